/*
 * Wraps the saved user codes in an ArrayAdapter, so an autocomplete field can narrow them with the
 * adapter's built-in filter, and draws each entry in its own item layout.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.nordalio.xpresso.databinding.ContentUsercodeAutocompleteListitemBinding;

import java.util.ArrayList;

/** Offers the user codes that signed in on this device before; the list filters as one types. */
public class UserCodeAutocomplete extends ArrayAdapter<String> {

    public UserCodeAutocomplete(Context context, ArrayList<String> userCodes) {
        // Resource id 0 is passed because getView inflates its own layout instead of using the
        // base class's.
        super(context, 0, userCodes);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A convertView that is passed in is bound and reused, so scrolling does not inflate a new
        // item every time.
        ContentUsercodeAutocompleteListitemBinding b = convertView == null
                ? ContentUsercodeAutocompleteListitemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : ContentUsercodeAutocompleteListitemBinding.bind(convertView);
        // getItem reads the currently filtered entries, so position indexes the matches, not the
        // full list.
        b.usercode.setText(getItem(position));
        return b.getRoot();
    }
}
