/*
 * Wraps one blocking WebAPIRequest.InvokeAPIEkoDMTNew call in an AsyncTask. The constructor only
 * stores the method name, parameters, tag and listener. execute() runs the request on a worker
 * thread, and onPostExecute hands the outcome to the listener on the main thread. A failed request
 * never reaches the caller as an exception.
 */
package com.nordalio.xpresso.api.dmt;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Runs one InvokeAPIEkoDMTNew call (the WSEKODMT service) off the main thread and passes the
 * reply, or an error text, to the listener under the caller's tag.
 */
public class InvokeAPIEkoDMTNewWebApiCon extends AsyncTask<String, Void, String> {

    private ApiDataInterface _apiDataInterface;
    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private Exception exception;
    private String tag;
    private String reqintime,reqottime;

    public InvokeAPIEkoDMTNewWebApiCon(String MehtodName, Hashtable<String, String> Params, String tag, ApiDataInterface apiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface = apiDataInterface;
        this.tag = tag;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Stamped before the request so that a failure text can show when the call started.
            reqintime=AppUtilities.getReqdatetime();
            return WebAPIRequest.InvokeAPIEkoDMTNew(_MehtodName, _Params);
        } catch (Exception ex) {
            // Kept for onPostExecute, which appends its message to the text the listener receives.
            exception = ex;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result!=null){
            _apiDataInterface.getResponse(tag, result);
        }
        else {
            // Only a failed call records a response time; a successful call reports the raw reply
            // alone.
            reqottime=AppUtilities.getReqdatetime();
            _apiDataInterface.getResponse(tag,"Request Time : "+reqintime+" - Response Time : "+reqottime+"\n"+"Network/Connectivity Error: Something went wrong! try again  "+ exception.getMessage());
        }
    }
}
