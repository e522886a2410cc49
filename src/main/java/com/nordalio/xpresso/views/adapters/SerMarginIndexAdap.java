/*
 * Lists service-type agencies with name, id and a "Selected" marker, and reports each tap to the
 * screen with its position. The marker is read from isSertype_enable on each bind. After the
 * screen changes that flag, it must notify the adapter for the text to change.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.ContentSermarginindexlistBinding;
import com.nordalio.xpresso.models.MarginIndexSetTypeData;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/**
 * The agencies of the program letter as a list; a tap sends "sertypelist" with its position.
 */
public class SerMarginIndexAdap extends RecyclerView.Adapter<SerMarginIndexAdap.MyViewHolder> {
    private final ArrayList<MarginIndexSetTypeData> dataList;
    private final Context context;
    private final TaskEventInteface event;

    public SerMarginIndexAdap(ArrayList<MarginIndexSetTypeData> dataList, Context context, TaskEventInteface event) {
        this.dataList = dataList;
        this.context = context;
        this.event = event;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ContentSermarginindexlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MarginIndexSetTypeData data = dataList.get(position);
        holder.binding.sermarginindexItemSerName.setText(data.getSertype_name());
        holder.binding.sermarginindexItemSertype.setText(data.getSertype_id());
        // Sets an empty string instead of leaving the text alone, so a recycled row that showed
        // "Selected" for another item is cleared.
        holder.binding.sermarginindexItemMargindescr.setText(data.isSertype_enable() ? "Selected" : "");
        // The whole row view is the click target. The position is read at tap time, so it is
        // RecyclerView.NO_POSITION (-1) if the row is being removed.
        holder.itemView.setOnClickListener(v -> event.getEvent("sertypelist", holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final ContentSermarginindexlistBinding binding;

        MyViewHolder(ContentSermarginindexlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
