/*
 * Binds the views of the fragment_yesbankaeps_msreceipt layout to typed fields, so callers can
 * reach each receipt label, print or share image and the statement list without looking them up by
 * id. Callers get an instance by calling inflate, which builds the view tree and hands it to bind,
 * or by calling bind on a view tree they already have. bind finds every required view under the
 * root and passes them all to the private constructor, which stores them as final fields. If any
 * view is absent, bind throws and no binding is created, so a binding that exists holds a non-null
 * view in every field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Holds no state beyond the view references set once in the constructor, so a binding stays tied
 * to the view tree it was built from and should be rebuilt whenever that tree is inflated again.
 */
public final class FragmentYesbankaepsMsreceiptBinding implements ViewBinding {
  /**
   * The layout's outermost view; kept private and exposed through getRoot so that callers add this
   * view, not a child, to their container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView acBalance;

  @NonNull
  public final TextView acNo;

  @NonNull
  public final TextView bank;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonPrintnew;

  @NonNull
  public final ImageView buttonPrintnewtest;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ImageView buttonSharenew;

  @NonNull
  public final ImageView buttonSharenewtest;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final ImageView firstHeadernewtest;

  @NonNull
  public final TextView payoutReceiptAcountnumber;

  @NonNull
  public final TextView payoutReceiptTxnid;

  @NonNull
  public final TextView payoutReceiptTxntype;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView titleImgnew;

  @NonNull
  public final ImageView titleImgnewtest;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView yesbankaepsDesc;

  /**
   * The only list widget in the binding; the binding sets no adapter or layout manager, so the
   * code that uses this field must supply them before rows appear.
   */
  @NonNull
  public final RecyclerView yesbankaepsMinistatementRecview;

  @NonNull
  public final TextView yesbankaepsMsaadharno;

  @NonNull
  public final TextView yesbankaepsMsbankname;

  @NonNull
  public final TextView yesbankaepsMsdate;

  @NonNull
  public final TextView yesbankaepsMsdescription;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  @NonNull
  public final TextView yesbankaepsMsstatus;

  @NonNull
  public final TextView yesbankaepsMstxnamount;

  @NonNull
  public final TextView yesbankaepsMstxnid;

  private FragmentYesbankaepsMsreceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadhar, @NonNull TextView acBalance, @NonNull TextView acNo,
      @NonNull TextView bank, @NonNull ImageView buttonPrint, @NonNull ImageView buttonPrintnew,
      @NonNull ImageView buttonPrintnewtest, @NonNull ImageView buttonShare,
      @NonNull ImageView buttonSharenew, @NonNull ImageView buttonSharenewtest,
      @NonNull TextView date, @NonNull ImageView firstHeader, @NonNull ImageView firstHeadernewtest,
      @NonNull TextView payoutReceiptAcountnumber, @NonNull TextView payoutReceiptTxnid,
      @NonNull TextView payoutReceiptTxntype, @NonNull TextView rrn, @NonNull TextView status,
      @NonNull ImageView titleImgnew, @NonNull ImageView titleImgnewtest, @NonNull TextView txnId,
      @NonNull TextView txnType, @NonNull TextView yesbankaepsDesc,
      @NonNull RecyclerView yesbankaepsMinistatementRecview, @NonNull TextView yesbankaepsMsaadharno,
      @NonNull TextView yesbankaepsMsbankname, @NonNull TextView yesbankaepsMsdate,
      @NonNull TextView yesbankaepsMsdescription, @NonNull TextView yesbankaepsMsrrnNumber,
      @NonNull TextView yesbankaepsMsstatus, @NonNull TextView yesbankaepsMstxnamount,
      @NonNull TextView yesbankaepsMstxnid) {
    // Plain stores with no copying; the fields point at the live views in the tree, so text set
    // through them shows directly on screen.
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.acBalance = acBalance;
    this.acNo = acNo;
    this.bank = bank;
    this.buttonPrint = buttonPrint;
    this.buttonPrintnew = buttonPrintnew;
    this.buttonPrintnewtest = buttonPrintnewtest;
    this.buttonShare = buttonShare;
    this.buttonSharenew = buttonSharenew;
    this.buttonSharenewtest = buttonSharenewtest;
    this.date = date;
    this.firstHeader = firstHeader;
    this.firstHeadernewtest = firstHeadernewtest;
    this.payoutReceiptAcountnumber = payoutReceiptAcountnumber;
    this.payoutReceiptTxnid = payoutReceiptTxnid;
    this.payoutReceiptTxntype = payoutReceiptTxntype;
    this.rrn = rrn;
    this.status = status;
    this.titleImgnew = titleImgnew;
    this.titleImgnewtest = titleImgnewtest;
    this.txnId = txnId;
    this.txnType = txnType;
    this.yesbankaepsDesc = yesbankaepsDesc;
    this.yesbankaepsMinistatementRecview = yesbankaepsMinistatementRecview;
    this.yesbankaepsMsaadharno = yesbankaepsMsaadharno;
    this.yesbankaepsMsbankname = yesbankaepsMsbankname;
    this.yesbankaepsMsdate = yesbankaepsMsdate;
    this.yesbankaepsMsdescription = yesbankaepsMsdescription;
    this.yesbankaepsMsrrnNumber = yesbankaepsMsrrnNumber;
    this.yesbankaepsMsstatus = yesbankaepsMsstatus;
    this.yesbankaepsMstxnamount = yesbankaepsMstxnamount;
    this.yesbankaepsMstxnid = yesbankaepsMstxnid;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use its layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a container until a caller
   * adds it to one.
   */
  @NonNull
  public static FragmentYesbankaepsMsreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, since it is used directly to add the new
   * root.
   */
  @NonNull
  public static FragmentYesbankaepsMsreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent rather
    // than the layout's own root, and bind must start its search from the root; the parent still
    // supplies the layout params for the root here.
    View root = inflater.inflate(R.layout.fragment_yesbankaeps_msreceipt, parent, false);
    // Attaching only after inflation keeps the returned binding's root the layout's root whichever
    // value the flag has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind so that views built here and views inflated elsewhere go through the same
    // checks.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout; the final cast needs a RelativeLayout, so
   * passing some other view type fails with a ClassCastException even if all ids are found.
   */
  @NonNull
  public static FragmentYesbankaepsMsreceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // A labelled block lets any failed lookup jump straight to the error code below, while full
    // success leaves through the return inside, so the throw is reached only on failure.
    missingId: {
      id = R.id.aadhar;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches; the result is assigned straight to the field's view type.
      TextView aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        // Stops at the first missing view, so later ids are not even looked up and the error names
        // only that first one.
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

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.button_print;
      ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_printnew;
      ImageView buttonPrintnew = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrintnew == null) {
        break missingId;
      }

      id = R.id.button_printnewtest;
      ImageView buttonPrintnewtest = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrintnewtest == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_sharenew;
      ImageView buttonSharenew = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharenew == null) {
        break missingId;
      }

      id = R.id.button_sharenewtest;
      ImageView buttonSharenewtest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharenewtest == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the order decides which id is reported: if both date and
      // rrn were missing, the message would name date, because its lookup comes first and ends the
      // block.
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

      id = R.id.first_headernewtest;
      ImageView firstHeadernewtest = ViewBindings.findChildViewById(rootView, id);
      if (firstHeadernewtest == null) {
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

      id = R.id.title_imgnew;
      ImageView titleImgnew = ViewBindings.findChildViewById(rootView, id);
      if (titleImgnew == null) {
        break missingId;
      }

      id = R.id.title_imgnewtest;
      ImageView titleImgnewtest = ViewBindings.findChildViewById(rootView, id);
      if (titleImgnewtest == null) {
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

      id = R.id.yesbankaeps_ministatement_recview;
      // Same lookup as for the text views; the result type is inferred from the variable, so a
      // view with this id that is not a RecyclerView fails with a ClassCastException, not with the
      // missing-view error.
      RecyclerView yesbankaepsMinistatementRecview = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMinistatementRecview == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msaadharno;
      TextView yesbankaepsMsaadharno = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsaadharno == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msbankname;
      TextView yesbankaepsMsbankname = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsbankname == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msdate;
      TextView yesbankaepsMsdate = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsdate == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msdescription;
      TextView yesbankaepsMsdescription = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsdescription == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msrrn_number;
      TextView yesbankaepsMsrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsrrnNumber == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msstatus;
      TextView yesbankaepsMsstatus = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsstatus == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_mstxnamount;
      TextView yesbankaepsMstxnamount = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMstxnamount == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_mstxnid;
      TextView yesbankaepsMstxnid = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMstxnid == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view, so the constructor never sees a null
      // argument.
      return new FragmentYesbankaepsMsreceiptBinding((RelativeLayout) rootView, aadhar, acBalance,
          acNo, bank, buttonPrint, buttonPrintnew, buttonPrintnewtest, buttonShare, buttonSharenew,
          buttonSharenewtest, date, firstHeader, firstHeadernewtest, payoutReceiptAcountnumber,
          payoutReceiptTxnid, payoutReceiptTxntype, rrn, status, titleImgnew, titleImgnewtest,
          txnId, txnType, yesbankaepsDesc, yesbankaepsMinistatementRecview, yesbankaepsMsaadharno,
          yesbankaepsMsbankname, yesbankaepsMsdate, yesbankaepsMsdescription,
          yesbankaepsMsrrnNumber, yesbankaepsMsstatus, yesbankaepsMstxnamount, yesbankaepsMstxnid);
    }
    // Reached only by a break, with id still holding the value of the lookup that failed;
    // getResourceName turns that integer into the resource's full name so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, while the binding is built, surfaces a layout that lacks a view at once,
    // instead of as a null reference later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
