/*
 * Holds the V2 money-transfer state that the flow's screens share, and wraps each V2 server call
 * in one method. Each call method passes its arguments to a static request method on
 * MoneyTransferAPIMethod, or on MoneyTransferV8APIMethod for the import. Some arguments are
 * reordered or converted on the way. Each method also hands over cb, so the reply reaches the
 * caller's ApiDataInterface under the given tag. If a request throws before it is sent, the
 * exception is caught and reported through errorCallback under the same tag, so a screen can tell
 * which request failed.
 */
package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV8APIMethod;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.models.MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;

import java.util.ArrayList;

/**
 * State of the V2 flow (WSDMTV2), shared by its screens through the activity, and its calls.
 * Exceptions thrown while a request is issued go to errorCallback; replies come through cb.
 */
public class V2ViewModel extends AndroidViewModel {
    /**
     * These public fields are plain state for the screens that get this view model from the
     * activity; no method in this class reads or writes them.
     */
    public String remitterNumber;
    public String remitterName;
    public int selectedPosition;
    public ArrayList<MTBenefData> benef_array = new ArrayList<>();
    public ArrayList<MTBankData> v2benef_array = new ArrayList<>();

    public V2ViewModel(Application application) {
        super(application);
    }

    /**
     * Looks the sender up by mobile number. Unlike every other method here, it prefixes the error
     * text it reports with "Error: ".
     */
    public void getRemitterDetails(String remitter_number, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            MoneyTransferAPIMethod.SerachSender(remitter_number, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, "Error: " + e.getMessage());
        }
    }

    public void getBeneficiaryList(String remitterNumber, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Sends the same sender search as getRemitterDetails; only the reported error text
            // differs, since it has no prefix here.
            MoneyTransferAPIMethod.SerachSender(remitterNumber, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    /** The name goes with the OTP at submit; this only has an OTP sent to the sender. */
    public void senderEnrollmentSendOtp(String number, String name, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Reuses the remitter OTP resend request, with the fixed type "SENDEROTP".
            MoneyTransferAPIMethod.RemitterResendOtp(number, "SENDEROTP", tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void senderEnrollmentSubmit(String number, String name, String otp, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Registration carries the number, the name and the OTP the sender received after
            // senderEnrollmentSendOtp.
            MoneyTransferAPIMethod.RemitterReg(number, name, otp, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void getBankList(String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            MoneyTransferAPIMethod.getBankList(tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void accVerification(String remitterNumber, String acc, String ifsc, int bankCode, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // The bank code is sent as text, so 17 goes out as "17".
            MoneyTransferAPIMethod.recipientAccVerify(remitterNumber, acc, ifsc, String.valueOf(bankCode), tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void addBeneficiary(String remitterNumber, String acc, String ifsc, String name, int bankCode, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Here the bank code stays an int, and the arguments go in the API's order: bank code,
            // name, sender, IFSC, then account.
            MoneyTransferAPIMethod.RecipientReg(bankCode, name, remitterNumber, ifsc, acc, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void deleteBeneficiary(String remitterNumber, String benefId, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // The beneficiary id goes before the sender number in this request.
            MoneyTransferAPIMethod.benefDelete(benefId, remitterNumber, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    /** The amount must be a whole number; anything else is reported under the fee tag. */
    public void getTxnFee(String amount, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Integer.parseInt throws before any request is made for text such as "100.50", " 100"
            // or "". That NumberFormatException message is what errorCallback receives.
            MoneyTransferAPIMethod.GetTxnFee(Integer.parseInt(amount), tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    public void transactionCommit(String amount, String remitterNumber, String remitterName, String benefId, String benefName, String mode,
                                  String benefAccount, String benefIfsc, String benefBank, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // The amount is parsed the same way: "2500" is sent as 2500, while "2,500" fails to
            // parse and ends in errorCallback.
            MoneyTransferAPIMethod.fundTransfer(Integer.parseInt(amount), remitterNumber, benefId, mode, benefAccount, benefIfsc, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    /** The same sender's beneficiaries in V8, offered for import into V2. */
    public void importV8(String remitterNumber, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            // Asks the V8 API for the sender's details; the reply comes back through cb, like the
            // V2 calls.
            MoneyTransferV8APIMethod.RemitterDetails(remitterNumber, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }
}
