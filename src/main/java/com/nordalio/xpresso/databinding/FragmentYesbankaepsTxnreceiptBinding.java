/*
 * Holds typed references to the views of the fragment_yesbankaeps_txnreceipt layout, whose root is
 * a RelativeLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or by calling bind directly on a view that is already inflated. bind finds each
 * required child by ID in a fixed order. It then either builds the binding from all of them or
 * throws, naming the first ID it could not find. All fields are final, so a binding keeps pointing
 * at the same view objects for as long as it lives.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class FragmentYesbankaepsTxnreceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a child view found by its own ID in bind. None can be null, because bind
   * throws rather than build a binding with a view missing.
   */
  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView acBalance;

  @NonNull
  public final TextView acNo;

  /**
   * A RelativeLayout container rather than a TextView, so the lookup in bind expects that type for
   * amount_lay.
   */
  @NonNull
  public final RelativeLayout amountLay;

  @NonNull
  public final TextView bank;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonPrinttest;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ImageView buttonSharetest;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final ImageView firstHeadertest;

  @NonNull
  public final TextView payoutReceiptAcountnumber;

  @NonNull
  public final TextView payoutReceiptTxnid;

  @NonNull
  public final TextView payoutReceiptTxntype;

  @NonNull
  public final RelativeLayout rlAvailableBl;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView titleImgtest;

  @NonNull
  public final TextView txnAmt;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsDonebutton;

  @NonNull
  public final TextView yesbankaepsRepeattxnbutton;

  @NonNull
  public final TextView yesbankaepsTxnId;

  @NonNull
  public final TextView yesbankaepsTxnaadharno;

  @NonNull
  public final TextView yesbankaepsTxnacountblance;

  @NonNull
  public final TextView yesbankaepsTxnbankname;

  @NonNull
  public final TextView yesbankaepsTxndate;

  @NonNull
  public final TextView yesbankaepsTxndescription;

  @NonNull
  public final TextView yesbankaepsTxnrrnNumber;

  @NonNull
  public final TextView yesbankaepsTxnstatus;

  @NonNull
  public final TextView yesbankaepsTxntxnamount;

  @NonNull
  public final TextView yesbankaepsTxnuser;

  @NonNull
  public final TextView yesbankaepsUsercode;

  /**
   * Private, so bind is the only caller, and every instance has passed all of its null checks. The
   * argument order must match the call in bind exactly. Most parameters share the TextView type,
   * so swapping two of them would still compile and silently wire views to the wrong fields.
   */
  private FragmentYesbankaepsTxnreceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadhar, @NonNull TextView acBalance, @NonNull TextView acNo,
      @NonNull RelativeLayout amountLay, @NonNull TextView bank, @NonNull ImageView buttonPrint,
      @NonNull ImageView buttonPrinttest, @NonNull ImageView buttonShare,
      @NonNull ImageView buttonSharetest, @NonNull TextView date, @NonNull ImageView firstHeader,
      @NonNull ImageView firstHeadertest, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull RelativeLayout rlAvailableBl, @NonNull TextView rrn, @NonNull TextView status,
      @NonNull ImageView titleImgtest, @NonNull TextView txnAmt, @NonNull TextView txnId,
      @NonNull TextView txnType, @NonNull TextView yesbankaepsDesc,
      @NonNull TextView yesbankaepsDonebutton, @NonNull TextView yesbankaepsRepeattxnbutton,
      @NonNull TextView yesbankaepsTxnId, @NonNull TextView yesbankaepsTxnaadharno,
      @NonNull TextView yesbankaepsTxnacountblance, @NonNull TextView yesbankaepsTxnbankname,
      @NonNull TextView yesbankaepsTxndate, @NonNull TextView yesbankaepsTxndescription,
      @NonNull TextView yesbankaepsTxnrrnNumber, @NonNull TextView yesbankaepsTxnstatus,
      @NonNull TextView yesbankaepsTxntxnamount, @NonNull TextView yesbankaepsTxnuser,
      @NonNull TextView yesbankaepsUsercode) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.acBalance = acBalance;
    this.acNo = acNo;
    this.amountLay = amountLay;
    this.bank = bank;
    this.buttonPrint = buttonPrint;
    this.buttonPrinttest = buttonPrinttest;
    this.buttonShare = buttonShare;
    this.buttonSharetest = buttonSharetest;
    this.date = date;
    this.firstHeader = firstHeader;
    this.firstHeadertest = firstHeadertest;
    this.payoutReceiptAcountnumber = payoutReceiptAcountnumber;
    this.payoutReceiptTxnid = payoutReceiptTxnid;
    this.payoutReceiptTxntype = payoutReceiptTxntype;
    this.rlAvailableBl = rlAvailableBl;
    this.rrn = rrn;
    this.status = status;
    this.titleImgtest = titleImgtest;
    this.txnAmt = txnAmt;
    this.txnId = txnId;
    this.txnType = txnType;
    this.yesbankaepsDesc = yesbankaepsDesc;
    this.yesbankaepsDonebutton = yesbankaepsDonebutton;
    this.yesbankaepsRepeattxnbutton = yesbankaepsRepeattxnbutton;
    this.yesbankaepsTxnId = yesbankaepsTxnId;
    this.yesbankaepsTxnaadharno = yesbankaepsTxnaadharno;
    this.yesbankaepsTxnacountblance = yesbankaepsTxnacountblance;
    this.yesbankaepsTxnbankname = yesbankaepsTxnbankname;
    this.yesbankaepsTxndate = yesbankaepsTxndate;
    this.yesbankaepsTxndescription = yesbankaepsTxndescription;
    this.yesbankaepsTxnrrnNumber = yesbankaepsTxnrrnNumber;
    this.yesbankaepsTxnstatus = yesbankaepsTxnstatus;
    this.yesbankaepsTxntxnamount = yesbankaepsTxntxnamount;
    this.yesbankaepsTxnuser = yesbankaepsTxnuser;
    this.yesbankaepsUsercode = yesbankaepsUsercode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static FragmentYesbankaepsTxnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build LayoutParams from,
    // so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesbankaepsTxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the root. The parent is
    // still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_yesbankaeps_txnreceipt, parent, false);
    // Attaching is done by hand instead. attachToParent set to true with a null parent makes
    // parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException. Each
   * lookup uses ViewBindings.findChildViewById, which searches the views under the root.
   */
  @NonNull
  public static FragmentYesbankaepsTxnreceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, which skips the return and falls through to the
    // throw. Lookups run in the order written, so only the first missing view is reported. For
    // example, if acNo and bank are both absent, the message names acNo, because acNo is checked
    // before bank.
    missingId: {
      id = R.id.aadhar;
      TextView aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.acBalance;
      TextView acBalance = ViewBindings.findChildViewById(rootView, id);
      if (acBalance == null) {
        break missingId;
      }

      id = R.id.acNo;
      TextView acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the target variable declares. A view with this ID
      // that is not a RelativeLayout fails with ClassCastException here, not with the missing-view
      // exception below.
      id = R.id.amount_lay;
      RelativeLayout amountLay = ViewBindings.findChildViewById(rootView, id);
      if (amountLay == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      // The print and share controls are looked up as ImageViews. The layout must declare matching
      // view types, or the assignment throws ClassCastException.
      id = R.id.button_print;
      ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_printtest;
      ImageView buttonPrinttest = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrinttest == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_sharetest;
      ImageView buttonSharetest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharetest == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.first_headertest;
      ImageView firstHeadertest = ViewBindings.findChildViewById(rootView, id);
      if (firstHeadertest == null) {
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

      // Second RelativeLayout container; like amount_lay, its type must match the layout, not only
      // its ID.
      id = R.id.rlAvailableBl;
      RelativeLayout rlAvailableBl = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailableBl == null) {
        break missingId;
      }

      id = R.id.rrn;
      TextView rrn = ViewBindings.findChildViewById(rootView, id);
      if (rrn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_imgtest;
      ImageView titleImgtest = ViewBindings.findChildViewById(rootView, id);
      if (titleImgtest == null) {
        break missingId;
      }

      id = R.id.txnAmt;
      TextView txnAmt = ViewBindings.findChildViewById(rootView, id);
      if (txnAmt == null) {
        break missingId;
      }

      id = R.id.txnId;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_desc;
      TextView yesbankaepsDesc = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDesc == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_donebutton;
      TextView yesbankaepsDonebutton = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDonebutton == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_repeattxnbutton;
      TextView yesbankaepsRepeattxnbutton = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsRepeattxnbutton == null) {
        break missingId;
      }

      // A separate ID from R.id.txnId checked earlier. The layout must contain both, and each goes
      // into its own field.
      id = R.id.yesbankaeps_txnId;
      TextView yesbankaepsTxnId = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxnId == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txnaadharno;
      TextView yesbankaepsTxnaadharno = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxnaadharno == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txnacountblance;
      TextView yesbankaepsTxnacountblance = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxnacountblance == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txnbankname;
      TextView yesbankaepsTxnbankname = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxnbankname == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txndate;
      TextView yesbankaepsTxndate = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxndate == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txndescription;
      TextView yesbankaepsTxndescription = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxndescription == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txnrrn_number;
      TextView yesbankaepsTxnrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxnrrnNumber == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txnstatus;
      TextView yesbankaepsTxnstatus = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxnstatus == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txntxnamount;
      TextView yesbankaepsTxntxnamount = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntxnamount == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txnuser;
      TextView yesbankaepsTxnuser = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxnuser == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_usercode;
      TextView yesbankaepsUsercode = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsUsercode == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null views. The root is cast here, after the
      // children have been found, so a root of the wrong type with every child present fails with
      // ClassCastException.
      return new FragmentYesbankaepsTxnreceiptBinding((RelativeLayout) rootView, aadhar, acBalance,
          acNo, amountLay, bank, buttonPrint, buttonPrinttest, buttonShare, buttonSharetest, date,
          firstHeader, firstHeadertest, payoutReceiptAcountnumber, payoutReceiptTxnid,
          payoutReceiptTxntype, rlAvailableBl, rrn, status, titleImgtest, txnAmt, txnId, txnType,
          yesbankaepsDesc, yesbankaepsDonebutton, yesbankaepsRepeattxnbutton, yesbankaepsTxnId,
          yesbankaepsTxnaadharno, yesbankaepsTxnacountblance, yesbankaepsTxnbankname,
          yesbankaepsTxndate, yesbankaepsTxndescription, yesbankaepsTxnrrnNumber,
          yesbankaepsTxnstatus, yesbankaepsTxntxnamount, yesbankaepsTxnuser, yesbankaepsUsercode);
    }
    // Turns the failing integer ID into its full resource name, in the form package:type/entry. If
    // the ID is unknown to the root's Resources, this call itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding or a null; they get this exception. For
    // example, a layout without rrn produces a message ending in the resource name of the rrn ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
