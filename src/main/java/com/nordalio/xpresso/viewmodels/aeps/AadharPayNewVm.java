/*
 * Holds the state of an AadharPay transaction across screens in public fields, and passes each
 * request on to the matching API helper. Every response goes to the ApiDataInterface the caller
 * supplies. Most methods pass request-start exceptions up to the caller, but checkTwoFAStatus
 * catches them itself.
 */
package com.nordalio.xpresso.viewmodels.aeps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.api.aeps.AepsYesBankAPIMethod;
import com.nordalio.xpresso.api.aeps.YBLAadharPayApiMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.Utils;

public class AadharPayNewVm extends AndroidViewModel {
    /**
     * Filled and read by the screens that use this view model. Nothing here sets them, so they
     * stay null until a screen assigns them.
     */
    public String PrimaryKey, AadharNo, PanNo, EncodeFPTxnId, STATUS, DESC, TXN_ID, ACCOUNT_BAL, RRNO, BANK_NAME, AADHAR_NO, TXNTYPE, DEVICETYPE, MOBILE_NO, TXNTYPE_ID, TXN_AMOUNT, MINISTATEMENTSTRUCTURE_MODEL, DATE, ISMSCONVERTED;
    public int CHANGE_SERVICEID;
    public boolean CHANGESERVICE_FLAG;
    public boolean repeattxn = false;

    public AadharPayNewVm(@NonNull Application application) {
        super(application);
    }

    public void getFtypeValue(String apiTransCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsApiMethod.GetFTypeValue(apiTransCode, tag, apiDataInterface);
    }

    public void ListTxnType_Bank(String apitransCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Utils.log("testA2: ");
        // Uses the Yes Bank transaction-type list, not the one on AepsApiMethod.
        AepsYesBankAPIMethod.ListTxnType_Bank(apitransCode, tag, apiDataInterface);
    }

    public void DMTBankDownList(String tag, ApiDataInterface callback) throws Exception {
        MoneyTransferAPIMethod.DMTBankDownList(tag, callback);
    }

    public void InitiateFingpayAdharPayTxn(String Mobile, String aadharNumber, String BankIIN, String amount, String name, String pidData, String deviceType, String DC, int priority, String apiTransCode, ApiDataInterface callback) throws Exception {
        YBLAadharPayApiMethod.InitiateFingpayAdharPayTxn(Mobile, aadharNumber, BankIIN, amount, name, pidData, deviceType, DC, priority, apiTransCode, callback);
    }

    public void checkTwoFAStatus(String tid, String tag, ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            // "AADHAR " is passed as written, with its trailing space.
            AepsApiMethod.CheckTwoFAStatus(tid,"AADHAR ", tag, callback);
        } catch (Exception e) {
            // The "Error: " prefix lets handlers that test for that substring recognise the
            // failure.
            errorCallback.onError(tag, "Error: " + e.getMessage());
        }
    }

}
