/*
 * Looks up sender and beneficiary records by an account number and lets the user filter them by
 * status. onCreateView wires a status spinner, a pull-to-refresh container, a date field and a
 * search button. The search button, the date picker's confirm and a refresh each send the account
 * input text to AepsApiMethod.SenderSearchByAccountNo, with this fragment as the callback.
 * getResponse parses the reply into txnData, builds the spinner choices in statusResult and shows
 * all rows; picking a status then rebuilds the list from txnData. progressVisible runs before each
 * request and progressGone at the top of getResponse, so the dialog stays up until a reply
 * arrives.
 */
package com.nordalio.xpresso.views;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.databinding.FragmentWsairtelReportBinding;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.models.WSAirtelReportData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.views.adapters.WSAirtelReportAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiDataInterface so that the fragment itself can be handed to the API calls and
 * receive their replies in getResponse.
 */
public class SenderMobileNumberReportFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Full row set from the last parsed reply. setAllData binds this list directly, while
     * setTagData copies a subset of it into txnFilterData.
     */
    private ArrayList<WSAirtelReportData> txnData=new ArrayList<WSAirtelReportData>();
    private ArrayList<ServicesProviderData> lstUser;
    private WSAirtelReportAdapter txnListRecycle_adap;
    private ProgressDialog dialog;
    private FragmentWsairtelReportBinding binding;
    private Bundle refundbundle;
    /**
     * A single list reused for every status pick: it is cleared and refilled each time, and the
     * adapter built in setTagData holds this same list.
     */
    private ArrayList<WSAirtelReportData> txnFilterData=new ArrayList<WSAirtelReportData>();
    /**
     * Last date chosen in the picker, preset to today. frommonth is zero-based as in Calendar and
     * DatePicker, and the three values reopen the picker on that date.
     */
    private int fromday, frommonth,fromyear,archivalday;
    private String date_tag;
    private int UserId=0;
    private String isarchival="N";
    private ApiDataInterface apiDataInterface;
    /**
     * Spinner choices: "All" first, then the distinct statusname values in first-seen order.
     * getResponse sets it, and the spinner listener reads the entry at the selected position.
     */
    private String[] statusResult;

    public SenderMobileNumberReportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentWsairtelReportBinding.inflate(inflater, container, false);
        // Kept in a field so the anonymous date listener can pass the fragment as the callback,
        // since inside that listener "this" is the listener.
        apiDataInterface =this;

        // All setup below runs only when this returns true; otherwise the inflated layout is
        // returned with no listeners attached.
        if(AppUtilities.isUserSessionExpire(getActivity())){

            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            fromday=day;
            fromyear=year;
            frommonth=month;
            // Formatted from today's date here; onDateSet recomputes it from the picked date.
            date_tag= AppUtilities.GetDateFormat(fromday,frommonth,fromyear);

            binding.wsairtelStatusSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 holds "All" from removeDuplicates and shows every row; any other
                    // choice filters by that exact status text.
                    if(statusResult[i].equals("All")){
                        setAllData();
                    }else{
                        setTagData(statusResult[i]);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.widrawalrepswipeContainer.setOnRefreshListener(this);

            // These four colours cycle in the pull-to-refresh indicator.
            binding.widrawalrepswipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark),
                    getActivity().getResources().getColor(android.R.color.holo_orange_light),
                    getActivity().getResources().getColor(R.color.colorAccent),
                    getActivity().getResources().getColor(R.color.red));

            binding.widrawalrepswipeContainer.post(new Runnable() {
                @Override
                public void run() {
                }
            });

            binding.wsairtelSeldateValue.setOnClickListener((view)->{
                selDate();
            });

            binding.wsairtelSearchbyaccount.setOnClickListener((view)->{
                searchbyacount();
            });

        }

        return binding.getRoot();
    }

    /**
     * Keeps the txnData rows whose statusname equals servicename exactly, case included. It then
     * binds a new adapter and layout manager instead of notifying the old adapter.
     */
    private void setTagData(String servicename) {
        txnFilterData.clear();
        for(int i=0; i<txnData.size(); i++){
            if(txnData.get(i).getStatusname().equals(servicename)){
                txnFilterData.add(txnData.get(i));
            }
        }
        txnListRecycle_adap = new WSAirtelReportAdapter(txnFilterData, getActivity());
        LinearLayoutManager linearLayoutManagerTxnReport = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.widrawalrepRecycle.setLayoutManager(linearLayoutManagerTxnReport);
        binding.widrawalrepRecycle.setAdapter(txnListRecycle_adap);
        // One-shot fade-in: the listener removes itself on the first pre-draw after the new
        // adapter is set. Each visible child goes from alpha 0 to 1 over 700 ms, staggered by 50
        // ms per position, so the fourth child (i = 3) starts after 150 ms. Returning true lets
        // that frame draw.
        binding.widrawalrepRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.widrawalrepRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < binding.widrawalrepRecycle.getChildCount(); i++) {
                    View v = binding.widrawalrepRecycle.getChildAt(i);
                    v.setAlpha(0.0f);
                    v.animate().alpha(1.0f)
                            .setDuration(700)
                            .setStartDelay(i * 50)
                            .start();
                }
                return true;
            }
        });

        // Only the filtered path warns when nothing matches; setAllData shows an empty list
        // without a message.
        if(txnFilterData.size()==0){
            AppUtilities.showMessageDialog(getActivity(), "No data found!");
        }
    }

    /**
     * Binds txnData itself rather than a copy, so the clear and refill in getResponse change the
     * list this adapter holds.
     */
    private void setAllData() {
        txnListRecycle_adap = new WSAirtelReportAdapter(txnData, getActivity());
        LinearLayoutManager linearLayoutManagerTxnReport = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.widrawalrepRecycle.setLayoutManager(linearLayoutManagerTxnReport);
        binding.widrawalrepRecycle.setAdapter(txnListRecycle_adap);
        binding.widrawalrepRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.widrawalrepRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < binding.widrawalrepRecycle.getChildCount(); i++) {
                    View v = binding.widrawalrepRecycle.getChildAt(i);
                    v.setAlpha(0.0f);
                    v.animate().alpha(1.0f)
                            .setDuration(700)
                            .setStartDelay(i * 50)
                            .start();
                }
                return true;
            }
        });

    }

    /**
     * Opens at fromyear, frommonth and fromday, so reopening the picker shows the last chosen
     * date.
     */
    void selDate(){
        DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                fromdatePickerListener, fromyear, frommonth, fromday);
        dpd.show();
    }

    /**
     * Sends the typed account text with GET_SENDERSEARCHBYACCOUNT_TAG, the tag that getResponse
     * checks before parsing rows.
     */
    void searchbyacount(){
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                AepsApiMethod.SenderSearchByAccountNo(binding.wsairtelAcountInput.getText().toString(),AppGlobal.getApiMethods().GET_SENDERSEARCHBYACCOUNT_TAG,apiDataInterface);
            }
        } catch (Exception e) {
        }
    }

    /**
     * On confirm, stores the picked date and reruns the account search with the current input
     * text.
     */
    private DatePickerDialog.OnDateSetListener fromdatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {

                // DatePicker months are zero-based, so a selectedMonth of 0 is written as 1 in
                // this day/month/year string.
                String sDate=selectedDay + "/" + (selectedMonth + 1) + "/"
                        + selectedYear;
                AppUtilities.getstringtoDate(sDate);

                String sarchive=AppGlobal.ArchiveTillDate;
                AppUtilities.getstringtoDate(sarchive);

                String scudate=AppUtilities.getCurrentDate();
                AppUtilities.getstringtoDate(scudate);
                fromyear = selectedYear;
                frommonth = selectedMonth;
                fromday = selectedDay;
                date_tag= AppUtilities.GetDateFormat(fromday,frommonth,fromyear);
                progressVisible();
                // Passes the literal "SenderSearchByAccountNo" as the tag; getResponse parses rows
                // only when the tag equals GET_SENDERSEARCHBYACCOUNT_TAG.
                AepsApiMethod.SenderSearchByAccountNo(binding.wsairtelAcountInput.getText().toString(),"SenderSearchByAccountNo",apiDataInterface);

            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    };

    @Override
    public void getResponse(String apiMethodType, String responseString) {
        Utils.log("tag " + apiMethodType + ", response " + responseString);
        Utils.log("hklDDKHsddljkhasdASJKLDHSAKLdsa::::: " + responseString);
        // The progress dialog and the refresh indicator are stopped before any checks, so they end
        // on error, empty and failed replies alike.
        this.progressGone();
        binding.widrawalrepswipeContainer.setRefreshing(false);
        // A reply that contains "Error: " anywhere is shown as-is and never parsed.
        if (responseString.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), responseString);
        } else {
            try {
                // Expects a JSON array whose first element carries Status, Description and Data.
                // An empty array ends handling with no message and leaves the list as it was.
                JSONArray stackRecords = new JSONArray(responseString);

                if(stackRecords.length()!=0) {

                    JSONObject reply = stackRecords.getJSONObject(0);


                    if (apiMethodType.equals(AppGlobal.getApiMethods().GET_SENDERSEARCHBYACCOUNT_TAG)) {
                        // Only "F" counts as failure and shows Description; any other Status value
                        // goes on to parse Data.
                        if (reply.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), reply.get("Description").toString());
                        } else {
                            // Cleared before parsing. If a field is missing partway, the catch
                            // shows the error and txnData keeps only the rows parsed so far, while
                            // the adapter is only notified, not rebuilt.
                            txnData.clear();
                            JSONArray dataarray = reply.getJSONArray("Data");
                            ArrayList<String> statusName = new ArrayList<String>();
                            for (int i = 0; i < dataarray.length(); i++) {
                                JSONObject dataobj = dataarray.getJSONObject(i);

                                txnData.add(new WSAirtelReportData(
                                        dataobj.getInt("senderid"),
                                        dataobj.getString("sendername"),
                                        dataobj.getString("sendermobile"),
                                        dataobj.getString("beneaccount"),
                                        dataobj.getString("benename"),
                                        dataobj.getString("beneifsc"),
                                        dataobj.getString("statusname"),
                                        dataobj.getString("createddate"),
                                        dataobj.getString("createdby")));
                                // The spinner choices are collected from statusname.
                                statusName.add(dataobj.getString("statusname"));
                            }
                            // For example, statuses Success, Failed, Success give {"All",
                            // "Success", "Failed"}.
                            statusResult = removeDuplicates(statusName);

                            // Each successful reply binds a new adapter and layout manager over
                            // txnData, which replaces any filtered view from setTagData.
                            txnListRecycle_adap = new WSAirtelReportAdapter(txnData, getActivity());
                            LinearLayoutManager linearLayoutManagerTxnReport = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            binding.widrawalrepRecycle.setLayoutManager(linearLayoutManagerTxnReport);
                            binding.widrawalrepRecycle.setAdapter(txnListRecycle_adap);
                            binding.widrawalrepRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    binding.widrawalrepRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                    for (int i = 0; i < binding.widrawalrepRecycle.getChildCount(); i++) {
                                        View v = binding.widrawalrepRecycle.getChildAt(i);
                                        v.setAlpha(0.0f);
                                        v.animate().alpha(1.0f)
                                                .setDuration(700)
                                                .setStartDelay(i * 50)
                                                .start();
                                    }
                                    return true;
                                }
                            });
                            // When Data is empty, the empty list is still bound and this dialog is
                            // shown as well.
                            if(txnData.size()==0){
                                AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
                            }
                        }
                    }
                }

            } catch (JSONException e) {
                // If setTagData bound the adapter last, that adapter holds txnFilterData, so this
                // notify redraws the filtered rows and not txnData.
                if (txnListRecycle_adap != null) {
                    txnListRecycle_adap.notifyDataSetChanged();
                }
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    // Returns "All" followed by the distinct entries in their original order
    private String[] removeDuplicates(ArrayList<String> statusName) {
        ArrayList<String> newList = new ArrayList<String>();
        // Traverse through the first list
        Set<String> validation = new HashSet<>();
        for (String element : statusName) {
            // If this element has not been seen yet
            // then add it
            if (!validation.contains(element)) {

                newList.add(element);
                validation.add(element);
            }
        }
        // The array is one slot longer than the distinct list so that index 0 can hold "All"; an
        // empty input returns just {"All"}.
        String[] strings = new String[newList.size()+1];
        strings[0]="All";
        for(int i=0; i<newList.size(); i++){
            strings[i+1]= newList.get(i);
        }
        return strings;
    }


    @Override
    public void onRefresh() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // Uses the same literal tag as onDateSet, so its reply is parsed under the same
                // tag check in getResponse.
                AepsApiMethod.SenderSearchByAccountNo(binding.wsairtelAcountInput.getText().toString(),"SenderSearchByAccountNo",apiDataInterface);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Maps each ServicesProviderData to its service name, keeping the list order; an empty list
     * gives an empty array.
     */
    private String[] changeArray(ArrayList<ServicesProviderData> lstUser) {
        String[] s= new String[lstUser.size()];
        for(int i=0; i< lstUser.size(); i++){
            s[i]= lstUser.get(i).getService_name();
        }
        return s;
    }

    /**
     * Creates the dialog on the first call and reuses it after that. requireContext throws
     * IllegalStateException if the fragment is not attached. The message text is the same for
     * every request.
     */
    public void progressVisible() {
        if (dialog == null) {
            this.dialog = new ProgressDialog(this.requireContext(), false);
        }

        this.dialog.show("Initializing app...");
    }

    /**
     * Does nothing when progressVisible has never run, because the dialog field is still null.
     */
    public void progressGone() {
        if (this.dialog != null) {
            ProgressDialog progressDialog = this.dialog;
            progressDialog.dismiss();
        }

    }
}
