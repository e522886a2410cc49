/*
 * Wraps the fragment_mobile_plan_item layout, whose only bound view is a RecyclerView below a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which fails with a
 * NullPointerException if that RecyclerView is absent and otherwise stores both references for the
 * life of the object.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentMobilePlanItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mobilePlanItemRc;

    private FragmentMobilePlanItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mobilePlanItemRc) {
        this.rootView = rootView;
        this.mobilePlanItemRc = mobilePlanItemRc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMobilePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout parameters from the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMobilePlanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attaching is done by hand and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mobile_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMobilePlanItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.mobile_plan_item_rc;
            RecyclerView mobilePlanItemRc = ViewBindings.findChildViewById(rootView, id);
            if (mobilePlanItemRc == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs after the lookup, so a root of another type passes
            // the id check and then throws ClassCastException.
            return new FragmentMobilePlanItemBinding((ConstraintLayout) rootView, mobilePlanItemRc);
        }
        // The message names the id, e.g. com.nordalio.xpresso:id/mobile_plan_item_rc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
