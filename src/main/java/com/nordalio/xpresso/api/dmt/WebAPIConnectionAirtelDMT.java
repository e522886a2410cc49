/*
 * Runs one request through WebAPIRequest.InvokeAirtelDMTAPI on a background thread and reports the
 * outcome on the main thread. With a listener, a reply goes to getResponse under the stored tag,
 * and a failure becomes a timestamped error text. Without a listener, the result matters only for
 * the AuditResponseAdd operation. In that case the task reads the reply's status itself and may
 * clear the stored audit data in the app's shared preferences.
 */
package com.nordalio.xpresso.api.dmt;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

public class WebAPIConnectionAirtelDMT extends AsyncTask<String, Void, String> {

    private ApiDataInterface _apiDataInterface;
    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private Exception exception;
    private String tag;
    /**
     * reqintime is set when the background call starts, and reqottime when a failure is reported,
     * so the error text shows how long the failed call took.
     */
    private String reqintime,reqottime;

    public WebAPIConnectionAirtelDMT(String MehtodName, Hashtable<String, String> Params, String tag, ApiDataInterface apiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface = apiDataInterface;
        this.tag = tag;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            reqintime=AppUtilities.getReqdatetime();
            return WebAPIRequest.InvokeAirtelDMTAPI(_MehtodName, _Params);
        } catch (Exception ex) {
            // A thrown exception is stored for the error text, and null is returned in place of a
            // reply.
            exception = ex;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // A null listener is allowed here and switches to the audit-handling branch below instead
        // of failing.
        if (_apiDataInterface!=null) {
            if (result != null) {
                try {
                    // A NullPointerException thrown from inside the listener is caught and dropped
                    // here, so it does not propagate out of onPostExecute.
                    _apiDataInterface.getResponse(tag, result);
                } catch (NullPointerException ex) {
                }
            } else {
                reqottime = AppUtilities.getReqdatetime();
                // The text is "Request Time : <start> - Response Time : <end>", a newline, and
                // then the connectivity message followed by the exception's message.
                _apiDataInterface.getResponse(tag, "Request Time : " + reqintime + " - Response Time : " + reqottime + "\n" + "Network/Connectivity Error: Something went wrong! try again  " + exception.getMessage());
            }
        }else {
            // Without a listener, only an accepted audit upload is handled: clear the pending audit data
            try {
                if (result != null) {
                    if (this._MehtodName.equals("AuditResponseAdd")) {
                        // The reply must be a JSON array whose first element has a status field.
                        // For example, [{"status":"1"}] clears the data, while [{"status":"0"}]
                        // keeps it. An empty array or unparsable text throws JSONException, which
                        // is caught, so the data stays as it was.
                        JSONArray array = new JSONArray(result);
                        String status = array.getJSONObject(0).get("status").toString();
                        if (!status.equals("0")) {
                            SharedPreferences.Editor editor= AppGlobal.getXpresso_data().edit();
                            editor.putString("audit_backdata","");
                            // commit writes the preference synchronously on the main thread before
                            // returning.
                            editor.commit();
                        }
                    }
                }
            }catch (JSONException ex){

            }
        }

    }

    @Override
    protected void onPreExecute() {
    }

}
