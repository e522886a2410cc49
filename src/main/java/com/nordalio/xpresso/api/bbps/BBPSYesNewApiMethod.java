/*
 * Static helpers that each build a JSON request from the logged-in user's UserCode and SessionKey
 * plus operation-specific fields, place its serialized text in a one-entry Hashtable, and start an
 * AsyncTask that calls the named remote method off the UI thread. Every method returns as soon as
 * the task is started. The server text or an error string arrives later through
 * apiDataInterface.getResponse with the caller's tag, so callers tell replies apart by tag. The
 * Billdesk request uses its own connection class.
 */
package com.nordalio.xpresso.api.bbps;

import android.util.Log;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONObject;

public class BBPSYesNewApiMethod {

//     <<<<<<<<<                             BBPS YES BILL                        >>>>>>>>>>>>>

    public static void BillerListCategory(String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Sends only the credentials, and AppGlobal.userData is read directly, so it must be
        // populated before any method here is called.
        JSONObject k = new JSONObject();

        try {
            k.put("UserCode", AppGlobal.userData.UserCode);
            k.put("SessionKey", AppGlobal.userData.SessionKey);

            Hashtable<String, String> Params = new Hashtable<String, String>();

            // The remote method receives the whole request as a single JSON string under this key
            // rather than as separate parameters.
            Params.put("jsonRequest", k.toString());
            WebAPIConnectionBBPS connection = new WebAPIConnectionBBPS("BillerListCategory", Params, tag, apiDataInterface);
            // execute returns at once and, as for any AsyncTask, must be started from the UI
            // thread; the answer never comes back through this method.
            connection.execute();

        } catch (Exception e) {
            // Rethrowing hands JSON or task-start failures to the caller, and in those cases no
            // request has been started.
            throw e;
        }
    }

    public static void BillerListOperator(String category, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject k = new JSONObject();

        try {
            k.put("UserCode", AppGlobal.userData.UserCode);
            k.put("SessionKey", AppGlobal.userData.SessionKey);
            // With Android's org.json, putting a null category removes the key instead of sending
            // a null value.
            k.put("Category", category);

            Hashtable<String, String> Params = new Hashtable<String, String>();

            Params.put("jsonRequest", k.toString());
            WebAPIConnectionBBPS connection = new WebAPIConnectionBBPS("BillerListOperator", Params, tag, apiDataInterface);
            connection.execute();

        } catch (Exception e) {
            throw e;
        }
    }

    public static void BillerDetail(String billerId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject k = new JSONObject();

        try {
            k.put("UserCode", AppGlobal.userData.UserCode);
            k.put("SessionKey", AppGlobal.userData.SessionKey);
            k.put("BillerId", billerId);

            Hashtable<String, String> Params = new Hashtable<String, String>();

            Params.put("jsonRequest", k.toString());
            WebAPIConnectionBBPS connection = new WebAPIConnectionBBPS("BillerDetail", Params, tag, apiDataInterface);
            connection.execute();

        } catch (Exception e) {
            throw e;
        }
    }

    public static void BBPSYesBillFetch(String BillerId, String mobileNo, String bbpsAgentId, String geoCodeCsp, String postalCodeCsp, JSONArray customerParams, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject k = new JSONObject();

        try {
            k.put("UserCode", AppGlobal.userData.UserCode);
            k.put("SessionKey", AppGlobal.userData.SessionKey);
            k.put("BillerId", BillerId);
            k.put("mobileNo", mobileNo);
            k.put("bbpsAgentId", bbpsAgentId);
            k.put("geoCodeCsp", geoCodeCsp);
            k.put("postalCodeCsp", postalCodeCsp);
            // customerParams is embedded as a nested array, so its entries appear as JSON values
            // inside the request string rather than as quoted text.
            k.put("customerParams", customerParams);


            Hashtable<String, String> Params = new Hashtable<String, String>();

            Params.put("jsonRequest", k.toString());
            // Log the request without the session key
            JSONObject logRequest = new JSONObject(k.toString());
            // The copy is parsed from the serialized text, so removing the key here leaves k, and
            // the string already stored in Params, unchanged.
            logRequest.remove("SessionKey");
            Log.e("BBPSYesBillFetch", logRequest.toString());
            WebAPIConnectionBBPS connection = new WebAPIConnectionBBPS("BBPSYesBillFetch", Params, tag, apiDataInterface);
            connection.execute();

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Carries the biller and customer fields also sent by the bill fetch, plus quickPay, refId,
     * category and amount, all passed as strings.
     */
    public static void BBPSYesBillPayment(String BillerId, String mobileNo, String billerName, String bbpsAgentId, String geoCodeCsp, String postalCodeCsp, JSONArray customerParams, String quickPay, String refId, String category, String amount, JSONArray amountTags, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject k = new JSONObject();

        try {
            k.put("UserCode", AppGlobal.userData.UserCode);
            k.put("SessionKey", AppGlobal.userData.SessionKey);
            k.put("BillerId", BillerId);
            k.put("mobileNo", mobileNo);
            k.put("billerName", billerName);
            k.put("bbpsAgentId", bbpsAgentId);
            k.put("geoCodeCsp", geoCodeCsp);
            k.put("postalCodeCsp", postalCodeCsp);
            k.put("customerParams", customerParams);
            k.put("quickPay", quickPay);
            k.put("refId", refId);
            k.put("category", category);
            k.put("amount", amount);


            // amountTags must not be null because its length is read; an empty array leaves the
            // key out, so the server sees amountTags only when it has at least one entry.
            if (amountTags.length() != 0) {
                k.put("amountTags", amountTags);
            }
            Hashtable<String, String> Params = new Hashtable<String, String>();

            Params.put("jsonRequest", k.toString());
            WebAPIConnectionBBPS connection = new WebAPIConnectionBBPS("BBPSYesBillPayment", Params, tag, apiDataInterface);
            connection.execute();

        } catch (Exception e) {
            throw e;
        }
    }

//     <<<<<<<<<                             BBPS Bill Desk                        >>>>>>>>>>>>>

    public static void GetBilldeskBBPSURL(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject k = new JSONObject();

        try {
            k.put("UserCode", AppGlobal.userData.UserCode);
            k.put("SessionKey", AppGlobal.userData.SessionKey);

            Hashtable<String, String> Params = new Hashtable<String, String>();

            // This key is spelled JsonRequest with a capital J, unlike the jsonRequest used by the
            // other methods, so changing either spelling changes the parameter name the server
            // receives.
            Params.put("JsonRequest", k.toString());
            // Log the request without the session key
            JSONObject logRequest = new JSONObject(k.toString());
            logRequest.remove("SessionKey");
            Utils.log("tag " + tag + "," + "req " + logRequest.toString());
            // Goes through the Billdesk connection class, which calls
            // WebAPIRequest.InvokeAPIBBPSBilldesk rather than InvokeAPIBBPS.
            WebAPIConnectionBBPSBilldesk connection = new WebAPIConnectionBBPSBilldesk("GetBilldeskBBPSURL", Params, tag, apiDataInterface);
            connection.execute();

        } catch (Exception e) {
            throw e;
        }
    }
}
