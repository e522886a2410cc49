/*
 * Wraps the printnew_activity_image layout, whose LinearLayout root is the only view it exposes;
 * bind looks up no children, so it needs only a non-null LinearLayout.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordalio.xpresso.R;

public final class PrintnewActivityImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PrintnewActivityImageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrintnewActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrintnewActivityImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.printnew_activity_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrintnewActivityImageBinding bind(@NonNull View rootView) {
        // Rejects null with the message rootView, since the cast below would pass null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PrintnewActivityImageBinding((LinearLayout) rootView);
    }
}
