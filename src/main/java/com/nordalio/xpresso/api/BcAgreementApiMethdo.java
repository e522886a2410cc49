/*
 * Sends the two BC agreement requests on a background AsyncTask and reports the reply to the
 * listener. Both start from user(), which reads UserId, UserCode and SessionKey from
 * AppGlobal.userData, and UpdateBCAgreementDetails adds IsAgree Y. send wraps the JSON as
 * JsonRequest, logs it, and starts a Connection. The Connection calls
 * WebAPIRequest.InvokeAPIBcAgreement with the op and passes the reply, or an error text, to
 * getResponse under that same name.
 */
package com.nordalio.xpresso.api;

import android.os.AsyncTask;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * The BC service agreement that the home screen asks the agent to accept. Both calls go to
 * InvokeAPIBcAgreement; the tag is also the operation's name.
 */
public class BcAgreementApiMethdo {

    public static void getBCAgreement(String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The tag doubles as the operation name, so the caller must pass the server's operation,
        // not a screen label.
        send(tag, user(), apiDataInterface);
    }

    public static void UpdateBCAgreementDetails(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsonObject = user();
        // Only Y is ever sent; this class has no call that declines.
        jsonObject.put("IsAgree", "Y");
        send(tag, jsonObject, apiDataInterface);
    }

    private static JSONObject user() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserId", AppGlobal.userData.UserId);
        jsonObject.put("UserCode", AppGlobal.userData.UserCode);
        jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
        return jsonObject;
    }

    private static void send(String op, JSONObject jsonObject, ApiDataInterface apiDataInterface) {
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", jsonObject.toString());
        // Unlike AddChannelAPIMethod, this logs the whole request JSON along with the operation.
        Utils.log("tag: " + op + ", req: " + jsonObject);
        new Connection(op, params, apiDataInterface).execute();
    }

    /** Runs the call off the main thread and hands back the reply, or an error text. */
    private static class Connection extends AsyncTask<String, Void, String> {
        private final String op;
        private final Hashtable<String, String> params;
        private final ApiDataInterface apiDataInterface;
        private String reqintime;
        private Exception exception;

        Connection(String op, Hashtable<String, String> params, ApiDataInterface apiDataInterface) {
            this.op = op;
            this.params = params;
            this.apiDataInterface = apiDataInterface;
        }

        protected String doInBackground(String... urls) {
            try {
                // The request time is taken before the call so the error text can show both ends.
                reqintime = AppUtilities.getReqdatetime();
                return WebAPIRequest.InvokeAPIBcAgreement(op, params);
            } catch (Exception e) {
                // Keeping the exception and returning null sends onPostExecute, on the main
                // thread, to the error branch.
                exception = e;
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response != null) {
                apiDataInterface.getResponse(op, response);
            } else {
                // For example, a timeout gives "Request Time : t1 - Response Time : t2", a
                // newline, then the fixed error sentence with the exception's message.
                apiDataInterface.getResponse(op, "Request Time : " + reqintime + " - Response Time : " + AppUtilities.getReqdatetime()
                        + "\nNetwork/Connectivity Error: Something went wrong! try again  " + exception.getMessage());
            }
        }
    }
}
