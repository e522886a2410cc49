/*
 * Builds three WSICICIEkyc requests, each from UserCode and SessionKey in AppGlobal.userData
 * wrapped as a JsonRequest parameter. Each one starts a new WebconnWSICICIEkyc with the operation
 * name, the tag and the listener. The status call and SendOTP send only the session.
 * EkycVerification adds the OTP, the ids from SendOTP's reply and the fingerprint data, so SendOTP
 * must run first.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.api.aeps.WebconnWSICICIEkyc;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * The agent's ICICI AEPS onboarding calls (WSICICIEkyc): whether ICICI AEPS is active for the
 * agent, the e-KYC OTP, and the e-KYC itself (OTP plus fingerprint).
 */
public class IciciEkycMethodApi {

    public static void ChannelIciciEkycStatus(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject reqObj = new JSONObject();
        reqObj.put("UserCode", AppGlobal.userData.UserCode);
        reqObj.put("SessionKey", AppGlobal.userData.SessionKey);
        Hashtable<String, String> ht = new Hashtable<>();
        ht.put("JsonRequest", reqObj.toString());
        // A new WebconnWSICICIEkyc is made per call, and execute is called once on each.
        new WebconnWSICICIEkyc("ChannelIciciEkycStatus", ht, tag, apiDataInterface).execute();
    }

    public static void SendOTP(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject reqObj = new JSONObject();
        reqObj.put("UserCode", AppGlobal.userData.UserCode);
        reqObj.put("SessionKey", AppGlobal.userData.SessionKey);
        Hashtable<String, String> ht = new Hashtable<>();
        ht.put("JsonRequest", reqObj.toString());
        new WebconnWSICICIEkyc("SendOTP", ht, tag, apiDataInterface).execute();
    }

    /**
     * PrimaryKeyId and EncodeFPTxnId are the ones the last SendOTP reply gave.
     */
    public static void EkycVerification(String otp, int primaryKeyId, String encodeFPTxnId, String biometricData, String deviceType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject reqObj = new JSONObject();
        reqObj.put("UserCode", AppGlobal.userData.UserCode);
        reqObj.put("SessionKey", AppGlobal.userData.SessionKey);
        reqObj.put("OTP", otp);
        // PrimaryKeyId goes as a JSON number, EncodeFPTxnId as a string.
        reqObj.put("PrimaryKeyId", primaryKeyId);
        reqObj.put("EncodeFPTxnId", encodeFPTxnId);
        reqObj.put("BiometricData", biometricData);
        reqObj.put("DeviceType", deviceType);
        Hashtable<String, String> ht = new Hashtable<>();
        ht.put("JsonRequest", reqObj.toString());
        // The operation string sent is EKYCVerification, capitalised differently from the method
        // name EkycVerification.
        new WebconnWSICICIEkyc("EKYCVerification", ht, tag, apiDataInterface).execute();
    }
}
