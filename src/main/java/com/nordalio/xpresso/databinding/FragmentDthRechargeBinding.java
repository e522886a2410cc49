/*
 * Connects the twelve required child views of the fragment_dth_recharge layout to public final
 * fields. The inflate overloads build the hierarchy and hand its root to bind; bind can also be
 * called directly on a root that already exists. bind checks every ID in turn and stops at the
 * first absent view, throwing with that view's resource name. Otherwise it wraps the root, cast to
 * RelativeLayout, together with the views it found.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Exposes the hierarchy through the ViewBinding contract. A new instance is created by each bind
 * call, and nothing in it changes after construction.
 */
public final class FragmentDthRechargeBinding implements ViewBinding {
  /**
   * Private root view; callers get it from getRoot, typed as RelativeLayout because bind casts to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aadharpayAepsSelectBankTypeIv;

  @NonNull
  public final TextInputEditText amnt;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextInputEditText dthNo;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputEditText mobileNo;

  @NonNull
  public final SearchableSpinner operator;

  /**
   * operator (a SearchableSpinner) and operator1 (an AutoCompleteTextView) are two distinct
   * required views. Removing either from the layout makes bind throw.
   */
  @NonNull
  public final AutoCompleteTextView operator1;

  @NonNull
  public final TextInputLayout selectOperatorParent;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView txnFee;

  @NonNull
  public final TextView viewPlans;

  /**
   * Only bind invokes this private constructor, and it does so after every lookup has returned
   * non-null.
   */
  private FragmentDthRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aadharpayAepsSelectBankTypeIv, @NonNull TextInputEditText amnt,
      @NonNull MaterialButton cancel, @NonNull TextInputEditText dthNo, @NonNull TextView heading,
      @NonNull TextInputEditText mobileNo, @NonNull SearchableSpinner operator,
      @NonNull AutoCompleteTextView operator1, @NonNull TextInputLayout selectOperatorParent,
      @NonNull MaterialButton submit, @NonNull TextView txnFee, @NonNull TextView viewPlans) {
    this.rootView = rootView;
    this.aadharpayAepsSelectBankTypeIv = aadharpayAepsSelectBankTypeIv;
    this.amnt = amnt;
    this.cancel = cancel;
    this.dthNo = dthNo;
    this.heading = heading;
    this.mobileNo = mobileNo;
    this.operator = operator;
    this.operator1 = operator1;
    this.selectOperatorParent = selectOperatorParent;
    this.submit = submit;
    this.txnFee = txnFee;
    this.viewPlans = viewPlans;
  }

  /**
   * Gives back the root captured at bind time; no further view lookup happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false; parent, if given, just lends its layout params
    // to the root.
    View root = inflater.inflate(R.layout.fragment_dth_recharge, parent, false);
    // Attaching is done by hand here, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a failure in bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Usable on a root that was inflated elsewhere. It returns a complete binding or throws; there
   * is no partial result.
   */
  @NonNull
  public static FragmentDthRechargeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it survives the break so the failing ID can be
    // reported after the block.
    int id;
    // Leaving this block early means a view was not found. The check order therefore decides which
    // ID shows up in the error when several are absent.
    missingId: {
      id = R.id.aadharpayAeps_selectBankType_iv;
      // The lookup walks the views under rootView for this ID; a null result triggers the break on
      // the next line.
      ImageView aadharpayAepsSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.amnt;
      TextInputEditText amnt = ViewBindings.findChildViewById(rootView, id);
      if (amnt == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dth_no;
      TextInputEditText dthNo = ViewBindings.findChildViewById(rootView, id);
      if (dthNo == null) {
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

      id = R.id.operator;
      SearchableSpinner operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.operator1;
      AutoCompleteTextView operator1 = ViewBindings.findChildViewById(rootView, id);
      if (operator1 == null) {
        break missingId;
      }

      id = R.id.select_operator_parent;
      TextInputLayout selectOperatorParent = ViewBindings.findChildViewById(rootView, id);
      if (selectOperatorParent == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.txn_fee;
      TextView txnFee = ViewBindings.findChildViewById(rootView, id);
      if (txnFee == null) {
        break missingId;
      }

      id = R.id.view_plans;
      TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new FragmentDthRechargeBinding((RelativeLayout) rootView,
          aadharpayAepsSelectBankTypeIv, amnt, cancel, dthNo, heading, mobileNo, operator,
          operator1, selectOperatorParent, submit, txnFee, viewPlans);
    }
    // Converts the numeric ID into its full resource name, for example one ending in id/txn_fee
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by name, with the fixed text prefix joined by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
