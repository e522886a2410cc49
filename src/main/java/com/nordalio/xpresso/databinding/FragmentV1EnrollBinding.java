/*
 * Inflates the fragment_v1_enroll layout, or wraps a view already inflated from it, and exposes
 * its seven required child views as final fields next to the RelativeLayout root. Both inflate
 * overloads lead into bind. bind looks up every child by id in a fixed order and calls the private
 * constructor only after all of them are found, so any instance holds non-null references for
 * every field. A missing child stops the lookup and raises a NullPointerException that names that
 * id.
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

public final class FragmentV1EnrollBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout. bind sets it through a cast, and getRoot is the only way
   * to read it.
   */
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
   * Only bind calls this, so each argument has already passed its null check.
   */
  private FragmentV1EnrollBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv1,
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
  public static FragmentV1EnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV1EnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and that root is what bind needs. parent is still passed so the root gets LayoutParams
    // suited to it. attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_v1_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV1EnrollBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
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

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout, or a ClassCastException is thrown here.
      return new FragmentV1EnrollBinding((RelativeLayout) rootView, cv1, getOtp, heading,
          mobileNo, otp, senderName, submit);
    }
    // id still holds the id whose lookup failed. For example, if otp and submit are both absent,
    // the otp check runs first, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
