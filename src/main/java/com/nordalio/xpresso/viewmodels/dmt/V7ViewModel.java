/*
 * Sends money-transfer steps to several API classes. Lookup, OTP, registration and transfer use
 * MoneyTransferV7APIMethod, and the user session and beneficiary list use
 * MoneyTransferV8APIMethod. Adding and deleting beneficiaries use V5DMTMethod, banks use
 * DmtEkoAPI, and account verification uses PtmDMTAPI. The methods hand their arguments, the
 * caller's ApiDataInterface and a tag to that static call. An exception thrown while starting a
 * call is caught and sent to the ApiErrorCallback with the tag and message. Results come back only
 * through the callback.
 */
package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.api.dmt.DmtEkoAPI;
import com.nordalio.xpresso.api.dmt.MoneyTransferV7APIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV8APIMethod;
import com.nordalio.xpresso.api.dmt.PtmDMTAPI;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

/**
 * As an AndroidViewModel, it keeps its public fields across configuration-change recreation of the
 * activity.
 */
public class V7ViewModel extends AndroidViewModel {
    public String remitterNumber;
    public String remitterName;
    public String remitterId;
    public String state ="";
    public int selectedPosition;
    public ArrayList<DMTv1MTBenefData> benef_array=new ArrayList<>();
    /**
     * isVerified starts as "N" and isEnroll as false. No method here changes either of them.
     */
    public String isVerified="N";
    public  ArrayList<MTBankData> mtnewbenef_array=new ArrayList<>();
    public boolean isEnroll=false;
    public V7ViewModel(Application application) {
        super(application);
    }
    public void getRemitterDetails(String remitter_number, String recharge_remitter_details, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            MoneyTransferV7APIMethod.RemitterDetails(remitter_number,recharge_remitter_details,cb);
        }catch (Exception e){
            // A null exception message turns into "Error: null" through string concatenation.
            errorCallback.onError(recharge_remitter_details,"Error: " + e.getMessage());
        }
    }
    public void createUserSession(String recharge_dmt2_create_user_session, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            // The session request carries only the tag and is sent to MoneyTransferV8APIMethod,
            // the same class getBeneficiaryList uses.
            MoneyTransferV8APIMethod.CreateUserSession(recharge_dmt2_create_user_session,cb);
        }catch (Exception e){
            // Like getRemitterDetails, this reports the message with an "Error: " prefix.
            errorCallback.onError(recharge_dmt2_create_user_session,"Error: " + e.getMessage());
        }
    }
    public void getBeneficiaryList(String remitterNumber, String beneList, ApiDataInterface cb, ApiErrorCallback errorCallback){
        try {
            // Beneficiaries are fetched through MoneyTransferV8APIMethod.RemitterDetails, a
            // different class from the one getRemitterDetails calls.
            MoneyTransferV8APIMethod.RemitterDetails(remitterNumber, beneList, cb);
        }catch (Exception e){
            // The error tag is AppGlobal's beneList name, not the beneList argument.
            errorCallback.onError(AppGlobal.getApiMethods().beneList,e.getMessage());
        }
    }
    public void addBeneficiary(String remitter_number, String bank_id, String bene_mob_no, String benefacno, String benefaccifsc, String benefacname, String userId, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback){
        try {
            // Adding and deleting beneficiaries go through V5DMTMethod, unlike lookup and
            // transfer.
            V5DMTMethod.RecipientReg(remitter_number,bank_id,bene_mob_no,benefacno,benefaccifsc,benefacname,userId,t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void deleteBeneficiary(String remitternumber, String benefacno, String ifsc, String recip_id, String t, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // recip_id, the last id parameter here, is sent second as the beneficiary id, ahead of
            // the account number and IFSC. Status "U" is what this delete sends.
            V5DMTMethod.UpdateAccVerification_Status(remitternumber,recip_id,benefacno,ifsc,"U",t,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }

    public void getBankList(String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // t is not sent with the request. The list is requested under AppGlobal's
            // AddBeneGetBank name, and t is used only when reporting a failure.
            DmtEkoAPI.ListBank(AppGlobal.getApiMethods().AddBeneGetBank,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void accVerification(String remitterNumber, String name, String acc, String ifsc, String bank_id, String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // The name comes second and bank_id third, so both move ahead of the account number
            // and IFSC.
            PtmDMTAPI.RecipientAccVerification(remitterNumber,name,bank_id,acc,ifsc,t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }
    public void  transactionCommit(String amount, String  remitter_number, String remittername, String recipientId, String benename, String remittermobileno, String bankaccno, String ifsccode, String mobileno, String t, ApiDataInterface callback, ApiErrorCallback errorCallback){
        try {
            // recipientId is sent before remittername. ifsccode and mobileno move ahead of
            // benename, remittermobileno and bankaccno.
            MoneyTransferV7APIMethod.FinoFundTransfer(amount,remitter_number,recipientId,remittername,ifsccode,mobileno,benename,remittermobileno,bankaccno,t,callback);
        } catch (Exception e) {
            errorCallback.onError(t,e.getMessage());
        }
    }


    public void getTxnFee(String remitter_number, String amnt, String recharge_fund_transfer_fee, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
    }
    public void senderEnrollmentSendOtp(String number, String name, String recharge_dmt1_remitter_reg_send_otp, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The fixed string "SENDEROTP" is sent between the number and the tag.
            MoneyTransferV7APIMethod.RemitterSendOTP(number,"SENDEROTP",recharge_dmt1_remitter_reg_send_otp,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_dmt1_remitter_reg_send_otp,e.getMessage());
        }
    }
    public void senderEnrollmentSubmit(String number, String firstName, String lastName, String otp, String recharge_dmt1_remitter_reg_submit, ApiDataInterface apiDataInterface, ApiErrorCallback errorCallback) {
        try {
            // The names are joined with a single space, so "Ana" + "Roy" is sent as "Ana Roy".
            MoneyTransferV7APIMethod.RemitterReg(number,firstName + " " + lastName,otp,recharge_dmt1_remitter_reg_submit,apiDataInterface);
        } catch (Exception e) {
            errorCallback.onError(recharge_dmt1_remitter_reg_submit,e.getMessage());
        }
    }
}
