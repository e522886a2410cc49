/*
 * Gives typed access to the seventeen child views of the fragment_v5search_sender layout: four
 * text input fields, five material buttons, three cards, four text views and one text input
 * layout. Both inflate overloads lead to bind. bind resolves each id under the given root in a
 * fixed order, and only when all are present does it build the binding; otherwise it throws,
 * naming the first missing one. senderEnrollParent and senderProfileParent are both required, so
 * the layout must contain each of them. getRoot returns the RelativeLayout the lookups ran
 * against.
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

public final class FragmentV5searchSenderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText availableLimit;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final MaterialButton choose;

    @NonNull
    public final CardView cv1;

    @NonNull
    public final MaterialButton ekycBtn;

    @NonNull
    public final TextView ekycTag;

    @NonNull
    public final MaterialButton enroll;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextInputEditText mobileNo;

    @NonNull
    public final TextInputLayout selectOperatorParent;

    @NonNull
    public final CardView senderEnrollParent;

    @NonNull
    public final CardView senderProfileParent;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final TextInputEditText tvMobileNo;

    @NonNull
    public final TextInputEditText tvUserName;

    @NonNull
    public final TextView unverifiedEkyc;

    @NonNull
    public final TextView verifiedEkyc;

    /**
     * Private, so callers cannot assemble a partial binding; bind is the sole caller and passes
     * views in the same order it found them.
     */
    private FragmentV5searchSenderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText availableLimit, @NonNull MaterialButton cancel,
            @NonNull MaterialButton choose, @NonNull CardView cv1, @NonNull MaterialButton ekycBtn,
            @NonNull TextView ekycTag, @NonNull MaterialButton enroll, @NonNull TextView heading,
            @NonNull TextInputEditText mobileNo, @NonNull TextInputLayout selectOperatorParent,
            @NonNull CardView senderEnrollParent, @NonNull CardView senderProfileParent,
            @NonNull MaterialButton submit, @NonNull TextInputEditText tvMobileNo, @NonNull TextInputEditText tvUserName, @NonNull TextView unverifiedEkyc, @NonNull TextView verifiedEkyc) {
        this.rootView = rootView;
        this.availableLimit = availableLimit;
        this.cancel = cancel;
        this.choose = choose;
        this.cv1 = cv1;
        this.ekycBtn = ekycBtn;
        this.ekycTag = ekycTag;
        this.enroll = enroll;
        this.heading = heading;
        this.mobileNo = mobileNo;
        this.selectOperatorParent = selectOperatorParent;
        this.senderEnrollParent = senderEnrollParent;
        this.senderProfileParent = senderProfileParent;
        this.submit = submit;
        this.tvMobileNo = tvMobileNo;
        this.tvUserName = tvUserName;
        this.unverifiedEkyc = unverifiedEkyc;
        this.verifiedEkyc = verifiedEkyc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentV5searchSenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the caller owns placing
        // getRoot into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentV5searchSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself; parent is consulted only for layout
        // parameters. When attachToParent is true the parent is added to by hand, so it must not
        // be null.
        View root = inflater.inflate(R.layout.fragment_v5search_sender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentV5searchSenderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if verified_ekyc, the last of seventeen, is missing, all sixteen earlier
        // lookups still run before the break, leaving id at R.id.verified_ekyc. A layout missing
        // several ids reports only the earliest of them, for instance cancel before submit.
        missingId: {
            id = R.id.availableLimit;
            TextInputEditText availableLimit = ViewBindings.findChildViewById(rootView, id);
            if (availableLimit == null) {
                break missingId;
            }

            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.choose;
            MaterialButton choose = ViewBindings.findChildViewById(rootView, id);
            if (choose == null) {
                break missingId;
            }

            id = R.id.cv1;
            CardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.ekyc_btn;
            MaterialButton ekycBtn = ViewBindings.findChildViewById(rootView, id);
            if (ekycBtn == null) {
                break missingId;
            }

            id = R.id.ekyc_tag;
            TextView ekycTag = ViewBindings.findChildViewById(rootView, id);
            if (ekycTag == null) {
                break missingId;
            }

            id = R.id.enroll;
            MaterialButton enroll = ViewBindings.findChildViewById(rootView, id);
            if (enroll == null) {
                break missingId;
            }

            // The heading id is shared with the other bindings shown; the lookup is confined to
            // this rootView, so only this layout's heading can match.
            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            // R.id.mobileNo is also bound by the enroll binding and R.id.submit by two others.
            // Each bind searches only its own root, so these shared ids do not clash.
            id = R.id.mobileNo;
            TextInputEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
            if (mobileNo == null) {
                break missingId;
            }

            // The field is typed as TextInputLayout, so the view under select_operator_parent must
            // be that class or a subclass for this assignment to succeed.
            id = R.id.select_operator_parent;
            TextInputLayout selectOperatorParent = ViewBindings.findChildViewById(rootView, id);
            if (selectOperatorParent == null) {
                break missingId;
            }

            id = R.id.senderEnrollParent;
            CardView senderEnrollParent = ViewBindings.findChildViewById(rootView, id);
            if (senderEnrollParent == null) {
                break missingId;
            }

            id = R.id.senderProfileParent;
            CardView senderProfileParent = ViewBindings.findChildViewById(rootView, id);
            if (senderProfileParent == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tv_mobileNo;
            TextInputEditText tvMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNo == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            TextInputEditText tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.unverified_ekyc;
            TextView unverifiedEkyc = ViewBindings.findChildViewById(rootView, id);
            if (unverifiedEkyc == null) {
                break missingId;
            }

            id = R.id.verified_ekyc;
            TextView verifiedEkyc = ViewBindings.findChildViewById(rootView, id);
            if (verifiedEkyc == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups; the root of fragment_v5search_sender must
            // be a RelativeLayout or this cast throws ClassCastException.
            return new FragmentV5searchSenderBinding((RelativeLayout) rootView, availableLimit, cancel, choose, cv1,
                    ekycBtn, ekycTag, enroll, heading, mobileNo, selectOperatorParent, senderEnrollParent,
                    senderProfileParent, submit, tvMobileNo, tvUserName, unverifiedEkyc, verifiedEkyc);
        }
        // Converts the remaining int id into its full resource name so the exception states which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
