package com.nordalio.xpresso.api;

import android.os.AsyncTask;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;

import java.util.Hashtable;

/**
 * Runs one of WebAPIRequest's Invoke methods off the main thread and delivers the response, or an
 * error text, to apiDataInterface under tag; for the services that have no connection class of
 * their own (channel, gold loan, TBO airline, gift card, UPI cash).
 */
public class WebAPIConnectionInvoke extends AsyncTask<String, Void, String> {

    public interface Invoke {
        String call(String MehtodName, Hashtable<String, String> Params) throws Exception;
    }

    private final Invoke invoke;
    private final String _MehtodName;
    private final Hashtable<String, String> _Params;
    private final ApiDataInterface _apiDataInterface;
    private final String tag;
    private Exception exception;
    private String reqintime;

    public WebAPIConnectionInvoke(Invoke invoke, String MehtodName, Hashtable<String, String> Params, String tag, ApiDataInterface apiDataInterface) {
        this.invoke = invoke;
        _MehtodName = MehtodName;
        _Params = Params;
        _apiDataInterface = apiDataInterface;
        this.tag = tag;
    }

    /** Puts the request JSON under JsonRequest and starts the call. */
    public static void send(Invoke invoke, String MehtodName, org.json.JSONObject request, String tag, ApiDataInterface apiDataInterface) {
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", request.toString());
        new WebAPIConnectionInvoke(invoke, MehtodName, params, tag, apiDataInterface).execute();
    }

    protected String doInBackground(String... urls) {
        try {
            // Taken before the call so an error text can show both request and response times.
            reqintime = AppUtilities.getReqdatetime();
            return invoke.call(_MehtodName, _Params);
        } catch (Exception e) {
            this.exception = e;
            return null;
        }
    }

    protected void onPostExecute(String response) {
        if (response != null)
            _apiDataInterface.getResponse(tag, response);
        else
            _apiDataInterface.getResponse(tag, "Request Time : " + reqintime + " - Response Time : " + AppUtilities.getReqdatetime()
                    + "\nNetwork/Connectivity Error: Something went wrong! try again  " + exception.getMessage());
    }
}
