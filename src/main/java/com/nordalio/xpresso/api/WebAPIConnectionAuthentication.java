/*
 * Background task for two-factor authentication calls through
 * WebAPIRequest.InvokeAPITwoFactAuthentication. It handles the callback and the null-callback case
 * the same way as WebAPIConnection, but makes no audit calls. A reply goes straight to the
 * ApiDataInterface under the tag, and a failure sends a text with the start time, the failure time
 * and the exception message. With no callback, an "AuditResponseAdd" reply whose first status is
 * not "0" clears "audit_backdata".
 */
package com.nordalio.xpresso.api;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

public class WebAPIConnectionAuthentication extends AsyncTask<String, Void, String> {
    private Exception exception;
    private String _MehtodName;
    private Hashtable<String,String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;


    private String reqintime;
    private String reqottime;
    public WebAPIConnectionAuthentication(String MehtodName, Hashtable<String,String> Params,String tag, ApiDataInterface apiDataInterface)
            throws IOException, XmlPullParserException {
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface= apiDataInterface;
        this.tag=tag;

    }

    protected void onPreExecute() {
    }

    protected String doInBackground(String... urls) {
        try {
            // The start time is taken before the call so that the failure text can show it.
            reqintime = AppUtilities.getReqdatetime();
            return WebAPIRequest.InvokeAPITwoFactAuthentication(_MehtodName, _Params);
        } catch (Exception e) {
            this.exception = e;
            return null;
        }
    }

    protected void onProgressUpdate(Void... progress) {

    }
    protected void onPostExecute(String response) {
            if (_apiDataInterface != null) {
                if (response != null) {
                    try {
                        // A NullPointerException thrown by the callback is swallowed; any other
                        // exception propagates.
                        _apiDataInterface.getResponse(tag, response);
                    } catch (NullPointerException e) {
                        // ignored
                    }

                } else {
                    reqottime = AppUtilities.getReqdatetime();
                    // The text reads "Request Time : A - Response Time : B", then a line break and
                    // "Network/Connectivity Error: Something went wrong! try again  ", followed by
                    // the exception message, where A and B come from AppUtilities.getReqdatetime.
                    _apiDataInterface.getResponse(tag, "Request Time : " + reqintime + " - Response Time : " + reqottime + "\nNetwork/Connectivity Error: Something went wrong! try again  " + exception.getMessage());
                }
            }
            else {
                try {
                    // a successful audit upload clears the stored backlog
                    if(response!=null && _MehtodName.equals("AuditResponseAdd") && !(new JSONArray(response).getJSONObject(0)).get("status").toString().equals("0")) {
                        SharedPreferences.Editor _editor = AppGlobal.getXpresso_data().edit();
                        _editor.putString("audit_backdata", "");
                        // commit writes the cleared backlog synchronously on the UI thread before
                        // returning.
                        _editor.commit();
                    }
                } catch (JSONException e) {
                    // ignored
                }
            }
    }
}
