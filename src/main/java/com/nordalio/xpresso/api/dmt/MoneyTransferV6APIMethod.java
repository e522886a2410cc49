package com.nordalio.xpresso.api.dmt;

import com.nordalio.xpresso.utility.ApiDataInterface;

import org.json.JSONObject;

/**
 * DMT V6 (service 116), Eko DMT over the WSAirtelDMT service: the sender search and the OTP.
 * Beneficiaries, transfer and refund go through V5DMTMethod on the same service.
 */
public class MoneyTransferV6APIMethod {

    public static void RemitterDetails(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = MoneyTransferV9APIMethod.request(SenderMobile, "116");
        // Eko's agency, as V6's beneficiary list asks (V5DMTMethod.RemitterDetailsEkoDmt).
        json.put("AgencyId", 10);
        MoneyTransferV9APIMethod.send("RemitterDetails", json, tag, apiDataInterface);
    }

    public static void RemitterSendOTP(String SenderMobile, String ReqType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = MoneyTransferV9APIMethod.request(SenderMobile, "116");
        json.put("ReqType", ReqType);
        MoneyTransferV9APIMethod.send("RemitterSendOTP", json, tag, apiDataInterface);
    }
}
