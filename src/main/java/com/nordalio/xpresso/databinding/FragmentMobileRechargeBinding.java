/*
 * Gives typed access to the views of the fragment_mobile_recharge layout under a RelativeLayout
 * root: two text inputs, a spinner, a card, an image, five text views and two buttons. inflate
 * builds the tree and passes its root to bind, which looks up the twelve views in turn. bind stops
 * at the first absent view with a NullPointerException naming its id. When all are present the
 * private constructor stores them in final fields, and getRoot returns the root for display or
 * attachment.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

public final class FragmentMobileRechargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText amnt;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView highMargin;

    @NonNull
    public final TextView lowMargin;

    @NonNull
    public final TextInputEditText mobileNo;

    /**
     * mode is typed as a CardView, so it exposes card methods only; views inside it get no fields
     * of their own here.
     */
    @NonNull
    public final CardView mode;

    /**
     * The view under R.id.operator must be an AppCompatSpinner or a subclass, or the implicit cast
     * in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatSpinner operator;

    @NonNull
    public final ImageView operatorIcon;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final TextView txnFee;

    @NonNull
    public final TextView viewPlans;

    private FragmentMobileRechargeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText amnt, @NonNull MaterialButton cancel,
            @NonNull TextView heading, @NonNull TextView highMargin, @NonNull TextView lowMargin,
            @NonNull TextInputEditText mobileNo, @NonNull CardView mode,
            @NonNull AppCompatSpinner operator, @NonNull ImageView operatorIcon,
            @NonNull MaterialButton submit, @NonNull TextView txnFee,
            @NonNull TextView viewPlans) {
        this.rootView = rootView;
        this.amnt = amnt;
        this.cancel = cancel;
        this.heading = heading;
        this.highMargin = highMargin;
        this.lowMargin = lowMargin;
        this.mobileNo = mobileNo;
        this.mode = mode;
        this.operator = operator;
        this.operatorIcon = operatorIcon;
        this.submit = submit;
        this.txnFee = txnFee;
        this.viewPlans = viewPlans;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root receives no layout parameters from the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout parameters. Attachment happens by hand below and
        // needs a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mobile_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after attachment means a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Lookups follow field order, from amnt to viewPlans, and stop at the first absent view, e.g.
     * "com.nordalio.xpresso:id/txn_fee". The exception is a NullPointerException, not an
     * IllegalStateException, so callers catching the latter will not see it.
     */
    @NonNull
    public static FragmentMobileRechargeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            // Lookups use generic inference, so each assignment casts to its declared type and a
            // mismatched view throws ClassCastException rather than breaking out.
            id = R.id.amnt;
            TextInputEditText amnt = ViewBindings.findChildViewById(rootView, id);
            if (amnt == null) {
                break missingId;
            }

            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            // Snake-case ids map to camel-case fields, e.g. R.id.high_margin to highMargin, while
            // R.id.mobileNo keeps its field name; a renamed id must be changed at its lookup.
            id = R.id.high_margin;
            TextView highMargin = ViewBindings.findChildViewById(rootView, id);
            if (highMargin == null) {
                break missingId;
            }

            id = R.id.low_margin;
            TextView lowMargin = ViewBindings.findChildViewById(rootView, id);
            if (lowMargin == null) {
                break missingId;
            }

            id = R.id.mobileNo;
            TextInputEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
            if (mobileNo == null) {
                break missingId;
            }

            id = R.id.mode;
            CardView mode = ViewBindings.findChildViewById(rootView, id);
            if (mode == null) {
                break missingId;
            }

            id = R.id.operator;
            AppCompatSpinner operator = ViewBindings.findChildViewById(rootView, id);
            if (operator == null) {
                break missingId;
            }

            id = R.id.operator_icon;
            ImageView operatorIcon = ViewBindings.findChildViewById(rootView, id);
            if (operatorIcon == null) {
                break missingId;
            }

            // R.id.submit also appears in FragmentManualekycBinding; because the search stays
            // below this root, each binding gets the button from its own tree.
            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.txn_fee;
            TextView txnFee = ViewBindings.findChildViewById(rootView, id);
            if (txnFee == null) {
                break missingId;
            }

            id = R.id.view_plans;
            TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
            if (viewPlans == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned views, so every @NonNull argument
            // holds.
            return new FragmentMobileRechargeBinding((RelativeLayout) rootView, amnt, cancel, heading,
                    highMargin, lowMargin, mobileNo, mode, operator, operatorIcon, submit, txnFee,
                    viewPlans);
        }
        // id is left at the failing lookup's value, e.g. R.id.view_plans gives
        // com.nordalio.xpresso:id/view_plans.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
