/*
 * RecyclerView adapter that inflates one icon-and-text row layout per item and fills it from the
 * TransactionListResponse at the same position. Holders cache their two views, so binding only
 * sets values.
 */
package in.raltevik.payment.sdk.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;

import java.util.List;

/** Rows of an icon and a text (TransactionListResponse). */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Row> {
    /**
     * The caller's list is kept by reference. Later changes to it show only once the caller
     * notifies this adapter.
     */
    private final List<TransactionListResponse> items;

    public TransactionAdapter(List<TransactionListResponse> items) {
        this.items = items;
    }

    static class Row extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        Row(View view) {
            super(view);
            // The views are looked up once per holder, so rebinding a recycled row does no view
            // searches.
            icon = view.findViewById(R.id.item_icon);
            text = view.findViewById(R.id.item_text);
        }
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.raltevik_item_icon_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        // The image value goes straight to setImageResource, so an item whose image was never set
        // passes 0.
        row.icon.setImageResource(items.get(position).getImage());
        row.text.setText(items.get(position).getText());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list would fail here, since it is never checked.
        return items.size();
    }
}
