/*
 * Binds each MtNewTxnRecipetList entry to a row of the v6_txnreciept_listitem layout for a
 * RecyclerView of transaction receipts. Each row shows the entry's id, status, date, mode and
 * extra info fields along with the current user's name and code. The fee row appears only for some
 * statuses.
 */
package com.nordalio.xpresso.views.dmt.v6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.V6TxnrecieptListitemBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

public class V6TxnRecieptListAdap extends RecyclerView.Adapter<V6TxnRecieptListAdap.MyViewHolder> {
    ArrayList<MtNewTxnRecipetList> dataList = new ArrayList<>();
    Context context;
    TaskEventInteface taskEventInteface;

    /**
     * Keeps the list reference it is given rather than a copy, so later changes to that list
     * appear once the adapter is notified.
     */
    public V6TxnRecieptListAdap(ArrayList<MtNewTxnRecipetList> horizontalList, Context context, TaskEventInteface taskEventInteface) {
        dataList = horizontalList;
        this.context = context;
        this.taskEventInteface = taskEventInteface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.v6_txnreciept_listitem, parent, false);
        // Overrides the inflated layout parameters so that each row fills the parent's width and
        // wraps its height.
        vi.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(vi);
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

        V6TxnrecieptListitemBinding binding;
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = V6TxnrecieptListitemBinding.bind(itemView);
        }
    }

    private void setDataInView(V6TxnrecieptListitemBinding binding, MtNewTxnRecipetList rl){
        binding.txnId.setText(rl.getTransactionid());
        binding.status.setText(rl.getStatusname());
        // The desc view shows the transaction date.
        binding.desc.setText(rl.getTxndate());
        // Comes from the logged-in user in AppGlobal, so every row shows the same name and code.
        binding.cspName.setText(AppGlobal.userData.UserName + " [ " + AppGlobal.userData.UserCode + " ]");
        binding.accBal.setText(rl.getInfo5());
        binding.sender.setText(rl.getInfo1());
        binding.ifsc.setText(rl.getInfo2());
        // The status is lowercased before the check for "f", so any status with an f or F in it
        // hides the fee row. For example, "Failed" hides it and "Success" shows it with the
        // entry's fee.
        if (rl.getStatusname().contains("Failed") || rl.getStatusname().toLowerCase().contains("f"))
            binding.txnParent.setVisibility(View.GONE);
        else {
            binding.txnParent.setVisibility(View.VISIBLE);
            binding.txnFee.setText(rl.getTxnfee());
        }
        binding.txnMode.setText(rl.getSertype());
    }
}
