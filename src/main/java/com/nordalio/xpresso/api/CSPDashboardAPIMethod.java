/*
 * Asks the dashboard service for one of two operations, each with the same request of UserId,
 * UserCode and SessionKey from AppGlobal.userData. send builds that request fresh and starts a
 * Connection. The Connection is an AsyncTask that calls WebAPIRequest.InvokeDashboard in the
 * background and, back on the main thread, gives the listener the reply or an error text.
 */
package com.nordalio.xpresso.api;

import android.os.AsyncTask;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * The CSP dashboard service (InvokeDashboard): CSPHomeInfo3 gives the period totals, CSPHomeInfo4
 * the per-service rows.
 */
public class CSPDashboardAPIMethod {

    public static void CSPHomeInfo3(String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The two public methods differ only in this operation name.
        send("CSPHomeInfo3", tag, apiDataInterface);
    }

    public static void CSPHomeInfo4(String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("CSPHomeInfo4", tag, apiDataInterface);
    }

    private static void send(String op, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        req.put("UserId", AppGlobal.userData.UserId);
        req.put("UserCode", AppGlobal.userData.UserCode);
        req.put("SessionKey", AppGlobal.userData.SessionKey);
        Hashtable<String, String> param = new Hashtable<String, String>();
        param.put("JsonRequest", req.toString());
        new Connection(op, param, tag, apiDataInterface).execute();
    }

    /** Runs InvokeDashboard off the main thread; a failure reaches the listener as an error text. */
    private static class Connection extends AsyncTask<String, Void, String> {
        private final String op, tag;
        private final Hashtable<String, String> params;
        private final ApiDataInterface apiDataInterface;
        private Exception exception;
        private String reqintime;

        Connection(String op, Hashtable<String, String> params, String tag, ApiDataInterface apiDataInterface) {
            this.op = op;
            this.params = params;
            this.tag = tag;
            this.apiDataInterface = apiDataInterface;
        }

        protected String doInBackground(String... urls) {
            try {
                // Stamped before the call, so the error text can report when the request left.
                reqintime = AppUtilities.getReqdatetime();
                return WebAPIRequest.InvokeDashboard(op, params);
            } catch (Exception e) {
                // A failed call returns null, which selects the error branch in onPostExecute.
                exception = e;
                return null;
            }
        }

        protected void onPostExecute(String response) {
            // Unlike BcAgreementApiMethdo, this keys the listener by the caller's tag, not the
            // operation. One listener can tell CSPHomeInfo3 and CSPHomeInfo4 apart only if
            // different tags are passed.
            if (response != null) apiDataInterface.getResponse(tag, response);
            else apiDataInterface.getResponse(tag, "Request Time : " + reqintime + " - Response Time : " + AppUtilities.getReqdatetime()
                    + "\nNetwork/Connectivity Error: Something went wrong! try again  " + exception.getMessage());
        }
    }
}
