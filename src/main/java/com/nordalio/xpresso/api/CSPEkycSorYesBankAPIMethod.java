/*
 * Builds and sends the requests of a three-step CSP eKYC flow: generating an OTP, validating it,
 * and submitting biometric data. Each method puts the session credentials from AppGlobal.userData
 * and its own arguments into a JSON object. It wraps that JSON text under the single key
 * "JsonRequest" and hands it to a new WebAPIConnectionCspEkycVerification named after the server
 * method, with the result going to apiDataInterface under the caller's tag. No state is kept
 * between calls, so the caller must pass back in any request ids and tokens that tie the steps
 * together.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

public class CSPEkycSorYesBankAPIMethod {


    /**
     * UserCode and SessionKey are read at call time, so AppGlobal.userData must be set before this
     * runs.
     */
    public static void GenerateOTP(String CSPCode, String CSPMobile,String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("CSPCode",CSPCode);
            request.put("CSPMobile",CSPMobile);
            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            // The first constructor argument is the server method name, and it must match the
            // server's name exactly.
            new WebAPIConnectionCspEkycVerification("GenerateOTP",dict,tag,apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }


    public static void ValidateOTP(String CSPCode, String CSPMobile,String RequestId,String OTP,String OTPToken,String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("CSPCode",CSPCode);
            request.put("CSPMobile",CSPMobile);
            request.put("RequestId",RequestId);
            request.put("OTP",OTP);
            request.put("OTPToken",OTPToken);
            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new WebAPIConnectionCspEkycVerification("ValidateOTP",dict,tag,apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The biometric capture goes out as a string along with the device type and wadh values, and
     * nothing here checks or reformats any of them.
     */
    public static void SubmitBioData(String CSPCode, String CSPMobile,String RequestId,String KYCToken,String BiometricData,String DeviceType,String DeviceWadh,String tag,ApiDataInterface  apiDataInterface) throws Exception {
        JSONObject request = new JSONObject ();
        try {

            request.put("UserCode", AppGlobal.userData.UserCode);
            request.put("SessionKey", AppGlobal.userData.SessionKey);
            request.put("CSPCode",CSPCode);
            request.put("CSPMobile",CSPMobile);
            request.put("RequestId",RequestId);
            request.put("KYCToken",KYCToken);
            request.put("BiometricData",BiometricData);
            request.put("DeviceType",DeviceType);
            request.put("DeviceWadh",DeviceWadh);
            Hashtable<String,String> dict=new  Hashtable<String, String>();
            dict.put("JsonRequest",request.toString());
            new WebAPIConnectionCspEkycVerification("SubmitBioData",dict,tag,apiDataInterface).execute();
        } catch (Exception e) {
            throw e;
        }
    }
}
