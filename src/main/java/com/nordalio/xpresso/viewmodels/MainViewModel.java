/*
 * Extends the CMF home view model with agent-only API calls. Each method passes its arguments to a
 * static API method, lets any exception reach the caller, and receives the reply on
 * apiDataInterface under the tag. The public ICICI fields are shared state that screens write and
 * read; nothing in this class sets or clears them.
 */
package com.nordalio.xpresso.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nordalio.xpresso.api.AddChannelAPIMethod;
import com.nordalio.xpresso.api.ChangePgApiMethod;
import com.nordalio.xpresso.api.GetYatraURLMethod;
import com.nordalio.xpresso.api.WSCspEkycVerificationAPIMethod;
import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;

/**
 * The agent home's view model, shared by MainActivity and the screens it opens. The drawer and
 * menu lists, the eKYC state and most forwards are those of the CMF home; the agent-only calls
 * (the other fund-transfer endpoints, payment-gateway links, PG charges, live image and manual
 * SOR eKYC) are added here.
 */
public class MainViewModel extends CMFMainViewModel {

    // ICICI eKYC, from the SendOTP reply
    public String ICICI_MOBNO, ICICI_AAADHAR_NO, ICICI_PANNO, ENCODE_FPTXN_ID;
    /**
     * This is 0 until a screen stores the primary key; the String fields beside it start as null.
     */
    public int ICICI_PRIMARYKEY_ID;

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void GetTxnFeeICIC(String amount, String type, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The amount text is parsed with Double.valueOf, so "150.50" goes out as 150.5. Blank or
        // non-numeric text throws NumberFormatException before any request is made, and a null
        // amount throws NullPointerException.
        AepsApiMethod.GetTxnFeeICIC(Double.valueOf(amount), type, tag, apiDataInterface);
    }

    public void GetTxnFeenew(String amount, String type, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsApiMethod.GetTxnFeenew(Double.valueOf(amount), type, tag, apiDataInterface);
    }

    /**
     * Parses the amount the same way as the fee calls. The fee lookup and the transfer each come
     * as an ICICI pair and a "new" pair, and each one calls its own AepsApiMethod endpoint.
     */
    public void FundTransferICIC(String amount, String txnType, String remarks, String accNo, String ifsc, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsApiMethod.FundTransferICIC(Double.valueOf(amount), txnType, remarks, accNo, ifsc, tag, apiDataInterface);
    }

    public void FundTransfernew(String amount, String txnType, String remarks, String accNo, String ifsc, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsApiMethod.FundTransfernew(Double.valueOf(amount), txnType, remarks, accNo, ifsc, tag, apiDataInterface);
    }

    /**
     * The three gateway-link getters send no request data of their own, only the tag that marks
     * the reply.
     */
    public void GetRazorPGURL(String tag, ApiDataInterface apiDataInterface) throws Exception {
        GetYatraURLMethod.GetRazorPGURL(tag, apiDataInterface);
    }

    public void GetCashFreePGURL(String tag, ApiDataInterface apiDataInterface) throws Exception {
        GetYatraURLMethod.GetCashFreePGURL(tag, apiDataInterface);
    }

    public void GetPayUPGURL(String tag, ApiDataInterface apiDataInterface) throws Exception {
        GetYatraURLMethod.GetPayUPGURL(tag, apiDataInterface);
    }

    public void ListChannelPGPayType(String tag, ApiDataInterface apiDataInterface) throws Exception {
        ChangePgApiMethod.ListChannelPGPayType(tag, apiDataInterface);
    }

    public void ListPGCharge(String tag, ApiDataInterface apiDataInterface) throws Exception {
        ChangePgApiMethod.ListPGCharge(tag, apiDataInterface);
    }

    /**
     * The tag comes first here, before the instant-pay flag and the remarks, unlike the other
     * forwards.
     */
    public void AddModifyChannelPGPayType(String tag, String isInstantPay, String remarks, ApiDataInterface apiDataInterface) throws Exception {
        ChangePgApiMethod.AddModifyChannelPGPayType(tag, isInstantPay, remarks, apiDataInterface);
    }

    public void AddLiveImage(String userCode, String imageData, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AddChannelAPIMethod.AddLiveImage(userCode, imageData, tag, apiDataInterface);
    }

    public void GenerateOTPManualSOR(String userCode, String mobile, String sessionKey, String tag, ApiDataInterface apiDataInterface) throws Exception {
        WSCspEkycVerificationAPIMethod.GenerateOTPManualSOR(userCode, mobile, sessionKey, tag, apiDataInterface);
    }

    /**
     * The caller supplies the request id and OTP token along with the typed OTP and the mobile;
     * nothing here keeps them from the generate step.
     */
    public void ValidateOTPVerifyManualSOR(String userCode, String mobile, String requestId, String otp, String otpToken, String tag, ApiDataInterface apiDataInterface) throws Exception {
        WSCspEkycVerificationAPIMethod.ValidateOTPVerifyManualSOR(userCode, mobile, requestId, otp, otpToken, tag, apiDataInterface);
    }
}
