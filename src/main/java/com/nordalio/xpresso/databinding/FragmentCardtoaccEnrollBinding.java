/*
 * Exposes the seven child views of the fragment_cardtoacc_enroll layout as typed fields. The
 * inflate overloads inflate that layout and hand its root to bind. bind searches for each child id
 * in turn and builds the object through the private constructor only when all seven exist;
 * otherwise it throws, naming the first absent id. getRoot returns the bound root as a
 * RelativeLayout.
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

public final class FragmentCardtoaccEnrollBinding implements ViewBinding {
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
   * Reached only from bind, so every final field holds a view that bind found and null-checked.
   */
  private FragmentCardtoaccEnrollBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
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
  public static FragmentCardtoaccEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardtoaccEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the returned view is always the layout
    // root, so bind receives that root rather than parent. Attaching happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cardtoacc_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardtoaccEnrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null result breaks out with id still naming that view. getOtp is checked before otp,
    // for instance, so with both missing the message names getOtp.
    missingId: {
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

      // All seven views exist at this point. A root that is not a RelativeLayout fails the cast
      // with ClassCastException instead of the missing-view message.
      return new FragmentCardtoaccEnrollBinding((RelativeLayout) rootView, cv1, getOtp, heading,
          mobileNo, otp, senderName, submit);
    }
    // Missing otp, for example, yields "Missing required view with ID: com.nordalio.xpresso:id/otp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
