/*
 * Runs one card-to-account web service call off the main thread and hands its outcome to a
 * callback. The constructor stores the service method name, request table, tag and callback.
 * doInBackground sends the name and table through WebAPIRequest.InvokeAPIWSCardToAccount on a
 * worker thread. onPostExecute then calls getResponse on the UI thread with the same tag and
 * either the reply or an error text.
 */
package com.nordalio.xpresso.api.cardtoacc;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class AccountTransactionByPGApiConnection extends AsyncTask<String, Void, String> {
    private Exception exception;
    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;


    public AccountTransactionByPGApiConnection(String MehtodName, Hashtable<String, String> Params, String tag, ApiDataInterface apiDataInterface) throws IOException, XmlPullParserException {
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface = apiDataInterface;
        this.tag = tag;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {

        try {
            return WebAPIRequest.InvokeAPIWSCardToAccount(_MehtodName, _Params);
        } catch (Exception e) {


            // The exception is kept in a field because onPostExecute only receives the null result
            // and needs this exception's message for its error text.
            this.exception = e;

            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
    }

    @Override
    protected void onPostExecute(String loginResponse) {
        if (loginResponse != null) {
            _apiDataInterface.getResponse(tag, loginResponse);

        } else {
            _apiDataInterface.getResponse(tag, "Network/Connectivity Error: Something went wrong! try again  " + exception.getMessage());

        }


    }
}
