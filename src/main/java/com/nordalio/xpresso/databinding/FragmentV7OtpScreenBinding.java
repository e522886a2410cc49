/*
 * Gives typed access to the fragment_v7_otp_screen layout, whose root is a LinearLayout holding
 * two Material buttons, an OTP entry view and a text label. inflate creates the tree and passes it
 * to bind, which looks up the four required children in order. The binding is constructed only
 * once all four are present. The view that is missing is named in the thrown exception, so a
 * layout edit that drops or renames an ID fails at bind time.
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

public final class FragmentV7OtpScreenBinding implements ViewBinding {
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

  private FragmentV7OtpScreenBinding(@NonNull LinearLayout rootView,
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
    // Returns the LinearLayout that bind received, which is the view to place into a fragment or
    // activity.
    return rootView;
  }

  @NonNull
  public static FragmentV7OtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV7OtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the add under this method's control, so it happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v7_otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV7OtpScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in this order; if several are missing, only the first one reached here is
      // reported.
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

      // Casting to LinearLayout requires the bound root itself to be that type, not merely to
      // contain the four views.
      return new FragmentV7OtpScreenBinding((LinearLayout) rootView, airtelbenefotpActionBtn,
          airtelbenefotpInput, airtelbenefotpResendbtn, airtelotpTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
