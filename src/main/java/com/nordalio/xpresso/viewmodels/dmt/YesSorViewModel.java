/*
 * Wraps the SOR money-transfer screens. Most methods call YesBankSorDMTMethod. The bank list comes
 * from DmtEkoAPI, account verification from MTNewAPIMethod and the bank-down list from
 * MoneyTransferAPIMethod. Each method makes one static call with the caller's ApiDataInterface and
 * reports any exception thrown while starting it to ApiErrorCallback under the tag. The public
 * fields are screen state that no method here reads or writes; the fee and transfer methods take
 * kycStatus as an argument, which shadows the field.
 */
package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.dmt.DmtEkoAPI;
import com.nordalio.xpresso.api.dmt.MTNewAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.api.dmt.YesBankSorDMTMethod;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.models.YesSorDMTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

public class YesSorViewModel extends AndroidViewModel {

    public String remitterNumber;
    public String remitterName;
    public String kycStatus = "";
    /**
     * selectedItem, remitterNumber and remitterName start as null. The lists start empty, so
     * reading them before any load gives no items instead of null.
     */
    public YesSorDMTBenefData selectedItem;
    public ArrayList<YesSorDMTBenefData> benef_array = new ArrayList<>();
    public ArrayList<YesSorDMTBenefData> activatedBenef = new ArrayList<>();
    public ArrayList<YesSorDMTBenefData> deactivatedBenef = new ArrayList<>();
    public ArrayList<MTBankData> mtnewbenef_array = new ArrayList<>();
    public String remitterId = "";

    public boolean showEkyc = false;


    public YesSorViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRemitterDetails(String remitterNumber, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // trim() strips surrounding spaces; a null number throws NullPointerException, which
            // is caught and reported with the "Error: " prefix.
            YesBankSorDMTMethod.RemitterDetailsSOR(remitterNumber.trim(), tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, "Error: " + e.getMessage());
        }
    }

    public void getBeneficiaryList(String remitterNumber, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Uses the same SOR remitter-details call as getRemitterDetails, but without trimming
            // and with the list tag. Failures are reported under the global beneList name.
            YesBankSorDMTMethod.RemitterDetailsSOR(remitterNumber, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(AppGlobal.getApiMethods().beneList, e.getMessage());
        }
    }

    public void addBeneficiary(String mobile, String AccNo, String IfscCode, String otp, String name, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Sends the name ahead of the account number and IFSC, reordering this method's
            // parameters. The OTP goes last before the tag.
            YesBankSorDMTMethod.RecipientRegSOR(mobile, name, AccNo, IfscCode, otp, tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void deactivateBeneficiary(String mob, String accNo, String ifsc, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Deactivating and activating share RecipientDeleteSOR and differ only in the flag:
            // "1" here and "0" in activateBeneficiary.
            YesBankSorDMTMethod.RecipientDeleteSOR(mob, accNo, ifsc, "1", tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void activateBeneficiary(String mob, String accNo, String ifsc, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            YesBankSorDMTMethod.RecipientDeleteSOR(mob, accNo, ifsc, "0", tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void getBankList(String tag, ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            // The request uses the fixed AddBeneGetBank method name; tag is only used when
            // reporting an error.
            DmtEkoAPI.ListBank(AppGlobal.getApiMethods().AddBeneGetBank, callback);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void accVerification(String remitterNumber, String acc, String ifsc, String bank_id, String tag, ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            MTNewAPIMethod.RecipientAccVerification(remitterNumber, acc, ifsc, bank_id,  tag, callback);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void transactionCommit(String amnt, String remitterNumber, String remitterName, String benef_id, String benef_name, String mode, String benef_account, String benef_ifsc, String kycStatus, String tag, ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            // The amount is parsed to an int before the call: "1000" becomes 1000, while "1000.5"
            // throws NumberFormatException, which is reported under tag. kycStatus here is the
            // argument, not the field.
            YesBankSorDMTMethod.FundTransferSOR(Integer.parseInt(amnt), remitterName, remitterNumber, benef_id, benef_name, mode, benef_account, benef_ifsc, kycStatus, tag, callback);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }


    public void getTxnFee(String amnt, String kycStatus, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Sends the KYC status first and the amount second, the reverse of this method's
            // parameters. The same int-parsing rule as transactionCommit applies.
            YesBankSorDMTMethod.GetTxnFeeSOR( kycStatus, Integer.parseInt(amnt), tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void senderEnrollmentSendOtp(String number, String name,String title,String gender,String pan,String dob, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The title is sent ahead of the name, and dob goes last before the tag.
            YesBankSorDMTMethod.GenerateOTPSOR(number, title,name, gender, pan,dob,tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void senderEnrollmentSubmit(String number, String name,String prefix ,String gender, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Forwards the prefix and gender after the name, with no OTP argument in this step.
            YesBankSorDMTMethod.RemitterRegSOR(number, name,prefix, gender, tag, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void getBankDownList(String tag,  ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            MoneyTransferAPIMethod.DMTBankDownList(tag, apiDataInterface);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }

    public void verifyName(String RemitterMobile, String RemitterId, String RecipientId, String RecipientAccountNo,String RecipientIFSC,String RecipientName,String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            YesBankSorDMTMethod.GetRecipientNameSOR( RemitterMobile,  RemitterId,  RecipientId,  RecipientAccountNo, RecipientIFSC,  RecipientName, tag,  apiDataInterface);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }

    public void getVerificationOtp(String RemitterMobile,String RecipientName,String RecipientAccountNo, String tag,  ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // Passes the recipient's name before the account number, reordering this method's
            // parameters.
            YesBankSorDMTMethod.GenerateRecipientOTPSOR( RemitterMobile,  RecipientName, RecipientAccountNo,  tag,  apiDataInterface);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }

    public void verifyOtp(String SenderMobile,String RequestId,String OTP,String OTPToken, String tag,  ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // The user code and session key are read from AppGlobal.userData at call time. If
            // userData is null, the resulting NullPointerException is caught and sent to
            // errorCallback.
            YesBankSorDMTMethod.ValidateOTPSOR( AppGlobal.userData.UserCode,AppGlobal.userData.SessionKey, SenderMobile, RequestId, OTP, OTPToken, tag, apiDataInterface);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }

}
