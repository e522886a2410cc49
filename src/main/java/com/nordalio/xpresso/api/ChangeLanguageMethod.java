/*
 * Sends a language change for the current user to the server method "UpdateUserLanguage", using
 * the WebAPIConnectionmAeps connection class.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.api.aeps.WebAPIConnectionmAeps;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

public class ChangeLanguageMethod {


    public static void ChangeLanguage(String Languageid, String tag, ApiDataInterface apiDataInterface, ApiErrorCallback callback) {
        JSONObject request = new JSONObject ();

        try {
            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("Languageid", Languageid);

            Hashtable<String, String> dict = new Hashtable<String, String>();
            dict.put("JsonRequest", request.toString());

            new WebAPIConnectionmAeps("UpdateUserLanguage", dict, tag, apiDataInterface).execute();
        } catch (Exception e) {
            callback.onError(tag,e.getMessage());
        }
    }
}
