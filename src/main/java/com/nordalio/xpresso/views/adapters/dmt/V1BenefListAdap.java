/*
 * Shows beneficiary rows in the shared bene_list_item layout and forwards each row's two buttons
 * to a ClickCallback as an action string, the tapped view and the row's current position. The list
 * is typed with a wildcard over MTNewBenefData, so the V3, V5, V7, V8 and V9 subclasses shown here
 * pass DMTv1MTBenefData lists through the same binding. updateData swaps the list and redraws
 * every row, and the verification area is worked out from one string per record.
 */
package com.nordalio.xpresso.views.adapters.dmt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.BeneListItemBinding;
import com.nordalio.xpresso.models.MTNewBenefData;
import com.nordalio.xpresso.utility.ClickCallback;

import java.util.ArrayList;

/**
 * A sender's beneficiaries, each with "sendmoney" and "delete" buttons reported to the
 * ClickCallback with the row's position. The verified mark shows only when the list says whether
 * the account was verified.
 */
public class V1BenefListAdap extends RecyclerView.Adapter<V1BenefListAdap.MyViewHolder> {

    /**
     * The adapter only reads the list with get and size, so a list of any MTNewBenefData subtype
     * can be held here.
     */
    private ArrayList<? extends MTNewBenefData> dataList;
    private final ClickCallback clickCallback;

    public V1BenefListAdap(ArrayList<? extends MTNewBenefData> list, Context context, ClickCallback clickCallback) {
        this.dataList = list;
        this.clickCallback = clickCallback;
    }

    public void updateData(ArrayList<? extends MTNewBenefData> list) {
        this.dataList = list;
        // The new list is not diffed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(BeneListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MTNewBenefData data = dataList.get(position);
        BeneListItemBinding b = holder.binding;
        b.name.setText(data.getBenef_name());
        b.bank.setText(data.getBenef_bank());
        b.accNo.setText(data.getBenef_account());
        b.ifsc.setText(data.getBenef_ifsc());
        b.mobile.setText(data.getBenef_mobile());
        // A null flag is treated as empty so the equalsIgnoreCase calls below cannot throw, and an
        // empty flag hides the whole verification area.
        String verified = data.getIsverified() == null ? "" : data.getIsverified();
        b.verification.setVisibility(verified.isEmpty() ? View.GONE : View.VISIBLE);
        // For example, "y" or "TRUE" shows the verified badge, "N" or "false" shows the unverified
        // badge, and "" hides the area while its two badges are still set.
        boolean yes = verified.equalsIgnoreCase("Y") || verified.equalsIgnoreCase("true");
        b.verified.setVisibility(yes ? View.VISIBLE : View.GONE);
        b.unverified.setVisibility(yes ? View.GONE : View.VISIBLE);
        // getAdapterPosition is read when the button is tapped, not at bind time, so the index
        // stays right after rows move. It is RecyclerView.NO_POSITION (-1) for a row that is being
        // removed. The listeners are set again on each bind because holders are recycled.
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
