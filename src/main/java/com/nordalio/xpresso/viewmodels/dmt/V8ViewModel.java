/*
 * Wraps the V8 money-transfer screens: each method forwards its arguments to one static call on
 * MoneyTransferV8APIMethod, V5DMTMethod or DmtEkoAPI, and passes on the caller's ApiDataInterface
 * so that the result goes back to the caller. Any exception thrown while a call is being started
 * is caught and reported through the ApiErrorCallback under the request tag. The public fields
 * hold remitter and beneficiary state for the screens. Of these fields, only remitterId is read
 * here, by transactionCommit, so it has to be set before a transfer.
 */
package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.api.dmt.DmtEkoAPI;
import com.nordalio.xpresso.api.dmt.MoneyTransferV8APIMethod;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

public class V8ViewModel extends AndroidViewModel {

    /**
     * Screen state shared through the ViewModel; apart from remitterId, no method in this class
     * reads or writes these fields.
     */
    public String remitterNumber;
    public int selectedPosition;
    public String remitterId;
    public String remitterName;
    public String state ="";
    public ArrayList<DMTv1MTBenefData> benef_array = new ArrayList<>();
    public String isVerified = "N";
    public ArrayList<MTBankData> mtnewbenef_array = new ArrayList<>();
    public  boolean isEnroll = false;


    public V8ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only this method and createUserSession prefix the message with "Error: "; the other methods
     * pass the bare exception message.
     */
    public void getRemitterDetails(String remitterNumber, String tag,  ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            MoneyTransferV8APIMethod.RemitterDetails( remitterNumber,  tag,  cb);
        }
        catch (Exception e){
            errorCallback.onError(tag,"Error: "+e.getMessage());
        }
    }
    public void createUserSession(String tag,  ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            MoneyTransferV8APIMethod.CreateUserSession( tag,  cb);
        }
        catch (Exception e){
            errorCallback.onError(tag,"Error: "+e.getMessage());
        }
    }
    /**
     * Reuses the remitter-details call with beneList as its tag, so the list arrives through cb
     * under that tag. Failures are reported under the global beneList method name, not under the
     * passed tag.
     */
    public void getBeneficiaryList( String remitterNumber, String beneList, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            MoneyTransferV8APIMethod.RemitterDetails(  remitterNumber, beneList,  cb);
        }
        catch (Exception e){
            errorCallback.onError(AppGlobal.getApiMethods().beneList,e.getMessage());
        }
    }

    public void addBeneficiary(String mobile, String bank_id, String remitterId, String AccNo, String IfscCode, String name,  String isBeneVerify, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            V5DMTMethod.RecipientReg(  mobile,  bank_id,  remitterId,  AccNo,  IfscCode,  name,isBeneVerify,tag,  apiDataInterface);
        }
        catch (Exception e){errorCallback.onError(tag,e.getMessage());}
    }

    /**
     * Sends recip_id before benefacno, which differs from this method's parameter order. The
     * status code is "U", on the same call that accVerification uses with "V".
     */
    public void deleteBeneficiary(String mob, String benefacno, String ifsc, String recip_id, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            V5DMTMethod.UpdateAccVerification_Status(  mob,  recip_id, benefacno, ifsc,  "U", tag, apiDataInterface);
        }
        catch (Exception e){errorCallback.onError(tag,e.getMessage());}
    }

    public void getBankList(String tag, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            DmtEkoAPI.ListBank(AppGlobal.getApiMethods().AddBeneGetBank,callback);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }

    /**
     * Puts "0" in the recipient id slot and sends the status "V".
     */
    public void accVerification(String remitterNumber, String name, String acc, String ifsc, String bank_id, String tag, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
        V5DMTMethod.UpdateAccVerification_Status( remitterNumber, "0", acc, ifsc,"V", tag, callback);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }
    /**
     * The remitter id comes from the remitterId field, not from an argument, and the session id
     * comes from AppGlobal.NsdlSessionId. Both are read at call time, so a field that was never
     * set is sent as null.
     */
    public void transactionCommit(String amnt, String remitterNumber, String remitterName, String benef_id, String benef_name, String mode, String benef_account, String benef_ifsc, String benef_bank, String tag, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
        MoneyTransferV8APIMethod.FundTransfer(AppGlobal.NsdlSessionId,amnt, remitterNumber, remitterId, remitterName, benef_id, benef_name, mode, benef_account, benef_ifsc, tag, callback);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }

    public void senderEnrollmentSendOtp(String number, String name, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // The OTP type is fixed as "SENDEROTP" whatever the caller passes.
            MoneyTransferV8APIMethod.RemitterSendOTP(number,"SENDEROTP", tag, apiDataInterface);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }
    public void senderEnrollmentSubmit( String number, String name_first, String name_last, String otp, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // Joins the first and last name with no separator, so "A" and "B" are sent as "AB".
            MoneyTransferV8APIMethod.RemitterReg( number,name_first + name_last, otp, tag,  apiDataInterface);
        }
        catch (Exception e){
            errorCallback.onError(tag,e.getMessage());
        }
    }

    public void getTxnFee( String remitter_number,String amnt, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
    }


}
