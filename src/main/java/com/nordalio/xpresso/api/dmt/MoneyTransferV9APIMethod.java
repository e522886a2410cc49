/*
 * Holds the shared request builder and sender that V6, V7 and V8 reuse, alongside V9's own calls
 * with service id 144. Each public method starts from request(), adds its own keys and hands the
 * JSON to send(). send() wraps it as the single JsonRequest parameter of a
 * WebAPIConnectionAirtelDMT task, and the reply comes back to the listener under the caller's tag.
 */
package com.nordalio.xpresso.api.dmt;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * DMT V9 (service 144) on the WSAirtelDMT service: sender search, enrolment, OTP and transfer.
 * Banks, beneficiaries and the name check go through V5DMTMethod, the fee through WSDMTV2.
 */
public class MoneyTransferV9APIMethod {

    /**
     * Package-private so that the other DMT versions share one body shape. Every call therefore
     * carries the logged-in user's UserCode and SessionKey, read from AppGlobal.userData at the
     * moment of the call.
     */
    static JSONObject request(String mobile, String serviceId) throws Exception {
        JSONObject json = new JSONObject();
        json.put("UserCode", AppGlobal.userData.UserCode);
        json.put("SessionKey", AppGlobal.userData.SessionKey);
        json.put("SenderMobile", mobile);
        json.put("ServiceId", serviceId);
        return json;
    }

    /**
     * The whole JSON travels as one string under JsonRequest. execute() starts the task and
     * returns at once, so results only arrive through the listener.
     */
    static void send(String method, JSONObject json, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", json.toString());
        new WebAPIConnectionAirtelDMT(method, params, tag, apiDataInterface).execute();
    }

    public static void RemitterDetails(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("RemitterDetails", request(SenderMobile, "144"), tag, apiDataInterface);
    }

    public static void RemitterSendOTP(String SenderMobile, String ReqType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = request(SenderMobile, "144");
        json.put("ReqType", ReqType);
        send("RemitterSendOTP", json, tag, apiDataInterface);
    }

    public static void RemitterReg(String SenderMobile, String RemitterName, String OTP, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = request(SenderMobile, "144");
        json.put("RemitterName", RemitterName);
        json.put("OTP", OTP);
        send("RemitterReg", json, tag, apiDataInterface);
    }

    /**
     * The parameter order differs from V8's FundTransfer (no session id, and RemitterName comes
     * before RecipientId), so positional calls must follow this signature.
     */
    public static void FundTransfer(String TransferAmount, String SenderMobile, String SenderId, String RemitterName, String RecipientId,
                                    String RecipientName, String TransferMode, String RecipientAccountNo, String RecipientIFSC,
                                    String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = request(SenderMobile, "144");
        json.put("TransferAmount", TransferAmount);
        json.put("SenderId", SenderId);
        json.put("RemitterName", RemitterName);
        json.put("RecipientId", RecipientId);
        json.put("RecipientName", RecipientName);
        json.put("TransferMode", TransferMode);
        json.put("RecipientAccountNo", RecipientAccountNo);
        json.put("RecipientIFSC", RecipientIFSC);
        json.put("deviceid", AppGlobal.deviceId);
        send("FundTransfer", json, tag, apiDataInterface);
    }
}
