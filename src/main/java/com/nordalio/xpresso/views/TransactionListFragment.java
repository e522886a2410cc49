/*
 * Shows one day of transactions in a list, with filters, and starts follow-up actions on a chosen
 * row. TransactionAPIMethod and the other API classes receive this fragment as their listener, so
 * every reply, whatever the request, comes back through getResponse, which branches on the tag
 * string passed when the request was sent. txnData holds the full list from the last reply and
 * txnFilterData holds a status, chip or last-digits subset. shownData points at whichever of the
 * two the adapter shows, so a row position from getEvent indexes the right list. The radio group
 * and the date picker set isarchival and date_tag, which later list requests reuse, while
 * refundbundle and ReInitiateServiceId carry state from a row tap to the reply it causes.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.TransactionAPIMethod;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.api.dmt.MTNewAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV6APIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV7APIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV8APIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV9APIMethod;
import com.nordalio.xpresso.api.dmt.PtmDMTAPI;
import com.nordalio.xpresso.api.dmt.YesBankSorDMTMethod;
import com.nordalio.xpresso.databinding.FragmentTransactionListBinding;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.models.TransactionFilterButton;
import com.nordalio.xpresso.models.TxnListData;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.views.adapters.TransactionFilterAdapter;
import com.nordalio.xpresso.views.adapters.TxnListRecycle;
import com.nordalio.xpresso.views.dmt.eko.EkoReceiptFragment;
import com.nordalio.xpresso.views.dmt.v2.V2ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v5.V5ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v9.V9ReceiptFragment;
import com.nordalio.xpresso.views.refundotp.AddBenefOTPFrag;
import com.nordalio.xpresso.views.refundotp.AirtelAddBenefOTPFrag;
import com.nordalio.xpresso.views.refundotp.MTNewRefundOTPFrag;
import com.nordalio.xpresso.views.refundotp.PtmRefundOtpFrag;
import com.nordalio.xpresso.views.refundotp.V6AddBenefOTPFrag;
import com.nordalio.xpresso.views.refundotp.V7AddBenefOTPFrag;
import com.nordalio.xpresso.views.refundotp.V8AddBenefOTPFrag;
import com.nordalio.xpresso.views.refundotp.V9AddBenefOTPFrag;
import com.nordalio.xpresso.views.refundotp.YesBankDmtRefundOtpFrag;
import com.nordalio.xpresso.views.refundotp.YesBankSorDmtRefundOtpFrag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, TaskEventInteface {

    /**
     * View binding inflated in onCreateView; every view access in this class goes through it, so
     * view work has to happen after onCreateView has run.
     */
    private FragmentTransactionListBinding binding;
    /**
     * Adapter attached to translistRecycle at the moment. Each change of the shown list builds a
     * new adapter instead of updating this one.
     */
    private TxnListRecycle txnListRecycle_adap;
    private DatePickerDialog datePickerDialog;
    /**
     * Date string sent as both the start and the end of every list request, so each request covers
     * a single day. It is set from today, from an archive radio button or from the date picker,
     * and it also replaces the record date in the complaint bundle.
     */
    String date_tag;
    private ApiDataInterface apiDataInterface;
    /**
     * Entries of the status spinner: "All" first, then each distinct status in first-seen order.
     * The spinner adapter is built from this same array, so a spinner position is an index into
     * it. It is null until the first list reply.
     */
    private String[] statusResult;
    /**
     * CSP choices for user type 2. When the server returns at least one CSP, position 0 is a
     * "Select CSP" entry with id 0.
     */
    private ArrayList<ServicesProviderData> lstUser;
    /**
     * Full list from the last successful list reply. It is cleared and refilled in place, never
     * reassigned, so the identity check shownData == txnData keeps holding.
     */
    private ArrayList<TxnListData> txnData = new ArrayList<>();
    /**
     * Subset rebuilt in place by setTagData, setFilterData and setaadharData. All three share it,
     * so each filter replaces the previous one rather than narrowing it further.
     */
    private ArrayList<TxnListData> txnFilterData = new ArrayList<>();
    /** The list the adapter shows: txnData, or txnFilterData after a status, chip or Aadhaar filter. */
    private ArrayList<TxnListData> shownData = txnData;
    private ProgressDialog dialog;
    /**
     * CSP picked in the user spinner for type 2. The value 0, which the placeholder also carries,
     * makes onRefresh and search refuse to send a request.
     */
    private  int UserId = 0;
    private RecyclerView filterRc;
    private TransactionFilterAdapter filterRcAdapter;
    /**
     * Filter chips in display order, built by transactionFilter. Position 0 is ALL, and the
     * pressed-mark code keeps one chip pressed at a time.
     */
    ArrayList<TransactionFilterButton> filterData;
    /**
     * List mode sent with each list request: "N" for the today button, "B" and "A" for the two
     * archive buttons. onDateSet reads it to decide which picked dates to accept.
     */
    private String isarchival="N";
    private int archivalday;
    /**
     * Arguments for the refund OTP fragment. A refund tap fills it with the keys its service
     * needs, and the matching reply branch in getResponse hands it to the fragment, so it has to
     * stay in place between the request and its reply.
     */
    private Bundle refundbundle;
    /**
     * Service id of the row last sent for reinitiation. getResponse reads it when the reply
     * arrives to choose the receipt fragment; it is empty until the first reinitiate tap.
     */
    private String ReInitiateServiceId="";
    private Calendar calendar = Calendar.getInstance();
    /**
     * Date last loaded or picked, with the month zero-based as Calendar returns it.
     */
    private int fromyear;
    private int frommonth;
    private int fromday;
    /**
     * True after a last-digits search found matches, false after one found none.
     */
    private boolean aadharnosearched=false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentTransactionListBinding.inflate(inflater, container, false);

        apiDataInterface = this;

        // Today's date is read once here. The today radio button below reuses these locals, so it
        // always sends the date on which the view was created.
        calendar = Calendar.getInstance();
        int toyear = calendar.get(Calendar.YEAR);
        int tomonth = calendar.get(Calendar.MONTH);
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        fromyear = toyear;
        frommonth = tomonth;
        fromday = today;
        date_tag = AppUtilities.GetDateFormat(today, tomonth, toyear);
        datePickerDialog = new DatePickerDialog(requireContext(), fromdatePickerListener, fromyear, frommonth, fromday);
        binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));

        // "All" shows the full txnData; any other entry keeps only rows whose status equals it
        // exactly. Positions line up because the spinner adapter is built from statusResult.
        binding.translistStatusSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (statusResult[position].equals("All")) {
                    setAllData();
                } else {
                    setTagData(statusResult[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // For user type 2 only the CSP id is stored here; nothing is requested until the user
        // refreshes or presses search.
        binding.translistUserSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes lstUser directly, because changeArray keeps the same order when
                // it builds the spinner entries.
                ServicesProviderData servicesProviderData = lstUser.get(position);
                UserId = servicesProviderData.getService_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Pull-to-refresh calls onRefresh, which sends a user id, while the first load below sends
        // 0.
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.colorAccent),
                getActivity().getResources().getColor(R.color.red));

        // Posted so that the refresh spinner starts after the view is laid out. User type 2 first
        // loads its CSP list and shows the search bar; other users load today's transactions at
        // once. Both replies arrive in getResponse, which hides the progress dialog and the
        // spinner.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                try {
                    if (!AppUtilities.isNetworkConnected(getActivity())) {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        progressVisible();

                        if (AppGlobal.userData.UserType == 2) {

                            binding.translistSerachlay.setVisibility(View.VISIBLE);
                            UserAPIMethod.ListCsp(0.0, "", AppGlobal.userData.UserId, 0.0, "", AppGlobal.getApiMethods().getCsp, apiDataInterface);

                        } else {
                            Utils.log(" binding.swipeContainer.post calling ListTransactionArch");
                            TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);

                        }
                    }
                } catch (Exception e) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);

                }
            }
        });

        // translistBCPXarchrbtn, which sets mode "B", shows AppGlobal.BCPLabel;
        // translistBcpxpressorbtn, which sets mode "A", shows AppGlobal.ArchivalLabel.
        binding.translistBCPXarchrbtn.setText(AppGlobal.BCPLabel);
        binding.translistBcpxpressorbtn.setText(AppGlobal.ArchivalLabel);
        binding.translistArchrgrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Back to today: hides the date button, sets mode "N" and reloads with the date
                // captured when the view was created.
                if (checkedId == R.id.translist_todayrbtn) {

                    binding.translistSeldateBtn.setVisibility(View.GONE);
                    isarchival = "N";
                    binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
                    date_tag = AppUtilities.GetDateFormat(today, tomonth, toyear);
                    try {
                        progressVisible();
                        // Each branch shows the progress dialog before sending, and only hides it
                        // itself if sending throws; otherwise getResponse hides it.
                        TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                        Utils.log("translistArchrgrp calling ListTransactionArch");
                    } catch (Exception e) {
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(), e);

                    }

                } else if (checkedId == R.id.translist_BCPXarchrbtn) {

                    // Mode "B" starts one day after the archive cutoff. For a cutoff parsed as 10
                    // March it loads 11 March, and onDateSet later accepts only dates strictly
                    // between the cutoff and today.
                    binding.translistSeldateBtn.setVisibility(View.VISIBLE);
                    isarchival = "B";

                    // AppGlobal.ArchiveTillDate goes through the same parser that onDateSet uses
                    // for picked dates, so both depend on its format matching that parser.
                    Date AT = AppUtilities.getstringtoDate(AppGlobal.ArchiveTillDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(AT);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    int year = calendar.get(calendar.YEAR);
                    int month = calendar.get(calendar.MONTH);
                    int day = calendar.get(calendar.DAY_OF_MONTH);
                    archivalday = day;

                    date_tag = AppUtilities.GetDateFormat(day, month, year);
                    binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(day, month, year));

                    // These fields record the loaded date; the picker dialog built further down
                    // was created with the earlier values and does not read them again.
                    fromyear = year;
                    frommonth = month;
                    fromday = day;

                    try {
                        progressVisible();
                        TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                        Utils.log("translistArchrgrp calling ListTransactionArch");
                    } catch (Exception e) {
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(), e);

                    }

                } else if (checkedId == R.id.translist_bcpxpressorbtn) {
                    // Mode "A" starts one day before the cutoff: a cutoff of 10 March loads 9
                    // March, and onDateSet accepts only dates strictly before the cutoff.
                    binding.translistSeldateBtn.setVisibility(View.VISIBLE);
                    isarchival = "A";
                    Date AT = AppUtilities.getstringtoDate(AppGlobal.ArchiveTillDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(AT);
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    int year = calendar.get(calendar.YEAR);
                    int month = calendar.get(calendar.MONTH);
                    int day = calendar.get(calendar.DAY_OF_MONTH);

                    date_tag = AppUtilities.GetDateFormat(day, month, year);
                    binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(day, month, year));

                    fromyear = year;
                    frommonth = month;
                    fromday = day;
                    try {
                        progressVisible();
                        Utils.log("translistArchrgrp calling ListTransactionArch");
                        TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);

                    } catch (Exception e) {
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(), e);

                    }
                }

            }
        });

        // The chips have to exist before any list reply arrives, because getResponse calls
        // setPressedFilter(0) on filterData.
        filterRc = binding.transactionFilterRc;
        transactionFilter();

        // Built once with the from date at this point, which is today. The dialog keeps its own
        // date after that, so later changes to the from fields do not move it. The isShowing check
        // stops a second tap from opening another copy.
        DatePickerDialog fromdatePickerDialog = new DatePickerDialog(getActivity(), fromdatePickerListener, fromyear, frommonth, fromday);
        binding.translistSeldateValue.setOnClickListener(view -> {
            if (!fromdatePickerDialog.isShowing()) {
                fromdatePickerDialog.show();
            }
        });
        binding.searchBtn.setOnClickListener(view ->search());

        binding.translistAadharsearchbtn.setOnClickListener(view -> aadharSearch());

        return binding.getRoot();
    }

    void aadharSearch(){
        // At least four characters are required; longer input is allowed and matched as one whole
        // substring.
        if(binding.translistAadharserEd.getText().length()<4){
            AppUtilities.showMessageDialog(getActivity(),"Please provide last 4 digit of aadhar no");
        }else{

            // The keyboard is hidden first so that it does not cover the filtered list.
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);


            setaadharData(binding.translistAadharserEd.getText().toString());
        }

    }

    /**
     * Searches the full txnData, not the subset on screen, so the result overrides any status or
     * chip filter. The match is a substring test on relatedreference: "1234" matches "XXXX1234"
     * and also "12345". With no match the list on screen stays as it was.
     */
    private void setaadharData(String aadharno){
        ArrayList<TxnListData> matches = new ArrayList<>();

        for(int i=0;i<txnData.size();i++){
            if(txnData.get(i).getRelatedreference().contains(aadharno)){
                matches.add(txnData.get(i));
            }
        }

        if(matches.size()==0){
            aadharnosearched=false;
            AppUtilities.showMessageDialog(getActivity(),"No data found!");

        }else{
            aadharnosearched=true;
            // txnFilterData is touched only after a match is found, so a failed search leaves the
            // current subset intact for the rows still on screen.
            txnFilterData.clear();
            txnFilterData.addAll(matches);
            // shownData is switched before the new adapter is set, so row events from it index
            // txnFilterData.
            shownData = txnFilterData;
            txnListRecycle_adap = new TxnListRecycle(txnFilterData, getActivity(), this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.translistRecycle.setLayoutManager(linearLayoutManager);
            binding.translistRecycle.setAdapter(txnListRecycle_adap);


            // One-shot fade-in: the listener removes itself first, so it only acts on the next
            // draw. Each visible child goes from transparent to opaque over 700 ms, starting 50 ms
            // after the child above it: child 0 at 0 ms, child 3 at 150 ms. Returning true lets
            // that draw go ahead.
            binding.translistRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.translistRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                    for (int i = 0; i < binding.translistRecycle.getChildCount(); i++) {
                        View v = binding.translistRecycle.getChildAt(i);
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

    }
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag "+tag+",response "+response);
        // The progress dialog and the refresh spinner are cleared before anything else, so every
        // reply, errors included, ends the wait.
        progressGone();
        binding.swipeContainer.setRefreshing(false);
        // A reply can arrive after the fragment is detached; without a context the dialogs below
        // cannot be shown, so handling stops here.
        if (getContext() == null) {
            return;
        }
        // Errors come back as plain text containing "Error: " rather than JSON and are shown as
        // they are.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                // Replies are a JSON array and only its first object is read; an empty array is
                // dropped without any message. Each tag below belongs to one kind of request.
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    if (tag.equals(AppGlobal.getApiMethods().getCsp)) {
                        // CSP reply: status "0" means failure and its description is shown.
                        // Otherwise the spinner gets "Select CSP" at position 0, then each CSP by
                        // name, with the id parsed from userid.
                        if (jsonObject.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());
                        } else {

                            lstUser = new ArrayList<>();
                            lstUser.add(new ServicesProviderData("Select CSP", 0, ""));
                            if (jsonObject.getJSONArray("list").length() > 0) {
                                for (int i = 0; i < jsonObject.getJSONArray("list").length(); i++) {

                                    JSONObject jObject = jsonObject.getJSONArray("list").getJSONObject(i);
                                    lstUser.add(new ServicesProviderData(jObject.getString("usernamewithcode"),
                                            Integer.parseInt(jObject.getString("userid")), jObject.getString("usertype")));
                                }
                            } else {
                                // With an empty CSP list the placeholder is dropped as well, so
                                // the spinner has no entries.
                                lstUser = new ArrayList<>();
                            }

                            ArrayAdapter<String> providerAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(lstUser));
                            providerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.translistUserSelector.setAdapter(providerAdapter);
                            binding.translistUserSelector.setPositiveButton("OK");
                            progressGone();

                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().list)) {
                        // The list and CSP replies use lowercase status and description keys,
                        // unlike the OTP replies below, which use Status and Description.
                        if (jsonObject.get("status").toString().equals("0")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());
                        } else {

                            // txnData is cleared in place to keep its identity for the shownData
                            // checks. Each row's CSP label is built as "name[ code ]" and each
                            // status is gathered for the status spinner.
                            txnData.clear();
                            JSONArray jsonArray1 = jsonObject.getJSONArray("list");
                            ArrayList<String> status = new ArrayList<>();
                            for (int i = 0; i < jsonArray1.length(); i++) {

                                JSONObject jObject = jsonArray1.getJSONObject(i);
                                // info5 is passed before info4, so the argument order here does
                                // not follow the key numbering.
                                txnData.add(new TxnListData(jObject.getString("cspname")+"[ "+jObject.getString("cspcode")+" ]", jObject.getString("transactionid"),
                                        jObject.getString("txnamount"), jObject.getString("txnfee"),
                                        jObject.getString("txndate"), jObject.getString("servicename"),
                                        jObject.getString("servicetypename"), jObject.getString("status"),
                                        jObject.getString("info1"), jObject.getString("info2"),
                                        jObject.getString("info5"), jObject.getString("info4"),
                                        jObject.getString("reference"),
                                        jObject.getString("serviceid"), jObject.getString("info3"), jObject.getString("relatedreference"),
                                        jObject.getString("groupname")));
                                status.add(jObject.getString("status"));
                            }

                            // A new list resets every filter: shownData back to txnData, a new
                            // adapter and the ALL chip pressed again.
                            statusResult = removeDuplicates(status);
                            shownData = txnData;
                            txnListRecycle_adap = new TxnListRecycle(txnData, getActivity(), this);
                            setPressedFilter(0);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            binding.translistRecycle.setLayoutManager(linearLayoutManager);
                            binding.translistRecycle.setAdapter(txnListRecycle_adap);

                            // Add and remove animations last 1000 ms each on this list.
                            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                            itemAnimator.setAddDuration(1000);
                            itemAnimator.setRemoveDuration(1000);
                            binding.translistRecycle.setItemAnimator(itemAnimator);

                            binding.translistRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    binding.translistRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                    for (int i = 0; i < binding.translistRecycle.getChildCount(); i++) {
                                        View v = binding.translistRecycle.getChildAt(i);
                                        v.setAlpha(0.0f);
                                        v.animate().alpha(1.0f)
                                                .setDuration(700)
                                                .setStartDelay(i * 50)
                                                .start();

                                    }
                                    return true;
                                }
                            });

                            // The status spinner is shown only to user type 3.
                            if (AppGlobal.userData.UserType == 3) {

                                binding.translistStatusLay.setVisibility(View.VISIBLE);
                                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, statusResult);
                                stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.translistStatusSelector.setAdapter(stringArrayAdapter);
                                // Type 3 sees the last-digits bar here, and the check below then
                                // shows or hides it again for every user type depending on whether
                                // the list is empty.
                                binding.translistAadharsearchlay.setVisibility(View.VISIBLE);
                            } else {
                                binding.translistStatusLay.setVisibility(View.GONE);
                            }
                            // An empty list hides the last-digits search, which searches txnData.
                            if(txnData.size()==0){
                                AppUtilities.showMessageDialog(getActivity(),"Data not found!!!");
                                binding.translistAadharsearchlay.setVisibility(View.GONE);
                            }else{
                                binding.translistAadharsearchlay.setVisibility(View.VISIBLE);
                            }

                        }
                    }else if (tag.equals(AppGlobal.getApiMethods().ResendFinoOtp)) {
                        // OTP replies: "F" in Status means failure and shows the description; any
                        // other value counts as sent. Only user type 3 opens the OTP fragment,
                        // which gets the refundbundle filled when the refund was tapped; other
                        // types see nothing.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            Fragment findotpfrag;
                            if (AppGlobal.userData.UserType == 3) {
                                findotpfrag = new V6AddBenefOTPFrag();
                                findotpfrag.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(findotpfrag);
                            }


                        }
                    }else if (tag.equals(AppGlobal.getApiMethods().ResendV9Otp)) {
                        // Reply to the service 144 refund request; it opens V9AddBenefOTPFrag
                        // under the same "F" rule.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            Fragment findotpfrag;
                            if (AppGlobal.userData.UserType == 3) {
                                findotpfrag = new V9AddBenefOTPFrag();
                                findotpfrag.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(findotpfrag);
                            }


                        }
                    }else if (tag.equals("ResendRazorOtp")) {
                        // The literal tags "ResendRazorOtp" and "V8ResendnsdlOtp" match the ones
                        // getEvent passes for services 120 and 124, which open V7AddBenefOTPFrag
                        // and V8AddBenefOTPFrag.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            Fragment findotpfrag;
                            if (AppGlobal.userData.UserType == 3) {
                                findotpfrag = new V7AddBenefOTPFrag();
                                findotpfrag.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(findotpfrag);
                            }


                        }
                    }else if (tag.equals("V8ResendnsdlOtp")) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            Fragment findotpfrag;
                            if (AppGlobal.userData.UserType == 3) {
                                findotpfrag = new V8AddBenefOTPFrag();
                                findotpfrag.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(findotpfrag);
                            }


                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().TlResendOtp)) {
                        // In this branch and the next two, the description is also shown after a
                        // success, for every user type, and for type 3 on top of the newly opened
                        // OTP fragment.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            Fragment findotpfrag;
                            if (AppGlobal.userData.UserType == 3) {
                                findotpfrag = new AirtelAddBenefOTPFrag();
                                findotpfrag.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(findotpfrag);
                            }
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().resendOtp)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            Fragment findotpfrag;
                            if (AppGlobal.userData.UserType == 3) {
                                findotpfrag = new AddBenefOTPFrag();
                                findotpfrag.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(findotpfrag);
                            }
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().refundOtp)) {
                        // Reply to the service 64 refund request, opening MTNewRefundOTPFrag for
                        // type 3.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            Fragment mtrefundfrag;
                            if (AppGlobal.userData.UserType == 3) {
                                mtrefundfrag = new MTNewRefundOTPFrag();
                                mtrefundfrag.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(mtrefundfrag);
                            }
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (tag.equals("GenerateRefundOTPSOR")) {
                        // Here the rule is reversed: "S" means success and any other value is
                        // failure. The fragment opens for every user type, with the two ids
                        // getEvent stored for service 82.
                        if (jsonObject.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                            Fragment yesbankSORrefundfrag;
                            yesbankSORrefundfrag = new YesBankSorDmtRefundOtpFrag();
                            yesbankSORrefundfrag.setArguments(refundbundle);
                            progressGone();
                            loadFragmentWithBackstack(yesbankSORrefundfrag);
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (tag.equals("ResendOtpYesbank")) {
                        // This tag also treats "S" as success, and copies the session id from the
                        // reply into refundbundle before setArguments, so the fragment receives it
                        // with the other refund keys.
                        if (jsonObject.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                            refundbundle.putString("YesBankSessionId", jsonObject.getString("YesBankSessionId"));
                            Fragment yesbankrefundfrag;
                            yesbankrefundfrag = new YesBankDmtRefundOtpFrag();
                            yesbankrefundfrag.setArguments(refundbundle);
                            progressGone();
                            loadFragmentWithBackstack(yesbankrefundfrag);
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().ptmrefundOtp)) {
                        // Reply to the service 94 refund request, opening its OTP fragment for
                        // type 3 only.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            Fragment ptmrefundfrag;
                            if (AppGlobal.userData.UserType == 3) {
                                ptmrefundfrag = new PtmRefundOtpFrag();
                                ptmrefundfrag.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(ptmrefundfrag);
                            }

                        }
                    }else if(tag.equalsIgnoreCase(AppGlobal.getApiMethods().reInitiateRefundTxn)){
                        progressGone();
                        if(jsonObject.get("Status").toString().equals("F")){
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }else{
                            if(ReInitiateServiceId.equalsIgnoreCase("93")){

                                JSONArray jsonArray1=jsonObject.getJSONArray("Data");
                                Bundle bundle=new Bundle();
                                bundle.putString("data",jsonArray1.toString());

                                Fragment receiptFragment = new V2ReceiptFragment();
                                receiptFragment.setArguments(bundle);
                                loadFragmentWithBackstack(receiptFragment);
                            }else if(ReInitiateServiceId.equalsIgnoreCase("111")){

                                JSONArray jsonArray1=jsonObject.getJSONArray("Data");
                                Bundle bundle=new Bundle();
                                bundle.putString("data",jsonArray1.toString());

                                Fragment receiptFragment = new V5ReceiptFragment();
                                receiptFragment.setArguments(bundle);
                                loadFragmentWithBackstack(receiptFragment);
                            }else if(ReInitiateServiceId.equalsIgnoreCase("144")){

                                JSONArray jsonArray1=jsonObject.getJSONArray("Data");
                                Bundle bundle=new Bundle();
                                bundle.putString("data",jsonArray1.toString());

                                Fragment receiptFragment = new V9ReceiptFragment();
                                receiptFragment.setArguments(bundle);
                                loadFragmentWithBackstack(receiptFragment);
                            }else if(ReInitiateServiceId.equalsIgnoreCase("64")){

                                JSONArray jsonArray1=jsonObject.getJSONArray("Data");
                                Bundle bundle=new Bundle();
                                bundle.putString("data",jsonArray1.toString());

                                Fragment receiptFragment = new EkoReceiptFragment();
                                receiptFragment.setArguments(bundle);
                                loadFragmentWithBackstack(receiptFragment);
                            }
                        }
                    }


                }
            } catch (JSONException e) {
                // Missing keys or a body that is not a JSON array end up here as a JSONException
                // and are shown in the error dialog.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }

    }

    /**
     * Returns "All" followed by each distinct status in first-seen order; the set is used only for
     * membership. Example: [Success, Failed, Success] gives [All, Success, Failed], and an empty
     * list gives [All].
     */
    private String[] removeDuplicates(ArrayList<String> datares) {
        ArrayList<String> newList = new ArrayList<>();
        Set<String> h = new HashSet<>();
        // adding elements to HashSet
        for (String data : datares) {
            if (!h.contains(data)) {
                newList.add(data);
                h.add(data);
            }
        }

        // One extra slot holds "All" at index 0, which the status spinner treats as no filter.
        String[] newResult = new String[newList.size() + 1];
        newResult[0] = "All";
        for (int i = 0; i < newList.size(); i++) {
            newResult[i + 1] = newList.get(i);
        }

        return newResult;
    }

    @Override
    public void onRefresh() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {

                progressVisible();
                if (AppGlobal.userData.UserType == 2) {
                    // UserId 0 means the "Select CSP" placeholder or no choice yet, so the spinner
                    // is stopped and nothing is sent.
                    if (UserId == 0) {
                        progressGone();
                        binding.swipeContainer.setRefreshing(false);
                        AppUtilities.showMessageDialog(getActivity(), "Kindly select CSP!!!");
                    } else {
                        Utils.log("onRefresh calling ListTransactionArch");
                        // Refresh keeps the archival flag. It passes the chosen CSP for type 2
                        // and the signed-in user's id otherwise, with the current date_tag.
                        TransactionAPIMethod.ListTransactionArch(date_tag,date_tag , UserId, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                    }
                } else {
                    Utils.log("onRefresh2 calling ListTransactionArch");
                    TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, AppGlobal.userData.UserId, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                }
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }

    }

    /**
     * Returns the display names of lstUser at the same positions, for the CSP spinner adapter.
     */
    private String[] changeArray(ArrayList<ServicesProviderData> lstUser) {
        String[] LstService = new String[lstUser.size()];
        for (int i = 0; i < lstUser.size(); i++) {
            LstService[i] = lstUser.get(i).getService_name();
        }
        return LstService;
    }

    /**
     * Entry point for row and chip taps. For row tags (addComp, refund, print, share, reinitiate)
     * pos is a position in the list adapter; for AppGlobal.TRANSACTION_FILTER_TAG it is a chip
     * position in filterData.
     */
    @Override
    public void getEvent(String tag, int pos) {
        if (tag.equals("addComp")) {

            Bundle bundle = new Bundle();
            try {
                // Reads the tapped record from whichever list is on screen, so pos matches the row
                // the user saw.
                if (shownData == txnData) {
                    // transID must parse as an int; otherwise the NumberFormatException is caught
                    // below and no complaint screen opens.
                    bundle.putInt("transID", Integer.parseInt(txnData.get(pos).getTrans_id()));
                    bundle.putString("service", txnData.get(pos).getTxn_serName());
                    bundle.putString("mobile", txnData.get(pos).getTxn_referance());
                    bundle.putString("date", txnData.get(pos).getTxn_date());
                    bundle.putString("status", txnData.get(pos).getTxn_status());
                    bundle.putString("frm", "txn");
                } else {
                    bundle.putInt("transID", Integer.parseInt(txnFilterData.get(pos).getTrans_id()));
                    bundle.putString("service", txnFilterData.get(pos).getTxn_serName());
                    bundle.putString("mobile", txnFilterData.get(pos).getTxn_referance());
                    bundle.putString("date", txnFilterData.get(pos).getTxn_date());
                    bundle.putString("status", txnFilterData.get(pos).getTxn_status());
                    bundle.putString("frm", "txn");
                }

                // Overwrites the record date put in above with date_tag, the date the list was
                // loaded for.
                bundle.putString("date", date_tag);

                Fragment fragment = new AddComplaintFragment();
                fragment.setArguments(bundle);
                // The complaint fragment is added over the list in the container of each user
                // type's activity; for any type other than 1, 2 or 3 nothing is added.
                if(AppGlobal.userData.UserType==2){
                    FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.csf_container, fragment, fragment.getClass().getName());
                    ft.addToBackStack(fragment.getClass().getName());
                    ft.commit();
                }

                if(AppGlobal.userData.UserType==1){
                    FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.cmfmain_frame_layout, fragment, fragment.getClass().getName());
                    ft.addToBackStack(fragment.getClass().getName());
                    ft.commit();
                }

                if(AppGlobal.userData.UserType==3){
                    FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                    ft.addToBackStack(fragment.getClass().getName());
                    ft.commit();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } else if (tag.equals("refund")) {

            try {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {

                    // A fresh bundle for each refund tap, so keys from an earlier service are not
                    // carried into this one.
                    refundbundle = new Bundle();

                    String ServiceId = "";

                    // The position always comes from the adapter on screen, so the list it indexes
                    // must be shownData. A new branch that reads a record must pick the list the
                    // same way, or pos points at a different transaction.
                    if (shownData == txnData) {
                        ServiceId = txnData.get(pos).getServiceid();
                    } else {
                        ServiceId = txnFilterData.get(pos).getServiceid();
                    }

                     // Each service id chooses its own API call and reply tag; the reply branch in
                     // getResponse then opens the matching OTP fragment with refundbundle. Ids 93
                     // and 94 store RemiterMobile and transid, 64 stores referance and
                     // RemiterMobile, 111, 116, 144 and 120 store referance and number, 124 stores
                     // txnid, number and the record reference as referance, and 82 stores txnid
                     // and the record reference.
                     if (ServiceId.equals("93")) {
                        if (shownData == txnData) {
                            refundbundle.putString("RemiterMobile", txnData.get(pos).getTxn_info1());
                            refundbundle.putString("transid", txnData.get(pos).getTrans_id());
                            progressVisible();
                            // Passing this as the listener routes the reply to getResponse under
                            // the tag given here.
                            MoneyTransferAPIMethod.RemitterResendOtp(txnData.get(pos).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().resendOtp, this);
                        } else {
                            refundbundle.putString("RemiterMobile", txnFilterData.get(pos).getTxn_info1());
                            refundbundle.putString("transid", txnFilterData.get(pos).getTrans_id());
                            progressVisible();
                            MoneyTransferAPIMethod.RemitterResendOtp(txnFilterData.get(pos).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().resendOtp, this);
                        }

                    }else if (ServiceId.equals("64")){
                        if (shownData == txnData) {
                            progressVisible();
                            refundbundle.putString("referance", txnData.get(pos).getTrans_id());
                            refundbundle.putString("RemiterMobile", txnData.get(pos).getTxn_info1());
                            MTNewAPIMethod.RefundOTP(txnData.get(pos).getTxn_info1(), txnData.get(pos).getTrans_id(), AppGlobal.getApiMethods().refundOtp, this);
                        } else {
                            progressVisible();
                            refundbundle.putString("referance", txnFilterData.get(pos).getTrans_id());
                            refundbundle.putString("RemiterMobile", txnFilterData.get(pos).getTxn_info1());
                            MTNewAPIMethod.RefundOTP(txnFilterData.get(pos).getTxn_info1(), txnFilterData.get(pos).getTrans_id(), AppGlobal.getApiMethods().refundOtp, this);
                        }
                    }else if (ServiceId.equals("94")) {
                        if (shownData == txnData) {
                            refundbundle.putString("RemiterMobile", txnData.get(pos).getTxn_info1());
                            refundbundle.putString("transid", txnData.get(pos).getTrans_id());
                            progressVisible();
                            PtmDMTAPI.RefundOTP(txnData.get(pos).getTxn_info1(), txnData.get(pos).getTrans_id(), AppGlobal.getApiMethods().ptmrefundOtp, this);
                        } else {
                            refundbundle.putString("RemiterMobile", txnFilterData.get(pos).getTxn_info1());
                            refundbundle.putString("transid", txnFilterData.get(pos).getTrans_id());
                            progressVisible();
                            PtmDMTAPI.RefundOTP(txnFilterData.get(pos).getTxn_info1(), txnFilterData.get(pos).getTrans_id(), AppGlobal.getApiMethods().ptmrefundOtp, this);
                        }
                    }else if (ServiceId.equals("111")){
                        if (shownData == txnData) {
                            progressVisible();
                            refundbundle.putString("referance", txnData.get(pos).getTrans_id());
                            refundbundle.putString("number", txnData.get(pos).getTxn_info1());
                            V5DMTMethod.RemitterSendOTP(txnData.get(pos).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().TlResendOtp, this);
                        } else {
                            progressVisible();
                            refundbundle.putString("referance", txnFilterData.get(pos).getTrans_id());
                            refundbundle.putString("number", txnFilterData.get(pos).getTxn_info1());
                            V5DMTMethod.RemitterSendOTP(txnFilterData.get(pos).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().TlResendOtp, this);
                        }
                    }else if (ServiceId.equals("116")){
                        if (shownData == txnData) {
                            progressVisible();
                            refundbundle.putString("referance", txnData.get(pos).getTrans_id());
                            refundbundle.putString("number", txnData.get(pos).getTxn_info1());
                            MoneyTransferV6APIMethod.RemitterSendOTP(txnData.get(pos).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().ResendFinoOtp, this);
                        } else {
                            progressVisible();
                            refundbundle.putString("referance", txnFilterData.get(pos).getTrans_id());
                            refundbundle.putString("number", txnFilterData.get(pos).getTxn_info1());
                            MoneyTransferV6APIMethod.RemitterSendOTP(txnFilterData.get(pos).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().ResendFinoOtp, this);
                        }
                    }else if (ServiceId.equals("144")){
                        if (shownData == txnData) {
                            progressVisible();
                            refundbundle.putString("referance", txnData.get(pos).getTrans_id());
                            refundbundle.putString("number", txnData.get(pos).getTxn_info1());
                            MoneyTransferV9APIMethod.RemitterSendOTP(txnData.get(pos).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().ResendV9Otp, this);
                        } else {
                            progressVisible();
                            refundbundle.putString("referance", txnFilterData.get(pos).getTrans_id());
                            refundbundle.putString("number", txnFilterData.get(pos).getTxn_info1());
                            MoneyTransferV9APIMethod.RemitterSendOTP(txnFilterData.get(pos).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().ResendV9Otp, this);
                        }
                    }else if (ServiceId.equals("120")){
                        if (shownData == txnData) {
                            progressVisible();
                            refundbundle.putString("referance", txnData.get(pos).getTrans_id());
                            refundbundle.putString("number", txnData.get(pos).getTxn_info1());
                            MoneyTransferV7APIMethod.RemitterSendOTP(txnData.get(pos).getTxn_info1(), "REFUNDOTP", "ResendRazorOtp", this);
                        } else {
                            progressVisible();
                            refundbundle.putString("referance", txnFilterData.get(pos).getTrans_id());
                            refundbundle.putString("number", txnFilterData.get(pos).getTxn_info1());
                            MoneyTransferV7APIMethod.RemitterSendOTP(txnFilterData.get(pos).getTxn_info1(), "REFUNDOTP", "ResendRazorOtp", this);
                        }
                    }else if (ServiceId.equals("124")){
                        if (shownData == txnData) {
                            progressVisible();
                            refundbundle.putString("txnid", txnData.get(pos).getTrans_id());
                            refundbundle.putString("referance", txnData.get(pos).getTxn_referance());
                            refundbundle.putString("number", txnData.get(pos).getTxn_info1());
                            MoneyTransferV8APIMethod.RemitterSendOTP(txnData.get(pos).getTxn_info1(), "REFUNDOTP", "V8ResendnsdlOtp", this);
                        } else {
                            progressVisible();
                            refundbundle.putString("txnid", txnFilterData.get(pos).getTrans_id());
                            refundbundle.putString("referance", txnFilterData.get(pos).getTxn_referance());
                            refundbundle.putString("number", txnFilterData.get(pos).getTxn_info1());
                            MoneyTransferV8APIMethod.RemitterSendOTP(txnFilterData.get(pos).getTxn_info1(), "REFUNDOTP", "V8ResendnsdlOtp", this);
                        }
                    }else if (ServiceId.equals("82")) {
                        if (shownData == txnData) {
                            progressVisible();
                            refundbundle.putString("txnid", txnData.get(pos).getTrans_id());
                            refundbundle.putString("yesbanktxnid", txnData.get(pos).getTxn_referance());
                            YesBankSorDMTMethod.GenerateRefundOTPSOR(txnData.get(pos).getTxn_info1(), txnData.get(pos).getTrans_id(), "GenerateRefundOTPSOR", this);
                        } else {
                            progressVisible();
                            refundbundle.putString("txnid", txnFilterData.get(pos).getTrans_id());
                            refundbundle.putString("yesbanktxnid", txnFilterData.get(pos).getTxn_referance());
                            YesBankSorDMTMethod.GenerateRefundOTPSOR(txnFilterData.get(pos).getTxn_info1(), txnFilterData.get(pos).getTrans_id(), "GenerateRefundOTPSOR", this);
                        }
                    }  else {
                        // Ids without a branch get a message and no request.
                        AppUtilities.showMessageDialog(getActivity(), "Selected Txn has no refund process.");
                    }

                }

            } catch (Exception e) {
                // Any failure while building or sending the request hides the progress dialog
                // opened above.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        } else if (tag.equals("print")) {
            // Print asks for a printer first, while share builds the text and hands it to
            // createPdf straight away.
            showprintselecDialog(pos);
        } else if (tag.equals("share")) {
            makeSharedata(pos);
        }  else if (tag.equalsIgnoreCase("reinitiate")) {

            try {

                // The dialog is closed and shown again, so exactly one progress dialog covers this
                // request.
                progressGone();
                // Stored before the call, because getResponse reads it to choose the receipt
                // fragment when the reply arrives.
                ReInitiateServiceId=shownData.get(pos).getServiceid();
                progressVisible();
                V5DMTMethod.ReInitiateRefundTxn(shownData.get(pos).getTrans_id(),shownData.get(pos).getServiceid(), AppGlobal.getApiMethods().reInitiateRefundTxn,this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }else if (tag.equals(AppGlobal.TRANSACTION_FILTER_TAG)) {
            // Moves the pressed mark from the old chip to the tapped one and redraws both, then
            // filters by the tapped chip's text.
            int pressedIndex = getPressedIndex();
            if (pressedIndex != -1) {
                filterData.get(pressedIndex).setPressed(false);
                filterRcAdapter.notifyItemChanged(pressedIndex);
            }

            filterData.get(pos).setPressed(true);
            filterRcAdapter.notifyItemChanged(pressedIndex);
            filterRcAdapter.notifyItemChanged(pos);
            try {
                setFilterData(filterData.get(pos).getText());
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        }
    }

    /**
     * Builds the share text and hands it to createPdf.
     */
    private void makeSharedata(int pos) {

        TxnListData txnListData;
        String message = "";


        // Picks the record the same way as the other row handlers, so pos matches the list on
        // screen.
        if (shownData == txnData) {
            txnListData = txnData.get(pos);
        } else {
            txnListData = txnFilterData.get(pos);
        }
        String status = "Success";
        // status ends up equal to the record's own status text in both cases.
        if (!txnListData.getTxn_status().equals("Success")) {
            status = txnListData.getTxn_status();
        }

        // Service id 84 gets named labels for its info fields; every other service gets generic
        // ones. The Related Ref line is added only when the record's reference is non-empty, so
        // with an empty reference the text ends right after "Reference : ".
        if (txnListData.getServiceid().equalsIgnoreCase("84")) {
            message = "Status : " + status + "\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Trans Id : " + txnListData.getTrans_id() + ("\n") +
                    "Service Type : " + txnListData.getTxn_serType() + ("\n") +
                    "Service Name : " + txnListData.getTxn_serName() + ("\n") +
                    "Date : " + txnListData.getTxn_date() + ("\n") +
                    "Amount : " + txnListData.getTxn_amount() + " ₹" + "\n" +
                    "Mobile No : " + txnListData.getTxn_info1() + "\n" +
                    "Bank Name : " + txnListData.getTxn_info2() + "\n" +
                    "FID : " + txnListData.getTxn_info3() + "\n" +
                    "A/C Bal : " + txnListData.getTxn_info4() + "\n" +
                    "Name :" + txnListData.getBenename() + "\n" +
                    "Txn fee : " + txnListData.getTxn_fee() + "\n" +
                    "Reference : " + txnListData.getTxn_referance() + "\n" +
                    (!txnListData.getTxn_referance().equalsIgnoreCase("") ? "Related Ref : " + txnListData.getRelatedreference() : "");
        } else {
            message = "Status : " + status + "\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Trans Id : " + txnListData.getTrans_id() + ("\n") +
                    "Service Type : " + txnListData.getTxn_serType() + ("\n") +
                    "Service Name : " + txnListData.getTxn_serName() + ("\n") +
                    "Date : " + txnListData.getTxn_date() + ("\n") +
                    "Amount : " + txnListData.getTxn_amount() + " ₹" + "\n" +
                    "Info1 : " + txnListData.getTxn_info1() + "\n" +
                    "Info2 : " + txnListData.getTxn_info2() + "\n" +
                    "Account No : " + txnListData.getTxn_info3() + "\n" +
                    "Info3 : " + txnListData.getTxn_info4() + "\n" +
                    "Info4 :" + txnListData.getBenename() + "\n" +
                    "Txn fee : " + txnListData.getTxn_fee() + "\n" +
                    "Reference : " + txnListData.getTxn_referance() + "\n" +
                    (!txnListData.getTxn_referance().equalsIgnoreCase("") ? "Related Ref : " + txnListData.getRelatedreference() : "");
        }
        // createPdf is only called on KitKat (API 19) or later; older devices get a message
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            AppUtilities.createPdf(getActivity(), message);
        } else {
            AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
        }


    }

    /**
     * Asks which printer to use: the negative button prints with type 0, which opens
     * BluetoothActivity, and the positive button with type 1, which opens PrintNewMainActivity.
     */
    private void showprintselecDialog(int pos) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alertDialog.setMessage("please choose one printer to continue.");

        alertDialog.setNegativeButton("BluPrints", (dialog, which) -> {
            dialog.dismiss();
            makePrintdata(0, pos);

        });

        alertDialog.setPositiveButton("Mentation", (d, w) -> {
            d.dismiss();
            makePrintdata(1, pos);

        });


        AlertDialog finishdialog = alertDialog.create();
        finishdialog.setCancelable(true);

        // show can throw BadTokenException when the activity window is gone; it is caught and the
        // dialog is simply not shown.
        try {
            finishdialog.show();
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * Builds the same text as makeSharedata and sends it as the "data" extra, with "TRANSACTION
     * RECEIPT" as the "header" extra, to the chosen print activity.
     */
    private void makePrintdata(int printtype, int pos) {

        Intent myIntent;
        TxnListData txnListData;
        String message = "";
        if (shownData == txnData) {
            txnListData = txnData.get(pos);
        } else {
            txnListData = txnFilterData.get(pos);
        }

        // Any printtype other than 0 opens PrintNewMainActivity.
        if (printtype == 0) {
            myIntent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            myIntent = new Intent(getActivity(), PrintNewMainActivity.class);
        }

        myIntent.putExtra("header", "TRANSACTION RECEIPT");
        String status = "Success";
        if (!txnListData.getTxn_status().equals("Success")) {
            status = txnListData.getTxn_status();
        }

        if (txnListData.getServiceid().equalsIgnoreCase("84")) {
            message = "Status : " + status + "\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Trans Id : " + txnListData.getTrans_id() + ("\n") +
                    "Service Type : " + txnListData.getTxn_serType() + ("\n") +
                    "Service Name : " + txnListData.getTxn_serName() + ("\n") +
                    "Date : " + txnListData.getTxn_date() + ("\n") +
                    "Amount : " + txnListData.getTxn_amount() + " ₹" + "\n" +
                    "Mobile No : " + txnListData.getTxn_info1() + "\n" +
                    "Bank Name : " + txnListData.getTxn_info2() + "\n" +
                    "FID : " + txnListData.getTxn_info3() + "\n" +
                    "A/C Bal : " + txnListData.getTxn_info4() + "\n" +
                    "Name :" + txnListData.getBenename() + "\n" +
                    "Txn fee : " + txnListData.getTxn_fee() + "\n" +
                    "Reference : " + txnListData.getTxn_referance() + "\n" +
                    (!txnListData.getTxn_referance().equalsIgnoreCase("") ? "Related Ref : " + txnListData.getRelatedreference() : "");
        } else {
            message = "Status : " + status + "\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Trans Id : " + txnListData.getTrans_id() + ("\n") +
                    "Service Type : " + txnListData.getTxn_serType() + ("\n") +
                    "Service Name : " + txnListData.getTxn_serName() + ("\n") +
                    "Date : " + txnListData.getTxn_date() + ("\n") +
                    "Amount : " + txnListData.getTxn_amount() + " ₹" + "\n" +
                    "Info1 : " + txnListData.getTxn_info1() + "\n" +
                    "Info2 : " + txnListData.getTxn_info2() + "\n" +
                    "Account No : " + txnListData.getTxn_info3() + "\n" +
                    "Info3 : " + txnListData.getTxn_info4() + "\n" +
                    "Info4 :" + txnListData.getBenename() + "\n" +
                    "Txn fee : " + txnListData.getTxn_fee() + "\n" +
                    "Reference : " + txnListData.getTxn_referance() + "\n" +
                    (!txnListData.getTxn_referance().equalsIgnoreCase("") ? "Related Ref : " + txnListData.getRelatedreference() : "");
        }
        myIntent.putExtra("data", message);
        // The print activity gets the receipt only through these two extras; nothing comes back to
        // this fragment.
        startActivity(myIntent);

    }

    /**
     * Handles a picked date according to isarchival and reloads only when the date is accepted for
     * that mode.
     */
    private DatePickerDialog.OnDateSetListener fromdatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            try {
                // DatePicker months are zero-based, so one is added when building the
                // day/month/year string for the parser, while GetDateFormat below receives the
                // zero-based month as elsewhere in this class.
                Date SDc = AppUtilities.getstringtoDate(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
                Date AT = AppUtilities.getstringtoDate(AppGlobal.ArchiveTillDate);
                Date TD = AppUtilities.getstringtoDate(AppUtilities.getCurrentDate());

                // The from fields take the picked date before the checks, so they change even when
                // the date is refused; date_tag and the label change only when it is accepted.
                fromyear = selectedYear;
                frommonth = selectedMonth;
                fromday = selectedDay;
                if (isarchival.equals("B")) {

                    // Both bounds are strict: with a cutoff of 10 March and today 15 March, 11 to
                    // 14 March pass, while 10 and 15 March are refused with a message.
                    if (AT.before(SDc) && SDc.before(TD)) {

                        fromyear = selectedYear;
                        frommonth = selectedMonth;
                        fromday = selectedDay;
                        binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                        date_tag = AppUtilities.GetDateFormat(fromday, frommonth, fromyear);
                        progressVisible();
                        Utils.log("framdate calling ListTransactionArch");
                        TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);


                    } else {
                        AppUtilities.showMessageDialog(getActivity(), "Please select date which is after " + AppGlobal.ArchiveTillDate + " and before " + AppUtilities.getCurrentDate());
                    }
                } else if (isarchival.equals("A")) {
                    // Strictly before the cutoff: with a cutoff of 10 March, 9 March passes and 10
                    // March is refused.
                    if (SDc.before(AT)) {

                        fromyear = selectedYear;
                        frommonth = selectedMonth;
                        fromday = selectedDay;
                        binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                        date_tag = AppUtilities.GetDateFormat(fromday, frommonth, fromyear);
                        progressVisible();
                        Utils.log("framdate calling ListTransactionArch");
                        TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);

                    } else {
                        AppUtilities.showMessageDialog(getActivity(), "Please select date before " + AppGlobal.ArchiveTillDate);
                    }
                } else if (isarchival.equals("N")) {

                    // Mode "N" accepts any date, including future ones.
                    fromyear = selectedYear;
                    frommonth = selectedMonth;
                    fromday = selectedDay;
                    binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                    date_tag = AppUtilities.GetDateFormat(fromday, frommonth, fromyear);
                    progressVisible();
                    Utils.log("framdate calling ListTransactionArch");
                    TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);

                }
            } catch (Exception e) {
                // A date that fails to parse, the picked one, the cutoff or today, ends up here.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    };

    /**
     * Moves the pressed mark to chip pos, as the filter branch of getEvent does, but without
     * filtering; getResponse calls it with 0 so ALL shows as pressed after a reload.
     */
    private void setPressedFilter(int pos) {
        int pressedIndex = getPressedIndex();
        if (pressedIndex != -1) {
            filterData.get(pressedIndex).setPressed(false);
            filterRcAdapter.notifyItemChanged(pressedIndex);
        }

        filterData.get(pos).setPressed(true);
        filterRcAdapter.notifyItemChanged(pressedIndex);
        filterRcAdapter.notifyItemChanged(pos);
    }

    /**
     * Builds the nine chips with ALL pressed, in display order. Each chip's text is its
     * TransactionFilters constant name, which setFilterData matches against row group names; the
     * numbers are handed to TransactionFilterButton unchanged. The adapter gets this fragment as
     * its listener.
     */
    private void transactionFilter() {
        filterData = new ArrayList<>();
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.ALL.name(), 83,
                true));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.AEPS.name(), 84,
                false));

        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.RECHARGE.name(), 104,
                false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.MATM.name(), 85,
                false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.DMT.name(), 86,
                false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.TRAVEL.name(), 87,
                false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.BBPS.name(), 88,
                false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.CMS.name(), 89,
                false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.OTHERS.name(),
                91, false));

        filterRcAdapter = new TransactionFilterAdapter(filterData, this);
        filterRc.setAdapter(filterRcAdapter);
    }

    private void setFilterData(String text) {
        // Does nothing when txnData is empty, so the list on screen stays as it was.
        if (txnData != null && txnData.size() > 0) {
            txnFilterData.clear();
            if (text.equalsIgnoreCase(AppGlobal.TransactionFilters.ALL.name())) {
                // ALL copies every row into txnFilterData rather than showing txnData, so
                // shownData still points at the subset afterwards.
                txnFilterData.addAll(txnData);
            } else {
                // OTHERS keeps rows whose group name TransactionFilters.contains rejects; any
                // other chip keeps rows whose group name equals its text ignoring case, so chip
                // DMT matches group name "dmt".
                if (text.equalsIgnoreCase(AppGlobal.TransactionFilters.OTHERS.name())) {
                    for (int i = 0; i < txnData.size(); i++) {
                        if (!AppGlobal.TransactionFilters.contains(txnData.get(i).getGroupname())) {
                            txnFilterData.add(txnData.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < txnData.size(); i++) {
                        if (txnData.get(i).getGroupname().equalsIgnoreCase(text)) {
                            txnFilterData.add(txnData.get(i));
                        }
                    }
                }
            }

            shownData = txnFilterData;
            txnListRecycle_adap = new TxnListRecycle(txnFilterData, getActivity(), this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            binding.translistRecycle.setLayoutManager(linearLayoutManager);
            binding.translistRecycle.setAdapter(txnListRecycle_adap);
            binding.translistRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.translistRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                    for (int i = 0; i < binding.translistRecycle.getChildCount(); i++) {
                        View v = binding.translistRecycle.getChildAt(i);
                        v.setAlpha(0.0f);
                        v.animate().alpha(1.0f)
                                .setDuration(700)
                                .setStartDelay(i * 50)
                                .start();

                    }
                    return true;
                }
            });

            // An empty result still replaces the list on screen, and then a message is shown.
            if (txnFilterData.size() == 0) {
                AppUtilities.showMessageDialog(getActivity(), "No data found!");
            }
        }
    }

    /**
     * Returns the first pressed chip, or -1 when none is pressed.
     */
    private int getPressedIndex() {
        for (int i = 0; i < filterData.size(); i++) {
            if (filterData.get(i).isPressed()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Exact, case-sensitive status match over the full txnData, so it replaces any chip or
     * last-digits filter rather than narrowing it.
     */
    private void setTagData(String status) {
        txnFilterData.clear();
        for (int i = 0; i < txnData.size(); i++) {
            if (txnData.get(i).getTxn_status().equals(status)) {
                txnFilterData.add(txnData.get(i));
            }
        }

        shownData = txnFilterData;
        txnListRecycle_adap = new TxnListRecycle(txnFilterData, getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.translistRecycle.setLayoutManager(linearLayoutManager);
        binding.translistRecycle.setAdapter(txnListRecycle_adap);
        binding.translistRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.translistRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < binding.translistRecycle.getChildCount(); i++) {
                    View v = binding.translistRecycle.getChildAt(i);
                    v.setAlpha(0.0f);
                    v.animate().alpha(1.0f)
                            .setDuration(700)
                            .setStartDelay(i * 50)
                            .start();

                }
                return true;
            }
        });
        if (txnFilterData.size() == 0) {
            AppUtilities.showMessageDialog(getActivity(), "No data found!");
        }
    }

    /**
     * Points shownData back at txnData without clearing txnFilterData; the identity check in
     * getEvent is what decides which list a position indexes.
     */
    private void setAllData() {

        shownData = txnData;
        txnListRecycle_adap = new TxnListRecycle(txnData, getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.translistRecycle.setLayoutManager(linearLayoutManager);
        binding.translistRecycle.setAdapter(txnListRecycle_adap);
        binding.translistRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.translistRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < binding.translistRecycle.getChildCount(); i++) {
                    View v = binding.translistRecycle.getChildAt(i);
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
     * Tags and back-stack names are the class name. If such a fragment is already present, the
     * stack is popped back to it, and it stays (flag 0), instead of adding a second copy. New
     * fragments go into the container of the user type's activity.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        if (fragment.isVisible() || requireActivity().getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null) {
            requireActivity().getSupportFragmentManager().popBackStack(fragment.getClass().getName(), 0);
        } else {
            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
            // Containers: csf_container for type 2, cmfmain_frame_layout for type 1 and
            // main_frame_layout for every other type.
            ft.add(AppGlobal.userData.UserType == 2 ? R.id.csf_container
                    : AppGlobal.userData.UserType == 1 ? R.id.cmfmain_frame_layout : R.id.main_frame_layout,
                    fragment, fragment.getClass().getName());
            ft.addToBackStack(fragment.getClass().getName());
            ft.commit();
        }
    }

    /**
     * One ProgressDialog is created lazily and reused, so repeated calls show the same dialog
     * instead of stacking new ones.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Search button: only user type 2 sends a request, and only once a CSP is picked. It calls
     * ListTransaction rather than ListTransactionArch, with date_tag as both bounds and the
     * literal tag "list", so no archival flag goes with it.
     */
    public void search() {

        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {

                progressVisible();
                if (AppGlobal.userData.UserType == 2) {
                    if (UserId == 0) {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), "Kindly select CSP!!!");
                    } else {
                        TransactionAPIMethod.ListTransaction(date_tag,date_tag, UserId, 0, "list", apiDataInterface);
                    }
                }
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }

    }

}
