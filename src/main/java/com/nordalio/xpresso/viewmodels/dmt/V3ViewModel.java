/*
 * Wraps money-transfer requests behind an AndroidViewModel. Each public method passes its
 * arguments, sometimes in a different order, to a static method on PtmDMTAPI or DmtEkoAPI, along
 * with the caller's ApiDataInterface and a tag string. An exception thrown while a call is being
 * started is caught here. It goes to the ApiErrorCallback with a tag and the exception message, so
 * it never escapes to the caller. Results reach the caller only through the callback. No method
 * returns data or writes the public fields.
 */
package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.dmt.DmtEkoAPI;
import com.nordalio.xpresso.api.dmt.PtmDMTAPI;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

/**
 * As an AndroidViewModel, this instance and its public fields outlive activity recreation on a
 * configuration change, so remitter and beneficiary data kept here is not lost on rotation.
 */
public class V3ViewModel extends AndroidViewModel {
    public String remitterNumber;
    public String remitterName;
    public String remitterId;
    /**
     * state starts as an empty string rather than null, unlike the other String fields, so string
     * methods on it do not throw before it is first assigned.
     */
    public String state ="";
    /**
     * selectedPosition is an int and so holds 0 until it is set.
     */
    public int selectedPosition;
    public ArrayList<DMTv1MTBenefData> benef_array=new ArrayList<>();
    public  ArrayList<MTBankData> mtnewbenef_array=new ArrayList<>();
    public V3ViewModel(Application application) {
        super(application);
    }
    public void getRemitterDetails(String remitter_number, String recharge_remitter_details, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            PtmDMTAPI.RemitterDetails(remitter_number,recharge_remitter_details,cb);
        }catch (Exception e){
            // Only this method prefixes the message with "Error: ". If getMessage() returns null,
            // string concatenation yields the text "Error: null".
            errorCallback.onError(recharge_remitter_details,"Error: " + e.getMessage());
        }
    }
    public void getBeneficiaryList(String remitterNumber, String beneList, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            // The request is the same RemitterDetails call that getRemitterDetails makes. Only the
            // tag passed as beneList differs.
            PtmDMTAPI.RemitterDetails(remitterNumber, beneList, cb);
        }catch (Exception e){
            // Failures are reported under AppGlobal's beneList name, not the beneList argument, so
            // the error tag can differ from the tag the request was sent with.
            errorCallback.onError(AppGlobal.getApiMethods().beneList,e.getMessage());
        }
    }
    public void addBeneficiary(String sender_id, String bank_id, String benefacno, String benefaccifsc, String benefacname, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // The API expects the account name second, so benefacname moves ahead of bank_id, the
            // account number and the IFSC.
            PtmDMTAPI.RecipientReg(sender_id,benefacname,bank_id,benefacno,benefaccifsc,t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void deleteBeneficiary(String otpreffrence, String otp, String recip_id, String remitternumber, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The API takes the OTP reference and recipient id before the OTP itself. This is the
            // reverse of this method's own otp and recip_id order.
            PtmDMTAPI.DeleteRecipient(otpreffrence,recip_id,otp,remitternumber,t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void deleteBeneficiaryOtp(String otpreffrence, String recip_id, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Takes the same OTP reference and recipient id as deleteBeneficiary, but no OTP.
            PtmDMTAPI.DeleteRecipientOTP(otpreffrence,recip_id,t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }

    public void getBankList(String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // The t argument is not sent with the request. The bank list is requested under
            // AppGlobal's AddBeneGetBank name, while failures are still reported under t.
            DmtEkoAPI.ListBank(AppGlobal.getApiMethods().AddBeneGetBank,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void accVerification(String AuthKey, String AccNo, String BankAccount, String IfscCode, String Type, String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // Type moves ahead of BankAccount and IfscCode, so the API's parameter order differs
            // from this method's.
            PtmDMTAPI.RecipientAccVerification(AuthKey,AccNo,Type,BankAccount,IfscCode,t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void  transactionCommit(String amount, String remitterid, String remittername, String benefId, String beneaccname, String transfermode, String bankaccno, String ifsccode, String bankName, String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // remitterid goes first and amount second, the reverse of this method's first two
            // parameters.
            PtmDMTAPI.FundTransfer(remitterid,amount,benefId,beneaccname,transfermode,bankaccno,ifsccode,t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void getTxnFee(String remitter_number, String amnt, String recharge_fund_transfer_fee, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Parameters are passed in the order received, with the fee tag both sent to the API
            // and used for errors.
            PtmDMTAPI.GetTxnFee(remitter_number,amnt,recharge_fund_transfer_fee,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_fund_transfer_fee,e.getMessage());
        }
    }
    public void senderEnrollmentSendOtp(String number, String name, String recharge_dmt1_remitter_reg_send_otp, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // Only the number and the tag are sent with this request.
            PtmDMTAPI.RemitterResendOtp(number,recharge_dmt1_remitter_reg_send_otp,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_dmt1_remitter_reg_send_otp,e.getMessage());
        }
    }
    public void senderEnrollmentSubmit(String number, String firstName, String lastName, String senderotp, String senderotprefrence, String recharge_dmt1_remitter_reg_submit, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The number leads, followed by the OTP and OTP reference and then the first and last
            // names. Two fixed strings come between lastName and the tag.
            PtmDMTAPI.RemitterReg(number,senderotp,senderotprefrence,firstName,lastName,"EXAMPLECO","Sample Outlet",recharge_dmt1_remitter_reg_submit,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_dmt1_remitter_reg_submit,e.getMessage());
        }
    }
}
