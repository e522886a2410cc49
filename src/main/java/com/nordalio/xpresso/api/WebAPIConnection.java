/*
 * Runs the general API call, WebAPIRequest.InvokeAPI, in the background and ties it to an audit
 * backlog. With a callback, a reply is delivered and then AuditAPIMethod.AuditResponseAdd is
 * triggered. A failure is first recorded through AuditAPIMethod.add with the method name and both
 * times, and then an error text reaches the callback. With a null callback the reply is only
 * checked: an "AuditResponseAdd" call whose first status is not "0" clears the stored
 * "audit_backdata" string.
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

public class WebAPIConnection extends AsyncTask<String, Void, String> {
    private Exception exception;
    private String _MehtodName;
    private Hashtable<String,String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;


    private String reqintime;
    private String reqottime;
    public WebAPIConnection(String MehtodName, Hashtable<String,String> Params,String tag, ApiDataInterface apiDataInterface)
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
                // The start time is taken before the call; on failure it is both shown in the
                // error text and passed to AuditAPIMethod.add.
                reqintime=AppUtilities.getReqdatetime();

            return WebAPIRequest.InvokeAPI(_MehtodName,_Params);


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
                        // A NullPointerException thrown inside the callback is swallowed so that
                        // the audit upload below still runs.
                        _apiDataInterface.getResponse(tag, response);
                    } catch (NullPointerException e) {
                        // ignored
                    }
                    // the service answers again: upload what failed before
                    try {
                        AuditAPIMethod.AuditResponseAdd();
                    } catch (Exception e) {
                        // kept for the next reply
                    }

                } else {
                        reqottime = AppUtilities.getReqdatetime();
                        // Unlike the sibling tasks, the error text here carries no exception
                        // message, so the stored exception is never read.
                        AuditAPIMethod.add(_MehtodName, reqintime, reqottime);
                        _apiDataInterface.getResponse(tag, "Request Time : " + reqintime + " - Response Time : " + reqottime + "\nNetwork/Connectivity Error: Something went wrong! try again  ");
                    }
            }
            else {
                try {
                    // a successful audit upload clears the stored backlog
                    if(response!=null && _MehtodName.equals("AuditResponseAdd") && !(new JSONArray(response).getJSONObject(0)).get("status").toString().equals("0")) {
                        // Skipped when the preferences are unavailable; apply writes the empty
                        // string asynchronously.
                        if(AppGlobal.getXpresso_data() != null){
                            SharedPreferences.Editor _editor = AppGlobal.getXpresso_data().edit();
                            _editor.putString("audit_backdata", "");
                            _editor.apply();
                        }

                    }
                } catch (JSONException e) {
                    // ignored
                }
            }
        }
    }
