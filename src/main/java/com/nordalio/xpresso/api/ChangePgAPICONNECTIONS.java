/*
 * Runs one ChangePg server call off the main thread as an AsyncTask. The constructor stores the
 * method name, parameters, tag and receiver, doInBackground calls WebAPIRequest.InvokeChangePgAPI,
 * and onPostExecute passes the outcome to apiDataInterface. Like any AsyncTask, each instance can
 * be executed only once.
 */
package com.nordalio.xpresso.api;

import android.os.AsyncTask;

import com.nordalio.xpresso.utility.ApiDataInterface;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class ChangePgAPICONNECTIONS extends AsyncTask<String, Void, String> {


    private String _MehtodName;
    private Exception exception;
    private Hashtable<String, String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;
    public ChangePgAPICONNECTIONS(String MehtodName, Hashtable<String, String> Params, String tag, ApiDataInterface apiDataInterface) throws IOException, XmlPullParserException {
        this._MehtodName = MehtodName;
        this._Params = Params;
        this._apiDataInterface=apiDataInterface;
        this.tag=tag;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected String doInBackground(String... params) {
        try {

            return WebAPIRequest.InvokeChangePgAPI(_MehtodName, _Params);
        } catch (Exception ex) {
            // The exception is kept for onPostExecute, and the null return is what signals failure
            // there.
            this.exception = ex;
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {

    }
    @Override
    protected void onPostExecute(String response) {

        if (response != null) {
            _apiDataInterface.getResponse(tag,response);
        } else {
            // Errors arrive through the same getResponse call as real responses, so receivers must
            // tell them apart by this text prefix.
            _apiDataInterface.getResponse(tag,"Network/Connectivity Error: Something went wrong! try again  " + this.exception.getMessage());
        }
    }


}
