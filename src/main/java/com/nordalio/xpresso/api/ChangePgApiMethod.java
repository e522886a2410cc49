/*
 * Builds requests for the payment-gateway pay type settings and sends each through
 * ChangePgAPICONNECTIONS. That class runs WebAPIRequest.InvokeChangePgAPI in the background and
 * delivers the response, or an error string, to apiDataInterface under the given tag. Every
 * request holds UserCode and SessionKey from AppGlobal.userData, serialized under the single key
 * "JsonRequest".
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

public class ChangePgApiMethod {

    /**
     * Sends only the session credentials; execute() returns at once and the result arrives later
     * in getResponse.
     */
    public static void ListChannelPGPayType(String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new ChangePgAPICONNECTIONS("ListChannelPGPayType",dict,tag,apiDataInterface).execute();
        } catch (Exception e) {
            // Failures while building the request or creating the task are rethrown to the caller.
            throw e;
        }
    }

    public static void ListPGCharge(String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new ChangePgAPICONNECTIONS("ListPGCharge",dict,tag,apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * IsInstantPay and Remarks are passed as strings exactly as given. A null value leaves its key
     * out of the JSON, because JSONObject.put removes the key when the value is null.
     */
    public static void AddModifyChannelPGPayType(String tag,String IsInstantPay,String Remarks,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("IsInstantPay", IsInstantPay);
            request.put("Remarks", Remarks);
            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new ChangePgAPICONNECTIONS("AddModifyChannelPGPayType",dict,tag,apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }
}
