/*
 * Runs one named call on a worker thread and reports back on the main thread. doInBackground
 * stamps the request time and keeps any thrown exception in a field. onPostExecute reads both,
 * passing a reply straight to the listener or building an error text from the start time, the
 * finish time and the exception's message.
 */
package com.nordalio.xpresso.api;

import android.os.AsyncTask;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Runs InvokeFincareAPI (the account-opening service (WSAccountOpen)) off the main thread and delivers the response, or an error text, to
 * apiDataInterface under tag.
 */
public class WebAPIConnectionFincare extends AsyncTask<String, Void, String> {

    /**
     * Set only by the catch in doInBackground; its message ends the error text.
     */
    private Exception exception;
    private String _MehtodName;
    private Hashtable<String,String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String reqintime;
    private String reqottime;
    private String tag;

    public WebAPIConnectionFincare(String MehtodName, Hashtable<String,String> Params, String tag, ApiDataInterface apiDataInterface)
            throws IOException, XmlPullParserException {
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface = apiDataInterface;
        this.tag = tag;
    }

    /**
     * The urls passed to execute are ignored; the call is fully set up by the constructor.
     */
    protected String doInBackground(String... urls) {
        try {
            reqintime = AppUtilities.getReqdatetime();
            // A thrown exception is caught and turned into a null result, so it never escapes the
            // worker thread.
            return WebAPIRequest.InvokeFincareAPI(_MehtodName, _Params);
        } catch (Exception e) {
            this.exception = e;
            return null;
        }
    }

    protected void onPostExecute(String response) {
        if (response != null)
            _apiDataInterface.getResponse(tag, response);
        else {
            reqottime = AppUtilities.getReqdatetime();
            // The text contains "Error: ", so a listener can tell it apart from a real reply by
            // that substring.
            _apiDataInterface.getResponse(tag, "Request Time : " + reqintime + " - Response Time : " + reqottime + "\nNetwork/Connectivity Error: Something went wrong! try again  " + exception.getMessage());
        }
    }
}
