/*
 * Wraps the fragment_v7_enroll layout as typed references to its card, four text input fields,
 * heading and two buttons. Both inflate overloads end in bind, which resolves each required ID
 * beneath the root in a fixed order. It builds the binding only when all eight views resolve. A
 * missing view is reported by its resource name in a NullPointerException, so no partly filled
 * binding is returned.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentV7EnrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final MaterialButton getOtp;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputEditText mobileNo;

  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final MaterialButton submit;

  /**
   * Only bind calls this, after checking every argument for null, so the public fields are never
   * null.
   */
  private FragmentV7EnrollBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
      @NonNull TextInputEditText firstName, @NonNull MaterialButton getOtp,
      @NonNull TextView heading, @NonNull TextInputEditText lastName,
      @NonNull TextInputEditText mobileNo, @NonNull TextInputEditText otp,
      @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.firstName = firstName;
    this.getOtp = getOtp;
    this.heading = heading;
    this.lastName = lastName;
    this.mobileNo = mobileNo;
    this.otp = otp;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV7EnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV7EnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView call.
    View root = inflater.inflate(R.layout.fragment_v7_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV7EnrollBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path can still name the ID that was
    // missing.
    int id;
    missingId: {
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view. For example, if firstName is absent, the exception
      // names it and the remaining six IDs are never searched.
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.getOtp;
      MaterialButton getOtp = ViewBindings.findChildViewById(rootView, id);
      if (getOtp == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextInputEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.otp;
      TextInputEditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the root view itself is a RelativeLayout; any other kind of root passed
      // to bind raises a ClassCastException here.
      return new FragmentV7EnrollBinding((RelativeLayout) rootView, cv1, firstName, getOtp,
          heading, lastName, mobileNo, otp, submit);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
