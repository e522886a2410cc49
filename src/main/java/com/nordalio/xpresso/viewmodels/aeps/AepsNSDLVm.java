/*
 * Holds the state of an NSDL AEPS flow across screens and passes each request on to an API helper.
 * The helpers cover on-us OTP generation and verification, on-us deposit and withdrawal, AEPS
 * transactions, OTP sending and customer Aadhar lookup. Each response goes to the ApiDataInterface
 * the caller supplies. Each method rethrows the helper's exception, so the caller must catch it.
 */
package com.nordalio.xpresso.viewmodels.aeps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.IciciEkycMethodApi;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.api.aeps.AepsYesBankAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.Utils;

public class AepsNSDLVm extends AndroidViewModel {
    public String PrimaryKey, AadharNo, PanNo, EncodeFPTxnId, STATUS, TXN_FEE, DESC, ACCOUNT_BAL, RRNO, BANK_NAME, AADHAR_NO, DEVICETYPE, MOBILE_NO, MINISTATEMENTSTRUCTURE_MODEL, DATE;
    /**
     * Set and read by the calling screens; these fields start as null.
     */
    public String REFERENCE_NO, CW_TxnId,ISMSCONVERTED;
    public int CHANGE_SERVICEID;
    public boolean CHANGESERVICE_FLAG;
    public boolean repeattxn = false;
    /**
     * These start as empty strings instead of null, so screens can read them before a transaction
     * has filled them.
     */
    public String TXN_ID = "", TXNTYPE = "", TXNTYPE_ID = "", TXN_AMOUNT = "";

    /**
     * Flags for the two-factor step before a cash withdrawal. cwTfaRequired starts as true and
     * CW_TFA as false, and the screens are left to change them.
     */
    public boolean CW_TFA = false;
    public boolean cwTfaRequired = true;
    /**
     * Starts as an empty string, not null.
     */
    public String isAadharRequired = "";

    public AepsNSDLVm(@NonNull Application application) {
        super(application);
    }

    public void getFtypeValue(String apiTransCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsApiMethod.GetFTypeValue(apiTransCode, tag, apiDataInterface);
    }

    public void ListTxnType_Bank(String apitransCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Utils.log("testA2: ");
        // Like the Yes Bank view models, this uses the Yes Bank transaction-type list.
        AepsYesBankAPIMethod.ListTxnType_Bank(apitransCode, tag, apiDataInterface);
    }

    public void DMTBankDownList(String tag, ApiDataInterface callback) throws Exception {
        MoneyTransferAPIMethod.DMTBankDownList(tag, callback);
    }

    public void NSDLOnusGenerateOTP(String mobileno, String email, String tag, ApiDataInterface callback) throws Exception {
        // The OTP request id and sub-token from this response are what NSDLOnusVerifyOTP and
        // OnusDepositWithdrawal take as input.
        AepsApiMethod.NSDLOnusGenerateOTP(mobileno, email, tag, callback);
    }

    public void NSDLOnusVerifyOTP(String mobile, String otp, String otpReqId, String subToken, String tag, ApiDataInterface callback) throws Exception {
        AepsApiMethod.NSDLOnusVerifyOTP(mobile, otp, otpReqId, subToken, tag, callback);
    }

    public void OnusDepositWithdrawal(String mobileno, String customerName, String aadharno, String MaskUId, String branchcode, String amount, String email, String ifsccode, String accountId, String relatedReference, String pidData, String deviceType, String subToken, String txnType, String apiTransCode, ApiDataInterface callback)
            throws Exception {
        // All arguments are forwarded in the same order, and txnType selects the operation.
        AepsApiMethod.OnusDepositWithdrawal(mobileno, customerName, aadharno, MaskUId, branchcode, amount, email, ifsccode, accountId, relatedReference, pidData, deviceType, subToken, txnType, apiTransCode, callback);
    }

    public void AEPSNSDLTransaction(String mobile, String aadharno, String txnType_id, String bank_id, String amount, String name, String pidData, String deviceType, String fid_dc, String apiTransCode, ApiDataInterface callback) throws Exception {
        // Unlike the ICICI and Yes Bank versions, this takes txnType_id and bank_id and has no
        // priority argument.
        AepsApiMethod.AEPSNSDLTransaction(mobile, aadharno, txnType_id, bank_id, amount, name, pidData, deviceType, fid_dc, apiTransCode, callback);
    }
    public void SendOTP(String tag, ApiDataInterface callback) throws Exception {
        // Uses the ICICI eKYC OTP helper, just as the ICICI view model does.
        IciciEkycMethodApi.SendOTP(tag, callback);
    }

    public void GetCustAadharInfo(String mobileno,String tag, ApiDataInterface callback) throws Exception {
        UserAPIMethod.GetCustAadharInfo(mobileno, tag, callback);
    }
}
