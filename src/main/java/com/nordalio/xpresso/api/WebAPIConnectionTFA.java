/*
 * Runs one two-factor call on a worker thread. doInBackground calls InvokeAPITFA with the
 * operation name and parameters stored at construction. onPostExecute then hands the reply to
 * apiDataInterface under tag on the main thread. A failed call leaves a null result and a saved
 * exception, and the callback gets an error text with both timestamps instead. As an AsyncTask,
 * each instance can be executed only once.
 */
package com.nordalio.xpresso.api;

import android.os.AsyncTask;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Runs one agent two-factor call (WSTFA) off the main thread and hands the response, or an error
 * text, to apiDataInterface under tag.
 */
public class WebAPIConnectionTFA extends AsyncTask<String, Void, String> {

    private String _MehtodName;
    private Hashtable<String,String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;
    private String reqintime,reqottime;
    private Exception exception;

    public WebAPIConnectionTFA(String MehtodName, Hashtable<String, String> Params, String tag, ApiDataInterface apiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface = apiDataInterface;
        this.tag = tag;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Stamped before the call so the error text can show when the request began.
            reqintime = AppUtilities.getReqdatetime();
            return WebAPIRequest.InvokeAPITFA(_MehtodName, _Params);
        } catch (Exception e) {
            this.exception = e;
            return null;
        }
    }

    protected void onPostExecute(String response) {
        if (response != null) {
            _apiDataInterface.getResponse(tag, response);
        } else {
            // The response time is taken only on the failure path, just before the error text is
            // built.
            reqottime = AppUtilities.getReqdatetime();
            _apiDataInterface.getResponse(tag, "Request Time : " + reqintime + " - Response Time : " + reqottime + "\n" + "Network/Connectivity Error: Something went wrong! try again  " + this.exception.getMessage());
        }
    }
}
