/*
 * Runs one request through WebAPIRequest.InvokeYesBankDMTAPI on a background thread and hands the
 * outcome to an ApiDataInterface on the main thread. The constructor only stores its four
 * arguments for the run. doInBackground records the start time and performs the call.
 * onPostExecute gives the listener either the raw reply or a timestamped error text, always under
 * the stored tag.
 */
package com.nordalio.xpresso.api.dmt;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class WebapiConnYesBankDMT extends AsyncTask<String, Void, String> {

    private ApiDataInterface _apiDataInterface;
    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private Exception exception;
    private String tag;
    private String reqintime,reqottime;

    public WebapiConnYesBankDMT(String MehtodName, Hashtable<String, String> Params, String tag,
                                ApiDataInterface apiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface = apiDataInterface;
        this.tag = tag;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // reqintime is captured on the worker thread right before the call and read later only
            // for the failure message.
            reqintime=AppUtilities.getReqdatetime();
            return WebAPIRequest.InvokeYesBankDMTAPI(_MehtodName, _Params);
        } catch (Exception ex) {
            // The exception is kept for its message, and the null return tells onPostExecute the
            // call failed.
            exception = ex;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // There is no null check on the listener, so a non-null ApiDataInterface is required.
        if (result!=null){
            _apiDataInterface.getResponse(tag, result);
        }
        else {
            reqottime=AppUtilities.getReqdatetime();
            // The failure text joins the start and end times, a newline, and the connectivity
            // message with the exception's message. It is delivered through the same getResponse
            // call used for real replies.
            _apiDataInterface.getResponse(tag,"Request Time : "+reqintime+" - Response Time : "+reqottime+"\n"+"Network/Connectivity Error: Something went wrong! try again  "+ exception.getMessage());
        }


    }

    @Override
    protected void onPreExecute() {
    }
}
