/*
 * Shows ledger entries for a date range of at most 15 days, for the logged-in user or for a user
 * picked from a spinner. bindEvents branches on AppGlobal.userData.UserType: type 3 hides the
 * picker and enables pull-to-refresh at once, while types 2 and 1 first request a user list.
 * getResponse handles every server reply, telling them apart by tag: a user-list reply fills the
 * spinner and then enables refresh, and a ledger reply rebuilds the RecyclerView. The search
 * button and pull-to-refresh both run isValidate, which checks the network and the range before
 * requesting the report. The date pickers, the spinner and isValidate all write the shared id,
 * type and date fields.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.databinding.FragmentLedgerListBinding;
import com.nordalio.xpresso.models.LedgerData;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.views.adapters.LedgerListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LedgerListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent with the ledger request. The spinner listener overwrites the pair for a chosen entry,
     * and isValidate replaces it with the logged-in user's own values for "Self" or for type 3.
     */
    private String UserType = "";
    private int UserId = 0;
    private ArrayList<LedgerData> array = new ArrayList<>();
    private LedgerListAdapter adapter;
    /**
     * Its order matches the spinner's labels, because changeArray builds them in the same order,
     * so a spinner position indexes straight into this list.
     */
    private ArrayList<ServicesProviderData> lstUser;
    private ProgressDialog dialog;
    private FragmentLedgerListBinding binding;

    /**
     * Months are zero-based, as Calendar and DatePicker give them.
     */
    private int fromyear, frommonth, fromday;
    private int toyear, tomonth, today;
    /**
     * Parses text written by AppUtilities.GetDateFormat, both from the TextViews and directly, so
     * the two formats have to agree.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    private DatePickerDialog.OnDateSetListener fromdatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            try {
                // The from date is written without checking it against the to date; isValidate
                // checks the range before any request is made.
                fromyear = selectedYear;
                frommonth = selectedMonth;
                fromday = selectedDay;

                if (binding.toDate.getText().toString().equals("To Date")) {
                    binding.fromDate.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                } else {
                    binding.fromDate.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    };

    private DatePickerDialog.OnDateSetListener todatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            try {
                toyear = selectedYear;
                tomonth = selectedMonth;
                today = selectedDay;
                // With no from date chosen yet there is nothing to compare, so the to date is
                // taken as is.
                if (binding.fromDate.getText().toString().equals("From Date")) {
                    binding.toDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
                } else {
                    Date d1 = sdf.parse(binding.fromDate.getText().toString());
                    Date d2 = sdf.parse(AppUtilities.GetDateFormat(today, tomonth, toyear));
                    // The three tests together reject only a from date strictly after the new to
                    // date; equal dates pass on to the span check.
                    if (d1.after(d2) && !d1.equals(d2) && d2.before(d1)) {
                        AppUtilities.showMessageDialog(getActivity(), "Please choose valid Date range!!!");
                    } else {
                        long diff = AppUtilities.daysBetween(d1, d2);
                        // A span above 15 days leaves the old to date in place and only shows a
                        // message.
                        if (diff <= 15) {
                            binding.toDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
                        } else {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLedgerListBinding.inflate(inflater, container, false);
        bindEvents();
        return binding.getRoot();
    }

    private void isValidate() {

        // Position 0 is the "Self" entry, and type 3 has no picker, so both use the logged-in
        // user's own id and type. For any other position, the values set by the spinner listener
        // stay as they are.
        if (binding.usertype.getSelectedItemPosition() == 0 || AppGlobal.userData.UserType == 3) {
            UserId = AppGlobal.userData.UserId;
            UserType = AppGlobal.userData.UserType + "";
        }
        try {

            if (AppUtilities.isNetworkConnected(getActivity())) {

                // The refresh spinner is stopped on each early exit, since pull-to-refresh may
                // have started it.
                if (binding.toDate.getText().toString().equals("To Date")) {
                    binding.swipeContainer.setRefreshing(false);
                    AppUtilities.showMessageDialog(getActivity(), " Kindly select date range first!!");
                } else {
                    try {
                        Date d1 = sdf.parse(binding.fromDate.getText().toString());
                        Date d2 = sdf.parse(binding.toDate.getText().toString());
                        long diff = AppUtilities.daysBetween(d1, d2);
                        // Order is checked before span, so a reversed range is reported as invalid
                        // rather than as too long.
                        if (d1.after(d2)) {
                            binding.swipeContainer.setRefreshing(false);
                            AppUtilities.showMessageDialog(getActivity(), "Please choose a valid date range");
                        } else if (diff > 15) {
                            binding.swipeContainer.setRefreshing(false);
                            AppUtilities.showMessageDialog(getActivity(), "Please choose max 15 day Date range!!!");
                        } else {
                            // The reply comes back through getResponse, which receives this
                            // fragment as the ApiDataInterface together with the getLedgerList
                            // tag.
                            progressVisible();
                            MoneyTransferAPIMethod.ledgerReport(UserId, UserType, binding.fromDate.getText().toString().trim(), binding.toDate.getText().toString().trim(),
                                    AppGlobal.getApiMethods().getLedgerList, this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Creates the dialog on first use and reuses the same instance afterwards, so progressGone can
     * dismiss whichever show is current.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }

        dialog.show("Initializing app...");
    }

    /**
     * Safe to call before any dialog exists, since a null dialog is skipped.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void bindEvents() {
        // Type 3 needs no user list, so refresh is enabled here; the other types enable it in
        // getResponse once their list arrives.
        if (AppGlobal.userData.UserType == 3) {
            binding.usertypeP.setVisibility(View.GONE);
            binding.tvUserType.setVisibility(View.GONE);
            getList();
        } else if (AppGlobal.userData.UserType == 2) {
            try {

                if (AppUtilities.isNetworkConnected(getActivity())) {
                    progressVisible();
                    // The reply is tagged ledgerListCsp, and getResponse turns it into spinner
                    // entries. If the network is off, type 2 only shows the message and setup
                    // continues below.
                    UserAPIMethod.ListCsp(0.0, "", AppGlobal.userData.UserId, 0.0, "", AppGlobal.getApiMethods().ledgerListCsp, this);

                } else {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
                // Returning here, and at the two returns below, skips the spinner, date and button
                // setup, so search and the date pickers stay unbound.
                return;
            }
        } else if (AppGlobal.userData.UserType == 1) {
            try {
                if (AppUtilities.isNetworkConnected(getActivity())) {
                    progressVisible();

                    // Same flow as type 2, but with ListCSF and the ledgerListCsf tag.
                    UserAPIMethod.ListCSF(0.0, "", AppGlobal.userData.UserId, "", AppGlobal.getApiMethods().ledgerListCsf, this);

                } else {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    return;
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
                return;
            }
        }
        binding.usertype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads lstUser, which holds entries once a user-list reply has filled the
                // spinner's adapter.
                ServicesProviderData bankName = lstUser.get(i);
                UserId = bankName.getService_id();
                UserType = bankName.getService_code();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Both dates start at today, so the default range covers a single day with a span of 0.
        Calendar c = Calendar.getInstance();
        toyear = c.get(Calendar.YEAR);
        tomonth = c.get(Calendar.MONTH);
        today = c.get(Calendar.DAY_OF_MONTH);
        fromyear = toyear;
        frommonth = tomonth;
        fromday = today;

        binding.fromDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
        binding.toDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));

        binding.searchBtn.setOnClickListener(view -> isValidate());

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), fromdatePickerListener, fromyear, frommonth, fromday);
        // Future dates cannot be picked; the from picker below has the same limit.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        binding.fromDate.setOnClickListener(view -> {
            // Each dialog is built once and reused, and the isShowing check stops repeated taps
            // from opening it twice.
            if (!datePickerDialog.isShowing())
                datePickerDialog.show();
        });

        DatePickerDialog todatePickerDialog = new DatePickerDialog(getActivity(), todatePickerListener, toyear, tomonth, today);
        todatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        binding.toDate.setOnClickListener(view -> {
            if (!todatePickerDialog.isShowing())
                todatePickerDialog.show();
        });
    }

    /**
     * Wires pull-to-refresh to onRefresh and sets the indicator colours; until this runs, swiping
     * starts no reload.
     */
    private void getList() {

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.colorAccent), getActivity().getResources().getColor(R.color.red));
    }

    @Override
    public void getResponse(String Tag, String response) {
        Utils.log("tag " + Tag + ", res " + response);
        // The refresh indicator is stopped for every reply, whatever its tag or result.
        binding.swipeContainer.setRefreshing(false);
        // A reply containing "Error: " is shown to the user as is, instead of being parsed as
        // JSON.
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {

                JSONObject obj;
                // The reply is a JSON array whose first object carries the result; an empty array
                // is not handled further.
                JSONArray jarray = new JSONArray(response);
                if (jarray.length() != 0) {
                    obj = jarray.getJSONObject(0);
                    if (Tag.equals(AppGlobal.getApiMethods().ledgerListCsf) || Tag.equals(AppGlobal.getApiMethods().ledgerListCsp)) {
                        // A status of "0" marks a failed user-list request, and its description is
                        // shown.
                        if (obj.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                        } else {

                            lstUser = new ArrayList<>();
                            // "Self" has to stay at index 0, because isValidate treats spinner
                            // position 0 as the logged-in user.
                            lstUser.add(new ServicesProviderData("Self", 0, "")); // position 0 is the user's own id
                            if (obj.getJSONArray("list").length() > 0) {
                                for (int i = 0; i < obj.getJSONArray("list").length(); i++) {
                                    JSONObject obj1;
                                    obj1 = obj.getJSONArray("list").getJSONObject(i);
                                    // A userid that is not numeric throws NumberFormatException,
                                    // which the general catch shows as an error dialog.
                                    lstUser.add(new ServicesProviderData(obj1.getString("usernamewithcode"), Integer.parseInt(obj1.getString("userid")), obj1.getString("usertype")));
                                }
                            } else {
                                // With an empty list from the server, the spinner offers only
                                // "Self".
                                lstUser = new ArrayList<ServicesProviderData>();
                                lstUser.add(new ServicesProviderData("Self", 0, ""));
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(lstUser));
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.usertype.setAdapter(adapter);
                            progressGone();
                            // Refresh is enabled only now that the spinner has entries to map
                            // positions onto.
                            getList();
                        }


                    } else if (Tag.equals(AppGlobal.getApiMethods().getLedgerList)) {

                        // Any Status other than "S" shows the description and resets the list to
                        // empty, so earlier results do not stay on screen.
                        if (!obj.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                            array.clear();
                            adapter = new LedgerListAdapter(array, getActivity());
                            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            binding.rc.setLayoutManager(horizontalLayoutManager);
                            binding.rc.setAdapter(adapter);
                        } else {
                            JSONArray jsonArray = obj.getJSONArray("Data");
                            array.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jObject = jsonArray.getJSONObject(i);
                                // Every listed key must be present in each entry, including the
                                // spaced "Debit Amount" and "Credit Amount"; a missing key throws
                                // JSONException, which the catch below reports.
                                array.add(new LedgerData(jObject.getString("ledgerdate"), jObject.getString("ledgertype"), jObject.getString("remarks"),
                                        jObject.getString("Debit Amount"), jObject.getString("Credit Amount"), jObject.getString("limit"), jObject.getString("referenceid")));
                            }

                            adapter = new LedgerListAdapter(array, getActivity());
                            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            binding.rc.setLayoutManager(horizontalLayoutManager);
                            binding.rc.setAdapter(adapter);
                            // Runs once before the next draw to fade in the rows. For example, the
                            // third visible row (i = 2) waits 100 ms and then fades over 700 ms.
                            binding.rc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // Remove after the first run so it doesn't fire forever
                                    binding.rc.getViewTreeObserver().removeOnPreDrawListener(this);
                                    // Only rows attached at this moment are animated; rows that
                                    // scroll in later appear without the fade.
                                    for (int i = 0; i < binding.rc.getChildCount(); i++) {
                                        View v = binding.rc.getChildAt(i);
                                        v.setAlpha(0.0f);
                                        v.animate().alpha(1.0f)
                                                .setDuration(700)
                                                .setStartDelay(i * 50)
                                                .start();
                                    }
                                    // Returning true lets the pending draw go ahead.
                                    return true;
                                }
                            });
                            progressGone();
                        }
                    }

                }
            } catch (JSONException e) {
                // Both catches dismiss the progress dialog before reporting, so a bad reply does
                // not leave it on screen.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Builds the spinner labels in list order, so label i belongs to lstUser entry i.
     */
    private String[] changeArray(ArrayList<ServicesProviderData> lstUser) {
        String[] strings = new String[lstUser.size()];
        for (int i = 0; i < lstUser.size(); i++) {
            strings[i] = lstUser.get(i).getService_name();
        }
        return strings;
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh takes the same validated path as the search button.
        isValidate();
    }


}
