/*
 * Wraps the card-to-account calls of CardToAccountByPGAPIMethod, plus an account-verification call
 * through V5DMTMethod. Each wrapper catches any exception and reports it through
 * ApiErrorCallback.onError with the caller's tag instead of throwing. Successful results arrive
 * through the ApiDataInterface passed in. Public fields and three lists hold sender, card, account
 * and bank values that callers set and read directly; no method here reads them.
 */
package com.nordalio.xpresso.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.cardtoacc.CardToAccountByPGAPIMethod;
import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.models.BankListData;
import com.nordalio.xpresso.models.CardListData;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

public class CardToAccountViewModel extends AndroidViewModel {
    public CardToAccountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The sender, card and account fields default to null and selectedPosition defaults to 0.
     */
    public String remitterNumber;
    public String remitterName;
    public String SenderId;
    public int selectedPosition;
    public String CARD_ID;
    public String IFSC;
    public String Bank_Name;
    public String SenderName;
    public String Account_Number;
    public String Account_Name;
    public String Account_Id;
    /**
     * The lists start empty, so callers can add to or iterate them without a null check until a
     * list is replaced.
     */
    public ArrayList<CardListData> benef_array=new ArrayList<>();
    public ArrayList<BankListData> banklist_array=new ArrayList<>();
    public ArrayList<MTBankData> mtnewbenef_array=new ArrayList<>();


    /**
    Card-to_Account by PG
     */

    public void SenderDetails(String MobileNo, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.SenderDetails(MobileNo,tag,apiDataInterface);
        }catch (Exception e){
            // Only this method prefixes the message with "Error: "; the others pass e.getMessage()
            // alone, which can be null.
            apiErrorCallback.onError(tag,"Error: "+e.getMessage());
        }
    }

    public void InitiatePGTransaction(String SenderId, String PGName, String TopinAmount, String TxnDescription, String AccountId, String CardId, String CustChargePer, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            // The amount and charge percentage are forwarded as strings, unlike the AEPS wrappers
            // in CMFMainViewModel, which parse them with Double.valueOf first.
            CardToAccountByPGAPIMethod.InitiatePGTransaction(SenderId,PGName,TopinAmount,TxnDescription,AccountId,CardId,CustChargePer,tag,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }

    public void GetTxnCalculation(String ChargePerOnCustomer, String Amount, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.GetTxnCalculation(ChargePerOnCustomer,Amount,tag,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }
    public void SendOTP(String MobileNo, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.SendOTP(MobileNo,tag,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }
    public void SenderReg(String MobileNo, String SenderName, String OTP, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.SenderReg(MobileNo,SenderName,OTP,tag,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }
    public void CardDetails(String SenderId, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.CardDetails(SenderId,tag,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }
    public void CardReg(String SenderId, String CardNo, String CardName, String CardBank, String CardType, String CardExpiry, String b64, String cardback_image, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            // Card number, expiry and the two image strings are forwarded as given, with no format
            // check in this method.
            CardToAccountByPGAPIMethod.CardReg(SenderId ,CardNo ,CardName ,CardBank ,CardType ,CardExpiry ,b64 ,cardback_image ,tag ,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }

    }
    public void AccountDetails(String SenderId, String CardId, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.AccountDetails(SenderId,CardId,tag,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }

    }
    public void CardActivateDeactivate(String SenderId, String CardId, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.CardActivateDeactivate(SenderId,CardId ,tag ,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }

    }
    public void ServiceAccess(String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.ServiceAccess(tag ,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }

    }
    /**
     * CardId and AccountId are ints here, while CardActivateDeactivate takes CardId as a String.
     */
    public void  AccountActivateDeactivate(String SenderId, int CardId, int AccountId, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.AccountActivateDeactivate(SenderId ,CardId ,AccountId ,tag ,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }
    public void  ImportList(String SenderId, String CardId, String BankId, String AccountNo, String AccountName, String ISFCCode, String IsverifyAccount, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.ImportList(SenderId,CardId ,tag ,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }
    public void  AccountReg(String SenderId, int CardId, String BankId, String AccountNo, String AccountName, String ISFCCode, String IsverifyAccount, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            CardToAccountByPGAPIMethod.AccountReg(SenderId ,CardId ,BankId ,AccountNo ,AccountName , ISFCCode, IsverifyAccount,  tag,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }

    public void getBankList(String tag,ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            // The request is tagged with AppGlobal's AddBeneGetBank value, while an error is
            // reported under the tag argument, so the two tags can differ.
            CardToAccountByPGAPIMethod.ListBank(AppGlobal.getApiMethods().AddBeneGetBank,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }

    public void accVerification(String remitterNumber, String name, String acc, String ifsc, String bank_id, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback apiErrorCallback){
        try {
            // Sends the remitter number, account number and IFSC to
            // V5DMTMethod.UpdateAccVerification_Status together with the fixed values "0" and "V".
            V5DMTMethod.UpdateAccVerification_Status(remitterNumber,"0",acc,ifsc,"V",tag,apiDataInterface);
        }catch (Exception e){
            apiErrorCallback.onError(tag,e.getMessage());
        }
    }




}
