/*
 * Builds the two top-out calls. Both are signed with the CMF's own UserCode and SessionKey from
 * AppGlobal.userData, and both name the CSF by CSFUserCode. TopOutOTP has to come first so that an
 * OTP exists, and CSFTopoutByCMF then sends that OTP with the amount and remarks. send() wraps the
 * JSON as JsonRequest and starts a WebApiconnectionChannelTopIn task, so replies arrive
 * asynchronously under tag.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.api.bbps.WebApiconnectionChannelTopIn;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * A CMF takes balance back from one of its CSFs: an OTP goes to the CSF's mobile and e-mail, and
 * the top-out runs once that OTP is given. Both calls go to the channel top-in service.
 */
public class TopOutApiMethod {

    public static void TopOutOTP(String CSFUserCode, String Mobile, String Email, String Amount, String UserType, String tag,
                                 ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsonObject = new JSONObject();
        // UserCode is the signed-in CMF, not the CSF whose balance moves; the CSF is CSFUserCode.
        jsonObject.put("UserCode", AppGlobal.userData.UserCode);
        jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
        jsonObject.put("CSFUserCode", CSFUserCode);
        jsonObject.put("Mobile", Mobile);
        jsonObject.put("Email", Email);
        // Amount is passed as text, unparsed.
        jsonObject.put("Amount", Amount);
        jsonObject.put("UserType", UserType);
        send("TopOutOTP", jsonObject, tag, apiDataInterface);
    }

    public static void CSFTopoutByCMF(String CSFUserCode, String Amount, String Mobile, String OTP, String Remarks, String tag,
                                      ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserCode", AppGlobal.userData.UserCode);
        jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
        jsonObject.put("CSFUserCode", CSFUserCode);
        jsonObject.put("Amount", Amount);
        jsonObject.put("Mobile", Mobile);
        // The OTP is sent unchecked; the server decides whether it matches.
        jsonObject.put("OTP", OTP);
        jsonObject.put("Remarks", Remarks);
        send("CSFTopoutByCMF", jsonObject, tag, apiDataInterface);
    }

    private static void send(String op, JSONObject jsonObject, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", jsonObject.toString());
        new WebApiconnectionChannelTopIn(op, params, tag, apiDataInterface).execute();
    }
}
