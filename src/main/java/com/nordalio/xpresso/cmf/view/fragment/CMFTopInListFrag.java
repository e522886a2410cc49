/*
 * A screen for a top-in report: the user picks a CSF, then a CSP under it, a date range and a
 * report type, and the matching rows are listed with a staggered fade-in. At creation, bindEvents
 * wires the controls, sets both dates to today and requests the CSF list. Choosing a CSF requests
 * its CSPs, and choosing a CSP sets the user for the report. The search button and
 * swipe-to-refresh both go through isValidate, which requests the report. Every reply comes back
 * through getResponse, which branches on the api_tag field set just before each request, so a
 * request and its reply are paired only by that shared field.
 */
package com.nordalio.xpresso.cmf.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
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
import com.nordalio.xpresso.cmf.view.model.SubUserData;
import com.nordalio.xpresso.cmf.view.model.TopinListData;
import com.nordalio.xpresso.databinding.FragCmftopinlistBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own API callback and its own refresh listener, so replies and swipe gestures
 * both return to this instance.
 */
public class CMFTopInListFrag extends Fragment implements ApiDataInterface,SwipeRefreshLayout.OnRefreshListener{

    /**
     * Holds this fragment as the callback, because inside the anonymous spinner listener `this`
     * would mean the listener and not the fragment.
     */
    private ApiDataInterface apiDataInterface;
    /**
     * Tag of the last request sent; getResponse branches on this field rather than on its own
     * parameter, so each reply is handled as a reply to the most recent request.
     */
    private String api_tag;
    /**
     * UserId 0 means no CSP is chosen, and isValidate refuses to search then; FilterType is 1 or 2
     * by the radio button and starts at 1.
     */
    private int UserId = 0,FilterType=1;
    private String UserType;
    /**
     * The date field texts are parsed with this day/month/year pattern, so text in any other form
     * makes parse throw and the error dialog shows.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    FragCmftopinlistBinding binding;
    /**
     * Months here are zero-based, as both Calendar and DatePickerDialog use them.
     */
    private int fromyear, frommonth, fromday,toyear,tomonth,today;
    private TopinListAdapter adapter;
    /**
     * Once loaded, both user lists hold a "----Select----" entry at index 0, so a spinner position
     * is also an index into its list.
     */
    private ArrayList<SubUserData> cspData = new ArrayList<>();
    private ArrayList<SubUserData> csfData = new ArrayList<>();
    /**
     * Report rows, reused across searches and cleared when each report reply arrives.
     */
    private ArrayList<TopinListData> array=new ArrayList<>();
    private ProgressDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding=FragCmftopinlistBinding.inflate(inflater,container,false);
        apiDataInterface = this;
        binding.cmftopinSwipeContainer.setOnRefreshListener(this);
        // bindEvents also sends the first CSF request, so the CSF spinner fills once the reply
        // arrives.
        bindEvents();
        binding.cmftopinlistSearchbtn.setOnClickListener((v)->{

            isValidate();

        });

        binding.cmftopinlistTodateVal.setOnClickListener((v) -> {
            // Each dialog opens at the date last picked for its field, even if that pick was
            // rejected.
            new DatePickerDialog(getActivity(), todatePickerListener, toyear, tomonth,today).show();
        });
        binding.cmftopinlistFrmdateValue.setOnClickListener((v) -> {
            new DatePickerDialog(getActivity(), fromdatePickerListener, fromyear, frommonth,fromday).show();
        });

