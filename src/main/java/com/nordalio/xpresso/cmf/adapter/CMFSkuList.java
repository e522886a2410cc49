/*
 * Shows one row per SKU type with its available units, fee, CSF margin and cost. Button taps go to
 * the TaskEventInteface as an event name plus the row's adapter position, and the host looks the
 * row up in the same list.
 */
package com.nordalio.xpresso.cmf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.csfpackage.modeldata.SKUListData;
import com.nordalio.xpresso.databinding.SkulistItemBinding;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/**
 * A CSF's SKU stock as its CMF sees it: "Add" buys units for the CSF ("addSKU"), "Setup" opens the
 * same request with the type's minimum fee ("editSKU").
 */
public class CMFSkuList extends RecyclerView.Adapter<CMFSkuList.MyViewHolder> {
    /**
     * Holds the caller's list itself, so a change the host makes to it shows only after the host
     * notifies the adapter.
     */
    private final ArrayList<SKUListData> dataList;
    private final Context context;
    private final TaskEventInteface taskEventInteface;

    public CMFSkuList(ArrayList<SKUListData> dataList, Context context, TaskEventInteface taskEventInteface) {
        this.dataList = dataList;
        this.context = context;
        this.taskEventInteface = taskEventInteface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(SkulistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SKUListData data = dataList.get(position);
        holder.binding.skulistItemType.setText(data.getSkutype());
        holder.binding.skulistItemAvailunit.setText(String.valueOf(data.getUnits()));
        // For a fee of 500 with a margin of 50, the text reads ₹ 500 (CSF margin ₹ 50); the values
        // are printed as the getters return them.
        holder.binding.skulistItemFees.setText("\u20B9 " + data.getSkufee() + " (CSF margin \u20B9 " + data.getCsfmargin() + ")");
        holder.binding.skulistItemFidcost.setText("\u20B9 " + data.getFidcost());
        // getAdapterPosition is read at tap time, so a row that moved since binding still reports
        // its current index. RecyclerView returns -1 for a row that is being removed.
        holder.binding.skulistAddBtn.setOnClickListener(v -> taskEventInteface.getEvent("addSKU", holder.getAdapterPosition()));
        holder.binding.skulistSetupBtn.setOnClickListener(v -> taskEventInteface.getEvent("editSKU", holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final SkulistItemBinding binding;

        MyViewHolder(SkulistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
