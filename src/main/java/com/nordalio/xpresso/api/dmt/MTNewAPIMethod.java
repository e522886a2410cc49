/*
 * Builds JSON requests for the money-transfer flows (sender lookup and registration, OTP checks,
 * adding, verifying and deleting recipients, fees, transfers and refunds) and starts a network
 * call for each. Every method reads the current UserCode and SessionKey from AppGlobal.userData,
 * so a user must be loaded before any call. The request is serialised into a single form parameter
 * and handed, with its operation name, the caller's tag and the callback, to a connection object
 * whose execute() is started at once. Nothing is returned, so results can only reach the caller
 * through the apiDataInterface passed in.
 */
package com.nordalio.xpresso.api.dmt;

import com.nordalio.xpresso.api.WebAPIConnectionB;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

public class MTNewAPIMethod {

    // Copy of the request without the session key, for logging
    private static JSONObject forLog(JSONObject req) throws Exception {
        // Re-parses the serialised text, so removing a key below changes only the copy and the
        // request that is sent still carries its session key.
        JSONObject copy = new JSONObject(req.toString());
        // For example, {"UserCode":"U1","SessionKey":"k","SenderMobile":"98"} is logged as
        // {"UserCode":"U1","SenderMobile":"98"}.
        copy.remove("SessionKey");
        return copy;
    }

    /**
     * Sends the sender mobile with the recipient's account number, IFSC and bank name under
     * operation RecipientAccVerification; the bank goes out by name in the RecipientBank field.
     */
    public static void RecipientAccVerification(String mobile, String AccNo,String IfscCode,String selectedBankName,String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("SenderMobile",mobile);
            req.put("RecipientAccountNo",AccNo);
            req.put("RecipientIFSC",IfscCode);
            req.put("RecipientBank",selectedBankName);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            // The request is fully built and serialised before execute(), so later changes to req
            // would not reach the call.
            new InvokeAPIEkoDMTNewWebApiCon("RecipientAccVerification", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            // Rethrows unchanged, so any failure while building the request reaches the caller and
            // no call is started.
            throw ex;
        }
    }

    /**
     * Registers a recipient for the given sender mobile; BName is sent as RecipientName.
     */
    public static void RecipientReg(String mobile, String AccNo,String IfscCode,String BName,  String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("SenderMobile",mobile);
            req.put("RecipientAccountNo",AccNo);
            req.put("RecipientIFSC",IfscCode);
            req.put("RecipientName",BName);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new InvokeAPIEkoDMTNewWebApiCon("RecipientReg", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Only UserCode and SessionKey go into the request; the mobile argument is not read. The call
     * goes through WeAPIConnectionEKODMT with operation GetCustomer, not through the connection
     * class the other methods here use.
     */
    public static void GetBeneBank(String mobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            // Logs the copy from forLog so the session key stays out of the log.
            Utils.log("tag " + tag + ",req " + forLog(req));
            new WeAPIConnectionEKODMT("GetCustomer", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Looks up a sender by mobile under operation RemitterDetails, and logs the request without
     * its session key before starting the call.
     */
    public static void RemitterDetails(String mobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("SenderMobile",mobile);
            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            Utils.log("tag " + tag + ",req " + forLog(req));
            new InvokeAPIEkoDMTNewWebApiCon("RemitterDetails", params, tag, apiDataInterface).execute();


            
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Removes one recipient, identified by recip_id, from the given sender under operation
     * DeleteRecipient.
     */
    public static void DeleteBeneLis(String mob,String recip_id, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("SenderMobile",mob);
            req.put("RecipientId",recip_id);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new InvokeAPIEkoDMTNewWebApiCon("DeleteRecipient", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * The amount is put as a string, so it serialises as "TranAmt":"500" rather than as a JSON
     * number, and it goes out through WebAPIConnectionB.
     */
    public static void GetTxnFee(String TranAmt, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("TranAmt",TranAmt);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new WebAPIConnectionB("GetTxnFees", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sends a transfer with amount, sender, recipient id and name, transfer mode and the
     * recipient's account, IFSC and bank name; every value is put as a string.
     */
    public static void TransactionCommit(String amt, String mobile, String name, String id, String recipName,
                                         String mode, String reciAcc, String reciIfsc, String reciBName, String tag,
                                         ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("TransferAmount",amt);
            req.put("SenderMobile",mobile);
            req.put("RemitterName",name);
            req.put("RecipientId",id);
            req.put("RecipientName",recipName);
            req.put("TransferMode",mode);
            req.put("RecipientAccountNo",reciAcc);
            req.put("RecipientIFSC",reciIfsc);
            req.put("RecipientBankName",reciBName);


            Hashtable<String, String> params = new Hashtable<>();
            // The form parameter is named jsonRequest with a lower-case j here, while most methods
            // in this class use JsonRequest.
            params.put("jsonRequest", req.toString());
            Utils.log("tag " + tag + ", req " + forLog(req));
            new InvokeAPIEkoDMTNewWebApiCon("TransactionCommit", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Asks for a refund OTP for transaction txnID; IsArchival is always sent as "N" and the
     * parameter key is jsonRequest.
     */
    public static void RefundOTP(String mob,String txnID, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("SenderMobile",mob);
            req.put("TxnId",txnID);
            req.put("IsArchival","N");

            Hashtable<String, String> params = new Hashtable<>();
            params.put("jsonRequest", req.toString());
            new InvokeAPIEkoDMTNewWebApiCon("RefundOTP", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Registers a sender with the mobile and the name given in NameS, with no OTP in this request.
     */
    public static void RemitterReg(String mob,String NameS, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("SenderMobile",mob);
            req.put("RemitterName",NameS);


            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new InvokeAPIEkoDMTNewWebApiCon("RemitterReg", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sends the sender's mobile, name and OTP under operation VerifySender.
     */
    public static void VerifySender(String mob,String NameS,String OTPs, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("SenderMobile",mob);
            req.put("RemitterName",NameS);
            req.put("OTP",OTPs);

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new InvokeAPIEkoDMTNewWebApiCon("VerifySender", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Carries the refund OTP and transaction id; the flag here is spelt isArchival with a
     * lower-case i, unlike the IsArchival sent by RefundOTP.
     */
    public static void RefundTxn(String mob,String refotp,String txnid, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = new JSONObject();
        try {
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey",AppGlobal.userData.SessionKey);
            req.put("SenderMobile",mob);
            req.put("RefundOTP",refotp);
            req.put("TxnId",txnid);
            req.put("isArchival","N");

            Hashtable<String, String> params = new Hashtable<>();
            params.put("JsonRequest", req.toString());
            new InvokeAPIEkoDMTNewWebApiCon("RefundTxn", params, tag, apiDataInterface).execute();

        } catch (Exception ex) {
            throw ex;
        }
    }


}
