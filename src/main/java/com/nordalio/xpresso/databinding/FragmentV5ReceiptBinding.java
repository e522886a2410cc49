/*
 * Gives typed access to the views of the fragment_v5_receipt layout. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. bind finds four required child
 * views and wraps them with the RelativeLayout root, which getRoot returns. A binding exists only
 * when every view was found, so its fields are never null.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentV5ReceiptBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView buttonPrint;

    @NonNull
    public final ImageView buttonShare;

    @NonNull
    public final RecyclerView rc;

    @NonNull
    public final ImageView titleImg;

    /**
     * Private, so an instance can only come from bind, which calls this only after all four
     * lookups succeeded.
     */
    private FragmentV5ReceiptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonPrint,
            @NonNull ImageView buttonShare, @NonNull RecyclerView rc, @NonNull ImageView titleImg) {
        this.rootView = rootView;
        this.buttonPrint = buttonPrint;
        this.buttonShare = buttonShare;
        this.rc = rc;
        this.titleImg = titleImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentV5ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentV5ReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters; attaching
        // happens by hand below. Passing attachToParent true with a null parent therefore throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_v5_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentV5ReceiptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.button_print;
            ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrint == null) {
                break missingId;
            }

            id = R.id.button_share;
            ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.rc;
            RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
            if (rc == null) {
                break missingId;
            }

            id = R.id.title_img;
            ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
            if (titleImg == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentV5ReceiptBinding((RelativeLayout) rootView, buttonPrint, buttonShare, rc, titleImg);
        }
        // Example: if button_print is found but button_share is not, id still holds
        // R.id.button_share and rc and title_img are never looked up. getResourceName turns that
        // int into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
