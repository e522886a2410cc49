/*
 * Holds typed references to the views of the fragment_addcsp_validate layout, whose root is a
 * NestedScrollView. The inflate overloads inflate that resource and pass the root to bind, which
 * finds the 11 required child views in a fixed order. It then builds the binding through the
 * private constructor. A missing view stops binding and raises a NullPointerException naming that
 * view's ID, so every field of a built instance is non-null.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

/**
 * Callers get instances only through inflate or bind, because the constructor is private.
 */
public final class FragmentAddcspValidateBinding implements ViewBinding {
  /**
   * Returned by getRoot as NestedScrollView, the type the root is cast to in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton aadharRb;

  @NonNull
  public final EditText addcspverifyAadharInput;

  /**
   * This field is a TextInputEditText while the other text inputs are plain EditText. The declared
   * type must match the view under each ID, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText addcspverifyEmailIdInput;

  @NonNull
  public final EditText addcspverifyMobileInput;

  @NonNull
  public final EditText addcspverifyPanInput;

  @NonNull
  public final Button addcspverifyValidateBtn;

  @NonNull
  public final RadioButton dlRb;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RadioGroup idRg;

  @NonNull
  public final TextView maitag;

  @NonNull
  public final RadioButton voteridRb;

  /**
   * bind passes arguments in this exact order. The three RadioButton and the EditText parameters
   * share types, so a swap would compile but wire the wrong view.
   */
  private FragmentAddcspValidateBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton aadharRb, @NonNull EditText addcspverifyAadharInput,
      @NonNull TextInputEditText addcspverifyEmailIdInput, @NonNull EditText addcspverifyMobileInput,
      @NonNull EditText addcspverifyPanInput, @NonNull Button addcspverifyValidateBtn,
      @NonNull RadioButton dlRb, @NonNull TextView heading, @NonNull RadioGroup idRg,
      @NonNull TextView maitag, @NonNull RadioButton voteridRb) {
    this.rootView = rootView;
    this.aadharRb = aadharRb;
    this.addcspverifyAadharInput = addcspverifyAadharInput;
    this.addcspverifyEmailIdInput = addcspverifyEmailIdInput;
    this.addcspverifyMobileInput = addcspverifyMobileInput;
    this.addcspverifyPanInput = addcspverifyPanInput;
    this.addcspverifyValidateBtn = addcspverifyValidateBtn;
    this.dlRb = dlRb;
    this.heading = heading;
    this.idRg = idRg;
    this.maitag = maitag;
    this.voteridRb = voteridRb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddcspValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddcspValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the inflated root is returned rather than
    // parent. When attachToParent is true, parent must be non-null, since addView is called on it
    // before binding.
    View root = inflater.inflate(R.layout.fragment_addcsp_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddcspValidateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // The first missing view in this order is the one reported; if aadhar_rb is absent, no later
    // ID is searched.
    missingId: {
      id = R.id.aadhar_rb;
      RadioButton aadharRb = ViewBindings.findChildViewById(rootView, id);
      if (aadharRb == null) {
        break missingId;
      }

      id = R.id.addcspverify_aadhar_input;
      EditText addcspverifyAadharInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspverifyAadharInput == null) {
        break missingId;
      }

      id = R.id.addcspverify_emailId_input;
      TextInputEditText addcspverifyEmailIdInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspverifyEmailIdInput == null) {
        break missingId;
      }

      id = R.id.addcspverify_mobile_input;
      EditText addcspverifyMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspverifyMobileInput == null) {
        break missingId;
      }

      id = R.id.addcspverify_pan_input;
      EditText addcspverifyPanInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspverifyPanInput == null) {
        break missingId;
      }

      id = R.id.addcspverify_validate_btn;
      Button addcspverifyValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspverifyValidateBtn == null) {
        break missingId;
      }

      id = R.id.dl_rb;
      RadioButton dlRb = ViewBindings.findChildViewById(rootView, id);
      if (dlRb == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.id_rg;
      RadioGroup idRg = ViewBindings.findChildViewById(rootView, id);
      if (idRg == null) {
        break missingId;
      }

      id = R.id.maitag;
      TextView maitag = ViewBindings.findChildViewById(rootView, id);
      if (maitag == null) {
        break missingId;
      }

      id = R.id.voterid_rb;
      RadioButton voteridRb = ViewBindings.findChildViewById(rootView, id);
      if (voteridRb == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a NestedScrollView throws
      // ClassCastException here even though every child was found.
      return new FragmentAddcspValidateBinding((NestedScrollView) rootView, aadharRb,
          addcspverifyAadharInput, addcspverifyEmailIdInput, addcspverifyMobileInput,
          addcspverifyPanInput, addcspverifyValidateBtn, dlRb, heading, idRg, maitag, voteridRb);
    }
    // id still holds the failing ID from the break, for example producing Missing required view
    // with ID: com.nordalio.xpresso:id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
