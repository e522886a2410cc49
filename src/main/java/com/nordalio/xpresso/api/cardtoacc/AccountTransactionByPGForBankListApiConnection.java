/*
 * Runs the bank-list web service call in the background through
 * WebAPIRequest.InvokeAPIWSCardToAccountBankList and reports the outcome to a callback. Apart from
 * that call, it works like the card-to-account task. The stored name, parameters, tag and callback
 * flow the same way. onPostExecute gives getResponse either the reply or a network error text that
 * carries the saved exception's message.
 */
package com.nordalio.xpresso.api.cardtoacc;

import android.os.AsyncTask;

import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.utility.ApiDataInterface;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class AccountTransactionByPGForBankListApiConnection extends AsyncTask<String, Void, String> {
    private Exception exception;
    private String _MehtodName;
    private Hashtable<String, String> _Params;
    private ApiDataInterface _apiDataInterface;
    private String tag;


    public AccountTransactionByPGForBankListApiConnection(String MehtodName, Hashtable<String, String> Params, String tag, ApiDataInterface apiDataInterface) throws IOException, XmlPullParserException {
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
            return WebAPIRequest.InvokeAPIWSCardToAccountBankList(_MehtodName, _Params);
        } catch (Exception e) {


            this.exception = e;

            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
    }

    @Override
    protected void onPostExecute(String loginResponse) {
        // Any non-null string, empty included, is passed on unchanged as the reply. Null sends the
        // fixed error prefix plus the saved exception's message instead, under the same tag.
        if (loginResponse != null) {
            _apiDataInterface.getResponse(tag, loginResponse);

        } else {
            _apiDataInterface.getResponse(tag, "Network/Connectivity Error: Something went wrong! try again  " + exception.getMessage());

        }


    }
}
