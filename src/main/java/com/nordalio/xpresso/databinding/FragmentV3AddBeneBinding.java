/*
 * Binds the views of the fragment_v3_add_bene layout to eight typed final fields, including a
 * SearchableSpinner from the app's utility package. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up each required child by id in a fixed order and throws
 * at the first absent one. Otherwise it builds the binding through the private constructor, which
 * sets every field once.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentV3AddBeneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText bnfcAccNo;

  @NonNull
  public final TextInputEditText bnfcIfsc;

  @NonNull
  public final TextInputEditText bnfcName;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as the custom SearchableSpinner, so the view under this id in the layout must be that
   * class.
   */
  @NonNull
  public final SearchableSpinner selectBank;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final LinearLayout verify;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentV3AddBeneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText bnfcAccNo, @NonNull TextInputEditText bnfcIfsc,
      @NonNull TextInputEditText bnfcName, @NonNull TextView heading, @NonNull ImageView iv,
      @NonNull SearchableSpinner selectBank, @NonNull MaterialButton submit,
      @NonNull LinearLayout verify) {
    this.rootView = rootView;
    this.bnfcAccNo = bnfcAccNo;
    this.bnfcIfsc = bnfcIfsc;
    this.bnfcName = bnfcName;
    this.heading = heading;
    this.iv = iv;
    this.selectBank = selectBank;
    this.submit = submit;
    this.verify = verify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3AddBeneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by the explicit addView after inflating, so the returned binding always
   * wraps the layout's root. Passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentV3AddBeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v3_add_bene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all eight ids among its descendants. Otherwise bind
   * throws rather than returning a partially filled binding.
   */
  @NonNull
  public static FragmentV3AddBeneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these checks decides what is reported. If bnfc_ifsc and select_bank are both
      // absent, the message names bnfc_ifsc, because the block is left at the first failure.
      id = R.id.bnfc_acc_no;
      TextInputEditText bnfcAccNo = ViewBindings.findChildViewById(rootView, id);
      if (bnfcAccNo == null) {
        break missingId;
      }

      id = R.id.bnfc_ifsc;
      TextInputEditText bnfcIfsc = ViewBindings.findChildViewById(rootView, id);
      if (bnfcIfsc == null) {
        break missingId;
      }

      id = R.id.bnfcName;
      TextInputEditText bnfcName = ViewBindings.findChildViewById(rootView, id);
      if (bnfcName == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.select_bank;
      // The lookup's result is assigned to a SearchableSpinner variable, so a different view class
      // under this id throws ClassCastException here.
      SearchableSpinner selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.verify;
      LinearLayout verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found.
      return new FragmentV3AddBeneBinding((RelativeLayout) rootView, bnfcAccNo, bnfcIfsc, bnfcName,
          heading, iv, selectBank, submit, verify);
    }
    // Reached only through a break. id keeps the failed lookup's value because it lives outside
    // the labeled block, and getResourceName turns it into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