        return binding.getRoot();
    }

    private void bindEvents()
    {

        binding.cmftopinlistCspSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // Position 0 is the placeholder; it clears UserId but leaves UserType as it was.
                if(position!=0)
                {
                    // Relies on the CSP spinner adapter having been built from cspData in the same
                    // order.
                    SubUserData mydata=cspData.get(position);
                    UserId=mydata.getUserid();
                    UserType=mydata.getUsertype()+"";
                }
                else{
                    UserId=0;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
        binding.cmftopinlistCsfSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                if(position!=0)
                {

                    try {
                        progressVisible();
                        api_tag="getCSP";
                        SubUserData mydata=csfData.get(position);
                        // Asks for the users under the chosen CSF with type 3 and tag getCSP; the
                        // reply fills cspData in getResponse.
                        UserAPIMethod.ListUser(Double.parseDouble("0"),mydata.getUserid(),3,api_tag,apiDataInterface);

                    }catch (Exception e)
                    {
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(),e);
                    }
                }
                else{
                    // Deselecting the CSF empties the CSP list and gives the CSP spinner an empty
                    // adapter. UserId is reset so isValidate still refuses, because an empty
                    // spinner has no position 0 to match its position check.
                    UserId=0;
                    cspData.clear();
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),  android.R.layout.simple_spinner_dropdown_item, changeArray(cspData));
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.cmftopinlistCspSelector.setAdapter(dataAdapter);
                    binding.cmftopinlistCspSelector.setPositiveButton("OK");
                    progressGone();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });


        // Both dates start at today, so a fresh screen holds a zero-day range that passes the
        // 15-day limit.
        Calendar now = Calendar.getInstance();
        toyear = now.get(Calendar.YEAR);
        tomonth = now.get(Calendar.MONTH);
        today = now.get(Calendar.DATE);
        fromyear = toyear;
        frommonth = tomonth;
        fromday = today;
        binding.cmftopinlistFrmdateValue.setText(AppUtilities.GetDateFormat(today,tomonth,toyear));
        binding.cmftopinlistTodateVal.setText(AppUtilities.GetDateFormat(today,tomonth,toyear));

        binding.cmftopinlistTypeRadaiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other checked id leaves FilterType unchanged.
                switch (i)
                {
                    case R.id.cmftopinlist_topin_btn:
                        FilterType=1;
                        break;
                    case R.id.cmftopinlist_transfer_btn:
                        FilterType=2;
                        break;
                }
            }
        });

        try
        {
            // When offline only a message is shown; bindEvents runs only from onCreateView, so the
            // CSF list is not requested again until the view is created again.
            if(!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            }
            else {
                progressVisible();
                api_tag="getCSF";
                // Here `this` is the fragment itself; type 2 with tag getCSF asks for the
                // logged-in user's CSF list.
                UserAPIMethod.ListUser(Double.parseDouble("0"), AppGlobal.userData.UserId,2,api_tag,this);
            }
        }catch (Exception e)
        {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(),e);
        }

    }
    /**
     * Checks run in order: network, the to-date text, the CSF choice, then the CSP choice with
     * UserId. Then both dates are parsed, a reversed range is refused, and the report is requested
     * only if daysBetween returns 15 or less. Only the first two refusals stop the swipe indicator
     * here; onRefresh has already stopped it before calling.
     */
    private void isValidate()
    {
        try
        {
            if(!AppUtilities.isNetworkConnected(getActivity())) {
                binding.cmftopinSwipeContainer.setRefreshing(false);
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                return;
            }
            else if(binding.cmftopinlistTodateVal.getText().toString().equals("To Date"))
            {
                binding.cmftopinSwipeContainer.setRefreshing(false);
                AppUtilities.showMessageDialog(getActivity(), " Kindly select date range first!!");
                return;
            }
            else if(binding.cmftopinlistCsfSelector.getSelectedItemPosition() == 0) {
                AppUtilities.showMessageDialog(getActivity(), "PLease select CSF .");
                return;
            }
            else if((binding.cmftopinlistCspSelector.getSelectedItemPosition() == 0)||UserId==0) {
                AppUtilities.showMessageDialog(getActivity(), "PLease select CSP .");
                return;
            }
            // A ParseException from text in the wrong form is caught below and shown as an error
            // dialog.
            Date fromdate = sdf.parse(binding.cmftopinlistFrmdateValue.getText().toString());
            Date todate = sdf.parse(binding.cmftopinlistTodateVal.getText().toString());
            long difference=AppUtilities.daysBetween(fromdate, todate);
            // Checked before the limit, so a reversed range is refused whatever daysBetween
            // returns for it.
            if(fromdate.after(todate)){
                AppUtilities.showMessageDialog(getActivity(),"Please choose a valid date range");
            }else if (difference<=15)
            {
                // The trimmed date texts are sent as they are shown; the reply is handled in the
                // getList branch of getResponse.
                progressVisible();api_tag="getList";
                MoneyTransferAPIMethod.TopInReport(UserId,UserType,FilterType,binding.cmftopinlistFrmdateValue.getText().toString().trim(),binding.cmftopinlistTodateVal.getText().toString().trim(),api_tag,this);
            }else{
                AppUtilities.showMessageDialog(getActivity(),"Please choose max 15 day Date range!!!");
            }
        }catch (Exception e)
        {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(),e);
        }
    }
    /**
     * Maps each user to its display label, keeping the index; an empty list gives an empty array
     * and so an empty spinner.
     */
    private String[] changeArray(ArrayList<SubUserData> array)
    {
        String[] mArray = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            mArray[i] = array.get(i).getUsernamewithcode();
        }
        return mArray;
    }
    @Override
    public void onRefresh() {
        // The swipe indicator is dropped at once; any request that follows shows the progress
        // dialog instead.
        binding.cmftopinSwipeContainer.setRefreshing(false);
        isValidate();
    }

    /**
     * Stores the picked date in the from fields before checking it. A rejected pick still becomes
     * the dialog's next starting date, though the field text keeps the old date.
     */
    private DatePickerDialog.OnDateSetListener fromdatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when a date is picked in the dialog, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            try {
                fromyear = selectedYear;
                frommonth = selectedMonth;
                fromday = selectedDay;
                if(binding.cmftopinlistTodateVal.getText().toString().equals("To Date"))
                {
                    binding.cmftopinlistFrmdateValue.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                }else{
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                    Date fromdate=sdf1.parse(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                    Date todate=sdf1.parse(binding.cmftopinlistTodateVal.getText().toString());
                    // after() is already false for equal dates, so only a from date strictly later
                    // than the to date is refused. No 15-day check happens here; isValidate
                    // applies that limit when searching.
                    if(fromdate.after(todate)&&!fromdate.equals(todate)) {
                        AppUtilities.showMessageDialog(getActivity(), "Please choose valid Date range!!!");
                    }else
                    {  binding.cmftopinlistFrmdateValue.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear)); }

                }
            }
            catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(),e);
            }

        }
    };
    /**
     * Like the from listener, but it also applies the 15-day limit against the current from date
     * before showing the picked to date.
     */
    private DatePickerDialog.OnDateSetListener todatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when a date is picked in the dialog, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            try {
              toyear = selectedYear;
                tomonth = selectedMonth;
                today = selectedDay;
                if(binding.cmftopinlistFrmdateValue.getText().toString().equals("From Date"))
                {
                    binding.cmftopinlistTodateVal.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
                }
                else{
                    Date fromdate=sdf.parse(binding.cmftopinlistFrmdateValue.getText().toString());
                    Date todate=sdf.parse(AppUtilities.GetDateFormat(today, tomonth, toyear));
                    // The three tests all reduce to a from date strictly after the picked to date;
                    // equal dates pass on to the limit check.
                    if(fromdate.after(todate)&&!fromdate.equals(todate)&&todate.before(fromdate))
                    {
                        AppUtilities.showMessageDialog(getActivity(),"Please choose valid Date range!!!");
                    }
                    else{
                        // With from and to equal, daysBetween is compared as for any other range,
                        // and the new date is shown only if the result is at most 15.
                        if(AppUtilities.daysBetween(fromdate, todate)<=15) {
                            binding.cmftopinlistTodateVal.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
                        }
                        else{
                            AppUtilities.showMessageDialog(getActivity(),"Please choose max 15 day Date range!!!");
                        }
                    }
                }

            }
            catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
    };

    /**
     * The dialog is created once and reused. requireContext throws if the fragment is not
     * attached, and the catch blocks around the callers turn that into an error dialog.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing if no request has shown the dialog yet.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * Logs, hides progress and stops the swipe indicator before anything else. Any text containing
     * "Error: " is shown as a message; other text is parsed as a JSON array whose first object
     * drives the branch. An empty array changes nothing on screen.
     */
    @Override
    public void getResponse(String api_tag, String data) {

        Log.e(this.api_tag,data);
        progressGone();
        binding.cmftopinSwipeContainer.setRefreshing(false);
        if(data.contains("Error: "))
        {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(),data);
        }
        else {
            try {
                JSONArray jsonArray = new JSONArray(data);
                if(jsonArray.length()!=0) {
                    JSONObject json = jsonArray.getJSONObject(0);
                    // The user-list replies use a lower-case "status", and "0" marks failure, with
                    // the reason in "description".
                    if (this.api_tag.equals("getCSF")) {
                        if (json.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), json.get("description").toString());
                        } else {
                            JSONArray submeArray = json.getJSONArray("list");
                            csfData.clear();
                            // The placeholder goes first so spinner position 0 always means
                            // nothing chosen; with an empty "list" the spinner holds only this
                            // entry.
                            csfData.add(new SubUserData(0, 0, "----Select----"));
                            for (int i = 0; i < submeArray.length(); i++) {
                                JSONObject jsonObject = submeArray.getJSONObject(i);
                                csfData.add(new SubUserData(jsonObject.getInt("userid"), jsonObject.getInt("usertype"), jsonObject.getString("usernamewithcode")));
                            }
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, changeArray(csfData));
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.cmftopinlistCsfSelector.setAdapter(dataAdapter);
                            binding.cmftopinlistCsfSelector.setPositiveButton("OK");
                            progressGone();
                        }
                    } else if (this.api_tag.equals("getCSP")) {
                        // On failure the CSP list and UserId are cleared; the adapter built below
                        // then leaves the CSP spinner empty.
                        if (json.get("status").toString().equals("0")) {
                            cspData.clear();
                            UserId=0;
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), json.get("description").toString());
                        } else {
                            JSONArray submeArray = json.getJSONArray("list");
                            cspData.clear();
                            cspData.add(new SubUserData(0, 0, "----Select----"));

                            for (int i = 0; i < submeArray.length(); i++) {
                                JSONObject jsonObject = submeArray.getJSONObject(i);
                                cspData.add(new SubUserData(jsonObject.getInt("userid"), jsonObject.getInt("usertype"), jsonObject.getString("usernamewithcode")));
                            }


                        }
                        // Runs for both outcomes, so the CSP spinner always matches cspData after
                        // a getCSP reply.
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                                android.R.layout.simple_spinner_dropdown_item, changeArray(cspData));
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        binding.cmftopinlistCspSelector.setAdapter(dataAdapter);
                        binding.cmftopinlistCspSelector.setPositiveButton("OK");
                        progressGone();
                    }
                     else if (this.api_tag.equals("getList"))
                    {
                        // The report reply uses capitalised keys and a "Status" of "S" for
                        // success, unlike the user lists.
                        if (!json.get("Status").toString().equals("S")) {
                            array.clear();
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), json.get("Description").toString());
                        } else {
                            JSONArray submeArray = json.getJSONArray("Data");
                            array.clear();
                            for (int i = 0; i < submeArray.length(); i++) {
                                JSONObject jsonObject = submeArray.getJSONObject(i);
                                // Each row's name label is built as "username [usercode]". A
                                // missing key throws JSONException, which skips the adapter setup
                                // below and shows an error dialog.
                                array.add(new TopinListData(jsonObject.getString("username")+" ["+jsonObject.getString("usercode")+"]", jsonObject.getString("topindate"), jsonObject.getString("topinamount"), jsonObject.getString("instrumentref"), jsonObject.getString("beneaccount"), jsonObject.getString("remittername"), jsonObject.getString("remarks")));
                            }
                            progressGone();
                        }
                        // A new adapter and layout manager are set after every report reply, even
                        // a failed one, so a failure leaves an empty list on screen.
                        adapter = new TopinListAdapter( array,getActivity());
                        LinearLayoutManager layoutManager
                                = new LinearLayoutManager(
                                getActivity(), LinearLayoutManager.VERTICAL,
                                false);
                        binding.cmftopinlistRecycle.setLayoutManager(layoutManager);
                        binding.cmftopinlistRecycle.setAdapter(adapter);
                        // The listener removes itself on its first call, so the fade runs only on
                        // the first draw after the new adapter is set.
                        binding.cmftopinlistRecycle.getViewTreeObserver()
                                .addOnPreDrawListener(
                                        new ViewTreeObserver.OnPreDrawListener()
                                        {
                                            @Override
                                            public boolean
                                            onPreDraw()
                                            {
                                                binding.cmftopinlistRecycle.getViewTreeObserver()
                                                        .removeOnPreDrawListener(
                                                                this);

                                                // Only the rows laid out at that moment are
                                                // animated. Row i waits i*50 ms, so the fifth row
                                                // (i=4) starts after 200 ms and each fade lasts 700
                                                // ms.
                                                for (int i = 0;
                                                     i < binding.cmftopinlistRecycle.getChildCount();
                                                     i++) {

                                                    // Get the child of RecyclerView on particular index
                                                    // using getChildAt method
                                                    View v = binding.cmftopinlistRecycle
                                                            .getChildAt(
                                                                    i);

                                                    // Start each child fully transparent.
                                                    v.setAlpha(0.0f);

                                                    // Fade the views in, one after another.
                                                    v.animate()
                                                            .alpha(1.0f)
                                                            .setDuration(700)
                                                            .setStartDelay(i * 50)
                                                            .start();
                                                }
                                                // return true
                                                // so that the
                                                // current drawing pass
                                                // proceeds
                                                return true;
                                            }
                                        });
                    }






                    }
            } catch (JSONException e) {
                // JSON errors and any other failure are handled the same way: progress hidden and
                // the error shown in a dialog.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(),e);
            }
            catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
    }
}
