/*
 * Maps a receipt screen's layout to 24 typed, final view fields: 19 text views, 4 plain buttons
 * and 1 MaterialButton, under a LinearLayout root. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks each view up by id in a fixed order, builds the binding only when
 * all are present, and otherwise throws an exception naming the first id not found. Fields,
 * constructor parameters and lookups all follow the alphabetical order of the ids, from heading to
 * share_btn.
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

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class ActivityRalteVikTxnReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, it is non-null once bind returns and stays tied to the view tree under
   * rootView. The binding copies no text or state out of it.
   */
  @NonNull
  public final TextView heading;

  @NonNull
  public final Button matmnewDoneBtn;

  @NonNull
  public final TextView matmnewInfotag;

  @NonNull
  public final Button matmnewPrintBtn;

  /**
   * This is the only field typed as MaterialButton rather than Button, so MaterialButton methods
   * can be called on it without a cast. If the layout declares this id as a plain Button, bind
   * throws a ClassCastException at its lookup.
   */
  @NonNull
  public final MaterialButton matmnewTxnrepBtn;

  @NonNull
  public final Button matmnewTxnstatusUpdate;

  /**
   * This starts fourteen text views sharing the matmnewreceipt prefix, ordered alphabetically by
   * id from acbal to txntype.
   */
  @NonNull
  public final TextView matmnewreceiptAcbal;

  @NonNull
  public final TextView matmnewreceiptAmount;

  @NonNull
  public final TextView matmnewreceiptAppVersion;

  @NonNull
  public final TextView matmnewreceiptApprovalCode;

  @NonNull
  public final TextView matmnewreceiptCardnumber;

  @NonNull
  public final TextView matmnewreceiptCardtypr;

  @NonNull
  public final TextView matmnewreceiptChName;

  @NonNull
  public final TextView matmnewreceiptDatetime;

  @NonNull
  public final TextView matmnewreceiptNetwork;

  @NonNull
  public final TextView matmnewreceiptRoistatus;

  @NonNull
  public final TextView matmnewreceiptRrn;

  @NonNull
  public final TextView matmnewreceiptTsi;

  @NonNull
  public final TextView matmnewreceiptTvr;

  @NonNull
  public final TextView matmnewreceiptTxntype;

  /**
   * These two status views use the prefix matnewm, not matmnew, exactly as their ids in R.id are
   * spelled.
   */
  @NonNull
  public final TextView matnewmreceiptStatus;

  @NonNull
  public final TextView matnewmreceiptStatusTitle;

  @NonNull
  public final TextView nordalioStatusTitle;

  @NonNull
  public final Button shareBtn;

  /**
   * bind passes the arguments in the same order as these parameters. Most neighbours are TextView,
   * so two swapped arguments still compile and silently point a field at the wrong view.
   */
  private ActivityRalteVikTxnReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heading, @NonNull Button matmnewDoneBtn, @NonNull TextView matmnewInfotag,
      @NonNull Button matmnewPrintBtn, @NonNull MaterialButton matmnewTxnrepBtn,
      @NonNull Button matmnewTxnstatusUpdate, @NonNull TextView matmnewreceiptAcbal,
      @NonNull TextView matmnewreceiptAmount, @NonNull TextView matmnewreceiptAppVersion,
      @NonNull TextView matmnewreceiptApprovalCode, @NonNull TextView matmnewreceiptCardnumber,
      @NonNull TextView matmnewreceiptCardtypr, @NonNull TextView matmnewreceiptChName,
      @NonNull TextView matmnewreceiptDatetime, @NonNull TextView matmnewreceiptNetwork,
      @NonNull TextView matmnewreceiptRoistatus, @NonNull TextView matmnewreceiptRrn,
      @NonNull TextView matmnewreceiptTsi, @NonNull TextView matmnewreceiptTvr,
      @NonNull TextView matmnewreceiptTxntype, @NonNull TextView matnewmreceiptStatus,
      @NonNull TextView matnewmreceiptStatusTitle, @NonNull TextView nordalioStatusTitle,
      @NonNull Button shareBtn) {
    this.rootView = rootView;
    this.heading = heading;
    this.matmnewDoneBtn = matmnewDoneBtn;
    this.matmnewInfotag = matmnewInfotag;
    this.matmnewPrintBtn = matmnewPrintBtn;
    this.matmnewTxnrepBtn = matmnewTxnrepBtn;
    this.matmnewTxnstatusUpdate = matmnewTxnstatusUpdate;
    this.matmnewreceiptAcbal = matmnewreceiptAcbal;
    this.matmnewreceiptAmount = matmnewreceiptAmount;
    this.matmnewreceiptAppVersion = matmnewreceiptAppVersion;
    this.matmnewreceiptApprovalCode = matmnewreceiptApprovalCode;
    this.matmnewreceiptCardnumber = matmnewreceiptCardnumber;
    this.matmnewreceiptCardtypr = matmnewreceiptCardtypr;
    this.matmnewreceiptChName = matmnewreceiptChName;
    this.matmnewreceiptDatetime = matmnewreceiptDatetime;
    this.matmnewreceiptNetwork = matmnewreceiptNetwork;
    this.matmnewreceiptRoistatus = matmnewreceiptRoistatus;
    this.matmnewreceiptRrn = matmnewreceiptRrn;
    this.matmnewreceiptTsi = matmnewreceiptTsi;
    this.matmnewreceiptTvr = matmnewreceiptTvr;
    this.matmnewreceiptTxntype = matmnewreceiptTxntype;
    this.matnewmreceiptStatus = matnewmreceiptStatus;
    this.matnewmreceiptStatusTitle = matnewmreceiptStatusTitle;
    this.nordalioStatusTitle = nordalioStatusTitle;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalteVikTxnReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalteVikTxnReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated here is not named after this class. Searching by layout name
    // will not lead to this binding, and changing either side means keeping the pair matched by
    // hand.
    View root = inflater.inflate(R.layout.activity_credo_pay_txn_receipt, parent, false);
    // The parent is used above only for layout params. A true attachToParent therefore requires a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalteVikTxnReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      id = R.id.heading;
      // The generic result is cast to the declared type at this assignment. An id that exists but
      // belongs to a different kind of view throws ClassCastException instead of reaching the
      // missing-view error.
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.matmnew_done_btn;
      Button matmnewDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (matmnewDoneBtn == null) {
        break missingId;
      }

      id = R.id.matmnew_infotag;
      TextView matmnewInfotag = ViewBindings.findChildViewById(rootView, id);
      if (matmnewInfotag == null) {
        break missingId;
      }

      id = R.id.matmnew_print_btn;
      Button matmnewPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (matmnewPrintBtn == null) {
        break missingId;
      }

      id = R.id.matmnew_txnrep_btn;
      MaterialButton matmnewTxnrepBtn = ViewBindings.findChildViewById(rootView, id);
      if (matmnewTxnrepBtn == null) {
        break missingId;
      }

      id = R.id.matmnew_txnstatus_update;
      Button matmnewTxnstatusUpdate = ViewBindings.findChildViewById(rootView, id);
      if (matmnewTxnstatusUpdate == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_acbal;
      TextView matmnewreceiptAcbal = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptAcbal == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_amount;
      TextView matmnewreceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptAmount == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_app_version;
      TextView matmnewreceiptAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptAppVersion == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_approval_code;
      TextView matmnewreceiptApprovalCode = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptApprovalCode == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_cardnumber;
      TextView matmnewreceiptCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptCardnumber == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_cardtypr;
      TextView matmnewreceiptCardtypr = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptCardtypr == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_ch_name;
      TextView matmnewreceiptChName = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptChName == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_datetime;
      TextView matmnewreceiptDatetime = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptDatetime == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_network;
      TextView matmnewreceiptNetwork = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptNetwork == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_roistatus;
      TextView matmnewreceiptRoistatus = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptRoistatus == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_rrn;
      TextView matmnewreceiptRrn = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptRrn == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_tsi;
      TextView matmnewreceiptTsi = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptTsi == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_tvr;
      TextView matmnewreceiptTvr = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptTvr == null) {
        break missingId;
      }

      id = R.id.matmnewreceipt_txntype;
      TextView matmnewreceiptTxntype = ViewBindings.findChildViewById(rootView, id);
      if (matmnewreceiptTxntype == null) {
        break missingId;
      }

      id = R.id.matnewmreceipt_status;
      TextView matnewmreceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (matnewmreceiptStatus == null) {
        break missingId;
      }

      id = R.id.matnewmreceipt_status_title;
      TextView matnewmreceiptStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (matnewmreceiptStatusTitle == null) {
        break missingId;
      }

      id = R.id.nordalio_status_title;
      TextView nordalioStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (nordalioStatusTitle == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. The argument list must
      // stay in constructor parameter order.
      return new ActivityRalteVikTxnReceiptBinding((LinearLayout) rootView, heading, matmnewDoneBtn,
          matmnewInfotag, matmnewPrintBtn, matmnewTxnrepBtn, matmnewTxnstatusUpdate,
          matmnewreceiptAcbal, matmnewreceiptAmount, matmnewreceiptAppVersion,
          matmnewreceiptApprovalCode, matmnewreceiptCardnumber, matmnewreceiptCardtypr,
          matmnewreceiptChName, matmnewreceiptDatetime, matmnewreceiptNetwork,
          matmnewreceiptRoistatus, matmnewreceiptRrn, matmnewreceiptTsi, matmnewreceiptTvr,
          matmnewreceiptTxntype, matnewmreceiptStatus, matnewmreceiptStatusTitle,
          nordalioStatusTitle, shareBtn);
    }
    // getResourceName gives the full resource name of the id left in id when the block was exited,
    // so the message names the exact view that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so any handler catching that type also
    // catches a layout that lacks one of these 24 views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
