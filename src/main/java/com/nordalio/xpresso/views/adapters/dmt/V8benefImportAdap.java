/*
 * Lists DMTv1MTBenefData records in V2's v2import_benelist row layout, filling name, account, IFSC
 * and mobile. A tap on a row's import button reaches the TaskEventInteface as "import" with the
 * row's current position. The list is final and is never replaced, so its owner must notify the
 * adapter after editing it.
 */
package com.nordalio.xpresso.views.adapters.dmt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.V2importBenelistBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/**
 * The V8 beneficiaries offered for import into V2; a row's Import button reports "import" and its
 * position. The bank column holds V8's bank code, so it is not shown.
 */
public class V8benefImportAdap extends RecyclerView.Adapter<V8benefImportAdap.MyViewHolder> {

    /**
     * The reference never changes after construction, and the row count follows this list's size.
     */
    private final ArrayList<DMTv1MTBenefData> dataList;
    private final TaskEventInteface event;

    public V8benefImportAdap(ArrayList<DMTv1MTBenefData> list, Context context, TaskEventInteface event) {
        this.dataList = list;
        this.event = event;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(V2importBenelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DMTv1MTBenefData data = dataList.get(position);
        V2importBenelistBinding b = holder.binding;
        b.beneflistName.setText(data.getBenef_name());
        b.beneflistAc.setText(data.getBenef_account());
        // The bank text is set to empty on every bind, not left unset, so the bank column always
        // shows nothing.
        b.beneflistBank.setText("");
        b.beneflistIfsc.setText(data.getBenef_ifsc());
        b.beneflistMob.setText(data.getBenef_mobile());
        // The position is read when the button is tapped, so it tracks the row's current index and
        // is -1 while the row is being removed.
        b.beneflistImportBtn.setOnClickListener(v -> event.getEvent("import", holder.getAdapterPosition()));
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
