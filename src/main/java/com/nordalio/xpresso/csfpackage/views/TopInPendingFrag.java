/*
 * Lists the user's top-in requests from a start date to today, filtered by the status chosen in a
 * radio group. A change of date or status, or a pull to refresh, calls load, which sends the
 * request with the current choices. getResponse then refills the rows list, which the inner
 * adapter reads directly. The start date begins seven days before today.
 */
package com.nordalio.xpresso.csfpackage.views;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.cmf.view.model.TopInPendingData;
import com.nordalio.xpresso.databinding.FrgamentTopinpendingBinding;
import com.nordalio.xpresso.databinding.TopinpendingListitemBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's top-in requests from a chosen date to today: all, pending, approved or rejected.
 */
public class TopInPendingFrag extends Fragment implements ApiDataInterface {
    private static final String LIST = "ListTopinforPendingRejected";
    FrgamentTopinpendingBinding binding;
    private ProgressDialog dialog;
    /**
     * Cleared and refilled on each reply but never replaced, so RowAdapter always reads the same
     * list by position.
     */
    private final ArrayList<TopInPendingData> rows = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrgamentTopinpendingBinding.inflate(inflater, container, false);
        Calendar c = Calendar.getInstance();
        // Calendar rolls the month back as needed: from day 3, when the previous month has 30
        // days, the start becomes day 26 of that month.
        c.add(Calendar.DAY_OF_MONTH, -7);
        // Calendar months are 0-based and are passed as they are, just as the date picker passes
        // them later.
        binding.topinpendingSeldateBtn.setText(AppUtilities.GetDateFormat(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH), c.get(Calendar.YEAR)));
        binding.topinpendingSeldateBtn.setFocusable(false);
        // The picker always opens at the date held in c, seven days back, whatever was picked
        // before; a picked date replaces the text and reloads at once.
        binding.topinpendingSeldateBtn.setOnClickListener(v -> new DatePickerDialog(requireActivity(), (view, y, m, d) -> {
            binding.topinpendingSeldateBtn.setText(AppUtilities.GetDateFormat(d, m, y));
            load();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show());
        // load reads the checked id itself, so the id passed to this listener is not used.
        binding.topinpendinglistTypeRadaiogrp.setOnCheckedChangeListener((group, id) -> load());
        binding.topinpendinglistRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.topinpendinglistRecycle.setAdapter(new RowAdapter());
        binding.topinpendingswipeContainer.setOnRefreshListener(this::load);
        load();
        return binding.getRoot();
    }

    /** Status "ALL", "P" (pending), "A" (approved) or "R" (rejected). */
    private void load() {
        int checked = binding.topinpendinglistTypeRadaiogrp.getCheckedRadioButtonId();
        // Any other id, including -1 when no button is checked, asks for ALL.
        String status = checked == R.id.topinpendinglist_pending_btn ? "P" : checked == R.id.topinlist_approve_btn ? "A"
                : checked == R.id.topinlist_rejected_btn ? "R" : "ALL";
        try {
            if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
            dialog.show("Initializing app...");
            // The start date is read back from the button's text rather than kept in a field.
            UserAPIMethod.ListTopinforPendingRejected(status, binding.topinpendingSeldateBtn.getText().toString(), AppUtilities.getCurrentDate(), LIST, this);
        } catch (Exception e) {
            dialog.dismiss();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res " + res);
        // The dialog and the refresh spinner both stop before any branch, so they end even on an
        // error reply.
        dialog.dismiss();
        binding.topinpendingswipeContainer.setRefreshing(false);
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONObject obj = new JSONArray(res).getJSONObject(0);
            // Cleared before the status check, so a status "0" reply empties the list and shows
            // only its description.
            rows.clear();
            // Using toString accepts a status sent either as the number 0 or as the string "0".
            if (obj.get("status").toString().equals("0")) {
                AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
            } else {
                JSONArray list = obj.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    // All eight fields are read as strings; a row missing any of them throws, and
                    // the error dialog is shown instead.
                    rows.add(new TopInPendingData(o.getString("usernamewithcode"), o.getString("paymodedesc"), o.getString("createddate"),
                            o.getString("reason"), o.getString("approveddate"), o.getString("status"), o.getString("topinamount"), o.getString("benebank")));
                }
                if (rows.isEmpty()) AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
            }
            // Runs for both branches, because the whole list may have been replaced or emptied.
            binding.topinpendinglistRecycle.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(TopinpendingListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder keeps no binding, so the views are looked up again in the recycled item
            // view on each bind.
            TopinpendingListitemBinding v = TopinpendingListitemBinding.bind(holder.itemView);
            TopInPendingData row = rows.get(position);
            v.topinpendlistItemUsername.setText(row.getUsernamewithcode());
            v.topinpendlistItemPaymode.setText(row.getPaymodedesc());
            v.topinpendlistItemCreateddate.setText(row.getCreateddate());
            // The reason text goes into the view named for region.
            v.topinpendlistItemRegion.setText(row.getReason());
            v.topinpendlistItemApprovedate.setText(row.getApproveddate());
            v.topinpendlistItemStatus.setText(row.getStatus());
            v.topinpendlistItemAmount.setText("\u20B9 " + row.getTopinamount());
            v.topinpendlistItemBenebank.setText(row.getBenebank());
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
