/*
 * Shows transaction receipt records in a RecyclerView, one row per entry of the list given to the
 * constructor. onCreateViewHolder inflates and sizes each row, and onBindViewHolder fills it from
 * the record at that position. Each row shows the record's id, status, date, fee, service type and
 * info fields, plus the logged-in user's name and code taken from AppGlobal.
 */
package com.nordalio.xpresso.views.dmt.v3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.V3TxnrecieptListitemBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

public class V3TxnRecieptListAdap extends RecyclerView.Adapter<V3TxnRecieptListAdap.MyViewHolder> {
    Context context;
    TaskEventInteface taskEventInteface;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        V3TxnrecieptListitemBinding binding;
        public MyViewHolder(View view) {
            super(view);
            binding= V3TxnrecieptListitemBinding.bind(view);
        }
    }
    ArrayList<MtNewTxnRecipetList> dataList=new ArrayList<>();

    public V3TxnRecieptListAdap(ArrayList<MtNewTxnRecipetList> horizontalList, Context context, TaskEventInteface taskEventInteface) {
        // Keeps the caller's own list rather than a copy, so changes made to it show only after
        // the adapter is notified.
        this.dataList = horizontalList;
        this.context=context;
        this.taskEventInteface=taskEventInteface;
    }

    @Override
    public V3TxnRecieptListAdap.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.v3_txnreciept_listitem, parent, false);
        // Sets the row to full width and content height, replacing the layout params of the
        // inflated root.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, // Set the width
                RelativeLayout.LayoutParams.WRAP_CONTENT // Set the height
        );

        itemView.setLayoutParams(layoutParams);
        return new V3TxnRecieptListAdap.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final V3TxnRecieptListAdap.MyViewHolder holder, final int position) {
        // The position indexes dataList directly, so it must stay below getItemCount.
        MtNewTxnRecipetList propertyData=dataList.get(position);
        setDataInView(holder.binding,propertyData);

    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    private void setDataInView(V3TxnrecieptListitemBinding binding,MtNewTxnRecipetList item){
        binding.txnId.setText(item.getTransactionid());
        binding.status.setText(item.getStatusname());
        // The desc view holds the transaction date.
        binding.desc.setText(item.getTxndate());

        // The same text appears on every row; a name A with code 7 gives "A [ 7 ]".
        binding.cspName.setText(AppGlobal.userData.UserName+ " [ "+AppGlobal.userData.UserCode+" ]");
        // info5 fills the balance view, info1 the sender and info2 the IFSC.
        binding.accBal.setText(item.getInfo5());
        binding.sender.setText(item.getInfo1());
        binding.ifsc.setText(item.getInfo2());
        binding.txnFee.setText(item.getTxnfee());
        binding.txnMode.setText(item.getSertype());

    }
}
