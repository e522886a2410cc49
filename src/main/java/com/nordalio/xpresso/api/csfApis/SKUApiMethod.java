package com.nordalio.xpresso.api.csfApis;

import com.nordalio.xpresso.api.WebAPIConnection;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * SKUs (the CSP kits a CSF sells): the stock of a user, and a request for more units.
 */
public class SKUApiMethod {

    /** The SKU types with the units, fees and margins of UserId (a CMF with UserType 1, a CSF with 2). */
    public static void skuDetailsLIst(int UserType, int UserId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("LoginUserId", AppGlobal.userData.UserId);
        jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
        jsonObject.put("UserType", UserType);
        jsonObject.put("UserId", UserId);
        send("ListSkuDetails", jsonObject, tag, apiDataInterface);
    }

    /** Buys Units of an SKU type for the user itself (SelfRequest "Y") or for its CSF CsfId. */
    public static void skuRequest(int SkuTypeId, int Units, String SelfRequest, int CsfId, String Remarks, String tag,
                                  ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("LoginUserId", AppGlobal.userData.UserId);
        jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
        jsonObject.put("SkuTypeId", SkuTypeId);
        jsonObject.put("Units", Units);
        jsonObject.put("SelfRequest", SelfRequest);
        jsonObject.put("CsfId", CsfId);
        jsonObject.put("Remarks", Remarks);
        send("SkuRequest", jsonObject, tag, apiDataInterface);
    }

    private static void send(String op, JSONObject jsonObject, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", jsonObject.toString());
        new WebAPIConnection(op, params, tag, apiDataInterface).execute();
    }
}
