/*
 * Shows one PG charge slab per row, taking the minimum amount, maximum amount and charge from
 * ChangePgModel's fields. The list is fixed at construction and has no update method.
 */
package com.nordalio.xpresso.views.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.ChangePgChargeBinding;
import com.nordalio.xpresso.models.ChangePgModel;

import java.util.ArrayList;

/**
 * The PG charge slabs: amount range and charge, one row each.
 */
public class ChangePgChargeAdapter extends RecyclerView.Adapter<ChangePgChargeAdapter.MyViewHolder> {
    private final ArrayList<ChangePgModel> dataList;

    public ChangePgChargeAdapter(ArrayList<ChangePgModel> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ChangePgChargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChangePgModel data = dataList.get(position);
        // Each field goes into its view as stored, with no formatting or currency added.
        holder.binding.minAmnt.setText(data.minAmnt);
        holder.binding.maxAmnt.setText(data.maxAmnt);
        holder.binding.charge.setText(data.charge);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final ChangePgChargeBinding binding;

        MyViewHolder(ChangePgChargeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
