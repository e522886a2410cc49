/*
 * Binds the matmfino_txnreceipt layout: a LinearLayout holding a heading, an info tag, eight
 * matmreceipt TextViews and four Buttons. Callers either inflate a new tree or call bind on an
 * existing one. bind checks the fourteen children one by one, heading first and matmreceipt_status
 * last, and the constructor runs only after every child is non-null. All the references are public
 * and final and stay tied to the root that getRoot returns.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class MatmfinoTxnreceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  /**
   * The four Button fields are looked up with Button as their type, so a different view class
   * under matm_done_btn, matm_print_btn, matm_share_btn or matm_txnrep_btn makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final Button matmDoneBtn;

  @NonNull
  public final TextView matmInfotag;

  @NonNull
  public final Button matmPrintBtn;

  @NonNull
  public final Button matmShareBtn;

  @NonNull
  public final Button matmTxnrepBtn;

  @NonNull
  public final TextView matmreceiptAcnumber;

  @NonNull
  public final TextView matmreceiptAmount;

  @NonNull
  public final TextView matmreceiptAvlbal;

  @NonNull
  public final TextView matmreceiptCardnumber;

  @NonNull
  public final TextView matmreceiptDatetime;

  @NonNull
  public final TextView matmreceiptRoistatus;

  @NonNull
  public final TextView matmreceiptRrn;

  @NonNull
  public final TextView matmreceiptStatus;

  /**
   * Ten of the parameters share the type TextView, so the order of arguments in bind must match
   * this list exactly. A swapped pair would still compile but would store the wrong view in each
   * field.
   */
  private MatmfinoTxnreceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull Button matmDoneBtn, @NonNull TextView matmInfotag, @NonNull Button matmPrintBtn,
      @NonNull Button matmShareBtn, @NonNull Button matmTxnrepBtn,
      @NonNull TextView matmreceiptAcnumber, @NonNull TextView matmreceiptAmount,
      @NonNull TextView matmreceiptAvlbal, @NonNull TextView matmreceiptCardnumber,
      @NonNull TextView matmreceiptDatetime, @NonNull TextView matmreceiptRoistatus,
      @NonNull TextView matmreceiptRrn, @NonNull TextView matmreceiptStatus) {
    this.rootView = rootView;
    this.heading = heading;
    this.matmDoneBtn = matmDoneBtn;
    this.matmInfotag = matmInfotag;
    this.matmPrintBtn = matmPrintBtn;
    this.matmShareBtn = matmShareBtn;
    this.matmTxnrepBtn = matmTxnrepBtn;
    this.matmreceiptAcnumber = matmreceiptAcnumber;
    this.matmreceiptAmount = matmreceiptAmount;
    this.matmreceiptAvlbal = matmreceiptAvlbal;
    this.matmreceiptCardnumber = matmreceiptCardnumber;
    this.matmreceiptDatetime = matmreceiptDatetime;
    this.matmreceiptRoistatus = matmreceiptRoistatus;
    this.matmreceiptRrn = matmreceiptRrn;
    this.matmreceiptStatus = matmreceiptStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatmfinoTxnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so the root's layout params fit that parent.
   * Attachment is then done explicitly, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static MatmfinoTxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.matmfino_txnreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatmfinoTxnreceiptBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; on any break it identifies the child that was missing, and
    // only the first missing one is ever reported.
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // From here the lookups mix Button and TextView. The target type comes from each declared
      // local, so the views in the layout must match those types.
      id = R.id.matm_done_btn;
      Button matmDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (matmDoneBtn == null) {
        break missingId;
      }

      id = R.id.matm_infotag;
      TextView matmInfotag = ViewBindings.findChildViewById(rootView, id);
      if (matmInfotag == null) {
        break missingId;
      }

      id = R.id.matm_print_btn;
      Button matmPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (matmPrintBtn == null) {
        break missingId;
      }

      id = R.id.matm_share_btn;
      Button matmShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (matmShareBtn == null) {
        break missingId;
      }

      id = R.id.matm_txnrep_btn;
      Button matmTxnrepBtn = ViewBindings.findChildViewById(rootView, id);
      if (matmTxnrepBtn == null) {
        break missingId;
      }

      id = R.id.matmreceipt_acnumber;
      TextView matmreceiptAcnumber = ViewBindings.findChildViewById(rootView, id);
      if (matmreceiptAcnumber == null) {
        break missingId;
      }

      id = R.id.matmreceipt_amount;
      TextView matmreceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (matmreceiptAmount == null) {
        break missingId;
      }

      id = R.id.matmreceipt_avlbal;
      TextView matmreceiptAvlbal = ViewBindings.findChildViewById(rootView, id);
      if (matmreceiptAvlbal == null) {
        break missingId;
      }

      id = R.id.matmreceipt_cardnumber;
      TextView matmreceiptCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (matmreceiptCardnumber == null) {
        break missingId;
      }

      id = R.id.matmreceipt_datetime;
      TextView matmreceiptDatetime = ViewBindings.findChildViewById(rootView, id);
      if (matmreceiptDatetime == null) {
        break missingId;
      }

      id = R.id.matmreceipt_roistatus;
      TextView matmreceiptRoistatus = ViewBindings.findChildViewById(rootView, id);
      if (matmreceiptRoistatus == null) {
        break missingId;
      }

      id = R.id.matmreceipt_rrn;
      TextView matmreceiptRrn = ViewBindings.findChildViewById(rootView, id);
      if (matmreceiptRrn == null) {
        break missingId;
      }

      id = R.id.matmreceipt_status;
      TextView matmreceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (matmreceiptStatus == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a LinearLayout; the same fourteen references are
      // passed in the constructor's order.
      return new MatmfinoTxnreceiptBinding((LinearLayout) rootView, heading, matmDoneBtn,
          matmInfotag, matmPrintBtn, matmShareBtn, matmTxnrepBtn, matmreceiptAcnumber,
          matmreceiptAmount, matmreceiptAvlbal, matmreceiptCardnumber, matmreceiptDatetime,
          matmreceiptRoistatus, matmreceiptRrn, matmreceiptStatus);
    }
    // For example, if every view up to matmreceipt_acnumber resolves but matmreceipt_amount is
    // absent, id is R.id.matmreceipt_amount and the message names it. Later views, even if also
    // absent, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
