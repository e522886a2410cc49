/*
 * Lists the agent's AEPS withdrawal requests for one chosen date, with a status filter. The date
 * lives in day, month and year and starts at today. Opening the screen, picking a date or pulling
 * to refresh all call onRefresh, which sends the list request. getResponse fills rows and the
 * filter's choices in statuses. show rebuilds the list adapter from rows for one status, both when
 * a reply arrives and when the filter changes.
 */
package com.nordalio.xpresso.views;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.databinding.FragmentAepswithdrawalrepBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The agent's AEPS withdrawal requests (wallet to own bank account) of one day, today at first,
 * with a status filter ("All" and the statuses found). Pull to refresh repeats the search.
 */
public class AepsWidrawalReportFrag extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener {
    private FragmentAepswithdrawalrepBinding binding;
    private ProgressDialog dialog;
    /**
     * rows holds every row of the last good reply. statuses holds the filter's choices in spinner
     * order, so a spinner position indexes it directly.
     */
    private final ArrayList<JSONObject> rows = new ArrayList<>();
    private final ArrayList<String> statuses = new ArrayList<>();
    /**
     * month is 0-based, as both Calendar and DatePickerDialog use it.
     */
    private int day, month, year;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAepswithdrawalrepBinding.inflate(inflater, container, false);
        Calendar c = Calendar.getInstance();
        day = c.get(Calendar.DAY_OF_MONTH);
        month = c.get(Calendar.MONTH);
        year = c.get(Calendar.YEAR);
        binding.widrawalrepRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.widrawalrepswipeContainer.setOnRefreshListener(this);
        // The picker opens on the stored date; picking a new one stores it and reloads at once.
        binding.widrawalrepSeldateValue.setOnClickListener(v -> new DatePickerDialog(requireContext(), (view, y, m, d) -> {
            day = d;
            month = m;
            year = y;
            onRefresh();
        }, year, month, day).show());
        binding.widrawalrepStatusSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i matches statuses because the spinner's adapter is built over that
                // same list.
                show(statuses.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // First load, for today.
        onRefresh();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // The date shown in the date field is the same one sent with the request.
        String date = AppUtilities.GetDateFormat(day, month, year);
        binding.widrawalrepSeldateValue.setText(date);
        try {
            progressVisible();
            AepsApiMethod.ListAEPSWithdrawalRequest(date, "ListAEPSWithdrawalRequest", this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        progressGone();
        // Ends the pull-to-refresh animation whether the reply is good or not.
        binding.widrawalrepswipeContainer.setRefreshing(false);
        if (getActivity() == null) return;
        // Old rows are cleared and an empty list is shown first, so a failed reply never leaves
        // the previous date's rows on screen.
        rows.clear();
        show("All");
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONObject object = new JSONArray(response).getJSONObject(0);
            // This reply uses the capitalised keys Status, Description and Data. Any status but
            // "S" shows the description and leaves the list empty.
            if (!object.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
                return;
            }
            JSONArray data = object.getJSONArray("Data");
            rows.clear();
            // LinkedHashSet keeps each status once, in first-seen order after "All": rows with
            // Pending, Success, Pending give All, Pending, Success.
            LinkedHashSet<String> found = new LinkedHashSet<>();
            found.add("All");
            for (int i = 0; i < data.length(); i++) {
                rows.add(data.getJSONObject(i));
                found.add(data.getJSONObject(i).getString("statusname"));
            }
            statuses.clear();
            statuses.addAll(found);
            // A new adapter over statuses each time, so the filter offers only the statuses found
            // in this reply.
            binding.widrawalrepStatusSelector.setAdapter(new ArrayAdapter<>(binding.widrawalrepStatusSelector.getContext(), android.R.layout.simple_spinner_dropdown_item, statuses));
            show("All");
            // A good reply with no rows still gets a message.
            if (rows.isEmpty()) AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /** Lists the rows with that status, or every row for "All". */
    private void show(String status) {
        // show works on a filtered copy of rows and sets a fresh adapter over it on each call.
        ArrayList<JSONObject> shown = new ArrayList<>();
        for (JSONObject row : rows) {
            if (status.equals("All") || row.optString("statusname").equals(status)) shown.add(row);
        }
        binding.widrawalrepRecycle.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A plain two-line row; the holder needs no fields because the text views are
                // looked up on bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // optString gives "" for a missing key, so a missing value prints as blank. For
                // example, amount 500 with status Success reads "Rs 500 - Success".
                JSONObject row = shown.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText("Rs " + row.optString("txnamount") + " - " + row.optString("statusname"));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(row.optString("bankname") + " A/C " + row.optString("accountno")
                        + "\nFee Rs " + row.optString("txnfee") + " - " + row.optString("createddate") + " - Ref " + row.optString("requestid"));
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
