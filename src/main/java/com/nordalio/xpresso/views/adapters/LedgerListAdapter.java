/*
 * Shows ledger entries from a list passed in at construction, with one item view per entry. The
 * adapter keeps the caller's list and never swaps it, so a refresh means changing that list and
 * notifying the adapter. Rows have no click handling.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.LedgerListItemBinding;
import com.nordalio.xpresso.models.LedgerData;

import java.util.ArrayList;

/**
 * The ledger entries of a user, one row each.
 */
public class LedgerListAdapter extends RecyclerView.Adapter<LedgerListAdapter.MyViewHolder> {
    private final ArrayList<LedgerData> dataList;
    private final Context context;

    public LedgerListAdapter(ArrayList<LedgerData> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LedgerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LedgerData data = dataList.get(position);
        LedgerListItemBinding v = holder.binding;
        // Type, date, reference id and remarks are set as they are, so a null leaves that view
        // empty.
        v.type.setText(data.getLedgertype());
        v.date.setText(data.getLedgerdate());
        v.refId.setText(data.getReferenceid());
        v.remark.setText(data.getRemarks());
        // The amount lines use concatenation, so a null reads "Credit : null" and a number prints
        // through its string form, for example "Debit : 250".
        v.creditAmnt.setText("Credit : " + data.getCreditamount());
        v.debitAmnt.setText("Debit : " + data.getDebitamount());
        // The Balance line is filled from getLimit.
        v.balance.setText("Balance : " + data.getLimit());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final LedgerListItemBinding binding;

        MyViewHolder(LedgerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
