/*
 * Binds the views of the fragment_v2_txn layout to typed final fields, so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each required child by id and throws at the first one that is absent. Otherwise
 * it passes all fifteen views, with the RelativeLayout root, to the private constructor. Every
 * field is set once there, so one instance always mirrors one inflated view tree.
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

public final class FragmentV2TxnBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which serves as the
   * ViewBinding root.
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
   * Private, so instances come only from bind, which has already confirmed that none of these
   * arguments is null.
   */
  private FragmentV2TxnBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNo,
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
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself, and the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentV2TxnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's layout params for that
   * container. Attaching is always left to the explicit addView below, so the binding wraps the
   * layout's own root rather than the parent. With attachToParent true, parent must be non-null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentV2TxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, whether it was inflated here or elsewhere.
   * rootView itself must be a RelativeLayout, because the constructor call casts it and any other
   * type throws ClassCastException.
   */
  @NonNull
  public static FragmentV2TxnBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent the error names the
      // earliest one. For example, if both amnt and bank are missing, the message reports amnt.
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

      // Reached only when all fifteen lookups succeed. The root is cast only here, so a missing
      // child is reported before a wrong root type.
      return new FragmentV2TxnBinding((RelativeLayout) rootView, accNo, amnt, bank, card,
          downBanks, heading, ifsc, imps, mobile, name, neft, radiogrp, sendMoney, txnFee,
          updateDenomination);
    }
    // Runs only after a break. id still holds the value of the failed lookup because it is
    // declared outside the labeled block. getResourceName turns that value into the
    // package:type/entry form, for example a name ending in id/txn_fee when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
