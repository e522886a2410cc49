/*
 * Wraps the fragment_v9_otp_screen layout, keeping its LinearLayout root and four views found in
 * it: two MaterialButtons, an OtpTextView and a TextView. Both inflate overloads end in bind,
 * which fetches each id in turn and either builds the object or throws. A returned binding
 * therefore never holds a null view.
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

public final class FragmentV9OtpScreenBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to make an instance, and bind has already rejected every null
   * lookup.
   */
  private FragmentV9OtpScreenBinding(@NonNull LinearLayout rootView,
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
  public static FragmentV9OtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the layout root's layout_ attributes into
    // LayoutParams. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV9OtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach. Passing true would make it return parent instead
    // of the new root, and bind would then search and cast the wrong view. A non-null parent still
    // supplies the LayoutParams for root.
    View root = inflater.inflate(R.layout.fragment_v9_otp_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV9OtpScreenBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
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

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new FragmentV9OtpScreenBinding((LinearLayout) rootView, airtelbenefotpActionBtn,
          airtelbenefotpInput, airtelbenefotpResendbtn, airtelotpTag);
    }
    // Lookups stop at the first miss, so id names only that view, even when several are absent.
    // getResourceName turns the int into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
