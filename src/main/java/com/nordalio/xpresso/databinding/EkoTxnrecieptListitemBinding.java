/*
 * Binds the eko_txnreciept_listitem layout, a CardView root with twenty-one TextViews and one
 * RelativeLayout, and exposes each child as a public final field. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * all twenty-two children by ID in a fixed order and calls the private constructor only when every
 * one is present. Because the binding holds its views directly, later access is a field read
 * rather than an ID search.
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

public final class EkoTxnrecieptListitemBinding implements ViewBinding {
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
  public final TextView sn;

  @NonNull
  public final TextView sta;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tf;

  @NonNull
  public final TextView tm;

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

  @NonNull
  public final RelativeLayout txnParent;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null once an
   * instance exists. The argument order must match the parameter list exactly: all but one
   * parameter share the TextView type, so a swapped pair would still compile but wire the wrong
   * views.
   */
  private EkoTxnrecieptListitemBinding(@NonNull CardView rootView, @NonNull TextView accBal,
      @NonNull TextView bank, @NonNull TextView cspName, @NonNull TextView desc,
      @NonNull TextView ifsc, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull TextView sender, @NonNull TextView sn, @NonNull TextView sta, @NonNull TextView status,
      @NonNull TextView tf, @NonNull TextView tm, @NonNull TextView tvAmnt,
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
    this.sn = sn;
    this.sta = sta;
    this.status = status;
    this.tf = tf;
    this.tm = tm;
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

  @NonNull
  public static EkoTxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EkoTxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. When attachToParent is
    // true, addView attaches the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.eko_txnreciept_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EkoTxnrecieptListitemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // All twenty-two lookups share one labeled block, and each one sets id before searching so a
    // break reports the exact view missing. For example, if sn and tf are both absent, the message
    // names sn, since sn is checked first and the search stops there.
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

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.sta;
      TextView sta = ViewBindings.findChildViewById(rootView, id);
      if (sta == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tf;
      TextView tf = ViewBindings.findChildViewById(rootView, id);
      if (tf == null) {
        break missingId;
      }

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

      // This resource ID is txn_id with an underscore, unlike the neighbouring txnAmnt, txnFee and
      // txnMode. The field is still called txnId.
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

      // The CardView cast on rootView happens only here, after all children were found. A root of
      // another class therefore surfaces as a ClassCastException rather than as the missing-view
      // message.
      return new EkoTxnrecieptListitemBinding((CardView) rootView, accBal, bank, cspName, desc,
          ifsc, payoutReceiptAcountnumber, payoutReceiptTxnid, payoutReceiptTxntype, sender, sn,
          sta, status, tf, tm, tvAmnt, txnAmnt, txnFee, txnId, txnMode, txnParent, yesbankaepsDesc,
          yesbankaepsMsrrnNumber);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, so the exception shows
    // the layout ID that was searched rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
