/*
 * Shows one row per sender record handed in at construction and copies nine fields into the item
 * layout's views. Rows have no actions. The list is only refreshed if the owner changes it and
 * notifies the adapter.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.WsairtelreportListitemBinding;
import com.nordalio.xpresso.models.WSAirtelReportData;

import java.util.ArrayList;

/**
 * The senders that have the searched account as a beneficiary, one row each.
 */
public class WSAirtelReportAdapter extends RecyclerView.Adapter<WSAirtelReportAdapter.MyViewHolder> {
    private final ArrayList<WSAirtelReportData> dataList;
    private final Context context;

    public WSAirtelReportAdapter(ArrayList<WSAirtelReportData> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(WsairtelreportListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        WSAirtelReportData data = dataList.get(position);
        WsairtelreportListitemBinding v = holder.binding;
        // The fields go to the views as paired here: sender name in aepswidrepItemUsercode, sender
        // mobile in aepswidrepItemRequestid, beneficiary name in aepswidrepItemReqamount, creator
        // in aepswidrepItemCharge and sender id in aepswidrepItemBenebank. When editing the
        // layout, follow these pairs rather than the view names.
        v.aepswidrepItemUsercode.setText(data.getSendername());
        v.aepswidrepItemStatus.setText(data.getStatusname());
        v.aepswidrepItemRequestid.setText(data.getSendermobile());
        v.aepswidrepItemReqamount.setText(data.getBenename());
        v.aepswidrepItemCharge.setText(data.getCreatedby());
        v.aepswidrepItemBeneaccount.setText(data.getBeneaccount());
        // String.valueOf gives setText a CharSequence whatever type the id has. An int passed
        // directly would be read as a string resource id.
        v.aepswidrepItemBenebank.setText(String.valueOf(data.getSenderid()));
        v.aepswidrepItemBeneifsccode.setText(data.getBeneifsc());
        v.aepswidrepItemCreateddate.setText(data.getCreateddate());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final WsairtelreportListitemBinding binding;

        MyViewHolder(WsairtelreportListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
