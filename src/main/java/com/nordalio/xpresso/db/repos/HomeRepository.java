package com.nordalio.xpresso.db.repos;

import android.app.Application;

import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The calls a home screen makes when it opens. Today that is the wallet limit, which the drawer
 * header shows from AppGlobal.userData.
 */
public class HomeRepository {

    public HomeRepository(Application application) {
    }

    /**
     * onAllCompletion hears once every call has answered; errorCallback hears the first failure
     * (error text, failed status or a reply that does not parse) instead.
     */
    public void startApiCalls(ApiDataInterface onAllCompletion, ApiErrorCallback errorCallback) {
        String tag = AppGlobal.getApiMethods().getLimit;
        try {
            UserAPIMethod.GetAvailableLimit(tag, (t, response) -> {
                if (response.contains("Error: ")) {
                    errorCallback.onError(t, response);
                    return;
                }
                try {
                    JSONObject o = new JSONArray(response).getJSONObject(0);
                    if (o.get("status").toString().equals("0")) {
                        errorCallback.onError(t, o.get("description").toString());
                    } else {
                        AppGlobal.userData.AvlLimit = Double.parseDouble(o.get("avlamount").toString());
                        onAllCompletion.getResponse(t, response);
                    }
                } catch (JSONException | NumberFormatException e) {
                    errorCallback.onError(t, e.getMessage());
                }
            });
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }
}
