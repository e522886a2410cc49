/*
 * Wraps the fragment_v2_enroll layout, exposing its card, two buttons, heading and three text
 * inputs as non-null fields. Control enters through inflate or bind. inflate always ends in bind,
 * and bind looks up the seven ids in constructor order, returning an instance only when all of
 * them resolve under the given root.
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

public final class FragmentV2EnrollBinding implements ViewBinding {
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
   * Kept private because the non-null guarantees on the fields rest on the checks made in bind
   * before this call.
   */
  private FragmentV2EnrollBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
      @NonNull MaterialButton getOtp, @NonNull TextView heading, @NonNull TextInputEditText mobileNo,
      @NonNull TextInputEditText otp, @NonNull TextInputEditText senderName,
      @NonNull MaterialButton submit) {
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
  public static FragmentV2EnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2EnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so root is always the layout's top
    // view. Attaching, when asked, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v2_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2EnrollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing view in this sequence is reported. For example, with cv1, getOtp and
    // heading present but mobileNo absent, id holds mobileNo when the break fires, and otp,
    // senderName and submit are not checked.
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

      // The root is cast only at this point, so every child lookup is done before a
      // non-RelativeLayout root fails with ClassCastException.
      return new FragmentV2EnrollBinding((RelativeLayout) rootView, cv1, getOtp, heading, mobileNo,
          otp, senderName, submit);
    }
    // Converts the last assigned id, the one whose lookup returned null, into a name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
