/*
 * Lists program-letter slab records handed in at construction and writes each record into one item
 * view. Service name and margin type are set as they are. The remaining values are prefixed with a
 * label. The list reference is final, so new rows appear only when the owner changes that list and
 * notifies the adapter.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.ContentProgramletterListitemBinding;
import com.nordalio.xpresso.models.ProgramLetterData;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/**
 * The margin and charge slabs of one agency's services in the program letter.
 */
public class ProgramLetterAdap extends RecyclerView.Adapter<ProgramLetterAdap.MyViewHolder> {
    private final ArrayList<ProgramLetterData> dataList;
    private final Context context;
    private final TaskEventInteface event;

    public ProgramLetterAdap(ArrayList<ProgramLetterData> dataList, Context context, TaskEventInteface event) {
        this.dataList = dataList;
        this.context = context;
        this.event = event;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ContentProgramletterListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProgramLetterData data = dataList.get(position);
        ContentProgramletterListitemBinding v = holder.binding;
        // A null from either getter here leaves the view empty rather than showing text.
        v.progletterItemSertype.setText(data.getServicename());
        v.progletterItemDistrtpe.setText(data.getMargintype());
        // Concatenation renders a null as "Slab : null" and a number through its string form, so a
        // slab of 1000 shows "Slab : 1000".
        v.progletterItemSlab.setText("Slab : " + data.getSlab());
        v.progletterItemCharge.setText("Charge : " + data.getCharge());
        v.progletterItemChargetype.setText("Charge type : " + data.getChargetype());
        // The Margin line shows getMargin1 in the view named progletterItemComission.
        v.progletterItemComission.setText("Margin : " + data.getMargin1());
        v.progletterItemLastdate.setText("Updated : " + data.getLastupdateddate());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final ContentProgramletterListitemBinding binding;

        MyViewHolder(ContentProgramletterListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
