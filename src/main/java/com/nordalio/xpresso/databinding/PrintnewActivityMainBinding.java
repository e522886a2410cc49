/*
 * Binds printnew_activity_main, a LinearLayout root holding three Buttons, to typed fields.
 * inflate builds the layout and passes it to bind. bind finds btMentationPrinter, btPrintStart and
 * btdisconnectprinter in that order, and either returns a binding holding all three or throws
 * naming the first one it could not find.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class PrintnewActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btMentationPrinter;

    @NonNull
    public final Button btPrintStart;

    @NonNull
    public final Button btdisconnectprinter;

    /**
     * Reached only from bind once all three buttons were found, so no field is ever null.
     */
    private PrintnewActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull Button btMentationPrinter, @NonNull Button btPrintStart,
            @NonNull Button btdisconnectprinter) {
        this.rootView = rootView;
        this.btMentationPrinter = btMentationPrinter;
        this.btPrintStart = btPrintStart;
        this.btdisconnectprinter = btdisconnectprinter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrintnewActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrintnewActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, comes back for binding; the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.printnew_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrintnewActivityMainBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported by name.
        int id;
        missingId: {
            // If several buttons are absent, only the first in this order is reported; with
            // btPrintStart and btdisconnectprinter both missing, the message names btPrintStart.
            id = R.id.btMentationPrinter;
            Button btMentationPrinter = ViewBindings.findChildViewById(rootView, id);
            if (btMentationPrinter == null) {
                break missingId;
            }

            id = R.id.btPrintStart;
            Button btPrintStart = ViewBindings.findChildViewById(rootView, id);
            if (btPrintStart == null) {
                break missingId;
            }

            id = R.id.btdisconnectprinter;
            Button btdisconnectprinter = ViewBindings.findChildViewById(rootView, id);
            if (btdisconnectprinter == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; another type throws ClassCastException.
            return new PrintnewActivityMainBinding((LinearLayout) rootView, btMentationPrinter,
                    btPrintStart, btdisconnectprinter);
        }
        // Only reached by a break, with id still holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
