/*
 * Builds the gold-loan requests and passes each, by operation name, to WebAPIConnectionInvoke.send
 * with WebAPIRequest::InvokeAPIWSGoldLoan. session() starts every request with UserCode and
 * SessionKey from AppGlobal.userData; unlike the channel service, no UserId is sent. The list
 * calls feed the lead form. SendOTP comes first, and ValidateOTP submits the whole lead together
 * with the OTP.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import org.json.JSONObject;

/**
 * Gold-loan leads (WSGoldLoan): the customer's OTP, the state, district, city and branch lists,
 * and the lead itself, which is submitted with the OTP.
 */
public class GoldLoanAPIMethod {

    public static void SendOTP(String Mobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("Mobile", Mobile);
        send("SendOTP", request, tag, apiDataInterface);
    }

    public static void ValidateOTP(String Prefix, String Name, String Mobile, String AlternateMobile, String ServiceType, String LeadType,
                                   String LoanType, String LoanAmount, String Address, String Remarks, String State, String District,
                                   String Pincode, String Branch, String OTP, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // ValidateOTP is the lead submission. Every form field goes as a string, including
        // LoanAmount, State and District, while the list calls take int ids.
        JSONObject request = session();
        request.put("Prefix", Prefix);
        request.put("Name", Name);
        request.put("Mobile", Mobile);
        request.put("AlternateMobile", AlternateMobile);
        request.put("ServiceType", ServiceType);
        request.put("LeadType", LeadType);
        request.put("LoanType", LoanType);
        request.put("LoanAmount", LoanAmount);
        request.put("Address", Address);
        request.put("Remarks", Remarks);
        request.put("State", State);
        request.put("District", District);
        request.put("Pincode", Pincode);
        request.put("Branch", Branch);
        request.put("OTP", OTP);
        send("ValidateOTP", request, tag, apiDataInterface);
    }

    /** StateId 0 lists the states; a state's id lists its districts. */
    public static void ListRegionStateDist(int StateId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        // StateId 0 and a real id share one operation, so the caller must know which list it asked
        // for when the reply comes back, for example by tag.
        request.put("StateId", StateId);
        send("ListRegionStateDist", request, tag, apiDataInterface);
    }

    public static void ListCity(int DistrictId, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject request = session();
        request.put("DistrictId", DistrictId);
        send("ListCity", request, tag, apiDataInterface);
    }

    /** Every branch with its pincode; the form picks the branch by the pincode typed in. */
    public static void ListBranch(String tag, ApiDataInterface apiDataInterface) throws Exception {
        send("ListBranch", session(), tag, apiDataInterface);
    }

    private static JSONObject session() throws Exception {
        JSONObject request = new JSONObject();
        // UserCode and SessionKey are read at each call, so a user must be signed in; a null
        // userData throws here.
        request.put("UserCode", AppGlobal.userData.UserCode);
        request.put("SessionKey", AppGlobal.userData.SessionKey);
        return request;
    }

    private static void send(String op, JSONObject request, String tag, ApiDataInterface apiDataInterface) {
        WebAPIConnectionInvoke.send(WebAPIRequest::InvokeAPIWSGoldLoan, op, request, tag, apiDataInterface);
    }
}
