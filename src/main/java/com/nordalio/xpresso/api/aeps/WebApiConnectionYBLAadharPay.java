/*
 * Performs one named server call off the main thread for YBLAadharPayApiMethod and reports to its
 * ApiDataInterface callback under the caller's tag. It works like WebAPIConnectionmAeps and also
 * uses WebAPIRequest.InvokeAPIAeps, but logs nothing when the call fails.
 */
package com.nordalio.xpresso.api.aeps;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class WebApiConnectionYBLAadharPay extends AsyncTask<String, Void, String> {

    private String _MehtodName;
    private Hashtable<String,String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;
    private String reqintime,reqottime;


    public WebApiConnectionYBLAadharPay(String MehtodName, Hashtable<String, String> Params, String tag,ApiDataInterface apiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface=apiDataInterface;
        this.tag=tag;
    }

    private Exception exception;
    @Override
    protected String doInBackground(String... params) {

        try {
            // The start time is recorded on the worker thread just before the call; the end time
            // is taken only on failure, in onPostExecute.
            reqintime= AppUtilities.getReqdatetime();
            return WebAPIRequest.InvokeAPIAeps(_MehtodName, _Params);
        } catch (Exception e) {
            this.exception = e;
            return null;
        }
    }

    /**
     * A null response, whether from a caught exception or returned directly, becomes a single
     * error string with both times and the exception's message.
     */
    protected void onPostExecute(String response) {
        if(response!=null)
        {
            _apiDataInterface.getResponse(tag,response);
        }
        else {
            reqottime= AppUtilities.getReqdatetime();
            _apiDataInterface.getResponse(tag,"Request Time : "+reqintime+" - Response Time : "+reqottime+"\n" + "Network/Connectivity Error: Something went wrong! try again  "+this.exception.getMessage());
        }
    }
}
