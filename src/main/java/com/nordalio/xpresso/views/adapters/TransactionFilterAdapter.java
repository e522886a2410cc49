/*
 * Draws filter chips from TransactionFilterButton entries, styles each one by its pressed flag and
 * reports taps to the screen. The adapter never changes the pressed flags itself. The receiver of
 * the event must update them and notify the adapter, and onBindViewHolder then restyles the chips.
 */
package com.nordalio.xpresso.views.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.TransactionFilterItemBinding;
import com.nordalio.xpresso.models.TransactionFilterButton;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/**
 * The category chips above a transaction list. A tap sends TRANSACTION_FILTER_TAG with the chip's
 * position; the screen marks it pressed and filters.
 */
public class TransactionFilterAdapter extends RecyclerView.Adapter<TransactionFilterAdapter.MyViewHolder> {
    private final ArrayList<TransactionFilterButton> dataList;
    private final TaskEventInteface event;

    public TransactionFilterAdapter(ArrayList<TransactionFilterButton> dataList, TaskEventInteface event) {
        this.dataList = dataList;
        this.event = event;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(TransactionFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TransactionFilterButton data = dataList.get(position);
        holder.binding.transactionFilter1.setText(data.getText());
        // Both branches set the background and the text colour, so a recycled chip that was
        // pressed does not keep the blue style when bound to an unpressed entry.
        if (data.isPressed()) {
            holder.binding.transactionFilter1.setBackgroundResource(R.drawable.blue_box_bg);
            // ContextCompat.getColor resolves the colour resource to its ARGB value, which
            // setTextColor needs instead of the resource id.
            holder.binding.transactionFilter1.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        } else {
            // An unpressed chip gets a plain white background colour in place of the drawable,
            // with text_color text.
            holder.binding.transactionFilter1.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            holder.binding.transactionFilter1.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color));
        }
        // The position is read at tap time, so after rows move it still names the chip that was
        // tapped. It is RecyclerView.NO_POSITION (-1) if the chip is being removed.
        holder.binding.transactionFilter1.setOnClickListener(v -> event.getEvent(AppGlobal.TRANSACTION_FILTER_TAG, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final TransactionFilterItemBinding binding;

        MyViewHolder(TransactionFilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
