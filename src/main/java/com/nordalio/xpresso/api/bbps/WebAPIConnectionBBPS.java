/*
 * Performs one BBPS request via WebAPIRequest.InvokeAPIBBPS off the UI thread and delivers either
 * the server text or an error string to the listener under the caller's tag. doInBackground stores
 * the start time and any exception in fields that onPostExecute reads after the background work
 * ends. An AsyncTask can execute only once, so each instance serves a single request.
 */
package com.nordalio.xpresso.api.bbps;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class WebAPIConnectionBBPS extends AsyncTask<String, Void, String> {

    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;
    private Exception exception;
    private String reqintime, reqottime;

    public WebAPIConnectionBBPS(String pMehtodName, Hashtable<String, String> pParam, String pTag, ApiDataInterface papiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = pMehtodName;
        _Params = pParam;
        _apiDataInterface = papiDataInterface;
        tag = pTag;
    }

    protected void onPreExecute() {
    }

    protected String doInBackground(String... urls) {
        try {
            // Taken before the call so a failure report shows when the request began.
            reqintime = AppUtilities.getReqdatetime();

            return WebAPIRequest.InvokeAPIBBPS(_MehtodName, _Params);

        } catch (Exception e) {
            this.exception = e;

            return null;
        }
    }

    protected void onPostExecute(String response) {
        if (response != null) {

            _apiDataInterface.getResponse(tag, response);
        } else {

            // Stamped only on failure; the listener then gets "Request Time : <start> - Response
            // Time : <end>", a newline, and the connectivity message ending with the exception's
            // message.
            reqottime = AppUtilities.getReqdatetime();

            String error = "Request Time : " + reqintime + " - Response Time : " + reqottime + "\nNetwork/Connectivity Error: Something went wrong! try again  " + exception.getMessage();


            _apiDataInterface.getResponse(tag, error);

        }
    }

    protected void onProgressUpdate(Void... progress) {

    }
}
