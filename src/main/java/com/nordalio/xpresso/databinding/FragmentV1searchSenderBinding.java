/*
 * Inflates the fragment_v1search_sender layout, or wraps a view already inflated from it, and
 * binds sixteen required child views below its RelativeLayout root. These include text inputs,
 * five MaterialButtons, three CardViews, one TextInputLayout and text views. The inflate overloads
 * produce the root view and pass it to bind. bind resolves each id in a fixed order and calls the
 * private constructor only after every lookup has returned a view. If any lookup fails, no object
 * is built, and a NullPointerException names the first id that was missing.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

public final class FragmentV1searchSenderBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. It is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText availableLimit;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton choose;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final MaterialButton ekycBtn;

  @NonNull
  public final MaterialButton enroll;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputEditText mobileNo;

  /**
   * Held as the TextInputLayout container rather than the text field inside it.
   */
  @NonNull
  public final TextInputLayout selectOperatorParent;

  /**
   * senderEnrollParent and senderProfileParent are separate CardViews, and both must exist in the
   * layout. Views with gone or invisible visibility are still found by id, so hiding one does not
   * break bind.
   */
  @NonNull
  public final CardView senderEnrollParent;

  @NonNull
  public final CardView senderProfileParent;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputEditText tvMobileNo;

  @NonNull
  public final TextInputEditText tvUserName;

  @NonNull
  public final TextView unverifiedEkyc;

  @NonNull
  public final TextView verifiedEkyc;

  /**
   * Private, so bind is the only creator, and each field is set once from a checked lookup.
   */
  private FragmentV1searchSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText availableLimit, @NonNull MaterialButton cancel,
      @NonNull MaterialButton choose, @NonNull CardView cv1, @NonNull MaterialButton ekycBtn,
      @NonNull MaterialButton enroll, @NonNull TextView heading,
      @NonNull TextInputEditText mobileNo, @NonNull TextInputLayout selectOperatorParent,
      @NonNull CardView senderEnrollParent, @NonNull CardView senderProfileParent,
      @NonNull MaterialButton submit, @NonNull TextInputEditText tvMobileNo,
      @NonNull TextInputEditText tvUserName, @NonNull TextView unverifiedEkyc,
      @NonNull TextView verifiedEkyc) {
    this.rootView = rootView;
    this.availableLimit = availableLimit;
    this.cancel = cancel;
    this.choose = choose;
    this.cv1 = cv1;
    this.ekycBtn = ekycBtn;
    this.enroll = enroll;
    this.heading = heading;
    this.mobileNo = mobileNo;
    this.selectOperatorParent = selectOperatorParent;
    this.senderEnrollParent = senderEnrollParent;
    this.senderProfileParent = senderProfileParent;
    this.submit = submit;
    this.tvMobileNo = tvMobileNo;
    this.tvUserName = tvUserName;
    this.unverifiedEkyc = unverifiedEkyc;
    this.verifiedEkyc = verifiedEkyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV1searchSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV1searchSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the layout's own root, then attaches by hand on
    // request. A true attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_v1search_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV1searchSenderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every failed check breaks out of this block and skips the return, so the code after the
    // block runs only when some view is missing.
    missingId: {
      id = R.id.availableLimit;
      // The generic lookup result is cast to TextInputEditText at this assignment. A view with
      // this id but another widget type throws ClassCastException here.
      TextInputEditText availableLimit = ViewBindings.findChildViewById(rootView, id);
      if (availableLimit == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose;
      MaterialButton choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      // Underscore layout ids map to camel-case fields, so ekyc_btn is held in ekycBtn and
      // tv_userName in tvUserName.
      id = R.id.ekyc_btn;
      MaterialButton ekycBtn = ViewBindings.findChildViewById(rootView, id);
      if (ekycBtn == null) {
        break missingId;
      }

      id = R.id.enroll;
      MaterialButton enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextInputEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.select_operator_parent;
      TextInputLayout selectOperatorParent = ViewBindings.findChildViewById(rootView, id);
      if (selectOperatorParent == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. For example, if
      // both this card and submit are absent, senderEnrollParent is named.
      id = R.id.senderEnrollParent;
      CardView senderEnrollParent = ViewBindings.findChildViewById(rootView, id);
      if (senderEnrollParent == null) {
        break missingId;
      }

      id = R.id.senderProfileParent;
      CardView senderProfileParent = ViewBindings.findChildViewById(rootView, id);
      if (senderProfileParent == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo;
      TextInputEditText tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextInputEditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.unverified_ekyc;
      TextView unverifiedEkyc = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedEkyc == null) {
        break missingId;
      }

      id = R.id.verified_ekyc;
      TextView verifiedEkyc = ViewBindings.findChildViewById(rootView, id);
      if (verifiedEkyc == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentV1searchSenderBinding((RelativeLayout) rootView, availableLimit, cancel,
          choose, cv1, ekycBtn, enroll, heading, mobileNo, selectOperatorParent, senderEnrollParent,
          senderProfileParent, submit, tvMobileNo, tvUserName, unverifiedEkyc, verifiedEkyc);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
