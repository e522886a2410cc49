/*
 * Lists transactions for one chosen date, keeps only those whose status is exactly "Refund
 * Pending", and lets the user act on each row. Requests go out through the static API helpers with
 * this fragment as the callback, and every reply comes back to getResponse, which branches on the
 * request tag. Row taps arrive through getEvent from the list and filter adapters. A refund sends
 * an OTP request and parks the row's details in refundbundle until the reply opens the matching
 * OTP screen; reinitiate, print, share and complaint act on the row right away. The archive mode
 * and date, kept in isarchival and date_tag, decide what the list request fetches, while the
 * category chips narrow the loaded rows without a new request.
 */
package com.nordalio.xpresso.views;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.TransactionAPIMethod;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.YesBankDMTMethod;
import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.api.dmt.MTNewAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV6APIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV7APIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV8APIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferV9APIMethod;
import com.nordalio.xpresso.api.dmt.PtmDMTAPI;
import com.nordalio.xpresso.databinding.FragmentRefundlistBinding;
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
import com.nordalio.xpresso.views.adapters.RefundAdapter;
import com.nordalio.xpresso.views.adapters.TransactionFilterAdapter;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own callback for three channels: ApiDataInterface.getResponse for network replies,
 * SwipeRefreshLayout's onRefresh for pull-to-refresh, and TaskEventInteface.getEvent for taps
 * raised by RefundAdapter and TransactionFilterAdapter.
 */
public class RefundPendingFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, TaskEventInteface {

    FragmentRefundlistBinding binding;
    /**
     * Holds the loaded rows. After each list reply it is narrowed to the refund-pending rows, so
     * the chip filters only ever pick from those.
     */
    private ArrayList<TxnListData> txnData = new ArrayList<>();
    /**
     * Rows currently shown by the adapter. Every position passed to getEvent, makeSharedata and
     * makePrintdata indexes this list, not txnData.
     */
    private ArrayList<TxnListData> txnFilterData = new ArrayList<>();
    private RefundAdapter refundAdapter;
    /**
     * Spinner entries for user type 2. It is built in getResponse with a "Select CSP" placeholder
     * at index 0 whose id is 0. It stays null until the CSP reply arrives.
     */
    private ArrayList<ServicesProviderData> lstUser;
    /**
     * Id of the CSP picked in the spinner. It stays 0 until a real CSP is chosen, and onRefresh
     * refuses to load while it is 0.
     */
    private int UserId = 0;

    private ApiDataInterface apiDataInterface;
    private ProgressDialog dialog;

    /**
     * Archive mode sent with every list request. "N" means the normal or today view, "B" means
     * dates after ArchiveTillDate, and "A" means dates before it. The date picker also reads it to
     * choose its validation rule.
     */
    private String isarchival = "N";
    /**
     * Day of month of the first date after ArchiveTillDate, recorded when the "B" option is
     * chosen.
     */
    private int archivalday;
    /**
     * Year, month (0-based, as Calendar gives it) and day of the last date accepted. They seed the
     * date picker when it is created.
     */
    private int fromyear;
    private int frommonth;
    private int fromday;
    /**
     * Formatted date sent as both the from and to date of each list request, so one day is fetched
     * at a time. It is also passed to the complaint screen.
     */
    String date_tag;
    /**
     * Service id of the row being reinitiated. The ReInitiateRefundTxn reply does not say which
     * service it belongs to, so this value picks the receipt screen.
     */
    private String ReInitiateServiceId = "";
    /**
     * Arguments for the OTP screen of the refund in progress. getEvent fills it before the OTP
     * request and getResponse hands it to the fragment when the reply arrives. A second refund tap
     * before that reply replaces it.
     */
    private Bundle refundbundle;
    private RecyclerView filterRc;
    ArrayList<TransactionFilterButton> filterData;
    private TransactionFilterAdapter filterRcAdapter;

    /**
     * Status text a row must match exactly, case included, to be kept after a list load.
     */
    private String refundPendingKey="Refund Pending";

    public RefundPendingFragment() {
        // Required empty public constructor
    }

