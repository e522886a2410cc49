/*
 * Gives typed, direct access to the views of the fragment_login layout so callers need not search
 * by id. inflate builds the tree from that layout and hands the root to bind. bind finds each
 * required view below the root, wraps the OTP section in its own OtpVerificationBinding and passes
 * the results to the private constructor. An absent view ends the lookup with a
 * NullPointerException naming its id; on success the object keeps its references unchanged and
 * getRoot returns the ConstraintLayout.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private
 * and every public field is final.
 */
public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lgForgetPassword;

    @NonNull
    public final TextView lgLgtxt;

    @NonNull
    public final MaterialButton lgLogInBtn;

    @NonNull
    public final AutoCompleteTextView lgName;

    @NonNull
    public final TextInputEditText lgPassword;

    /**
     * Holds the nested binding built from the OTP section's view rather than the view itself; that
     * section's children are reached through this object.
     */
    @NonNull
    public final OtpVerificationBinding otpVerification;

    @NonNull
    public final TextInputLayout passwordParent;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final CardView textField;

    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lgForgetPassword,
            @NonNull TextView lgLgtxt, @NonNull MaterialButton lgLogInBtn, @NonNull AutoCompleteTextView lgName,
            @NonNull TextInputEditText lgPassword, @NonNull OtpVerificationBinding otpVerification,
            @NonNull TextInputLayout passwordParent, @NonNull TextView privacyPolicy, @NonNull CardView textField) {
        this.rootView = rootView;
        this.lgForgetPassword = lgForgetPassword;
        this.lgLgtxt = lgLgtxt;
        this.lgLogInBtn = lgLogInBtn;
        this.lgName = lgName;
        this.lgPassword = lgPassword;
        this.otpVerification = otpVerification;
        this.passwordParent = passwordParent;
        this.privacyPolicy = privacyPolicy;
        this.textField = textField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's layout_ attributes from the XML are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater; parent only supplies layout parameters
        // here. Attaching is done by hand below, where a null parent with attachToParent true
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so if a view is missing the exception is thrown while
        // the root already sits in parent.
        return bind(root);
    }

    /**
     * Views are searched below rootView in field order, and the first one missing is reported,
     * e.g. "com.nordalio.xpresso:id/lg_name". A root that is not a ConstraintLayout fails with a
     * ClassCastException at the constructor call instead.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.lg_forget_password;
            // The target type is inferred from the assignment, so a view found under this id but
            // of another class fails here with a ClassCastException.
            TextView lgForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (lgForgetPassword == null) {
                break missingId;
            }

            id = R.id.lg_lgtxt;
            TextView lgLgtxt = ViewBindings.findChildViewById(rootView, id);
            if (lgLgtxt == null) {
                break missingId;
            }

            id = R.id.lg_logInBtn;
            MaterialButton lgLogInBtn = ViewBindings.findChildViewById(rootView, id);
            if (lgLogInBtn == null) {
                break missingId;
            }

            id = R.id.lg_name;
            AutoCompleteTextView lgName = ViewBindings.findChildViewById(rootView, id);
            if (lgName == null) {
                break missingId;
            }

            id = R.id.lg_password;
            TextInputEditText lgPassword = ViewBindings.findChildViewById(rootView, id);
            if (lgPassword == null) {
                break missingId;
            }

            id = R.id.otp_verification;
            // Only a plain View is wanted, since the stored field is the binding built from it in
            // the next step.
            View otpVerification = ViewBindings.findChildViewById(rootView, id);
            if (otpVerification == null) {
                break missingId;
            }
            // The nested binding is built before passwordParent and the rest are checked, so an
            // exception from OtpVerificationBinding.bind surfaces ahead of a later missing view.
            OtpVerificationBinding binding_otpVerification = OtpVerificationBinding.bind(otpVerification);

            id = R.id.passwordParent;
            TextInputLayout passwordParent = ViewBindings.findChildViewById(rootView, id);
            if (passwordParent == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.textField;
            CardView textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views, so each @NonNull
            // constructor argument holds.
            return new FragmentLoginBinding((ConstraintLayout) rootView, lgForgetPassword, lgLgtxt, lgLogInBtn,
                    lgName, lgPassword, binding_otpVerification, passwordParent, privacyPolicy, textField);
        }
        // id still holds the value set just before the break, e.g. R.id.privacyPolicy when that
        // lookup failed, which getResourceName renders as com.nordalio.xpresso:id/privacyPolicy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
