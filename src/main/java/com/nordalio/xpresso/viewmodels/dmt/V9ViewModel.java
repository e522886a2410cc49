/*
 * Wraps the V9 money-transfer screens in the same shape as V8ViewModel. Remitter lookup, OTP,
 * registration and transfer go to MoneyTransferV9APIMethod, beneficiary and bank calls go to
 * V5DMTMethod, and the fee goes to MoneyTransferAPIMethod. Results reach the passed
 * ApiDataInterface. Exceptions thrown while a call is being started, including number-parsing
 * failures, go to ApiErrorCallback with the tag. Unlike V8, transactionCommit takes the remitter
 * id as an argument and does not read the field.
 */
package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV9APIMethod;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

public class V9ViewModel extends AndroidViewModel {
    /**
     * Screen state held across configuration changes; no method in this class reads or writes
     * these fields.
     */
    public String remitterNumber;
    public int selectedPosition;
    public String remitterId;
    public String remitterName;
    public ArrayList<DMTv1MTBenefData> benef_array = new ArrayList<>();
    public ArrayList<MTBankData> mtnewbenef_array = new ArrayList<>();

    public V9ViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRemitterDetails(String remitterNumber, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // trim() turns " 123 " into "123". A null number throws NullPointerException, which is
            // caught and reported with the "Error: " prefix.
            MoneyTransferV9APIMethod.RemitterDetails(remitterNumber.trim(), tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, "Error: " + e.getMessage());
        }
    }

    public void getBeneficiaryList(String remitterNumber, String beneList, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Fetches the list through the remitter-details call under the beneList tag. Failures
            // are reported under the global beneList name rather than the passed tag.
            MoneyTransferV9APIMethod.RemitterDetails(remitterNumber, beneList, cb);
        } catch (Exception e) {
            errorCallback.onError(AppGlobal.getApiMethods().beneList, e.getMessage());
        }
    }

    public void addBeneficiary(String mobile, String bankId, String remitterId, String AccNo, String IfscCode, String name, String IsBeneNameVerify, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            V5DMTMethod.RecipientReg(mobile, bankId, remitterId, AccNo, IfscCode, name, IsBeneNameVerify, tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void deleteBeneficiary(String mob, String recipId, String bnfAccNo, String bnfIfsc, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Argument order matches the callee: the recipient id, then the account and IFSC, with
            // the status "U".
            V5DMTMethod.UpdateAccVerification_Status( mob,recipId,bnfAccNo, bnfIfsc, "U", tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void getBankList(String tag, ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            // Takes the bank list from V5DMTMethod.BankList using the caller's tag, whereas V8 and
            // YesSor use DmtEkoAPI with a fixed method name.
            V5DMTMethod.BankList(tag, callback);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void accVerification(String remitterNumber, String acc, String ifsc, String bank_id, String tag, ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            // bank_id must be a decimal integer string: "12" becomes 12, while "" or null throws
            // NumberFormatException. Arguments are evaluated first, so the exception is reported
            // under tag before any request starts.
            V5DMTMethod.UpdatePaysPrintAccVerification_Status(remitterNumber, "0", Integer.parseInt(bank_id), acc, ifsc, "V", tag, callback);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void transactionCommit(String amnt, String remitterNumber, String remitterId, String remitterName, String benef_id, String benef_name, String mode, String benef_account, String benef_ifsc, String benef_bank, String tag, ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            MoneyTransferV9APIMethod.FundTransfer(amnt, remitterNumber, remitterId, remitterName, benef_id, benef_name, mode, benef_account, benef_ifsc, tag, callback);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void getTxnFee(String amnt, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // The amount is parsed as an int, so "500" works, but "500.50" or "" throws
            // NumberFormatException, which goes to errorCallback.
            MoneyTransferAPIMethod.GetTxnFee(Integer.parseInt(amnt),tag,apiDataInterface);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }

    public void senderEnrollmentSendOtp(String number, String name, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            MoneyTransferV9APIMethod.RemitterSendOTP(number,"SENDEROTP", tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void senderEnrollmentSubmit(String number, String name   , String otp, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The name is forwarded as one string, unlike V8, which joins two parts.
            MoneyTransferV9APIMethod.RemitterReg(number, name, otp, tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void importV2(String mobile, String AccNo, String remitterId, String IfscCode, String name, String status, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Registers a recipient with the fixed bank id "0" and verify flag "N", passing the
            // caller's status through unchanged.
            V5DMTMethod.RecipientRegv2import(mobile, "0", remitterId, AccNo, IfscCode, name,"N", status, tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }
}
