/*
 * Gives typed access to the eight views of the fragment_v8_enroll layout: a CardView, four text
 * input fields, a heading, and two buttons. The inflate overloads build the layout without letting
 * the inflater attach it, attach it themselves when asked, and pass the root to bind. bind
 * requires every one of these views to exist and builds the binding only when all are found. The
 * RelativeLayout root stays private behind getRoot.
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

public final class FragmentV8EnrollBinding implements ViewBinding {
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

  /**
   * Both otp and getOtp must exist in the layout when bind runs, even if the screen only shows
   * them later, since bind throws on any absent view.
   */
  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final MaterialButton submit;

  private FragmentV8EnrollBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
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
  public static FragmentV8EnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV8EnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, because an attaching inflate would return the parent
    // instead of the root that bind expects.
    View root = inflater.inflate(R.layout.fragment_v8_enroll, parent, false);
    // Needs a non-null parent when true; the single-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cv1, firstName, getOtp, heading, lastName, mobileNo, otp and submit in that order.
   * If, say, only lastName is absent, the lookups stop there and the exception names
   * R.id.lastName.
   */
  @NonNull
  public static FragmentV8EnrollBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the given view to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new FragmentV8EnrollBinding((RelativeLayout) rootView, cv1, firstName, getOtp, heading,
          lastName, mobileNo, otp, submit);
    }
    // id was set just before the failed lookup, so it identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
