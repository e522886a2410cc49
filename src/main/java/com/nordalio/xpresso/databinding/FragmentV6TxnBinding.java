/*
 * Holds typed references to the fragment_v6_txn layout's RelativeLayout root and fourteen
 * descendant views. These include an amount field, a radio group with a separately bound radio
 * button, two buttons and several text labels. The inflate overloads create the tree and pass it
 * to bind, which looks up each id in turn and stops at the first one that is absent. Otherwise
 * bind builds the instance through the private constructor.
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

public final class FragmentV6TxnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accNo;

  /**
   * The only editable text field in this binding; the other text values are plain TextViews.
   */
  @NonNull
  public final TextInputEditText amnt;

  @NonNull
  public final TextView bank;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView downBanks;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView ifsc;

  /**
   * Bound straight from R.id.imps under the root rather than through radiogrp.
   */
  @NonNull
  public final RadioButton imps;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioGroup radiogrp;

  @NonNull
  public final MaterialButton sendMoney;

  @NonNull
  public final TextView txnFee;

  @NonNull
  public final MaterialButton updateDenomination;

  /**
   * Stores references only. All arguments come from bind, which has checked each for null.
   */
  private FragmentV6TxnBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNo,
      @NonNull TextInputEditText amnt, @NonNull TextView bank, @NonNull CardView card,
      @NonNull TextView downBanks, @NonNull TextView heading, @NonNull TextView ifsc,
      @NonNull RadioButton imps, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull RadioGroup radiogrp, @NonNull MaterialButton sendMoney, @NonNull TextView txnFee,
      @NonNull MaterialButton updateDenomination) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.amnt = amnt;
    this.bank = bank;
    this.card = card;
    this.downBanks = downBanks;
    this.heading = heading;
    this.ifsc = ifsc;
    this.imps = imps;
    this.mobile = mobile;
    this.name = name;
    this.radiogrp = radiogrp;
    this.sendMoney = sendMoney;
    this.txnFee = txnFee;
    this.updateDenomination = updateDenomination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root the bindings were found under, typed as RelativeLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static FragmentV6TxnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV6TxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and, when attachToParent is true, added to parent afterwards.
    // Passing parent here still lets the inflater take layout params from it.
    View root = inflater.inflate(R.layout.fragment_v6_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV6TxnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups run in field order. If amnt and txn_fee were both missing, acc_no is found,
    // amnt breaks out, and the message names amnt even though txn_fee is also absent.
    missingId: {
      id = R.id.acc_no;
      TextView accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.amnt;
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

      id = R.id.txn_fee;
      TextView txnFee = ViewBindings.findChildViewById(rootView, id);
      if (txnFee == null) {
        break missingId;
      }

      id = R.id.updateDenomination;
      MaterialButton updateDenomination = ViewBindings.findChildViewById(rootView, id);
      if (updateDenomination == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a RelativeLayout. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentV6TxnBinding((RelativeLayout) rootView, accNo, amnt, bank, card,
          downBanks, heading, ifsc, imps, mobile, name, radiogrp, sendMoney, txnFee,
          updateDenomination);
    }
    // id always holds the id of the first failed lookup, because each break follows its own
    // assignment. getResourceName converts it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
