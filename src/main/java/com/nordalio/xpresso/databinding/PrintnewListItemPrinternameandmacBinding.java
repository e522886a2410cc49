/*
 * Holds typed references to a list row made of one ImageView and two TextViews under a
 * RelativeLayout root, built from printnew_list_item_printernameandmac. inflate creates the row
 * and passes it to bind. bind resolves the three children in order and throws, naming the first
 * missing ID, rather than return a partial binding.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class PrintnewListItemPrinternameandmacBinding implements ViewBinding {
    /**
     * Filled by casting the view given to bind, so the layout root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ImageView; bind fails with ClassCastException if the view with this ID is another
     * type.
     */
    @NonNull
    public final ImageView btListItemPrinterIcon;

    @NonNull
    public final TextView tvListItemPrinterMac;

    @NonNull
    public final TextView tvListItemPrinterName;

    private PrintnewListItemPrinternameandmacBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btListItemPrinterIcon, @NonNull TextView tvListItemPrinterMac,
            @NonNull TextView tvListItemPrinterName) {
        this.rootView = rootView;
        this.btListItemPrinterIcon = btListItemPrinterIcon;
        this.tvListItemPrinterMac = tvListItemPrinterMac;
        this.tvListItemPrinterName = tvListItemPrinterName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrintnewListItemPrinternameandmacBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrintnewListItemPrinternameandmacBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so inflate returns the row root itself; attaching
        // afterwards requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.printnew_list_item_printernameandmac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrintnewListItemPrinternameandmacBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported by name.
        int id;
        missingId: {
            // The order icon, mac, name fixes which ID is named when more than one is absent: the
            // first null ends the block.
            id = R.id.btListItemPrinterIcon;
            ImageView btListItemPrinterIcon = ViewBindings.findChildViewById(rootView, id);
            if (btListItemPrinterIcon == null) {
                break missingId;
            }

            id = R.id.tvListItemPrinterMac;
            TextView tvListItemPrinterMac = ViewBindings.findChildViewById(rootView, id);
            if (tvListItemPrinterMac == null) {
                break missingId;
            }

            id = R.id.tvListItemPrinterName;
            TextView tvListItemPrinterName = ViewBindings.findChildViewById(rootView, id);
            if (tvListItemPrinterName == null) {
                break missingId;
            }

            return new PrintnewListItemPrinternameandmacBinding((RelativeLayout) rootView,
                    btListItemPrinterIcon, tvListItemPrinterMac, tvListItemPrinterName);
        }
        // getResourceName turns the failing numeric ID into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
