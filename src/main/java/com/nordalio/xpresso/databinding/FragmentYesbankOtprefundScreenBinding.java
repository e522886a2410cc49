/*
 * Binds four views of the fragment_yesbank_otprefund_screen layout, whose root must be a
 * LinearLayout, to final typed fields. Either inflate overload inflates the layout, attaches it to
 * parent only on request, and calls bind. bind looks up each id below the root and builds the
 * binding only if all four are found; otherwise it throws a NullPointerException naming the first
 * missing id in lookup order.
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

public final class FragmentYesbankOtprefundScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain Button, so the layout may hold a Button or any subclass here, MaterialButton
   * included, since MaterialButton extends Button.
   */
  @NonNull
  public final Button yesbdmtotpActionBtn;

  /**
   * Typed as OtpTextView from an outside library, so the layout must use that class or a subclass
   * at this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final OtpTextView yesbdmtotpInput;

  @NonNull
  public final MaterialButton yesbdmtotpResendbtn;

  @NonNull
  public final TextView yesbdmtotpTag;

  private FragmentYesbankOtprefundScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button yesbdmtotpActionBtn, @NonNull OtpTextView yesbdmtotpInput,
      @NonNull MaterialButton yesbdmtotpResendbtn, @NonNull TextView yesbdmtotpTag) {
    this.rootView = rootView;
    this.yesbdmtotpActionBtn = yesbdmtotpActionBtn;
    this.yesbdmtotpInput = yesbdmtotpInput;
    this.yesbdmtotpResendbtn = yesbdmtotpResendbtn;
    this.yesbdmtotpTag = yesbdmtotpTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYesbankOtprefundScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesbankOtprefundScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_yesbank_otprefund_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYesbankOtprefundScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On failure id still holds the last id tried, for example R.id.yesbdmtotp_tag if only the tag
    // view is absent, and that name goes into the message.
    missingId: {
      id = R.id.yesbdmtotp_action_btn;
      Button yesbdmtotpActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbdmtotpActionBtn == null) {
        break missingId;
      }

      id = R.id.yesbdmtotp_input;
      OtpTextView yesbdmtotpInput = ViewBindings.findChildViewById(rootView, id);
      if (yesbdmtotpInput == null) {
        break missingId;
      }

      id = R.id.yesbdmtotp_resendbtn;
      MaterialButton yesbdmtotpResendbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbdmtotpResendbtn == null) {
        break missingId;
      }

      id = R.id.yesbdmtotp_tag;
      TextView yesbdmtotpTag = ViewBindings.findChildViewById(rootView, id);
      if (yesbdmtotpTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentYesbankOtprefundScreenBinding((LinearLayout) rootView, yesbdmtotpActionBtn,
          yesbdmtotpInput, yesbdmtotpResendbtn, yesbdmtotpTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
