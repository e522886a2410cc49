package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import org.json.JSONObject;

/** Flight booking through TBO: the service signs the agent in (or registers them) and answers a PostURL. */
public class WSWSTBOAirlineAPIMethod {

    public static void TBOAirlineLoginOrRegistration(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        request.put("LoginUserId", AppGlobal.userData.UserId);
        WebAPIConnectionInvoke.send(WebAPIRequest::InvokeWSWSTBOAirlineAPI, "TBOAirlineLoginOrRegistration", request, tag, apiDataInterface);
    }
}
