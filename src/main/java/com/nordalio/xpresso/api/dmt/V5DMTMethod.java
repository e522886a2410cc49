/*
 * Builds JSON requests for the money-transfer service and starts each one asynchronously. The
 * caller's ApiDataInterface receives the result later. Every public method puts the logged-in
 * user's UserCode and SessionKey from AppGlobal.userData and adds its own fields. It then
 * serializes the object into a Hashtable under the single key "JsonRequest" and starts a new
 * WebAPIConnectionAirtelDMT task named for the server operation. Each method returns once the task
 * is queued, so it throws only errors raised while building the request. Replies and network
 * failures reach the listener under the given tag.
 */
package com.nordalio.xpresso.api.dmt;

import android.util.Log;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and keep no state of their own. Each method reads AppGlobal.userData, and
 * some read AppGlobal.deviceId, at call time. userData must therefore be set before any method
 * runs, or the first field access throws NullPointerException.
 */
public class V5DMTMethod {

    // Request text for logging, without the session key
    private static String forLog(JSONObject json) throws JSONException {
        // Re-parsing the serialized text gives an independent object, so removing the key changes
        // only the copy and leaves the caller's json intact. Every caller has already stored
        // json.toString() in params before calling this, so the sent request keeps its session key
        // either way.
        JSONObject copy = new JSONObject(json.toString());
        // remove returns null without error when the key is absent, so a request built without
        // SessionKey still logs normally.
        copy.remove("SessionKey");
        return copy.toString();
    }

