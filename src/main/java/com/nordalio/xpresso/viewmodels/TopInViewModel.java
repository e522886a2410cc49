/*
 * Loads the lists that a top-in screen needs by running a chain of five requests, where each
 * response handled in getResponse starts the next request. The order is topInFromData,
 * topInFromDataKiosk, RemitterBank, beneficiaryBank and then kioskBank. Each step writes its
 * parsed rows into a static list on AppGlobal, so every reader of those lists sees the results of
 * the latest load. loadData must run first, because it stores the callbacks that the response
 * handler uses. The caller's callback fires only after the kioskBank step, while each error along
 * the way goes to errorCallback.
 */
package com.nordalio.xpresso.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.TopInAPIMethod;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.models.TopInBenefBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopInViewModel extends AndroidViewModel implements ApiDataInterface {

    /**
     * Index in topin_benef_bank_array of the beneficiary bank whose bankid is 58, or 0 if no such
     * bank is found. The index is the loop index plus one, because a placeholder sits at index 0.
     * For example, a match at i = 2 gives index 3.
     */
    public int sbicollectakid = 0;
    Application application;
    /**
     * Set by loadData; getResponse hands the final kioskBank response to this callback.
     */
    ApiDataInterface callback;
    /**
     * Set by loadData; getResponse reports any error to it, so loadData must run before any
     * response arrives.
     */
    ApiErrorCallback errorCallback;

    public TopInViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void loadData(ApiDataInterface callback, ApiErrorCallback errorCallback) {
        try {
            this.callback = callback;
            this.errorCallback = errorCallback;
            // This view model is passed as the receiver, so the response comes back through
            // getResponse and starts the chain.
            TopInAPIMethod.ListManagerForUser(AppGlobal.getApiMethods().topInFromData, this);
        } catch (Exception e) {
            // An exception raised while the first request is being started is reported with that
            // request's tag.
            errorCallback.onError(AppGlobal.getApiMethods().topInFromData, e.getMessage());
        }
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag: " + tag + ", res: " + res);
        // A plain substring test: any response text containing "Error: " is treated as a failure
        // and is not parsed.
        if (res.contains("Error: ")) {
            errorCallback.onError(tag, res);
        } else {
            try {
                JSONArray mainarray = new JSONArray(res);
                // An empty array does nothing, so the chain stops here and neither callback is
                // called.
                if (mainarray.length() != 0) {
                    JSONObject obj = mainarray.getJSONObject(0);

                    if (tag.equals(AppGlobal.getApiMethods().topInFromData)) {
                        // A status of "0" sends the description to errorCallback and leaves the
                        // list unchanged, but the next request below is still sent.
                        if (obj.get("status").toString().equals("0")) {
                            errorCallback.onError(tag, obj.get("description").toString());
                        } else {
                            // Clearing the existing list, rather than replacing it, keeps any
                            // reference already held elsewhere pointing at the refreshed data.
                            if (AppGlobal.topInFrom_xpresso_array != null) {
                                AppGlobal.topInFrom_xpresso_array.clear();
                            } else {
                                AppGlobal.topInFrom_xpresso_array = new ArrayList<ServicesProviderData>();
                            }
                            JSONArray array = obj.getJSONArray("list");
                            // A fixed first entry with id 0 always sits at index 0, ahead of the
                            // rows from the server.
                            AppGlobal.topInFrom_xpresso_array.add(new ServicesProviderData("Example Services Company", 0));
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj1 = array.getJSONObject(i);
                                // When UserType is above 1, the row's p-entry is added unless
                                // puserid is 2 or 3. When UserType is above 2, the pop-entry is
                                // also checked with the same rule, so one row can add two entries.
                                // For example, with UserType 3, puserid 5 and popuserid 3, only
                                // the p-entry is added. Duplicates across rows are not filtered.
                                if (AppGlobal.userData.UserType > 1 && (Integer.parseInt(obj1.getString("puserid")) != 2 && Integer.parseInt(obj1.getString("puserid")) != 3))
                                    AppGlobal.topInFrom_xpresso_array.add(new ServicesProviderData(obj1.getString("pnamewithcode"), Integer.parseInt(obj1.getString("puserid"))));

                                if (AppGlobal.userData.UserType > 2 && (Integer.parseInt(obj1.getString("popuserid").toString()) != 2 && Integer.parseInt(obj1.getString("popuserid").toString()) != 3))

                                    AppGlobal.topInFrom_xpresso_array.add(new ServicesProviderData(obj1.getString("popnamewithcode"), Integer.parseInt(obj1.getString("popuserid"))));

                            }
                        }
                        // The unit list is requested next, whatever the status above was.
                        try {
                            TopInAPIMethod.ListUnits(AppGlobal.getApiMethods().topInFromDataKiosk, this);
                        } catch (Exception e) {
                            errorCallback.onError(tag, e.getMessage());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().topInFromDataKiosk)) {
                        if (obj.get("status").toString().equals("0")) {
                            errorCallback.onError(tag, obj.get("description").toString());
                        } else {
                            if (AppGlobal.topInFrom_kiosk_array != null) {
                                AppGlobal.topInFrom_kiosk_array.clear();
                            } else {
                                AppGlobal.topInFrom_kiosk_array = new ArrayList<ServicesProviderData>();
                            }
                            JSONArray array = obj.getJSONArray("list");
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject obj1 = array.getJSONObject(i);
                                    // Only units whose UNIT_ID is 3 are kept. If the list has rows
                                    // but none of them matches, the kiosk list stays empty.
                                    if (Integer.parseInt(obj1.get("UNIT_ID").toString()) == 3)
                                        AppGlobal.topInFrom_kiosk_array.add(new ServicesProviderData(obj1.get("UNIT_NAME").toString(), Integer.parseInt(obj1.get("UNIT_ID").toString())));
                                }
                            } else {
                                // The "--Select--" placeholder is added only when the server list
                                // is empty.
                                AppGlobal.topInFrom_kiosk_array.add(new ServicesProviderData("--Select--", 0));
                            }
                        }

                        try {
                            // Starts the remitter bank step, which uses list type 0.
                            TopInAPIMethod.ListBank("ListBank", 0, AppGlobal.getApiMethods().RemitterBank, this);
                        } catch (Exception e) {
                            errorCallback.onError(AppGlobal.getApiMethods().RemitterBank, e.getMessage());
                        }

                        // topin_kiosk_bank_array is filled in the kioskBank branch, so this size
                        // shows whatever that list holds when this line runs, which can be 0 if it
                        // is null.
                        Utils.log("tagAC: topin kiosk array size after api call" + (AppGlobal.topin_kiosk_bank_array == null ? 0 : AppGlobal.topin_kiosk_bank_array.size()));

                    } else if (tag.equals(AppGlobal.getApiMethods().RemitterBank)) {
                        if (obj.get("status").toString().equals("0")) {
                            errorCallback.onError(tag, obj.get("description").toString());
                        } else {
                            if (AppGlobal.topin_remitter_bank_array != null) {
                                AppGlobal.topin_remitter_bank_array.clear();
                            } else {
                                AppGlobal.topin_remitter_bank_array = new ArrayList<ServicesProviderData>();
                            }
                            JSONArray array = obj.getJSONArray("list");
                            // The placeholder takes index 0, so a bank's position in the spinner
                            // equals its list index.
                            AppGlobal.topin_remitter_bank_array.add(new ServicesProviderData("Select Bank", 0, ""));

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj1 = array.getJSONObject(i);
                                // A null bankcode is stored as an empty string.
                                AppGlobal.topin_remitter_bank_array.add(new ServicesProviderData(obj1.getString("bankname"), Integer.parseInt(obj1.getString("bankid")), obj1.isNull("bankcode") ? "" : obj1.get("bankcode").toString()));
                            }
                        }

                        try {
                            // Starts the beneficiary bank step, which uses list type 1 under the
                            // same "ListBeneBank" name as the kiosk step.
                            TopInAPIMethod.ListBank("ListBeneBank", 1, AppGlobal.getApiMethods().beneficiaryBank, this);
                        } catch (Exception e) {
                            errorCallback.onError(tag, e.getMessage());
                        }

                    } else if (tag.equals(AppGlobal.getApiMethods().beneficiaryBank)) {
                        if (obj.get("status").toString().equals("0")) {
                            errorCallback.onError(tag, obj.get("description").toString());
                        } else {
                            if (AppGlobal.topin_benef_bank_array != null) {
                                AppGlobal.topin_benef_bank_array.clear();
                            } else {
                                AppGlobal.topin_benef_bank_array = new ArrayList<TopInBenefBankData>();
                            }
                            JSONArray array = obj.getJSONArray("list");
                            AppGlobal.topin_benef_bank_array.add(new TopInBenefBankData("Select Bank", 0, "", ""));
                            // Reset before the scan so that a value from an earlier load cannot
                            // remain.
                            sbicollectakid = 0;

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj1 = array.getJSONObject(i);
                                AppGlobal.topin_benef_bank_array.add(new TopInBenefBankData(obj1.getString("bankname"), obj1.getInt("bankid"), obj1.getString("accno"), obj1.getString("ifsccode")));
                                // If bankid 58 appears more than once, the last match wins.
                                if (obj1.getInt("bankid") == 58) {
                                    sbicollectakid = i+1;
                                }
                            }
                        }
                        try {
                            // Starts the last step, the kiosk bank list, with type 2.
                            TopInAPIMethod.ListBank("ListBeneBank", 2, AppGlobal.getApiMethods().kioskBank, this);
                        } catch (Exception e) {
                            errorCallback.onError(tag, e.getMessage());
                        }

                    } else if (tag.equals(AppGlobal.getApiMethods().kioskBank)) {
                        if (obj.get("status").toString().equals("0")) {
                            errorCallback.onError(tag, obj.get("description").toString());
                        } else {
                            if (AppGlobal.topin_kiosk_bank_array != null) {
                                AppGlobal.topin_kiosk_bank_array.clear();
                            } else {
                                AppGlobal.topin_kiosk_bank_array = new ArrayList<TopInBenefBankData>();
                            }
                            JSONArray array = obj.getJSONArray("list");
                            // Unlike the other bank lists, this one gets no placeholder entry.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj1 = array.getJSONObject(i);
                                AppGlobal.topin_kiosk_bank_array.add(new TopInBenefBankData(obj1.getString("bankname"), Integer.parseInt(obj1.getString("bankid")), obj1.getString("accno"), obj1.getString("ifsccode")));
                            }
                        }

                        // The end of the chain. The caller gets the kioskBank tag and the raw
                        // response text, even when this step's status was "0".
                        callback.getResponse(tag, res);
                    }
                }
            } catch (JSONException e) {
                // A malformed response is reported with the tag of the step that failed, and the
                // requests after it are not sent.
                errorCallback.onError(tag, e.getMessage());
            }
        }
    }
}
