/*
 * Builds the CMS collection requests. Each method signs the request with UserCode and SessionKey
 * from AppGlobal.userData and with the ClientId of the client being collected for. It then adds
 * its own fields and passes the request to send(). send() puts the JSON under JsonRequest and
 * starts a WebAPIConnectionCMS task, which answers apiDataInterface under tag off the main thread.
 * In the verification and transaction calls, FieldDetail is a nested JSON object built by the
 * caller, not a string.
 */
package com.nordalio.xpresso.api.cms;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * CMS collection calls (WSCMS): a client's form, verifying a customer, the customer's OTP and the
 * payment. Each reply is a single JSON object.
 */
public class CMSAPIMETHOD {

    public static void GetCMS_Detail(int ClientId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        request.put("ClientId", ClientId);
        send("GetCMS_Detail", request, tag, apiDataInterface);
    }

    /**
     * FieldDetail holds the entered verification fields by their fieldindex.
     */
    public static void CMSVerification(int ClientId, String Switch, String PaymentType, String CustomerID, JSONObject object, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        request.put("ClientId", ClientId);
        request.put("Switch", Switch);
        request.put("PaymentType", PaymentType);
        request.put("CustomerID", CustomerID);
        // The caller's object is embedded as a nested JSON object, so the server sees its fields
        // as part of this request.
        request.put("FieldDetail", object);
        send("CMSVerification", request, tag, apiDataInterface);
    }

    public static void CMSGetOTP(int ClientId, String OTPParam1, String OTPParam2, String OTPParam3, String OTPParam4, String OTPParam5, String OTPParam6, String OTPParam7, String OTPParam8, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        request.put("ClientId", ClientId);
        // The eight OTP parameters are passed through unchanged under the numbered keys, in the
        // order given.
        request.put("OTPParam1", OTPParam1);
        request.put("OTPParam2", OTPParam2);
        request.put("OTPParam3", OTPParam3);
        request.put("OTPParam4", OTPParam4);
        request.put("OTPParam5", OTPParam5);
        request.put("OTPParam6", OTPParam6);
        request.put("OTPParam7", OTPParam7);
        request.put("OTPParam8", OTPParam8);
        send("CMSGetOTP", request, tag, apiDataInterface);
    }

    public static void CMSTransaction(int ClientId, String ReferenceID, String OTP, String CustomerMobileNo, String ReferenceNo, boolean OTPAuthRequired, JSONObject txnObject, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        request.put("ClientId", ClientId);
        request.put("ReferenceID", ReferenceID);
        request.put("OTP", OTP);
        request.put("CustomerMobileNo", CustomerMobileNo);
        request.put("ReferenceNo", ReferenceNo);
        // OTPAuthRequired goes as a JSON boolean rather than text.
        request.put("OTPAuthRequired", OTPAuthRequired);
        // txnObject is nested the same way as in CMSVerification, under the same FieldDetail key.
        request.put("FieldDetail", txnObject);
        send("CMSTransaction", request, tag, apiDataInterface);
    }

    private static void send(String op, JSONObject request, String tag, ApiDataInterface apiDataInterface) {
        Hashtable<String, String> dict = new Hashtable<String, String>();
        dict.put("JsonRequest", request.toString());
        // No reference to the task is kept, so the call cannot be cancelled from here once
        // started.
        new WebAPIConnectionCMS(op, dict, tag, apiDataInterface).execute();
    }
}
