/*
 * Holds the Yes Bank BBPS selection and receipt values in public fields shared by the activity's
 * screens. It forwards the category, operator, biller-detail, bill-fetch and payment requests to
 * BBPSYesNewApiMethod and lets their exceptions reach the caller.
 */
package com.nordalio.xpresso.viewmodels.bbps;

import androidx.lifecycle.ViewModel;

import com.nordalio.xpresso.api.bbps.BBPSYesNewApiMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;

import org.json.JSONArray;

/**
 * Shared by the Yes Bank BBPS screens of one activity: the chosen category and biller, the agent
 * values the category list brings, and the last payment for the receipt.
 */
public class YesBankBBPSNewSearchCTGVm extends ViewModel {
    public String ctgValue, operatorTag, operatorValue;
    /**
     * Nothing here fills these fields. Screens store them and pass them back into the fetch and
     * payment calls as arguments.
     */
    public String bbpsagentid, GEOCodeCSP, PostalCodeCSP;
    // the last successful payment
    public String transactionId, txnamount, txnReferenceId, txnDateTime, refId, customerParamaarray, payermob;

    public void BillerListCategory(String tag, ApiDataInterface apiDataInterface) throws Exception {
        BBPSYesNewApiMethod.BillerListCategory(tag, apiDataInterface);
    }

    /**
     * Operators are listed per category string, so the category chosen earlier is passed back in.
     */
    public void BillerListOperator(String category, String tag, ApiDataInterface apiDataInterface) throws Exception {
        BBPSYesNewApiMethod.BillerListOperator(category, tag, apiDataInterface);
    }

    public void BillerDetail(String billerId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        BBPSYesNewApiMethod.BillerDetail(billerId, tag, apiDataInterface);
    }

    public void BBPSYesBillFetch(String BillerId, String mobileNo, String bbpsAgentId, String geoCodeCsp, String postalCodeCsp, JSONArray customerParams, String tag, ApiDataInterface apiDataInterface) throws Exception {
        BBPSYesNewApiMethod.BBPSYesBillFetch(BillerId, mobileNo, bbpsAgentId, geoCodeCsp, postalCodeCsp, customerParams, tag, apiDataInterface);
    }

    /**
     * The customer parameters and amount tags go out as JSON arrays, along with the refId the
     * caller gives. This method takes none of them from the class's fields.
     */
    public void BBPSYesBillPayment(String BillerId, String mobileNo, String billerName, String bbpsAgentId, String geoCodeCsp, String postalCodeCsp, JSONArray customerParams, String quickPay, String refId, String category, String amount, JSONArray amountTags, String tag, ApiDataInterface apiDataInterface) throws Exception {
        BBPSYesNewApiMethod.BBPSYesBillPayment(BillerId, mobileNo, billerName, bbpsAgentId, geoCodeCsp, postalCodeCsp, customerParams, quickPay, refId, category, amount, amountTags, tag, apiDataInterface);
    }
}
