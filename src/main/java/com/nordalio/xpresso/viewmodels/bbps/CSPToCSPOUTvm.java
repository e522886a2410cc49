/*
 * Each call starts from session(), which copies the user code and session key from
 * AppGlobal.userData, and then adds its own fields. send() posts the JSON as the single
 * JsonRequest parameter through WebApiconnectionChannelTopIn under the operation name. Exceptions
 * reach the caller, and replies arrive on callback under the tag.
 */
package com.nordalio.xpresso.viewmodels.bbps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.bbps.WebApiconnectionChannelTopIn;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * CSP to CSP out: sends part of the agent's balance to another CSP, found by its mobile number,
 * once an OTP confirms it. The calls go to WSChannelTopIn.
 */
public class CSPToCSPOUTvm extends AndroidViewModel {

    public CSPToCSPOUTvm(@NonNull Application application) {
        super(application);
    }

    /**
     * Looks up the receiving CSP from the mobile number alone.
     */
    public void ListTopOutInfo(String mobile, String tag, ApiDataInterface callback) throws Exception {
        JSONObject reqObj = session();
        reqObj.put("Mobile", mobile);
        send("ListTopOutInfo", reqObj, tag, callback);
    }

    public void ResendOTP(String mobile, String amount, String tag, ApiDataInterface callback) throws Exception {
        JSONObject reqObj = session();
        reqObj.put("Mobile", mobile);
        reqObj.put("Amount", amount);
        send("ResendOTP", reqObj, tag, callback);
    }

    /**
     * The final request carries the mobile, amount, remarks and OTP together. No state is kept
     * between calls, so the caller supplies them all again.
     */
    public void AddChannelTopIn(String mobile, String amount, String remarks, String otp, String tag, ApiDataInterface callback) throws Exception {
        JSONObject reqObj = session();
        reqObj.put("Mobile", mobile);
        reqObj.put("Amount", amount);
        reqObj.put("Remarks", remarks);
        reqObj.put("OTP", otp);
        send("AddChannelTopIn", reqObj, tag, callback);
    }

    /**
     * Throws NullPointerException before any request if no user is loaded in AppGlobal.userData.
     */
    private JSONObject session() throws Exception {
        JSONObject reqObj = new JSONObject();
        reqObj.put("UserCode", AppGlobal.userData.UserCode);
        reqObj.put("SessionKey", AppGlobal.userData.SessionKey);
        return reqObj;
    }

    private void send(String op, JSONObject reqObj, String tag, ApiDataInterface callback) throws Exception {
        Hashtable<String, String> ht = new Hashtable<>();
        ht.put("JsonRequest", reqObj.toString());
        new WebApiconnectionChannelTopIn(op, ht, tag, callback).execute();
    }
}
