/*
 * Builds JSON request bodies for a set of server endpoints and hands them to connection objects,
 * and also turns a JSON array string into ServicesProviderData items. Every request method follows
 * the same path. It fills a JSONObject, mostly with UserCode or UserId and SessionKey read from
 * AppGlobal.userData, and stores its string form under the single key "JsonRequest" in a
 * Hashtable. It then passes that table, an endpoint name, the caller's tag and the
 * ApiDataInterface callback to one of several connection classes and calls execute(). The login,
 * OTP, password, image-list and month-list methods read no session data, so they work before
 * AppGlobal.userData is filled; every other request method needs it set first. GetSpinnerAdapter
 * stands apart and only parses.
 */
package com.nordalio.xpresso.api;

import android.util.Log;

import com.nordalio.xpresso.api.aeps.WebAPIConnectionmAeps;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields. All state it reads comes from AppGlobal (userData,
 * MERCHANT_ID, deviceId), so results depend on what was stored there before the call.
 */
public class UserAPIMethod {

    /**
     * Sends the logged-in UserCode and SessionKey to the endpoint of the same name. It is the only
     * method here that uses WebAPIConnectionBilldeskRecharge, so replies come back through that
     * class with the caller's tag.
     */
    public static void GetBilldeskBBPSRechargeURL(String tag, ApiDataInterface apiDataInterface) throws Exception {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                Hashtable params = new Hashtable();
                // The whole body travels as one string under "JsonRequest", for example
                // {"UserCode":"U1","SessionKey":"S1"}. Every method in this class uses this key,
                // so the connection classes only ever see that single entry.
                params.put("JsonRequest", jsonObject.toString());

                Utils.log("tag " + tag + ", request sent");

                // Building the body comes before constructing the connection. A failure while
                // reading AppGlobal.userData (for instance a NullPointerException when no user is
                // stored) therefore stops the method before anything is sent.
                WebAPIConnectionBilldeskRecharge block = new WebAPIConnectionBilldeskRecharge("GetBilldeskBBPSRechargeURL", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception e) {
                // Rethrown unchanged, as the outer catch also does, so the caller gets the
                // original exception type and message.
                throw e;
            }


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Adds LoginUserId to the usual UserCode and SessionKey pair. The endpoint string handed to
     * the connection is "GetAirLineB2BURL", not the method's own name, so search for that string
     * when tracing the server call.
     */
    public static void GetFlightNewURL(String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("LoginUserId", AppGlobal.userData.UserId);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                // Logged with the method name as the log tag rather than the caller's tag, so this
                // line does not show which screen made the request.
                Log.e("GetFlightNewURL","request sent");

                // Goes through WebAPIConnectionmAeps, like the other URL fetchers in this class
                // that carry LoginUserId, except the two near the end that use WebConnectionCopy.
                WebAPIConnectionmAeps block = new WebAPIConnectionmAeps("GetAirLineB2BURL", params, tag, apiDataInterface);
                block.execute();
            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
    /**
     * Requests the redirect URL list with only the session pair. It is sent through
     * WebConnectionCopy, the same class that ListBulletin and the report methods use.
     */
    public static void ListRedirectUrl(String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebConnectionCopy block = new WebConnectionCopy("ListRedirectUrl", params, tag, apiDataInterface);
                block.execute();
            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Login request. All of its values come from the arguments, not from AppGlobal, so it can run
     * before any user data exists. The caller's tag must be exactly "NewSession" for anything to
     * reach the server.
     */
    public static void NewSession(String UserName, String Password, String mac_id, String model, String MANUFACTURER, String latitude, String longitude, String tag, ApiDataInterface apiDataInterface
    ) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                // The password is passed through AppUtilities.SHAPass first, and only that result
                // goes into the body. If SHAPass returns null, the whole if block is skipped:
                // nothing is sent and the callback is never called, so the caller gets no reply of
                // any kind.
                String encPass = AppUtilities.SHAPass(Password);
                if (encPass != null) {
                    jsonObject.put("UserCode", UserName);
                    jsonObject.put("Password", encPass);
                    jsonObject.put("deviceid", mac_id);
                    jsonObject.put("DeviceModel", model);
                    jsonObject.put("Latitude", latitude);
                    jsonObject.put("Longitude", longitude);
                    jsonObject.put("DeviceCompany", MANUFACTURER);
                    // MerchantId is the constant 1, the same value ListChannel sends.
                    jsonObject.put("MerchantId", 1);

                    Hashtable params = new Hashtable();
                    params.put("JsonRequest", jsonObject.toString());

                    Utils.log("API Req tag : " + tag);

                    // Tag guard. Only "NewSession" builds a WebAPIConnection. Any other tag makes
                    // the method call getResponse at once, under the caller's own tag, with an
                    // error text instead of a server reply. A null tag throws a
                    // NullPointerException here, which is rethrown to the caller.
                    if (tag.equals("NewSession")) {
                        WebAPIConnection block = new WebAPIConnection("NewSession", params, tag, apiDataInterface);
                        block.execute();
                    } else {
                        apiDataInterface.getResponse(tag, "login api tag miss-matched, Please use tag NewSession");
                    }
                }

            } catch (Exception ex) {
                throw ex;
            }


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Status enquiry for one transaction. It is keyed by the numeric UserId rather than UserCode,
     * plus the TxnId passed in, and goes through WebAPIConnectionmAeps.
     */
    public static void CredoMATMStatusEquiry(String TxnId, String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserId", AppGlobal.userData.UserId);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("TxnId", TxnId);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebAPIConnectionmAeps block = new WebAPIConnectionmAeps("CredoMATMStatusEquiry", params, tag, apiDataInterface);
                block.execute();
            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * OTP validation step. RequesType is "V", and the OTP, device id, model and manufacturer all
     * go in the body. SessionKey comes from the argument rather than AppGlobal.userData, so this
     * works right after login, before the global user record is set.
     */
    public static void ResendValidateOTP(final String SessionKey,String UserName, String OTP, String DeviceId, String model, String MANUFACTURER, String tag, final ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", UserName);
                jsonObject.put("RequesType", "V");
                jsonObject.put("OTP", OTP);
                jsonObject.put("DeviceId", DeviceId);
                jsonObject.put("DeviceModel", model);
                jsonObject.put("DeviceCompany", MANUFACTURER);
                jsonObject.put("SessionKey", SessionKey);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                Utils.log("API Req tag : " + tag);

                // Only the tag "Resend_ValidateOTP" sends. Any other tag gets an immediate error
                // text through the callback, as in NewSession.
                if (tag.equals("Resend_ValidateOTP"))
                {
                    WebAPIConnection block = new WebAPIConnection("Resend_ValidateOTP", params, tag, apiDataInterface);
                    block.execute();
                }
                else
                {
                    apiDataInterface.getResponse(tag, "login api tag miss-matched, Please use tag Resend_ValidateOTP");
                }

            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Version check using UserId and SessionKey from the global user. The tag must be
     * "GetAppVersion"; otherwise the callback gets "invalid tag, it should be GetAppVersion" and
     * no request is made.
     */
    public static void GetAppVersion(String tag, final ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserId", AppGlobal.userData.UserId);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                if (tag.equals("GetAppVersion"))
                {
                    WebAPIConnection block = new WebAPIConnection("GetAppVersion", params, tag, apiDataInterface);
                    block.execute();
                }
                else
                {
                    apiDataInterface.getResponse(tag, "invalid tag, it should be GetAppVersion");
                }
            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Records an agreement. The caller supplies only the signature font id.
     */
    public static void UpdateAgreementDetails(String SignatureFontTypeId, String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserId", AppGlobal.userData.UserId);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("SignatureFontTypeId", SignatureFontTypeId);
                // AgreementDate is stamped from AppUtilities.getCurrentDatetime at the moment of
                // the call, so the caller cannot back-date or pre-set it.
                jsonObject.put("AgreementDate", AppUtilities.getCurrentDatetime());

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                Utils.log("tag " + tag + ", request sent");

                WebAPIConnection block = new WebAPIConnection("UpdateAgreementDetails", params, tag, apiDataInterface);
                block.execute();
            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * One of three builders for the same endpoint, "MarginTDSReport". This one filters by FromDate
     * and ToDate, MarginTDSmonthReport by Month and Year, and MarginTDSfinReport by FinancialYear.
     * The body carries both the global UserCode and the caller's LoggedUserCode.
     */
    public static void MarginTDSdateReport(String LoggedUserCode,String ReportType,String FromDate,String ToDate,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("LoggedUserCode", LoggedUserCode);
                jsonObject.put("ReportType", ReportType);
                jsonObject.put("FromDate", FromDate);
                jsonObject.put("ToDate", ToDate);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                WebConnectionCopy block = new WebConnectionCopy("MarginTDSReport", params, tag,apiDataInterface);
                block.execute();

            }
            catch (Exception ex)
            {
                throw ex;
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Top-in request. ChannelId and TopinAmount are ints, so they become JSON numbers (for example
     * 500, not "500"), while Remarks stays a string. UserType comes from the global user.
     */
    public static void ChannelTopIn( int ChannelId,int TopinAmount, String Remarks, String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("UserType", AppGlobal.userData.UserType);
                jsonObject.put("TopinAmount", TopinAmount);
                jsonObject.put("Remarks", Remarks);
                jsonObject.put("ChannelId", ChannelId);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebAPIConnection block = new WebAPIConnection("ChannelTopIn", params, tag, apiDataInterface);
                block.execute();

            } catch (Exception ex) {
                throw ex;
            }


        } catch (Exception ex) {
            throw ex;
        }

    }

    /**
     * Resend variant of the OTP call. RequesType is "R" and only UserCode is sent, with no session
     * key, so it works before login completes.
     */
    public static void Resend_ValidateOTP(String UserName, String tag, final ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", UserName);
                jsonObject.put("RequesType", "R");
                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                Utils.log("API Req tag : " + tag + ", request sent");
                // The tag checked is "Resend_ValidateOTP2", even though the endpoint name passed
                // below is "Resend_ValidateOTP". The distinct tag lets the caller tell a resend
                // reply apart from a validate reply, since both hit one endpoint. A wrong tag
                // yields the callback message "invalid tag".
                if (tag.equals("Resend_ValidateOTP2"))
                {
                    WebAPIConnection block = new WebAPIConnection("Resend_ValidateOTP", params, tag, apiDataInterface);
                    block.execute();
                }
                else
                {
                    apiDataInterface.getResponse(tag, "invalid tag");
                }
            }

            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }


    /**
     * Fetches bulletins for the logged-in user. The body is only the session pair, and the request
     * goes through WebConnectionCopy.
     */
    public static void ListBulletin(String tag, ApiDataInterface apiDataInterface) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebConnectionCopy block = new WebConnectionCopy("ListBulletin", params, tag, apiDataInterface);
                block.execute();

            } catch (Exception ex) {
                throw ex;
            }


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Transaction request. TerminalId comes from AppGlobal.MERCHANT_ID and deviceid from
     * AppGlobal.deviceId, so both globals must be filled in, as well as userData. Amount,
     * ServiceId and Mobile go in as the strings the caller passes.
     */
    public static void FinoMATMTxn(String Mobile,String ServiceId, String Amount,String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("TerminalId", AppGlobal.MERCHANT_ID);
                jsonObject.put("ServiceId", ServiceId);
                jsonObject.put("Amount", Amount);
                jsonObject.put("deviceid", AppGlobal.deviceId);
                jsonObject.put("Mobile", Mobile);

                Hashtable params = new Hashtable();
                // This is the only method that wraps the body in square brackets, turning the
                // object into a one-element JSON array string. For example, {"UserCode":"U1",...}
                // is sent as [{"UserCode":"U1",...}].
                params.put("JsonRequest", "["+jsonObject.toString()+"]");

                WebAPIConnectionmAeps block = new WebAPIConnectionmAeps("FinoMATMTxn", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
    /**
     * Shares the endpoint "GetCSPTerminalID" with GetCSPMATMNewTerminalID. The ReqType value
     * "FINOMATM" is what tells the two requests apart, so keep it exact.
     */
    public static void GetCSPFinoTerminalID(String tag, ApiDataInterface apiDataInterface) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("ReqType", "FINOMATM");

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebAPIConnection block = new WebAPIConnection("GetCSPTerminalID", params, tag, apiDataInterface);
                block.execute();

            } catch (Exception ex) {
                throw ex;
            }


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Lists user groups. UserId is sent as a JSON string via Integer.toString (42 becomes "42"),
     * while most other methods put the raw number.
     */
    public static void ListUserGroup(String tag, ApiDataInterface apiDataInterface) throws Exception {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserId", Integer.toString(AppGlobal.userData.UserId));
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                Utils.log(" tag " + tag + " request sent");
                // Unlike NewSession or GetAppVersion, a wrong tag here is only logged. The
                // callback is never called, so the caller receives no reply.
                if (tag.equals("ListUserGroup"))
                {
                    WebAPIConnection block = new WebAPIConnection("ListUserGroup", params, tag, apiDataInterface);
                    block.execute();

                }
                else
                {
                    Utils.log("invalid tag");
                }

            }
            catch (Exception ex)
            {
                throw ex;
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Asks for the available limit of the logged-in user with UserId and SessionKey. It has no tag
     * check, so any tag is forwarded to the connection unchanged.
     */
    public static void GetAvailableLimit(String tag, final ApiDataInterface apiDataInterface) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserId", AppGlobal.userData.UserId);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                Utils.log("tag: " + tag + ", request sent");

                WebAPIConnection block = new WebAPIConnection("GetAvailableLimit", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sends only ImageType, with no session fields, so it can run before login. The request goes
     * out only when the tag is "ListImages"; any other tag makes the method return silently, with
     * no log line and no callback.
     */
    public static void ListimageL(String type, String tag, ApiDataInterface apiDataInterface) throws Exception {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ImageType", type);
                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                if (tag.equals("ListImages")) {
                    WebConnectionCopy block = new WebConnectionCopy("ListImages", params, tag, apiDataInterface);
                    block.execute();
                }
            } catch (Exception ex) {
                throw ex;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Plan lookup. The fields sent depend on RequestType and MobilePlanType. Unlike the other
     * methods, its outer catch logs and swallows every exception, so callers never see a failure
     * even though the method declares throws Exception.
     */
    public static void CheckPlan(String RequestType,String MobilePlanType, String OperatorId, String Circle,String Mobile, String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("LoggedUserId", AppGlobal.userData.UserId);
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("RequestType", RequestType);
                jsonObject.put("OperatorId", OperatorId);

                // For "Mobile", Circle and MobilePlanType are added. For any RequestType other
                // than "Mobile" or "DTH", only the common five fields are sent.
                if(RequestType.equals("Mobile"))
                {
                    jsonObject.put("Circle", Circle);
                    jsonObject.put("MobilePlanType", MobilePlanType);
                }
                if(RequestType.equals("DTH"))
                {
                    jsonObject.put("VCNumber", Mobile);
                    // For "DTH", the Mobile argument is sent as VCNumber, and every space is
                    // removed from the plan type. For example, "Top Up" becomes "TopUp".
                    jsonObject.put("DTHPlanType", MobilePlanType.replace(" ",""));
                }

                // The Mobile number itself is added only for the pair MobilePlanType "ROFFER" with
                // RequestType "Mobile". A plain Mobile plan request carries no number.
                if(MobilePlanType.equals("ROFFER") && RequestType.equals("Mobile"))
                {
                    jsonObject.put("Mobile", Mobile);
                }
                 Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                Utils.log("Mobile plan, tag : " + tag + ", request sent");

                WebConnectionCopy block = new WebConnectionCopy("CheckPlan", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }

        }
        catch (Exception ex)
        {
            // A null RequestType or MobilePlanType causes a NullPointerException at the equals or
            // replace calls above, and it ends here. The request is then never sent and the
            // callback is never called.
            Utils.log("error "+ex.getMessage());

            ex.printStackTrace();
        }
    }


    /**
     * Fetches the service menu with UserId and SessionKey through WebConnectionCopy, with no tag
     * check.
     */
    public static void ListServiceMenu(String tag, ApiDataInterface apiDataInterface) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserId", AppGlobal.userData.UserId);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                Utils.log("tag : " + tag + ", request sent");

                WebConnectionCopy block = new WebConnectionCopy("ListServiceMenu", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Password recovery using only caller-supplied UserCode and EmailId, so it needs no logged-in
     * user. IsTempSessionKey is the fixed string "Y".
     */
    public static void ForgotPassword(String UserCode, String EmailId, String tag, ApiDataInterface apiDataInterface
    ) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", UserCode);
                jsonObject.put("EmailId", EmailId);
                jsonObject.put("IsTempSessionKey", "Y");

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                Utils.log("ForgotPasswordreq, request sent");

                WebAPIConnection block = new WebAPIConnection("ForgotPassword", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Password change. It takes the session key as an argument instead of reading
     * AppGlobal.userData, so it works with a session from the login response before the global
     * user is stored. The old, new and confirm values are sent as given, with no SHAPass step as
     * in NewSession.
     */
    public static void ChangePassword(String UserCode, String session, String OldPassword, String NewPassword, String ConfirmPassword, String tag, ApiDataInterface apiDataInterface
    ) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", UserCode);
                jsonObject.put("SessionKey", session);
                jsonObject.put("OldPassword", OldPassword);
                jsonObject.put("Password", NewPassword);
                jsonObject.put("ConfirmPassword", ConfirmPassword);
                jsonObject.put("IsTempSessionKey", "Y");

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                Utils.log("tag: " + tag);

                WebAPIConnection block = new WebAPIConnection("ChangePassword", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Looks up a customer's record by CustMobile for the logged-in user, through
     * WebConnectionCopy.
     */
    public static void GetCustAadharInfo(String CustMobile, String tag, final ApiDataInterface apiDataInterface
    ) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserId", AppGlobal.userData.UserId);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("CustMobile", CustMobile);
                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                WebConnectionCopy block = new WebConnectionCopy("GetCustAadharInfo", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Same endpoint as GetCSPFinoTerminalID, but ReqType "CREDOMATM" selects the other terminal
     * type.
     */
    public static void GetCSPMATMNewTerminalID(String tag, ApiDataInterface apiDataInterface) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("ReqType", "CREDOMATM");

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebAPIConnection block = new WebAPIConnection("GetCSPTerminalID", params, tag, apiDataInterface);
                block.execute();

            } catch (Exception ex) {
                throw ex;
            }


        } catch (Exception ex) {
            throw ex;
        }
    }



    /**
     * The body carries two user identities. LoginUserId comes from the global session, while
     * UserId, UserCode and UserType describe the user being queried and come from the arguments.
     * The caller's UserId is a double, so it goes into the JSON as a number.
     */
    public static void ListChannel(double UserId, String UserCode, int UserType, String tag, ApiDataInterface apiDataInterface
    ) throws Exception {

        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("LoginUserId", AppGlobal.userData.UserId);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("UserId", UserId);
                jsonObject.put("UserCode", UserCode);
                jsonObject.put("UserType", UserType);
                jsonObject.put("MerchantId", 1);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                WebAPIConnection block = new WebAPIConnection("ListChannel", params, tag, apiDataInterface);
                block.execute();

            } catch (Exception ex) {
                throw ex;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * LoginUserId is a string made with Integer.toString, while UserId and ParentId are passed as
     * the caller's doubles. Mixing those types is what the body carries as built here.
     */
    public static void ListUser(double UserId, double ParentId, int UserType, String tag, final ApiDataInterface apiDataInterface
    ) throws Exception {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("LoginUserId", Integer.toString(AppGlobal.userData.UserId));
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("UserId", UserId);
                jsonObject.put("ParentId", ParentId);
                jsonObject.put("UserType", UserType);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                WebAPIConnection block = new WebAPIConnection("ListUser", params, tag, apiDataInterface);
                block.execute();

            } catch (Exception ex) {
                throw ex;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Lists apps for the user given by UserId. LoginUserId and SessionKey come from the global
     * session.
     */
    public static void ListUserApp(double UserId, String tag, final ApiDataInterface apiDataInterface
    ) throws Exception {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("LoginUserId", AppGlobal.userData.UserId);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("UserId", UserId);
                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                WebAPIConnection block = new WebAPIConnection("ListUserApp", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Has no try block. Any exception from reading AppGlobal.userData or building the JSON leaves
     * the method directly, which has the same effect for the caller as the rethrowing methods.
     */
    public static void ListCSF(double CsfId, String UserCode, double CmfId, String Status, String tag, final ApiDataInterface apiDataInterface) throws Exception {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("LoginUserId", AppGlobal.userData.UserId);
        jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
        jsonObject.put("CsfId", CsfId);
        jsonObject.put("UserCode", UserCode);
        jsonObject.put("CmfId", CmfId);
        jsonObject.put("Status", Status);

        Hashtable params = new Hashtable();
        params.put("JsonRequest", jsonObject.toString());

        WebAPIConnection block = new WebAPIConnection("ListCSF", params, tag, apiDataInterface);
        block.execute();

    }

    /**
     * Sends UserId as a JSON string, like ListUserGroup, and goes through WebConnectionCopy.
     */
    public static void RegionWiseDMT(String tag, final ApiDataInterface apiDataInterface
    ) throws Exception {

        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserId", Integer.toString(AppGlobal.userData.UserId));
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                WebConnectionCopy block = new WebConnectionCopy("RegionWiseDMT", params, tag, apiDataInterface);
                block.execute();

            } catch (Exception ex) {
                throw ex;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * Report request keyed by three ids supplied as doubles. There is no try block and no tag
     * check, so exceptions propagate straight out.
     */
    public static void CspRepForMgr(double CspId, double AsmId, double MgrId, String tag, final ApiDataInterface apiDataInterface) throws Exception
    {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("LoginUserId", AppGlobal.userData.UserId);
        jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
        jsonObject.put("CspId",CspId);
        jsonObject.put("AsmId", AsmId);
        jsonObject.put("MgrId",MgrId);

        Hashtable params = new Hashtable();
        params.put("JsonRequest", jsonObject.toString());
        WebAPIConnection block = new WebAPIConnection("CspRepForMgr", params, tag, apiDataInterface);
        block.execute();

    }

    /**
     * Differs from ListCSF by also sending CspId. Status is passed through as the caller's string.
     */
    public static void ListCsp(double CspId, String UserCode, double CsfId, double CmfId, String Status, String tag, final ApiDataInterface apiDataInterface
    ) throws Exception {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("LoginUserId", AppGlobal.userData.UserId);
        jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
        jsonObject.put("CspId",CspId);
        jsonObject.put("UserCode", UserCode);
        jsonObject.put("CmfId", CmfId);
        jsonObject.put("CsfId", CsfId);
        jsonObject.put("Status", Status);

        Hashtable params = new Hashtable();
        params.put("JsonRequest", jsonObject.toString());
        Utils.log("tag " + tag + ", request sent");
        WebAPIConnection block = new WebAPIConnection("ListCsp", params, tag, apiDataInterface);
        block.execute();

    }


    /**
     * Parses lstData, a JSON array string, into ServicesProviderData entries for a spinner.
     * TextField and ValueField name the keys used for each entry's label and integer value;
     * InfoField1 and InfoField2, when not blank, name keys copied into the service name and
     * service id. It returns the list, or null when parsing fails.
     */
    public static ArrayList<ServicesProviderData> GetSpinnerAdapter(String lstData, String TextField, String ValueField,String InfoField1,String InfoField2,String FirstItem) throws Exception
    {
        ArrayList<ServicesProviderData> arrayList;
        try
        {
            arrayList = new ArrayList<ServicesProviderData>();
            // A non-blank FirstItem is added first with value 0, for example "Select" becomes
            // ("Select", 0). A null FirstItem throws a NullPointerException here, which neither
            // catch below handles.
            if (!FirstItem.trim().isEmpty())
            {
                arrayList.add(new ServicesProviderData(FirstItem.trim(), 0));
            }
                // An unparsable lstData throws a JSONException, and the method returns null rather
                // than an empty list.
                JSONArray jsonArray = new JSONArray(lstData);
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ServicesProviderData item = null;
                    try
                    {
                        // For [{"Name":"A","Id":"7"}] with TextField "Name" and ValueField "Id",
                        // this yields ("A", 7). If the value is not a number, the
                        // NumberFormatException is not caught locally, so the whole method returns
                        // null and drops entries already collected.
                        item = new ServicesProviderData(jsonObject.getString(TextField), Integer.parseInt(jsonObject.getString(ValueField)));
                    }
                    catch (JSONException e)
                    {
                        // A missing key only affects this element: it gets an empty
                        // ServicesProviderData and the loop goes on. The info fields below are
                        // still applied to that entry.
                        item = new ServicesProviderData();
                    }

                    if (!InfoField1.trim().isEmpty())
                    {
                        // getString here is outside the inner try. If InfoField1 is missing from
                        // any element, the JSONException reaches the outer catch and the method
                        // returns null.
                        item.setService_name(jsonObject.getString(InfoField1));
                    }

                    if (!InfoField2.trim().isEmpty())
                    {
                        // Uses get(...).toString() rather than getString, so any JSON value is
                        // turned to text before parseInt. For example, 12 becomes "12" and then
                        // 12.
                        item.setService_id(Integer.parseInt(jsonObject.get(InfoField2).toString()));
                    }
                    arrayList.add(item);
                }
                // Reached only after every element parsed, so a non-null result always holds every
                // element plus the optional first item.
                return arrayList;

        }

        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        catch (NumberFormatException e2)
        {
            e2.printStackTrace();
        }
        // Reached only after one of the two catches above, so null always means a parse failure,
        // never an empty input. An empty array "[]" returns a list holding just the optional first
        // item.
        return null;
    }


    //ListTopinforPendingRejected
    public static void ListTopinforPendingRejected(String Status, String FromDate, String ToDate, String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        // Lists top-in requests filtered by the caller's Status and date range, through
        // WebAPIConnection with no tag check.
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("Status", Status);
                jsonObject.put("FromDate", FromDate);
                jsonObject.put("ToDate", ToDate);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                Log.e("ListTopinPendingReject","request sent");
                WebAPIConnection block = new WebAPIConnection("ListTopinforPendingRejected", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }


        } catch (Exception ex) {
            throw ex;
        }
    }

    //GetCSPAccountDetails
    public static void GetCSPAccountDetails(String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        // Fetches account details with ismultiacc fixed to "Yes". The endpoint string is
        // "CSPAccountDetails", without the "Get" in the method name.
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("ismultiacc","Yes");

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                Log.e("CSPAccountDetails","request sent");
                WebAPIConnectionmAeps block = new WebAPIConnectionmAeps("CSPAccountDetails", params, tag, apiDataInterface);
                block.execute();
            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Resends an OTP to the Mobile stored in AppGlobal.userData, not to a number the caller
     * chooses, so the global record must hold the current number.
     */
    public static void ResendOTP(String tag, ApiDataInterface apiDataInterface) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("Mobile",AppGlobal.userData.Mobile);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                Log.e("ResendOTP","request sent");
                WebAPIConnectionmAeps block = new WebAPIConnectionmAeps("ResendOTP", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Adds a bank account. The body mixes the global session with caller fields. The request goes
     * through WebApiConnAepsAddAccount, which this method shares only with UpdateAccountDetails.
     */
    public static void AddAccountDetails(String FName, String LName, String IfscCode, String AccountNumber, String bankid,String Remarks,String Otp,String FileByte, String ExtnType,String IsForAccVerification,String tag, ApiDataInterface apiDataInterface
    ) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                // AccountName joins first and last name with one space. "A" and "B" give "A B", an
                // empty last name leaves a trailing space ("A "), and a null last name becomes the
                // text "null" by Java string concatenation.
                jsonObject.put("AccountName",FName + " " + LName);
                jsonObject.put("IfscCode", IfscCode);
                jsonObject.put("AccountNo", AccountNumber);
                jsonObject.put("BankId", bankid);
                jsonObject.put("Remarks", Remarks);
                jsonObject.put("Otp", Otp);
                // FileByte goes in unchanged under CancelChqBase64. This method does no encoding,
                // so the caller must pass data already in the form the server expects.
                jsonObject.put("CancelChqBase64", FileByte);
                jsonObject.put("IsForAccVerification", IsForAccVerification);
                jsonObject.put("ExtnType", ExtnType);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                Log.e("AddAccountDetails", "tag " + tag);
                WebApiConnAepsAddAccount block = new WebApiConnAepsAddAccount("AddAccountDetails", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Same body as AddAccountDetails plus the int RequestId that picks the record to update. It
     * uses the same connection class with the endpoint "UpdateAccountDetails".
     */
    public static void UpdateAccountDetails(String FName, String LName, String IfscCode, String AccountNumber, String bankid,String Remarks,String Otp,String FileByte,int RequestId, String ExtnType,String IsForAccVerification,String tag, ApiDataInterface apiDataInterface
    ) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("RequestId", RequestId);
                jsonObject.put("IfscCode", IfscCode);
                jsonObject.put("AccountNo", AccountNumber);
                jsonObject.put("AccountName",FName + " " + LName);
                jsonObject.put("BankId", bankid);
                jsonObject.put("Remarks", Remarks);
                jsonObject.put("Otp", Otp);
                jsonObject.put("CancelChqBase64", FileByte);
                jsonObject.put("ExtnType", ExtnType);
                jsonObject.put("IsForAccVerification", IsForAccVerification);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                Log.e("UpdateAccountDetails", "tag " + tag);
                WebApiConnAepsAddAccount block = new WebApiConnAepsAddAccount("UpdateAccountDetails", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Lists banks with BankType fixed to the number 0, keyed by UserId rather than UserCode.
     */
    public static void ListBank(String tag, ApiDataInterface apiDataInterface
    ) throws Exception {
        try {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserId", AppGlobal.userData.UserId);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("BankType", 0);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebAPIConnection block = new WebAPIConnection("ListBank", params, tag, apiDataInterface);
                block.execute();
            } catch (Exception ex) {
                throw ex;
            }

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Month-and-year form of the "MarginTDSReport" request. Month and Year are passed as the
     * caller's strings without checks.
     */
    public static void MarginTDSmonthReport(String LoggedUserCode,String ReportType,String Month,String Year,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("LoggedUserCode", LoggedUserCode);
                jsonObject.put("ReportType", ReportType);
                jsonObject.put("Month", Month);
                jsonObject.put("Year", Year);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                WebConnectionCopy block = new WebConnectionCopy("MarginTDSReport", params, tag,apiDataInterface);
                block.execute();

            }
            catch (Exception ex)
            {
                throw ex;
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Financial-year form of the same report. Only FinancialYear replaces the date filters used by
     * the other two variants.
     */
    public static void MarginTDSfinReport(String LoggedUserCode,String ReportType,String FinancialYear,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("LoggedUserCode", LoggedUserCode);
                jsonObject.put("ReportType", ReportType);
                jsonObject.put("FinancialYear", FinancialYear);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());
                WebConnectionCopy block = new WebConnectionCopy("MarginTDSReport", params, tag,apiDataInterface);
                block.execute();

            }
            catch (Exception ex)
            {
                throw ex;
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Submits a mobile or email change together with both OTPs and a reason. ChangeType and
     * ChangeValue are passed as given, and UserType comes from the global user.
     */
    public static void ChangeMobileEmail(String ChangeType,String ChangeValue,String EmailOTP,String MobileOTP,String Reason,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("UserType", AppGlobal.userData.UserType);
                jsonObject.put("ChangeType", ChangeType);
                jsonObject.put("ChangeValue", ChangeValue);
                jsonObject.put("EmailOTP", EmailOTP);
                jsonObject.put("MobileOTP", MobileOTP);
                jsonObject.put("Reason", Reason);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebConnectionCopy block = new WebConnectionCopy("ChangeMobileEmail", params, tag,apiDataInterface);
                block.execute();

            }
            catch (Exception ex)
            {
                throw ex;
            }

        }
        catch (Exception ex)
        {
            throw ex;
        }

    }

    /**
     * Asks for fresh OTPs for a pending mobile or email change, with the same ChangeType and
     * ChangeValue the later ChangeMobileEmail call sends.
     */
    public static void ResendOtpToChangeMobileEmail(String ChangeType,String ChangeValue,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("UserType", AppGlobal.userData.UserType);
                jsonObject.put("ChangeType", ChangeType);
                jsonObject.put("ChangeValue", ChangeValue);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebConnectionCopy block = new WebConnectionCopy("ResendOtpToChangeMobileEmail", params, tag, apiDataInterface);
                block.execute();

            } catch (Exception ex)
            {
                throw ex;
            }

        }
        catch (Exception ex)
        {
            throw ex;
        }

    }


    /**
     * Same body as GetFlightNewURL (UserCode, SessionKey, LoginUserId), sent to the endpoint of
     * the method's own name through WebAPIConnectionmAeps.
     */
    public static void GetREDBUSURL(String tag, ApiDataInterface apiDataInterface) throws Exception
    {

        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("LoginUserId", AppGlobal.userData.UserId);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                Log.e("GetREDBUSURL","request sent");

                WebAPIConnectionmAeps block = new WebAPIConnectionmAeps("GetREDBUSURL", params, tag, apiDataInterface);
                block.execute();
            }
            catch (Exception ex)
            {
                throw ex;
            }

        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Another URL fetch with the same three session fields and the same connection class as
     * GetREDBUSURL. Only the endpoint string differs.
     */
    public static void GetIRCTCB2BURL(String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("LoginUserId", AppGlobal.userData.UserId);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebAPIConnectionmAeps block = new WebAPIConnectionmAeps("GetIRCTCB2BURL", params, tag, apiDataInterface);
                block.execute();
            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Same three session fields as the URL fetchers above, but it goes through WebConnectionCopy
     * rather than WebAPIConnectionmAeps.
     */
    public static void GetAirtelCMSV2URL(String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("LoginUserId", AppGlobal.userData.UserId);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebConnectionCopy block = new WebConnectionCopy("GetAirtelCMSV2URL", params, tag, apiDataInterface);
                block.execute();
            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Identical in shape to GetAirtelCMSV2URL. Only the endpoint string "GetCorpCMSURL" differs.
     */
    public static void GetCorpCMSURL(String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("UserCode", AppGlobal.userData.UserCode);
                jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
                jsonObject.put("LoginUserId", AppGlobal.userData.UserId);

                Hashtable params = new Hashtable();
                params.put("JsonRequest", jsonObject.toString());

                WebConnectionCopy block = new WebConnectionCopy("GetCorpCMSURL", params, tag, apiDataInterface);
                block.execute();
            }
            catch (Exception ex)
            {
                throw ex;
            }


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Sends an empty object, so "JsonRequest" holds "{}". It reads nothing from AppGlobal, so it
     * can run without a logged-in user, and exceptions come only from constructing or executing
     * the connection.
     */
    public static void ListMonthYearFinYear(String tag, ApiDataInterface apiDataInterface) throws Exception
    {
        try
        {
            JSONObject jsonObject = new JSONObject();

            Hashtable params = new Hashtable();
            params.put("JsonRequest", jsonObject.toString());

            WebConnectionCopy block = new WebConnectionCopy("ListMonthYearFinYear", params, tag, apiDataInterface);
            block.execute();


        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
}
