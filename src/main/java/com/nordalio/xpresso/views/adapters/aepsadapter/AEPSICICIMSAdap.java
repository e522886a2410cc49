/*
 * Binds a list of AepsICICIMSData entries to rows of the v1_txnreciept_listitem layout, one row
 * per list element, copying date, type, amount and narration into four text views. The constructor
 * keeps the caller's list reference, so the row count is whatever that list holds when the
 * RecyclerView next asks.
 */
package com.nordalio.xpresso.views.adapters.aepsadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.V1TxnrecieptListitemBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsICICIMSData;

import java.util.ArrayList;

/**
 * One row per mini-statement entry (date, type, amount, narration), for the AEPS mini-statement
 * receipts.
 */
public class AEPSICICIMSAdap extends RecyclerView.Adapter<AEPSICICIMSAdap.MyViewHolder> {
    ArrayList<AepsICICIMSData> dataList;
    Context context;

    public AEPSICICIMSAdap(ArrayList<AepsICICIMSData> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        V1TxnrecieptListitemBinding binding;

        public MyViewHolder(View view) {
            super(view);
            // bind() attaches to a view that is already inflated instead of inflating again, so
            // the view must come from v1_txnreciept_listitem for the ids to resolve.
            binding = V1TxnrecieptListitemBinding.bind(view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML layout params apply while leaving it
        // to the RecyclerView to add the row.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v1_txnreciept_listitem, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        // The position indexes the list directly, so the list must not shrink between getItemCount
        // and binding without a notify call.
        AepsICICIMSData data = dataList.get(i);
        holder.binding.singleitemDate.setText(data.getDate());
        holder.binding.singleitemTxntype.setText(data.getTxnType());
        holder.binding.singleitemAmount.setText(data.getAmount());
        holder.binding.singleitemNarration.setText(data.getNarration());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return dataList.size();
    }
}
