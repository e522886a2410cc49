/*
 * Every V3 call goes through send(), which starts from the user's UserCode and SessionKey, appends
 * the caller's key, value pairs in order and posts the JSON as JsonRequest through
 * WebAPIConnectionPtmDMT, logging the tag and operation first. The public methods only choose the
 * operation name and the key names the server expects. Deleting a beneficiary and refunding both
 * take two calls: DeleteRecipientOTP before DeleteRecipient, and RefundOTP before RefundTxn.
 */
package com.nordalio.xpresso.api.dmt;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Builds the requests of the V3 money transfer (WSPaytmDMT). An OTP the provider sends comes with
 * a State, which goes back with the OTP the sender reads out.
 */
public class PtmDMTAPI {

    /** Adds UserCode and SessionKey to the key, value pairs and starts the call. */
    private static void send(String op, String tag, ApiDataInterface apiDataInterface, Object... kv) throws Exception {
        JSONObject req = new JSONObject();
        req.put("UserCode", AppGlobal.userData.UserCode);
        req.put("SessionKey", AppGlobal.userData.SessionKey);
        // Pairs are read two at a time, so kv must hold an even count with a String key at each
        // even index. An odd count throws on kv[i + 1], and a non-String key throws
        // ClassCastException. For GetTxnFee the loop adds SenderMobile and then TranAmt after
        // UserCode and SessionKey. A repeated key keeps its last value.
        for (int i = 0; i < kv.length; i += 2) req.put((String) kv[i], kv[i + 1]);
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", req.toString());
        // Logs only the tag and the operation name, not the request body.
        Utils.log("tag " + tag + ", " + op);
        new WebAPIConnectionPtmDMT(op, params, tag, apiDataInterface).execute();
    }

    public static void RemitterDetails(String mobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("RemitterDetails", tag, apiDataInterface, "SenderMobile", mobile);
    }

    public static void RemitterResendOtp(String mobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("RemitterResendOtp", tag, apiDataInterface, "SenderMobile", mobile);
    }

    public static void RemitterReg(String mobile, String otp, String state, String firstName, String lastName, String company,
                                   String outlet, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The sender's name goes as separate FirstName and LastName keys; nothing is split or
        // joined here.
        send("RemitterReg", tag, apiDataInterface, "SenderMobile", mobile, "OTP", otp, "State", state,
                "FirstName", firstName, "LastName", lastName, "CompanyName", company, "OutletName", outlet);
    }

    public static void RecipientReg(String mobile, String name, String bankId, String accountNo, String ifsc, String tag,
                                    ApiDataInterface apiDataInterface) throws Exception {
        send("RecipientReg", tag, apiDataInterface, "SenderMobile", mobile, "RecipientName", name, "BankId", bankId,
                "RecipientAccountNo", accountNo, "RecipientIFSC", ifsc);
    }

    /** Asks the provider for the account holder's name; the verification is charged. */
    public static void RecipientAccVerification(String mobile, String name, String bankId, String accountNo, String ifsc,
                                                String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Same keys as RecipientReg; only the operation name differs.
        send("RecipientAccVerification", tag, apiDataInterface, "SenderMobile", mobile, "RecipientName", name,
                "BankId", bankId, "RecipientAccountNo", accountNo, "RecipientIFSC", ifsc);
    }

    /** Sends the sender an OTP that confirms deleting the beneficiary; the reply carries its State. */
    public static void DeleteRecipientOTP(String mobile, String accountNo, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Identifies the beneficiary by account number, while DeleteRecipient takes the
        // RecipientId.
        send("DeleteRecipientOTP", tag, apiDataInterface, "SenderMobile", mobile, "RecipientAccountNo", accountNo);
    }

    public static void DeleteRecipient(String mobile, String recipientId, String otp, String state, String tag,
                                       ApiDataInterface apiDataInterface) throws Exception {
        send("DeleteRecipient", tag, apiDataInterface, "SenderMobile", mobile, "RecipientId", recipientId, "OTP", otp,
                "State", state);
    }

    public static void GetTxnFee(String mobile, String amount, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The amount key here is TranAmt, not the TransferAmount that FundTransfer uses.
        send("GetTxnFee", tag, apiDataInterface, "SenderMobile", mobile, "TranAmt", amount);
    }

    public static void FundTransfer(String mobile, String amount, String recipientId, String recipientName, String mode,
                                    String accountNo, String ifsc, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // deviceid is appended last, from AppGlobal.deviceId at call time; the other values go out
        // as the given strings.
        send("FundTransfer", tag, apiDataInterface, "SenderMobile", mobile, "TransferAmount", amount, "RecipientId", recipientId,
                "RecipientName", recipientName, "TransferMode", mode, "RecipientAccountNo", accountNo, "RecipientIFSC", ifsc,
                "deviceid", AppGlobal.deviceId);
    }

    public static void RefundOTP(String mobile, String txnId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("RefundOTP", tag, apiDataInterface, "SenderMobile", mobile, "TxnId", txnId);
    }

    /** Completes the refund of a failed transfer with the OTP that RefundOTP sent (as MTNewAPIMethod.RefundTxn). */
    public static void RefundTxn(String mobile, String otp, String txnId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The OTP goes under the RefundOTP key rather than OTP as in the other calls.
        send("RefundTxn", tag, apiDataInterface, "SenderMobile", mobile, "RefundOTP", otp, "TxnId", txnId);
    }
}
