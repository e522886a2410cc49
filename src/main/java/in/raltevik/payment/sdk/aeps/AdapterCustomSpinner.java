/*
 * Backs a bank spinner from two parallel lists, names and logo URLs, matched by position; names
 * sets the item count, so logos needs at least as many entries. Each row is inflated once and
 * reused, with Picasso loading its logo.
 */
package in.raltevik.payment.sdk.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.raltevik.payment.sdk.R;

import java.util.ArrayList;

/** A spinner of banks, each with its logo; the items are the bank names. */
public class AdapterCustomSpinner extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> logos;
    private final ArrayList<String> names;

    public AdapterCustomSpinner(Context context, ArrayList<String> logos, ArrayList<String> names) {
        this.context = context;
        this.logos = logos;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.raltevik_item_icon_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_text)).setText(names.get(position));
        ImageView logo = convertView.findViewById(R.id.item_icon);
        // A reused row may still show, or be loading, another bank's logo, so an empty URL cancels
        // Picasso's pending load into this view and clears the image.
        if (!logos.get(position).isEmpty()) {
            Picasso.get().load(logos.get(position)).into(logo);
        } else {
            Picasso.get().cancelRequest(logo);
            logo.setImageDrawable(null);
        }
        return convertView;
    }
}
