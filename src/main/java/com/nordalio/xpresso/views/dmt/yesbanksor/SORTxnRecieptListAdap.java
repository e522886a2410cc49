/*
 * Fills a RecyclerView with transaction receipt rows. The constructor takes the receipt list, and
 * onCreateViewHolder inflates and binds one row layout. onBindViewHolder then passes the receipt
 * at each position to setDataInView, which copies its fields into the row's views. Each row also
 * shows the logged-in user's name and code from AppGlobal.userData, and the fee line is shown or
 * hidden according to the receipt's status text.
 */
package com.nordalio.xpresso.views.dmt.yesbanksor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.SorTxnrecieptListitemBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

public class SORTxnRecieptListAdap extends RecyclerView.Adapter<SORTxnRecieptListAdap.MyViewHolder> {
    Context context;
    ArrayList<MtNewTxnRecipetList> dataList = new ArrayList<>();
    TaskEventInteface taskEventInteface;

    public SORTxnRecieptListAdap(ArrayList<MtNewTxnRecipetList> recipetLists,
                                 Context context, TaskEventInteface eventInteface) {
        // The caller's list is kept as given, not copied, so the item count and binding follow
        // whatever that list holds when the RecyclerView next asks.
        this.dataList = recipetLists;
        this.context = context;
        this.taskEventInteface = eventInteface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the view
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.sor_txnreciept_listitem,
                parent,
                false);
        // Replaces the params set at inflation with full-width, wrap-content ones, so each row
        // spans the list width and sizes to its content.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The adapter position indexes dataList directly, so the list order is the display order.
        setDataInView(holder.binding, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private void setDataInView(SorTxnrecieptListitemBinding itemBinding, MtNewTxnRecipetList recipetList) {
        itemBinding.txnId.setText(recipetList.getTransactionid());
        itemBinding.txnAmnt.setText(recipetList.getTxnamount());
        itemBinding.status.setText(recipetList.getStatusname());
        itemBinding.desc.setText(recipetList.getTxndate());
        // Every row gets the same text, for example "Name [ CODE ]", built from the current user
        // rather than from the receipt.
        itemBinding.cspName.setText(AppGlobal.userData.UserName + " [ " + AppGlobal.userData.UserCode + " ]");
        itemBinding.accBal.setText(recipetList.getInfo5());
        itemBinding.sender.setText(recipetList.getInfo1());
        itemBinding.ifsc.setText(recipetList.getInfo2());
        // Any status whose lower-cased text contains an "f" hides the fee block: "Failed" hides
        // it, while "Success" shows it with the fee. The fee text is only set in the visible
        // branch.
        if (recipetList.getStatusname().contains("Failed") ||
                recipetList.getStatusname().toLowerCase().contains("f")){
            itemBinding.txnParent.setVisibility(View.GONE);
        }else {
            itemBinding.txnParent.setVisibility(View.VISIBLE);
            itemBinding.txnFee.setText(recipetList.getTxnfee());
        }
        itemBinding.txnMode.setText(recipetList.getSertype());

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        SorTxnrecieptListitemBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per holder and reused each time the holder is rebound to
            // another position.
            binding = SorTxnrecieptListitemBinding.bind(itemView);

        }
    }
}
