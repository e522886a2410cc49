/*
 * Binds the v8_txnreciept_listitem layout to typed, non-null fields, so callers reach its
 * twenty-four child views without their own findViewById calls. A caller can inflate through
 * either inflate method, both of which end in bind. A caller can also pass an already inflated
 * view straight to bind. bind looks each id up in a fixed order, stops at the first one it cannot
 * find and throws, so a binding it returns has every field set. The layout root must be a
 * CardView, which getRoot hands back.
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

public final class V8TxnrecieptListitemBinding implements ViewBinding {
  /**
   * The layout root itself; bind casts the view it was given to CardView, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds a child found by id under the root, and its name is the layout id in
   * camel case, so payout_receipt_txnid becomes payoutReceiptTxnid.
   */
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
  public final TextView tvAcNo;

  @NonNull
  public final TextView tvAmnt;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final TextView tvSendername;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnFee;

  @NonNull
  public final TextView tvTxnMode;

  @NonNull
  public final TextView txnAmnt;

  @NonNull
  public final TextView txnFee;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnMode;

  /**
   * The only field here that is not a TextView; a view of another type under this id makes the
   * typed lookup in bind throw a ClassCastException.
   */
  @NonNull
  public final RelativeLayout txnParent;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  /**
   * Private, so bind is the only way to build one; it stores views that bind has already checked
   * for null.
   */
  private V8TxnrecieptListitemBinding(@NonNull CardView rootView, @NonNull TextView accBal,
      @NonNull TextView bank, @NonNull TextView cspName, @NonNull TextView desc,
      @NonNull TextView ifsc, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull TextView sender, @NonNull TextView status, @NonNull TextView tvAcNo,
      @NonNull TextView tvAmnt, @NonNull TextView tvIfsc, @NonNull TextView tvSendername,
      @NonNull TextView tvStatus, @NonNull TextView tvTxnFee, @NonNull TextView tvTxnMode,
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
    this.tvAcNo = tvAcNo;
    this.tvAmnt = tvAmnt;
    this.tvIfsc = tvIfsc;
    this.tvSendername = tvSendername;
    this.tvStatus = tvStatus;
    this.tvTxnFee = tvTxnFee;
    this.tvTxnMode = tvTxnMode;
    this.txnAmnt = txnAmnt;
    this.txnFee = txnFee;
    this.txnId = txnId;
    this.txnMode = txnMode;
    this.txnParent = txnParent;
    this.yesbankaepsDesc = yesbankaepsDesc;
    this.yesbankaepsMsrrnNumber = yesbankaepsMsrrnNumber;
  }

  /**
   * Returns the CardView given to bind, typed more narrowly than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V8TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V8TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so the inflater returns this
    // layout's own root rather than the parent, and bind needs that root as its rootView.
    View root = inflater.inflate(R.layout.v8_txnreciept_listitem, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating itself, so it accepts any view already inflated from this layout.
   */
  @NonNull
  public static V8TxnrecieptListitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block past the return and lands on the throw below; id
    // keeps the last id tried, which names the missing view.
    missingId: {
      // Lookups use ViewBindings.findChildViewById, which searches beneath rootView. They run in
      // this order, so when several views are missing only the first in this list is reported.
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

      id = R.id.tvAcNo;
      TextView tvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNo == null) {
        break missingId;
      }

      id = R.id.tvAmnt;
      TextView tvAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmnt == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      TextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tvSendername;
      TextView tvSendername = ViewBindings.findChildViewById(rootView, id);
      if (tvSendername == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTxnFee;
      TextView tvTxnFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnFee == null) {
        break missingId;
      }

      id = R.id.tvTxnMode;
      TextView tvTxnMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnMode == null) {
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

      // The layout id is txn_id while the field is txnId, so search the XML by the snake_case
      // name.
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

      // Reached only after every lookup above found its view; the CardView cast is the last check.
      return new V8TxnrecieptListitemBinding((CardView) rootView, accBal, bank, cspName, desc, ifsc,
          payoutReceiptAcountnumber, payoutReceiptTxnid, payoutReceiptTxntype, sender, status,
          tvAcNo, tvAmnt, tvIfsc, tvSendername, tvStatus, tvTxnFee, tvTxnMode, txnAmnt, txnFee,
          txnId, txnMode, txnParent, yesbankaepsDesc, yesbankaepsMsrrnNumber);
    }
    // Example: if accBal and bank are found but cspName is not, id still holds R.id.cspName, and
    // the message ends with its full resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout out of step with this class fails at bind
    // time, not at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
