/*
 * Gives typed access to the seven child views of the fragment_v6_enroll layout: a card, two
 * material buttons, a text view and three text input fields. Both inflate overloads end in bind.
 * bind resolves the ids in order under the given root. It either returns a full binding, whose
 * getRoot is the RelativeLayout root, or throws for the first missing id.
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
import com.nordalio.xpresso.R;

public final class FragmentV6EnrollBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cv1;

    @NonNull
    public final MaterialButton getOtp;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextInputEditText mobileNo;

    @NonNull
    public final TextInputEditText otp;

    @NonNull
    public final TextInputEditText senderName;

    @NonNull
    public final MaterialButton submit;

    /**
     * Private; bind calls it only once all seven views are found, keeping every public field
     * non-null.
     */
    private FragmentV6EnrollBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
            @NonNull MaterialButton getOtp, @NonNull TextView heading,
            @NonNull TextInputEditText mobileNo, @NonNull TextInputEditText otp,
            @NonNull TextInputEditText senderName, @NonNull MaterialButton submit) {
        this.rootView = rootView;
        this.cv1 = cv1;
        this.getOtp = getOtp;
        this.heading = heading;
        this.mobileNo = mobileNo;
        this.otp = otp;
        this.senderName = senderName;
        this.submit = submit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentV6EnrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so it lacks container layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentV6EnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by the addView below rather than by the inflater. When attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_v6_enroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentV6EnrollBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: a layout without otp passes cv1, getOtp, heading and mobileNo, stops with id at
        // R.id.otp, and never looks up senderName or submit.
        missingId: {
            id = R.id.cv1;
            CardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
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

            // mobileNo, heading and submit are ids also bound by other bindings shown. Lookups
            // stay under this rootView, so they resolve only to this layout's views.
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

            // The root of fragment_v6_enroll has to be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new FragmentV6EnrollBinding((RelativeLayout) rootView, cv1, getOtp, heading, mobileNo, otp,
                    senderName, submit);
        }
        // getResourceName gives the full name of the missing id, so the exception names the view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
