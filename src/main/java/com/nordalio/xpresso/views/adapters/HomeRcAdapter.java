/*
 * Builds home-grid rows from DrawerItem entries given at construction. The list field is final, so
 * changes to that list show only after the owner notifies the adapter.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.ItemModelBinding;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.MenuItemClickCallback;

import java.util.ArrayList;

/** One row of the home grid: an icon and label per item; a tap hands the item to the callback. */
public class HomeRcAdapter extends RecyclerView.Adapter<HomeRcAdapter.Holder> {
    private final Context context;
    private final ArrayList<DrawerItem> items;
    /** The first row (the agent's own services) shows its labels in bold. */
    private final boolean main;
    private final MenuItemClickCallback callback;

    public HomeRcAdapter(Context context, ArrayList<DrawerItem> items, boolean main, MenuItemClickCallback callback) {
        this.context = context;
        this.items = items;
        this.main = main;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        return new Holder(ItemModelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DrawerItem item = items.get(position);
        holder.binding.image.setImageResource(item.iconId);
        holder.binding.txt.setText(item.text);
        // A null typeface keeps the default font and only picks the weight: bold when main is
        // true, normal otherwise. Both cases are set on every bind, so a recycled row never keeps
        // a weight from an earlier bind.
        holder.binding.txt.setTypeface(null, main ? Typeface.BOLD : Typeface.NORMAL);
        // The lambda captures the DrawerItem, not the position, so the callback gets the bound
        // entry even if positions shift later.
        holder.binding.parent.setOnClickListener(v -> callback.onClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemModelBinding binding;

        Holder(ItemModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
