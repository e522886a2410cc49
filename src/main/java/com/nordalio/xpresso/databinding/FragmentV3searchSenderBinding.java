/*
 * Holds typed references to the views of the fragment_v3search_sender layout, sixteen of them
 * besides the root. Both inflate overloads create the layout and delegate to bind, which resolves
 * each view by ID in the order the fields are declared. Only a complete set of lookups yields an
 * instance. The first failed lookup ends the search and becomes a NullPointerException carrying
 * that view's resource name, so every public field of an instance is non-null.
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

public final class FragmentV3searchSenderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; keeping it here lets the binding hand back the same view
   * that bind was given.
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
   * Only bind calls this, after it has found all sixteen views; the constructor just stores them,
   * so the non-null guarantee rests on bind.
   */
  private FragmentV3searchSenderBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then gets no layout params
   * from a parent until someone adds it to one.
   */
  @NonNull
  public static FragmentV3searchSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3searchSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root itself, while
    // parent, when given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_v3search_sender, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3searchSenderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Each step stores the ID before its lookup, so at a break id names the view that was not
    // found; for example, if select_operator_parent is missing, the message names it even if
    // submit and later views are missing too.
    missingId: {
      id = R.id.availableLimit;
      // Returns null when no descendant of rootView has this ID; a view with the ID but a class
      // other than TextInputEditText throws ClassCastException at this assignment.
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
      // The lookup matches by ID only, so the view laid out under select_operator_parent must be a
      // TextInputLayout or this assignment throws ClassCastException.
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

      // Runs only when none of the sixteen lookups broke out of the block; the root cast requires
      // the layout's top element to be a RelativeLayout.
      return new FragmentV3searchSenderBinding((RelativeLayout) rootView, availableLimit, cancel,
          choose, cv1, ekycBtn, enroll, heading, mobileNo, selectOperatorParent, senderEnrollParent,
          senderProfileParent, submit, tvMobileNo, tvUserName, unverifiedEkyc, verifiedEkyc);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the exception text
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
