package com.nordalio.xpresso.api;

import android.content.SharedPreferences;

import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The audit backlog: calls that got no reply are kept in the preference audit_backdata (a JSON
 * array) and uploaded with AuditResponseAdd once a later call gets through. The upload runs with
 * no listener; WebAPIConnection clears the backlog when the server accepts it.
 */
public class AuditAPIMethod {

    public static void add(String MethodName, String RequestTime, String ResponseTime) {
        SharedPreferences prefs = AppGlobal.getXpresso_data();
        if (prefs == null) return;
        try {
            String old = prefs.getString("audit_backdata", "");
            JSONArray backlog = old.isEmpty() ? new JSONArray() : new JSONArray(old);
            backlog.put(new JSONObject().put("MethodName", MethodName).put("RequestTime", RequestTime)
                    .put("ResponseTime", ResponseTime).put("UserCode", AppGlobal.userData == null ? "" : AppGlobal.userData.UserCode));
            prefs.edit().putString("audit_backdata", backlog.toString()).apply();
        } catch (Exception e) {
            // a backlog that no longer parses is started again
            prefs.edit().putString("audit_backdata", "").apply();
        }
    }

    /** Sends the backlog, if there is one and a user is signed in to send it for. */
    public static void AuditResponseAdd() throws Exception {
        SharedPreferences prefs = AppGlobal.getXpresso_data();
        if (prefs == null || prefs.getString("audit_backdata", "").isEmpty() || AppGlobal.userData == null
                || AppGlobal.userData.SessionKey == null || AppGlobal.userData.SessionKey.isEmpty()) return;
        JSONObject request = new JSONObject();
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        request.put("AuditData", prefs.getString("audit_backdata", ""));
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", request.toString());
        new WebAPIConnection("AuditResponseAdd", params, "AuditResponseAdd", null).execute();
    }
}
