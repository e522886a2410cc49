/*
 * Shows MTBenefData recipients in the same bene_list_item row as the V1 list, with name, bank,
 * account, IFSC and mobile. The verification area is hidden on every row. "sendmoney" and "delete"
 * taps go to the ClickCallback with the row's current position, and updateData replaces the list
 * and rebinds every row.
 */
package com.nordalio.xpresso.views.adapters.dmt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.BeneListItemBinding;
import com.nordalio.xpresso.models.MTBenefData;
import com.nordalio.xpresso.utility.ClickCallback;

import java.util.ArrayList;

/**
 * The V2 sender's recipients, each with "sendmoney" and "delete" buttons reported to the
 * ClickCallback with the row's position. V2 lists no verification state.
 */
public class V2BenefListAdap extends RecyclerView.Adapter<V2BenefListAdap.MyViewHolder> {

    private ArrayList<MTBenefData> dataList;
    private final ClickCallback clickCallback;

    public V2BenefListAdap(ArrayList<MTBenefData> list, Context context, ClickCallback clickCallback) {
        this.dataList = list;
        this.clickCallback = clickCallback;
    }

    /**
     * The caller's list is stored rather than copied, so later edits to it appear on the next bind
     * or notify.
     */
    public void updateData(ArrayList<MTBenefData> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(BeneListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MTBenefData data = dataList.get(position);
        BeneListItemBinding b = holder.binding;
        b.name.setText(data.getBenef_name());
        b.bank.setText(data.getBenef_bank());
        b.accNo.setText(data.getBenef_account());
        b.ifsc.setText(data.getBenef_ifsc());
        b.mobile.setText(data.getBenef_mobile());
        // The area is set to GONE on every bind, not left at the layout's default, so no row shows
        // either badge.
        b.verification.setVisibility(View.GONE);
        // Each bind replaces the listeners so a recycled holder reports its new row. The position
        // is read at tap time and is -1 for a row being removed.
        b.sendMoney.setOnClickListener(v -> clickCallback.onClick("sendmoney", v, holder.getAdapterPosition()));
        b.delete.setOnClickListener(v -> clickCallback.onClick("delete", v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final BeneListItemBinding binding;

        MyViewHolder(BeneListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
