/*
 * Builds requests for terminal password changes, MATM transactions and transaction enquiries. Each
 * targets either the terminal in AppGlobal.RalteVikTerminalId or the V72 one. Password changes go
 * through WebAPIConnection, and the transaction and enquiry calls go through
 * WebAPIConnectionmAeps, each with the JSON text under the single key "JsonRequest". Terminal and
 * login ids are read from static fields of AppGlobal at call time, so the terminal a request
 * targets depends on what those fields hold at that moment. Every method rethrows failures from
 * building or starting the request.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.api.aeps.WebAPIConnectionmAeps;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

public class RalteVikAPIMethod {

    /**
     * Takes the new password as a string and sends it in the JSON body, with no check on its
     * length or content here.
     */
    public static void ChangeRaltevikTerminalPassowrd(String Password,String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            // The terminal id and login id pick which terminal's password changes.
            // ChangeRaltevikV72TerminalPassowrd calls the same server method with the V72 values.
            request.put("TerminalId", AppGlobal.RalteVikTerminalId);
            request.put("LoginId", AppGlobal.LOGIN_ID);
            request.put("Password", Password);
            // MatmId is fixed to "0" in both password methods.
            request.put("MatmId", "0");

            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());
            new WebAPIConnection("ChangeRaltevikTerminalPassword", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    public static void ChangeRaltevikV72TerminalPassowrd(String Password,String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            // Both ids come from the V72 fields, so they must be set separately from the other
            // terminal's ids.
            request.put("TerminalId", AppGlobal.V72RalteVikTerminalId);
            request.put("LoginId", AppGlobal.V72LOGIN_ID);
            request.put("Password", Password);
            request.put("MatmId", "0");

            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());
            new WebAPIConnection("ChangeRaltevikTerminalPassword", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * AppGlobal.RalteVikTerminalId is read at call time, so the terminal must be set before the
     * transaction starts.
     */
    public static void RalteVikMATMTxn(String Mobile,String TxnAmount,String TxnType,String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            // Mobile, TxnAmount and TxnType are sent as the strings given, and the amount is not
            // parsed or checked here.
            request.put("Mobile", Mobile);
            request.put("TerminalId", AppGlobal.RalteVikTerminalId);
            request.put("TxnAmount", TxnAmount);
            request.put("TxnType", TxnType);
            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            // execute() returns before the server replies, and the result arrives later through
            // apiDataInterface under tag.
            new WebAPIConnectionmAeps("RalteVikMATMTxn",dict,tag,apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reads AppGlobal.V72RalteVikTerminalId at call time, so it must be set before the transaction
     * starts.
     */
    public static void RalteVikMATMV72Txn(String Mobile,String TxnAmount,String TxnType,String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("Mobile", Mobile);
            request.put("TerminalId", AppGlobal.V72RalteVikTerminalId);
            request.put("TxnAmount", TxnAmount);
            request.put("TxnType", TxnType);
            // This field and the V72 terminal id are all that set this request apart from
            // RalteVikMATMTxn, which uses the same server method.
            request.put("DeviceType", "MATMVM72");
            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new WebAPIConnectionmAeps("RalteVikMATMTxn",dict,tag,apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Unlike the transaction calls, this one sends UserId as well as UserCode, and takes a TxnId
     * instead of a mobile number or terminal id.
     */
    public static void DoRalteVikEnquiry(String TxnId,String TxnAmount,String TxnType,String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("UserId", AppGlobal.userData.UserId);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("TxnId", TxnId);
            request.put("TxnAmount", TxnAmount);
            // TxnType is upper-cased before sending, so "cw" goes out as "CW". A null TxnType
            // throws NullPointerException here, which the catch rethrows to the caller.
            request.put("TxnType", TxnType.toUpperCase());
            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new WebAPIConnectionmAeps("DoRalteVikEnquiry",dict,tag,apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

}
