/*
 * Runs one call to the new BBPS endpoint through WebAPIRequest.InvokeBBPSNEWAPI on a background
 * thread, then hands the outcome to the listener on the UI thread under the caller's tag. The
 * fields carry the method name and parameters from the constructor to doInBackground, and any
 * caught exception on to onPostExecute.
 */
package com.nordalio.xpresso.api.bbps;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class BBPSNEWAPICONNECTION extends AsyncTask<String, Void, String> {

    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;
    private Exception exception;

    public BBPSNEWAPICONNECTION(String pMehtodName, Hashtable<String, String> pParam, String pTag, ApiDataInterface papiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = pMehtodName;
        _Params = pParam;
        _apiDataInterface = papiDataInterface;
        tag = pTag;
    }

    protected void onPreExecute() {
    }

    protected String doInBackground(String... urls) {
        try {
            return WebAPIRequest.InvokeBBPSNEWAPI(_MehtodName, _Params);

        } catch (Exception e) {
            // Kept because onPostExecute runs only after this thread finishes and needs the
            // failure's message; returning null is what selects the error branch there.
            this.exception = e;

            return null;
        }
    }

    protected void onPostExecute(String response) {
        if (response != null) {

            _apiDataInterface.getResponse(tag, response);
        } else {
            // Failures are not signalled separately: the listener receives this text through the
            // same getResponse call and tag as a real reply.
            _apiDataInterface.getResponse(tag, "Network/Connectivity Error: Something went wrong! try again  " + exception.getMessage());

        }
    }

    protected void onProgressUpdate(Void... progress) {

    }
}
