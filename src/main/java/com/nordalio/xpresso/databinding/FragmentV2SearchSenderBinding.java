/*
 * Holds non-null typed references to the sixteen views of the fragment_v2_search_sender layout.
 * These are text inputs for the mobile number, user name and available limit, five buttons, three
 * cards, a TextInputLayout and verified and unverified text labels. inflate builds the tree from
 * the layout, optionally adds it to a parent, and passes it to bind. bind looks up every id under
 * the root in constructor order and constructs the object only when all sixteen are found, so an
 * instance never holds a missing view. getRoot returns the RelativeLayout the tree was bound from,
 * which is the view to attach or return from a fragment.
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

public final class FragmentV2SearchSenderBinding implements ViewBinding {
  /**
   * The same object bind received as rootView, after its cast to RelativeLayout.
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
   * Private so every instance passes through the sixteen null checks in bind, which back the
   * non-null annotations on the fields.
   */
  private FragmentV2SearchSenderBinding(@NonNull RelativeLayout rootView,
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
    // Returns the stored root without lookups, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static FragmentV2SearchSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller becomes responsible for placing getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2SearchSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent in place of the layout root, so
    // bind always searches the right tree. When attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_v2_search_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2SearchSenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id first, so when a lookup returns null the break leaves id pointing at
    // that view. Searches are limited to rootView, so ids such as heading, submit and mobileNo,
    // which other layouts also declare, resolve only inside this tree.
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

      // For example, if the twelve views before this one resolve but tv_mobileNo does not, the
      // break happens here. The message names tv_mobileNo, and the three remaining ids are never
      // searched.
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

      // The cast runs only after all sixteen lookups succeed. A root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new FragmentV2SearchSenderBinding((RelativeLayout) rootView, availableLimit, cancel,
          choose, cv1, ekycBtn, enroll, heading, mobileNo, selectOperatorParent, senderEnrollParent,
          senderProfileParent, submit, tvMobileNo, tvUserName, unverifiedEkyc, verifiedEkyc);
    }
    // Converts the id left by the break into its resource name. When several views are absent,
    // only the first in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
