/*
 * Wraps InvokeAPITopInBankCharges in an AsyncTask. The constructor stores the operation name,
 * parameters, tag and callback, and doInBackground makes the blocking call. onPostExecute delivers
 * either the reply or a timed error text to apiDataInterface on the main thread. The exception and
 * the two time fields carry state from the worker step to the callback.
 */
package com.nordalio.xpresso.api;

import android.os.AsyncTask;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Runs one InvokeAPITopInBankCharges call on a worker thread and reports back under the caller's
 * tag, or an error text when the call fails.
 */
public class WebApiConnectTopInCharge extends AsyncTask<String, Void, String> {

    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;
    private Exception exception;
    private String reqintime, reqottime;

    public WebApiConnectTopInCharge(String pMehtodName, Hashtable<String, String> pParam, String pTag, ApiDataInterface papiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = pMehtodName;
        _Params = pParam;
        _apiDataInterface = papiDataInterface;
        tag = pTag;
    }

    protected String doInBackground(String... urls) {
        try {
            reqintime = AppUtilities.getReqdatetime();

            // A thrown exception is caught below and becomes a null result, which onPostExecute
            // reads as failure.
            return WebAPIRequest.InvokeAPITopInBankCharges(_MehtodName, _Params);

        } catch (Exception e) {
            this.exception = e;

            return null;
        }
    }

    protected void onPostExecute(String response) {
        if (response != null) {

            _apiDataInterface.getResponse(tag, response);
        } else {

            reqottime = AppUtilities.getReqdatetime();

            // For a failed call the text is "Request Time : " plus the start stamp, " - Response
            // Time : " plus the end stamp, then a new line and the error line ending in the
            // exception's message.
            String error = "Request Time : " + reqintime + " - Response Time : " + reqottime + "\nNetwork/Connectivity Error: Something went wrong! try again  " + exception.getMessage();


            _apiDataInterface.getResponse(tag, error);

        }
    }
}
