/*
 * Holds the pickers and picked ids of a complaint form, plus its requests. init() builds the mode
 * and lodge-for lists; the other lists are filled by the caller. Some requests go through
 * UserAPIMethod wrappers. The others use session(), which starts a JSON body with the login
 * fields, and send(), which posts that body as the single JsonRequest parameter to the named
 * operation. Any exception thrown while building or starting a request goes to err; replies go to
 * cb under the tag.
 */
package com.nordalio.xpresso.viewmodels;

import androidx.lifecycle.ViewModel;

import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.WebAPIConnection;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * The choices and lists of AddComplaintFragment, and its requests. Each request reports a failure
 * to start to the error callback under its tag.
 */
public class AddComplaintViewModel extends ViewModel {
    /** Lodge-for type of a complaint for a customer rather than a channel user. */
    private static final int CUSTOMER = 99;
    /** Days a complaint is expected to take. */
    private static final int TAT_DAYS = 2;

    /**
     * init() replaces only the first two lists; the rest stay empty until the caller fills them.
     */
    public ArrayList<ServicesProviderData> lstComplaintMode = new ArrayList<>();
    public ArrayList<ServicesProviderData> lstLodgeFor = new ArrayList<>();
    public ArrayList<ServicesProviderData> lstUser = new ArrayList<>();
    public ArrayList<ServicesProviderData> applicationType = new ArrayList<>();
    public ArrayList<ServicesProviderData> lstCtgType = new ArrayList<>();
    public ArrayList<ServicesProviderData> lstAssignTo = new ArrayList<>();
    public ArrayList<ServicesProviderData> arrData = new ArrayList<>();
    /**
     * Ids picked on the form; each starts at 0.
     */
    public int ComplaintMode, UserType, UserId, ApplicationId, IncidentTypeId, AssignUserType, AssignUserId;
    public boolean hitincident;

    /** A user lodges for their own type, the types below it, or a customer. */
    public void init() {
        // New lists on every call, so calling init() again doesn't duplicate entries.
        lstComplaintMode = new ArrayList<>();
        lstComplaintMode.add(new ServicesProviderData("App", 1));
        lstComplaintMode.add(new ServicesProviderData("Call", 2));
        lstComplaintMode.add(new ServicesProviderData("E-mail", 3));
        lstLodgeFor = new ArrayList<>();
        // Position 0 is the placeholder, id 0.
        lstLodgeFor.add(new ServicesProviderData("--Select--", 0));
        // Indexed by user type; slot 0 is blank because no type 0 is listed.
        String[] names = {"", "CMF", "CSF", "CSP"};
        // Starts at the user's own type and stops at 3, and Math.max keeps the index at 1 or more.
        // UserType 2 gives CSF and CSP; 0 or less gives all three; above 3 gives none, leaving
        // only the placeholder and Customer.
        for (int type = Math.max(1, AppGlobal.userData.UserType); type <= 3; type++)
            lstLodgeFor.add(new ServicesProviderData(names[type], type));
        // Always the last entry, whatever the user type.
        lstLodgeFor.add(new ServicesProviderData("Customer", CUSTOMER));
    }

    /** The date and time by which a complaint lodged now is due. */
    public String GetTAT() {
        Calendar c = Calendar.getInstance();
        // The add rolls over month and year ends. Only whole calendar days are added; the time of
        // day stays the same.
        c.add(Calendar.DAY_OF_MONTH, TAT_DAYS);
        // Uses a 24-hour clock and the device's default time zone; seconds are dropped.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(c.getTime());
    }

    /**
     * Only exceptions thrown while the call starts reach err; a failed reply goes to cb.
     */
    public void listChannel(double UserId, String UserCode, int UserType, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            UserAPIMethod.ListChannel(UserId, UserCode, UserType, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    public void listCsf(double CsfId, String UserCode, double CmfId, String Status, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            UserAPIMethod.ListCSF(CsfId, UserCode, CmfId, Status, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    public void listCsp(double CspId, String UserCode, double CsfId, double CmfId, String Status, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            UserAPIMethod.ListCsp(CspId, UserCode, CsfId, CmfId, Status, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    public void cspRepForMgr(double CspId, double AsmId, double MgrId, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            UserAPIMethod.CspRepForMgr(CspId, AsmId, MgrId, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    public void listUser(double UserId, double ParentId, int UserType, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            UserAPIMethod.ListUser(UserId, ParentId, UserType, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    public void listUserApp(double UserId, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            UserAPIMethod.ListUserApp(UserId, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    public void listIncidentType(int ApplicationId, int ParentId, int IsActive, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            // The session fields go in first, so every body built here carries the login.
            JSONObject k = session();
            k.put("ApplicationId", ApplicationId);
            k.put("ParentId", ParentId);
            k.put("IsActive", IsActive);
            send("ListIncidentType", k, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    public void listAssignUsers(int UserId, int UserType, int AssignUserType, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            JSONObject k = session();
            k.put("UserId", UserId);
            k.put("UserType", UserType);
            k.put("AssignUserType", AssignUserType);
            send("ListAssignUsers", k, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    public void add(int IncidentTypeId, String Description, int ComplaintMode, int UserId, String CustomerName, String CustomerEmail,
                    String CustomerMobile, double TransactionId, int AssignUserId, String TAT, String Remarks, String ImageData,
                    String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            JSONObject k = session();
            k.put("IncidentTypeId", IncidentTypeId);
            k.put("Description", Description);
            k.put("ComplaintMode", ComplaintMode);
            // In org.json, a null string put here removes the key, so null customer fields,
            // Remarks or ImageData are left out of the body.
            k.put("UserId", UserId);
            k.put("CustomerName", CustomerName);
            k.put("CustomerEmail", CustomerEmail);
            k.put("CustomerMobile", CustomerMobile);
            k.put("TransactionId", TransactionId);
            k.put("AssignUserId", AssignUserId);
            k.put("TAT", TAT);
            k.put("Remarks", Remarks);
            k.put("ImageData", ImageData);
            send("AddIncident", k, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    /**
     * Needs AppGlobal.userData to be set. If it is null, the NullPointerException is caught by the
     * calling method and reported to err.
     */
    static JSONObject session() throws Exception {
        JSONObject k = new JSONObject();
        k.put("LoginUserId", AppGlobal.userData.UserId);
        k.put("UserCode", AppGlobal.userData.UserCode);
        k.put("SessionKey", AppGlobal.userData.SessionKey);
        return k;
    }

    /**
     * The whole JSON travels as one string under the JsonRequest key; op names the server
     * operation.
     */
    static void send(String op, JSONObject k, String tag, ApiDataInterface cb) throws Exception {
        Hashtable<String, String> params = new Hashtable<>();
        params.put("JsonRequest", k.toString());
        new WebAPIConnection(op, params, tag, cb).execute();
    }
}
