/*
 * Gives typed access to a layout holding an OtpTextView, two MaterialButtons and a TextView under
 * a ConstraintLayout root. inflate builds otp_verification and passes the tree to bind. bind looks
 * the four children up in order and either returns a complete binding or throws, naming the first
 * ID it could not find.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpVerificationBinding implements ViewBinding {
    /**
     * bind fills this by casting the given view, so the layout's root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as OtpTextView, so the view under ID otp must be that widget, or the assignment in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final OtpTextView otp;

    @NonNull
    public final MaterialButton resendOtp;

    @NonNull
    public final MaterialButton submitOtp;

    @NonNull
    public final TextView text;

    private OtpVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull OtpTextView otp,
            @NonNull MaterialButton resendOtp, @NonNull MaterialButton submitOtp,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.otp = otp;
        this.resendOtp = resendOtp;
        this.submitOtp = submitOtp;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself so it can be bound;
        // attaching, when asked, happens separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpVerificationBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported by name.
        int id;
        missingId: {
            // The lookup order otp, resendOtp, submitOtp, text decides which ID is reported when
            // several are absent: the first null in that order ends the block.
            id = R.id.otp;
            OtpTextView otp = ViewBindings.findChildViewById(rootView, id);
            if (otp == null) {
                break missingId;
            }

            id = R.id.resendOtp;
            MaterialButton resendOtp = ViewBindings.findChildViewById(rootView, id);
            if (resendOtp == null) {
                break missingId;
            }

            id = R.id.submitOtp;
            MaterialButton submitOtp = ViewBindings.findChildViewById(rootView, id);
            if (submitOtp == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new OtpVerificationBinding((ConstraintLayout) rootView, otp, resendOtp,
                    submitOtp, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
