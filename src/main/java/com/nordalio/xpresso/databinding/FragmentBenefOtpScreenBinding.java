/*
 * Gives typed access to the four views of the fragment_benef_otp_screen layout under a
 * LinearLayout root: an OtpTextView for code entry, two MaterialButtons and a TextView. inflate
 * creates the layout and passes its root to bind. bind resolves each id in order and throws,
 * naming the first absent one, so a returned binding has all four fields set.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentBenefOtpScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton benefotpActionBtn;

  /**
   * The layout must declare the imported OtpTextView widget at benefotp_input, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final OtpTextView benefotpInput;

  @NonNull
  public final MaterialButton benefotpResendbtn;

  @NonNull
  public final TextView otpTag;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private FragmentBenefOtpScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton benefotpActionBtn, @NonNull OtpTextView benefotpInput,
      @NonNull MaterialButton benefotpResendbtn, @NonNull TextView otpTag) {
    this.rootView = rootView;
    this.benefotpActionBtn = benefotpActionBtn;
    this.benefotpInput = benefotpInput;
    this.benefotpResendbtn = benefotpResendbtn;
    this.otpTag = otpTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A parent is needed only when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_benef_otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefOtpScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    // The lookup order decides which id the message names: with both benefotp_input and otp_tag
    // absent, only benefotp_input is reported.
    missingId: {
      id = R.id.benefotp_action_btn;
      MaterialButton benefotpActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (benefotpActionBtn == null) {
        break missingId;
      }

      id = R.id.benefotp_input;
      OtpTextView benefotpInput = ViewBindings.findChildViewById(rootView, id);
      if (benefotpInput == null) {
        break missingId;
      }

      id = R.id.benefotp_resendbtn;
      MaterialButton benefotpResendbtn = ViewBindings.findChildViewById(rootView, id);
      if (benefotpResendbtn == null) {
        break missingId;
      }

      id = R.id.otp_tag;
      TextView otpTag = ViewBindings.findChildViewById(rootView, id);
      if (otpTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentBenefOtpScreenBinding((LinearLayout) rootView, benefotpActionBtn,
          benefotpInput, benefotpResendbtn, otpTag);
    }
    // Converts the failing numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
