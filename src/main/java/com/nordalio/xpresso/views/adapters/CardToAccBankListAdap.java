/*
 * Shows one bank account per row and reports a "sendmoney" tap with the clicked view and the row's
 * position through ClickCallback. updateData swaps in a new list and redraws every row.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.BankListItemBinding;
import com.nordalio.xpresso.models.BankListData;
import com.nordalio.xpresso.utility.ClickCallback;

import java.util.ArrayList;

/**
 * The bank accounts a card pays into; "sendmoney" picks one for the transaction.
 */
public class CardToAccBankListAdap extends RecyclerView.Adapter<CardToAccBankListAdap.MyViewHolder> {
    /**
     * Not final because updateData replaces it; the adapter keeps the caller's list by reference.
     */
    private ArrayList<BankListData> dataList;
    private final Context context;
    private final ClickCallback callback;

    public CardToAccBankListAdap(ArrayList<BankListData> dataList, Context context, ClickCallback callback) {
        this.dataList = dataList;
        this.context = context;
        this.callback = callback;
    }

    /**
     * notifyDataSetChanged redraws every row, since no difference between the lists is worked out.
     */
    public void updateData(ArrayList<BankListData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(BankListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BankListData data = dataList.get(position);
        BankListItemBinding v = holder.binding;
        v.name.setText(data.getAccountname());
        v.bank.setText(data.getBankname());
        v.accNo.setText(data.getAccountno());
        v.ifsc.setText(data.getIfsccode());
        // The slot named mobile shows the name on the card.
        v.mobile.setText(data.getNameoncard());
        v.status.setText(data.getStatusname());
        // The position is read at click time, so it stays right after items move, and it is -1 if
        // the row is gone.
        v.sendMoney.setOnClickListener(view -> callback.onClick("sendmoney", view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final BankListItemBinding binding;

        MyViewHolder(BankListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
