/*
 * Groups money-transfer requests behind an AndroidViewModel. Remitter lookup goes to
 * MoneyTransferV6APIMethod, while every other method calls V5DMTMethod, using its EkoDmt variants
 * for the beneficiary list and the transfer. Each method passes its arguments, the caller's
 * ApiDataInterface and a tag to the static call. Any exception thrown while starting the call is
 * caught and sent to the ApiErrorCallback with the tag and message. None of these methods touch
 * the public fields.
 */
package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.dmt.MoneyTransferV6APIMethod;
import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

/**
 * Being an AndroidViewModel, this instance keeps its public fields across activity recreation on
 * configuration changes.
 */
public class V6ViewModel extends AndroidViewModel {
    public String remitterNumber;
    /**
     * Unlike the list fields, kycStatus and ekycUrl have no initializer and stay null until
     * assigned, so callers must check for null before using them.
     */
    public String kycStatus;
    public String ekycUrl;
    public String remitterName;
    public String senderId;
    public int selectedPosition;
    public ArrayList<DMTv1MTBenefData> benef_array=new ArrayList<>();
    public ArrayList<MTBankData> ptmbenef_array=new ArrayList<>();
    public V6ViewModel(Application application) {
        super(application);
    }
    public void getRemitterDetails(String remitter_number, String recharge_remitter_details, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            // Remitter lookup is the only request that goes to MoneyTransferV6APIMethod.
            MoneyTransferV6APIMethod.RemitterDetails(remitter_number,recharge_remitter_details,cb);
        }catch (Exception e){
            // A null exception message yields the text "Error: null" here, because it is
            // concatenated onto the prefix.
            errorCallback.onError(recharge_remitter_details,"Error: " + e.getMessage());
        }
    }
    public void getBeneficiaryList(String remitterNumber, String beneList, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            // The list comes from RemitterDetailsEkoDmt, not from the lookup call
            // getRemitterDetails uses.
            V5DMTMethod.RemitterDetailsEkoDmt(remitterNumber, beneList, cb);
        }catch (Exception e){
            // Errors are tagged with AppGlobal's beneList name rather than the beneList argument.
            errorCallback.onError(AppGlobal.getApiMethods().beneList,e.getMessage());
        }
    }
    public void addBeneficiary(String sender_id, String bank_id, String userId, String benefacno, String benefaccifsc, String benefacname, String benefMobile, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // Arguments are forwarded in the order received.
            V5DMTMethod.RecipientReg(sender_id,bank_id,userId,benefacno,benefaccifsc,benefacname,benefMobile,t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void deleteBeneficiary(String senderNo, String benefid, String acno, String acifsc, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Removal is expressed as status "U" on the verification-status call, with the
            // beneficiary's own id.
            V5DMTMethod.UpdateAccVerification_Status(senderNo,benefid,acno,acifsc,"U",t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }

    public void getBankList(String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // t is both sent with the request and used to tag failures.
            V5DMTMethod.BankList(t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void accVerification(String senderNo, String acc, String ifsc, String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // Shares deleteBeneficiary's call, but sends "0" for the beneficiary id and "V" as the
            // status.
            V5DMTMethod.UpdateAccVerification_Status(senderNo,"0",acc,ifsc,"V",t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void  transactionCommit(String amount, String senderNo, String senderName, String senderId, String benId, String benName, String transfermode, String benAccount, String benIfsc, String kycStatus, String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // Goes through FundTransferEkoDmt. senderId comes before senderName, and benIfsc is
            // moved ahead of the beneficiary fields.
            V5DMTMethod.FundTransferEkoDmt(amount,senderNo,senderId,senderName,benIfsc,benId,benName,transfermode,benAccount,kycStatus,t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }


    public void getTxnFee(String amnt, String mobile, String recharge_fund_transfer_fee, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Integer.parseInt means "250" is sent as 250, while "250.00", an empty string or null
            // throw NumberFormatException. The catch below then reports that as a fee error.
            V5DMTMethod.GetTxnFee(Integer.parseInt(amnt),mobile,recharge_fund_transfer_fee, apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_fund_transfer_fee,e.getMessage());
        }
    }
    public void senderEnrollmentSendOtp(String number, String name, String recharge_dmt1_remitter_reg_send_otp, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The fixed string "SENDEROTP" accompanies the number.
            V5DMTMethod.RemitterSendOTP(number,"SENDEROTP",recharge_dmt1_remitter_reg_send_otp,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_dmt1_remitter_reg_send_otp,e.getMessage());
        }
    }
    public void senderEnrollmentSubmit(String number, String name, String otp, String recharge_dmt1_remitter_reg_submit, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Registration sends the number, a single name string and the OTP.
            V5DMTMethod.RemitterReg(number,name,otp,recharge_dmt1_remitter_reg_submit,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_dmt1_remitter_reg_submit,e.getMessage());
        }
    }
    public void importV2(String sender_id, String benefacno, String remitterId, String benefaccifsc, String benefacname, String status, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // The beneficiary import passes a fixed "0" bank id and a fixed "N" ahead of the
            // caller's status.
            V5DMTMethod.RecipientRegv2import(sender_id,"0",remitterId,benefacno,benefaccifsc,benefacname,"N",status,t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
}
