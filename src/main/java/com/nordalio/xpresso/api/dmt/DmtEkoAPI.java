package com.nordalio.xpresso.api.dmt;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Requests to the money-transfer utility service (WSUtilityforMT) that several flows share.
 */
public class DmtEkoAPI {

    /**
     * The banks a beneficiary can be added in. The reply is read as status/list, rows with bankid,
     * bankname, bankcode and ifsccode.
     */
    public static void ListBank(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        req.put("UserCode", AppGlobal.userData.UserCode);
        req.put("SessionKey", AppGlobal.userData.SessionKey);
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", req.toString());
        Utils.log("tag " + tag + ", ListBank");
        new WeAPIConnectionEKODMT("ListBank", params, tag, apiDataInterface).execute();
    }
}
