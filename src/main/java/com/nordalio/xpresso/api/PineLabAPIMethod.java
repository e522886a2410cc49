/*
 * Builds gift-card requests for the signed-in agent. Each public method starts from session(),
 * adds its own fields, and passes the object to send() with the operation name. send() hands the
 * object to WebAPIConnectionInvoke with InvokePineLabAPI, so the call runs off the main thread.
 * The reply, or an error text, reaches apiDataInterface under tag. Nothing is returned, and
 * callers read the outcome in their callback. AppGlobal.userData must already hold the session
 * before any method runs.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import org.json.JSONObject;

/**
 * Prepaid gift cards (WSGiftCard): the customer found by mobile, registered with an OTP, and cards
 * loaded for them from the agent's wallet.
 */
public class PineLabAPIMethod {

    public static void SearchCustomer(String Mobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("Mobile", Mobile);
        send("SearchCustomer", request, tag, apiDataInterface);
    }

    public static void SendOTP(String Mobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("Mobile", Mobile);
        send("SendOTP", request, tag, apiDataInterface);
    }

    public static void RegisterCustomer(String Mobile, String CustomerName, String CustomerEmail, String OTP, String tag,
                                        ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("Mobile", Mobile);
        request.put("CustomerName", CustomerName);
        request.put("CustomerEmail", CustomerEmail);
        // The OTP is passed on as given; nothing here checks its format or length.
        request.put("OTP", OTP);
        send("RegisterCustomer", request, tag, apiDataInterface);
    }

    /** Qty cards of Amount each; the wallet pays Amount times Qty. */
    public static void LoadCard(String Mobile, int Amount, int Qty, String Remarks, String OTP, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("Mobile", Mobile);
        // Amount and Qty are put as JSON numbers, unlike the text fields, and nothing here stops
        // zero or negative values.
        request.put("Amount", Amount);
        request.put("Qty", Qty);
        request.put("Remarks", Remarks);
        request.put("OTP", OTP);
        send("LoadCard", request, tag, apiDataInterface);
    }

    /**
     * Seeds every request with the agent's UserCode and SessionKey, so each operation only adds
     * its own fields.
     */
    private static JSONObject session() throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        return request;
    }

    private static void send(String op, JSONObject request, String tag, ApiDataInterface apiDataInterface) {
        // The method reference picks the gift-card service, while the generic task does the
        // threading and error text.
        WebAPIConnectionInvoke.send(WebAPIRequest::InvokePineLabAPI, op, request, tag, apiDataInterface);
    }
}
