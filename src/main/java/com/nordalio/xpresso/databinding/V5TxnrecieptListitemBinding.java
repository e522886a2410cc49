/*
 * Holds direct references to the 23 child views of an inflated CardView layout: 22 TextViews and
 * one RelativeLayout. Compared with V3TxnrecieptListitemBinding in this package, it adds accb, sn,
 * tm, tvAmnt, txnAmnt and txnf, and it lacks tvAcNo, tvIfsc, tvSendername, tvTxnFee and tvTxnMode.
 * A caller either inflates the layout through inflate, which always ends in bind, or passes an
 * existing view to bind. bind builds an instance only when every id is found, so no field is ever
 * null.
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

public final class V5TxnrecieptListitemBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It is the view handed to bind, cast to CardView, not a
   * child found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accBal;

  @NonNull
  public final TextView accb;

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

  /**
   * Bound from R.id.sn. Like accb, tm and txnf, it has no field of the same name in
   * V3TxnrecieptListitemBinding, so code shared between the two layouts cannot rely on it.
   */
  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tm;

  @NonNull
  public final TextView tvAmnt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txnAmnt;

  @NonNull
  public final TextView txnFee;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnMode;

  /**
   * This is the only child that bind looks up as a RelativeLayout. Every other child is read as a
   * TextView.
   */
  @NonNull
  public final RelativeLayout txnParent;

  @NonNull
  public final TextView txnf;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  /**
   * Private, so instances come only from bind, after each of the 24 arguments has been checked.
   */
  private V5TxnrecieptListitemBinding(@NonNull CardView rootView, @NonNull TextView accBal,
      @NonNull TextView accb, @NonNull TextView bank, @NonNull TextView cspName,
      @NonNull TextView desc, @NonNull TextView ifsc, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull TextView sender, @NonNull TextView sn, @NonNull TextView status, @NonNull TextView tm,
      @NonNull TextView tvAmnt, @NonNull TextView tvStatus, @NonNull TextView txnAmnt,
      @NonNull TextView txnFee, @NonNull TextView txnId, @NonNull TextView txnMode,
      @NonNull RelativeLayout txnParent, @NonNull TextView txnf, @NonNull TextView yesbankaepsDesc,
      @NonNull TextView yesbankaepsMsrrnNumber) {
    this.rootView = rootView;
    this.accBal = accBal;
    this.accb = accb;
    this.bank = bank;
    this.cspName = cspName;
    this.desc = desc;
    this.ifsc = ifsc;
    this.payoutReceiptAcountnumber = payoutReceiptAcountnumber;
    this.payoutReceiptTxnid = payoutReceiptTxnid;
    this.payoutReceiptTxntype = payoutReceiptTxntype;
    this.sender = sender;
    this.sn = sn;
    this.status = status;
    this.tm = tm;
    this.tvAmnt = tvAmnt;
    this.tvStatus = tvStatus;
    this.txnAmnt = txnAmnt;
    this.txnFee = txnFee;
    this.txnId = txnId;
    this.txnMode = txnMode;
    this.txnParent = txnParent;
    this.txnf = txnf;
    this.yesbankaepsDesc = yesbankaepsDesc;
    this.yesbankaepsMsrrnNumber = yesbankaepsMsrrnNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V5TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. Without a container, the root's XML layout attributes
    // produce no layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V5TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, while a non-null parent still shapes the layout params. The
    // manual addView below means attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.v5_txnreciept_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V5TxnrecieptListitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each search so that a break leaves it pointing at the first
    // missing view. The block only completes normally by returning a built instance.
    missingId: {
      id = R.id.accBal;
      TextView accBal = ViewBindings.findChildViewById(rootView, id);
      if (accBal == null) {
        break missingId;
      }

      id = R.id.accb;
      TextView accb = ViewBindings.findChildViewById(rootView, id);
      if (accb == null) {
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

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // For example, if the layout lacks R.id.tm, the 12 earlier lookups from accBal to status
      // succeed and id is left at R.id.tm. The break then skips tvAmnt and everything after it.
      id = R.id.tm;
      TextView tm = ViewBindings.findChildViewById(rootView, id);
      if (tm == null) {
        break missingId;
      }

      id = R.id.tvAmnt;
      TextView tvAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmnt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.txnf;
      TextView txnf = ViewBindings.findChildViewById(rootView, id);
      if (txnf == null) {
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

      // The cast is reached only after all 23 children are found. A root of another type fails
      // here with a ClassCastException, not the missing-id message.
      return new V5TxnrecieptListitemBinding((CardView) rootView, accBal, accb, bank, cspName, desc,
          ifsc, payoutReceiptAcountnumber, payoutReceiptTxnid, payoutReceiptTxntype, sender, sn,
          status, tm, tvAmnt, tvStatus, txnAmnt, txnFee, txnId, txnMode, txnParent, txnf,
          yesbankaepsDesc, yesbankaepsMsrrnNumber);
    }
    // Converts the id left by the break into its package:id/entry resource name. A missing R.id.tm
    // would therefore give a message ending in id/tm.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, so callers that catch by type see that class and
    // not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
