/*
 * Lists YesSorDMTBenefData beneficiaries in the shared bene_list_item row. Each row's verification
 * badges, name source, send button and activate/deactivate button follow two per-record flags. All
 * taps go to one ClickCallback as an action string with the row's current position, and updateData
 * replaces the list and rebinds every row.
 */
package com.nordalio.xpresso.views.adapters.dmt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.BeneListItemBinding;
import com.nordalio.xpresso.models.YesSorDMTBenefData;
import com.nordalio.xpresso.utility.ClickCallback;

import java.util.ArrayList;

/**
 * Yes Bank SOR beneficiaries. An active one (status "1") offers "sendmoney" and "delete"
 * (deactivate), an inactive one "activate"; a name not yet verified offers "GetReceipentName".
 */
public class YesSorBenefListAdap extends RecyclerView.Adapter<YesSorBenefListAdap.MyViewHolder> {

    private ArrayList<YesSorDMTBenefData> dataList;
    private final ClickCallback clickCallback;

    public YesSorBenefListAdap(ArrayList<YesSorDMTBenefData> list, Context context, ClickCallback clickCallback) {
        this.dataList = list;
        this.clickCallback = clickCallback;
    }

    public void updateData(ArrayList<YesSorDMTBenefData> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(BeneListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        YesSorDMTBenefData data = dataList.get(position);
        BeneListItemBinding b = holder.binding;
        // getIsVerifiedBenName must not be null here or binding throws; only "Y" in any case
        // counts as verified.
        boolean verified = data.getIsVerifiedBenName().equalsIgnoreCase("Y");
        // A verified row shows the name returned by verification, and any other row shows the name
        // as entered.
        b.name.setText(verified ? data.getVerifiedBenName() : data.getName());
        // No bank name is shown for these records, so the view is cleared on every bind.
        b.bank.setText("");
        b.accNo.setText(data.getAccountNo());
        b.ifsc.setText(data.getIfscCode());
        b.mobile.setText(data.getMobileNo());
        // Unlike the V2 list, the verification area is always visible, with exactly one of the two
        // badges showing.
        b.verification.setVisibility(View.VISIBLE);
        b.verified.setVisibility(verified ? View.VISIBLE : View.GONE);
        b.unverified.setVisibility(verified ? View.GONE : View.VISIBLE);
        // The listener is set even when the unverified badge is GONE. A gone view gets no taps, so
        // only unverified rows send "GetReceipentName".
        b.unverified.setOnClickListener(v -> clickCallback.onClick("GetReceipentName", v, holder.getAdapterPosition()));
        // getStatus must not be null. Only "1" means active, and any other value, such as "0", is
        // treated as inactive.
        boolean active = data.getStatus().equalsIgnoreCase("1");
        b.sendMoney.setVisibility(active ? View.VISIBLE : View.GONE);
        b.sendMoney.setOnClickListener(v -> clickCallback.onClick("sendmoney", v, holder.getAdapterPosition()));
        // For example, status "1" shows send money and a "Deactivate" button that sends "delete".
        // Status "0" hides send money and shows "Activate", which sends "activate". The active
        // flag is taken at bind time, so a status change shows only after a rebind.
        b.delete.setText(active ? "Deactivate" : "Activate");
        b.delete.setOnClickListener(v -> clickCallback.onClick(active ? "delete" : "activate", v, holder.getAdapterPosition()));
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
