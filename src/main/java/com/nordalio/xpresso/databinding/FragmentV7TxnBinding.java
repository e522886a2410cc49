/*
 * Exposes the fifteen required views of the fragment_v7_txn layout as typed, final fields. These
 * are eight text views, an amount input, a radio group with two radio buttons, a card and two
 * Material buttons. inflate produces the tree and passes it to bind, which looks up each child
 * under the root by ID in declaration order. Only when all fifteen are found does bind hand them,
 * with the root, to the private constructor. If any lookup returns null, bind stops there and
 * throws with that ID's resource name, so no binding ever holds a null view.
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

public final class FragmentV7TxnBinding implements ViewBinding {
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

  /**
   * imps and neft are bound as their own fields, apart from radiogrp. They are found by their own
   * IDs anywhere under the root, not through the group.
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

  @NonNull
  public final MaterialButton updateDenomination;

  /**
   * Parameters follow the same order as the lookups in bind. A new view needs a field, a
   * parameter, an assignment and a lookup kept in step.
   */
  private FragmentV7TxnBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNo,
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

  @NonNull
  public static FragmentV7TxnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV7TxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the inflater returns the layout's own root, which bind then expects to
    // be a RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_v7_txn, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV7TxnBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so that, after a break, it identifies the missing view.
    // For example, if acc_no through neft are found but radiogrp is absent, the twelfth lookup
    // breaks and the message names radiogrp.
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

      // Reached only after all fifteen lookups succeeded; the cast fails with a ClassCastException
      // if the root view is not a RelativeLayout.
      return new FragmentV7TxnBinding((RelativeLayout) rootView, accNo, amnt, bank, card,
          downBanks, heading, ifsc, imps, mobile, name, neft, radiogrp, sendMoney, txnFee,
          updateDenomination);
    }
    // Runs only on the break path. The resource name, in package:type/entry form, goes into a
    // NullPointerException instead of a partial binding being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
