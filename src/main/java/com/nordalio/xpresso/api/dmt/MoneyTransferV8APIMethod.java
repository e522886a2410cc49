/*
 * Sends the V8 calls the same way as V7 and V9, through MoneyTransferV9APIMethod.request and send
 * with service id 124, and adds CreateUserSession. A transfer needs a session id, which the caller
 * passes to FundTransfer; the class itself keeps no state between calls.
 */
package com.nordalio.xpresso.api.dmt;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import org.json.JSONObject;

/**
 * DMT V8 (service 124, NSDL) on the WSAirtelDMT service. A transfer carries the NSDL session
 * that CreateUserSession opened (AppGlobal.NsdlSessionId). Beneficiaries go through V5DMTMethod.
 */
public class MoneyTransferV8APIMethod {

    /**
     * Built by hand rather than with request() because opening a session has no sender, so the
     * body carries only UserCode, SessionKey and ServiceId.
     */
    public static void CreateUserSession(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        json.put("UserCode", AppGlobal.userData.UserCode);
        json.put("SessionKey", AppGlobal.userData.SessionKey);
        json.put("ServiceId", "124");
        MoneyTransferV9APIMethod.send("CreateUserSession", json, tag, apiDataInterface);
    }

    /**
     * Same body as V9's RemitterDetails except for service id 124.
     */
    public static void RemitterDetails(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        MoneyTransferV9APIMethod.send("RemitterDetails", MoneyTransferV9APIMethod.request(SenderMobile, "124"), tag, apiDataInterface);
    }

    public static void RemitterSendOTP(String SenderMobile, String ReqType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = MoneyTransferV9APIMethod.request(SenderMobile, "124");
        json.put("ReqType", ReqType);
        MoneyTransferV9APIMethod.send("RemitterSendOTP", json, tag, apiDataInterface);
    }

    public static void RemitterReg(String SenderMobile, String RemitterName, String OTP, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = MoneyTransferV9APIMethod.request(SenderMobile, "124");
        json.put("RemitterName", RemitterName);
        json.put("OTP", OTP);
        MoneyTransferV9APIMethod.send("RemitterReg", json, tag, apiDataInterface);
    }

    /**
     * The session id arrives as a parameter and the method does not read AppGlobal.NsdlSessionId,
     * so the caller supplies the session that CreateUserSession opened.
     */
    public static void FundTransfer(String NsdlSessionId, String TransferAmount, String SenderMobile, String SenderId, String RemitterName,
                                    String RecipientId, String RecipientName, String TransferMode, String RecipientAccountNo,
                                    String RecipientIFSC, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = MoneyTransferV9APIMethod.request(SenderMobile, "124");
        json.put("NsdlSessionId", NsdlSessionId);
        json.put("TransferAmount", TransferAmount);
        json.put("SenderId", SenderId);
        json.put("RemitterName", RemitterName);
        json.put("RecipientId", RecipientId);
        json.put("RecipientName", RecipientName);
        // TransferMode and the amount are sent as the strings given, with no check here.
        json.put("TransferMode", TransferMode);
        json.put("RecipientAccountNo", RecipientAccountNo);
        json.put("RecipientIFSC", RecipientIFSC);
        // The device id comes from AppGlobal at call time, not from the caller.
        json.put("deviceid", AppGlobal.deviceId);
        MoneyTransferV9APIMethod.send("FundTransfer", json, tag, apiDataInterface);
    }
}
