/*
 * Inflates the fragment_yes_sor_ekyc_verify layout and exposes seven of its views as typed final
 * fields. Calls flow from inflate into bind, and then into the private constructor only once every
 * view has been found. When a lookup fails, bind reports the first missing id instead of returning
 * a binding. The root and fields never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentYesSorEkycVerifyBinding implements ViewBinding {
    /**
     * Handed back by getRoot. bind's cast means the layout's top element must be a RelativeLayout,
     * or a ClassCastException is thrown.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText aadharNo;

    @NonNull
    public final CardView cv1;

    @NonNull
    public final SearchableSpinner deviceType;

    @NonNull
    public final ImageView fingerScan;

    @NonNull
    public final TextView heading;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final TextView tvPrefix;

    /**
     * Private, and called only from bind after every argument is known to be non-null.
     */
    private FragmentYesSorEkycVerifyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText aadharNo, @NonNull CardView cv1,
            @NonNull SearchableSpinner deviceType, @NonNull ImageView fingerScan,
            @NonNull TextView heading, @NonNull MaterialButton submit,
            @NonNull TextView tvPrefix) {
        this.rootView = rootView;
        this.aadharNo = aadharNo;
        this.cv1 = cv1;
        this.deviceType = deviceType;
        this.fingerScan = fingerScan;
        this.heading = heading;
        this.submit = submit;
        this.tvPrefix = tvPrefix;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYesSorEkycVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root without
        // container-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYesSorEkycVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes the root's layout parameters here; passing false keeps the
        // return value the layout root instead of the parent.
        View root = inflater.inflate(R.layout.fragment_yes_sor_ekyc_verify, parent, false);
        // Manual attachment needs a real parent: true with null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYesSorEkycVerifyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first records its id, so a break leaves the id of the failing view for the
        // message below. The order of the steps therefore decides which id is reported when more
        // than one is absent.
        missingId: {
            id = R.id.aadharNo;
            TextInputEditText aadharNo = ViewBindings.findChildViewById(rootView, id);
            if (aadharNo == null) {
                break missingId;
            }

            id = R.id.cv1;
            CardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.deviceType;
            SearchableSpinner deviceType = ViewBindings.findChildViewById(rootView, id);
            if (deviceType == null) {
                break missingId;
            }

            id = R.id.fingerScan;
            ImageView fingerScan = ViewBindings.findChildViewById(rootView, id);
            if (fingerScan == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The resource name is tv_prefix, so that spelling, not tvPrefix, is what an error for
            // this view shows.
            id = R.id.tv_prefix;
            TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefix == null) {
                break missingId;
            }

            return new FragmentYesSorEkycVerifyBinding((RelativeLayout) rootView, aadharNo, cv1,
                    deviceType, fingerScan, heading, submit, tvPrefix);
        }
        // getResourceName gives the full name, so a missing aadharNo yields a message ending in
        // id/aadharNo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
