/*
 * Snapshots the adapter's items as text when the spinner is tapped and builds the dialog from
 * plain views on every tap. Each text change refills a shared shown list and a parallel list of
 * adapter positions, so a row tapped in the filtered list maps back to its place in the spinner.
 * The title and button text are read at tap time.
 */
package com.nordalio.xpresso.utility.searchableSpinner;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a dialog with a search box over its items, for long lists such as
 * banks. Picking an item selects it here, so the usual OnItemSelectedListener fires.
 */
public class SearchableSpinner extends AppCompatSpinner {
    /**
     * Read on every tap, so a new value takes effect the next time the dialog opens.
     */
    private String title;
    private String positiveButton;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Text of the button that closes the dialog without picking. */
    public void setPositiveButton(String text) {
        positiveButton = text;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // With no adapter the click counts as handled, but nothing opens.
        if (adapter == null) return true;

        List<String> all = new ArrayList<>();
        // Copied once per tap with String.valueOf, so objects show their toString() and a null
        // item shows "null"; later adapter changes don't reach an open dialog.
        for (int i = 0; i < adapter.getCount(); i++) all.add(String.valueOf(adapter.getItem(i)));
        // positions[i] is the adapter position of the i-th item shown
        List<Integer> positions = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        // The adapter holds the shown list itself, so the filter refills that list in place and
        // then notifies the adapter.
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, shown);

        EditText search = new EditText(getContext());
        search.setHint("Search");
        search.setSingleLine(true);
        search.setInputType(InputType.TYPE_CLASS_TEXT);
        ListView list = new ListView(getContext());
        list.setAdapter(listAdapter);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);

        Runnable filter = () -> {
            // Case-insensitive substring match; an empty query matches every item. Example: " sb "
            // becomes "sb", which matches "SBI Bank" at adapter position 3, giving shown ["SBI
            // Bank"] and positions [3].
            String q = search.getText().toString().trim().toLowerCase();
            shown.clear();
            positions.clear();
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).toLowerCase().contains(q)) {
                    shown.add(all.get(i));
                    positions.add(i);
                }
            }
            listAdapter.notifyDataSetChanged();
        };
        // Filling the list before the dialog opens makes it start with every item.
        filter.run();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.run();
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(positiveButton, null)
                .create();
        // The row index i counts filtered rows, so positions maps it back; in the example, tapping
        // row 0 selects position 3.
        list.setOnItemClickListener((parent, view, i, id) -> {
            setSelection(positions.get(i));
            dialog.dismiss();
        });
        dialog.show();
        // super.performClick() is never called, so the built-in dropdown never opens.
        return true;
    }
}
