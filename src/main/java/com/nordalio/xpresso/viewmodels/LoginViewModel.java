/*
 * Handles sign-in and account settings. Sign-in, forgotten password and password change go
 * straight to UserAPIMethod, while the code-list and two-factor calls build their JSON here. Those
 * two start from session(), which copies the signed-in user's id, code and session key from
 * AppGlobal.userData. send() then puts the JSON under JsonRequest, logs it with the tag, and
 * starts a WebAPIConnectionAuthentication for the named operation. Replies come back on
 * apiDataInterface under the tag, and the stored user is read and written through UserRepo with
 * results on the CompletionCallback.
 */
package com.nordalio.xpresso.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.WebAPIConnectionAuthentication;
import com.nordalio.xpresso.db.repos.UserRepo;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.CompletionCallback;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Sign-in, password reset and the two-factor login mode. The stored user goes through UserRepo;
 * the API methods let their exceptions propagate.
 */
public class LoginViewModel extends AndroidViewModel {
    private final UserRepo userRepo;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        userRepo = new UserRepo(application);
    }

    public void getUserData(CompletionCallback callback) {
        userRepo.getUserData(callback);
    }

    public void updateUser(JSONObject user, CompletionCallback callback) {
        userRepo.updateUser(user, callback);
    }

    /**
     * The device id, model, manufacturer and position strings go through unchanged with the
     * credentials to open a new session.
     */
    public void loginUser(String userCode, String password, String macId, String model, String manufacturer, String latitude, String longitude, String tag, ApiDataInterface apiDataInterface) throws Exception {
        UserAPIMethod.NewSession(userCode, password, macId, model, manufacturer, latitude, longitude, tag, apiDataInterface);
    }

    public void forgetUser(String userCode, String email, String tag, ApiDataInterface apiDataInterface) throws Exception {
        UserAPIMethod.ForgotPassword(userCode, email, tag, apiDataInterface);
    }

    /** The reset screen's OTP goes as the old password. */
    public void changeUserPassword(String userCode, String session, String otp, String newPassword, String confirmPassword, String tag, ApiDataInterface apiDataInterface) throws Exception {
        UserAPIMethod.ChangePassword(userCode, session, otp, newPassword, confirmPassword, tag, apiDataInterface);
    }

    /** The code list of the two-factor login modes. */
    public void ListCodeList(String codeListType, String codeListSubType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // A prior sign-in must fill AppGlobal.userData. With no user loaded, session() throws and
        // the exception reaches the caller before any request starts.
        JSONObject json = session();
        json.put("CodeListType", codeListType);
        json.put("CodeListSubType", codeListSubType);
        send("ListCodeList", json, tag, apiDataInterface);
    }

    public void ModifyTwoFactorAuthentication(int authType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject json = session();
        json.put("TwoFactAuthType", authType);
        send("ModifyTwoFactorAuthentication", json, tag, apiDataInterface);
    }

    private static JSONObject session() throws Exception {
        JSONObject json = new JSONObject();
        json.put("UserId", AppGlobal.userData.UserId);
        json.put("UserCode", AppGlobal.userData.UserCode);
        json.put("SessionKey", AppGlobal.userData.SessionKey);
        return json;
    }

    private static void send(String op, JSONObject json, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The whole JSON travels as one string parameter named JsonRequest, not as separate
        // fields.
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", json.toString());
        Utils.log("tag: " + tag + ", req: " + json);
        new WebAPIConnectionAuthentication(op, params, tag, apiDataInterface).execute();
    }
}
