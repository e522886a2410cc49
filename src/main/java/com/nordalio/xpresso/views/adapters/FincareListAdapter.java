/*
 * Feeds a RecyclerView with Fincare application rows. The screen passes a list through updateData,
 * and onBindViewHolder copies each record into the inflated item binding with fixed labels. The
 * KYC button reports back through the shared TaskEventInteface.
 */
package com.nordalio.xpresso.views.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.FincareListItemBinding;
import com.nordalio.xpresso.models.FincareinListData;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/**
 * The Fincare account-opening applications; the KYC button of a row reports its position.
 */
public class FincareListAdapter extends RecyclerView.Adapter<FincareListAdapter.MyViewHolder> {
    private final TaskEventInteface event;
    /**
     * Starts empty, so getItemCount returns 0 until updateData runs. Must never become null,
     * because getItemCount calls size on it.
     */
    private ArrayList<FincareinListData> dataList = new ArrayList<>();

    public FincareListAdapter(TaskEventInteface event) {
        this.event = event;
    }

    /** The list is kept by reference, so the screen's filtering is seen after this call. */
    public void updateData(ArrayList<FincareinListData> dataList) {
        this.dataList = dataList;
        // Rebinds every row, since the new list can differ in any item or in length.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(FincareListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FincareinListData data = dataList.get(position);
        FincareListItemBinding v = holder.binding;
        // Name and mobile are set as they are, so a null leaves those views empty. The labelled
        // lines below use concatenation, so a null there reads, for example, "Status : null".
        v.customername.setText(data.customername);
        v.customermobile.setText(data.customermobile);
        v.statusname.setText("Status : " + data.statusname);
        v.kycstatus.setText("KYC : " + data.kycstatus);
        v.remarks.setText("Remarks : " + data.remarks);
        v.createdby.setText("Created by : " + data.createdby);
        v.createddate.setText("Created : " + data.createddate);
        v.updateddate.setText("Updated : " + data.updateddate);
        // The position is read when the button is tapped, not taken from the bind, so it stays
        // right after rows move. It is RecyclerView.NO_POSITION (-1) if the row is being removed.
        v.fincareKyc.setOnClickListener(x -> event.getEvent("KYC", holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final FincareListItemBinding binding;

        MyViewHolder(FincareListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
