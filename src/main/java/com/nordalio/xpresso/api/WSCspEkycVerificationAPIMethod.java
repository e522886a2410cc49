/*
 * Builds the CSP eKYC requests and sends each through send(), which wraps the JSON as JsonRequest
 * and starts a WebAPIConnectionCspEkycVerification task. That task reports to apiDataInterface
 * under tag. Every request names the agent by the UserCode the caller passes, not the one in
 * AppGlobal. EKYCWadhValue and ValidateOTPVerifyManualSOR take SessionKey from AppGlobal.userData,
 * while GenerateOTPManualSOR takes it from its caller. The validation call carries the entered OTP
 * together with the RequestId and OTPToken the caller supplies.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * The agent's own Yes Bank eKYC state (EKYCWadhValue) and the manual SOR eKYC OTP, on the CSP eKYC
 * service. The OTP and biometric steps are in CSPEkycSorYesBankAPIMethod.
 */
public class WSCspEkycVerificationAPIMethod {

    /** The reply carries the Aadhaar number, WADH, eKYC session and status of UserCode. */
    public static void EKYCWadhValue(String UserCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        send("EKYCWadhValue", request, tag, apiDataInterface);
    }

    public static void GenerateOTPManualSOR(String UserCode, String Mobile, String SessionKey, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", UserCode);
        request.put("Mobile", Mobile);
        // SessionKey comes from the argument here, unlike the other two calls, so the caller
        // decides which session key is sent.
        request.put("SessionKey", SessionKey);
        send("GenerateOTPManualSOR", request, tag, apiDataInterface);
    }

    public static void ValidateOTPVerifyManualSOR(String UserCode, String Mobile, String RequestId, String OTP, String OTPToken, String tag,
                                                  ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = new JSONObject();
        request.put("UserCode", UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        request.put("Mobile", Mobile);
        request.put("RequestId", RequestId);
        request.put("OTP", OTP);
        request.put("OTPToken", OTPToken);
        send("ValidateOTPVerifyManualSOR", request, tag, apiDataInterface);
    }

    private static void send(String op, JSONObject request, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Hashtable<String, String> dict = new Hashtable<String, String>();
        dict.put("JsonRequest", request.toString());
        new WebAPIConnectionCspEkycVerification(op, dict, tag, apiDataInterface).execute();
    }
}