    public static void SenderSearchByAccountNo(String AccountNo, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            // On Android's JSONObject, putting a null value removes the key. A null SessionKey or
            // null argument therefore leaves that field out of the request instead of sending JSON
            // null; the same holds in every method below.
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("AccountNo", AccountNo);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            // Logged through android.util.Log at error level under the operation name, whereas the
            // other logging methods here go through Utils.log.
            Log.e("SenderSearchByAccountNo", forLog(json));
            // An AsyncTask instance can be executed only once, so each call creates a fresh task.
            // execute() returns immediately, and the reply is delivered on the main thread through
            // apiDataInterface.getResponse(tag, ...).
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("SenderSearchByAccountNo", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sends OldTransactionId and ServiceId as strings under the operation ReInitiateRefundTxn. It
     * writes no log line.
     */
    public static void ReInitiateRefundTxn(String OldTransactionId, String ServiceId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("OldTransactionId", OldTransactionId);
            json.put("ServiceId", ServiceId);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("ReInitiateRefundTxn", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    public static void RemitterDetails(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("SenderMobile", SenderMobile);
            // Integer.valueOf("33") stores a JSON number, so the body carries "AgencyId":33
            // unquoted rather than as a string.
            json.put("AgencyId", Integer.valueOf("33"));

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            Utils.log(forLog(json));
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("RemitterDetails", params, tag, apiDataInterface);
            airtelDMT.execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Builds the same body as RemitterDetails except that AgencyId is 10. It goes to the same
     * RemitterDetails operation through the same task class, so the two requests differ on the
     * wire only in that number.
     */
    public static void RemitterDetailsEkoDmt(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("SenderMobile", SenderMobile);
            json.put("AgencyId", Integer.valueOf("10"));

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            Utils.log(forLog(json));
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("RemitterDetails", params, tag, apiDataInterface);
            airtelDMT.execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * ReqType is passed through as given. The mobile number goes under SenderMobile here.
     */
    public static void RemitterSendOTP(String SenderMobile, String ReqType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("SenderMobile", SenderMobile);
            json.put("ReqType", ReqType);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("RemitterSendOTP", params, tag, apiDataInterface);
            airtelDMT.execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * SenderMobile, RemitterName and OTP are sent as given. This method logs nothing, so the OTP
     * does not reach the log from here.
     */
    public static void RemitterReg(String SenderMobile, String RemitterName, String OTP, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("SenderMobile", SenderMobile);
            json.put("RemitterName", RemitterName);
            json.put("OTP", OTP);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("RemitterReg", params, tag, apiDataInterface);
            airtelDMT.execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * IsBeneNameVerify is a String parameter, so the JSON carries it quoted exactly as the caller
     * passes it rather than as a boolean.
     */
    public static void RecipientReg(String SenderMobile, String BankId, String SenderId, String RecipientAccountNo, String RecipientIFSC, String RecipientName, String IsBeneNameVerify, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("SenderMobile", SenderMobile);
            json.put("BankId", BankId);
            json.put("SenderId", SenderId);
            json.put("RecipientAccountNo", RecipientAccountNo);
            json.put("RecipientIFSC", RecipientIFSC);
            json.put("RecipientName", RecipientName);
            json.put("IsBeneNameVerify", IsBeneNameVerify);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            // The log line has the form "tag <tag>, request <json>", so entries from different
            // callers can be told apart by their tag.
            Utils.log("tag " + tag + ", request " + forLog(json));
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("RecipientReg", params, tag, apiDataInterface);
            airtelDMT.execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sends the same fields as RecipientReg plus AgencyId and BankCode, to the same RecipientReg
     * operation. AgencyId here is the string "16", so it serializes quoted ("AgencyId":"16"),
     * unlike the numeric AgencyId in the RemitterDetails requests. Nothing is logged.
     */
    public static void RecipientRegv2import(String SenderMobile, String BankId, String SenderId, String RecipientAccountNo, String RecipientIFSC, String RecipientName, String IsBeneNameVerify, String BankCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("SenderMobile", SenderMobile);
            json.put("BankId", BankId);
            json.put("SenderId", SenderId);
            json.put("RecipientAccountNo", RecipientAccountNo);
            json.put("RecipientIFSC", RecipientIFSC);
            json.put("RecipientName", RecipientName);
            json.put("IsBeneNameVerify", IsBeneNameVerify);
            json.put("AgencyId", "16");
            json.put("BankCode", BankCode);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("RecipientReg", params, tag, apiDataInterface);
            airtelDMT.execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    public static void FundTransfer(String TransferAmount, String RemitterMobile, String SenderId, String RemitterName,
                                    String RecipientIFSC, String RecipientId, String RecipientName, String TransferMode, String RecipientAccountNo, String KycStatus, String tag,
                                    ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("TransferAmount", TransferAmount);
            // This request names the field senderMobile with a lower-case s and fills it from the
            // RemitterMobile parameter. The server receives the key exactly as written.
            json.put("senderMobile", RemitterMobile);
            json.put("SenderId", SenderId);
            json.put("RemitterName", RemitterName);
            json.put("RecipientId", RecipientId);
            json.put("RecipientName", RecipientName);
            json.put("TransferMode", TransferMode);
            json.put("RecipientAccountNo", RecipientAccountNo);
            json.put("RecipientIFSC", RecipientIFSC);
            // The device id is read from AppGlobal at call time, not taken as a parameter.
            json.put("deviceid", AppGlobal.deviceId);
            // When KycStatus has zero length the key is left out, so the server sees no KycStatus
            // field at all. KycStatus must not be null, because calling equalsIgnoreCase on null
            // throws NullPointerException before any task starts.
            if (!KycStatus.equalsIgnoreCase("")) {
                json.put("KycStatus", KycStatus);
            }
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("FundTransfer", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Builds the same body as FundTransfer, key for key, including the lower-case senderMobile and
     * the optional KycStatus. It differs only in the operation name EKODMTFundTransfer and is
     * still sent through WebAPIConnectionAirtelDMT.
     */
    public static void FundTransferEkoDmt(String TransferAmount, String RemitterMobile, String SenderId, String RemitterName,
                                          String RecipientIFSC, String RecipientId, String RecipientName, String TransferMode, String RecipientAccountNo, String KycStatus, String tag,
                                          ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("TransferAmount", TransferAmount);
            json.put("senderMobile", RemitterMobile);
            json.put("SenderId", SenderId);
            json.put("RemitterName", RemitterName);
            json.put("RecipientId", RecipientId);
            json.put("RecipientName", RecipientName);
            json.put("TransferMode", TransferMode);
            json.put("RecipientAccountNo", RecipientAccountNo);
            json.put("RecipientIFSC", RecipientIFSC);
            json.put("deviceid", AppGlobal.deviceId);
            if (!KycStatus.equalsIgnoreCase("")) {
                json.put("KycStatus", KycStatus);
            }
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("EKODMTFundTransfer", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * IsArchival and RefundOTP are sent as strings exactly as given, and the device id is added as
     * in FundTransfer.
     */
    public static void RefundTxn(String SenderMobile, String TxnId, String RefundOTP, String IsArchival, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("SenderMobile", SenderMobile);
            json.put("TxnId", TxnId);
            json.put("RefundOTP", RefundOTP);
            json.put("IsArchival", IsArchival);
            json.put("deviceid", AppGlobal.deviceId);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("RefundTxn", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * The mobile number goes under the key RemitterMobile here, not the SenderMobile key that
     * RemitterSendOTP uses.
     */
    public static void RemitterResendOtp(String mobile, String ReqType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("RemitterMobile", mobile);
            json.put("ReqType", ReqType);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("RemitterResendOtp", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * RecipientBankId is an int, so it serializes as a JSON number. Apart from that field, the
     * body matches UpdateAccVerification_Status, and each method targets its own operation name.
     */
    public static void UpdatePaysPrintAccVerification_Status(String SenderMobile, String RecipientId, int RecipientBankId,
                                                             String RecipientAccountNo, String RecipientIFSC, String ActionType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("SenderMobile", SenderMobile);
            json.put("RecipientId", RecipientId);
            json.put("RecipientBankId", RecipientBankId);
            json.put("RecipientAccountNo", RecipientAccountNo);
            json.put("RecipientIFSC", RecipientIFSC);
            json.put("ActionType", ActionType);
            json.put("deviceid", AppGlobal.deviceId);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("UpdatePaysPrintAccVerification_Status", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    public static void UpdateAccVerification_Status(String SenderMobile, String RecipientId,
                                                    String RecipientAccountNo, String RecipientIFSC, String ActionType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("SenderMobile", SenderMobile);
            json.put("RecipientId", RecipientId);
            json.put("RecipientAccountNo", RecipientAccountNo);
            json.put("RecipientIFSC", RecipientIFSC);
            json.put("ActionType", ActionType);
            json.put("deviceid", AppGlobal.deviceId);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("UpdateAccVerification_Status", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sends only the user's UserCode and SessionKey. The list comes back as raw text through the
     * listener like every other reply.
     */
    public static void BankList(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("BankList", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * amnt is an int, so TxnAmount goes out as a JSON number; for example, amnt 2500 gives
     * "TxnAmount":2500. The KYC flag travels under EKycStatus, not the KycStatus key used by
     * FundTransfer.
     */
    public static void GetTxnFee(int amnt, String kyc, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        try {
            json.put("UserCode", AppGlobal.userData.UserCode);
            json.put("SessionKey", AppGlobal.userData.SessionKey);
            json.put("EKycStatus", kyc);
            json.put("TxnAmount", amnt);

            Hashtable<String, String> params = new Hashtable<String, String>();
            params.put("JsonRequest", json.toString());

            Utils.log("tag " + tag + ", request " + forLog(json));
            WebAPIConnectionAirtelDMT airtelDMT = new WebAPIConnectionAirtelDMT("GetTxnFee", params, tag, apiDataInterface);
            airtelDMT.execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

}
