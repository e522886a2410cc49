/*
 * Shows one CardListData per row in a row layout whose slots are named for bank details, so the
 * card number goes in the account slot, the card type in the IFSC slot and the expiry in the
 * mobile slot. Tapping import sends "import" and the row's current position to the
 * TaskEventInteface.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.V2importBenelistBinding;
import com.nordalio.xpresso.models.CardListData;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/**
 * The cards offered for import; "import" on a row reports its position.
 */
public class CardImportAdap extends RecyclerView.Adapter<CardImportAdap.MyViewHolder> {
    private final ArrayList<CardListData> dataList;
    private final Context context;
    private final TaskEventInteface event;

    public CardImportAdap(ArrayList<CardListData> dataList, Context context, TaskEventInteface event) {
        this.dataList = dataList;
        this.context = context;
        this.event = event;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(V2importBenelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CardListData data = dataList.get(position);
        holder.binding.beneflistName.setText(data.getNameoncard());
        holder.binding.beneflistAc.setText(data.getCardno());
        holder.binding.beneflistBank.setText(data.getCardbank());
        holder.binding.beneflistIfsc.setText(data.getCardtype());
        holder.binding.beneflistMob.setText(data.getCardexpiry());
        // The position is read when the click happens, not captured at bind time, so it follows
        // the row if items move; it is NO_POSITION (-1) if the row has been removed.
        holder.binding.beneflistImportBtn.setOnClickListener(v -> event.getEvent("import", holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final V2importBenelistBinding binding;

        MyViewHolder(V2importBenelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
