/*
 * Binds the transaction layout to fourteen typed child-view fields plus its RelativeLayout root.
 * inflate inflates the layout from resources and delegates to bind. bind looks up each child by
 * id, stops at the first absent one, and constructs the instance only when all are present. A
 * failed lookup ends in a NullPointerException that names the missing id's resource.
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

public final class FragmentEkoDmtTxnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accNo;

  /**
   * The only editable text field here, typed TextInputEditText, while the other text fields are
   * plain TextViews.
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
   * Looked up by its own id, independently of radiogrp, so the layout must give this button an id
   * of its own.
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

  private FragmentEkoDmtTxnBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNo,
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
    return rootView;
  }

  @NonNull
  public static FragmentEkoDmtTxnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkoDmtTxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it; the addView below attaches only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_eko_dmt_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEkoDmtTxnBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here with id left at the failing id; for example, if acc_no and
    // amnt are found but bank is not, the exit path reports the resource name of R.id.bank and the
    // later views are never looked up.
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
      // findChildViewById is generic in its return type, so the assignment fixes the expected
      // class, and a view of another class under this id fails with ClassCastException rather than
      // producing a null.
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

      // The root cast succeeds only when the view passed to bind is itself a RelativeLayout.
      return new FragmentEkoDmtTxnBinding((RelativeLayout) rootView, accNo, amnt, bank, card,
          downBanks, heading, ifsc, imps, mobile, name, radiogrp, sendMoney, txnFee,
          updateDenomination);
    }
    // Converts the failing id to its resource name so the message identifies the view by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
