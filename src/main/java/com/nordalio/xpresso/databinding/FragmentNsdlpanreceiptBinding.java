/*
 * Binds the fragment_nsdlpanreceipt layout, a NestedScrollView root that must contain twelve
 * views: nine TextViews, two Buttons and two ImageViews… counted by field, eight TextViews, two
 * Buttons and two ImageViews. inflate creates the view tree and passes its root to bind. bind
 * resolves each id in declaration order and returns a fully populated binding. If any id is
 * absent, it throws a NullPointerException naming the first such id. Code that owns an already
 * inflated view can call bind directly, provided the root is a NestedScrollView.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * The binding keeps no state beyond these view references, so two bindings created from the same
 * root refer to the same view objects.
 */
public final class FragmentNsdlpanreceiptBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final TextView nsdlcmsreceiptAckNo;

  @NonNull
  public final TextView nsdlcmsreceiptAmount;

  /**
   * Typed as Button, while buttonShare and nsdlcmsreceiptPrintBtn are ImageViews. Each layout
   * element must match its field's type, or the implicit cast on its lookup throws
   * ClassCastException.
   */
  @NonNull
  public final Button nsdlcmsreceiptDoneBtn;

  @NonNull
  public final ImageView nsdlcmsreceiptPrintBtn;

  /**
   * Two print controls are bound: nsdlcmsreceiptPrintBtn, an ImageView with id
   * nsdlcmsreceipt_print_btn, and this Button with id nsdlcmsreceipt_print_btn1. Both are
   * required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Button nsdlcmsreceiptPrintBtn1;

  @NonNull
  public final TextView nsdlcmsreceiptRefno;

  @NonNull
  public final TextView nsdlcmsreceiptServicename;

  @NonNull
  public final TextView nsdlcmsreceiptStatus;

  @NonNull
  public final TextView nsdlcmsreceiptTotalFee;

  @NonNull
  public final TextView nsdlcmsreceiptTxndescr;

  @NonNull
  public final TextView nsdlcmsreceiptTxnid;

  /**
   * Private and assignment-only; every instance is created by bind once all twelve lookups have
   * returned non-null views.
   */
  private FragmentNsdlpanreceiptBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView buttonShare, @NonNull TextView nsdlcmsreceiptAckNo,
      @NonNull TextView nsdlcmsreceiptAmount, @NonNull Button nsdlcmsreceiptDoneBtn,
      @NonNull ImageView nsdlcmsreceiptPrintBtn, @NonNull Button nsdlcmsreceiptPrintBtn1,
      @NonNull TextView nsdlcmsreceiptRefno, @NonNull TextView nsdlcmsreceiptServicename,
      @NonNull TextView nsdlcmsreceiptStatus, @NonNull TextView nsdlcmsreceiptTotalFee,
      @NonNull TextView nsdlcmsreceiptTxndescr, @NonNull TextView nsdlcmsreceiptTxnid) {
    this.rootView = rootView;
    this.buttonShare = buttonShare;
    this.nsdlcmsreceiptAckNo = nsdlcmsreceiptAckNo;
    this.nsdlcmsreceiptAmount = nsdlcmsreceiptAmount;
    this.nsdlcmsreceiptDoneBtn = nsdlcmsreceiptDoneBtn;
    this.nsdlcmsreceiptPrintBtn = nsdlcmsreceiptPrintBtn;
    this.nsdlcmsreceiptPrintBtn1 = nsdlcmsreceiptPrintBtn1;
    this.nsdlcmsreceiptRefno = nsdlcmsreceiptRefno;
    this.nsdlcmsreceiptServicename = nsdlcmsreceiptServicename;
    this.nsdlcmsreceiptStatus = nsdlcmsreceiptStatus;
    this.nsdlcmsreceiptTotalFee = nsdlcmsreceiptTotalFee;
    this.nsdlcmsreceiptTxndescr = nsdlcmsreceiptTxndescr;
    this.nsdlcmsreceiptTxnid = nsdlcmsreceiptTxnid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrowed to NestedScrollView, so callers can use scrolling methods on the root without
    // casting it.
    return rootView;
  }

  @NonNull
  public static FragmentNsdlpanreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsdlpanreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes, while false defers
    // attaching to the addView below. That call requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_nsdlpanreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNsdlpanreceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of the lookups fixes which id is reported when several are missing: only the first
    // one checked is named.
    missingId: {
      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_ackNo;
      TextView nsdlcmsreceiptAckNo = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptAckNo == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_amount;
      TextView nsdlcmsreceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptAmount == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_done_btn;
      Button nsdlcmsreceiptDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptDoneBtn == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_print_btn;
      ImageView nsdlcmsreceiptPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptPrintBtn == null) {
        break missingId;
      }

      // Example: if nsdlcmsreceipt_print_btn1 is absent, the five lookups above succeed, this one
      // returns null, and the exception names print_btn1; the remaining six ids are not checked.
      id = R.id.nsdlcmsreceipt_print_btn1;
      Button nsdlcmsreceiptPrintBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptPrintBtn1 == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_refno;
      TextView nsdlcmsreceiptRefno = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptRefno == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_servicename;
      TextView nsdlcmsreceiptServicename = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptServicename == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_status;
      TextView nsdlcmsreceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptStatus == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_totalFee;
      TextView nsdlcmsreceiptTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptTotalFee == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_txndescr;
      TextView nsdlcmsreceiptTxndescr = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptTxndescr == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_txnid;
      TextView nsdlcmsreceiptTxnid = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptTxnid == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // NestedScrollView fails here with ClassCastException even after all lookups passed.
      return new FragmentNsdlpanreceiptBinding((NestedScrollView) rootView, buttonShare,
          nsdlcmsreceiptAckNo, nsdlcmsreceiptAmount, nsdlcmsreceiptDoneBtn, nsdlcmsreceiptPrintBtn,
          nsdlcmsreceiptPrintBtn1, nsdlcmsreceiptRefno, nsdlcmsreceiptServicename,
          nsdlcmsreceiptStatus, nsdlcmsreceiptTotalFee, nsdlcmsreceiptTxndescr, nsdlcmsreceiptTxnid);
    }
    // Reached only via a break, with id set to the failing lookup's id. getResourceName turns it
    // into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
