package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import org.json.JSONObject;

/**
 * Yes Bank UPI cash withdrawal (WSYesCashUpi): the agent's registration for the service, then
 * withdrawals that a customer pays by UPI and the agent hands out as cash.
 */
public class YesCashUpiAPIMethod {

    /** The agent's details, and whether they are registered for UPI cash. */
    public static void CSPDetails(String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("CSPDetails", session(), tag, apiDataInterface);
    }

    public static void CSPRegistration(String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("CSPRegistration", session(), tag, apiDataInterface);
    }

    /** A collect request to the customer's VPA; the reply carries the QR that pays it. */
    public static void CashWithdrawal(String Mobile, String Amount, String VPA, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("CustomerMobile", Mobile);
        request.put("Amount", Amount);
        request.put("VPA", VPA);
        send("CashWithdrawal", request, tag, apiDataInterface);
    }

    private static JSONObject session() throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        return request;
    }

    private static void send(String op, JSONObject request, String tag, ApiDataInterface apiDataInterface) {
        WebAPIConnectionInvoke.send(WebAPIRequest::InvokeYesCashUpiAPI, op, request, tag, apiDataInterface);
    }
}
