/*
 * Lists MTBenefData recipients in the v2import_benelist layout, with name, account, bank, IFSC and
 * mobile, and reports a tap on a row's import button to a TaskEventInteface as the event "import"
 * with that row's current position. The list reference is final and no update method exists, so
 * whoever owns the list must call the adapter's notify methods after changing it.
 */
package com.nordalio.xpresso.views.adapters.dmt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.V2importBenelistBinding;
import com.nordalio.xpresso.models.MTBenefData;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

/** The V2 recipients offered for import; a row's Import button reports "import" and its position. */
public class V2BenefImportAdap extends RecyclerView.Adapter<V2BenefImportAdap.MyViewHolder> {

    /**
     * The reference never changes after construction, and edits to the same list appear only after
     * a notify call.
     */
    private final ArrayList<MTBenefData> dataList;
    private final TaskEventInteface event;

    public V2BenefImportAdap(ArrayList<MTBenefData> list, Context context, TaskEventInteface event) {
        this.dataList = list;
        this.event = event;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(V2importBenelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row's text comes straight from the record's getters, so a null getter value leaves
        // that view blank.
        MTBenefData data = dataList.get(position);
        V2importBenelistBinding b = holder.binding;
        b.beneflistName.setText(data.getBenef_name());
        b.beneflistAc.setText(data.getBenef_account());
        b.beneflistBank.setText(data.getBenef_bank());
        b.beneflistIfsc.setText(data.getBenef_ifsc());
        b.beneflistMob.setText(data.getBenef_mobile());
        // The position is read when the button is tapped, so it matches the row's index even after
        // inserts or removals. It is -1 if the row is being removed.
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
