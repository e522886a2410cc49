/*
 * RecyclerView adapter that shows one saved bank account per row: name, number, IFSC, mobile, bank
 * and created and updated dates. A tap on a row's submit button is passed to the TaskEventInteface
 * callback with GET_FUNDTRANSFER_TAG and that row's position.
 */
package com.nordalio.xpresso.views.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FundtransferListitemBinding;
import com.nordalio.xpresso.models.fund.AepsAccdetData;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

public class FundListAdapter extends RecyclerView.Adapter<FundListAdapter.MyViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list by reference, so it must
     * not be null, because getItemCount calls size on it.
     */
    ArrayList<AepsAccdetData> dataList =new ArrayList();

    Context  context;
    TaskEventInteface taskEventInteface;


    public FundListAdapter(ArrayList<AepsAccdetData> horizontalList, Context context, TaskEventInteface taskEventInteface) {
        this.dataList = horizontalList;
      this.context = context;
      this.taskEventInteface = taskEventInteface;
    }




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fundtransfer_listitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
      // Prefixing "" turns each value into a String, so a null getter result shows as the text
      // "null".
      holder.binding.accountName.setText(""+dataList.get(position).getAccountname());
      holder.binding.accountNo.setText(""+dataList.get(position).getAccountno());
      holder.binding.ifscCode.setText(""+dataList.get(position).getIfsccode());
      holder.binding.mobileNo.setText(""+dataList.get(position).getMobile());
      holder.binding.bankName.setText(""+dataList.get(position).getBankname());
         holder.binding.createdDate.setText(""+dataList.get(position).getCreateddate());
         holder.binding.updatedDate.setText(""+dataList.get(position).getLastupdateddate());

      // A new listener is set on every bind, replacing the previous one on a recycled holder. It
      // reports the position captured when this row was bound.
      holder.binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               taskEventInteface.getEvent(AppGlobal.getApiMethods().GET_FUNDTRANSFER_TAG,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Binds to the inflated view, so it expects the fundtransfer_listitem layout that
     * onCreateViewHolder inflates.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        FundtransferListitemBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = FundtransferListitemBinding.bind(view);
        }
    }
}
