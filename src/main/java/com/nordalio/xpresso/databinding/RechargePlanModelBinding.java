/*
 * Binds recharge_plan_model, a CardView root with five TextViews and a MaterialButton, to typed
 * fields. inflate builds the layout and hands the root to bind. bind looks up the six children in
 * a fixed order and stops at the first absent one, throwing with its name; otherwise it returns a
 * binding whose fields are all non-null.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class RechargePlanModelBinding implements ViewBinding {
    /**
     * Set by casting the view passed to bind, so the layout root must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView dataAmnt;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView lastUpdate;

    /**
     * Typed as MaterialButton, so the view under ID select must be one, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final MaterialButton select;

    @NonNull
    public final TextView validity;

    /**
     * Private; instances exist only through bind, after all six lookups succeed.
     */
    private RechargePlanModelBinding(@NonNull CardView rootView, @NonNull TextView amount,
            @NonNull TextView dataAmnt, @NonNull TextView description,
            @NonNull TextView lastUpdate, @NonNull MaterialButton select,
            @NonNull TextView validity) {
        this.rootView = rootView;
        this.amount = amount;
        this.dataAmnt = dataAmnt;
        this.description = description;
        this.lastUpdate = lastUpdate;
        this.select = select;
        this.validity = validity;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargePlanModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargePlanModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the card root for binding; the parent, if any,
        // still supplies its layout params, and attaching afterwards needs it non-null.
        View root = inflater.inflate(R.layout.recharge_plan_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargePlanModelBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported by name.
        int id;
        missingId: {
            // The order amount, data_amnt, description, last_update, select, validity decides the
            // reported ID: with description and validity both absent, the third lookup fails and
            // description is named.
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.data_amnt;
            TextView dataAmnt = ViewBindings.findChildViewById(rootView, id);
            if (dataAmnt == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.last_update;
            TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdate == null) {
                break missingId;
            }

            id = R.id.select;
            MaterialButton select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.validity;
            TextView validity = ViewBindings.findChildViewById(rootView, id);
            if (validity == null) {
                break missingId;
            }

            // A non-CardView root throws ClassCastException here even when every child was found.
            return new RechargePlanModelBinding((CardView) rootView, amount, dataAmnt, description,
                    lastUpdate, select, validity);
        }
        // Reached only by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
