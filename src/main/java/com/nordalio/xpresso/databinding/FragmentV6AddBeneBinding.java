/*
 * Gives typed access to the eight child views of the fragment_v6_add_bene layout: three text input
 * fields, a SearchableSpinner from the app's utility package, a material button, an ImageView, a
 * text view and a LinearLayout. Both inflate overloads reach bind, which can also wrap a root
 * inflated elsewhere. bind either returns a binding with all eight views set or throws, naming the
 * first id it could not find.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentV6AddBeneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText bnfcAccNo;

    @NonNull
    public final TextInputEditText bnfcIfsc;

    @NonNull
    public final TextInputEditText bnfcName;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final SearchableSpinner selectBank;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final LinearLayout verify;

    /**
     * Only bind constructs this, after confirming every one of the eight views exists, so no field
     * is ever null.
     */
    private FragmentV6AddBeneBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText bnfcAccNo, @NonNull TextInputEditText bnfcIfsc,
            @NonNull TextInputEditText bnfcName, @NonNull TextView heading, @NonNull ImageView iv,
            @NonNull SearchableSpinner selectBank, @NonNull MaterialButton submit,
            @NonNull LinearLayout verify) {
        this.rootView = rootView;
        this.bnfcAccNo = bnfcAccNo;
        this.bnfcIfsc = bnfcIfsc;
        this.bnfcName = bnfcName;
        this.heading = heading;
        this.iv = iv;
        this.selectBank = selectBank;
        this.submit = submit;
        this.verify = verify;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentV6AddBeneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentV6AddBeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is asked not to attach, so parent serves only for layout parameters.
        // attachToParent true with a null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_v6_add_bene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentV6AddBeneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: with bnfc_acc_no and bnfc_ifsc present but bnfcName absent, id is R.id.bnfcName
        // at the break and the remaining five lookups, heading through verify, are skipped.
        missingId: {
            id = R.id.bnfc_acc_no;
            TextInputEditText bnfcAccNo = ViewBindings.findChildViewById(rootView, id);
            if (bnfcAccNo == null) {
                break missingId;
            }

            id = R.id.bnfc_ifsc;
            TextInputEditText bnfcIfsc = ViewBindings.findChildViewById(rootView, id);
            if (bnfcIfsc == null) {
                break missingId;
            }

            id = R.id.bnfcName;
            TextInputEditText bnfcName = ViewBindings.findChildViewById(rootView, id);
            if (bnfcName == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.select_bank;
            // Because the lookup is generic, the cast to SearchableSpinner happens at this
            // assignment. A different view class under select_bank throws ClassCastException here
            // rather than reaching the null check.
            SearchableSpinner selectBank = ViewBindings.findChildViewById(rootView, id);
            if (selectBank == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.verify;
            LinearLayout verify = ViewBindings.findChildViewById(rootView, id);
            if (verify == null) {
                break missingId;
            }

            // The root of fragment_v6_add_bene must be a RelativeLayout; any other root type
            // throws ClassCastException at this cast.
            return new FragmentV6AddBeneBinding((RelativeLayout) rootView, bnfcAccNo, bnfcIfsc, bnfcName, heading, iv,
                    selectBank, submit, verify);
        }
        // Builds the message from the full resource name of whichever id was set when the block
        // was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
