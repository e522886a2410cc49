/*
 * Holds typed references to the LinearLayout root and four child views of the
 * fragment_v6_otp_screen layout, so callers avoid repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds each required child and builds the
 * instance through the private constructor. Callers that already have an inflated tree can call
 * bind directly. A missing child stops construction with an exception, so no public field of a
 * returned instance is null.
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

public final class FragmentV6OtpScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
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

  private FragmentV6OtpScreenBinding(@NonNull LinearLayout rootView,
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
  public static FragmentV6OtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV6OtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from its layout attributes without adding it. Attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v6_otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV6OtpScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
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

      return new FragmentV6OtpScreenBinding((LinearLayout) rootView, airtelbenefotpActionBtn,
          airtelbenefotpInput, airtelbenefotpResendbtn, airtelotpTag);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
