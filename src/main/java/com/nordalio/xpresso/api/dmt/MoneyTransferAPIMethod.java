/*
 * Builds JSON requests for remitter lookup and registration, recipient add, verify, OTP and delete
 * steps, fees, fund transfers, refunds and two reports, and starts a network call for each. Every
 * method takes UserCode and SessionKey from AppGlobal.userData, so that data must be present
 * before any call. The JSON is serialised into a single JsonRequest form parameter and given, with
 * an operation name, the tag and the callback, to WebAPIConnectionB, or to WebAPIConnection for
 * the two reports. The methods return nothing, so responses can only come back through the
 * apiDataInterface passed in, and the tag is only carried along or used in log lines.
 */
package com.nordalio.xpresso.api.dmt;

import android.util.Log;

import com.nordalio.xpresso.api.WebAPIConnection;
import com.nordalio.xpresso.api.WebAPIConnectionB;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

public class MoneyTransferAPIMethod {

    // Copy of the request without the session key, for logging
    private static JSONObject forLog(JSONObject req) throws Exception {
        // The toString and re-parse round trip gives an independent copy, so the request that is
        // sent keeps its session key.
        JSONObject copy = new JSONObject(req.toString());
        // A request of {"UserCode":"U1","SessionKey":"k","RemitterMobile":"98"} is logged as
        // {"UserCode":"U1","RemitterMobile":"98"}.
        copy.remove("SessionKey");
        return copy;
    }

    /**
     * Carries only the user code and session key; there are no filters, and the operation name
     * alone selects what is fetched.
     */
    public static void DMTBankDownList(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
           

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            // The request is serialised before execute(), so any change to req made after this
            // line is not sent.
            new WebAPIConnectionB("DMTBankDownList", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            // Rethrowing unchanged lets a failure while building the request reach the caller, and
            // in that case no call is started.
            throw ex;
        }
    }

