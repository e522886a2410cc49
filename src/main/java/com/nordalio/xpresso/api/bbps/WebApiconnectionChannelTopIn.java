/*
 * Calls the channel top-in service through WebAPIRequest.InvokeWSChannelTopInAPI off the UI thread
 * and reports back to the listener with the tag given at construction. doInBackground keeps the
 * start time and any exception in fields so that onPostExecute, which runs afterwards on the UI
 * thread, can build a timed error message. Being an AsyncTask, each instance can be executed only
 * once.
 */
package com.nordalio.xpresso.api.bbps;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class WebApiconnectionChannelTopIn extends AsyncTask<String, Void, String> {

    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private ApiDataInterface _apiDataInterface;
    private Exception exception;
    private String tag;

    private String reqintime, reqottime;


    public WebApiconnectionChannelTopIn(String pMehtodName, Hashtable<String, String> pParam, String pTag, ApiDataInterface papiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = pMehtodName;
        _Params = pParam;
        _apiDataInterface = papiDataInterface;
        tag = pTag;
    }

    protected void onPreExecute() {
    }

    protected String doInBackground(String... urls) {
        try {
            // Stored before the service call so a failure message can state when the request
            // started.
            reqintime = AppUtilities.getReqdatetime();

            return WebAPIRequest.InvokeWSChannelTopInAPI(_MehtodName, _Params);

        } catch (Exception e) {
            this.exception = e;

            return null;
        }
    }

    protected void onPostExecute(String response) {
        if (response != null) {

            _apiDataInterface.getResponse(tag, response);
        } else {

            // Set only on the failure path, so the listener's text reads "Request Time : <start> -
            // Response Time : <end>" and continues on a new line with the connectivity message and
            // the exception's message.
            reqottime = AppUtilities.getReqdatetime();

            _apiDataInterface.getResponse(tag, "Request Time : " + reqintime + " - Response Time : " + reqottime + "\nNetwork/Connectivity Error: Something went wrong! try again  " + exception.getMessage());

        }
    }

    protected void onProgressUpdate(Void... progress) {

    }
}