    /**
     * All setup, listeners and the first load happen only when AppUtilities.isUserSessionExpire
     * returns true. Otherwise the inflated layout is returned with no listeners and no request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRefundlistBinding.inflate(inflater, container, false);
        apiDataInterface = this;
        // Defaults the screen to the current day in the "N" mode. The local year, month and day
        // are captured by the radio listener below, so choosing "today" later returns to the date
        // the view was created, not to a freshly read clock.
        if (AppUtilities.isUserSessionExpire(getActivity())) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            fromyear = year;
            frommonth = month;
            fromday = day;
            date_tag = AppUtilities.GetDateFormat(day, month, year);
            binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(day, month, year));
            // The position is taken as an index into lstUser, which is valid because changeArray
            // keeps the same order. Picking the placeholder at index 0 sets UserId back to 0.
            binding.translistUserSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ServicesProviderData data = lstUser.get(position);
                    UserId = data.getService_id();
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            binding.swipeContainer.setOnRefreshListener(this);
            binding.swipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark), getActivity().getResources().getColor(android.R.color.holo_orange_light),
                    getActivity().getResources().getColor(R.color.colorAccent), getActivity().getResources().getColor(R.color.red));
            // Posting defers the first load until the layout is attached, so the refresh indicator
            // set here is actually drawn. getResponse turns it off when any reply arrives.
            binding.swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    binding.swipeContainer.setRefreshing(true);
                    try {
                        if (!AppUtilities.isNetworkConnected(getActivity())) {
                            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                        } else {
                            progressVisible();
                            // User type 2 first needs a CSP to query for, so it only fetches the
                            // CSP list and shows the search row. The transaction list then comes
                            // from a swipe refresh once a CSP is picked. Other types load the
                            // current date at once with user id 0.
                            if (AppGlobal.userData.UserType == 2) {
                                binding.translistSerachlay.setVisibility(View.VISIBLE);
                                UserAPIMethod.ListCsp(0.0, "", AppGlobal.userData.UserId, 0.0, "", AppGlobal.getApiMethods().getCsp, apiDataInterface);
                            } else {
                                TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                            }
                        }

                    } catch (Exception ex) {
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(), ex);
                    }
                }
            });
            binding.translistBCPXarchrbtn.setText(AppGlobal.BCPLabel);
            binding.translistBcpxpressorbtn.setText(AppGlobal.ArchivalLabel);
            // Each option resets date_tag and reloads. "today" hides the date button; "B" starts
            // one day after ArchiveTillDate and "A" one day before it, so the first archive query
            // falls inside the range the date picker later enforces. These requests all pass 0 as
            // the user id.
            binding.translistArchrgrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.translist_todayrbtn) {
                        binding.translistSeldateBtn.setVisibility(View.GONE);
                        isarchival = "N";
                        binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(day, month, year));
                        date_tag = AppUtilities.GetDateFormat(day, month, year);

                        try {
                            progressVisible();
                            TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                            Utils.log("translistArchrgrp calling ListTransactionArch");
                        } catch (Exception e) {
                            progressGone();
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    } else if (checkedId == R.id.translist_BCPXarchrbtn) {
                        binding.translistSeldateBtn.setVisibility(View.VISIBLE);
                        isarchival = "B";
                        // Worked case: if ArchiveTillDate parses to day 10 of some month, adding
                        // one day gives day 11, which becomes date_tag, the displayed date and the
                        // new from-fields. Calendar rolls month and year over as needed, so the
                        // last day of a month moves to the 1st of the next.
                        Date date = AppUtilities.getstringtoDate(AppGlobal.ArchiveTillDate);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.add(Calendar.DATE, 1);
                        int year = c.get(Calendar.YEAR);
                        int month = c.get(Calendar.MONTH);
                        int day = c.get(Calendar.DATE);
                        archivalday = day;
                        date_tag = AppUtilities.GetDateFormat(day, month, year);
                        binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(day, month, year));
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
                        binding.translistSeldateBtn.setVisibility(View.VISIBLE);
                        isarchival = "A";
                        Date date = AppUtilities.getstringtoDate(AppGlobal.ArchiveTillDate);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        // Subtracting a day keeps the first "A" query strictly before
                        // ArchiveTillDate, matching the picker's before-check.
                        c.add(Calendar.DATE, -1);
                        int year = c.get(Calendar.YEAR);
                        int month = c.get(Calendar.MONTH);
                        int day = c.get(Calendar.DATE);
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


            // The chips must be built before any list reply arrives, because setTagData and
            // setPressedFilter index filterData and filterRcAdapter.
            filterRc=binding.transactionFilterRc;
            transactionFilter();
            // The dialog is built once with the from-fields as they are at this moment. Later
            // changes to those fields do not move its initial selection. Its max date of now keeps
            // future days from being picked in every mode.
            final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), fromdatePickerListener, fromyear, frommonth, fromday);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            binding.translistSeldateBtn.setVisibility(View.GONE);
            // The isShowing check stops a quick second tap from showing the same dialog twice.
            binding.translistSeldateValue.setOnClickListener(view -> {
                if (!datePickerDialog.isShowing()) {
                    datePickerDialog.show();
                }
            });
        }

        return binding.getRoot();
    }

    /**
     * Rebuilds the shown list from txnData with rows whose status equals key exactly, and resets
     * the chip selection to index 0, the ALL chip added first in transactionFilter. A new adapter
     * and layout manager are set on every call instead of notifying the old adapter.
     */
    private void setTagData(String key){
        setPressedFilter(0);
        txnFilterData.clear();
        for(int i=0;i<txnData.size();i++){
            if(txnData.get(i).getTxn_status().equals(key))
                txnFilterData.add(txnData.get(i));
        }

        refundAdapter = new RefundAdapter(txnFilterData, getActivity(), this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.translistRecycle.setLayoutManager(mLinearLayoutManager);
        binding.translistRecycle.setAdapter(refundAdapter);
        // Fades the visible rows in once the new adapter has laid them out. The listener removes
        // itself on its first call, so the animation runs only for this draw. Row i starts i*50 ms
        // later and takes 700 ms, so the fifth row (i = 4) starts at 200 ms and is fully shown at
        // 900 ms.
        binding.translistRecycle.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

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
     * Pull-to-refresh reload. Unlike the other loads, it passes a real user id: the chosen CSP for
     * type 2, or the signed-in user's own id for other types.
     */
    @Override
    public void onRefresh() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                if (AppGlobal.userData.UserType == 2) {
                    // The type 2 path returns without clearing the swipe indicator, since no reply
                    // will arrive to call setRefreshing(false).
                    if (UserId == 0) {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), "Kindly select CSP!!!");
                    } else {
                        TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, UserId, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                    }
                } else {
                    TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, AppGlobal.userData.UserId, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                }
            }

        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), ex);
        }
    }

    /**
     * Copies service names in list order, so a spinner position maps straight back to the same
     * lstUser index.
     */
    private String[] changeArray(ArrayList<ServicesProviderData> array) {
        String[] data = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            data[i] = array.get(i).getService_name();
        }
        return data;
    }

    /**
     * Dispatches row and chip actions by tag; position indexes txnFilterData, or filterData for
     * the chip tag. Tags are matched exactly except "reinitiate", which is matched ignoring case.
     * Unknown tags do nothing.
     */
    @Override
    public void getEvent(String tag, int position) {
        if (tag.equals("addComp")) {
            Bundle bundle = new Bundle();
            // The trans id must parse as an int here, and nothing in this branch catches a
            // NumberFormatException.
            bundle.putInt("transID", Integer.parseInt(txnFilterData.get(position).getTrans_id()));
            bundle.putString("service", txnFilterData.get(position).getTxn_serName());
            bundle.putString("mobile", txnFilterData.get(position).getTxn_referance());
            bundle.putString("date", txnFilterData.get(position).getTxn_date());
            bundle.putString("status", txnFilterData.get(position).getTxn_status());
            bundle.putString("frm", "txn");
            // This second "date" put replaces the row date written above, so the complaint screen
            // receives date_tag, the list's query date.
            bundle.putString("date", date_tag);
            Fragment fragment = new AddComplaintFragment();
            fragment.setArguments(bundle);
            // The container id follows the user type (2, 1 or 3). For any other type, no
            // transaction is committed and nothing opens.
            if (AppGlobal.userData.UserType == 2) {
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.csf_container, fragment, fragment.getClass().getName());
                transaction.addToBackStack(fragment.getClass().getName());
                transaction.commit();
            }
            if (AppGlobal.userData.UserType == 1) {
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.cmfmain_frame_layout, fragment, fragment.getClass().getName());
                transaction.addToBackStack(fragment.getClass().getName());
                transaction.commit();
            }
            if (AppGlobal.userData.UserType == 3) {
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                transaction.addToBackStack(fragment.getClass().getName());
                transaction.commit();
            }
        } else if (tag.equals("refund")) {
            try {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    // Each refund provider, chosen by the row's service id string, gets its own
                    // OTP request and its own bundle keys. The reply tag then picks the matching
                    // OTP screen in getResponse. Services not listed get a message and no request.
                    refundbundle = new Bundle();
                    String service_id = txnFilterData.get(position).getServiceid();
                    Utils.log("refund service id " + service_id);
                    // Service "93" sends the resendOtp tag, whose reply opens AddBenefOTPFrag with
                    // the remitter mobile and trans id.
                    if (service_id.equals("93")) {
                        refundbundle.putString("RemiterMobile", txnFilterData.get(position).getTxn_info1());
                        refundbundle.putString("transid", txnFilterData.get(position).getTrans_id());
                        progressVisible();
                        MoneyTransferAPIMethod.RemitterResendOtp(txnFilterData.get(position).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().resendOtp, RefundPendingFragment.this);
                    } else if (service_id.equals("64")) {
                        progressVisible();
                        refundbundle.putString("referance", txnFilterData.get(position).getTrans_id());
                        refundbundle.putString("RemiterMobile", txnFilterData.get(position).getTxn_info1());
                        MTNewAPIMethod.RefundOTP(txnFilterData.get(position).getTxn_info1(), txnFilterData.get(position).getTrans_id(), AppGlobal.getApiMethods().refundOtp, RefundPendingFragment.this);
                    } else if (service_id.equals("94")) {
                        refundbundle.putString("RemiterMobile", txnFilterData.get(position).getTxn_info1());
                        refundbundle.putString("transid", txnFilterData.get(position).getTrans_id());
                        progressVisible();
                        // The request is sent with the configured ptmrefundOtp method name, but
                        // getResponse checks the literal tag "ptmrefundOtp", so the OTP screen
                        // only opens when the two are equal.
                        PtmDMTAPI.RefundOTP(txnFilterData.get(position).getTxn_info1(), txnFilterData.get(position).getTrans_id(), AppGlobal.getApiMethods().ptmrefundOtp, RefundPendingFragment.this);

                    } else if (service_id.equals("111")) {
                        progressVisible();
                        refundbundle.putString("referance", txnFilterData.get(position).getTrans_id());
                        refundbundle.putString("number", txnFilterData.get(position).getTxn_info1());
                        V5DMTMethod.RemitterSendOTP(txnFilterData.get(position).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().TlResendOtp, RefundPendingFragment.this);
                    } else if (service_id.equals("116")) {
                        progressVisible();
                        refundbundle.putString("referance", txnFilterData.get(position).getTrans_id());
                        refundbundle.putString("number", txnFilterData.get(position).getTxn_info1());
                        MoneyTransferV6APIMethod.RemitterSendOTP(txnFilterData.get(position).getTxn_info1(), "REFUNDOTP", "ResendFineOtp", RefundPendingFragment.this);
                    } else if (service_id.equals("144")) {
                        progressVisible();
                        refundbundle.putString("referance", txnFilterData.get(position).getTrans_id());
                        refundbundle.putString("number", txnFilterData.get(position).getTxn_info1());
                        MoneyTransferV9APIMethod.RemitterSendOTP(txnFilterData.get(position).getTxn_info1(), "REFUNDOTP", AppGlobal.getApiMethods().ResendV9Otp, RefundPendingFragment.this);
                    } else if (service_id.equals("120")) {
                        progressVisible();
                        refundbundle.putString("referance", txnFilterData.get(position).getTrans_id());
                        refundbundle.putString("number", txnFilterData.get(position).getTxn_info1());
                        MoneyTransferV7APIMethod.RemitterSendOTP(txnFilterData.get(position).getTxn_info1(), "REFUNDOTP", "ResendRazorOtp", RefundPendingFragment.this);
                    } else if (service_id.equals("124")) {
                        progressVisible();
                        // This provider needs both ids: txnid carries the app's trans id and
                        // referance carries the row's reference field.
                        refundbundle.putString("txnid", txnFilterData.get(position).getTrans_id());
                        refundbundle.putString("referance", txnFilterData.get(position).getTxn_referance());
                        refundbundle.putString("number", txnFilterData.get(position).getTxn_info1());
                        MoneyTransferV8APIMethod.RemitterSendOTP(txnFilterData.get(position).getTxn_info1(), "REFUNDOTP", "V8ResendnsdlOtp", RefundPendingFragment.this);
                    } else if (service_id.equals("82")) {
                        progressVisible();
                        refundbundle.putString("txnid", txnFilterData.get(position).getTrans_id());
                        refundbundle.putString("yesbanktxnid", txnFilterData.get(position).getTxn_referance());
                        // The Yes Bank request is keyed by the row's reference rather than its
                        // trans id, and its reply must also supply a session id for the OTP
                        // screen.
                        YesBankDMTMethod.GetRefundOtp(txnFilterData.get(position).getTxn_referance(), "ResendOtpYesbank", RefundPendingFragment.this);
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), "Selected Txn has no refund process.");
                    }
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        } else if (tag.equals("print")) {
            showprintselecDialog(position);

        } else if (tag.equals("share")) {
            makeSharedata(position);
        } else if (tag.equalsIgnoreCase("reinitiate")) {
            try {
                progressVisible();
                // The service id is saved before the call because only it later decides which
                // receipt screen shows the reply.
                ReInitiateServiceId = txnFilterData.get(position).getServiceid();
                V5DMTMethod.ReInitiateRefundTxn(txnFilterData.get(position).getTrans_id(), txnFilterData.get(position).getServiceid(), "ReInitiateRefundTxn", RefundPendingFragment.this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
        else if(tag.equals(AppGlobal.TRANSACTION_FILTER_TAG)){
            int index=getPressedIndex();
            if(index!=-1){
                filterData.get(index).setPressed(false);
                filterRcAdapter.notifyItemChanged(index);
            }
            filterData.get(position).setPressed(true);
            filterRcAdapter.notifyItemChanged(index);
            filterRcAdapter.notifyItemChanged(position);
            if(BuildConfig.DEBUG){
                Toast.makeText(requireContext(),filterData.get(position).getText(),Toast.LENGTH_SHORT).show();
            }
            setFilterData(filterData.get(position).getText());

        }
    }

    /**
     * Builds a plain-text receipt for the row and hands it to AppUtilities.createPdf. Service "84"
     * gets labelled fields (mobile, bank, FID, balance, name); every other service uses generic
     * Info labels in the same field order.
     */
    private void makeSharedata(int position) {
        TxnListData data = txnFilterData.get(position);

        // Status always ends up as the row's own status text; "Success" maps to the same string.
        String Status;
        if (data.getTxn_status().equals("Success"))
            Status = "Success";
        else
            Status = data.getTxn_status();

        String message;
        if (data.getServiceid().equalsIgnoreCase("84")) {
            message = "Status : " + Status + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Trans Id : " + data.getTrans_id() + "\n" +
                    "Service Type : " + data.getTxn_serType() + "\n" +
                    "Service Name : " + data.getTxn_serName() + "\n" +
                    "Date : " + data.getTxn_date() + "\n" +
                    "Amount : " + data.getTxn_amount() + " \u20B9" + "\n" +
                    "Mobile No : " + data.getTxn_info1() + "\n" +
                    "Bank Name : " + data.getTxn_info2() + "\n" +
                    "FID : " + data.getTxn_info3() + "\n" +
                    "A/C Bal : " + data.getTxn_info4() + "\n" +
                    "Name :" + data.getBenename() + "\n" +
                    "Txn fee : " + data.getTxn_fee() + "\n" +
                    "Reference : " + data.getTxn_referance() + "\n" +
                    ((!data.getTxn_referance().equalsIgnoreCase("")) ? ("Related Ref : " + data.getRelatedreference()) : "");
        } else {
            message = "Status : " + Status + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Trans Id : " + data.getTrans_id() + "\n" +
                    "Service Type : " + data.getTxn_serType() + "\n" +
                    "Service Name : " + data.getTxn_serName() + "\n" +
                    "Date : " + data.getTxn_date() + "\n" +
                    "Amount : " + data.getTxn_amount() + " \u20B9" + "\n" +
                    "Info1 : " + data.getTxn_info1() + "\n" +
                    "Info2 : " + data.getTxn_info2() + "\n" +
                    "Account No : " + data.getTxn_info3() + "\n" +
                    "Info3 : " + data.getTxn_info4() + "\n" +
                    "Info4 :" + data.getBenename() + "\n" +
                    "Txn fee : " + data.getTxn_fee() + "\n" +
                    "Reference : " + data.getTxn_referance() + "\n" +
                    ((!data.getTxn_referance().equalsIgnoreCase("")) ? ("Related Ref : " + data.getRelatedreference()) : "");
        }

        // Devices below KitKat get a message instead of a PDF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppUtilities.createPdf(getActivity(), message);
        } else {
            AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
        }

    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the two printers. "BluPrints"
     * passes type 0 and "Mentation" passes type 1 to makePrintdata, along with the row position.
     */
    private void showprintselecDialog(int pos) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alertDialog.setMessage("please choose one printer to continue.");
        alertDialog.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                makePrintdata(0,pos);
            }
        });

        alertDialog.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                makePrintdata(1,pos);
            }
        });

        final AlertDialog alert = alertDialog.create();
        alert.setCancelable(false);
        // If the activity's window can no longer host the dialog, show throws BadTokenException.
        // It is caught here, so no dialog appears and nothing prints.
        try {
            alert.show();
        } catch (WindowManager.BadTokenException exception) {
        }

    }

    /**
     * Type 0 opens BluetoothActivity and any other type opens PrintNewMainActivity. Both receive a
     * fixed "header" extra and a "data" extra holding the same receipt text that makeSharedata
     * builds.
     */
    private void makePrintdata(int type, int position) {
        TxnListData data = txnFilterData.get(position);
        Intent intent;
        if (type == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        }
        else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }

        intent.putExtra("header", "TRANSACTION RECEIPT");
        String Status;
        if (data.getTxn_status().equals("Success"))
            Status = "Success";
        else
            Status = data.getTxn_status();

        String message;
        if (data.getServiceid().equalsIgnoreCase("84")) {
            message = "Status : " + Status + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Trans Id : " + data.getTrans_id() + "\n" +
                    "Service Type : " + data.getTxn_serType() + "\n" +
                    "Service Name : " + data.getTxn_serName() + "\n" +
                    "Date : " + data.getTxn_date() + "\n" +
                    "Amount : " + data.getTxn_amount() + " \u20B9" + "\n" +
                    "Mobile No : " + data.getTxn_info1() + "\n" +
                    "Bank Name : " + data.getTxn_info2() + "\n" +
                    "FID : " + data.getTxn_info3() + "\n" +
                    "A/C Bal : " + data.getTxn_info4() + "\n" +
                    "Name :" + data.getBenename() + "\n" +
                    "Txn fee : " + data.getTxn_fee() + "\n" +
                    "Reference : " + data.getTxn_referance() + "\n" +
                    ((!data.getTxn_referance().equalsIgnoreCase("")) ? ("Related Ref : " + data.getRelatedreference()) : "");
        }
        else {
            message = "Status : " + Status + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Trans Id : " + data.getTrans_id() + "\n" +
                    "Service Type : " + data.getTxn_serType() + "\n" +
                    "Service Name : " + data.getTxn_serName() + "\n" +
                    "Date : " + data.getTxn_date() + "\n" +
                    "Amount : " + data.getTxn_amount() + " \u20B9" + "\n" +
                    "Info1 : " + data.getTxn_info1() + "\n" +
                    "Info2 : " + data.getTxn_info2() + "\n" +
                    "Account No : " + data.getTxn_info3() + "\n" +
                    "Info3 : " + data.getTxn_info4() + "\n" +
                    "Info4 :" + data.getBenename() + "\n" +
                    "Txn fee : " + data.getTxn_fee() + "\n" +
                    "Reference : " + data.getTxn_referance() + "\n" +
                    ((!data.getTxn_referance().equalsIgnoreCase("")) ? ("Related Ref : " + data.getRelatedreference()) : "");
        }

        intent.putExtra("data", message);
        startActivity(intent);
    }

    /**
     * Creates the nine category chips with ALL pressed first. The order matters, because
     * setTagData resets the selection by pressing index 0.
     */
    private void transactionFilter(){
        filterData=new ArrayList<>();
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.ALL.name(),R.drawable.account_balance_wallet,true));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.AEPS.name(),R.drawable.ic_aeps_icon,false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.RECHARGE.name(),R.drawable.ic_mobile_recharge,false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.MATM.name(),R.drawable.ic_matm_icon,false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.DMT.name(),R.drawable.ic_dmt_icon,false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.TRAVEL.name(),R.drawable.ic_travel_icon,false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.BBPS.name(),R.drawable.ic_electric_icon,false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.CMS.name(),R.drawable.ic_aeps_deposit_icon,false));
        filterData.add(new TransactionFilterButton(AppGlobal.TransactionFilters.OTHERS.name(),R.drawable.ic_other_transactions,false));

        filterRcAdapter=new TransactionFilterAdapter(filterData,this);
        filterRc.setAdapter(filterRcAdapter);
    }

    /**
     * Keeps a single pressed chip: it clears the currently pressed one if any, presses pos, and
     * refreshes both rows in the adapter.
     */
    private void setPressedFilter(int pos){
        int index=getPressedIndex();
        if(index!=-1){
            filterData.get(index).setPressed(false);
            filterRcAdapter.notifyItemChanged(index);
        }
        filterData.get(pos).setPressed(true);
        filterRcAdapter.notifyItemChanged(index);
        filterRcAdapter.notifyItemChanged(pos);
        if(BuildConfig.DEBUG){
            Toast.makeText(requireContext(),filterData.get(pos).getText(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the first pressed chip's index, or -1 when none is pressed.
     */
    private int getPressedIndex(){
        for(int i=0;i<filterData.size();i++){
            if(filterData.get(i).isPressed()){
                return i;
            }
        }
        return -1;
    }

    /**
     * Re-filters the refund-pending rows in txnData by chip text without a network call. When
     * txnData is empty, the method returns without touching the shown list or showing a message.
     */
    private void setFilterData(String key){
        if(txnData!=null && txnData.size()>0){
            txnFilterData.clear();

            // ALL copies every row, and OTHERS keeps rows whose group name
            // AppGlobal.TransactionFilters.contains rejects. Any other key keeps rows whose group
            // name matches it ignoring case, so the chip "DMT" keeps a row with group "dmt".
            if(key.equalsIgnoreCase(AppGlobal.TransactionFilters.ALL.name())){
                txnFilterData.addAll(txnData);
            }
            else if(key.equalsIgnoreCase(AppGlobal.TransactionFilters.OTHERS.name())){
                for(int i=0;i<txnData.size();i++){
                    if(!AppGlobal.TransactionFilters.contains(txnData.get(i).getGroupname())){
                        txnFilterData.add(txnData.get(i));
                    }
                }
            }
            else {
                for(int i=0;i<txnData.size();i++){
                    if(txnData.get(i).getGroupname().equalsIgnoreCase(key)){
                        txnFilterData.add(txnData.get(i));
                    }
                }
            }

            refundAdapter = new RefundAdapter(txnFilterData, getActivity(), this);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.translistRecycle.setLayoutManager(mLinearLayoutManager);
            binding.translistRecycle.setAdapter(refundAdapter);
            // This runs the same one-shot staggered fade-in as setTagData, for the rows of the new
            // adapter.
            binding.translistRecycle.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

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

    }

    /**
     * Checks the picked date against the current archive mode, then stores it and reloads.
     * Out-of-range picks only show a message and leave date_tag and the list unchanged.
     */
    private DatePickerDialog.OnDateSetListener fromdatePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            try {
                // DatePicker months are 0-based, so one is added before parsing. For example, day
                // 5, selectedMonth 2 and year Y give the string "5/3/Y", while GetDateFormat below
                // is given the raw 0-based month as elsewhere.
                Date selectedDate = AppUtilities.getstringtoDate(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
                Date archiveTillDate = AppUtilities.getstringtoDate(AppGlobal.ArchiveTillDate);
                Date today = AppUtilities.getstringtoDate(AppUtilities.getCurrentDate());
                if (isarchival.equals("B")) {
                    // Both bounds are strict, so in "B" mode neither ArchiveTillDate itself nor
                    // today can be chosen.
                    if (archiveTillDate.before(selectedDate) && selectedDate.before(today)) {
                        fromyear = selectedYear;
                        frommonth = selectedMonth;
                        fromday = selectedDay;
                        binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                        date_tag = AppUtilities.GetDateFormat(fromday, frommonth, fromyear);
                        progressVisible();
                        TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), "Please select date which is after " + AppGlobal.ArchiveTillDate + " and before " + AppUtilities.getCurrentDate());
                    }
                } else if (isarchival.equals("A")) {

                    // Strictly before, so ArchiveTillDate itself is rejected in "A" mode.
                    if (selectedDate.before(archiveTillDate)) {
                        fromyear = selectedYear;
                        frommonth = selectedMonth;
                        fromday = selectedDay;
                        binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                        date_tag = AppUtilities.GetDateFormat(fromday, frommonth, fromyear);
                        progressVisible();
                        TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), "Please select date before " + AppGlobal.ArchiveTillDate);
                    }

                } else if (isarchival.equals("N")) {
                    fromyear = selectedYear;
                    frommonth = selectedMonth;
                    fromday = selectedDay;
                    binding.translistSeldateValue.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                    date_tag = AppUtilities.GetDateFormat(fromday, frommonth, fromyear);
                    progressVisible();
                    TransactionAPIMethod.ListTransactionArch(date_tag, date_tag, 0, 0, isarchival, AppGlobal.getApiMethods().list, apiDataInterface);
                }
            } catch (Exception ex) {
                AppUtilities.showErrorDialog(getActivity(), ex);
            }
        }
    };


    /**
     * Reuses one lazily created dialog for every request, so progressGone always dismisses the
     * same instance that was shown.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Single entry point for every reply. It first stops the progress dialog and the swipe
     * indicator, ignores replies once the fragment has no context, shows the raw text of any reply
     * containing "Error: ", and otherwise reads only the first object of the JSON array.
     */
    @Override
    public void getResponse(String TAG, String response) {
        progressGone();
        binding.swipeContainer.setRefreshing(false);
        if (getContext() == null) {
            return;
        }
        // Because this is a substring check, an otherwise valid body that contains "Error: "
        // anywhere is also shown as a message.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray array = new JSONArray(response);


                if (array.length() != 0) {
                    JSONObject jsonObject = array.getJSONObject(0);

                    // CSP and list replies use the lowercase keys "status" and "description". The
                    // OTP and reinitiate replies below use "Status" and "Description", so the two
                    // key styles must not be mixed up.
                    if (TAG.equals(AppGlobal.getApiMethods().getCsp)) {
                        if (jsonObject.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());
                        } else {
                            // The placeholder keeps index 0 at id 0, which onRefresh reads as "no
                            // CSP chosen".
                            lstUser = new ArrayList<>();
                            lstUser.add(new ServicesProviderData("Select CSP", 0, ""));

                            if (jsonObject.getJSONArray("list").length() > 0) {
                                for (int i = 0; i < jsonObject.getJSONArray("list").length(); i++) {
                                    JSONObject jobj = jsonObject.getJSONArray("list").getJSONObject(i);
                                    ServicesProviderData data = new ServicesProviderData(jobj.getString("usernamewithcode"), Integer.parseInt(jobj.getString("userid")), jobj.getString("usertype"));
                                    lstUser.add(data);
                                }
                            } else {
                                // When the server returns no CSPs, the list is replaced by an
                                // empty one, so the spinner shows no entries at all, not even the
                                // placeholder.
                                lstUser = new ArrayList<>();
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, changeArray(lstUser));
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.translistUserSelector.setAdapter(adapter);
                            binding.translistUserSelector.setPositiveButton("OK");
                            progressGone();
                        }
                    } else if (TAG.equals(AppGlobal.getApiMethods().list)) {

                        if (jsonObject.get("status").toString().equals("0")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());
                        } else {
                            // Replaces the loaded rows rather than appending, so each reply fully
                            // defines the list. A missing key in any row throws JSONException,
                            // which ends up in the error dialog.
                            txnData.clear();
                            JSONArray dt = jsonObject.getJSONArray("list");
                            for (int i = 0; i < dt.length(); i++) {
                                JSONObject obj = dt.getJSONObject(i);
                                TxnListData data = new TxnListData(obj.getString("cspname") + "[ " + obj.getString("cspcode") + " ]",
                                        obj.getString("transactionid"), obj.getString("txnamount"), obj.getString("txnfee"),
                                        obj.getString("txndate"), obj.getString("servicename"), obj.getString("servicetypename"), obj.getString("status"),
                                        obj.getString("info1"), obj.getString("info2"), obj.getString("info5"), obj.getString("info4"),
                                        obj.getString("reference"), obj.getString("serviceid"), obj.getString("info3"),obj.getString("relatedreference"),obj.getString("groupname"));
                                txnData.add(data);
                            }
                            // setTagData narrows the shown list to refund-pending rows, and
                            // txnData is then replaced by that subset. Later chip filters
                            // therefore work only on refund-pending rows. When the subset is
                            // empty, setTagData and the check below each show their own message.
                            setTagData(refundPendingKey);
                            txnData.clear();
                            txnData.addAll(txnFilterData);
                            if (txnData.size() == 0) {
                                AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
                            }
                        }
                    } else if (TAG.equals("ResendFineOtp")) {
                        // The OTP reply branches share one shape: Status "F" shows the
                        // description, and anything else opens the provider's OTP screen with
                        // refundbundle. Only user type 3 navigates; for other types the reply ends
                        // silently.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            if (AppGlobal.userData.UserType == 3) {
                                Fragment fragment = new V6AddBenefOTPFrag();
                                fragment.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(fragment);
                            }
                        }
                    } else if (TAG.equals("ResendV9Otp")) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            if (AppGlobal.userData.UserType == 3) {
                                Fragment fragment = new V9AddBenefOTPFrag();
                                fragment.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(fragment);
                            }
                        }
                    } else if (TAG.equals("ResendRazorOtp")) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            if (AppGlobal.userData.UserType == 3) {
                                Fragment fragment = new V7AddBenefOTPFrag();
                                fragment.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(fragment);
                            }
                        }
                    } else if (TAG.equals("V8ResendnsdlOtp")) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            if (AppGlobal.userData.UserType == 3) {
                                Fragment fragment = new V8AddBenefOTPFrag();
                                fragment.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(fragment);
                            }
                        }
                    } else if (TAG.equals(AppGlobal.getApiMethods().TlResendOtp)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            if (AppGlobal.userData.UserType == 3) {
                                Fragment fragment = new AirtelAddBenefOTPFrag();
                                fragment.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(fragment);
                            }
                        }
                    } else if (TAG.equals(AppGlobal.getApiMethods().resendOtp)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            if (AppGlobal.userData.UserType == 3) {
                                Fragment fragment = new AddBenefOTPFrag();
                                fragment.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(fragment);
                            }
                        }
                    } else if (TAG.equals(AppGlobal.getApiMethods().refundOtp)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            if (AppGlobal.userData.UserType == 3) {
                                Fragment fragment = new MTNewRefundOTPFrag();
                                fragment.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(fragment);
                            }
                        }
                    } else if (TAG.equals("GenerateRefundOTPSOR")) {
                        // Success here is signalled by Status "S", and the OTP screen opens for
                        // every user type after showing the description.
                        if (jsonObject.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                            Fragment fragment = new YesBankSorDmtRefundOtpFrag();
                            fragment.setArguments(refundbundle);
                            progressGone();
                            loadFragmentWithBackstack(fragment);
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (TAG.equals("ResendOtpYesbank")) {
                        if (jsonObject.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                            // The Yes Bank OTP screen needs the session id from this reply in
                            // addition to the ids stored when the refund was tapped.
                            refundbundle.putString("YesBankSessionId", jsonObject.getString("YesBankSessionId"));
                            Fragment fragment = new YesBankDmtRefundOtpFrag();
                            fragment.setArguments(refundbundle);
                            progressGone();
                            loadFragmentWithBackstack(fragment);
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (TAG.equals("ptmrefundOtp")) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            if (AppGlobal.userData.UserType == 3) {
                                Fragment fragment = new PtmRefundOtpFrag();
                                fragment.setArguments(refundbundle);
                                progressGone();
                                loadFragmentWithBackstack(fragment);
                            }
                        }
                    } else if (TAG.equalsIgnoreCase("ReInitiateRefundTxn")) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            // The saved service id picks the receipt screen: 93 opens V2, 111
                            // opens V5 and 144 opens V9. Each gets the reply's Data array as a
                            // JSON string, and other service ids get no screen.
                            if (ReInitiateServiceId.equalsIgnoreCase("93")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("Data");
                                Bundle bundle = new Bundle();
                                bundle.putString("data", jsonArray.toString());
                                Fragment fragment = new V2ReceiptFragment();
                                fragment.setArguments(bundle);
                                loadFragmentWithBackstack(fragment);
                            } else if (ReInitiateServiceId.equalsIgnoreCase("111")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("Data");
                                Bundle bundle = new Bundle();
                                bundle.putString("data", jsonArray.toString());
                                Fragment fragment = new V5ReceiptFragment();
                                fragment.setArguments(bundle);
                                loadFragmentWithBackstack(fragment);
                            } else if (ReInitiateServiceId.equalsIgnoreCase("144")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("Data");
                                Bundle bundle = new Bundle();
                                bundle.putString("data", jsonArray.toString());
                                Fragment fragment = new V9ReceiptFragment();
                                fragment.setArguments(bundle);
                                loadFragmentWithBackstack(fragment);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Opens a fragment on the back stack. If a fragment with the same class-name tag is already in
     * the manager, it pops back to that entry instead. The new instance and its arguments are then
     * not shown.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        if (fragment == null)
            return;
        // Passing 0 as the pop flag removes only the entries above the named one, so the earlier
        // screen of that class ends up on top.
        if (fragment.isVisible() || requireActivity().getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null) {
            requireActivity().getSupportFragmentManager().popBackStack(fragment.getClass().getName(), 0);
        } else {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // The container depends on user type, as in the complaint screen. The class name serves as
            // both the tag and the back-stack name, so the lookup above can find it.
            int containerId = AppGlobal.userData.UserType == 2 ? R.id.csf_container
                    : AppGlobal.userData.UserType == 1 ? R.id.cmfmain_frame_layout : R.id.main_frame_layout;
            transaction.add(containerId, fragment, fragment.getClass().getName());
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();
        }
    }

}
