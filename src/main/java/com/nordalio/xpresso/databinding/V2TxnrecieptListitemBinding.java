/*
 * Binds a receipt card layout rooted at a CardView, exposing typed references to its text views
 * for amounts, account details, status and ids. A caller gets an instance by inflating through an
 * overload or by calling bind on an existing card. Every path runs the same ordered lookups in
 * bind. bind either returns a binding whose fields are all non-null or throws NullPointerException
 * naming the first id it could not find. The fields hold views of that one card only.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * The constructor is private, so bind is the only source of instances. A binding cannot be moved
 * to another card; bind the other card instead.
 */
public final class V2TxnrecieptListitemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers can use card-specific methods without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accBal;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView cspName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView payoutReceiptAcountnumber;

  @NonNull
  public final TextView payoutReceiptTxnid;

  @NonNull
  public final TextView payoutReceiptTxntype;

  @NonNull
  public final TextView sender;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txnFee;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnMode;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  /**
   * Stores the references as given and validates nothing; bind guarantees that none are null
   * before it calls this.
   */
  private V2TxnrecieptListitemBinding(@NonNull CardView rootView, @NonNull TextView accBal,
      @NonNull TextView bank, @NonNull TextView cspName, @NonNull TextView desc,
      @NonNull TextView ifsc, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull TextView sender, @NonNull TextView status, @NonNull TextView txnFee,
      @NonNull TextView txnId, @NonNull TextView txnMode, @NonNull TextView yesbankaepsDesc,
      @NonNull TextView yesbankaepsMsrrnNumber) {
    this.rootView = rootView;
    this.accBal = accBal;
    this.bank = bank;
    this.cspName = cspName;
    this.desc = desc;
    this.ifsc = ifsc;
    this.payoutReceiptAcountnumber = payoutReceiptAcountnumber;
    this.payoutReceiptTxnid = payoutReceiptTxnid;
    this.payoutReceiptTxntype = payoutReceiptTxntype;
    this.sender = sender;
    this.status = status;
    this.txnFee = txnFee;
    this.txnId = txnId;
    this.txnMode = txnMode;
    this.yesbankaepsDesc = yesbankaepsDesc;
    this.yesbankaepsMsrrnNumber = yesbankaepsMsrrnNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the card
    // itself. The parent contributes only LayoutParams from the card's layout_* attributes.
    View root = inflater.inflate(R.layout.v2_txnreciept_listitem, parent, false);
    // Attaching dereferences the parent, so a true flag with a null parent fails here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2TxnrecieptListitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters only for the error message: id is overwritten just before each lookup. If both
    // txnFee and txnMode were absent, the loop stops at txnFee, since it is checked first, and
    // txnMode is never looked up.
    missingId: {
      id = R.id.accBal;
      // Returns null instead of throwing when no descendant has the id; a view of the wrong class
      // under this id fails with ClassCastException on assignment.
      TextView accBal = ViewBindings.findChildViewById(rootView, id);
      if (accBal == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.cspName;
      TextView cspName = ViewBindings.findChildViewById(rootView, id);
      if (cspName == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.payout_receipt_acountnumber;
      TextView payoutReceiptAcountnumber = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceiptAcountnumber == null) {
        break missingId;
      }

      id = R.id.payout_receipt_txnid;
      TextView payoutReceiptTxnid = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceiptTxnid == null) {
        break missingId;
      }

      id = R.id.payout_receipt_txntype;
      TextView payoutReceiptTxntype = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceiptTxntype == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txnFee;
      TextView txnFee = ViewBindings.findChildViewById(rootView, id);
      if (txnFee == null) {
        break missingId;
      }

      id = R.id.txn_id;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      id = R.id.txnMode;
      TextView txnMode = ViewBindings.findChildViewById(rootView, id);
      if (txnMode == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_desc;
      TextView yesbankaepsDesc = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDesc == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msrrn_number;
      TextView yesbankaepsMsrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsrrnNumber == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded; the CardView cast happens last, so a
      // non-CardView root is reported only when no child is missing.
      return new V2TxnrecieptListitemBinding((CardView) rootView, accBal, bank, cspName, desc, ifsc,
          payoutReceiptAcountnumber, payoutReceiptTxnid, payoutReceiptTxntype, sender, status,
          txnFee, txnId, txnMode, yesbankaepsDesc, yesbankaepsMsrrnNumber);
    }
    // The resource name makes the message readable, e.g. "com.nordalio.xpresso:id/txnFee" instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads go through bind, so their callers get this exception too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
