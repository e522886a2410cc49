/*
 * Binds the sender-search layout, keeping a typed reference to each of its seventeen required
 * child views plus the root. Both inflate overloads end in bind, which is also the entry point for
 * a root that was inflated elsewhere. bind resolves the children one at a time and builds the
 * instance only after every lookup has succeeded, so a returned instance never holds a null view.
 * If any lookup fails it throws NullPointerException carrying the resource name of the first
 * missing id.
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

public final class FragmentEkoDmtSearchSenderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its declared type matches the cast in bind, so the layout's
   * top-level element must be a RelativeLayout.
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
  public final TextView ekycTag;

  @NonNull
  public final MaterialButton enroll;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputEditText mobileNo;

  /**
   * Typed as TextInputLayout, the wrapper around an input field, unlike the three
   * TextInputEditText fields that expose edit fields directly.
   */
  @NonNull
  public final TextInputLayout selectOperatorParent;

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
   * All arguments are the views found by bind; the constructor is private, so instances come only
   * through bind.
   */
  private FragmentEkoDmtSearchSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText availableLimit, @NonNull MaterialButton cancel,
      @NonNull MaterialButton choose, @NonNull CardView cv1, @NonNull MaterialButton ekycBtn,
      @NonNull TextView ekycTag, @NonNull MaterialButton enroll, @NonNull TextView heading,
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
    this.ekycTag = ekycTag;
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
  public static FragmentEkoDmtSearchSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without container
    // layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkoDmtSearchSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater derive layout
    // params from the parent, and the explicit addView below attaches only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eko_dmt_search_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEkoDmtSearchSenderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id holding
    // the id that failed; lookups run in alphabetical order of field name, so if both cancel and
    // submit are absent the message names cancel.
    missingId: {
      id = R.id.availableLimit;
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

      id = R.id.ekyc_btn;
      MaterialButton ekycBtn = ViewBindings.findChildViewById(rootView, id);
      if (ekycBtn == null) {
        break missingId;
      }

      id = R.id.ekyc_tag;
      TextView ekycTag = ViewBindings.findChildViewById(rootView, id);
      if (ekycTag == null) {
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

      // Reached only when all seventeen lookups returned non-null views.
      return new FragmentEkoDmtSearchSenderBinding((RelativeLayout) rootView, availableLimit, cancel,
          choose, cv1, ekycBtn, ekycTag, enroll, heading, mobileNo, selectOperatorParent,
          senderEnrollParent, senderProfileParent, submit, tvMobileNo, tvUserName, unverifiedEkyc,
          verifiedEkyc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/cancel, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time rather than as nulls later,
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
