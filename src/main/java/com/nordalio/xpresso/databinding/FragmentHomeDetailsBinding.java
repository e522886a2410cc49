/*
 * Maps the fragment_home_details layout, whose root is a RelativeLayout, onto two typed child
 * views. inflate builds the tree and passes it to bind. bind looks up both ids and returns the
 * holder, or throws naming the missing one.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentHomeDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * A child LinearLayout whose id happens to be root; it is distinct from rootView, the
     * top-level RelativeLayout returned by getRoot.
     */
    @NonNull
    public final LinearLayout root;

    private FragmentHomeDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.iv = iv;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This local root is the whole inflated tree, not the root field. It is inflated detached
        // and added to parent by hand only when asked.
        View root = inflater.inflate(R.layout.fragment_home_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDetailsBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's resource id.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a RelativeLayout, otherwise
            // ClassCastException.
            return new FragmentHomeDetailsBinding((RelativeLayout) rootView, iv, root);
        }
        // Reached only after a break; the id with id R.id.iv is checked before root, so iv is
        // reported if both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
