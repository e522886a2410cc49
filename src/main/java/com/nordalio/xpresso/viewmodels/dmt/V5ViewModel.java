/*
 * Offers remitter lookup, beneficiary management, fee lookup, sender enrollment, transfers and
 * beneficiary import. Each method forwards to a static V5DMTMethod call with the caller's
 * ApiDataInterface and a tag string. An exception thrown while the call is being started is caught
 * and sent to the ApiErrorCallback with the tag and message, so failures never escape.
 * deleteBeneficiary and accVerification share the UpdateAccVerification_Status call and differ in
 * the beneficiary id and status letter they pass. None of these methods read or write the public
 * fields.
 */
package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

/**
 * As an AndroidViewModel, its public remitter and beneficiary fields survive activity recreation
 * on configuration changes.
 */
public class V5ViewModel extends AndroidViewModel {
    public String remitterNumber;
    /**
     * kycStatus starts as "N" and ekycUrl as an empty string, so both are non-null before any
     * response sets them.
     */
    public String kycStatus="N";
    public String ekycUrl="";
    public String remitterName;
    public String senderId;
    public int selectedPosition;
    public ArrayList<DMTv1MTBenefData> benef_array=new ArrayList<>();
    public  ArrayList<MTBankData> ptmbenef_array=new ArrayList<>();
    public V5ViewModel(Application application) {
        super(application);
    }
    public void getRemitterDetails(String remitter_number, String recharge_remitter_details, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            V5DMTMethod.RemitterDetails(remitter_number,recharge_remitter_details,cb);
        }catch (Exception e){
            // Only this method prefixes "Error: " to the message. A null message becomes "Error:
            // null".
            errorCallback.onError(recharge_remitter_details,"Error: " + e.getMessage());
        }
    }
    public void getBeneficiaryList(String remitterNumber, String beneList, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            // Uses the same RemitterDetails call as getRemitterDetails. Only the tag passed as
            // beneList distinguishes the request.
            V5DMTMethod.RemitterDetails(remitterNumber, beneList, cb);
        }catch (Exception e){
            // The error tag comes from AppGlobal's beneList name, not from the beneList argument.
            errorCallback.onError(AppGlobal.getApiMethods().beneList,e.getMessage());
        }
    }
    public void addBeneficiary(String sender_id, String bank_id, String userId, String benefacno, String benefaccifsc, String benefacname, String benefMobile, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // Arguments go to RecipientReg in exactly the order this method receives them.
            V5DMTMethod.RecipientReg(sender_id,bank_id,userId,benefacno,benefaccifsc,benefacname,benefMobile,t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void deleteBeneficiary(String senderNo, String benefid, String acno, String acifsc, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Deletion is sent as status "U" on the verification-status call, together with the
            // existing beneficiary id.
            V5DMTMethod.UpdateAccVerification_Status(senderNo,benefid,acno,acifsc,"U",t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }

    public void getBankList(String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // t serves as both the request tag and the error tag.
            V5DMTMethod.BankList(t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void accVerification(String senderNo, String acc, String ifsc, String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // Verification shares deleteBeneficiary's call but passes "0" as the beneficiary id
            // and status "V".
            V5DMTMethod.UpdateAccVerification_Status(senderNo,"0",acc,ifsc,"V",t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void  transactionCommit(String amount, String senderNo, String senderName, String senderId, String benId, String benName, String mode, String benAccount, String benIfsc, String kycStatus, String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // The API order differs from this method's: senderId comes before senderName, and
            // benIfsc moves ahead of the beneficiary id, name, mode and account.
            V5DMTMethod.FundTransfer(amount,senderNo,senderId,senderName,benIfsc,benId,benName,mode,benAccount,kycStatus,t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }


    public void getTxnFee(String amnt, String mobile, String recharge_fund_transfer_fee, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The amount is parsed as a whole number before the call. "500" becomes 500, but
            // "12.5", "" or null throw NumberFormatException, which the catch turns into an error
            // callback under the fee tag.
            V5DMTMethod.GetTxnFee(Integer.parseInt(amnt),mobile,recharge_fund_transfer_fee, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_fund_transfer_fee,e.getMessage());
        }
    }
    public void senderEnrollmentSendOtp(String number, String name, String recharge_dmt1_remitter_reg_send_otp, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The fixed string "SENDEROTP" is sent between the number and the tag.
            V5DMTMethod.RemitterSendOTP(number,"SENDEROTP",recharge_dmt1_remitter_reg_send_otp,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_dmt1_remitter_reg_send_otp,e.getMessage());
        }
    }
    public void senderEnrollmentSubmit(String number, String name, String otp, String recharge_dmt1_remitter_reg_submit, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The name is passed as one string together with the OTP.
            V5DMTMethod.RemitterReg(number,name,otp,recharge_dmt1_remitter_reg_submit,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_dmt1_remitter_reg_submit,e.getMessage());
        }
    }
    public void importV2(String sender_id, String benefacno, String remitterId, String benefaccifsc, String benefacname, String status, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // The bank id is fixed at "0", and a fixed "N" is inserted between the account name
            // and the caller's status.
            V5DMTMethod.RecipientRegv2import(sender_id,"0",remitterId,benefacno,benefaccifsc,benefacname,"N",status,t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
}
