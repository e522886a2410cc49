/*
 * Fills one receipt row per transaction in the given list, using the v7_txnreciept_listitem
 * layout. Each row shows its own transaction fields next to the logged-in user's name and code.
 * The user's name and code are the same on every row.
 */
package com.nordalio.xpresso.views.dmt.v7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.V7TxnrecieptListitemBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

public class V7TxnRecieptListAdap extends RecyclerView.Adapter<V7TxnRecieptListAdap.MyViewHolder> {
    ArrayList<MtNewTxnRecipetList> dataList = new ArrayList<>();
    Context context;
    TaskEventInteface taskEventInteface;

    /**
     * The list passed in is used directly as the data source. getItemCount and onBindViewHolder
     * read it on each call.
     */
    public V7TxnRecieptListAdap(ArrayList<MtNewTxnRecipetList> horizontalList, Context context, TaskEventInteface taskEventInteface) {
        this.dataList = horizontalList;
        this.context = context;
        this.taskEventInteface = taskEventInteface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.v7_txnreciept_listitem, parent, false);
        // The inflated row's layout params are replaced so every row spans the full width and
        // wraps its height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {
        MtNewTxnRecipetList item = dataList.get(pos);
        setDataInView(holder.binding, item);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private com.nordalio.xpresso.databinding.V7TxnrecieptListitemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused each time the holder is rebound to
            // a new position.
            binding = V7TxnrecieptListitemBinding.bind(itemView);
        }
    }

    private void setDataInView(V7TxnrecieptListitemBinding binding, MtNewTxnRecipetList item) {

        binding.txnId.setText(item.getTransactionid());
        binding.status.setText(item.getStatusname());
        // Several views show fields other than their names suggest: desc gets the transaction
        // date, accBal gets info5, sender gets info1 and ifsc gets info2.
        binding.desc.setText(item.getTxndate());
        // This comes from AppGlobal.userData, not the row. For example, UserName "ABC" and
        // UserCode "X1" show "ABC [ X1 ]" on every row.
        binding.cspName.setText(AppGlobal.userData.UserName+" [ "+AppGlobal.userData.UserCode+" ]");
        binding.accBal.setText(item.getInfo5());
        binding.sender.setText(item.getInfo1());
        binding.ifsc.setText(item.getInfo2());
        binding.txnFee.setText(item.getTxnfee());
        binding.txnMode.setText(item.getSertype());
    }
}
