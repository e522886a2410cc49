/*
 * Builds the JSON requests for the card-to-account service and starts one background task per
 * call. Each public method puts UserCode and SessionKey from AppGlobal.userData plus its own
 * fields into a JSONObject. It wraps that object's text under the single key JsonRequest in a
 * Hashtable and executes a new AccountTransactionByPGApiConnection named after the service method.
 * Most methods also log a filtered copy through forLog. ListBank alone uses
 * AccountTransactionByPGForBankListApiConnection. Every method returns void, so replies arrive
 * later through the ApiDataInterface callback keyed by the caller's tag, which lets several calls
 * in flight be told apart.
 */
package com.nordalio.xpresso.api.cardtoacc;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class CardToAccountByPGAPIMethod {

    // Request text for logging, without the session key and OTP
    private static String forLog(JSONObject jsonParamter) {
        // Copying through the JSON text leaves the request being sent untouched, so only the
        // logged copy loses SessionKey and OTP. Removing an absent key, as OTP is in every request
        // but SenderReg, changes nothing.
        try {
            JSONObject copy = new JSONObject(jsonParamter.toString());
            copy.remove("SessionKey");
            copy.remove("OTP");
            return copy.toString();
        } catch (JSONException ex) {
            // On a parse failure the log gets an empty string instead of the unfiltered request,
            // so the session key never reaches the log from here.
            return "";
        }
    }

    /**
     * Sends only the user's credentials; every other method extends this same request with its own
     * fields. AppGlobal.userData must be set before any method here runs, or reading UserCode
     * throws a NullPointerException before any task is created.
     */
    public static void ServiceAccess(String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            // UserCode and SessionKey are read at call time and frozen into the request string, so
            // a session changed after this call does not affect a task already started.
            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            // Every field travels inside one string entry named JsonRequest; the table never holds
            // more than this one key.
            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("ServiceAccess " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("ServiceAccess", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            // Rethrowing hands a JSONException from put, or a missing user session, back to the
            // caller. Once execute has been reached, network errors no longer come here; they
            // arrive as error text through the callback.
            throw ex;
        }
    }

    /**
     * Looks up a sender by mobile number; the mobile is sent exactly as given, with no format
     * check here.
     */
    public static void SenderDetails(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderMobile", SenderMobile);
            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("SenderDetails" + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("SenderDetails", params, tag, apiDataInterface).execute();



        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Requests an OTP for the given mobile. SenderReg is the only method here whose request
     * carries an OTP field, through its otp argument.
     */
    public static void SendOTP(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderMobile", SenderMobile);
            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("SendOTP " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("SendOTP", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }

    public static void SenderReg(String SenderMobile, String SenderName, String otp, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderMobile", SenderMobile);
            jsonParamter.put("SenderName", SenderName);
            // forLog strips this key along with SessionKey, so the log line below shows the mobile
            // and name but not the code.
            jsonParamter.put("OTP", otp);

            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("SenderReg" + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("SenderReg", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Lists the cards saved for a sender; SenderId is sent as a string here, as in every method
     * that takes it.
     */
    public static void CardDetails(String SenderId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderId", SenderId);

            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("CardDetails " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("CardDetails", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Registers a card together with its image as Base64 text and the image's file extension,
     * which goes under the key extension rather than a Card-prefixed name.
     */
    public static void CardReg(String SenderId, String CardNo, String CardName, String CardBank, String CardType, String CardExpiry, String CardImageBase64,String imageextn, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderId", SenderId);
            jsonParamter.put("CardNo", CardNo);
            jsonParamter.put("CardName", CardName);
            jsonParamter.put("CardBank", CardBank);
            jsonParamter.put("CardType", CardType);
            jsonParamter.put("CardExpiry", CardExpiry);
            jsonParamter.put("extension", imageextn);
            jsonParamter.put("CardImageBase64", CardImageBase64);
            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            // No log call follows this request, so the card number and image text stay out of the
            // log.
            params.put("JsonRequest", jsonParamter.toString());
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("CardReg", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fetches the accounts tied to one card of a sender. CardId is a string here but an int in
     * AccountReg and AccountActivateDeactivate, so the JSON holds quoted text in one case and a
     * bare number in the others, e.g. "7" versus 7.
     */
    public static void AccountDetails(String SenderId, String CardId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderId", SenderId);
            jsonParamter.put("CardId", CardId);

            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("AccountDetails " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("AccountDetails", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * CardId is an int, so it goes into the JSON as a number. IsverifyAccount is a String and is
     * sent as whatever text the caller passes, e.g. "true" as a quoted string rather than a JSON
     * boolean.
     */
    public static void AccountReg(String SenderId, int CardId, String BankId, String AccountNo, String AccountName, String ISFCCode, String IsverifyAccount, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderId", SenderId);
            jsonParamter.put("CardId", CardId);
            jsonParamter.put("BankId", BankId);
            jsonParamter.put("AccountNo", AccountNo);
            jsonParamter.put("AccountName", AccountName);
            jsonParamter.put("ISFCCode", ISFCCode);
            jsonParamter.put("IsverifyAccount", IsverifyAccount);
            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("AccountReg " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("AccountReg", params, tag, apiDataInterface).execute();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * The request carries no activate or deactivate flag, only the credentials plus the sender and
     * card ids.
     */
    public static void CardActivateDeactivate(String SenderId, String CardId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderId", SenderId);
            jsonParamter.put("CardId", CardId);
            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("CardActivateDeactivate " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("CardActivateDeactivate", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Same shape as the card toggle plus AccountId; here both CardId and AccountId are ints and
     * are sent as JSON numbers.
     */
    public static void AccountActivateDeactivate(String SenderId, int CardId, int AccountId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderId", SenderId);
            jsonParamter.put("CardId", CardId);
            jsonParamter.put("AccountId", AccountId);
            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            // The log label is AccountDeactivate while the service method sent is
            // AccountActivateDeactivate, so look for this request under the former name in the
            // log.
            Utils.log("AccountDeactivate " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("AccountActivateDeactivate", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sends the same fields as AccountDetails, with SenderId and CardId as strings, under a
     * different service method name.
     */
    public static void ImportList(String SenderId, String CardId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderId", SenderId);
            jsonParamter.put("CardId", CardId);

            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("ImportList " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("ImportList", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Starts a payment-gateway top-up. The amount, description and charge percentage go out as
     * strings exactly as the caller formats them, e.g. TopinAmount "500.00", with no parsing or
     * rounding here.
     */
    public static void InitiatePGTransaction(String SenderId, String PGName, String TopinAmount, String TxnDescription, String AccountId, String CardId, String CustChargePer, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("SenderId", SenderId);
            jsonParamter.put("PGName", PGName);
            jsonParamter.put("TopinAmount", TopinAmount);
            jsonParamter.put("TxnDescription", TxnDescription);
            jsonParamter.put("AccountId", AccountId);
            jsonParamter.put("CardId", CardId);
            jsonParamter.put("CustChargePer", CustChargePer);
            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("InitiatePGTransaction " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("InitiatePGTransaction", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }
    /**
     * No arithmetic is done locally. ChargePerOnCustomer and Amount are sent as strings and the
     * service's reply comes back through the callback. This key name differs from the
     * CustChargePer that InitiatePGTransaction sends.
     */
    public static void GetTxnCalculation(String ChargePerOnCustomer,String Amount, String tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            jsonParamter.put("ChargePerOnCustomer", ChargePerOnCustomer);
            jsonParamter.put("Amount", Amount);

            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("GetTxnCalculation " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGApiConnection("GetTxnCalculation", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }

    }
    /**
     * Uses the bank-list task, which calls WebAPIRequest.InvokeAPIWSCardToAccountBankList, and
     * sends the service method name BankList rather than the Java method name ListBank.
     */
    public static void ListBank(String  tag, ApiDataInterface apiDataInterface) throws Exception {
        //parameters
        JSONObject jsonParamter = new JSONObject();
        try {

            jsonParamter.put("UserCode", AppGlobal.userData.UserCode);
            jsonParamter.put("SessionKey", AppGlobal.userData.SessionKey);
            //wrapping parameter

            Hashtable<String, String> params = new Hashtable<String, String>();

            params.put("JsonRequest", jsonParamter.toString());
            Utils.log("ListBank " + forLog(jsonParamter));
            // Create the connection task and call execute method
            new AccountTransactionByPGForBankListApiConnection("BankList", params, tag, apiDataInterface).execute();


        } catch (Exception ex) {
            throw ex;
        }
    }

}
