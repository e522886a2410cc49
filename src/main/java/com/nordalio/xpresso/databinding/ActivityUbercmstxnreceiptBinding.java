/*
 * Binds a receipt layout rooted in a NestedScrollView: five text views and two buttons, all
 * reached through final public fields. Both inflate overloads inflate the layout and call bind.
 * bind checks the seven ids in alphabetical order and either builds the binding or throws, naming
 * the first id that was not found. The binding only holds references, so text and click handling
 * are left to whoever owns the instance.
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

public final class ActivityUbercmstxnreceiptBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The seven view fields are non-null once bind returns, and each points into the tree under
   * rootView.
   */
  @NonNull
  public final TextView icicicmsreceiptAmount;

  /**
   * Both buttons are plain Button. A lookup of either id succeeds for any Button subclass the
   * layout declares.
   */
  @NonNull
  public final Button icicicmsreceiptDoneBtn;

  @NonNull
  public final TextView icicicmsreceiptMobno;

  @NonNull
  public final Button icicicmsreceiptPrintBtn;

  @NonNull
  public final TextView icicicmsreceiptStatus;

  @NonNull
  public final TextView icicicmsreceiptTxndescr;

  @NonNull
  public final TextView icicicmsreceiptTxnid;

  /**
   * The parameters alternate TextView and Button, but the last three are all TextView. Swapping
   * two of those still compiles while pointing a field at the wrong view, so bind must keep this
   * order.
   */
  private ActivityUbercmstxnreceiptBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView icicicmsreceiptAmount, @NonNull Button icicicmsreceiptDoneBtn,
      @NonNull TextView icicicmsreceiptMobno, @NonNull Button icicicmsreceiptPrintBtn,
      @NonNull TextView icicicmsreceiptStatus, @NonNull TextView icicicmsreceiptTxndescr,
      @NonNull TextView icicicmsreceiptTxnid) {
    this.rootView = rootView;
    this.icicicmsreceiptAmount = icicicmsreceiptAmount;
    this.icicicmsreceiptDoneBtn = icicicmsreceiptDoneBtn;
    this.icicicmsreceiptMobno = icicicmsreceiptMobno;
    this.icicicmsreceiptPrintBtn = icicicmsreceiptPrintBtn;
    this.icicicmsreceiptStatus = icicicmsreceiptStatus;
    this.icicicmsreceiptTxndescr = icicicmsreceiptTxndescr;
    this.icicicmsreceiptTxnid = icicicmsreceiptTxnid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUbercmstxnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUbercmstxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. When attachToParent is true, addView is
    // called on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_ubercmstxnreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUbercmstxnreceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      // id is updated before every lookup, so an early exit leaves it holding the id that failed.
      // For example, a layout lacking only icicicmsreceipt_status is reported by that name,
      // although amount through print_btn were already found.
      id = R.id.icicicmsreceipt_amount;
      TextView icicicmsreceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (icicicmsreceiptAmount == null) {
        break missingId;
      }

      id = R.id.icicicmsreceipt_done_btn;
      Button icicicmsreceiptDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (icicicmsreceiptDoneBtn == null) {
        break missingId;
      }

      id = R.id.icicicmsreceipt_mobno;
      TextView icicicmsreceiptMobno = ViewBindings.findChildViewById(rootView, id);
      if (icicicmsreceiptMobno == null) {
        break missingId;
      }

      id = R.id.icicicmsreceipt_print_btn;
      Button icicicmsreceiptPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (icicicmsreceiptPrintBtn == null) {
        break missingId;
      }

      id = R.id.icicicmsreceipt_status;
      TextView icicicmsreceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (icicicmsreceiptStatus == null) {
        break missingId;
      }

      id = R.id.icicicmsreceipt_txndescr;
      TextView icicicmsreceiptTxndescr = ViewBindings.findChildViewById(rootView, id);
      if (icicicmsreceiptTxndescr == null) {
        break missingId;
      }

      id = R.id.icicicmsreceipt_txnid;
      TextView icicicmsreceiptTxnid = ViewBindings.findChildViewById(rootView, id);
      if (icicicmsreceiptTxnid == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new ActivityUbercmstxnreceiptBinding((NestedScrollView) rootView, icicicmsreceiptAmount,
          icicicmsreceiptDoneBtn, icicicmsreceiptMobno, icicicmsreceiptPrintBtn,
          icicicmsreceiptStatus, icicicmsreceiptTxndescr, icicicmsreceiptTxnid);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
