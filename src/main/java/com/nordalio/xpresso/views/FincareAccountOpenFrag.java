/*
 * Lists account-opening records fetched for a chosen date range and lets the user filter them by
 * status, open one for KYC, or start a new application. Creating the view first asks the server
 * whether the service is enabled, and the shared getResponse callback routes each reply by its api
 * tag. A non-"S" status from the access check shows a dialog offering to apply, while the list
 * reply is parsed with Gson into dataList and shown in full. The status spinner rebuilds
 * filteredList from dataList, and a row tap resolves its index against whichever of the two lists
 * the spinner currently implies. The date buttons hold the range text that search sends, while the
 * six date ints only seed the pickers.
 */
package com.nordalio.xpresso.views;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.FincareApiMethods;
import com.nordalio.xpresso.databinding.FragmentFincareAccountOpenBinding;
import com.nordalio.xpresso.models.FincareinListData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.views.adapters.FincareListAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class FincareAccountOpenFrag extends Fragment implements ApiDataInterface{
    FragmentFincareAccountOpenBinding binding;
    private FincareListAdapter adapter;
   ProgressDialog dialog;

    private int FilterType=1;

    /**
     * Holds every record from the last list response; it is cleared and refilled on each reply and
     * never filtered in place, so choosing "all" can always restore it.
     */
    ArrayList<FincareinListData> dataList=new ArrayList<>();


    /**
     * Shared by spinner positions 1 to 3 and cleared before each rebuild, so it only ever holds
     * the subset for the current status.
     */
    ArrayList<FincareinListData> filteredList=new ArrayList<>();


    public FincareAccountOpenFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFincareAccountOpenBinding.inflate(inflater, container, false);

        // Shows the progress dialog before the request; getResponse dismisses it when the
        // checkServiceAccess reply arrives.
        checkAccess();


        adapter = new FincareListAdapter(new TaskEventInteface() {
            @Override
            public void getEvent(String Event, int position) {
                 //check status of selected items
               int filter=binding.statusSelector.getSelectedItemPosition();
                 if(filter==0)
                 {
                     completeKyc(dataList.get(position));
                 }else{
                     completeKyc(filteredList.get(position));
                 }


            }
        });

        LinearLayoutManager llmgr = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.fincareRecycle.setLayoutManager(llmgr);
        binding.fincareRecycle.setAdapter(adapter);


        // Both ends of the range start at today, so a first search covers a single day.
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses, and it is
        // passed unchanged to GetDateFormat.
        Calendar c = Calendar.getInstance();
        toyear = c.get(Calendar.YEAR);
        tomonth = c.get(Calendar.MONTH);
        today = c.get(Calendar.DAY_OF_MONTH);
        fromyear=toyear;
        frommonth=tomonth;
        fromday=today;

        binding.frmdateBtn.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
        binding.todateBtn.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));


        binding.statusSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 shows all records, and 1, 2 and 3 keep records whose status contains
                // "Pending", "Approved" or "Rejected".
                if(position==0){
                    //all data
                    adapter.updateData(dataList);
                }else if(position==1){
                    //Pending
                    filteredList.clear();
                    for(FincareinListData d:dataList){
                        // This is a case-insensitive substring match, so a status such as "KYC
                        // pending" counts as Pending. A null statusname never matches in
                        // commons-lang.
                        if(StringUtils.containsIgnoreCase(d.statusname,"Pending")){
                            filteredList.add(d);
                        }
                    }
                    adapter.updateData(filteredList);
                }else if(position==2){
                    //approved
                    filteredList.clear();
                    for(FincareinListData d:dataList){
                        if(StringUtils.containsIgnoreCase(d.statusname,"Approved")){
                            filteredList.add(d);
                        }
                    }
                    adapter.updateData(filteredList);

                }else if(position==3){
                    //rejected
                    filteredList.clear();
                    for(FincareinListData d:dataList){
                        if(StringUtils.containsIgnoreCase(d.statusname,"Rejected")){
                            filteredList.add(d);
                        }
                    }
                    adapter.updateData(filteredList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.newAccount.setOnClickListener(x -> {
            newAccountOpen();
        });
        binding.todateBtn.setOnClickListener(x -> {
            toDate();
        });
        binding.fincareSearch.setOnClickListener(x -> {
            search();
        });
        binding.frmdateBtn.setOnClickListener(z -> {
            frmDate();
        });

        return binding.getRoot();
    }

    /**
     * Hands the chosen record to the KYC screen as a Serializable argument under "FincareListItem"
     * and pushes that screen onto the back stack.
     */
    private void completeKyc(FincareinListData fincareinListData)
    {
        Fragment fragment = new FincareKycFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FincareListItem", fincareinListData);
        fragment.setArguments(bundle);
        loadFragmentWithBackstack(fragment);
    }


    private void checkAccess() {
        try {
            progressVisible();
            FincareApiMethods.checkServiceAccess("checkServiceAccess", this);
        } catch (Exception e) {
            Log.d("FincareNew", "error " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Stores the picked date so the next frmDate opens on it, and rewrites the button text, which
     * is the value search actually sends.
     */
    private DatePickerDialog.OnDateSetListener fromdatePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            try {
                fromyear = selectedYear;
                frommonth = selectedMonth;
                fromday = selectedDay;
                binding.frmdateBtn.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
            } catch (Exception ex) {
                AppUtilities.showErrorDialog(getActivity(), ex);
            }
        }
    };

    private DatePickerDialog.OnDateSetListener todatePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            try {
                toyear = selectedYear;
                tomonth = selectedMonth;
                today = selectedDay;
                binding.todateBtn.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
            } catch (Exception ex) {
                AppUtilities.showErrorDialog(getActivity(), ex);
            }
        }
    };

    /**
     * Seed values for the two pickers; month is zero-based. The request uses the formatted button
     * text, not these ints.
     */
    private int fromday, frommonth, fromyear, today, tomonth, toyear;

    void newAccountOpen() {
        FincareNewAccountFragment frag = new FincareNewAccountFragment();
        loadFragmentWithBackstack(frag);
    }

    void toDate() {
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), todatePickerListener, toyear, tomonth, today);
        dpd.show();
    }

    void search() {

        // Checks only that both labels are non-empty. Since onCreateView fills them, this fails
        // only if a formatted date comes back empty.
        if (binding.frmdateBtn.getText().length() > 0 && binding.todateBtn.getText().length() > 0) {
            try {
                progressVisible();

                // The tag "fincareAccountOpenList" is what getResponse uses to send the reply into
                // the list-parsing branch.
                FincareApiMethods.FincareAccountOpenList("",binding.frmdateBtn.getText().toString(),binding.todateBtn.getText().toString(), "fincareAccountOpenList", this);
            } catch (Exception ex) {
                progressGone();
                ex.printStackTrace();
            }
        } else {
            AppUtilities.showMessageDialog(requireContext(),"Please select valid date range");
        }
    }

    void frmDate() {
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), fromdatePickerListener, fromyear, frommonth, fromday);
        dpd.show();
    }

    /**
     * A reply containing "Error: " is treated as failure text and shown verbatim. Anything else
     * must be a JSON array whose first object carries the result, and an empty array shows "No
     * data received".
     */
    @Override
    public void getResponse(String api_tag, String response) {
        Log.e("FincareNew",   "res " + response);
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (api_tag.equals("checkServiceAccess")) {
                        progressGone();
                        // The reply can arrive after the fragment has been detached; returning
                        // here keeps requireContext from throwing.
                        if (getContext() == null) {
                            return;
                        }
                        String resposne_code = jsonObject.getString("Status");

                        // Any status other than "S", in any case, means the user lacks the
                        // service, so the apply dialog is offered.
                        if(!resposne_code.equalsIgnoreCase("S"))
                        {
                            showApplyDialog();
                        }
                    }else if(api_tag.equals("fincareAccountOpenList"))
                    {
                        // Each element of "Data" is converted to a FincareinListData by Gson
                        // through its JSON string.
                        JSONArray dataArray=jsonObject.getJSONArray("Data");
                        Gson gson = new Gson();
                        dataList.clear();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject ob=dataArray.getJSONObject(i);
                            FincareinListData data= gson.fromJson(ob.toString(), FincareinListData.class);
                            dataList.add(data);
                        }
                        if(dataList.size()<=0){
                            if (getContext() == null) {
                                return;
                            }
                            AppUtilities.showMessageDialog(requireContext(),"No records found");
                        }
                        // A Spinner does not report a reselection of the same position, so
                        // updateData is also called directly to show the new dataList even when
                        // "all" was already selected.
                        binding.statusSelector.setSelection(0);
                        adapter.updateData(dataList);
                        progressGone();
                    }
                } else {
                    progressGone();
                    if (getContext() == null) {
                        return;
                    }
                    AppUtilities.showMessageDialog(requireContext(), "No data received");
                }


            } catch(Exception ex) {

                // Returns early when detached, so requireContext cannot throw in this error path.
                if (getContext() == null) {
                    return;
                }
                AppUtilities.showErrorDialog(requireContext(), ex);
                progressGone();
            }
        }
    }
    /**
     * Creates one dialog lazily per fragment and reuses it for later requests.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");

    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Replaces the content of main_frame_layout and records the transaction under the class name,
     * so Back returns to this list.
     */
    private void loadFragmentWithBackstack
            (Fragment fragment) {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.main_frame_layout,
                fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack
                (fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    /**
     * The dialog is not cancelable, so the user must choose: "Apply Now" opens the apply screen,
     * and "Cancel" pops the back stack to leave this screen.
     */
    private void showApplyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("You have not applied for account open service yet. Please apply account open service.")
                .setPositiveButton("Apply Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        loadFragmentWithBackstack(new AccountOpenApplyFrag());
                    }

                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        requireActivity().getSupportFragmentManager().popBackStack();
                    }

                }).setCancelable(false);
         AlertDialog alert = builder.create();
        alert.show();
    }
}