    /**
     * Looks up a remitter by mobile under operation RemitterDetails, and logs the request with the
     * session key removed.
     */
    public static void SerachSender(String mobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("RemitterMobile", mobile);
            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            Utils.log("tag " + tag + ", req " + forLog(req));
            new WebAPIConnectionB("RemitterDetails", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * Sends ReqType along with the mobile, so the same operation can serve more than one OTP
     * purpose; the value is passed through unchecked.
     */
    public static void RemitterResendOtp(String mobile, String ReqType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("RemitterMobile", mobile);
            req.put("ReqType", ReqType);
            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("RemitterResendOtp", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Needs only the session fields; the list comes back through the callback.
     */
    public static void getBankList(String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("BankList", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * The bank argument is sent as BankCode, and the current AppGlobal.deviceId goes in the
     * deviceid field.
     */
    public static void recipientAccVerify(String RemitterMobile, String RecipientAccountNo, String RecipientIFSC,
                                          String RecipientBank, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("ClientRefId", "");
            req.put("RemitterMobile", RemitterMobile);
            req.put("RecipientAccountNo", RecipientAccountNo);
            req.put("RecipientIFSC", RecipientIFSC);
            req.put("BankCode", RecipientBank);
            req.put("deviceid", AppGlobal.deviceId);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("RecipientAccVerification", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * The bank code is an Integer, so it serialises as a JSON number, for example "BankCode":12;
     * the other fields are strings.
     */
    public static void RecipientReg(Integer RecipientBank, String RecipientName, String RemitterMobile, String RecipientIFSC,String RecipientAccountNo, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Logged before the request is built, so a failure is preceded by this line and then by
        // the error line below.
        Utils.log("tag " + tag + ", placing request ");
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("BankCode", RecipientBank);
            req.put("RecipientName", RecipientName);
            req.put("RemitterMobile", RemitterMobile);
            req.put("RecipientIFSC", RecipientIFSC);
            req.put("RecipientAccountNo", RecipientAccountNo);

            // Logs the finished request through forLog, keeping the session key out of the log.
            Utils.log("tag " + tag + ", request " + forLog(req).toString());

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("RecipientReg", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            // Logs the error message for this tag and then rethrows, so the caller still sees the
            // failure.
            Utils.log("tag " + tag + ", request error " + ex.getMessage());
            throw ex;
        }
    }


    /**
     * Validates the OTP for a newly added recipient; this request identifies the sender by
     * RemitterId rather than by mobile.
     */
    public static void benefOtpVerify(String recepId, String otp, String RemitterId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("RemitterId", RemitterId);
            req.put("RecipientId", recepId);
            req.put("OTP", otp);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("RecipientRegOTPValidate", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Asks for the recipient OTP again, using the same recipient and remitter ids as
     * benefOtpVerify.
     */
    public static void benefOtpResend(String recepId, String RemitterId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("RecipientId", recepId);
            req.put("RemitterId", RemitterId);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("RecipientResendOtp", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * Starts deleting a recipient by id and sender mobile; benefDeleteVerify then takes the OTP
     * using the remitter id.
     */
    public static void benefDelete(String recepId, String RemitterMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("RecipientId", recepId);
            req.put("RemitterMobile", RemitterMobile);


            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("RecipientAccDelete", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Confirms a deletion with the recipient id, remitter id and OTP under operation
     * RecipientAccDeleteValidate.
     */
    public static void benefDeleteVerify(String recepId, String otp,String RemitterId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("RecipientId", recepId);
            req.put("RemitterId", RemitterId);
            req.put("OTP", otp);


            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("RecipientAccDeleteValidate", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * The JSON key is spelt RemiterMobile, with one t, exactly as the parameter name, and it
     * differs from the RemitterMobile key used elsewhere in this class.
     */
    public static void GetRemitterAvailBal(String RemiterMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("RemiterMobile", RemiterMobile);


            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("GetRemitterAvailBal", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * The int amount serialises as a JSON number, so 500 goes out as "TranAmt":500.
     */
    public static void GetTxnFee(int TranAmt, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("TranAmt", TranAmt);


            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("GetTxnFees", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * The OTP is put under the lower-case key otp, while the other OTP requests here use OTP.
     */
    public static void RefundRejectedTxn(String RemiterMobile, String TransactionId, String otp, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("RemitterMobile", RemiterMobile);
            req.put("TransactionId", TransactionId);
            req.put("otp", otp);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("RefundRejectedTxn", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * TransferAmount is an int and is sent as a JSON number; the request also carries deviceid
     * from AppGlobal.deviceId and UrlFrom from AppGlobal.urlFrom, both read when the method runs.
     */
    public static void fundTransfer(int TransferAmount,
                                    String RemitterMobile,
                                    String RecipientId,
                                    String TransferMode,
                                    String RecipientAccountNo,
                                    String RecipientIFSC, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("ClientRefId", "");
            req.put("TransferAmount", TransferAmount);
            req.put("RemitterMobile", RemitterMobile);
            req.put("RecipientId", RecipientId);
            req.put("TransferMode", TransferMode);
            req.put("RecipientAccountNo", RecipientAccountNo);
            req.put("RecipientIFSC", RecipientIFSC);
            req.put("deviceid", AppGlobal.deviceId);
            req.put("UrlFrom", AppGlobal.urlFrom);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("FundTransfer", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * This report identifies the caller as LoggedUserCode rather than UserCode and goes through
     * WebAPIConnection instead of WebAPIConnectionB; SearchUserId is sent as a number and the
     * dates as given.
     */
    public static void ledgerReport(int SearchUserId, String SearchUserType, String FromDate, String ToDate, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("LoggedUserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("SearchUserId", SearchUserId);
            req.put("SearchUserType", SearchUserType);
            req.put("FromDate", FromDate);
            req.put("ToDate", ToDate);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            // Both log lines use forLog, so neither one writes the session key.
            Log.e("LedgerDetails",forLog(req).toString());
            Utils.log("tag " + tag + ", req " + forLog(req));
            new WebAPIConnection("LedgerDetails", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Adds the int FilterType to the same search fields as ledgerReport, and logs the request
     * without its session key before the call.
     */
    public static void TopInReport(int SearchUserId, String SearchUserType,int FilterType, String FromDate, String ToDate, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("LoggedUserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("SearchUserId", SearchUserId);
            req.put("SearchUserType", SearchUserType);
            req.put("FilterType",FilterType);
            req.put("FromDate", FromDate);
            req.put("ToDate", ToDate);
            Log.d("TopinDetails","req : "+forLog(req));

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnection("TopinDetails", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * Sends the OTP together with the mobile and name, unlike the two-step registration that
     * MTNewAPIMethod uses.
     */
    public static void RemitterReg(String mob,String name, String otpCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            req.put("RemitterMobile",mob);
            req.put("Name",name);
            req.put("OTP",otpCode);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("RemitterReg", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

}
