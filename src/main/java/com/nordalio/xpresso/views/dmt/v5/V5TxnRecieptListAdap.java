/*
 * Shows transaction receipt rows in a RecyclerView, one per MtNewTxnRecipetList entry. Each row is
 * inflated from v5_txnreciept_listitem and filled by setDataInView from its entry, plus the
 * signed-in user's name and code from AppGlobal.userData.
 */
package com.nordalio.xpresso.views.dmt.v5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.V5TxnrecieptListitemBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

public class V5TxnRecieptListAdap extends RecyclerView.Adapter<V5TxnRecieptListAdap.MyViewHolder> {

    Context context;
    ArrayList<MtNewTxnRecipetList> dataList = new ArrayList<>();
    TaskEventInteface taskEventInteface;

    public V5TxnRecieptListAdap(ArrayList<MtNewTxnRecipetList> horizontalList, Context act, TaskEventInteface taskEventInteface) {
        // Keeps the passed list itself rather than a copy, so changes to it appear in the rows
        // once the adapter is notified.
        dataList = horizontalList;
        context = act;
        this.taskEventInteface = taskEventInteface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.v5_txnreciept_listitem, parent, false);
        // Replaces the inflated layout params with full width and wrap-content height.
        v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return new V5TxnRecieptListAdap.MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        setDataInView(holder.binding, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        V5TxnrecieptListitemBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = V5TxnrecieptListitemBinding.bind(view);
        }
    }

    private void setDataInView(V5TxnrecieptListitemBinding v, MtNewTxnRecipetList data){
        v.txnId.setText(data.getTransactionid());
        v.status.setText(data.getStatusname());
        v.desc.setText(data.getTxndate());
        v.txnAmnt.setText(data.getTxnamount());

        // Formatted as name, then code in brackets, e.g. "Name [ Code ]".
        v.cspName.setText(AppGlobal.userData.UserName + " [ "+AppGlobal.userData.UserCode +" ]");
        v.accBal.setText(data.getInfo5());

        v.sender.setText(data.getInfo1());
        v.ifsc.setText(data.getInfo2());
        // Any status whose lowercase form contains f hides the fee row; "Failed" hides it, while
        // "Success" has no f and shows the fee.
        if (data.getStatusname().contains("Failed") || data.getStatusname().toLowerCase().contains("f"))
            v.txnParent.setVisibility(View.GONE);
        else {
            v.txnParent.setVisibility(View.VISIBLE);
            v.txnFee.setText(data.getTxnfee());
        }

        v.txnMode.setText(data.getSertype());


    }

}
