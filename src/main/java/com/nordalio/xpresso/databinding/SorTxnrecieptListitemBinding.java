/*
 * Wraps one inflated receipt list-item layout, a CardView with 18 required descendants, in typed
 * final fields so callers can fill it without repeated lookups. Both inflate methods inflate the
 * layout detached, add it to a parent only when asked, and then hand the root to bind. bind
 * resolves each id in a fixed order and stops at the first one that is absent, putting that id's
 * resource name in a NullPointerException. A successful bind sets every field, so no field of a
 * constructed binding is null.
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

import com.nordalio.xpresso.R;

/**
 * Every field is final and assigned once in the private constructor, so the references stay tied
 * to the tree that was passed to bind.
 */
public final class SorTxnrecieptListitemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to CardView only
   * after all 18 lookups succeed, so a root of another type fails there with ClassCastException.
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
  public final TextView tvAmnt;

  @NonNull
  public final TextView txnAmnt;

  @NonNull
  public final TextView txnFee;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnMode;

  /**
   * The only non-TextView lookup; if the view with this id is of another type, bind fails with
   * ClassCastException at the assignment rather than with the missing-view exception.
   */
  @NonNull
  public final RelativeLayout txnParent;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been checked for null.
   */
  private SorTxnrecieptListitemBinding(@NonNull CardView rootView, @NonNull TextView accBal,
      @NonNull TextView bank, @NonNull TextView cspName, @NonNull TextView desc,
      @NonNull TextView ifsc, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull TextView sender, @NonNull TextView status, @NonNull TextView tvAmnt,
      @NonNull TextView txnAmnt, @NonNull TextView txnFee, @NonNull TextView txnId,
      @NonNull TextView txnMode, @NonNull RelativeLayout txnParent,
      @NonNull TextView yesbankaepsDesc, @NonNull TextView yesbankaepsMsrrnNumber) {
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
    this.tvAmnt = tvAmnt;
    this.txnAmnt = txnAmnt;
    this.txnFee = txnFee;
    this.txnId = txnId;
    this.txnMode = txnMode;
    this.txnParent = txnParent;
    this.yesbankaepsDesc = yesbankaepsDesc;
    this.yesbankaepsMsrrnNumber = yesbankaepsMsrrnNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so layout_
   * attributes on the layout's root are not applied at inflate time.
   */
  @NonNull
  public static SorTxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SorTxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root while a non-null
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.sor_txnreciept_listitem, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SorTxnrecieptListitemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block it holds exactly
    // the id that was missing.
    int id;
    // Any break skips the return and jumps to the error path; the return is reached only when all
    // 18 views are found.
    missingId: {
      id = R.id.accBal;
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

      id = R.id.tvAmnt;
      TextView tvAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmnt == null) {
        break missingId;
      }

      id = R.id.txnAmnt;
      TextView txnAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txnAmnt == null) {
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

      id = R.id.txnParent;
      RelativeLayout txnParent = ViewBindings.findChildViewById(rootView, id);
      if (txnParent == null) {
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

      return new SorTxnrecieptListitemBinding((CardView) rootView, accBal, bank, cspName, desc,
          ifsc, payoutReceiptAcountnumber, payoutReceiptTxnid, payoutReceiptTxntype, sender, status,
          tvAmnt, txnAmnt, txnFee, txnId, txnMode, txnParent, yesbankaepsDesc,
          yesbankaepsMsrrnNumber);
    }
    // For example, if the view for R.id.txn_id is missing, id still holds that value here, the
    // message ends with its resource name, and the lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
