/*
 * Inflates or binds layout fragment_credit_card_receipt and exposes its NestedScrollView root and
 * eleven required child views: nine TextViews and two Buttons. Unlike the two payment bindings, it
 * holds no input fields, only text views and buttons. inflate produces the tree and passes it to
 * bind. bind looks up the ids in alphabetical order of their names and returns a binding only if
 * every view exists; otherwise it throws for the first id not found.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentCreditCardReceiptBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to NestedScrollView, and returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView paysccAmount;

  @NonNull
  public final TextView paysccBankreference;

  @NonNull
  public final TextView paysccCardholdername;

  @NonNull
  public final TextView paysccCardnumber;

  @NonNull
  public final Button paysccDoneBtn;

  @NonNull
  public final TextView paysccMobile;

  @NonNull
  public final Button paysccPrintBtn;

  @NonNull
  public final TextView paysccStatus;

  @NonNull
  public final TextView paysccTxndescr;

  @NonNull
  public final TextView paysccTxnid;

  /**
   * Runs only from bind, once all eleven views have been found, so no field of a finished binding
   * is null.
   */
  private FragmentCreditCardReceiptBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView heading, @NonNull TextView paysccAmount,
      @NonNull TextView paysccBankreference, @NonNull TextView paysccCardholdername,
      @NonNull TextView paysccCardnumber, @NonNull Button paysccDoneBtn,
      @NonNull TextView paysccMobile, @NonNull Button paysccPrintBtn,
      @NonNull TextView paysccStatus, @NonNull TextView paysccTxndescr,
      @NonNull TextView paysccTxnid) {
    this.rootView = rootView;
    this.heading = heading;
    this.paysccAmount = paysccAmount;
    this.paysccBankreference = paysccBankreference;
    this.paysccCardholdername = paysccCardholdername;
    this.paysccCardnumber = paysccCardnumber;
    this.paysccDoneBtn = paysccDoneBtn;
    this.paysccMobile = paysccMobile;
    this.paysccPrintBtn = paysccPrintBtn;
    this.paysccStatus = paysccStatus;
    this.paysccTxndescr = paysccTxndescr;
    this.paysccTxnid = paysccTxnid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attaching; the root stays detached until the caller
   * adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentCreditCardReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind needs;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_credit_card_receipt, parent, false);
    // Requires a non-null parent when true; addView then adds the root as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before bind validates it, so a failed bind leaves the root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // heading is looked up first and payscc_txnid last, and the first null ends all further
      // lookups; for example, a missing payscc_mobile stops the search before payscc_print_btn is
      // checked.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.payscc_amount;
      TextView paysccAmount = ViewBindings.findChildViewById(rootView, id);
      if (paysccAmount == null) {
        break missingId;
      }

      id = R.id.payscc_bankreference;
      TextView paysccBankreference = ViewBindings.findChildViewById(rootView, id);
      if (paysccBankreference == null) {
        break missingId;
      }

      id = R.id.payscc_cardholdername;
      TextView paysccCardholdername = ViewBindings.findChildViewById(rootView, id);
      if (paysccCardholdername == null) {
        break missingId;
      }

      id = R.id.payscc_cardnumber;
      TextView paysccCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (paysccCardnumber == null) {
        break missingId;
      }

      id = R.id.payscc_done_btn;
      // The Button type is enforced by the assignment: a view with this id that is not a Button
      // throws ClassCastException, not the missing-view message.
      Button paysccDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (paysccDoneBtn == null) {
        break missingId;
      }

      id = R.id.payscc_mobile;
      TextView paysccMobile = ViewBindings.findChildViewById(rootView, id);
      if (paysccMobile == null) {
        break missingId;
      }

      id = R.id.payscc_print_btn;
      Button paysccPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (paysccPrintBtn == null) {
        break missingId;
      }

      id = R.id.payscc_status;
      TextView paysccStatus = ViewBindings.findChildViewById(rootView, id);
      if (paysccStatus == null) {
        break missingId;
      }

      id = R.id.payscc_txndescr;
      TextView paysccTxndescr = ViewBindings.findChildViewById(rootView, id);
      if (paysccTxndescr == null) {
        break missingId;
      }

      id = R.id.payscc_txnid;
      TextView paysccTxnid = ViewBindings.findChildViewById(rootView, id);
      if (paysccTxnid == null) {
        break missingId;
      }

      return new FragmentCreditCardReceiptBinding((NestedScrollView) rootView, heading, paysccAmount,
          paysccBankreference, paysccCardholdername, paysccCardnumber, paysccDoneBtn, paysccMobile,
          paysccPrintBtn, paysccStatus, paysccTxndescr, paysccTxnid);
    }
    // getResourceName gives the full package:type/entry name for id; for example, a missing
    // payscc_status yields a message ending in id/payscc_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
