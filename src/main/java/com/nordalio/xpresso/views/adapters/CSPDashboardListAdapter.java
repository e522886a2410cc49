/*
 * Binds one CSPDashboardDataList per row and picks which of its three value and volume pairs to
 * show from the period given at construction. Every bind sets fixed headings into the item
 * layout's first four label and value slots and hides the fifth pair.
 */
package com.nordalio.xpresso.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.CsfdashListItemBinding;
import com.nordalio.xpresso.models.CSPDashboardDataList;

import java.util.ArrayList;

/**
 * The per-service rows of the CSP dashboard for one period: "Today", "MTD" or "PMD".
 */
public class CSPDashboardListAdapter extends RecyclerView.Adapter<CSPDashboardListAdapter.MyViewHolder> {
    private final ArrayList<CSPDashboardDataList> dataList;
    /**
     * Compared ignoring case: "MTD" and "PMD" select those figures, and any other value, "Today"
     * included, falls back to today's figures.
     */
    private final String period;

    public CSPDashboardListAdapter(ArrayList<CSPDashboardDataList> dataList, String period) {
        this.dataList = dataList;
        this.period = period;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CsfdashListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CSPDashboardDataList data = dataList.get(position);
        CsfdashListItemBinding v = holder.binding;
        // value is shown under "Amount" and volume under "Count".
        int value, volume;
        if (period.equalsIgnoreCase("MTD")) {
            value = data.getMtdvalue();
            volume = data.getMtdvolume();
        } else if (period.equalsIgnoreCase("PMD")) {
            value = data.getPmdvalue();
            volume = data.getPmdvolume();
        } else {
            value = data.getTodayvalue();
            volume = data.getTodayvolume();
        }
        // The item layout's label slots are given fixed headings, Service, Status, Count and
        // Amount, whatever their names in the layout.
        v.cmfdashCspnameHedingtv.setText("Service");
        v.csfSetCspname.setText(data.getServicetypename());
        v.cmfdashCspcodeHedingtv.setText("Status");
        v.csfSetCspcode.setText(data.getStatusname());
        v.cmfdashCsptodayHedingtv.setText("Count");
        v.csfSetCsptoday.setText(String.valueOf(volume));
        v.cmfdashCspmtdHedingtv.setText("Amount");
        v.csfSetCspmtd.setText(String.valueOf(value));
        // Only four pairs are used, so the fifth label and value are hidden on every row.
        v.cmfdashCsppmdHedingtv.setVisibility(View.GONE);
        v.csfSetCsppmd.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final CsfdashListItemBinding binding;

        MyViewHolder(CsfdashListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
