/*
 * Sends short credential requests to the server methods GetBUSURL, GetYatraURL and GetRazorPGURL
 * through WebConnectionCopy, with replies going to apiDataInterface under the caller's tag. Every
 * request carries LoginUserId (taken from AppGlobal.userData.UserId), SessionKey and UserCode,
 * serialized as JSON under the single key "JsonRequest". Three of the five methods use the
 * GetRazorPGURL server method and differ only in the ReqType field they add.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

public class GetYatraURLMethod {

    /**
     * Unlike most request builders in this package, this one sends UserId as LoginUserId in
     * addition to UserCode.
     */
    public static void GetBUSURL(String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("LoginUserId", AppGlobal.userData.UserId);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("UserCode", AppGlobal.userData.UserCode);

            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new WebConnectionCopy("GetBUSURL", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            // Failures while building or starting the request are rethrown to the caller
            // unchanged.
            throw e;
        }
    }

    public static void GetYatraURL(String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("LoginUserId", AppGlobal.userData.UserId);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("UserCode", AppGlobal.userData.UserCode);

            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());

            // execute() returns at once, and the reply comes later through apiDataInterface with
            // this tag.
            new WebConnectionCopy("GetYatraURL", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends no ReqType at all; GetCashFreePGURL and GetPayUPGURL call the same server method with
     * ReqType "C" and "P".
     */
    public static void GetRazorPGURL(String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {
            request.put("LoginUserId", AppGlobal.userData.UserId);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("UserCode", AppGlobal.userData.UserCode);

            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new WebConnectionCopy("GetRazorPGURL", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    public static void GetCashFreePGURL(String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {
            request.put("LoginUserId", AppGlobal.userData.UserId);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("UserCode", AppGlobal.userData.UserCode);
            // ReqType "C" is what sets this request apart from GetRazorPGURL and GetPayUPGURL,
            // which target the same server method.
            request.put("ReqType", "C");

            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new WebConnectionCopy("GetRazorPGURL", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    public static void GetPayUPGURL(String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {
            request.put("LoginUserId", AppGlobal.userData.UserId);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("UserCode", AppGlobal.userData.UserCode);
            // ReqType "P" is the only field that sets this request apart from GetCashFreePGURL.
            request.put("ReqType", "P");

            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new WebConnectionCopy("GetRazorPGURL", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }
}
