/*
 * Binds the four views of the fragment_v8_otp_screen layout, whose root is a LinearLayout rather
 * than the RelativeLayout used by the other bindings here. Two MaterialButtons, a TextView and an
 * OtpTextView from the in.aabhasjindal.otptextview library are fetched by id in bind. Both inflate
 * overloads end in bind, and bind either returns a complete binding or throws.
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

public final class FragmentV8OtpScreenBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayout and bind casts to that type, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton airtelbenefotpActionBtn;

  /**
   * A view class from an outside library, found and stored the same way as the platform views.
   */
  @NonNull
  public final OtpTextView airtelbenefotpInput;

  @NonNull
  public final MaterialButton airtelbenefotpResendbtn;

  @NonNull
  public final TextView airtelotpTag;

  private FragmentV8OtpScreenBinding(@NonNull LinearLayout rootView,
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
  public static FragmentV8OtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV8OtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent, which bind
    // needs; parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_v8_otp_screen, parent, false);
    // A true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the action button, OTP input, resend button and tag text in that order; the first id
   * not found is the one named in the exception.
   */
  @NonNull
  public static FragmentV8OtpScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id and ends in the exception below.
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

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentV8OtpScreenBinding((LinearLayout) rootView, airtelbenefotpActionBtn,
          airtelbenefotpInput, airtelbenefotpResendbtn, airtelotpTag);
    }
    // id still holds the id of the failed lookup, because each break directly follows that
    // lookup's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
