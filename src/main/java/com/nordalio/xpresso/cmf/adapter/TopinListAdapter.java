/*
 * Binds each TopinListData to a reused transaction-row layout: the top-in fields fill their views,
 * and the layout's other transaction views are hidden. The list is only read by position and never
 * changed here.
 */
package com.nordalio.xpresso.cmf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.cmf.view.model.TopinListData;
import com.nordalio.xpresso.databinding.NewTopinlistItemBinding;

import java.util.ArrayList;

/**
 * The rows of a top-in report: who was topped in, how much, when, and from which remitter and
 * account.
 */
public class TopinListAdapter extends RecyclerView.Adapter<TopinListAdapter.MyViewHolder> {
    /**
     * The same list the caller passed in; a change to it shows only after the caller calls a
     * notify method.
     */
    private final ArrayList<TopinListData> dataList;
    private final Context context;

    public TopinListAdapter(ArrayList<TopinListData> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent; RecyclerView attaches them itself.
        return new MyViewHolder(NewTopinlistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TopinListData data = dataList.get(position);
        NewTopinlistItemBinding v = holder.binding;
        v.topinlistItemUserName.setText(data.getUsernamewithcode());
        // The amount is printed after a rupee sign exactly as the getter returns it, so 1500 shows
        // as ₹ 1500.
        v.topinlistItemAmount.setText("\u20B9 " + data.getTopinamount());
        v.topinlistItemRemitterName.setText(data.getRemittername());
        v.topinlistItemBenefAc.setText(data.getBeneaccount());
        v.topinlistItemInstrumentref.setText(data.getInstrumentref());
        // Date and remarks are shown as the server's text; nothing is formatted here.
        v.topinlistItemDate.setText(data.getTopindate());
        v.topinlistItemRemarks.setText(data.getRemarks());
        // The row has no fee, reference or extra info of its own.
        v.txnlistItemRef.setVisibility(View.GONE);
        v.txnlistItemFee.setVisibility(View.GONE);
        v.txnlistItemInfo1.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final NewTopinlistItemBinding binding;

        MyViewHolder(NewTopinlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
