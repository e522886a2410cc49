/*
 * Holds typed references to the views of the fragment_airtelbenef_otp_screen layout: a
 * LinearLayout root, two MaterialButtons, an OtpTextView and a TextView. Both inflate overloads
 * end in bind, which looks up each child by id and calls the private constructor only when all of
 * them are found, so every public field of a returned instance is non-null.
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

public final class FragmentAirtelbenefOtpScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton airtelbenefotpActionBtn;

  @NonNull
  public final OtpTextView airtelbenefotpInput;

  @NonNull
  public final MaterialButton airtelbenefotpResendbtn;

  @NonNull
  public final TextView airtelotpTag;

  private FragmentAirtelbenefOtpScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton airtelbenefotpActionBtn, @NonNull OtpTextView airtelbenefotpInput,
      @NonNull MaterialButton airtelbenefotpResendbtn, @NonNull TextView airtelotpTag) {
    this.rootView = rootView;
    this.airtelbenefotpActionBtn = airtelbenefotpActionBtn;
    this.airtelbenefotpInput = airtelbenefotpInput;
    this.airtelbenefotpResendbtn = airtelbenefotpResendbtn;
    this.airtelotpTag = airtelotpTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirtelbenefOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and its layout_ attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirtelbenefOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching happens
    // separately through addView, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_airtelbenef_otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirtelbenefOtpScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before its null check, so a break leaves id naming the first missing
    // view and skips the rest; if airtelbenefotp_input is absent, id holds
    // R.id.airtelbenefotp_input and the resend button and tag are never looked up.
    missingId: {
      id = R.id.airtelbenefotp_action_btn;
      MaterialButton airtelbenefotpActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (airtelbenefotpActionBtn == null) {
        break missingId;
      }

      id = R.id.airtelbenefotp_input;
      OtpTextView airtelbenefotpInput = ViewBindings.findChildViewById(rootView, id);
      if (airtelbenefotpInput == null) {
        break missingId;
      }

      id = R.id.airtelbenefotp_resendbtn;
      MaterialButton airtelbenefotpResendbtn = ViewBindings.findChildViewById(rootView, id);
      if (airtelbenefotpResendbtn == null) {
        break missingId;
      }

      id = R.id.airtelotp_tag;
      TextView airtelotpTag = ViewBindings.findChildViewById(rootView, id);
      if (airtelotpTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAirtelbenefOtpScreenBinding((LinearLayout) rootView,
          airtelbenefotpActionBtn, airtelbenefotpInput, airtelbenefotpResendbtn, airtelotpTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
