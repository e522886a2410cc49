/*
 * Exposes the seven required child views of the fragment_eko_dmt_enroll layout as non-null public
 * fields. Calls to inflate build the layout and feed its root into bind. bind looks up each ID in
 * order and throws at the first one missing; otherwise it returns a binding holding the
 * RelativeLayout root and every view.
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

/**
 * Immutable once built: each field is final and assigned in the private constructor that bind
 * calls.
 */
public final class FragmentEkoDmtEnrollBinding implements ViewBinding {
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
  public final TextInputEditText senderName;

  @NonNull
  public final MaterialButton submit;

  /**
   * Only bind calls this, and only after confirming that none of the seven views is null.
   */
  private FragmentEkoDmtEnrollBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
      @NonNull MaterialButton getOtp, @NonNull TextView heading,
      @NonNull TextInputEditText mobileNo, @NonNull TextInputEditText otp,
      @NonNull TextInputEditText senderName, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.getOtp = getOtp;
    this.heading = heading;
    this.mobileNo = mobileNo;
    this.otp = otp;
    this.senderName = senderName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEkoDmtEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, passing a null parent and false for attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkoDmtEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; any parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_eko_dmt_enroll, parent, false);
    // Adds the root to parent manually, so attachToParent set to true with a null parent fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root that already exists. An absent required view makes it throw rather than return
   * null.
   */
  @NonNull
  public static FragmentEkoDmtEnrollBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup this block is left at once; id then names that view, so with both
    // otp and submit missing only otp is reported.
    missingId: {
      id = R.id.cv1;
      // Searches the views under rootView for this ID; a null result means the layout lacks it.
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

      // Only reached when every lookup succeeds; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new FragmentEkoDmtEnrollBinding((RelativeLayout) rootView, cv1, getOtp, heading,
          mobileNo, otp, senderName, submit);
    }
    // Turns the failing ID into its package:type/entry name for the error message, for example one
    // ending in id/getOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
