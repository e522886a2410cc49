/*
 * Builds the top-in requests. Every call starts from session(), which copies UserId, UserCode,
 * UserType and SessionKey from AppGlobal.userData. Every call ends in send(), which wraps the JSON
 * as the single JsonRequest parameter and starts a WebAPIConnection under the operation name. The
 * two list calls carry only the session fields. ListBank adds BankType, and AddTopInRequest adds
 * the deposit details. Replies come back asynchronously to apiDataInterface under tag.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * The top-in request: its pickers (managers, units, remitter and beneficiary banks) and the
 * request itself.
 */
public class TopInAPIMethod {

    public static void ListManagerForUser(String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("ListManagerForUser", session(), tag, apiDataInterface);
    }

    public static void ListUnits(String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("ListUnits", session(), tag, apiDataInterface);
    }

    /** MethodName is the operation: "ListBank" (remitter banks) or "ListBeneBank" (the company's accounts). */
    public static void ListBank(String MethodName, int BankType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = session();
        req.put("BankType", BankType);
        // MethodName is used as the operation itself, so this one builder serves both bank pickers
        // with the same BankType field.
        send(MethodName, req, tag, apiDataInterface);
    }

    public static void AddTopInRequest(int ParentId, int PayModeId, int RemitterBankId, String RemitterName, int BeneBankId, String BranchName,
                                       String BranchCode, String Amount, String ReferenceNo, String DepositDate, String Remarks,
                                       String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject req = session();
        req.put("ParentId", ParentId);
        req.put("PayModeId", PayModeId);
        req.put("RemitterBankId", RemitterBankId);
        req.put("RemitterName", RemitterName);
        req.put("BeneBankId", BeneBankId);
        req.put("BranchName", BranchName);
        req.put("BranchCode", BranchCode);
        // Amount and DepositDate go as the caller's strings; no number or date parsing happens
        // here.
        req.put("Amount", Amount);
        req.put("ReferenceNo", ReferenceNo);
        req.put("DepositDate", DepositDate);
        req.put("Remarks", Remarks);
        send("AddTopInRequest", req, tag, apiDataInterface);
    }

    private static JSONObject session() throws Exception {
        JSONObject req = new JSONObject();
        req.put("UserId", AppGlobal.userData.UserId);
        req.put("UserCode", AppGlobal.userData.UserCode);
        req.put("UserType", AppGlobal.userData.UserType);
        req.put("SessionKey", AppGlobal.userData.SessionKey);
        return req;
    }

    private static void send(String op, JSONObject req, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Hashtable<String, String> param = new Hashtable<String, String>();
        // The whole request travels as one string parameter, so adding a field only means adding a
        // put to the JSON.
        param.put("JsonRequest", req.toString());
        new WebAPIConnection(op, param, tag, apiDataInterface).execute();
    }
}
