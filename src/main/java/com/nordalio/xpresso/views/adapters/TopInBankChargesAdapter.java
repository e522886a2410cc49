/*
 * Shows deposit-account charge rows. The screen swaps in a whole new list through resetData, which
 * replaces the reference and redraws all rows. Rows carry no actions.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.TopInChargesItemBinding;
import com.nordalio.xpresso.models.TopInBankChargesData;

import java.util.ArrayList;

/**
 * The top-in deposit accounts with their charges; resetData switches between the free and paid
 * lists.
 */
public class TopInBankChargesAdapter extends RecyclerView.Adapter<TopInBankChargesAdapter.MyViewHolder> {
    /**
     * Not final because resetData replaces it. It holds the caller's list object, so later changes
     * to that list show after the adapter is notified.
     */
    private ArrayList<TopInBankChargesData> dataList;
    private final Context context;

    public TopInBankChargesAdapter(ArrayList<TopInBankChargesData> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public void resetData(ArrayList<TopInBankChargesData> dataList) {
        this.dataList = dataList;
        // RecyclerView only learns that the list was replaced through this call. Without it, the
        // old rows stay on screen until something else triggers a rebind.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(TopInChargesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TopInBankChargesData data = dataList.get(position);
        TopInChargesItemBinding v = holder.binding;
        // The bank name fills two views, bankName and bank.
        v.bankName.setText(data.getBankname());
        v.mode.setText(data.getTopinmode());
        v.bank.setText(data.getBankname());
        v.branch.setText(data.getBranch());
        v.accNo.setText(data.getAccno());
        v.ifsc.setText(data.getIfsccode());
        // getCharge goes straight to setText, so it has to be text. An int passed to setText would
        // be read as a string resource id.
        v.charge.setText(data.getCharge());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final TopInChargesItemBinding binding;

        MyViewHolder(TopInChargesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
