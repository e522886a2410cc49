package com.nordalio.xpresso.viewmodels.bbps;

import androidx.lifecycle.ViewModel;

import com.nordalio.xpresso.api.TransactionAPIMethod;
import com.nordalio.xpresso.api.bbps.BBPSNEWAPICONNECTION;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * The biller chosen on BBPSNewSearchCTGFragment, read by BBPSNewBillerInfoFragment, and the "new
 * BBPS" calls of both screens.
 */
public class BBPSNewSearchCTGVm extends ViewModel {
    /** The service type a bill payment is booked under by the Transaction operation. */
    public static final int BBPS_SERVICE_TYPE = 4;

    public String billerid, agencyid, billername, billercategory, servicecode, accountcaption, field1, field2, field3, quickpay;

    /** ReqType "C" lists the categories, "BL" the billers. */
    public void SStepBillerList(String ReqType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject k = new JSONObject();
        k.put("UserCode", AppGlobal.userData.UserCode);
        k.put("SessionKey", AppGlobal.userData.SessionKey);
        k.put("ReqType", ReqType);
        send("SStepBillerList", k, tag, apiDataInterface);
    }

    public void SStepBillFetch(String Param, String Field1, String Field2, String Field3, String Mobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject k = new JSONObject();
        k.put("UserCode", AppGlobal.userData.UserCode);
        k.put("SessionKey", AppGlobal.userData.SessionKey);
        k.put("BillerId", billerid);
        k.put("Param", Param);
        k.put("Field1", Field1);
        k.put("Field2", Field2);
        k.put("Field3", Field3);
        k.put("Mobile", Mobile);
        send("SStepBillFetch", k, tag, apiDataInterface);
    }

    /** The bill is paid as a transaction of the biller's service, like a recharge. */
    public void PayBill(String Param, String Mobile, String Amount, String tag, ApiDataInterface apiDataInterface) throws Exception {
        TransactionAPIMethod.Transaction(BBPS_SERVICE_TYPE, Integer.parseInt(agencyid), Integer.parseInt(billerid), servicecode,
                Param, Mobile, billername, Amount, 0, tag, apiDataInterface);
    }

    private static void send(String op, JSONObject k, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Hashtable<String, String> Params = new Hashtable<>();
        Params.put("JsonRequest", k.toString());
        new BBPSNEWAPICONNECTION(op, Params, tag, apiDataInterface).execute();
    }
}
