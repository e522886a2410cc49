/*
 * Builds JSON request bodies for submitting a transaction and for listing live or archived
 * transactions. Each serialized body becomes the only entry, "JsonRequest", of a Hashtable, a copy
 * without the session key is logged, and an asynchronous connection task is started whose reply
 * later reaches the ApiDataInterface under the caller's tag. Transaction and ListTransaction use
 * WebAPIConnection, while ArchDetails and both ListTransactionArch overloads use
 * WebConnectionCopy. Every method except ArchDetails reads AppGlobal.userData, so it must be set
 * before those calls, and any exception raised while building is rethrown to the caller.
 */
package com.nordalio.xpresso.api;

import android.util.Log;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

public class TransactionAPIMethod {


    /**
     * UserId goes out as a string here, while the listing methods put it as a number. Amount is
     * passed on as given and TranFee as a double. The method returns as soon as the task is
     * started, before any reply arrives.
     */
    public static void Transaction(int ServiceTypeId,int AgencyId, int ServiceId,String ServiceCode,String Info1, String Info2,String Info3,  String Amount, double TranFee,String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject req = new JSONObject();
        try {
            req.put("UserId", Integer.toString(AppGlobal.userData.UserId));
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("ServiceTypeId", ServiceTypeId);
            req.put("AgencyId", AgencyId);
            req.put("ServiceId",ServiceId);
            req.put("ServiceCode", ServiceCode);
            req.put("Info1", Info1);
            req.put("Info2", Info2);
            req.put("Info3", Info3);
            req.put("Amount", Amount);
            req.put("TranFee", TranFee);
         req.put("deviceid", AppGlobal.deviceId);

                Hashtable<String,String> param = new Hashtable<String, String>();
                param.put("JsonRequest",req.toString());
                // the session key is kept out of the log
                JSONObject logReq = new JSONObject(req.toString());
                logReq.remove("SessionKey");
                Utils.log("req " +logReq.toString());
                WebAPIConnection webAPIConnection = new WebAPIConnection("Transaction",param,tag,apiDataInterface);
                webAPIConnection.execute();

        } catch (Exception e) {

            // The stack trace is printed and then the same exception is rethrown, so the caller
            // still sees the failure and no task is started.
            e.printStackTrace();
            throw e;
        }
    }


    /**
     * Sends the user's type with the date range, channel and transaction id. All values go out
     * exactly as passed, and nothing here compares FromDate with ToDate.
     */
    public static void ListTransaction(String FromDate, String ToDate, int ChannelId, int TransactionId,String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject req = new JSONObject();
        try {
            req.put("UserId", AppGlobal.userData.UserId);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("UserType", AppGlobal.userData.UserType);
            req.put("TransactionId", TransactionId);
            req.put("ChannelId", ChannelId     );
            req.put("FromDate", FromDate);
            req.put("ToDate",ToDate );
            Hashtable<String,String> param = new Hashtable<String, String>();
            param.put("JsonRequest",req.toString());
            // the session key is kept out of the log
            JSONObject logReq = new JSONObject(req.toString());
            logReq.remove("SessionKey");
            Utils.log("tag "+tag+",req "+logReq.toString());
            WebAPIConnection webAPIConnection = new WebAPIConnection("ListTransaction",param,tag,apiDataInterface);
            webAPIConnection.execute();

        } catch (Exception e) {
            throw e;
        }

    }


    /**
     * Same body as ListTransaction plus IsArchival as a string. It is dispatched through
     * WebConnectionCopy under the remote name "ListTransactionArch", and the log line puts the tag
     * first.
     */
    public static void ListTransactionArch(String FromDate, String ToDate, int ChannelId, int TransactionId,String IsArchival,String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject req = new JSONObject();
        try {
            req.put("UserId", AppGlobal.userData.UserId);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("UserType", AppGlobal.userData.UserType);
            req.put("TransactionId", TransactionId);
            req.put("ChannelId", ChannelId     );
            req.put("FromDate", FromDate);
            req.put("ToDate",ToDate );
            req.put("IsArchival",IsArchival );
            Hashtable<String,String> param = new Hashtable<String, String>();
            param.put("JsonRequest",req.toString());
            // the session key is kept out of the log
            JSONObject logReq = new JSONObject(req.toString());
            logReq.remove("SessionKey");
            Utils.log("ListTransactionArch tag,"+tag+",req "+logReq.toString());
            WebConnectionCopy webAPIConnection = new WebConnectionCopy("ListTransactionArch",param,tag,apiDataInterface);
            webAPIConnection.execute();

        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * Sends an empty JSON object, so the body is "{}" and carries no session data. The task starts
     * only when tag is exactly "ArchDetails"; any other tag returns with no callback, and a null
     * tag throws NullPointerException at equals.
     */
    public static void ArchDetails(String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject req = new JSONObject();
        try {

            Hashtable<String,String> param = new Hashtable<String, String>();
            param.put("JsonRequest",req.toString());

            if(tag.equals("ArchDetails")){
                WebConnectionCopy wAConnection = new WebConnectionCopy("ArchDetails", param, tag, apiDataInterface);
                wAConnection.execute();
            }
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * Overload that also sends ServiceId. As in ArchDetails, the task starts only when tag equals
     * "ListTransactionArch": a caller passing any other tag still gets the log line but never
     * receives a response.
     */
    public static void ListTransactionArch(String FromDate, String ToDate, int ChannelId, int TransactionId,String IsArchival,String tag, ApiDataInterface apiDataInterface,int ServiceId) throws Exception
    {
        JSONObject req = new JSONObject();
        try {
            req.put("UserId", AppGlobal.userData.UserId);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("UserType", AppGlobal.userData.UserType);
            req.put("TransactionId", TransactionId);
            req.put("ChannelId", ChannelId     );
            req.put("FromDate", FromDate);
            req.put("ToDate",ToDate );
            req.put("IsArchival",IsArchival );
            req.put("ServiceId",ServiceId );
            Hashtable<String,String> param = new Hashtable<String, String>();
            param.put("JsonRequest",req.toString());
            // the session key is kept out of the log
            JSONObject logReq = new JSONObject(req.toString());
            logReq.remove("SessionKey");
            Log.e("req",logReq.toString());
            if(tag.equals("ListTransactionArch")){
            WebConnectionCopy webAPIConnection = new WebConnectionCopy("ListTransactionArch",param,tag,apiDataInterface);
            webAPIConnection.execute();}
        } catch (Exception e) {
            throw e;
        }
    }

}
