/*
 * Inflates the fragment_v1_receipt layout, or wraps a view already inflated from it, and holds
 * references to twenty-one required views inside its RelativeLayout root: text fields, image
 * views, a nested RelativeLayout and a RecyclerView. The inflate overloads only produce a root
 * view and pass it to bind. bind checks every id in a fixed order and builds the object through
 * the private constructor only when every lookup returned a view. The first missing id ends the
 * lookup with a NullPointerException naming it, so a partly bound object is never returned.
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

public final class FragmentV1ReceiptBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accBal;

  @NonNull
  public final TextView bank;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final TextView cspName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView payoutReceiptAcountnumber;

  @NonNull
  public final TextView payoutReceiptTxnid;

  @NonNull
  public final TextView payoutReceiptTxntype;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView sender;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView txnFee;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnMode;

  /**
   * A RelativeLayout nested below the root, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout txnParent;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  /**
   * Private, so instances come only from bind. Each field is assigned once, from a lookup that was
   * already checked for null.
   */
  private FragmentV1ReceiptBinding(@NonNull RelativeLayout rootView, @NonNull TextView accBal,
      @NonNull TextView bank, @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare,
      @NonNull TextView cspName, @NonNull TextView desc, @NonNull ImageView firstHeader,
      @NonNull TextView ifsc, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull RecyclerView rc, @NonNull TextView sender, @NonNull TextView status,
      @NonNull ImageView titleImg, @NonNull TextView txnFee, @NonNull TextView txnId,
      @NonNull TextView txnMode, @NonNull RelativeLayout txnParent,
      @NonNull TextView yesbankaepsDesc, @NonNull TextView yesbankaepsMsrrnNumber) {
    this.rootView = rootView;
    this.accBal = accBal;
    this.bank = bank;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.cspName = cspName;
    this.desc = desc;
    this.firstHeader = firstHeader;
    this.ifsc = ifsc;
    this.payoutReceiptAcountnumber = payoutReceiptAcountnumber;
    this.payoutReceiptTxnid = payoutReceiptTxnid;
    this.payoutReceiptTxntype = payoutReceiptTxntype;
    this.rc = rc;
    this.sender = sender;
    this.status = status;
    this.titleImg = titleImg;
    this.txnFee = txnFee;
    this.txnId = txnId;
    this.txnMode = txnMode;
    this.txnParent = txnParent;
    this.yesbankaepsDesc = yesbankaepsDesc;
    this.yesbankaepsMsrrnNumber = yesbankaepsMsrrnNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV1ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root is then created without LayoutParams
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV1ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then optionally adds the view, so bind always receives the layout's root
    // and not parent. Passing attachToParent as true with a null parent fails at addView, so a
    // parent must be supplied in that case.
    View root = inflater.inflate(R.layout.fragment_v1_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV1ReceiptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed check jumps past the return to the code after this block. That code runs only
    // when some view was not found.
    missingId: {
      id = R.id.accBal;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but a different widget type would throw ClassCastException
      // here instead of the missing-view error.
      TextView accBal = ViewBindings.findChildViewById(rootView, id);
      if (accBal == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      // Layout ids keep their underscore spelling while the fields use the camel-case form, so
      // button_print is stored in buttonPrint. Renaming an id in the layout changes both names.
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

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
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

      // The lookup order sets which id is reported when several are missing, because the block is
      // left at the first null.
      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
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

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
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

      // Runs only after all twenty-one lookups succeed. The cast of rootView throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentV1ReceiptBinding((RelativeLayout) rootView, accBal, bank, buttonPrint,
          buttonShare, cspName, desc, firstHeader, ifsc, payoutReceiptAcountnumber,
          payoutReceiptTxnid, payoutReceiptTxntype, rc, sender, status, titleImg, txnFee, txnId,
          txnMode, txnParent, yesbankaepsDesc, yesbankaepsMsrrnNumber);
    }
    // id is the value from the last assignment before the break, which is the failed lookup. The
    // resource name that getResourceName returns is in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
