/*
 * Runs one named server call off the main thread and hands its text result, or an error text, to
 * an ApiDataInterface callback. doInBackground records the start time and calls
 * WebAPIRequest.InvokeAPIAeps. onPostExecute then runs on the main thread and passes the outcome
 * on under the stored tag.
 */
package com.nordalio.xpresso.api.aeps;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class WebAPIConnectionmAeps extends AsyncTask<String, Void, String> {

    private String _MehtodName;
    private Hashtable<String,String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;
    private String reqintime,reqottime;


    public WebAPIConnectionmAeps(String MehtodName, Hashtable<String, String> Params, String tag,ApiDataInterface apiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface=apiDataInterface;
        this.tag=tag;
    }

    private Exception exception;
    @Override
    protected String doInBackground(String... params) {

        try {
            reqintime= AppUtilities.getReqdatetime();
            return WebAPIRequest.InvokeAPIAeps(_MehtodName, _Params);
        } catch (Exception e) {
            Utils.log("testA5: "+e);
            // The exception is kept so that onPostExecute can append its message to the error
            // text.
            this.exception = e;
            return null;
        }
    }

    protected void onPostExecute(String response) {
        // Any null result, whether from a caught exception or returned by InvokeAPIAeps itself,
        // takes the error branch. The callback then gets one string with start time, end time and
        // failure message, so it must tell errors from data by their content.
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
