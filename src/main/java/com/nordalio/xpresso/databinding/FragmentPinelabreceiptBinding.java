/*
 * Binds the pinelab receipt layout to typed view references. The inflate methods build the view
 * tree from R.layout.fragment_pinelabreceipt and hand it to bind. Callers that already hold an
 * inflated tree can call bind directly. bind looks up twelve required children by id, then passes
 * them with the NestedScrollView root to the private constructor. The object holds only these
 * final references and no other state, and bind throws before constructing if any child is absent,
 * so no field is null.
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

public final class FragmentPinelabreceiptBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to NestedScrollView, so a tree whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView pinelabTag;

  @NonNull
  public final TextView pinelabreceiptAmount;

  @NonNull
  public final TextView pinelabreceiptCusemail;

  @NonNull
  public final TextView pinelabreceiptCusname;

  @NonNull
  public final Button pinelabreceiptDoneBtn;

  @NonNull
  public final TextView pinelabreceiptMobno;

  @NonNull
  public final TextView pinelabreceiptOrdid;

  @NonNull
  public final Button pinelabreceiptPrintBtn;

  @NonNull
  public final TextView pinelabreceiptRefno;

  @NonNull
  public final TextView pinelabreceiptStatus;

  @NonNull
  public final TextView pinelabreceiptTxndescr;

  @NonNull
  public final TextView pinelabreceiptTxnid;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private FragmentPinelabreceiptBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView pinelabTag, @NonNull TextView pinelabreceiptAmount,
      @NonNull TextView pinelabreceiptCusemail, @NonNull TextView pinelabreceiptCusname,
      @NonNull Button pinelabreceiptDoneBtn, @NonNull TextView pinelabreceiptMobno,
      @NonNull TextView pinelabreceiptOrdid, @NonNull Button pinelabreceiptPrintBtn,
      @NonNull TextView pinelabreceiptRefno, @NonNull TextView pinelabreceiptStatus,
      @NonNull TextView pinelabreceiptTxndescr, @NonNull TextView pinelabreceiptTxnid) {
    this.rootView = rootView;
    this.pinelabTag = pinelabTag;
    this.pinelabreceiptAmount = pinelabreceiptAmount;
    this.pinelabreceiptCusemail = pinelabreceiptCusemail;
    this.pinelabreceiptCusname = pinelabreceiptCusname;
    this.pinelabreceiptDoneBtn = pinelabreceiptDoneBtn;
    this.pinelabreceiptMobno = pinelabreceiptMobno;
    this.pinelabreceiptOrdid = pinelabreceiptOrdid;
    this.pinelabreceiptPrintBtn = pinelabreceiptPrintBtn;
    this.pinelabreceiptRefno = pinelabreceiptRefno;
    this.pinelabreceiptStatus = pinelabreceiptStatus;
    this.pinelabreceiptTxndescr = pinelabreceiptTxndescr;
    this.pinelabreceiptTxnid = pinelabreceiptTxnid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are dropped; use the three-argument form when the view goes into a known
   * container.
   */
  @NonNull
  public static FragmentPinelabreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinelabreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout root, and bind needs the layout root; parent is still passed so the
    // root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_pinelabreceipt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinelabreceiptBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if
    // pinelabreceipt_cusemail is absent, pinelab_tag and pinelabreceipt_amount have been found, id
    // holds R.id.pinelabreceipt_cusemail, and the remaining nine ids are never searched.
    missingId: {
      id = R.id.pinelab_tag;
      TextView pinelabTag = ViewBindings.findChildViewById(rootView, id);
      if (pinelabTag == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_amount;
      TextView pinelabreceiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptAmount == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_cusemail;
      TextView pinelabreceiptCusemail = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptCusemail == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_cusname;
      TextView pinelabreceiptCusname = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptCusname == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_done_btn;
      Button pinelabreceiptDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptDoneBtn == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_mobno;
      TextView pinelabreceiptMobno = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptMobno == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_ordid;
      TextView pinelabreceiptOrdid = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptOrdid == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_print_btn;
      Button pinelabreceiptPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptPrintBtn == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_refno;
      TextView pinelabreceiptRefno = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptRefno == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_status;
      TextView pinelabreceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptStatus == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_txndescr;
      TextView pinelabreceiptTxndescr = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptTxndescr == null) {
        break missingId;
      }

      id = R.id.pinelabreceipt_txnid;
      TextView pinelabreceiptTxnid = ViewBindings.findChildViewById(rootView, id);
      if (pinelabreceiptTxnid == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentPinelabreceiptBinding((NestedScrollView) rootView, pinelabTag,
          pinelabreceiptAmount, pinelabreceiptCusemail, pinelabreceiptCusname,
          pinelabreceiptDoneBtn, pinelabreceiptMobno, pinelabreceiptOrdid, pinelabreceiptPrintBtn,
          pinelabreceiptRefno, pinelabreceiptStatus, pinelabreceiptTxndescr, pinelabreceiptTxnid);
    }
    // getResourceName returns the full package:type/entry form, so the message names the view as
    // something like <package>:id/pinelabreceipt_cusemail.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a partial binding is never returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
