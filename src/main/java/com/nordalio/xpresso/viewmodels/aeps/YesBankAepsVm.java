/*
 * Keeps the Yes Bank AEPS transaction details in public fields that its screens fill in and read
 * while the view model lives. It forwards each request to the AEPS, eKYC or money-transfer API
 * classes and lets their exceptions reach the caller. The one exception is checkTwoFAStatus, which
 * catches the failure and hands it to errorCallback.
 */
package com.nordalio.xpresso.viewmodels.aeps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.IciciEkycMethodApi;
import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.api.aeps.AepsYesBankAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;

/**
 * Holds Yes Bank AEPS transaction state shared by its screens (form, receipts, CW two-factor
 * dialog). Apart from checkTwoFAStatus, its methods forward to the API classes and rethrow.
 */
public class YesBankAepsVm extends AndroidViewModel {
    public String PrimaryKey, AadharNo, PanNo, EncodeFPTxnId, STATUS, DESC, TXN_ID, ACCOUNT_BAL, RRNO, BANK_NAME, AADHAR_NO, TXNTYPE, DEVICETYPE, MOBILE_NO, TXN_AMOUNT, MINISTATEMENTSTRUCTURE_MODEL, DATE;
    /**
     * Starts as an empty string rather than null, unlike the other String fields.
     */
    public String TXNTYPE_ID = "";
    public int CHANGE_SERVICEID;
    public boolean CHANGESERVICE_FLAG;
    public boolean repeattxn = false;
    /** Set by the cash-withdrawal two-factor dialog: its transaction id goes with the withdrawal. */
    public String CW_TxnId, ISMSCONVERTED;
    /**
     * CW_TFA starts false and cwTfaRequired starts true; screens change them, and nothing in this
     * class does.
     */
    public boolean CW_TFA = false;
    public boolean cwTfaRequired = true;

    public YesBankAepsVm(@NonNull Application application) {
        super(application);
    }

    public void getFtypeValue(String apiTransCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsApiMethod.GetFTypeValue(apiTransCode, tag, apiDataInterface);
    }

    public void ListTxnType_Bank(String reqtype, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsYesBankAPIMethod.ListTxnType_Bank(reqtype, tag, apiDataInterface);
    }

    public void DMTBankDownList(String tag, ApiDataInterface callback) throws Exception {
        MoneyTransferAPIMethod.DMTBankDownList(tag, callback);
    }

    public void SendOTP(String tag, ApiDataInterface callback) throws Exception {
        IciciEkycMethodApi.SendOTP(tag, callback);
    }

    public void AEPSTransaction(String mobile, String aadhar, String txntypeid, String bankiin, String amount, String name, String pidData, String deviceType, String dc, int ftype, String cwTxnId, String tag, ApiDataInterface callback) throws Exception {
        // The cash-withdrawal two-factor id comes from the cwTxnId argument, not from the CW_TxnId
        // field, so the caller must pass it in.
        AepsYesBankAPIMethod.AEPSTransaction(mobile, aadhar, txntypeid, bankiin, amount, name, pidData, deviceType, dc, ftype, cwTxnId, tag, callback);
    }

    public void AEPSOffusTransaction(String mobile, String aadhar, String bankiin, String amount, String pidData, String deviceType, String tag, ApiDataInterface callback) throws Exception {
        // The off-us request carries no transaction type, name, dc or ftype, and it goes to
        // OffusAEPSTransaction.
        AepsYesBankAPIMethod.OffusAEPSTransaction(mobile, aadhar, bankiin, amount, pidData, deviceType, tag, callback);
    }

    /**
     * Failures are reported with an "Error: " prefix, the marker used to detect failed responses.
     */
    public void checkTwoFAStatus(String tid, String tag, ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            // The service is fixed to "AEPS"; only the transaction id changes.
            AepsApiMethod.CheckTwoFAStatus(tid, "AEPS", tag, callback);
        } catch (Exception e) {
            // A null exception message still gives the text "Error: null", so the prefix is always
            // present.
            errorCallback.onError(tag, "Error: " + e.getMessage());
        }
    }
}
