/*
 * Inflates the fragment_v1_txn layout, or wraps a view already inflated from it, and binds fifteen
 * required child views of its RelativeLayout root. These include an amount input, two radio
 * buttons with their RadioGroup, two MaterialButtons and several text views. Both inflate
 * overloads hand the root to bind. bind fills the fields through the private constructor only
 * after every id lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * id not found.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

public final class FragmentV1TxnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accNo;

  /**
   * An editable TextInputEditText, while the other text fields here are plain TextViews.
   */
  @NonNull
  public final TextInputEditText amnt;

  @NonNull
  public final TextView bank;

  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView downBanks;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView ifsc;

  /**
   * imps and neft are looked up directly from the root like every other view. Nothing here checks
   * that they sit inside radiogrp, and the binding itself neither groups nor checks them.
   */
  @NonNull
  public final RadioButton imps;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton neft;

  @NonNull
  public final RadioGroup radiogrp;

  @NonNull
  public final MaterialButton sendMoney;

  @NonNull
  public final TextView txnFee;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null.
   */
  private FragmentV1TxnBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNo,
      @NonNull TextInputEditText amnt, @NonNull TextView bank, @NonNull CardView card,
      @NonNull MaterialButton delete, @NonNull TextView downBanks, @NonNull TextView heading,
      @NonNull TextView ifsc, @NonNull RadioButton imps, @NonNull TextView mobile,
      @NonNull TextView name, @NonNull RadioButton neft, @NonNull RadioGroup radiogrp,
      @NonNull MaterialButton sendMoney, @NonNull TextView txnFee) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.amnt = amnt;
    this.bank = bank;
    this.card = card;
    this.delete = delete;
    this.downBanks = downBanks;
    this.heading = heading;
    this.ifsc = ifsc;
    this.imps = imps;
    this.mobile = mobile;
    this.name = name;
    this.neft = neft;
    this.radiogrp = radiogrp;
    this.sendMoney = sendMoney;
    this.txnFee = txnFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV1TxnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV1TxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's root, which bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_v1_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV1TxnBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The block is left at the first null lookup, with id still set to that lookup's value. The
    // statements after the block use it for the message.
    missingId: {
      id = R.id.acc_no;
      TextView accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.amnt;
      // The generic lookup is cast to TextInputEditText at this assignment, so a view with this id
      // but a different widget type throws ClassCastException instead of the missing-view error.
      TextInputEditText amnt = ViewBindings.findChildViewById(rootView, id);
      if (amnt == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.downBanks;
      TextView downBanks = ViewBindings.findChildViewById(rootView, id);
      if (downBanks == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.imps;
      RadioButton imps = ViewBindings.findChildViewById(rootView, id);
      if (imps == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.neft;
      RadioButton neft = ViewBindings.findChildViewById(rootView, id);
      if (neft == null) {
        break missingId;
      }

      id = R.id.radiogrp;
      RadioGroup radiogrp = ViewBindings.findChildViewById(rootView, id);
      if (radiogrp == null) {
        break missingId;
      }

      id = R.id.sendMoney;
      MaterialButton sendMoney = ViewBindings.findChildViewById(rootView, id);
      if (sendMoney == null) {
        break missingId;
      }

      // The layout id is txn_fee while the field is txnFee. The field name is the camel-case form
      // of the underscore id.
      id = R.id.txn_fee;
      TextView txnFee = ViewBindings.findChildViewById(rootView, id);
      if (txnFee == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentV1TxnBinding((RelativeLayout) rootView, accNo, amnt, bank, card, delete,
          downBanks, heading, ifsc, imps, mobile, name, neft, radiogrp, sendMoney, txnFee);
    }
    // For example, if heading and name are both missing, the heading check comes first in the
    // block, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
