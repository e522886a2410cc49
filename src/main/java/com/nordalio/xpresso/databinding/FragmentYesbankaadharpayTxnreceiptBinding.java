/*
 * Holds typed references to the views of the fragment_yesbankaadharpay_txnreceipt layout: two
 * image views, a nested RelativeLayout and eleven text views. inflate builds the layout and passes
 * its root to bind. bind finds each of the fourteen children by id in a fixed order and throws,
 * naming the first absent id, before any binding is built. The constructor only copies its
 * arguments into final fields, and getRoot returns the root as a RelativeLayout.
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
 * Typed view references for R.layout.fragment_yesbankaadharpay_txnreceipt (the Yes Bank Aadhaar
 * Pay receipt), looked up once by bind.
 */
public final class FragmentYesbankaadharpayTxnreceiptBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts it to RelativeLayout but does not look it up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once built, because bind throws rather than pass a null to the
   * constructor.
   */
  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final RelativeLayout amountLay;

  @NonNull
  public final TextView yesbankaepsTxntxnid;

  @NonNull
  public final TextView ybaadharPayDonebutton;

  @NonNull
  public final TextView ybaadharPayStatus;

  @NonNull
  public final TextView ybaadharPayTxnaadharno;

  @NonNull
  public final TextView ybaadharPayTxnacountblance;

  @NonNull
  public final TextView ybaadharPayTxndate;

  @NonNull
  public final TextView ybaadharPayTxndescription;

  @NonNull
  public final TextView ybaadharPayTxnrrnNumber;

  @NonNull
  public final TextView ybaadharPayTxntxnamount;

  @NonNull
  public final TextView ybaadharPayTxnuser;

  @NonNull
  public final TextView yybaadharPayTxnbankname;

  /**
   * Private, so bind is the only way in. Twelve parameters share a type (eleven TextView, plus two
   * ImageView), so the call in bind must keep this order or fields would silently point at the
   * wrong views.
   */
  private FragmentYesbankaadharpayTxnreceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonPrint,
      @NonNull ImageView buttonShare,
      @NonNull RelativeLayout amountLay,
      @NonNull TextView yesbankaepsTxntxnid,
      @NonNull TextView ybaadharPayDonebutton,
      @NonNull TextView ybaadharPayStatus,
      @NonNull TextView ybaadharPayTxnaadharno,
      @NonNull TextView ybaadharPayTxnacountblance,
      @NonNull TextView ybaadharPayTxndate,
      @NonNull TextView ybaadharPayTxndescription,
      @NonNull TextView ybaadharPayTxnrrnNumber,
      @NonNull TextView ybaadharPayTxntxnamount,
      @NonNull TextView ybaadharPayTxnuser,
      @NonNull TextView yybaadharPayTxnbankname) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.amountLay = amountLay;
    this.yesbankaepsTxntxnid = yesbankaepsTxntxnid;
    this.ybaadharPayDonebutton = ybaadharPayDonebutton;
    this.ybaadharPayStatus = ybaadharPayStatus;
    this.ybaadharPayTxnaadharno = ybaadharPayTxnaadharno;
    this.ybaadharPayTxnacountblance = ybaadharPayTxnacountblance;
    this.ybaadharPayTxndate = ybaadharPayTxndate;
    this.ybaadharPayTxndescription = ybaadharPayTxndescription;
    this.ybaadharPayTxnrrnNumber = ybaadharPayTxnrrnNumber;
    this.ybaadharPayTxntxnamount = ybaadharPayTxntxnamount;
    this.ybaadharPayTxnuser = ybaadharPayTxnuser;
    this.yybaadharPayTxnbankname = yybaadharPayTxnbankname;
  }

  /**
   * Returns the RelativeLayout given to bind, already typed, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYesbankaadharpayTxnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets the inflater build layout params of the
   * parent's kind without adding the view. addView then attaches it only when asked, which
   * requires a non-null parent in that case.
   */
  @NonNull
  public static FragmentYesbankaadharpayTxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yesbankaadharpay_txnreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. A root from another layout would fail either on a missing
   * id or on the final cast.
   */
  @NonNull
  public static FragmentYesbankaadharpayTxnreceiptBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failing view when control breaks out.
    int id;
    // Any break jumps past the return to the throw. Falling through all fourteen checks is the
    // only way to construct.
    missingId: {
      id = R.id.button_print;
      ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.amount_lay;
      RelativeLayout amountLay = ViewBindings.findChildViewById(rootView, id);
      if (amountLay == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txntxnid;
      TextView yesbankaepsTxntxnid = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntxnid == null) {
        break missingId;
      }

      id = R.id.ybaadharPay_donebutton;
      TextView ybaadharPayDonebutton = ViewBindings.findChildViewById(rootView, id);
      if (ybaadharPayDonebutton == null) {
        break missingId;
      }

      id = R.id.ybaadharPay_Status;
      TextView ybaadharPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ybaadharPayStatus == null) {
        break missingId;
      }

      id = R.id.ybaadharPay_txnaadharno;
      TextView ybaadharPayTxnaadharno = ViewBindings.findChildViewById(rootView, id);
      if (ybaadharPayTxnaadharno == null) {
        break missingId;
      }

      id = R.id.ybaadharPay_txnacountblance;
      TextView ybaadharPayTxnacountblance = ViewBindings.findChildViewById(rootView, id);
      if (ybaadharPayTxnacountblance == null) {
        break missingId;
      }

      // For example, if ybaadharPay_txndate is absent, the lookups through
      // ybaadharPay_txnacountblance succeed, id is left at R.id.ybaadharPay_txndate, and the
      // remaining lookups are skipped.
      id = R.id.ybaadharPay_txndate;
      TextView ybaadharPayTxndate = ViewBindings.findChildViewById(rootView, id);
      if (ybaadharPayTxndate == null) {
        break missingId;
      }

      id = R.id.ybaadharPay_txndescription;
      TextView ybaadharPayTxndescription = ViewBindings.findChildViewById(rootView, id);
      if (ybaadharPayTxndescription == null) {
        break missingId;
      }

      id = R.id.ybaadharPay_txnrrn_number;
      TextView ybaadharPayTxnrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (ybaadharPayTxnrrnNumber == null) {
        break missingId;
      }

      id = R.id.ybaadharPay_txntxnamount;
      TextView ybaadharPayTxntxnamount = ViewBindings.findChildViewById(rootView, id);
      if (ybaadharPayTxntxnamount == null) {
        break missingId;
      }

      id = R.id.ybaadharPay_txnuser;
      TextView ybaadharPayTxnuser = ViewBindings.findChildViewById(rootView, id);
      if (ybaadharPayTxnuser == null) {
        break missingId;
      }

      id = R.id.yybaadharPay_txnbankname;
      TextView yybaadharPayTxnbankname = ViewBindings.findChildViewById(rootView, id);
      if (yybaadharPayTxnbankname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The arguments follow the
      // constructor's parameter order.
      return new FragmentYesbankaadharpayTxnreceiptBinding((RelativeLayout) rootView, buttonPrint, buttonShare, amountLay, yesbankaepsTxntxnid, ybaadharPayDonebutton, ybaadharPayStatus, ybaadharPayTxnaadharno, ybaadharPayTxnacountblance, ybaadharPayTxndate, ybaadharPayTxndescription, ybaadharPayTxnrrnNumber, ybaadharPayTxntxnamount, ybaadharPayTxnuser, yybaadharPayTxnbankname);
    }
    // Converts the int id into its "package:id/name" resource name, so the exception text
    // identifies which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
