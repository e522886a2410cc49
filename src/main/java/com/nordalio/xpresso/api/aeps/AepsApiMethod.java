/*
 * Builds request payloads for AEPS, PAN card, fund transfer and two-factor authentication calls,
 * and hands each one to a connection object that sends it. Every method follows one path. It fills
 * a JSONObject, serializes it into a Hashtable under the single key "JsonRequest", then passes
 * that table, an endpoint name, the caller's tag and listener to a connection class and calls
 * execute(). Sending the request and handling its result happen inside those connection classes,
 * so every method here returns void. The only shared state read is AppGlobal (userData, deviceId,
 * urlFrom), so it must be filled before any call except CheckTimeOut and GetFTypeValue, which read
 * none of it.
 */
package com.nordalio.xpresso.api.aeps;

import android.util.Log;

import com.nordalio.xpresso.api.WSNSDLNewPanCardWebConnection;
import com.nordalio.xpresso.api.WebAPIConnectionTFA;
import com.nordalio.xpresso.api.WebConnectionCopy;
import com.nordalio.xpresso.api.dmt.WebAPIConnectionAirtelDMT;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Declares no fields, so nothing is kept between calls. Any ordering between requests, such as
 * generating an OTP before verifying it, is up to the caller and whatever the listener does with
 * each result.
 */
public class AepsApiMethod {


