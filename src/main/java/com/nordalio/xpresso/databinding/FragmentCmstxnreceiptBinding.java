/*
 * Binds the fragment_cmstxnreceipt layout to fifteen child view fields plus its NestedScrollView
 * root. inflate reads the layout and hands the root to bind, which looks up eleven TextViews,
 * three ImageViews and one Button in a fixed order and passes them all to the private constructor.
 * Callers fill and wire the views through the public final fields, since the object holds no other
 * state. A layout missing any of the fifteen ids makes bind throw rather than return.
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

public final class FragmentCmstxnreceiptBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class, so getRoot hands it back
   * under that type and callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final TextView cmstxnreceiptAmountValue;

  @NonNull
  public final TextView cmstxnreceiptBillerdateValue;

  @NonNull
  public final TextView cmstxnreceiptBillernameTag;

  @NonNull
  public final TextView cmstxnreceiptBillerparamName;

  @NonNull
  public final TextView cmstxnreceiptBillerparamNamea;

  @NonNull
  public final TextView cmstxnreceiptBillerparamValue;

  @NonNull
  public final TextView cmstxnreceiptBillerparamValuea;

  @NonNull
  public final Button cmstxnreceiptDoneBtn;

  @NonNull
  public final TextView cmstxnreceiptMobTag;

  @NonNull
  public final TextView cmstxnreceiptMobValue;

  @NonNull
  public final TextView cmstxnreceiptStatustag;

  @NonNull
  public final TextView cmstxnreceiptTxnidtag;

  @NonNull
  public final ImageView titleImg;

  /**
   * Only bind calls this, with every argument already checked against null. Since no field can be
   * reassigned, the non-null fields stay valid for the binding's whole life.
   */
  private FragmentCmstxnreceiptBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare,
      @NonNull TextView cmstxnreceiptAmountValue, @NonNull TextView cmstxnreceiptBillerdateValue,
      @NonNull TextView cmstxnreceiptBillernameTag,
      @NonNull TextView cmstxnreceiptBillerparamName,
      @NonNull TextView cmstxnreceiptBillerparamNamea,
      @NonNull TextView cmstxnreceiptBillerparamValue,
      @NonNull TextView cmstxnreceiptBillerparamValuea, @NonNull Button cmstxnreceiptDoneBtn,
      @NonNull TextView cmstxnreceiptMobTag, @NonNull TextView cmstxnreceiptMobValue,
      @NonNull TextView cmstxnreceiptStatustag, @NonNull TextView cmstxnreceiptTxnidtag,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.cmstxnreceiptAmountValue = cmstxnreceiptAmountValue;
    this.cmstxnreceiptBillerdateValue = cmstxnreceiptBillerdateValue;
    this.cmstxnreceiptBillernameTag = cmstxnreceiptBillernameTag;
    this.cmstxnreceiptBillerparamName = cmstxnreceiptBillerparamName;
    this.cmstxnreceiptBillerparamNamea = cmstxnreceiptBillerparamNamea;
    this.cmstxnreceiptBillerparamValue = cmstxnreceiptBillerparamValue;
    this.cmstxnreceiptBillerparamValuea = cmstxnreceiptBillerparamValuea;
    this.cmstxnreceiptDoneBtn = cmstxnreceiptDoneBtn;
    this.cmstxnreceiptMobTag = cmstxnreceiptMobTag;
    this.cmstxnreceiptMobValue = cmstxnreceiptMobValue;
    this.cmstxnreceiptStatustag = cmstxnreceiptStatustag;
    this.cmstxnreceiptTxnidtag = cmstxnreceiptTxnidtag;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmstxnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the result is detached, and its root lacks container
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmstxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still naming parent lets the inflater give the root
    // the parent's kind of layout parameters. Attachment is done by addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_cmstxnreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmstxnreceiptBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order of the fields, and each break jumps past the return to the throw
    // with id left at the failing lookup. If button_print, button_share and
    // cmstxnreceipt_amount_value are found but cmstxnreceipt_billerdate_value is not, the
    // exception names that id and the remaining eleven lookups are skipped.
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

      id = R.id.cmstxnreceipt_amount_value;
      // findChildViewById returns its generic type unchecked. A view with this id that is not a
      // TextView therefore throws ClassCastException at this assignment instead of reaching the
      // missing-id message.
      TextView cmstxnreceiptAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptAmountValue == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_billerdate_value;
      TextView cmstxnreceiptBillerdateValue = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptBillerdateValue == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_billername_tag;
      TextView cmstxnreceiptBillernameTag = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptBillernameTag == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_billerparam_name;
      TextView cmstxnreceiptBillerparamName = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptBillerparamName == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_billerparam_namea;
      TextView cmstxnreceiptBillerparamNamea = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptBillerparamNamea == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_billerparam_value;
      TextView cmstxnreceiptBillerparamValue = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptBillerparamValue == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_billerparam_valuea;
      TextView cmstxnreceiptBillerparamValuea = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptBillerparamValuea == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_done_btn;
      // The single Button lookup: a Button subclass with this id is accepted, while a view of any
      // other class fails the implicit cast on assignment.
      Button cmstxnreceiptDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptDoneBtn == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_mob_tag;
      TextView cmstxnreceiptMobTag = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptMobTag == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_mob_value;
      TextView cmstxnreceiptMobValue = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptMobValue == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_statustag;
      TextView cmstxnreceiptStatustag = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptStatustag == null) {
        break missingId;
      }

      id = R.id.cmstxnreceipt_txnidtag;
      TextView cmstxnreceiptTxnidtag = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnreceiptTxnidtag == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a NestedScrollView.
      return new FragmentCmstxnreceiptBinding((NestedScrollView) rootView, buttonPrint, buttonShare,
          cmstxnreceiptAmountValue, cmstxnreceiptBillerdateValue, cmstxnreceiptBillernameTag,
          cmstxnreceiptBillerparamName, cmstxnreceiptBillerparamNamea,
          cmstxnreceiptBillerparamValue, cmstxnreceiptBillerparamValuea, cmstxnreceiptDoneBtn,
          cmstxnreceiptMobTag, cmstxnreceiptMobValue, cmstxnreceiptStatustag, cmstxnreceiptTxnidtag,
          titleImg);
    }
    // getResourceName yields the package-qualified name in package:type/entry form, so the message
    // identifies the layout id by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
