/*
 * Binds the OTP refund screen layout, R.layout.fragment_ptm_otprefund_screen, to typed references.
 * The inflate methods inflate that layout and pass it to bind, which finds two buttons, an
 * OtpTextView and a TextView and passes them with the LinearLayout root to the private
 * constructor. If any of the four is missing, an exception is thrown instead of returning a
 * binding.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Private root of the layout; bind casts its argument to LinearLayout.
 */
public final class FragmentPtmOtprefundScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ptmotpActionBtn;

  @NonNull
  public final OtpTextView ptmotpInput;

  @NonNull
  public final Button ptmotpResendbtn;

  @NonNull
  public final TextView ptmotpTag;

  /**
   * Private; only bind calls it, with views that have already passed their null checks.
   */
  private FragmentPtmOtprefundScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button ptmotpActionBtn, @NonNull OtpTextView ptmotpInput,
      @NonNull Button ptmotpResendbtn, @NonNull TextView ptmotpTag) {
    this.rootView = rootView;
    this.ptmotpActionBtn = ptmotpActionBtn;
    this.ptmotpInput = ptmotpInput;
    this.ptmotpResendbtn = ptmotpResendbtn;
    this.ptmotpTag = ptmotpTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPtmOtprefundScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPtmOtprefundScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_ptm_otprefund_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPtmOtprefundScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if ptmotp_resendbtn is absent, the first two lookups have succeeded, id holds
    // R.id.ptmotp_resendbtn, and ptmotp_tag is never searched. A view under one of these ids with
    // the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.ptmotp_action_btn;
      Button ptmotpActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (ptmotpActionBtn == null) {
        break missingId;
      }

      id = R.id.ptmotp_input;
      OtpTextView ptmotpInput = ViewBindings.findChildViewById(rootView, id);
      if (ptmotpInput == null) {
        break missingId;
      }

      id = R.id.ptmotp_resendbtn;
      Button ptmotpResendbtn = ViewBindings.findChildViewById(rootView, id);
      if (ptmotpResendbtn == null) {
        break missingId;
      }

      id = R.id.ptmotp_tag;
      TextView ptmotpTag = ViewBindings.findChildViewById(rootView, id);
      if (ptmotpTag == null) {
        break missingId;
      }

      return new FragmentPtmOtprefundScreenBinding((LinearLayout) rootView, ptmotpActionBtn,
          ptmotpInput, ptmotpResendbtn, ptmotpTag);
    }
    // Gives the full package:type/entry name of the first absent view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
