/*
 * Holds direct references to the 22 child views of an inflated CardView layout: 21 TextViews and
 * one RelativeLayout. A caller either inflates the layout through inflate, which always ends in
 * bind, or hands an existing view to bind. bind checks every child id in a fixed order and fails
 * on the first one it cannot find. Only after all of them are found does it call the private
 * constructor. Because of that, every public field of a built instance is set and the fields never
 * change afterwards.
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

public final class V3TxnrecieptListitemBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the view it was given, so this is the
   * top of the layout, not one of its children.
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
  public final TextView tvAcNo;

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
  public final TextView txnFee;

  /**
   * Filled from R.id.txn_id. Snake_case ids in the layout become camelCase fields, as with
   * payout_receipt_txnid and yesbankaeps_msrrn_number.
   */
  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnMode;

  /**
   * This is the only child that is not a TextView. bind looks it up by R.id.txnParent, and a view
   * there of another type would fail at assignment.
   */
  @NonNull
  public final RelativeLayout txnParent;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is not null.
   */
  private V3TxnrecieptListitemBinding(@NonNull CardView rootView, @NonNull TextView accBal,
      @NonNull TextView bank, @NonNull TextView cspName, @NonNull TextView desc,
      @NonNull TextView ifsc, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull TextView sender, @NonNull TextView status, @NonNull TextView tvAcNo,
      @NonNull TextView tvIfsc, @NonNull TextView tvSendername, @NonNull TextView tvStatus,
      @NonNull TextView tvTxnFee, @NonNull TextView tvTxnMode, @NonNull TextView txnFee,
      @NonNull TextView txnId, @NonNull TextView txnMode, @NonNull RelativeLayout txnParent,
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
    this.tvIfsc = tvIfsc;
    this.tvSendername = tvSendername;
    this.tvStatus = tvStatus;
    this.tvTxnFee = tvTxnFee;
    this.tvTxnMode = tvTxnMode;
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

  @NonNull
  public static V3TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. The root's layout attributes in the XML therefore go
    // unused until some later code adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies matching layout params even though attachment is always false
    // here. When attachToParent is true, the row is added by hand at the end of the parent's
    // children, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.v3_txnreciept_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3TxnrecieptListitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor's parameters. The first one that returns
    // null jumps past the return to the error path, and the views after it are never searched.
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

      id = R.id.tvAcNo;
      TextView tvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNo == null) {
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

      // The cast runs only after all 22 lookups succeed. A root that is not a CardView fails here
      // with a ClassCastException instead of the missing-id message.
      return new V3TxnrecieptListitemBinding((CardView) rootView, accBal, bank, cspName, desc, ifsc,
          payoutReceiptAcountnumber, payoutReceiptTxnid, payoutReceiptTxntype, sender, status,
          tvAcNo, tvIfsc, tvSendername, tvStatus, tvTxnFee, tvTxnMode, txnFee, txnId, txnMode,
          txnParent, yesbankaepsDesc, yesbankaepsMsrrnNumber);
    }
    // For example, if the layout lacks R.id.tvIfsc, the first 11 lookups (accBal through tvAcNo)
    // succeed and id is left at R.id.tvIfsc. The message then ends in id/tvIfsc and nothing after
    // it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a resource exception, so a caller that
    // catches by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
