/*
 * Shows a sender's cards, one per row, and each bind works out from the card's status whether it
 * is active. That flag sets the status labels, the toggle button's label and action, and whether
 * send money is shown. ClickCallback gets an action string, the clicked view and the row's
 * position. updateData replaces the list and redraws every row.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.CardListItemBinding;
import com.nordalio.xpresso.models.CardListData;
import com.nordalio.xpresso.utility.ClickCallback;

import java.util.ArrayList;

/**
 * The cards of a card-to-account sender. An active card (status "A") offers "sendmoney" and
 * "deActivate"; an inactive one offers "Activate".
 */
public class CardToAccCardListAdap extends RecyclerView.Adapter<CardToAccCardListAdap.MyViewHolder> {
    private ArrayList<CardListData> dataList;
    private final Context context;
    private final ClickCallback callback;

    public CardToAccCardListAdap(ArrayList<CardListData> dataList, Context context, ClickCallback callback) {
        this.dataList = dataList;
        this.context = context;
        this.callback = callback;
    }

    public void updateData(ArrayList<CardListData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CardListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CardListData data = dataList.get(position);
        CardListItemBinding v = holder.binding;
        // Compared ignoring case, so "a" also counts as active; every other status is treated as
        // inactive.
        boolean active = data.getStatus().equalsIgnoreCase("A");
        v.name.setText(data.getNameoncard());
        v.bank.setText(data.getCardbank());
        v.accNo.setText(data.getCardno());
        v.ifsc.setText(data.getCardtype());
        v.mobile.setText("Expiry : " + data.getCardexpiry());
        v.status.setText(data.getVerificationstatus());
        v.activated.setText(active ? "Activated" : "Deactivated");
        v.deActivateBtn.setText(active ? "Deactivate" : "Activate");
        // The action string is fixed at bind time to match the label shown, so a tap on
        // "Deactivate" sends "deActivate" and a tap on "Activate" sends "Activate".
        v.deActivateBtn.setOnClickListener(view -> callback.onClick(active ? "deActivate" : "Activate", view, holder.getAdapterPosition()));
        // The reason panel is hidden when remarks are empty and also when they hold the literal
        // text "null".
        v.rejectedReasonP.setVisibility(data.getRemarks().isEmpty() || data.getRemarks().equals("null") ? View.GONE : View.VISIBLE);
        v.rejectedReason.setText(data.getRemarks());
        // Send money shows only on active cards; its listener is set on every row, but a hidden
        // button can't be tapped.
        v.sendMoney.setVisibility(active ? View.VISIBLE : View.GONE);
        v.sendMoney.setOnClickListener(view -> callback.onClick("sendmoney", view, holder.getAdapterPosition()));
        // Delete is hidden on every row.
        v.delete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final CardListItemBinding binding;

        MyViewHolder(CardListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
