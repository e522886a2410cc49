/*
 * Gives typed access to the views of the fragment_manualekyc layout under a RelativeLayout root:
 * three text inputs, two text input layouts, a radio group with two radio buttons, three text
 * views, three buttons, a linear layout and an image view. inflate builds the tree and passes its
 * root to bind, which looks up the sixteen views one after another. bind stops at the first absent
 * view with a NullPointerException naming its id. Only when all are found does the private
 * constructor store them in final fields that never change, alongside the root that getRoot
 * returns.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

/**
 * Fields mirror the lookups in bind one to one, and here the lookup order follows the ids
 * alphabetically, which decides which missing view gets reported.
 */
public final class FragmentManualekycBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText date;

    /**
     * Found by its own id anywhere below the root, independent of whether it sits inside
     * selectGender in the layout.
     */
    @NonNull
    public final RadioButton female;

    @NonNull
    public final LinearLayout llFidContainer;

    @NonNull
    public final RadioButton male;

    @NonNull
    public final TextInputLayout mobileContainer;

    @NonNull
    public final TextInputEditText mobileInput;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameVal;

    @NonNull
    public final MaterialButton otpBtn;

    @NonNull
    public final TextInputLayout otpContainer;

    @NonNull
    public final TextInputEditText otpInput;

    /**
     * The group is looked up after both radio buttons, so a layout that keeps the buttons but
     * lacks the group is reported as missing selectGender.
     */
    @NonNull
    public final RadioGroup selectGender;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final ImageView titleImg;

    @NonNull
    public final TextView userCodeVal;

    @NonNull
    public final MaterialButton verifyBtn;

    private FragmentManualekycBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText date,
            @NonNull RadioButton female, @NonNull LinearLayout llFidContainer, @NonNull RadioButton male,
            @NonNull TextInputLayout mobileContainer, @NonNull TextInputEditText mobileInput, @NonNull TextView name,
            @NonNull TextView nameVal, @NonNull MaterialButton otpBtn, @NonNull TextInputLayout otpContainer,
            @NonNull TextInputEditText otpInput, @NonNull RadioGroup selectGender, @NonNull MaterialButton submit,
            @NonNull ImageView titleImg, @NonNull TextView userCodeVal, @NonNull MaterialButton verifyBtn) {
        this.rootView = rootView;
        this.date = date;
        this.female = female;
        this.llFidContainer = llFidContainer;
        this.male = male;
        this.mobileContainer = mobileContainer;
        this.mobileInput = mobileInput;
        this.name = name;
        this.nameVal = nameVal;
        this.otpBtn = otpBtn;
        this.otpContainer = otpContainer;
        this.otpInput = otpInput;
        this.selectGender = selectGender;
        this.submit = submit;
        this.titleImg = titleImg;
        this.userCodeVal = userCodeVal;
        this.verifyBtn = verifyBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManualekycBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root receives no layout parameters from the inflater; use
        // the other overload when those XML attributes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManualekycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; parent, when given, only shapes the root's layout
        // parameters, and a true attachToParent with a null parent throws a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.fragment_manualekyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in parent when binding starts, so a missing-view exception leaves it
        // attached.
        return bind(root);
    }

    /**
     * Checks run in field order, so when several views are absent only the first is named, e.g.
     * "com.nordalio.xpresso:id/date" ahead of any later one. The root must be a RelativeLayout, or
     * the constructor call throws a ClassCastException after every lookup has passed.
     */
    @NonNull
    public static FragmentManualekycBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.date;
            // Each assignment carries an implicit cast to the declared type, so a view of the
            // wrong class under this id throws ClassCastException instead of breaking out.
            TextInputEditText date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.female;
            RadioButton female = ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }

            // The ids mix naming styles, so each lookup must use the exact R.id name:
            // R.id.title_img backs the field titleImg, while R.id.llFidContainer matches its field
            // unchanged.
            id = R.id.llFidContainer;
            LinearLayout llFidContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFidContainer == null) {
                break missingId;
            }

            id = R.id.male;
            RadioButton male = ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }

            id = R.id.mobileContainer;
            TextInputLayout mobileContainer = ViewBindings.findChildViewById(rootView, id);
            if (mobileContainer == null) {
                break missingId;
            }

            id = R.id.mobileInput;
            TextInputEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
            if (mobileInput == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // name and nameVal are separate ids; a layout holding only one of them still fails, at
            // whichever of the two is absent first.
            id = R.id.nameVal;
            TextView nameVal = ViewBindings.findChildViewById(rootView, id);
            if (nameVal == null) {
                break missingId;
            }

            id = R.id.otpBtn;
            MaterialButton otpBtn = ViewBindings.findChildViewById(rootView, id);
            if (otpBtn == null) {
                break missingId;
            }

            id = R.id.otpContainer;
            TextInputLayout otpContainer = ViewBindings.findChildViewById(rootView, id);
            if (otpContainer == null) {
                break missingId;
            }

            id = R.id.otpInput;
            TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
            if (otpInput == null) {
                break missingId;
            }

            id = R.id.selectGender;
            RadioGroup selectGender = ViewBindings.findChildViewById(rootView, id);
            if (selectGender == null) {
                break missingId;
            }

            // R.id.submit is also looked up by FragmentMobileRechargeBinding; because the search
            // stays below this root, only the button in this tree is found.
            id = R.id.submit;
            MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title_img;
            ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
            if (titleImg == null) {
                break missingId;
            }

            id = R.id.userCodeVal;
            TextView userCodeVal = ViewBindings.findChildViewById(rootView, id);
            if (userCodeVal == null) {
                break missingId;
            }

            id = R.id.verifyBtn;
            MaterialButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (verifyBtn == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded, so every argument passed on is
            // non-null.
            return new FragmentManualekycBinding((RelativeLayout) rootView, date, female, llFidContainer, male,
                    mobileContainer, mobileInput, name, nameVal, otpBtn, otpContainer, otpInput, selectGender, submit,
                    titleImg, userCodeVal, verifyBtn);
        }
        // id is the value set just before the failing check, e.g. R.id.otpInput yields
        // com.nordalio.xpresso:id/otpInput.
        String missingId = rootView.getResources().getResourceName(id);
        // For that case the thrown message reads "Missing required view with ID:
        // com.nordalio.xpresso:id/otpInput".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
