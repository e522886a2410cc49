/*
 * Holds typed references to the two text views of the notilist_item layout, obtained either by
 * inflating that layout through inflate or by passing an existing tree to bind, which throws if
 * either view is absent.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class NotilistItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notiItemDate;

    @NonNull
    public final TextView notiitemItemMessage;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private NotilistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView notiItemDate,
            @NonNull TextView notiitemItemMessage) {
        this.rootView = rootView;
        this.notiItemDate = notiItemDate;
        this.notiitemItemMessage = notiitemItemMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotilistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotilistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned and bound; with
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.notilist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotilistItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported by name.
        int id;
        missingId: {
            // The date view is checked first, so when both views are absent the error names
            // noti_item_date.
            id = R.id.noti_item_date;
            TextView notiItemDate = ViewBindings.findChildViewById(rootView, id);
            if (notiItemDate == null) {
                break missingId;
            }

            id = R.id.notiitem_item_message;
            TextView notiitemItemMessage = ViewBindings.findChildViewById(rootView, id);
            if (notiitemItemMessage == null) {
                break missingId;
            }

            // Casting requires the row root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new NotilistItemBinding((LinearLayout) rootView, notiItemDate,
                    notiitemItemMessage);
        }
        // Runs only after a break, naming the ID that failed by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
