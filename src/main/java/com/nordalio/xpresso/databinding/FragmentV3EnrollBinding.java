/*
 * Binds the views of the fragment_v3_enroll layout to eight final fields. The layout is a form of
 * text inputs with getOtp and submit buttons inside a CardView. Either inflate overload passes the
 * inflated root to bind, which resolves each id in turn and throws naming the first absent view.
 * Otherwise bind builds the binding with the RelativeLayout root.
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

public final class FragmentV3EnrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final MaterialButton getOtp;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputEditText mobileNo;

  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final TextInputEditText senderLastName;

  @NonNull
  public final TextInputEditText senderName;

  @NonNull
  public final MaterialButton submit;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private FragmentV3EnrollBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
      @NonNull MaterialButton getOtp, @NonNull TextView heading, @NonNull TextInputEditText mobileNo,
      @NonNull TextInputEditText otp, @NonNull TextInputEditText senderLastName,
      @NonNull TextInputEditText senderName, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.getOtp = getOtp;
    this.heading = heading;
    this.mobileNo = mobileNo;
    this.otp = otp;
    this.senderLastName = senderLastName;
    this.senderName = senderName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static FragmentV3EnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. The actual attaching is done by
   * addView, and only on request; attachToParent true with a null parent throws there.
   */
  @NonNull
  public static FragmentV3EnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v3_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView does not have to come from inflate here. Any RelativeLayout whose descendants carry
   * all eight ids will bind, which is how a view inflated elsewhere gets wrapped.
   */
  @NonNull
  public static FragmentV3EnrollBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checks follow a fixed order. If otp and submit are both missing, the message names otp,
      // because the block is left at the first absent view.
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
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

      id = R.id.senderLastName;
      TextInputEditText senderLastName = ViewBindings.findChildViewById(rootView, id);
      if (senderLastName == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextInputEditText senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass. A wrong root type throws
      // ClassCastException here, while a missing child is reported first.
      return new FragmentV3EnrollBinding((RelativeLayout) rootView, cv1, getOtp, heading, mobileNo,
          otp, senderLastName, senderName, submit);
    }
    // Reached only after a break. id was declared outside the block, so it still holds the failed
    // lookup, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
