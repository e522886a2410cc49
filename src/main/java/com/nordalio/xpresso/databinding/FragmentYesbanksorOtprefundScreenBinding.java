/*
 * Holds typed references to the children of the fragment_yesbanksor_otprefund_screen layout, whose
 * root is a LinearLayout. Both inflate methods end in bind, and bind finds every child by id
 * before the private constructor runs. A built instance therefore never holds a missing view, and
 * a missing id fails the whole call instead.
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

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentYesbanksorOtprefundScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root without being able to
   * replace it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button yesbsordmtotpActionBtn;

  @NonNull
  public final OtpTextView yesbsordmtotpInput;

  @NonNull
  public final MaterialButton yesbsordmtotpResendbtn;

  @NonNull
  public final TextView yesbsordmtotpTag;

  private FragmentYesbanksorOtprefundScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button yesbsordmtotpActionBtn, @NonNull OtpTextView yesbsordmtotpInput,
      @NonNull MaterialButton yesbsordmtotpResendbtn, @NonNull TextView yesbsordmtotpTag) {
    this.rootView = rootView;
    this.yesbsordmtotpActionBtn = yesbsordmtotpActionBtn;
    this.yesbsordmtotpInput = yesbsordmtotpInput;
    this.yesbsordmtotpResendbtn = yesbsordmtotpResendbtn;
    this.yesbsordmtotpTag = yesbsordmtotpTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentYesbanksorOtprefundScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesbanksorOtprefundScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // false so the add happens by hand below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_yesbanksor_otprefund_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYesbanksorOtprefundScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block past the return, with id still holding the id
    // that was not found. Lookups run in field order, so if several ids are missing,
    // yesbsordmtotp_action_btn is reported first.
    missingId: {
      id = R.id.yesbsordmtotp_action_btn;
      Button yesbsordmtotpActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbsordmtotpActionBtn == null) {
        break missingId;
      }

      id = R.id.yesbsordmtotp_input;
      OtpTextView yesbsordmtotpInput = ViewBindings.findChildViewById(rootView, id);
      if (yesbsordmtotpInput == null) {
        break missingId;
      }

      id = R.id.yesbsordmtotp_resendbtn;
      MaterialButton yesbsordmtotpResendbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbsordmtotpResendbtn == null) {
        break missingId;
      }

      id = R.id.yesbsordmtotp_tag;
      TextView yesbsordmtotpTag = ViewBindings.findChildViewById(rootView, id);
      if (yesbsordmtotpTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind must get
      // this layout's own root, not a child of it or another layout.
      return new FragmentYesbanksorOtprefundScreenBinding((LinearLayout) rootView,
          yesbsordmtotpActionBtn, yesbsordmtotpInput, yesbsordmtotpResendbtn, yesbsordmtotpTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
