/*
 * Maps the fragment_forget layout onto typed, final fields so callers avoid repeated id lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind fetches each required
 * child by id in a fixed order and binds the fg_change_password child through
 * FragmentChangeSpasswordBinding.bind. It creates the holder only when every lookup succeeded, and
 * getRoot hands back the root ConstraintLayout for display.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class FragmentForgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentChangeSpasswordBinding fgChangePassword;

    @NonNull
    public final EditText fgEmail;

    @NonNull
    public final ConstraintLayout fgForgetPassword;

    @NonNull
    public final TextView fgLgtxt;

    @NonNull
    public final AutoCompleteTextView fgName;

    @NonNull
    public final MaterialButton fgSubmitBtn;

    @NonNull
    public final TextView fgTv;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private FragmentForgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentChangeSpasswordBinding fgChangePassword, @NonNull EditText fgEmail,
            @NonNull ConstraintLayout fgForgetPassword, @NonNull TextView fgLgtxt,
            @NonNull AutoCompleteTextView fgName, @NonNull MaterialButton fgSubmitBtn,
            @NonNull TextView fgTv) {
        this.rootView = rootView;
        this.fgChangePassword = fgChangePassword;
        this.fgEmail = fgEmail;
        this.fgForgetPassword = fgForgetPassword;
        this.fgLgtxt = fgLgtxt;
        this.fgName = fgName;
        this.fgSubmitBtn = fgSubmitBtn;
        this.fgTv = fgTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout's root layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root itself rather
        // than the parent. A given parent only supplies layout parameters, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_forget, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgetBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's resource id.
        int id;
        missingId: {
            View fgChangePassword;
            id = R.id.fg_change_password;
            fgChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (fgChangePassword == null) {
                break missingId;
            }
            // The nested binding is created as soon as its root is found, before the remaining
            // lookups run.
            FragmentChangeSpasswordBinding binding_fgChangePassword = FragmentChangeSpasswordBinding.bind(fgChangePassword);

            id = R.id.fg_email;
            EditText fgEmail = ViewBindings.findChildViewById(rootView, id);
            if (fgEmail == null) {
                break missingId;
            }

            id = R.id.fg_forget_password;
            ConstraintLayout fgForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (fgForgetPassword == null) {
                break missingId;
            }

            id = R.id.fg_lgtxt;
            TextView fgLgtxt = ViewBindings.findChildViewById(rootView, id);
            if (fgLgtxt == null) {
                break missingId;
            }

            id = R.id.fg_name;
            AutoCompleteTextView fgName = ViewBindings.findChildViewById(rootView, id);
            if (fgName == null) {
                break missingId;
            }

            id = R.id.fg_submitBtn;
            MaterialButton fgSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (fgSubmitBtn == null) {
                break missingId;
            }

            id = R.id.fg_tv;
            TextView fgTv = ViewBindings.findChildViewById(rootView, id);
            if (fgTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of any other type
            // throws ClassCastException here.
            return new FragmentForgetBinding((ConstraintLayout) rootView, binding_fgChangePassword,
                    fgEmail, fgForgetPassword, fgLgtxt, fgName, fgSubmitBtn, fgTv);
        }
        // Reached only through a break, so id names the first absent view in lookup order. For
        // example, if fg_email and fg_tv are both missing, only fg_email is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, e.g. "com.nordalio.xpresso:id/fg_email".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