    /**
     * Sends the transaction id, with the user's code and session key, to the IncompleteApplication
     * endpoint through WSNSDLNewPanCardWebConnection. If AppGlobal.userData is null, reading
     * UserCode throws NullPointerException before any connection is created, and that exception
     * reaches the caller.
     */
    public static void IncompleteApplication(String TransactionId, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            // JSON keys are matched exactly. This group spells the key "Sessionkey", while other
            // methods in this class use "SessionKey" or "sessionkey", so each spelling has to stay
            // as written for its endpoint.
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("TransactionId", TransactionId);

            Hashtable<String, String> ht = new Hashtable<>();
            // The whole JSON document travels as one string value under "JsonRequest"; the table
            // carries no other entries.
            ht.put("JsonRequest", reqObj.toString());
            new WSNSDLNewPanCardWebConnection("IncompleteApplication", ht, mTag, listener).execute();
        } catch (Exception e) {
            // Any exception thrown while filling the request, or while constructing and starting
            // the connection, is rethrown unchanged, so the caller's own try block sees it. Most
            // methods below that declare throws Exception behave the same way.
            throw e;
        }
    }

    /**
     * NewPanCard and PanCorrection build identical payloads from the same four fields. The
     * endpoint name given to the connection is the only difference between them.
     */
    public static void NewPanCard(String applicationMode, String panType, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("applicationMode", applicationMode);
            // If applicationMode or panType is null, JSONObject.put removes the key instead of
            // storing a null. The request then goes out without that field rather than failing
            // here.
            reqObj.put("panType", panType);
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WSNSDLNewPanCardWebConnection("NewPanCard", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    public static void PanCorrection(String applicationMode, String panType, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("applicationMode", applicationMode);
            reqObj.put("panType", panType);
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WSNSDLNewPanCardWebConnection("PanCorrection", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Routed through WebAPIConnectionAirtelDMT rather than the AEPS connection used by most
     * methods here. This request uses the "SessionKey" spelling.
     */
    public static void SenderSearchByAccountNo(String AccountNo, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {

            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("SessionKey", AppGlobal.userData.SessionKey);
            reqObj.put("AccountNo", AccountNo);

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            new WebAPIConnectionAirtelDMT("SenderSearchByAccountNo", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * The ServiceName argument is sent under the key "ServiceId". No user code or session key is
     * added, so this call works even while AppGlobal.userData is null.
     */
    public static void GetFTypeValue(String ServiceName, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("ServiceId", ServiceName);
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            // The serialized request is written to the Android log at error level on every call.
            Log.e("GetFTypeValue", reqObj.toString());
            new WebAPIConnectionmAeps("GetFTypeValue", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * The payload is built only from literal values, so this request is identical on every call
     * and does not need AppGlobal.userData to be set.
     */
    public static void CheckTimeOut(String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {

            // Uses fixed credentials, not the logged-in user's
            reqObj.put("UserCode", "CSP000001");
            reqObj.put("SessionKey", "SESSION_KEY_PLACEHOLDER");

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            new WebAPIConnectionmAeps("CheckTimeOut", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * The date string is sent exactly as given, with no format check here. This is the only method
     * routed through WebConnectionCopy.
     */
    public static void ListAEPSWithdrawalRequest(String CreatedDate, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("SessionKey", AppGlobal.userData.SessionKey);
            reqObj.put("CreatedDate", CreatedDate);
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WebConnectionCopy("ListAEPSWithdrawalRequest", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * The method name and the endpoint name differ: the request goes to "GetServiceIdForAEPSTXN".
     * Only the user's code and session key are sent.
     */
    public static void GetAEPSserviceId(String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("SessionKey", AppGlobal.userData.SessionKey);

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            new WebAPIConnectionmAeps("GetServiceIdForAEPSTXN", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Identifies the user by UserId instead of UserCode. UtilityServiceNotify does the same; every
     * other method that sends user credentials uses a UserCode key.
     */
    public static void ListAEPSMenu(String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserId", AppGlobal.userData.UserId);
            reqObj.put("SessionKey", AppGlobal.userData.SessionKey);

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());


            new WebAPIConnectionmAeps("ListAEPSMenu", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }


    public static void ListTxnType_Bank(String reqType, String mTag, ApiDataInterface listener) throws Exception {
        // Together with the message in the catch block, this marker traces the call in the log.
        Utils.log("testA3: ");
        JSONObject reqObj = new JSONObject();
        try {

            // Every key in this payload is lower-case, the same style AEPSTransaction uses. The
            // spelling matters because keys are matched exactly.
            reqObj.put("usercode", AppGlobal.userData.UserCode);
            reqObj.put("sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("reqtype", reqType);
            // fromtxn is a constant, so callers choose only reqType; every list requested through
            // this method carries the same fromtxn value.
            reqObj.put("fromtxn", "FINGPAY");
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WebAPIConnectionmAeps("ListTxnType_Bank", ht, mTag, listener).execute();
        } catch (Exception e) {
            Utils.log("testA4: " + e.getMessage().toString());
            throw e;
        }
    }




    /**
     * Builds the biometric transaction request for the "AEPSNewTransaction" endpoint. Amount,
     * aadhar, mobile and the biometric block all pass through as strings with no validation here,
     * so any checks must happen before this call. FType is the only numeric field and is stored as
     * a JSON number.
     */
    public static void AEPSTransaction(String mobile, String aadhar, String txntypeid, String bankiinid, String txnamount
            , String customername, String biometricdata, String devicetype, String dc,int FType, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("usercode", AppGlobal.userData.UserCode);
            reqObj.put("sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("mobile", mobile);
            reqObj.put("aadhar", aadhar);
            reqObj.put("txntypeid", txntypeid);
            reqObj.put("bankiinid", bankiinid);
            reqObj.put("txnamount", txnamount);
            reqObj.put("customername", customername);
            reqObj.put("biometricdata", biometricdata);
            reqObj.put("devicetype", devicetype);
            // The device id and UrlFrom come from AppGlobal, not from the arguments. If either is
            // null, put drops that key and the payload goes out without it.
            reqObj.put("deviceid", AppGlobal.deviceId);
            reqObj.put("UrlFrom", AppGlobal.urlFrom);
            reqObj.put("FType", FType);
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WebAPIConnectionmAeps("AEPSNewTransaction", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Carries the same transaction fields as AEPSTransaction except FType. It spells UserCode and
     * SessionKey with capitals and targets "NSDLAEPSNewTransaction".
     */
    public static void AEPSNSDLTransaction(String mobile, String aadhar, String txntypeid, String bankiinid, String txnamount
            , String customername, String biometricdata, String devicetype, String dc, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("SessionKey", AppGlobal.userData.SessionKey);
            reqObj.put("mobile", mobile);
            reqObj.put("aadhar", aadhar);
            reqObj.put("txntypeid", txntypeid);
            reqObj.put("bankiinid", bankiinid);
            reqObj.put("txnamount", txnamount);
            reqObj.put("customername", customername);
            reqObj.put("biometricdata", biometricdata);
            reqObj.put("devicetype", devicetype);
            reqObj.put("deviceid", AppGlobal.deviceId);
            reqObj.put("UrlFrom", AppGlobal.urlFrom);
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());


            new WebAPIConnectionmAeps("NSDLAEPSNewTransaction", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * The first of an OTP pair that sends mobile and email. The later verify call needs an
     * OTPReqId and SubToken, which these methods never fetch or store, so the caller must keep
     * them and supply them.
     */
    public static void NSDLOnusGenerateOTP(String Mobile, String Email, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("Mobile", Mobile);
            reqObj.put("Email", Email);

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());


            new WebAPIConnectionmAeps("NSDLOnusGenerateOTP", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends the entered OTP together with the request id and sub-token the caller passes in. All
     * four values are strings and are forwarded unchanged.
     */
    public static void NSDLOnusVerifyOTP(String Mobile, String OTP, String OTPReqId, String SubToken, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("Mobile", Mobile);
            reqObj.put("OTP", OTP);
            reqObj.put("OTPReqId", OTPReqId);
            reqObj.put("SubToken", SubToken);

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());


            new WebAPIConnectionmAeps("NSDLOnusVerifyOTP", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sends fourteen caller-supplied strings, plus the user's credentials and AppGlobal.urlFrom,
     * to a single "OnusDepositWithdrawal" endpoint. The TxnType argument is forwarded as given and
     * is the only field here that names the operation. A null argument drops its key, as elsewhere
     * in this class.
     */
    public static void OnusDepositWithdrawal(String Mobile, String CustomerName, String AadharNo, String MaskUId, String BranchCode
            , String Amount, String Email, String IFSCCode, String AccountId, String ReleatedReference, String PIdData
            , String DeviceType, String SubToken, String TxnType, String mTag, ApiDataInterface listener) throws Exception {

        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("Mobile", Mobile);
            reqObj.put("CustomerName", CustomerName);
            reqObj.put("AadharNo", AadharNo);
            reqObj.put("MaskUId", MaskUId);

            reqObj.put("BranchCode", BranchCode);
            reqObj.put("Amount", Amount);
            reqObj.put("Email", Email);
            reqObj.put("IFSCCode", IFSCCode);
            reqObj.put("AccountId", AccountId);

            // Keys are sent exactly as spelt here, since the receiving side matches JSON keys
            // character for character.
            reqObj.put("ReleatedReference", ReleatedReference);
            reqObj.put("PIdData", PIdData);
            reqObj.put("DeviceType", DeviceType);
            reqObj.put("SubToken", SubToken);
            reqObj.put("TxnType", TxnType);
            reqObj.put("UrlFrom", AppGlobal.urlFrom);


            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());


            new WebAPIConnectionmAeps("OnusDepositWithdrawal", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }



    /**
     * Takes no request data besides the tag and listener. The payload is just the user's id and
     * session key under "UserId" and "sessionkey".
     */
    public static void UtilityServiceNotify(String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();


        try {
            reqObj.put("UserId", AppGlobal.userData.UserId);
            reqObj.put("sessionkey", AppGlobal.userData.SessionKey);

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            new WebAPIConnectionmAeps("UtilityServiceNotify", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * CSPAccountDetails, CSPAccountDetailsnew and CSPAccountDetailsICIC all call the same
     * "CSPAccountDetails" endpoint with ismultiacc set to "Yes". They differ only in bankagencyid:
     * this one sends none, the "new" variant sends "999" and the ICIC variant sends "33".
     */
    public static void CSPAccountDetails(String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {

            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("ismultiacc", "Yes");

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WebAPIConnectionmAeps("CSPAccountDetails", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }



    public static void CSPAccountDetailsnew(String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {

            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("bankagencyid", "999");
            reqObj.put("ismultiacc", "Yes");
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WebAPIConnectionmAeps("CSPAccountDetails", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }




    /**
     * The bankagencyid "33" here is the same value that FundTransferICIC and GetTxnFeeICIC send.
     * Changing it in one place leaves the others unchanged.
     */
    public static void CSPAccountDetailsICIC(String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {

            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("bankagencyid", "33");
            reqObj.put("ismultiacc", "Yes");
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WebAPIConnectionmAeps("CSPAccountDetails", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * FundTransfer, FundTransferICIC and FundTransfernew share the "FundTransfer" endpoint and the
     * same fields. Only bankagencyid differs: absent here, "33" in the ICIC variant and "999" in
     * the "new" one.
     */
    public static void FundTransfer(Double TxnAmount, String TxnType, String Remarks, String AccNo, String IFSCCode, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            // TxnAmount is a boxed Double, so put(String, Object) is chosen. A null amount drops
            // the key, and NaN or an infinite value makes put throw JSONException, which is
            // rethrown. A value of 150.0 is serialized as 150.
            reqObj.put("TxnAmount", TxnAmount);
            reqObj.put("TxnType", TxnType);
            reqObj.put("Remarks", Remarks);
            // The parameter AccNo goes out as "AccountNo" and IFSCCode as "IfscCode"; only these
            // key names reach the endpoint.
            reqObj.put("AccountNo", AccNo);
            reqObj.put("IfscCode", IFSCCode);
            // AppGlobal.deviceId travels with every fund transfer variant. If it is null, the
            // deviceid key is left out.
            reqObj.put("deviceid", AppGlobal.deviceId);
            reqObj.put("ismultiacc", "Yes");
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WebAPIConnectionmAeps("FundTransfer", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }



    public static void FundTransferICIC(Double TxnAmount, String TxnType, String Remarks, String AccNo, String IFSCCode, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("TxnAmount", TxnAmount);
            reqObj.put("TxnType", TxnType);
            reqObj.put("Remarks", Remarks);
            reqObj.put("AccountNo", AccNo);
            reqObj.put("IfscCode", IFSCCode);
            reqObj.put("bankagencyid", "33");
            reqObj.put("deviceid", AppGlobal.deviceId);
            reqObj.put("ismultiacc", "Yes");
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WebAPIConnectionmAeps("FundTransfer", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }

    public static void FundTransfernew(Double TxnAmount, String TxnType, String Remarks, String AccNo, String IFSCCode, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("TxnAmount", TxnAmount);
            reqObj.put("TxnType", TxnType);
            reqObj.put("Remarks", Remarks);
            reqObj.put("AccountNo", AccNo);
            reqObj.put("IfscCode", IFSCCode);
            reqObj.put("bankagencyid", "999");
            reqObj.put("deviceid", AppGlobal.deviceId);
            reqObj.put("ismultiacc", "Yes");
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());
            new WebAPIConnectionmAeps("FundTransfer", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * GetTxnFee, GetTxnFeeICIC and GetTxnFeenew follow the FundTransfer pattern: one "GetTxnFee"
     * endpoint, with bankagencyid absent, "33" or "999". Only the amount and type are sent, and
     * TxnAmount gets the same Double handling as in FundTransfer.
     */
    public static void GetTxnFee(Double TxnAmount, String TxnType, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("TxnAmount", TxnAmount);
            reqObj.put("TxnType", TxnType);

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            new WebAPIConnectionmAeps("GetTxnFee", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }


    public static void GetTxnFeeICIC(Double TxnAmount, String TxnType, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("TxnAmount", TxnAmount);
            reqObj.put("TxnType", TxnType);
            reqObj.put("bankagencyid", "33");
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            new WebAPIConnectionmAeps("GetTxnFee", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }

    public static void GetTxnFeenew(Double TxnAmount, String TxnType, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("TxnAmount", TxnAmount);
            reqObj.put("TxnType", TxnType);
            reqObj.put("bankagencyid", "999");
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            new WebAPIConnectionmAeps("GetTxnFee", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Routed through WebAPIConnectionTFA, like the authentication methods below. AgencyId and
     * TxnType are forwarded as plain strings, and the tag is logged before sending.
     */
    public static void CheckTwoFAStatus(String AgencyId, String TxnType, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("AgencyId", AgencyId);
            reqObj.put("TxnType", TxnType);

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            Utils.log("tag " + mTag);

            new WebAPIConnectionTFA("CheckTwoFAStatus", ht, mTag, listener).execute();

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Unlike the methods above, this method and the next two declare no checked exception. A
     * failure while building or starting the request goes to cb.onError with the tag and the
     * exception's message. When cb is null the failure is dropped and nothing reports it.
     */
    public static void YesBankTFAAuthTransaction(String biometricdata, String devicetype, String dc
            , String isAadharRequired, String aadharNo, String mTag, ApiDataInterface listener, ApiErrorCallback cb) {

        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("biometricdata", biometricdata);
            reqObj.put("devicetype", devicetype);
            reqObj.put("dc", dc);
            reqObj.put("isAadharRequired", isAadharRequired);
            // Only the exact string "N" leaves AadharNo out; "n", an empty string or any other
            // value sends it. A null isAadharRequired makes equals throw NullPointerException,
            // which the catch hands to cb.
            if (!isAadharRequired.equals("N"))
                reqObj.put("AadharNo", aadharNo);
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            Utils.log("tag " + mTag);

            new WebAPIConnectionTFA("YesBankTFAAuthTransaction", ht, mTag, listener).execute();
        } catch (Exception ex) {
            if (cb != null)
                cb.onError(mTag, ex.getMessage());
        }
    }

    /**
     * Sends TxnType alongside the biometric data, which the other two callback-based variants do
     * not, and takes no dc value. The endpoint name passed to the connection differs from this
     * method's own name.
     */
    public static void IciciBankTFAAuthTransaction(String biometricdata,
                                                   String devicetype,
                                                   String isAadharRequired,
                                                   String aadharNo,
                                                   String txnType,
                                                   String mTag,
                                                   ApiDataInterface listener,
                                                   ApiErrorCallback cb) {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("devicetype", devicetype);
            reqObj.put("isAadharRequired", isAadharRequired);
            // Same rule as the variant above: only "N" omits the Aadhaar number, and a null flag
            // ends in cb.onError.
            if (!isAadharRequired.equals("N"))
                reqObj.put("AadharNo", aadharNo);
            reqObj.put("TxnType", txnType);
            reqObj.put("biometricdata", biometricdata);

            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            Utils.log("tag " + mTag);

            new WebAPIConnectionTFA("FingpayTFAAuthTransaction", ht, mTag, listener).execute();
        } catch (Exception ex) {
            if (cb != null)
                cb.onError(mTag, ex.getMessage());
        }
    }

    /**
     * Sends the same fields as the previous method except TxnType, to "NSDLTFAAuthTransaction".
     * Failures follow the same callback path, and a null cb silences them.
     */
    public static void NSDLTFAAuthTransaction(String biometricdata, String devicetype, String isAadharRequired
            , String aadharNo, String mTag, ApiDataInterface listener, ApiErrorCallback cb) {

        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("devicetype", devicetype);
            reqObj.put("biometricdata", biometricdata);
            reqObj.put("isAadharRequired", isAadharRequired);
            if (!isAadharRequired.equals("N"))
                reqObj.put("AadharNo", aadharNo);
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            Utils.log("tag " + mTag);

            new WebAPIConnectionTFA("NSDLTFAAuthTransaction", ht, mTag, listener).execute();
        } catch (Exception ex) {
            if (cb != null)
                cb.onError(mTag, ex.getMessage());
        }
    }


    /**
     * Declares throws Exception instead of taking a callback, so failures reach the caller
     * directly. It puts AadharNo whatever isAadharRequired says, and a null AadharNo simply leaves
     * the key out. The request goes to "YBLTFACashWithdrawal" through WebAPIConnectionTFA.
     */
    public static void YesBankTFAAuthTransactionforCashWidthrawal(String biometricdata, String devicetype, String dc
            , String isAadharRequired, String AadharNo, String mTag, ApiDataInterface listener) throws Exception {
        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("UserCode", AppGlobal.userData.UserCode);
            reqObj.put("Sessionkey", AppGlobal.userData.SessionKey);
            reqObj.put("biometricdata", biometricdata);
            reqObj.put("devicetype", devicetype);
            reqObj.put("dc", dc);
            reqObj.put("isAadharRequired", isAadharRequired);
            reqObj.put("AadharNo", AadharNo);
            Hashtable<String, String> ht = new Hashtable<>();
            ht.put("JsonRequest", reqObj.toString());

            new WebAPIConnectionTFA("YBLTFACashWithdrawal", ht, mTag, listener).execute();
        } catch (Exception e) {
            throw e;
        }
    }


}
