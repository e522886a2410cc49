package com.nordalio.xpresso.api;

import com.nordalio.xpresso.api.dmt.WebapiConnYesBankDMT;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Yes Bank DMT refunds on the WSYBLDMT service: the refund OTP for a transaction, found by its
 * Yes Bank reference. The reply carries the YesBankSessionId of the refund.
 */
public class YesBankDMTMethod {

    public static void GetRefundOtp(String TxnReference, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = new JSONObject();
        json.put("UserCode", AppGlobal.userData.UserCode);
        json.put("SessionKey", AppGlobal.userData.SessionKey);
        json.put("TxnReference", TxnReference);
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", json.toString());
        new WebapiConnYesBankDMT("GetRefundOtp", params, tag, apiDataInterface).execute();
    }
}
