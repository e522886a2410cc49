/*
 * Inflates the fragment_yes_sor_enroll layout and gathers fourteen of its views into typed final
 * fields, several of them text inputs paired with their layouts. Either inflate overload passes
 * the inflated root to bind. bind checks every id in a fixed order and constructs the binding only
 * when all of them resolve, otherwise throwing with the first missing id. The object keeps no
 * state besides these references and the root view that getRoot returns.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentYesSorEnrollBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the incoming view to RelativeLayout, so a differently
     * typed top element fails with ClassCastException before any binding is created.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is assigned exactly once and is non-null, because the only
     * constructor call follows successful lookups of all fourteen views.
     */
    @NonNull
    public final CardView cv1;

    @NonNull
    public final TextInputEditText dob;

    @NonNull
    public final TextInputLayout dobP;

    @NonNull
    public final SearchableSpinner gender;

    @NonNull
    public final MaterialButton getOtp;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextInputEditText mobileNo;

    @NonNull
    public final TextInputEditText otp;

    @NonNull
    public final TextInputLayout otpP;

    @NonNull
    public final SearchableSpinner prefix;

    @NonNull
    public final TextInputEditText senderName;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvPrefix;

    /**
     * Private, so every instance comes from bind; the argument order follows bind's lookup order.
     */
    private FragmentYesSorEnrollBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
            @NonNull TextInputEditText dob, @NonNull TextInputLayout dobP,
            @NonNull SearchableSpinner gender, @NonNull MaterialButton getOtp,
            @NonNull TextView heading, @NonNull TextInputEditText mobileNo,
            @NonNull TextInputEditText otp, @NonNull TextInputLayout otpP,
            @NonNull SearchableSpinner prefix, @NonNull TextInputEditText senderName,
            @NonNull MaterialButton submit, @NonNull TextView tvGender,
            @NonNull TextView tvPrefix) {
        this.rootView = rootView;
        this.cv1 = cv1;
        this.dob = dob;
        this.dobP = dobP;
        this.gender = gender;
        this.getOtp = getOtp;
        this.heading = heading;
        this.mobileNo = mobileNo;
        this.otp = otp;
        this.otpP = otpP;
        this.prefix = prefix;
        this.senderName = senderName;
        this.submit = submit;
        this.tvGender = tvGender;
        this.tvPrefix = tvPrefix;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYesSorEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no layout parameters are generated for the root and nothing is
        // attached; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYesSorEnrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied for layout parameters only. With attachToRoot false, the inflater
        // returns the layout root even when a parent exists, and bind depends on receiving that
        // root.
        View root = inflater.inflate(R.layout.fragment_yes_sor_enroll, parent, false);
        // Attaching by hand means a true flag requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYesSorEnrollBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so leaving the block early carries the id of the
        // first view not found. For example, if cv1 through mobileNo all resolve but otp does not,
        // id equals R.id.otp when control exits.
        missingId: {
            id = R.id.cv1;
            CardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.dob;
            TextInputEditText dob = ViewBindings.findChildViewById(rootView, id);
            if (dob == null) {
                break missingId;
            }

            // Resource name dob_P differs from the field name dobP, so the error for this view
            // reads dob_P.
            id = R.id.dob_P;
            TextInputLayout dobP = ViewBindings.findChildViewById(rootView, id);
            if (dobP == null) {
                break missingId;
            }

            id = R.id.gender;
            SearchableSpinner gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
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

            id = R.id.mobileNo;
            TextInputEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
            if (mobileNo == null) {
                break missingId;
            }

            id = R.id.otp;
            TextInputEditText otp = ViewBindings.findChildViewById(rootView, id);
            if (otp == null) {
                break missingId;
            }

            // Here the resource name otpP matches the field name, unlike dob_P above.
            id = R.id.otpP;
            TextInputLayout otpP = ViewBindings.findChildViewById(rootView, id);
            if (otpP == null) {
                break missingId;
            }

            id = R.id.prefix;
            SearchableSpinner prefix = ViewBindings.findChildViewById(rootView, id);
            if (prefix == null) {
                break missingId;
            }

            id = R.id.senderName;
            TextInputEditText senderName = ViewBindings.findChildViewById(rootView, id);
            if (senderName == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_prefix;
            TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefix == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded, so no null can reach the
            // constructor.
            return new FragmentYesSorEnrollBinding((RelativeLayout) rootView, cv1, dob, dobP,
                    gender, getOtp, heading, mobileNo, otp, otpP, prefix, senderName, submit,
                    tvGender, tvPrefix);
        }
        // Runs only after a break. getResourceName maps the saved int to its full name, so the otp
        // example above gives a message ending in id/otp.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so handlers for that type also see layout mismatches
        // from here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
