/*
 * A RecyclerView adapter that renders one receipt row per MtNewTxnRecipetList item. Each holder
 * binds its view once, and onBindViewHolder copies the item's fields into that binding. The list
 * passed to the constructor replaces the initial empty list and is read at bind time, so the row
 * count follows that same list object.
 */
package com.nordalio.xpresso.views.dmt.v9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.V9TxnrecieptListitemBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

public class V9TxnRecieptListAdap extends RecyclerView.Adapter<V9TxnRecieptListAdap.MyViewHolder> {

    ArrayList<MtNewTxnRecipetList> dataList = new ArrayList<>();
    Context context;
    TaskEventInteface taskEventInteface;

    public V9TxnRecieptListAdap(ArrayList<MtNewTxnRecipetList> horizontalList, Context context, TaskEventInteface eventInteface) {
        this.dataList = horizontalList;
        this.context = context;
        this.taskEventInteface = eventInteface;

    }


    @Override
    public V9TxnRecieptListAdap.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.v9_txnreciept_listitem, parent, false);
        // The layout params from inflation are replaced with RelativeLayout params that fill the
        // parent's width and wrap the content's height.
        v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(V9TxnRecieptListAdap.MyViewHolder holder, final int position) {
        setDataInView(holder.binding, dataList.get(position));
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        V9TxnrecieptListitemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The binding is created once per holder, so rebinding a recycled row reuses the same
            // view references.
            binding = V9TxnrecieptListitemBinding.bind(itemView);
        }
    }

    /**
     * desc shows the transaction date, accBal shows info5, sender shows info1 and ifsc shows
     * info2. cspName comes from the logged-in user in AppGlobal.userData and reads the same on
     * every row, formatted as "Name [ Code ]".
     */
    private void setDataInView(V9TxnrecieptListitemBinding binding, MtNewTxnRecipetList cspdata) {
        binding.txnId.setText(cspdata.getTransactionid());
        binding.status.setText(cspdata.getStatusname());
        binding.desc.setText(cspdata.getTxndate());
        binding.cspName.setText(AppGlobal.userData.UserName+" [ "+AppGlobal.userData.UserCode+" ]");
        binding.accBal.setText(cspdata.getInfo5());
        binding.sender.setText(cspdata.getInfo1());
        binding.ifsc.setText(cspdata.getInfo2());
        binding.txnFee.setText(cspdata.getTxnfee());
        binding.txnMode.setText(cspdata.getSertype());

    }

}
