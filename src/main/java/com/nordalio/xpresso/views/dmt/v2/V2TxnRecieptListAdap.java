/*
 * A RecyclerView adapter that shows one transaction receipt row for each DmtTxnRecipetList item in
 * the list given to the constructor. onCreateViewHolder inflates the row and wraps its binding in
 * MyViewHolder, and onBindViewHolder fills it through setDataInView. The item count follows the
 * size of that list.
 */
package com.nordalio.xpresso.views.dmt.v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.V2TxnrecieptListitemBinding;
import com.nordalio.xpresso.models.DmtTxnRecipetList;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

public class V2TxnRecieptListAdap extends RecyclerView.Adapter<V2TxnRecieptListAdap.MyViewHolder> {
    ArrayList<DmtTxnRecipetList> dataList = new ArrayList<>();
    Context context;
    TaskEventInteface taskEventInteface;

    public V2TxnRecieptListAdap(ArrayList<DmtTxnRecipetList> horizontalList, Context context, TaskEventInteface taskEventInteface) {
        // Keeps the caller's list itself, so later changes to it show only after the adapter is
        // notified.
        this.dataList = horizontalList;
        this.context = context;
        this.taskEventInteface = taskEventInteface;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        V2TxnrecieptListitemBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = V2TxnrecieptListitemBinding.bind(view);
        }
    }


    @Override
    public V2TxnRecieptListAdap.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_txnreciept_listitem, parent, false);
        // Replaces the inflated layout params so each row fills the width and wraps its height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(params);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        setDataInView(myViewHolder.binding, dataList.get(i));

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    private void setDataInView(V2TxnrecieptListitemBinding binding, DmtTxnRecipetList data) {
        binding.txnId.setText(data.getTransactionid());
        binding.status.setText(data.getStatusname());
        binding.desc.setText(data.getTxndate());
        // The operator name and code come from the global AppGlobal.userData, so every row shows
        // the same value, and it must be set before binding.
        binding.cspName.setText(AppGlobal.userData.UserName + " [ " + AppGlobal.userData.UserCode + " ]");
        // The balance, sender and IFSC labels are filled from the generic info5, info1 and info2
        // fields of the item.
        binding.accBal.setText(data.getInfo5());
        binding.sender.setText(data.getInfo1());
        binding.ifsc.setText(data.getInfo2());
        binding.txnFee.setText(data.getTxnfee());
        binding.txnMode.setText(data.getSertype());
    }
}
