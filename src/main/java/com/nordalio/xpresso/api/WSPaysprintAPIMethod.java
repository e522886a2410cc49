/*
 * Fills a JSON body from the session key and user code in AppGlobal.userData plus the card
 * details, serializes it into the only parameter, "JsonRequest", logs a copy with sensitive fields
 * stripped, and starts a WSPaysprintAPIWebConn task. That task calls the remote method named here
 * on a background thread and returns either its reply or an error text to the ApiDataInterface
 * under the given tag. Any exception raised while building the body is rethrown, and then no task
 * is started.
 */
package com.nordalio.xpresso.api;

import android.util.Log;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Card bill payment requests. All three send the same seven fields, the two payments also the
 * entered OTP and the RequestId of the OTP reply; otherwise they differ only in the remote method
 * name.
 */
public class WSPaysprintAPIMethod {

    /**
     * Goes to the remote method "GeneratePaysPrintCCOTP". Amount and all card fields are sent as
     * strings exactly as passed, with no formatting or checks.
     */
    public static void GenerateOTP(String CardHolder, String Mobile, String CardNumber, String Amount, String CardNetwork,String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject req = new JSONObject();
        try {
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("CardHolder", CardHolder);
            req.put("Mobile", Mobile);
            req.put("CardNumber", CardNumber);
            req.put("Amount", Amount);
            req.put("CardNetwork", CardNetwork);
            Hashtable<String,String> param = new Hashtable<String, String>();
            param.put("JsonRequest",req.toString());
            // session key and card number are kept out of the log
            JSONObject logReq = new JSONObject(req.toString());
            logReq.remove("SessionKey");
            logReq.remove("CardNumber");
            Log.e("GeneratePaysPrintCCOTP",logReq.toString());
            WSPaysprintAPIWebConn webapiconection = new WSPaysprintAPIWebConn("GeneratePaysPrintCCOTP",param,tag,apiDataInterface);
            webapiconection.execute();

        } catch (Exception e) {
            // Rethrown unchanged, so the caller gets the JSONException or other failure and no
            // request is sent.
            throw e;
        }
    }

    /**
     * Goes to the remote method "PaysPrintCCBillPayment". Each call starts its own task, so
     * calling twice sends two separate requests.
     */
    public static void BillPayment(String CardHolder, String Mobile, String CardNumber, String Amount, String CardNetwork, String OTP, String RequestId,String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject req = new JSONObject();
        try {
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("CardHolder", CardHolder);
            req.put("Mobile", Mobile);
            req.put("CardNumber", CardNumber);
            req.put("Amount", Amount);
            req.put("CardNetwork", CardNetwork);
            req.put("OTP", OTP);
            req.put("RequestId", RequestId);
            Hashtable<String,String> param = new Hashtable<String, String>();
            param.put("JsonRequest",req.toString());
            // session key, card number and OTP are kept out of the log
            JSONObject logReq = new JSONObject(req.toString());
            logReq.remove("SessionKey");
            logReq.remove("CardNumber");
            logReq.remove("OTP");
            Log.e("PaysPrintCCBillPayment",logReq.toString());
            WSPaysprintAPIWebConn webapiconection = new WSPaysprintAPIWebConn("PaysPrintCCBillPayment",param,tag,apiDataInterface);
            webapiconection.execute();

        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * Same body as BillPayment, but sent to the remote method "InstantPayCCPayment".
     */
    public static void BillPaymentD1(String CardHolder, String Mobile, String CardNumber, String Amount, String CardNetwork, String OTP, String RequestId,String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject req = new JSONObject();
        try {
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("CardHolder", CardHolder);
            req.put("Mobile", Mobile);
            req.put("CardNumber", CardNumber);
            req.put("Amount", Amount);
            req.put("CardNetwork", CardNetwork);
            req.put("OTP", OTP);
            req.put("RequestId", RequestId);
            Hashtable<String,String> param = new Hashtable<String, String>();
            param.put("JsonRequest",req.toString());
            // session key, card number and OTP are kept out of the log
            JSONObject logReq = new JSONObject(req.toString());
            logReq.remove("SessionKey");
            logReq.remove("CardNumber");
            logReq.remove("OTP");
            // This log tag is the same as BillPayment's, so the log lines alone do not show which
            // of the two payment routes was taken; the remote name on the next line decides that.
            Log.e("PaysPrintCCBillPayment",logReq.toString());

            WSPaysprintAPIWebConn webapiconection = new WSPaysprintAPIWebConn("InstantPayCCPayment",param,tag,apiDataInterface);
            webapiconection.execute();

        } catch (Exception e) {
            throw e;
        }
    }
}
