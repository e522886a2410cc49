/*
 * Binds progress_dialog, a RelativeLayout root with one required ImageView, to typed fields. Since
 * bind makes a single lookup, a plain if check replaces a labeled block.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class ProgressDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView progressImage;

    private ProgressDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView progressImage) {
        this.rootView = rootView;
        this.progressImage = progressImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the dialog root itself; with
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        int id = R.id.progress_image;
        ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
        // A missing image ends binding with a NullPointerException naming progress_image by its
        // full resource name; no binding is returned.
        if (progressImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout or this cast throws ClassCastException.
        return new ProgressDialogBinding((RelativeLayout) rootView, progressImage);
    }
}
