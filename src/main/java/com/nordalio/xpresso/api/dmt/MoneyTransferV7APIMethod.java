/*
 * Sends the V7 sender and transfer calls. Each one builds its body with
 * MoneyTransferV9APIMethod.request under service id 120, so UserCode, SessionKey, SenderMobile and
 * ServiceId are always present. It then adds its own keys and posts the body through
 * MoneyTransferV9APIMethod.send, whose reply reaches the listener under the given tag. RemitterReg
 * takes the OTP the sender received after RemitterSendOTP.
 */
package com.nordalio.xpresso.api.dmt;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import org.json.JSONObject;

/**
 * DMT V7 (service 120, Fino) on the WSAirtelDMT service: sender search, enrolment, OTP and
 * transfer. Its beneficiary list is V8's (MoneyTransferV8APIMethod.RemitterDetails).
 */
public class MoneyTransferV7APIMethod {

    /**
     * Needs no keys beyond the common four, so the request goes out as request() built it.
     */
    public static void RemitterDetails(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        MoneyTransferV9APIMethod.send("RemitterDetails", MoneyTransferV9APIMethod.request(SenderMobile, "120"), tag, apiDataInterface);
    }

    public static void RemitterSendOTP(String SenderMobile, String ReqType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = MoneyTransferV9APIMethod.request(SenderMobile, "120");
        // ReqType is passed through as given; nothing here checks its value.
        json.put("ReqType", ReqType);
        MoneyTransferV9APIMethod.send("RemitterSendOTP", json, tag, apiDataInterface);
    }

    public static void RemitterReg(String SenderMobile, String RemitterName, String OTP, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = MoneyTransferV9APIMethod.request(SenderMobile, "120");
        json.put("RemitterName", RemitterName);
        json.put("OTP", OTP);
        MoneyTransferV9APIMethod.send("RemitterReg", json, tag, apiDataInterface);
    }

    // Keys named as V7ViewModel.transactionCommit names its values.
    public static void FinoFundTransfer(String TransferAmount, String SenderMobile, String RecipientId, String RemitterName, String RecipientIFSC,
                                        String MobileNo, String RecipientName, String RemitterMobileNo, String RecipientAccountNo,
                                        String tag, ApiDataInterface apiDataInterface) throws Exception {
        // SenderMobile comes from the common body, while RemitterMobileNo and MobileNo are
        // separate keys, so the caller supplies each number it wants the server to see.
        JSONObject json = MoneyTransferV9APIMethod.request(SenderMobile, "120");
        json.put("TransferAmount", TransferAmount);
        json.put("RecipientId", RecipientId);
        json.put("RemitterName", RemitterName);
        json.put("RecipientIFSC", RecipientIFSC);
        json.put("MobileNo", MobileNo);
        json.put("RecipientName", RecipientName);
        json.put("RemitterMobileNo", RemitterMobileNo);
        json.put("RecipientAccountNo", RecipientAccountNo);
        // The device id is whatever AppGlobal holds at the moment of the call, not a parameter.
        json.put("deviceid", AppGlobal.deviceId);
        MoneyTransferV9APIMethod.send("FinoFundTransfer", json, tag, apiDataInterface);
    }
}
