/*
 * Shows a report of top-in or transfer entries, limited to a date range of at most 15 days. The
 * report covers the logged-in user or, for user types 1 and 2, a user picked from a spinner.
 * onCreateView runs bindEvents, which either loads the pickable users (ListCSF or ListCsp) or goes
 * straight to getlist; a successful user reply fills the spinner and then calls getlist. getlist
 * shows the swipe indicator and calls isValidate, which checks the network and the dates and then
 * requests the report under the tag getList. getResponse branches on the tag to fill the spinner
 * or rebuild the list, and the selected user, filter type and date fields are shared state read by
 * isValidate.
 */
package com.nordalio.xpresso.views;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.cmf.adapter.TopinListAdapter;
import com.nordalio.xpresso.cmf.view.model.TopinListData;
import com.nordalio.xpresso.databinding.FragmentTopInListBinding;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopInReportFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener {

    private ApiDataInterface apiDataInterface;
    /**
     * Sent as the report's user type; isValidate replaces it with the logged-in user's type when
     * Self is selected.
     */
    private String UserType;
    /**
     * Holds the spinner rows in the same order as the names built by changeArray, so a spinner
     * position indexes this list directly. After a successful user reply, index 0 is the Self
     * entry.
     */
    private ArrayList<ServicesProviderData> lstUser = new ArrayList<>();
    private ProgressDialog dialog;
    /**
     * Holds the report's user id; Self carries 0 until isValidate substitutes the logged-in user's
     * id.
     */
    private int UserId = 0;
    /**
     * Set to 1 for top-in entries and 2 for transfers by the radio group listener in bindEvents.
     */
    private int FilterType = 1;
    private ArrayList<TopinListData> array = new ArrayList<>();
    private TopinListAdapter adapter;
    FragmentTopInListBinding binding;
    /**
     * Parses the date texts. A text that is not in day/month/year form makes parse throw, and the
     * catch then shows the error dialog.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    DatePickerDialog fromDatePicker;
    DatePickerDialog toDatePicker;
    /**
     * The month fields use Calendar's zero-based month, as do the values DatePickerDialog reports
     * and Calendar.MONTH returns.
     */
    private int fromyear, frommonth, fromday, toyear, tomonth, today;

    public TopInReportFragment() {
        // Required empty public constructor
    }
    /**
     * Stores the chosen start date and shows it without a range check. A start date later than the
     * end date is caught only when an end date is picked again or when isValidate runs.
     */
    private DatePickerDialog.OnDateSetListener fromdatePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {
                fromyear = selectedYear;
                frommonth = selectedMonth;
                fromday = selectedDay;
                binding.fromDate.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        }
    };

    private DatePickerDialog.OnDateSetListener todatePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {
                toyear = selectedYear;
                tomonth = selectedMonth;
                today = selectedDay;
                // While the start field still shows its placeholder there is nothing to compare
                // against, so the end date is accepted as it is.
                if(binding.fromDate.getText().toString().equals("From Date")) {
                    binding.toDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
                }else {
                    Date fsstDate = sdf.parse(binding.fromDate.getText().toString());
                    Date scndDate = sdf.parse(AppUtilities.GetDateFormat(today, tomonth, toyear));
                    // The three tests agree, so this just checks for a start date later than the
                    // end date. For example, start 10/03 with end 05/03 is rejected, and the end
                    // field keeps its old text.
                    if(fsstDate.after(scndDate) && !fsstDate.equals(scndDate) && scndDate.before(fsstDate)){
                        AppUtilities.showMessageDialog(getActivity(), "Please choose valid Date range!!!");
                    }
                    else {
                        // Otherwise the gap computed by AppUtilities.daysBetween must be at most
                        // 15 for the end date to be shown.
                        long diff = AppUtilities.daysBetween(fsstDate, scndDate);
                        if(diff <= 15){
                            binding.toDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
                        }else {
                            AppUtilities.showMessageDialog(getActivity(), "Please choose max 15 day Date range!!!");
                        }

                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTopInListBinding.inflate(inflater, container, false);
        // bindEvents runs first because it sets the from/to date fields to today, and the two
        // pickers below take those fields as their initial date. On the early-return paths in
        // bindEvents the fields stay zero.
        bindEvents();
        fromDatePicker = new DatePickerDialog(getActivity(),
                fromdatePickerListener, fromyear, frommonth, fromday);
        // Caps both pickers at the current time so that future dates cannot be chosen.
        fromDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

        toDatePicker = new DatePickerDialog(getActivity(),
                todatePickerListener, toyear, tomonth, today);
        toDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        binding.fromDate.setOnClickListener(v->{
            frmDate();
        });
        binding.toDate.setOnClickListener(v-> {
            toDate();
        });
        binding.submit.setOnClickListener(v->search());
        binding.topinlistFilter.setOnClickListener(v->filter());
        return binding.getRoot();
    }

    /**
     * Toggles the filter panel using the button's tag as its state, where 0 means hidden and 1
     * means shown. bindEvents sets the tag to 0 first, so the comparison with the boxed Integer
     * matches.
     */
    void filter(){
        if(Integer.valueOf(0).equals(binding.topinlistFilter.getTag())){
            binding.topinFilterLayout.setVisibility(View.VISIBLE);
            binding.topinlistFilter.setTag(1);

        }else {
            binding.topinFilterLayout.setVisibility(View.GONE);
            binding.topinlistFilter.setTag(0);
        }
    }

    /**
     * Submitting runs the same validation and request as a swipe refresh.
     */
    void search(){
        isValidate();
    }
    private void bindEvents() {
        binding.topinlistFilter.setTag(0);
        // Type 3 has no user list, so the selector is hidden and the report loads at once. Types 2
        // and 1 first fetch their user lists, and getResponse calls getlist when those arrive;
        // other types fetch nothing here.
        if (AppGlobal.userData.UserType == 3) {
            binding.topinUserlay.setVisibility(View.GONE);
            getlist();
        } else if (AppGlobal.userData.UserType == 2) {
            try {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    // Returning here also skips the spinner listener, the date defaults and the
                    // radio group listener set up below.
                    return;
                } else {
                    progressVisible();
                    UserAPIMethod.ListCsp(0.0, "", AppGlobal.userData.UserId, 0.0, "", "ListCsp", this);

                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
                return;
            }
        } else if (AppGlobal.userData.UserType == 1) {
            try {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    return;
                } else {
                    progressVisible();
                    UserAPIMethod.ListCSF(0.0, "", AppGlobal.userData.UserId, "", "ListCSF", this);
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
                return;
            }
        }

        binding.topinlistUserSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into lstUser because the adapter was built from
                // changeArray(lstUser) in the same order. The chosen user's id and code become the
                // report target.
                ServicesProviderData data = lstUser.get(position);
                UserId = data.getService_id();
                UserType = data.getService_code();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (AppGlobal.userData.UserType == 3) {
            binding.topinlistTransferBtn.setVisibility(View.GONE);
        }

        // Both ends of the range start at today, so the default range is a single day.
        Calendar calendar = Calendar.getInstance();
        toyear = calendar.get(Calendar.YEAR);
        tomonth = calendar.get(Calendar.MONTH);
        today = calendar.get(Calendar.DAY_OF_MONTH);
        fromyear = toyear;
        frommonth = tomonth;
        fromday = today;

        binding.fromDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
        binding.toDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
        binding.topinlistTypeRadaiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves FilterType unchanged.
                switch (checkedId) {
                    case R.id.topinlist_topin_btn:
                        FilterType = 1;
                        break;
                    case R.id.topinlist_transfer_btn:
                        FilterType = 2;
                        break;
                }
            }
        });


    }

    /**
     * Registers this fragment for swipe refresh and posts the first load to the container's queue.
     * The runnable then sets the refresh indicator and calls isValidate, which sends the request.
     */
    private void getlist() {
        binding.topinSwipeContainer.setOnRefreshListener(this);
        binding.topinSwipeContainer.setColorSchemeColors(
                getActivity().getResources().getColor(R.color.colorPrimaryDark),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.colorAccent),
                getActivity().getResources().getColor(R.color.red));

        binding.topinSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.topinSwipeContainer.setRefreshing(true);
                isValidate();
            }
        });

    }

    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    private void isValidate() {

        // Position 0 is the Self entry, and type 3 users have no list, so in both cases the report
        // targets the logged-in user. Otherwise the values set by onItemSelected are kept.
        if (binding.topinlistUserSelector.getSelectedItemPosition() == 0 ||
                AppGlobal.userData.UserType == 3) {
            UserId = AppGlobal.userData.UserId;
            UserType = "" + AppGlobal.userData.UserType;
        }

        try {


            if (!AppUtilities.isNetworkConnected(getActivity())) {
                binding.topinSwipeContainer.setRefreshing(false);
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                return;
            } else if(binding.toDate.getText().toString().equals("To Date")){
                binding.topinSwipeContainer.setRefreshing(false);
                AppUtilities.showMessageDialog(getActivity(), " Kindly select date range first!!");
                return;
            }
            else {
                Date fsstDate = sdf.parse(binding.fromDate.getText().toString());
                Date scndDate = sdf.parse(binding.toDate.getText().toString());
                // For example, a range from 01/03 to 20/03 gives a gap above 15 and is rejected. A
                // start date later than the end date fails first, whatever the gap.
                long diff = AppUtilities.daysBetween(fsstDate, scndDate);
                if(fsstDate.after(scndDate)){
                    binding.topinSwipeContainer.setRefreshing(false);
                    AppUtilities.showMessageDialog(getActivity(), "Please choose a valid date range");
                    return;
                } else if (diff> 15) {
                    binding.topinSwipeContainer.setRefreshing(false);
                    AppUtilities.showMessageDialog(getActivity(), "Please choose max 15 day Date range!!!");
                    return;
                }
                progressVisible();

                // The dates are sent in their displayed text form. The request is tagged getList,
                // which getResponse matches.
                MoneyTransferAPIMethod.TopInReport(UserId, UserType, FilterType, binding.fromDate.getText().toString().trim(), binding.toDate.getText().toString().trim(), "getList", this);
            }


        } catch (Exception
                e) {
            // Handles failures to parse the date texts as well as request errors, stopping both
            // indicators.
            binding.topinSwipeContainer.setRefreshing(false);
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }

    }

    @Override
    public void getResponse(String api_tag, String response) {
        Utils.log("tag " + api_tag + ", res " + response);
        // Stops the swipe indicator on every reply, whichever request it answers.
        binding.topinSwipeContainer.setRefreshing(false);
        // A reply containing "Error: " anywhere is treated as a failure and shown word for word.
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);

        } else {
            try {
                JSONArray jsonArray = null;
                jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jobj = jsonArray.getJSONObject(0);
                    if (api_tag.equals("ListCSF")) {
                        // Status "0" means the list call failed. The spinner is left as it was and
                        // getlist is not called, so no report is loaded.
                        if (jobj.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("description").toString());
                        } else {
                            lstUser = new ArrayList<>();
                            // Self with id 0 is always added first, so isValidate can detect it by
                            // position 0.
                            lstUser.add(new ServicesProviderData("Self", 0,""));
                            if (jobj.getJSONArray("list").length() > 0) {
                                for (int i = 0; i < jobj.getJSONArray("list").length(); i++) {
                                    JSONObject json = jobj.getJSONArray("list").getJSONObject(i);
                                    // userid arrives as a string and is parsed here; a non-numeric
                                    // value throws and is handled by the generic catch below.
                                    lstUser.add(new ServicesProviderData(json.getString("usernamewithcode"),
                                            Integer.parseInt(json.getString("userid")),json.getString("usertype")));
                                }
                            } else {
                                // With an empty list only the "Self" entry remains in the
                                // spinner.
                                lstUser = new ArrayList<>();
                                lstUser.add(new ServicesProviderData("Self", 0,""));
                            }
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                    getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(lstUser));
                            dataAdapter.setDropDownViewResource(
                                    android.R.layout.simple_spinner_dropdown_item);

                            binding.topinlistUserSelector.setAdapter(dataAdapter);
                            progressGone();
                            // The first report load starts only after the spinner has been filled.
                            getlist();
                        }

                    } else if (api_tag.equals("ListCsp")) {
                        // Handled the same way as ListCSF; only the request that produced the
                        // reply differs.
                        if (jobj.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("description").toString());

                        } else {
                            lstUser = new ArrayList<>();
                            lstUser.add(new ServicesProviderData("Self", 0,""));
                            if (jobj.getJSONArray("list").length() > 0) {
                                for (int i = 0; i < jobj.getJSONArray("list").length(); i++) {
                                    JSONObject json = jobj.getJSONArray("list").getJSONObject(i);
                                    lstUser.add(new ServicesProviderData(json.getString("usernamewithcode"),
                                            Integer.parseInt(json.getString("userid")),json.getString("usertype")));
                                }
                            } else {
                                lstUser = new ArrayList<>();
                                lstUser.add(new ServicesProviderData("Self", 0,""));
                            }
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                    getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(lstUser));
                            dataAdapter.setDropDownViewResource(
                                    android.R.layout.simple_spinner_dropdown_item);

                            binding.topinlistUserSelector.setAdapter(dataAdapter);
                            progressGone();
                            getlist();
                        }

                    } else if (api_tag.equals("getList")) {

                        // Any status other than "S" clears the rows, so the adapter built below
                        // shows an empty list alongside the Description message.
                        if (!jobj.get("Status").toString().equals("S")) {
                            array.clear();
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                        } else {
                            JSONArray values = jobj.getJSONArray("Data");

                            array.clear();
                            for (int i = 0; i < values.length(); i++) {
                                JSONObject userInfo = values.getJSONObject(i);
                                // The name column combines name and code; for example, username
                                // "Shop" with code "C12" becomes "Shop [C12]".
                                array.add(new TopinListData(userInfo.getString("username") + " [" + userInfo.getString("usercode") + "]",
                                        userInfo.getString("topindate"),
                                        userInfo.getString("topinamount"), userInfo.getString("instrumentref"),
                                        userInfo.getString("beneaccount"),userInfo.getString("remittername"), userInfo.getString("remarks")));
                            }

                            progressGone();
                        }
                        // The adapter and layout manager are rebuilt on every report reply,
                        // success or failure.
                        adapter = new TopinListAdapter(array, getActivity());
                        LinearLayoutManager HorizontalLayout = new LinearLayoutManager(
                                getActivity(),
                                LinearLayoutManager.VERTICAL,
                                false);
                        binding.rc.setLayoutManager(HorizontalLayout);
                        binding.rc.setAdapter(adapter);
                        // Fades in the rows once per reply, because the listener removes itself on
                        // the first frame. Child i starts after i*50 ms and fades over 700 ms, so
                        // the fifth visible row (i=4) starts at 200 ms and is fully shown at 900
                        // ms.
                        binding.rc.getViewTreeObserver().addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {

                                    @Override
                                    public boolean onPreDraw() {
                                        binding.rc.getViewTreeObserver().removeOnPreDrawListener(this);
                                        for (int i = 0; i < binding.rc.getChildCount(); i++) {
                                            View v = binding.rc.getChildAt(i);
                                            v.setAlpha(0.0f);
                                            v.animate().alpha(1.0f)
                                                    .setDuration(700)
                                                    .setStartDelay(i * 50)
                                                    .start();
                                        }

                                        // Returning true lets this frame draw, with the rows
                                        // starting at alpha 0.
                                        return true;
                                    }
                                });

                    }

                }
            } catch (JSONException e) {
                // JSON failures and all other failures are handled the same way: the dialog is
                // hidden and the exception is shown.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }


    /**
     * Turns the user list into spinner labels, keeping the order so that positions line up with
     * lstUser.
     */
    private String[] changeArray(ArrayList<ServicesProviderData> listUser) {
        String[] msg = new String[listUser.size()];

        for (int i = 0; i < listUser.size(); i++) {
            msg[i] = listUser.get(i).getService_name();
        }
        return msg;
    }

    /**
     * Pull-to-refresh reruns the same validation and request as the submit button.
     */
    @Override
    public void onRefresh() {
        isValidate();
    }
    void frmDate(){

        // The isShowing check keeps repeated taps from showing the dialog again while it is open.
        if (!fromDatePicker.isShowing()) {
            fromDatePicker.show();
        }

    }

    void toDate(){
        if (!toDatePicker.isShowing()) {
            toDatePicker.show();
        }
    }
}
