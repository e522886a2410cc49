/*
 * Binds refund-pending transactions to rows that start collapsed, with a toggle that expands the
 * detail lines. Each action button is forwarded to the screen through TaskEventInteface. Whether a
 * row is expanded lives only in view visibility, not in the data. That is why onBindViewHolder
 * collapses the row on every bind.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.RefundListItemBinding;
import com.nordalio.xpresso.models.TxnListData;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/**
 * The rows of the refund-pending list. Row actions reach the screen as events with the row position:
 * "refund", "reinitiate", "print", "share" and "addComp".
 * "View More" shows or hides the row's details.
 */
public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.MyViewHolder> {
    /**
     * The positions sent with events are adapter positions, that is, indexes into this list.
     */
    private final ArrayList<TxnListData> dataList;
    private final Context context;
    private final TaskEventInteface event;

    public RefundAdapter(ArrayList<TxnListData> dataList, Context context, TaskEventInteface event) {
        this.dataList = dataList;
        this.context = context;
        this.event = event;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(RefundListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TxnListData data = dataList.get(position);
        RefundListItemBinding v = holder.binding;
        v.serviceName.setText(data.getTxn_serName());
        v.amnt.setText("\u20B9 " + data.getTxn_amount());
        v.serviceType.setText(data.getTxn_serType());
        v.transId.setText(data.getTrans_id());
        v.date.setText(data.getTxn_date());
        v.status.setText(data.getTxn_status());
        // The user code and name fill two views. setDetails never touches cspName, while
        // topinpendlistItemUsername is one of the detail lines it toggles.
        v.cspName.setText(data.getUsercodewithname());
        v.topinpendlistItemUsername.setText(data.getUsercodewithname());
        v.txnlistItemBenename.setText("Beneficiary : " + data.getBenename());
        v.txnlistItemRef.setText("Ref : " + data.getTxn_referance());
        v.txnlistItemRelatedref.setText("Related Ref : " + data.getRelatedreference());
        v.txnlistItemFee.setText("Fee : " + data.getTxn_fee());
        v.txnlistItemInfo1.setText("Info 1 : " + data.getTxn_info1());
        v.txnlistItemInfo2.setText("Info 2 : " + data.getTxn_info2());
        v.txnlistItemInfo4.setText("Info 4 : " + data.getTxn_info4());
        // Collapses on every bind, because a recycled holder can still be expanded from the
        // transaction it showed before.
        setDetails(v, false);
        // The fee line's visibility stands for the whole detail block: if it is not VISIBLE, the
        // block is collapsed and the tap expands it. Checking one line is enough, because
        // setDetails always sets all eight lines and the label together.
        v.viewMore.setOnClickListener(view -> setDetails(v, v.txnlistItemFee.getVisibility() != View.VISIBLE));
        // Each action sends the holder's position at tap time, not the bound one. That value is
        // RecyclerView.NO_POSITION (-1) if the row is being removed.
        v.refundBtn.setOnClickListener(view -> event.getEvent("refund", holder.getAdapterPosition()));
        v.reinitiateBtn.setOnClickListener(view -> event.getEvent("reinitiate", holder.getAdapterPosition()));
        v.print.setOnClickListener(view -> event.getEvent("print", holder.getAdapterPosition()));
        v.shareBtn.setOnClickListener(view -> event.getEvent("share", holder.getAdapterPosition()));
        v.raiseIssue.setOnClickListener(view -> event.getEvent("addComp", holder.getAdapterPosition()));
    }

    /**
     * Uses GONE rather than INVISIBLE, so collapsed detail lines take no space and the row
     * shrinks. The toggle label is set to match the new state.
     */
    private static void setDetails(RefundListItemBinding v, boolean shown) {
        int visibility = shown ? View.VISIBLE : View.GONE;
        v.topinpendlistItemUsername.setVisibility(visibility);
        v.txnlistItemBenename.setVisibility(visibility);
        v.txnlistItemRef.setVisibility(visibility);
        v.txnlistItemRelatedref.setVisibility(visibility);
        v.txnlistItemFee.setVisibility(visibility);
        v.txnlistItemInfo1.setVisibility(visibility);
        v.txnlistItemInfo2.setVisibility(visibility);
        v.txnlistItemInfo4.setVisibility(visibility);
        v.viewMore.setText(shown ? "View Less" : "View More");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final RefundListItemBinding binding;

        MyViewHolder(RefundListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
