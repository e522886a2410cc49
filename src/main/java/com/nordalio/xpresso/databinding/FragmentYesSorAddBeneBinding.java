/*
 * Inflates the fragment_yes_sor_add_bene layout and keeps typed references to nine of its views,
 * so callers can reach them without repeated findViewById calls. Both inflate overloads end in
 * bind, which looks up each required view by id and passes them all to the private constructor. An
 * instance therefore exists only when every lookup succeeded. Beyond these final references and
 * the root returned by getRoot, the object holds no state.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentYesSorAddBeneBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy. bind casts the view it receives to RelativeLayout, so a
     * layout whose top element is any other type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field stays non-null for the life of the object, because bind constructs
     * the binding only after all of its lookups returned a view.
     */
    @NonNull
    public final TextInputEditText bnfcAccNo;

    @NonNull
    public final TextInputEditText bnfcIfsc;

    @NonNull
    public final TextInputEditText bnfcName;

    @NonNull
    public final MaterialButton getOtp;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextInputEditText otp;

    @NonNull
    public final SearchableSpinner selectBank;

    @NonNull
    public final MaterialButton submit;

    /**
     * Private, so bind is the only way to create an instance; the arguments arrive in the order
     * bind looked the views up.
     */
    private FragmentYesSorAddBeneBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText bnfcAccNo, @NonNull TextInputEditText bnfcIfsc,
            @NonNull TextInputEditText bnfcName, @NonNull MaterialButton getOtp,
            @NonNull TextView heading, @NonNull ImageView iv, @NonNull TextInputEditText otp,
            @NonNull SearchableSpinner selectBank, @NonNull MaterialButton submit) {
        this.rootView = rootView;
        this.bnfcAccNo = bnfcAccNo;
        this.bnfcIfsc = bnfcIfsc;
        this.bnfcName = bnfcName;
        this.getOtp = getOtp;
        this.heading = heading;
        this.iv = iv;
        this.otp = otp;
        this.selectBank = selectBank;
        this.submit = submit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYesSorAddBeneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no container from which to build layout
        // parameters for the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYesSorAddBeneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout parameters can be derived. attachToRoot stays false
        // and attachment happens by hand below, so bind always receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_yes_sor_add_bene, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYesSorAddBeneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so on any break the variable holds the first
        // absent view's id. For example, with bnfc_acc_no and bnfc_ifsc found but bnfcName absent,
        // control leaves the block with id equal to R.id.bnfcName.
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

            id = R.id.getOtp;
            MaterialButton getOtp = ViewBindings.findChildViewById(rootView, id);
            if (getOtp == null) {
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

            id = R.id.otp;
            TextInputEditText otp = ViewBindings.findChildViewById(rootView, id);
            if (otp == null) {
                break missingId;
            }

            id = R.id.select_bank;
            SearchableSpinner selectBank = ViewBindings.findChildViewById(rootView, id);
            if (selectBank == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            return new FragmentYesSorAddBeneBinding((RelativeLayout) rootView, bnfcAccNo,
                    bnfcIfsc, bnfcName, getOtp, heading, iv, otp, selectBank, submit);
        }
        // Reached only after a break. getResourceName turns the saved int into the full resource
        // name, so in the example above the message ends in id/bnfcName rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
