package com.nordalio.xpresso.viewmodels.aeps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.IciciEkycMethodApi;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.Utils;

/**
 * Holds the state of an ICICI AEPS transaction across screens and passes each request on to an API
 * helper. The helpers cover transaction types, bank downtime, customer Aadhar lookup, eKYC OTP and
 * status, the transaction itself and the two-factor status check. clear() resets most of the
 * stored fields between transactions. Responses go to the supplied ApiDataInterface. Exceptions
 * are rethrown to the caller, except in checkTwoFAStatus, which reports them through
 * errorCallback.
 */
public class ICICIAepsVm extends AndroidViewModel {
    public String PrimaryKey, AadharNo, PanNo, EncodeFPTxnId, STATUS, DESC, TXN_ID, ACCOUNT_BAL, RRNO, BANK_NAME, AADHAR_NO, TXNTYPE, DEVICETYPE, MOBILE_NO, TXNTYPE_ID, TXN_AMOUNT, MINISTATEMENTSTRUCTURE_MODEL, DATE;
    public int CHANGE_SERVICEID;
    public boolean CHANGESERVICE_FLAG;
    public boolean repeattxn = false;
    /**
     * Not reset by clear(), so these keep their values from one transaction to the next.
     */
    public String CW_TxnId,ISMSCONVERTED;

    /**
     * Two-factor flags for a cash withdrawal; clear() does not reset them.
     */
    public boolean CW_TFA = false;
    public boolean cwTfaRequired = true;

    public ICICIAepsVm(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets the string fields to "" and resets the service-change fields to 0 and false. It leaves
     * MOBILE_NO, CW_TxnId, ISMSCONVERTED, repeattxn and the two-factor flags unchanged.
     */
    public void clear() {
        AadharNo = "";
        PanNo = "";
        PrimaryKey = "";
        EncodeFPTxnId = "";
        STATUS = "";
        DESC = "";
        TXN_ID = "";
        ACCOUNT_BAL = "";
        RRNO = "";
        BANK_NAME = "";
        AADHAR_NO = "";
        TXNTYPE = "";
        DEVICETYPE = "";
        TXNTYPE_ID = "";
        TXN_AMOUNT = "";
        MINISTATEMENTSTRUCTURE_MODEL = "";
        DATE = "";
        CHANGE_SERVICEID = 0;
        CHANGESERVICE_FLAG = false;
    }

    public void getFtypeValue(String apiTransCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsApiMethod.GetFTypeValue(apiTransCode, tag, apiDataInterface);
    }

    public void ListTxnType_Bank(String apitransCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Utils.log("testA2: ");
        // Unlike the other AEPS view models, this uses AepsApiMethod for the transaction-type
        // list.
        AepsApiMethod.ListTxnType_Bank(apitransCode, tag, apiDataInterface);
    }
    public void DMTBankDownList(String tag, ApiDataInterface callback) throws Exception {
        MoneyTransferAPIMethod.DMTBankDownList(tag, callback);
    }
    public void GetCustAadharInfo(String mobileno,String tag, ApiDataInterface callback) throws Exception {
        UserAPIMethod.GetCustAadharInfo(mobileno, tag, callback);
    }

    public void SendOTP(String tag, ApiDataInterface callback) throws Exception {
        IciciEkycMethodApi.SendOTP(tag, callback);
    }

    public void ChannelIciciEkycStatus(String tag, ApiDataInterface callback) throws Exception {
        // Asks for the channel's ICICI eKYC status. The response arrives at the supplied callback.
        IciciEkycMethodApi.ChannelIciciEkycStatus(tag, callback);
    }

    public void AEPSTransaction(String Mobile, String aadharNumber, String transactionType, String BankIIN, String amount, String name, String pidData, String deviceType, String DC, int priority, String apiTransCode, ApiDataInterface callback) throws Exception {
        // transactionType is passed explicitly here, while the Yes Bank version has no such
        // argument.
        AepsApiMethod.AEPSTransaction(Mobile, aadharNumber, transactionType, BankIIN, amount, name, pidData, deviceType, DC, priority, apiTransCode, callback);
    }

    public void checkTwoFAStatus(String tid, String tag, ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            // Uses "AEPS" as the service name, where the AadharPay view model passes "AADHAR ".
            AepsApiMethod.CheckTwoFAStatus(tid, "AEPS", tag, callback);
        } catch (Exception e) {
            // The "Error: " prefix matches the substring that response handlers check for.
            errorCallback.onError(tag, "Error: " + e.getMessage());
        }
    }
}
