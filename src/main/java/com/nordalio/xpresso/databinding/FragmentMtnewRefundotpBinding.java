/*
 * Wraps the fragment_mtnew_refundotp layout, whose root must be a LinearLayout, and exposes two
 * TextInputEditTexts, two MaterialButtons and one TextView as final fields. inflate creates the
 * view tree and hands it to bind. bind looks up each of the five ids under the root and builds the
 * binding only when all of them are present. Otherwise it throws, naming the first id it could not
 * find.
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
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and the final fields
 * never point at other views afterwards.
 */
public final class FragmentMtnewRefundotpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText mtnewRefundbenefotpInput;

  @NonNull
  public final MaterialButton mtnewRefundotpActionBtn;

  @NonNull
  public final TextInputEditText mtnewRefundotpRemarkinput;

  @NonNull
  public final MaterialButton mtnewRefundotpResendbtn;

  @NonNull
  public final TextView mtnewRefundotpTag;

  private FragmentMtnewRefundotpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText mtnewRefundbenefotpInput,
      @NonNull MaterialButton mtnewRefundotpActionBtn,
      @NonNull TextInputEditText mtnewRefundotpRemarkinput,
      @NonNull MaterialButton mtnewRefundotpResendbtn, @NonNull TextView mtnewRefundotpTag) {
    this.rootView = rootView;
    this.mtnewRefundbenefotpInput = mtnewRefundbenefotpInput;
    this.mtnewRefundotpActionBtn = mtnewRefundotpActionBtn;
    this.mtnewRefundotpRemarkinput = mtnewRefundotpRemarkinput;
    this.mtnewRefundotpResendbtn = mtnewRefundotpResendbtn;
    this.mtnewRefundotpTag = mtnewRefundotpTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtnewRefundotpBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and returns an unattached root, for
    // callers that add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtnewRefundotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, so the parent only supplies layout
    // params, and attachToParent true needs a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mtnew_refundotp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMtnewRefundotpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, from mtnew_refundbenefotp_input to
      // mtnew_refundotp_tag, so when several views are absent the message names the earliest one
      // in that order.
      id = R.id.mtnew_refundbenefotp_input;
      // findChildViewById has a generic return type, so this assignment casts; a layout element of
      // an unrelated class under this id fails with a ClassCastException rather than reaching the
      // null check.
      TextInputEditText mtnewRefundbenefotpInput = ViewBindings.findChildViewById(rootView, id);
      if (mtnewRefundbenefotpInput == null) {
        break missingId;
      }

      id = R.id.mtnew_refundotp_action_btn;
      MaterialButton mtnewRefundotpActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtnewRefundotpActionBtn == null) {
        break missingId;
      }

      id = R.id.mtnew_refundotp_remarkinput;
      TextInputEditText mtnewRefundotpRemarkinput = ViewBindings.findChildViewById(rootView, id);
      if (mtnewRefundotpRemarkinput == null) {
        break missingId;
      }

      id = R.id.mtnew_refundotp_resendbtn;
      MaterialButton mtnewRefundotpResendbtn = ViewBindings.findChildViewById(rootView, id);
      if (mtnewRefundotpResendbtn == null) {
        break missingId;
      }

      id = R.id.mtnew_refundotp_tag;
      TextView mtnewRefundotpTag = ViewBindings.findChildViewById(rootView, id);
      if (mtnewRefundotpTag == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views, so every NonNull field holds
      // a real view; the LinearLayout cast on rootView is the one requirement no lookup checks.
      return new FragmentMtnewRefundotpBinding((LinearLayout) rootView, mtnewRefundbenefotpInput,
          mtnewRefundotpActionBtn, mtnewRefundotpRemarkinput, mtnewRefundotpResendbtn,
          mtnewRefundotpTag);
    }
    // id still holds the value set before the lookup that returned null, because each break leaves
    // the block right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
