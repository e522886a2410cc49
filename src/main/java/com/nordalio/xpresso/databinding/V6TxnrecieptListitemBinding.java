/*
 * Binds the list row layout R.layout.v6_txnreciept_listitem, which has a CardView root holding
 * fifteen TextViews and one RelativeLayout, to typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind, and bind can also be called on a row that is already inflated.
 * bind resolves every child by ID and hands them to the private constructor only when all are
 * present, so every instance holds non-null views. Callers read the public fields and put
 * getRoot() into their view hierarchy.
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

public final class V6TxnrecieptListitemBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which meets the ViewBinding contract with the
   * narrower CardView type.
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

  /**
   * This is the only child that is not a TextView. bind looks it up as a RelativeLayout, so if the
   * view under this ID in the layout is another class, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout txnParent;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. It
   * only stores references and does no lookups of its own.
   */
  private V6TxnrecieptListitemBinding(@NonNull CardView rootView, @NonNull TextView accBal,
      @NonNull TextView bank, @NonNull TextView cspName, @NonNull TextView desc,
      @NonNull TextView ifsc, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull TextView sender, @NonNull TextView status, @NonNull TextView txnFee,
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
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from, so
   * the caller is responsible for sizing the card when placing it.
   */
  @NonNull
  public static V6TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V6TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the row root, not the parent. The
    // parent is still passed so the root gets LayoutParams of that container's type.
    View root = inflater.inflate(R.layout.v6_txnreciept_listitem, parent, false);
    // Attaching happens by hand after inflation, so bind still receives the row root. When this is
    // true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CardView from this layout. Its children are checked before the
   * root's class, so a wrong root type only fails at the cast after all lookups succeed.
   */
  @NonNull
  public static V6TxnrecieptListitemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out so its ID is reported.
    int id;
    // The success path returns from inside this labeled block, so reaching the code after it means
    // a lookup returned null and id still holds that lookup's ID. For example, with both bank and
    // status absent, bank is checked earlier and is the one reported.
    missingId: {
      id = R.id.accBal;
      // findChildViewById searches below rootView rather than matching rootView itself. The found
      // view is cast to the local's declared type, here TextView.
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

      // The CardView cast throws ClassCastException if the root is another view class.
      return new V6TxnrecieptListitemBinding((CardView) rootView, accBal, bank, cspName, desc, ifsc,
          payoutReceiptAcountnumber, payoutReceiptTxnid, payoutReceiptTxntype, sender, status,
          txnFee, txnId, txnMode, txnParent, yesbankaepsDesc, yesbankaepsMsrrnNumber);
    }
    // getResourceName turns the int ID into its package:type/entry form, such as
    // com.nordalio.xpresso:id/bank, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
