/*
 * Holds typed references to the views of the fragment_cardtoaccount_searchsender layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind looks up each required child by id under the given root, so an
 * instance exists only when all sixteen views were found. Every view field is final and assigned
 * once, so a binding stays tied to the one hierarchy it was built from. A layout lacking any
 * listed id makes bind throw instead of returning a partly filled binding.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentCardtoaccountSearchsenderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the very view it was given,
   * so it is that view itself.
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
   * Takes views that are already resolved. Argument order must match the call in bind: five
   * parameters are MaterialButton and four are TextInputEditText, so swapping two of the same type
   * would still compile but bind the wrong view.
   */
  private FragmentCardtoaccountSearchsenderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText availableLimit, @NonNull MaterialButton cancel,
      @NonNull MaterialButton choose, @NonNull CardView cv1, @NonNull MaterialButton ekycBtn,
      @NonNull MaterialButton enroll, @NonNull TextView heading, @NonNull TextInputEditText mobileNo,
      @NonNull TextInputLayout selectOperatorParent, @NonNull CardView senderEnrollParent,
      @NonNull CardView senderProfileParent, @NonNull MaterialButton submit,
      @NonNull TextInputEditText tvMobileNo, @NonNull TextInputEditText tvUserName,
      @NonNull TextView unverifiedEkyc, @NonNull TextView verifiedEkyc) {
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

  /**
   * Returns RelativeLayout rather than plain View, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardtoaccountSearchsenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout parameters from, so
    // the root's layout_ attributes are not applied until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardtoaccountSearchsenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater so that the inflated root itself comes back, since with
    // true it would return the parent instead; parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_cardtoaccount_searchsender, parent, false);
    // Attachment is done by hand, so when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails the root has already been added to
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because of the cast at the end; any other root type fails
   * with ClassCastException, but only after all sixteen lookups succeed.
   */
  @NonNull
  public static FragmentCardtoaccountSearchsenderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so id names the view that was not found.
    int id;
    // The label and the String local declared after the block share a name without clashing,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so one call reports only one
      // missing id: a layout lacking both cancel and submit yields a message naming cancel alone.
      id = R.id.availableLimit;
      // findChildViewById returns null when nothing under rootView matches; the assignment casts
      // the result to the declared type, so a view with this id but another class fails here with
      // ClassCastException rather than yielding null.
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

      // Layout ids here use snake case while the fields use camel case; renaming an id in the
      // layout means updating the R.id constant on the matching line.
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

      // Reached only when all sixteen lookups found a view, so every argument meets the
      // constructor's non-null annotations.
      return new FragmentCardtoaccountSearchsenderBinding((RelativeLayout) rootView, availableLimit,
          cancel, choose, cv1, ekycBtn, enroll, heading, mobileNo, selectOperatorParent,
          senderEnrollParent, senderProfileParent, submit, tvMobileNo, tvUserName, unverifiedEkyc,
          verifiedEkyc);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:id/entry, so the message shows the id as written in the layout, for example ending
    // in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, since no path returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
