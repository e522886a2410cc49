/*
 * Builds the requests for Fincare account opening and sends each through a WebAPIConnectionFincare
 * named after the server method, with results going to apiDataInterface under the caller's tag.
 * Each method copies UserCode and SessionKey from AppGlobal.userData at call time, adds its own
 * fields, and wraps the JSON text under the single key "JsonRequest". The three service methods
 * fix ServiceCode to "FINCAREACCOUNTOPEN", so they only ever ask about this one service. The class
 * keeps no state, so ids that link calls, such as CustomerSessionId, must come from the caller.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

public class FincareApiMethods {

    /**
     * Status, FromDate and ToDate are sent as given, with no date parsing or range check here, so
     * their format must match what the server expects.
     */
    public static void FincareAccountOpenList(String Status, String FromDate, String ToDate, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("Status", Status);
            request.put("FromDate", FromDate);
            request.put("ToDate", ToDate);

            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());

            new WebAPIConnectionFincare("FincareAccountOpenList", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            // Any exception from building or starting the request is rethrown unchanged.
            throw e;
        }
    }

    /**
     * Sends only the customer's name and mobile number, and neither is validated before sending.
     */
    public static void FincareAccountOpen(String CustomerName, String CustomerMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("CustomerName", CustomerName);
            request.put("CustomerMobile", CustomerMobile);

            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());

            new WebAPIConnectionFincare("FincareAccountOpen", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * BioData is passed through as an opaque string alongside CustomerSessionId.
     */
    public static void FincareKYC(String CustomerSessionId, String BioData, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("CustomerSessionId", CustomerSessionId);
            request.put("BioData", BioData);

            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());

            new WebAPIConnectionFincare("FincareKYC", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * This method, getServiceChargeDetails and applyForService all send the same credentials and
     * ServiceCode. Only the server method name differs, plus Remarks for applyForService.
     */
    public static void checkServiceAccess(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("ServiceCode", "FINCAREACCOUNTOPEN");

            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());

            // Server method names here are exact strings, so a typo is not caught until the call
            // runs.
            new WebAPIConnectionFincare("CheckServiceAccess", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    public static void getServiceChargeDetails(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("ServiceCode", "FINCAREACCOUNTOPEN");

            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());

            new WebAPIConnectionFincare("GetServiceChargeDetails", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Remarks is the only field the caller supplies, and a null value leaves its key out of the
     * JSON.
     */
    public static void applyForService(String Remarks, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("ServiceCode", "FINCAREACCOUNTOPEN");
            request.put("Remarks", Remarks);

            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());

            new WebAPIConnectionFincare("ApplyForService", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends nothing but the session credentials, to "GetZETURL".
     */
    public static void getZETURL(String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();

        try {
            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);


            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());

            // execute() returns at once, and the reply arrives later through apiDataInterface, not
            // as a return value.
            new WebAPIConnectionFincare("GetZETURL", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }
}
