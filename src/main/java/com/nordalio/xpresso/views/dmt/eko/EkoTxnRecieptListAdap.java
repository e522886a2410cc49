/*
 * Binds each receipt record to one inflated row, showing the logged-in user's name and code, the
 * record's fields and its status. The adapter keeps the caller's list reference as given, so the
 * row count is whatever that list holds when the RecyclerView asks. Each holder keeps its
 * generated binding, so binding reaches the views directly.
 */
package com.nordalio.xpresso.views.dmt.eko;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.EkoTxnrecieptListitemBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/**
 * The rows of an Eko receipt. The row model keeps the reply's info3 (beneficiary) as info1,
 * info2 (IFSC), info4 (transfer mode) as sertype and info5 (account number).
 */
public class EkoTxnRecieptListAdap extends RecyclerView.Adapter<EkoTxnRecieptListAdap.MyViewHolder> {

    /**
     * The caller's list itself, not a copy; changes to it show only after the RecyclerView is
     * notified.
     */
    private final ArrayList<MtNewTxnRecipetList> dataList;

    public EkoTxnRecieptListAdap(ArrayList<MtNewTxnRecipetList> list, Context context, TaskEventInteface taskEventInteface) {
        this.dataList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(EkoTxnrecieptListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MtNewTxnRecipetList data = dataList.get(position);
        EkoTxnrecieptListitemBinding b = holder.binding;
        // Comes from the global user data, so every row shows the same user, whatever the record.
        b.cspName.setText(AppGlobal.userData.UserName + " [ " + AppGlobal.userData.UserCode + " ]");
        b.sender.setText(data.getInfo1());
        b.ifsc.setText(data.getInfo2());
        b.payoutReceiptAcountnumber.setText(data.getInfo5());
        b.txnMode.setText(data.getSertype());
        b.txnId.setText(data.getTransactionid());
        b.txnAmnt.setText(data.getTxnamount());
        b.desc.setText(data.getTxndate());
        b.status.setText(data.getStatusname());
        // A failed transfer charges no fee, so the fee is hidden.
        boolean failed = data.getStatusname().toLowerCase().contains("fail");
        // Both branches set visibility because holders are recycled; a row once hidden would
        // otherwise stay hidden for a later successful record.
        b.tf.setVisibility(failed ? View.GONE : View.VISIBLE);
        b.txnFee.setVisibility(failed ? View.GONE : View.VISIBLE);
        b.txnFee.setText(data.getTxnfee());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the binding so onBindViewHolder reaches the row's views without lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final EkoTxnrecieptListitemBinding binding;

        MyViewHolder(EkoTxnrecieptListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
