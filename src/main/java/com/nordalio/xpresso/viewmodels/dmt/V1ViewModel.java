/*
 * Keeps the remitter, the selected beneficiary position and the list data of the V1 flow in public
 * fields that its screens share. Each screen action becomes one static call on MTNewAPIMethod or
 * DmtEkoAPI, so a screen listens on both cb and errorCallback under one tag. None of these methods
 * set the fields.
 */
package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.dmt.DmtEkoAPI;
import com.nordalio.xpresso.api.dmt.MTNewAPIMethod;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.models.MTNewBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;

import java.util.ArrayList;

/**
 * State of the V1 "MT NEW" flow (WSEKODMT), shared by its screens through the activity, and its
 * calls. Exceptions thrown while a request is issued go to errorCallback; replies come through cb.
 */
public class V1ViewModel extends AndroidViewModel {
    public String remitterNumber;
    public String remitterName;
    public int selectedPosition;
    /**
     * Starts as an empty list, not null, so screens can add to it straight away.
     */
    public ArrayList<MTNewBenefData> benef_array = new ArrayList<>();
    /**
     * Holds MTBankData items, not MTNewBenefData.
     */
    public ArrayList<MTBankData> mtnewbenef_array = new ArrayList<>();

    public V1ViewModel(Application application) {
        super(application);
    }

    public void getRemitterDetails(String remitter_number, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            MTNewAPIMethod.RemitterDetails(remitter_number, tag, cb);
        } catch (Exception e) {
            // Only this method adds the "Error: " prefix; the other methods pass the raw message.
            errorCallback.onError(tag, "Error: " + e.getMessage());
        }
    }

    public void getBeneficiaryList(String remitterNumber, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Uses the same RemitterDetails call as getRemitterDetails, so the beneficiary list
            // comes from the remitter-details reply. The two methods differ only in their error
            // text.
            MTNewAPIMethod.RemitterDetails(remitterNumber, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void senderEnrollmentSendOtp(String number, String name, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            MTNewAPIMethod.RemitterReg(number, name, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void senderEnrollmentSubmit(String number, String name, String otp, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            MTNewAPIMethod.VerifySender(number, name, otp, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void getBankList(String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // The bank list comes from DmtEkoAPI, the one call here not made through
            // MTNewAPIMethod.
            DmtEkoAPI.ListBank(tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void accVerification(String remitterNumber, String acc, String ifsc, String bank_id, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Verification takes the bank id as well as the account and IFSC, while addBeneficiary
            // sends the account, IFSC and name without it.
            MTNewAPIMethod.RecipientAccVerification(remitterNumber, acc, ifsc, bank_id, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void addBeneficiary(String remitterNumber, String acc, String ifsc, String name, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            MTNewAPIMethod.RecipientReg(remitterNumber, acc, ifsc, name, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void deleteBeneficiary(String remitterNumber, String benefId, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            MTNewAPIMethod.DeleteBeneLis(remitterNumber, benefId, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void getTxnFee(String amount, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // The amount stays a string and is passed on unparsed.
            MTNewAPIMethod.GetTxnFee(amount, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void transactionCommit(String amount, String remitterNumber, String remitterName, String benefId, String benefName, String mode,
                                  String benefAccount, String benefIfsc, String benefBank, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // The commit carries all the remitter and beneficiary details itself, and the transfer
            // mode string is passed as given.
            MTNewAPIMethod.TransactionCommit(amount, remitterNumber, remitterName, benefId, benefName, mode, benefAccount, benefIfsc, benefBank, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }
}
