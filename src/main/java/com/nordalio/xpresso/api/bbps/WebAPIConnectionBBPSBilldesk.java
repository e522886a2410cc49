/*
 * Sends one request through WebAPIRequest.InvokeAPIBBPSBilldesk on a background thread and passes
 * the result to the listener on the UI thread, tagged with the caller's tag. The start time and
 * any caught exception are saved in fields during doInBackground and read in onPostExecute to
 * build the error text. An AsyncTask runs only once, so each request needs a new instance.
 */
package com.nordalio.xpresso.api.bbps;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class WebAPIConnectionBBPSBilldesk extends AsyncTask<String, Void, String> {

    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;
    private Exception exception;
    private String reqintime, reqottime;

    public WebAPIConnectionBBPSBilldesk(String pMehtodName, Hashtable<String, String> pParam, String pTag, ApiDataInterface papiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = pMehtodName;
        _Params = pParam;
        _apiDataInterface = papiDataInterface;
        tag = pTag;
    }

    protected void onPreExecute() {
    }

    protected String doInBackground(String... urls) {
        try {
            // Recorded before the remote call so an error report can show when the request went
            // out.
            reqintime = AppUtilities.getReqdatetime();

            return WebAPIRequest.InvokeAPIBBPSBilldesk(_MehtodName, _Params);

        } catch (Exception e) {
            this.exception = e;

            return null;
        }
    }

    protected void onPostExecute(String response) {
        if (response != null) {

            _apiDataInterface.getResponse(tag, response);
        } else {

            // Taken only when the call failed; a failure yields "Request Time : <start> - Response
            // Time : <end>", then a new line and the connectivity text followed by the exception's
            // message.
            reqottime = AppUtilities.getReqdatetime();

            String error = "Request Time : " + reqintime + " - Response Time : " + reqottime + "\nNetwork/Connectivity Error: Something went wrong! try again  " + exception.getMessage();


            _apiDataInterface.getResponse(tag, error);

        }
    }

    protected void onProgressUpdate(Void... progress) {

    }
}
