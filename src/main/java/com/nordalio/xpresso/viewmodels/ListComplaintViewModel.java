/*
 * Builds the complaint requests. Each method takes the object from
 * AddComplaintViewModel.session(), adds its own fields, and passes it to
 * AddComplaintViewModel.send with the operation name, so the reply arrives on cb under the given
 * tag. Any exception while the request is built or started goes to err with the same tag and the
 * exception's message, which can be null.
 */
package com.nordalio.xpresso.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;

import org.json.JSONObject;

/**
 * The complaint search (ListComplaintFragment) and the list, details and replies of
 * ComplaintListFragment.
 */
public class ListComplaintViewModel extends ViewModel {

    /** StatusId 0 lists every status. */
    public void listStatus(int StatusId, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            JSONObject k = AddComplaintViewModel.session();
            k.put("StatusId", StatusId);
            AddComplaintViewModel.send("ListStatus", k, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    /** The filters are the ones ListComplaintFragment puts in the bundle. */
    public void listIncident(Bundle filters, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            JSONObject k = AddComplaintViewModel.session();
            // A key missing from the bundle reads as null for the getString fields, and
            // JSONObject.put then leaves that key out of the request. The getInt and getDouble
            // fields read 0 instead.
            k.put("UserId", filters.getString("userid"));
            k.put("AssignId", filters.getInt("assignid"));
            k.put("MgrId", filters.getInt("mgrid"));
            k.put("FromDate", filters.getString("fromdate"));
            k.put("ToDate", filters.getString("todate"));
            k.put("IncidentId", filters.getString("incidentid"));
            // The transaction id is read with getDouble, so the fragment must store it with
            // putDouble. A value stored under another type reads as 0.
            k.put("TransactionId", filters.getDouble("transactionid"));
            k.put("SearchUserCode", filters.getString("usercode"));
            k.put("StatusId", filters.getInt("status"));
            k.put("NoOfRecords", filters.getInt("noofrecords"));
            k.put("LodgeForMe", filters.getInt("lodgeforme"));
            AddComplaintViewModel.send("ListIncident", k, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    public void listReply(String IncidentId, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            JSONObject k = AddComplaintViewModel.session();
            k.put("IncidentId", IncidentId);
            AddComplaintViewModel.send("ListIncidentReply", k, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }

    /**
     * The new status and description are sent with the incident id. listReply fetches the replies
     * of that same incident.
     */
    public void addReply(String IncidentId, int StatusId, String Description, String tag, ApiDataInterface cb, ApiErrorCallback err) {
        try {
            JSONObject k = AddComplaintViewModel.session();
            k.put("IncidentId", IncidentId);
            k.put("StatusId", StatusId);
            k.put("Description", Description);
            AddComplaintViewModel.send("AddIncidentReply", k, tag, cb);
        } catch (Exception e) {
            err.onError(tag, e.getMessage());
        }
    }
}
