/*
 * RecyclerView adapter that draws one receipt row per MtNewTxnRecipetList item. Each row copies
 * the item's fields into its views and adds the current user's name and code from
 * AppGlobal.userData.
 */
package com.nordalio.xpresso.views.dmt.v8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.V8TxnrecieptListitemBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

public class V8TxnRecieptListAdap extends RecyclerView.Adapter<V8TxnRecieptListAdap.MyViewHolder> {
    Context context;
    /**
     * The constructor replaces this with the caller's own list (no copy), so later changes to that
     * list need notify calls before they appear.
     */
    ArrayList<MtNewTxnRecipetList> dataList = new ArrayList<>();
    TaskEventInteface taskEventInteface;
    public V8TxnRecieptListAdap(ArrayList<MtNewTxnRecipetList> horizontalList, Context context, TaskEventInteface taskEventInteface) {
        dataList = horizontalList;
        this.context = context;
        this.taskEventInteface=taskEventInteface;
    }

    @Override
    public V8TxnRecieptListAdap.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params resolve, but not attached; the
        // RecyclerView attaches it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v8_txnreciept_listitem, parent, false);
        // Replaces the inflated params so each row fills the width and its height wraps its
        // content.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(lp);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Every view is set again on each bind because holders are recycled and would otherwise
        // show an older item's values.
        setDataInView(holder.binding, dataList.get(position));

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Several fields are reused: desc shows the date, accBal shows info5, sender shows info1 and
     * ifsc shows info2. The CSP line is the same on every row; for example, user name N and code C
     * give "N [ C ]".
     */
    private void setDataInView(V8TxnrecieptListitemBinding binding, MtNewTxnRecipetList item) {
        binding.txnId.setText(item.getTransactionid());
        binding.txnAmnt.setText(item.getTxnamount());
        binding.status.setText(item.getStatusname());
        binding.desc.setText(item.getTxndate());
        binding.cspName.setText(AppGlobal.userData.UserName + " [ "+ AppGlobal.userData.UserCode+" ]");
        binding.accBal.setText(item.getInfo5());
        binding.sender.setText(item.getInfo1());
        binding.ifsc.setText(item.getInfo2());
        binding.txnFee.setText(item.getTxnfee());
        binding.txnMode.setText(item.getSertype());
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        V8TxnrecieptListitemBinding binding;
        public MyViewHolder(View view) {
            super(view);
            // The binding is made once per holder, so later binds reuse it instead of looking the
            // views up again.
            binding = V8TxnrecieptListitemBinding.bind(view);
        }
    }
}
