/*
 * Holds typed references to the views of the fragment_v3_txn layout so callers reach them without
 * repeated lookups. Both inflate overloads produce the layout and pass its root to bind. bind
 * looks up fifteen child views by ID in a fixed order and builds an instance only when every
 * lookup succeeds. If any lookup fails, it throws a NullPointerException naming that ID, so an
 * instance never holds a null field.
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

public final class FragmentV3TxnBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot, which narrows the
   * interface's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accNo;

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

  @NonNull
  public final MaterialButton updateDenomination;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found; the
   * arguments are stored as given with no further checks.
   */
  private FragmentV3TxnBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNo,
      @NonNull TextInputEditText amnt, @NonNull TextView bank, @NonNull CardView card,
      @NonNull TextView downBanks, @NonNull TextView heading, @NonNull TextView ifsc,
      @NonNull RadioButton imps, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull RadioButton neft, @NonNull RadioGroup radiogrp, @NonNull MaterialButton sendMoney,
      @NonNull TextView txnFee, @NonNull MaterialButton updateDenomination) {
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
    this.neft = neft;
    this.radiogrp = radiogrp;
    this.sendMoney = sendMoney;
    this.txnFee = txnFee;
    this.updateDenomination = updateDenomination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root element's layout_ attributes get no
   * parent to be applied against.
   */
  @NonNull
  public static FragmentV3TxnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3TxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater still uses parent to build the root's
    // layout params but returns the inflated root rather than parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_v3_txn, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3TxnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this
    // sequence is reported; for example, if acc_no is found but amnt is not, id still holds
    // R.id.amnt at the break.
    missingId: {
      id = R.id.acc_no;
      // findChildViewById searches below rootView and returns null when nothing there has the ID;
      // the result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead.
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

      // Reached only after all fifteen lookups succeed; this cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentV3TxnBinding((RelativeLayout) rootView, accNo, amnt, bank, card, downBanks,
          heading, ifsc, imps, mobile, name, neft, radiogrp, sendMoney, txnFee,
          updateDenomination);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
