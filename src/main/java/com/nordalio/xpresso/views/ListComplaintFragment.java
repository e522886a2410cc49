/*
 * Lets the user set filters for a complaint search and then opens a ComplaintListFragment with
 * those filters passed as arguments. The filters are a status, a date range, a record count and
 * whether to list complaints lodged by the user or assigned to the user. onCreateView asks the
 * view model for the status list. getResponse parses the reply into
 * AppGlobal.helpdesk_status_array, and bindData fills both spinners from the shared AppGlobal
 * lists. Spinner and button handlers write into fields that the submit handler later reads.
 * AppGlobal.userData.UserType decides which container new fragments go into.
 */
package com.nordalio.xpresso.views;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentListComplaintBinding;
import com.nordalio.xpresso.models.ComplaintStatusData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.ListComplaintViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListComplaintFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    FragmentListComplaintBinding binding;

    private ProgressDialog dialog;
    /**
     * Seed values for the From date picker; months are zero-based as returned by Calendar.MONTH.
     */
    private int fromyear, frommonth, fromday;
    /**
     * Seed values for the To date picker, set to the current date by SetDefaultValues(0).
     */
    private int toyear, tomonth, today;
    /**
     * StatusId comes from the status spinner and is 0 for the leading "--ALL--"/"--Select--"
     * entry. NoOfRecord comes from the record-count spinner (25, 50, 75 or 100).
     */
    private int StatusId, NoOfRecord;
    /**
     * complaintType is 0 for "lodge for me" and 1 for "assign to me". It defaults to 0 and is read
     * by the submit handler.
     */
    int complaintType = 0, selectedId;
    ListComplaintViewModel vm;
    /**
     * Chooses the label of the first status entry: "--ALL--" when true, "--Select--" when false.
     */
    private boolean AllYN = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListComplaintBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(this).get(ListComplaintViewModel.class);
        // The reply arrives asynchronously in getResponse on success or onError on failure, which
        // then populate the spinners.
        vm.listStatus(0, AppGlobal.getApiMethods().ComplaintListStatus, this, this);
        bindEvent();
        return binding.getRoot();
    }

    /**
     * Runs twice: once from onCreateView and again from bindData after the status list loads. Each
     * run replaces the listeners and calls SetDefaultValues(0), so both dates are reset to today.
     */
    private void bindEvent() {
        binding.selectStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                try {
                    // The spinner position is used as a direct index because ConvertArray keeps
                    // the adapter labels in the same order as the global list.
                    ComplaintStatusData items = AppGlobal.helpdesk_status_array.get(pos);
                    StatusId = items.getStatusid();
                    // Recomputes the From date for the chosen status; statuses 1, 3 and 5 move it
                    // three months back.
                    SetDefaultValues(1);
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.NoOfRecords.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                try {
                    // Each record-count entry stores its count as its status id, so NoOfRecord
                    // receives 25, 50, 75 or 100.
                    ComplaintStatusData items = AppGlobal.helpdesk_order_array.get(pos);
                    NoOfRecord = items.getStatusid();
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        SetDefaultValues(0);
        binding.fromDate.setOnClickListener(view -> {
            // Opens on the last From values, which a picked date updates even when the range check
            // rejects it.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), fromdatePickerListener, fromyear, frommonth, fromday);
            datePickerDialog.show();
        });

        binding.toDate.setOnClickListener(view -> {
            DatePickerDialog toDatePickerDialog = new DatePickerDialog(getActivity(), todatePickerListener, toyear, tomonth, today);
            toDatePickerDialog.show();
        });


        // These two buttons act as a toggle: the pressed one gets the blue background and white
        // text, the other is reset to white with normal text colour.
        binding.lodgeForMe.setOnClickListener(view -> {
            complaintType = 0;
            binding.lodgeForMe.setBackgroundResource(R.drawable.blue_box_bg);
            binding.assignToMe.setBackgroundColor(getResources().getColor(R.color.white));
            binding.lodgeForMe.setTextColor(getResources().getColor(R.color.white));
            binding.assignToMe.setTextColor(getResources().getColor(R.color.text_color));
            selectedId = R.id.lodgeForMe;
        });
        binding.assignToMe.setOnClickListener(view -> {
            complaintType = 1;
            binding.assignToMe.setBackgroundResource(R.drawable.blue_box_bg);
            binding.lodgeForMe.setBackgroundColor(getResources().getColor(R.color.white));
            binding.lodgeForMe.setTextColor(getResources().getColor(R.color.text_color));
            binding.assignToMe.setTextColor(getResources().getColor(R.color.white));
            selectedId = R.id.assignToMe;
        });
        binding.submit.setOnClickListener(view -> {
            try {
                if (isValidate()) {
                    // Both ids stay 0 unless the user type branch below sets one. For example,
                    // UserType 2 with "assign to me" sends userid "0", assignid = own UserId and
                    // mgrid 0.
                    int userId = 0, mgrId = 0;
                    if (AppGlobal.userData.UserType == 1 || AppGlobal.userData.UserType == 2 || AppGlobal.userData.UserType == 3) {
                        if (complaintType == 0) {
                            userId = AppGlobal.userData.UserId;
                        }

                    } else if (AppGlobal.userData.UserType == 4 || AppGlobal.userData.UserType == 5 || AppGlobal.userData.UserType == 6) {
                        mgrId = AppGlobal.userData.UserId;

                    }
                    String complaintid = binding.complaintId.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("userid", userId + "");
                    bundle.putInt("assignid", complaintType == 0 ? 0 : AppGlobal.userData.UserId);
                    bundle.putInt("mgrid", mgrId);
                    bundle.putString("fromdate", binding.fromDate.getText().toString());
                    bundle.putString("todate", binding.toDate.getText().toString());
                    // An empty complaint id field is sent as "0".
                    bundle.putString("incidentid", complaintid.length() == 0 ? "0" : complaintid);
                    bundle.putDouble("transactionid", 0);
                    bundle.putString("usercode", binding.cspName.getText().toString());
                    bundle.putInt("status", StatusId == 0 ? 0 : StatusId);
                    bundle.putInt("noofrecords", NoOfRecord);
                    bundle.putInt("lodgeforme", complaintType);
                    Fragment ob = new ComplaintListFragment();
                    ob.setArguments(bundle);

                    FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();

                    // The target container depends on the user type: 2, 1 and 3 each have their
                    // own frame. For any other type the bundle is built but no fragment is added.
                    // The fragment is added rather than replaced, and it is put on the back stack
                    // so Back returns to this form.
                    if (AppGlobal.userData.UserType == 2) {
                        ft.add(R.id.csf_container, ob, ob.getClass().getName());
                        ft.addToBackStack(ob.getClass().getName());
                        ft.commit();
                    } else if (AppGlobal.userData.UserType == 1) {
                        ft.add(R.id.cmfmain_frame_layout, ob, ob.getClass().getName());
                        ft.addToBackStack(ob.getClass().getName());
                        ft.commit();
                    } else if (AppGlobal.userData.UserType == 3) {
                        ft.add(R.id.main_frame_layout, ob, ob.getClass().getName());
                        ft.addToBackStack(ob.getClass().getName());
                        ft.commit();

                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        // Opens AddComplaintFragment with transID 0 and source "def". It uses the same user-type
        // container choice as submit.
        binding.newComplaint.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("transID", 0);
            bundle.putString("frm", "def");
            Fragment ob = new AddComplaintFragment();
            ob.setArguments(bundle);

            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();

            if (AppGlobal.userData.UserType == 2) {
                ft.add(R.id.csf_container, ob, ob.getClass().getName());
                ft.addToBackStack(ob.getClass().getName());
                ft.commit();
            } else if (AppGlobal.userData.UserType == 1) {
                ft.add(R.id.cmfmain_frame_layout, ob, ob.getClass().getName());
                ft.addToBackStack(ob.getClass().getName());
                ft.commit();
            } else if (AppGlobal.userData.UserType == 3) {
                ft.add(R.id.main_frame_layout, ob, ob.getClass().getName());
                ft.addToBackStack(ob.getClass().getName());
                ft.commit();
            }
        });

        binding.helpdesk.setOnClickListener(view -> {
            // On API 23 and later, runtime CALL_PHONE permission is requested before a direct
            // call. Otherwise the dialer opens with the number prefilled, and the user must still
            // press call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(new String[]{Manifest.permission.CALL_PHONE});
            } else {
                Intent callintent = new Intent(Intent.ACTION_DIAL);
                callintent.setData(Uri.parse(getString(R.string.contact_no)));
                callintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callintent);
            }
        });
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                if (result.containsKey(Manifest.permission.CALL_PHONE)) {
                    // The map value may be null, so Boolean.TRUE.equals treats a missing value as
                    // not granted. ACTION_CALL places the call directly.
                    if (Boolean.TRUE.equals(result.get(Manifest.permission.CALL_PHONE))) {
                        Intent intentCall = new Intent(Intent.ACTION_CALL);
                        intentCall.setData(Uri.parse(getString(R.string.contact_no)));
                        intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentCall);
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), "User denied call Permission!!! kindly give permission from setting.");
                    }
                }
            }
    );

    /**
     * Only checks that both date fields are non-empty. Range order is enforced when a date is
     * picked.
     */
    private boolean isValidate() {
        if (binding.fromDate.getText().toString().isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), "Please choose From date!!!");
            return false;
        } else if (binding.toDate.getText().toString().isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), "Please choose To date!!!");
            return false;
        }
        return true;
    }

    /**
     * With 0, both dates become today. With any other value, the To date is left alone and the
     * From date becomes today, or three months earlier for status 1, 3 or 5. For example, a
     * current date of 15 June with status 3 gives a From date of 15 March.
     */
    private void SetDefaultValues(int i) {

        final Calendar c = Calendar.getInstance();
        if (i == 0) {
            toyear = c.get(Calendar.YEAR);
            tomonth = c.get(Calendar.MONTH);
            today = c.get(Calendar.DAY_OF_MONTH);
            binding.toDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
        } else {
            if (StatusId == 1 || StatusId == 3 || StatusId == 5) {
                // Calendar.add rolls the year and clamps the day as needed; 31 May minus three
                // months gives 28 or 29 February.
                c.add(Calendar.MONTH, -3);
            }

        }


        fromyear = c.get(Calendar.YEAR);
        frommonth = c.get(Calendar.MONTH);
        fromday = c.get(Calendar.DAY_OF_MONTH);

        binding.fromDate.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));


    }

    private DatePickerDialog.OnDateSetListener fromdatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {
                fromyear = selectedYear;
                frommonth = selectedMonth;
                fromday = selectedDay;
                // The text from AppUtilities.GetDateFormat is parsed with this pattern. A mismatch
                // throws ParseException, which the catch shows as an error dialog.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                Date startdate = sdf.parse(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                Date enddate = sdf.parse(binding.toDate.getText().toString());  // todate

                /*Compare Date*/
                if (startdate.after(enddate) && !startdate.equals(enddate)) {
                    AppUtilities.showMessageDialog(getActivity(), "Please choose valid Date range!!!");
                } else {
                    binding.fromDate.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
                }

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

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                Date startdate = sdf.parse(binding.fromDate.getText().toString());
                Date enddate = sdf.parse(AppUtilities.GetDateFormat(today, tomonth, toyear));


                /*Compare Date*/
                if (startdate.after(enddate) && !startdate.equals(enddate) && (enddate.before(startdate))) {
                    AppUtilities.showMessageDialog(getActivity(), "Please choose valid Date range!!!");
                } else {
                    binding.toDate.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
                }

            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    };

    @Override
    public void onError(String tag, String errorMessage) {
        progressGone();
        Utils.log("Api crash " + errorMessage);
        AppUtilities.showMessageDialog(requireContext(), errorMessage);
    }

    public void progressVisible() {
        // Creates the dialog lazily once and reuses it afterwards.
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        // Safe to call before any dialog was shown, because it does nothing while the dialog is
        // null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        // Any reply containing "Error: " is shown as-is without JSON parsing.
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);

                // An empty JSON array leaves the spinners unfilled and shows nothing.
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    // A "status" of "0" marks a failed reply, and its "description" is shown to
                    // the user.
                    if (jsonObject.get("status").toString().equals("0")) {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());
                    } else {
                        // Replaces the shared list. Index 0 is the catch-all entry with id 0,
                        // followed by each item of "list" in server order.
                        AppGlobal.helpdesk_status_array = new ArrayList<>();
                        AppGlobal.helpdesk_status_array.add(new ComplaintStatusData((AllYN) ? "--ALL--" : "--Select--", 0, ""));
                        JSONArray ja_list = jsonObject.getJSONArray("list");

                        for (int i = 0; i < ja_list.length(); i++) {
                            JSONObject data = ja_list.getJSONObject(i);
                            AppGlobal.helpdesk_status_array.add(new ComplaintStatusData(data.getString("statusdesc"),

                                    Integer.parseInt(data.getString("statusid")), data.getString("seqstatusids")));

                        }
                        bindData();
                    }
                }
            } catch (JSONException e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Attaches both adapters and then calls bindEvent again, which resets the dates to today.
     */
    private void bindData() throws Exception {
        ArrayAdapter adapter = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, ConvertArray(AppGlobal.helpdesk_status_array));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectStatus.setAdapter(adapter);


        // Record-count options are fixed locally; each uses the count as both label and id.
        AppGlobal.helpdesk_order_array = new ArrayList<>();
        AppGlobal.helpdesk_order_array.add(new ComplaintStatusData("25", 25, ""));
        AppGlobal.helpdesk_order_array.add(new ComplaintStatusData("50", 50, ""));
        AppGlobal.helpdesk_order_array.add(new ComplaintStatusData("75", 75, ""));
        AppGlobal.helpdesk_order_array.add(new ComplaintStatusData("100", 100, ""));


        ArrayAdapter adapter1 = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, ConvertArray(AppGlobal.helpdesk_order_array));
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.NoOfRecords.setAdapter(adapter1);

        bindEvent();
    }

    /**
     * Builds the spinner labels from statusdesc in list order, so an adapter position equals the
     * index into the source list.
     */
    private String[] ConvertArray(ArrayList<ComplaintStatusData> bandArray) {
        String[] words = new String[bandArray.size()];
        for (int i = 0; i < bandArray.size(); i++) {
            words[i] = bandArray.get(i).getStatusdesc();
        }
        return words;
    }
}
