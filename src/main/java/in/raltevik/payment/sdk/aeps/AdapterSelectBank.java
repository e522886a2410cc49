/*
 * Lists AepsBankData entries in a RecyclerView with the same icon-and-text row layout as the bank
 * spinner, and reports a tapped bank through OnBankSelected. Rows are recycled, so each bind
 * resets the name, logo and click handler for its position.
 */
package in.raltevik.payment.sdk.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.raltevik.payment.sdk.R;

import java.util.List;

/** The AEPS banks to choose from: logo and name; a tap hands the bank to the listener. */
public class AdapterSelectBank extends RecyclerView.Adapter<AdapterSelectBank.Row> {

    public interface OnBankSelected {
        void onSelected(AepsBankData data);
    }

    private final Context context;
    private final List<AepsBankData> banks;
    private final OnBankSelected listener;

    public AdapterSelectBank(Context context, List<AepsBankData> banks, OnBankSelected listener) {
        this.context = context;
        this.banks = banks;
        this.listener = listener;
    }

    static class Row extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        Row(View view) {
            super(view);
            logo = view.findViewById(R.id.item_icon);
            name = view.findViewById(R.id.item_text);
        }
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.raltevik_item_icon_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        AepsBankData bank = banks.get(position);
        row.name.setText(bank.bankName);
        // A null or empty logo cancels any load still aimed at this recycled view and blanks it,
        // so the previous bank's logo is not left behind.
        if (bank.bankLogo != null && !bank.bankLogo.isEmpty()) {
            Picasso.get().load(bank.bankLogo).into(row.logo);
        } else {
            Picasso.get().cancelRequest(row.logo);
            row.logo.setImageDrawable(null);
        }
        // The lambda captures this bind's bank object; a later rebind of the row replaces the
        // listener, so a tap reports the bank currently shown.
        row.itemView.setOnClickListener(v -> listener.onSelected(bank));
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }
}
