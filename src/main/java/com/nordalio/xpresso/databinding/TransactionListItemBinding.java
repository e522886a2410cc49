/*
 * Gives typed, ready-made references to the views of one transaction row layout, so callers can
 * fill in text and wire up buttons without looking views up themselves. A caller either inflates
 * the layout through an inflate overload or passes an existing row to bind. Both paths end in
 * bind, which looks up each required view in a fixed order. It builds an instance only when every
 * view is found, and otherwise throws, naming the first id that is absent. The references are set
 * once and all point into a single view tree.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Every public field is
 * non-null and belongs to the row the binding was made from. To show a different row view, bind
 * that view rather than reusing this object.
 */
public final class TransactionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amnt;

  @NonNull
  public final TextView cspName;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout llRefunBtnContainer;

  @NonNull
  public final MaterialButton print;

  @NonNull
  public final MaterialButton raiseIssue;

  @NonNull
  public final MaterialButton refundBtn;

  @NonNull
  public final MaterialButton reinitiateBtn;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView topinpendlistItemUsername;

  @NonNull
  public final TextView transId;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView txnlistItemBenename;

  @NonNull
  public final ImageView txnlistItemDivider;

  @NonNull
  public final TextView txnlistItemFee;

  @NonNull
  public final TextView txnlistItemInfo1;

  @NonNull
  public final TextView txnlistItemInfo2;

  @NonNull
  public final TextView txnlistItemInfo4;

  @NonNull
  public final TextView txnlistItemRef;

  @NonNull
  public final TextView txnlistItemRelatedref;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns; bind
   * sets it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout txnlistMainlay;

  @NonNull
  public final MaterialButton viewMore;

  @NonNull
  public final LinearLayout wrapperLayout;

  /**
   * Only stores what bind found and checks nothing itself, so every argument must already be
   * non-null.
   */
  private TransactionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amnt,
      @NonNull TextView cspName, @NonNull TextView date, @NonNull LinearLayout llRefunBtnContainer,
      @NonNull MaterialButton print, @NonNull MaterialButton raiseIssue,
      @NonNull MaterialButton refundBtn, @NonNull MaterialButton reinitiateBtn,
      @NonNull TextView serviceName, @NonNull TextView serviceType, @NonNull MaterialButton shareBtn,
      @NonNull TextView status, @NonNull TextView topinpendlistItemUsername,
      @NonNull TextView transId, @NonNull TextView tvServiceType,
      @NonNull TextView txnlistItemBenename, @NonNull ImageView txnlistItemDivider,
      @NonNull TextView txnlistItemFee, @NonNull TextView txnlistItemInfo1,
      @NonNull TextView txnlistItemInfo2, @NonNull TextView txnlistItemInfo4,
      @NonNull TextView txnlistItemRef, @NonNull TextView txnlistItemRelatedref,
      @NonNull ImageView txnlistItemStatusIndicator, @NonNull LinearLayout txnlistMainlay,
      @NonNull MaterialButton viewMore, @NonNull LinearLayout wrapperLayout) {
    this.rootView = rootView;
    this.amnt = amnt;
    this.cspName = cspName;
    this.date = date;
    this.llRefunBtnContainer = llRefunBtnContainer;
    this.print = print;
    this.raiseIssue = raiseIssue;
    this.refundBtn = refundBtn;
    this.reinitiateBtn = reinitiateBtn;
    this.serviceName = serviceName;
    this.serviceType = serviceType;
    this.shareBtn = shareBtn;
    this.status = status;
    this.topinpendlistItemUsername = topinpendlistItemUsername;
    this.transId = transId;
    this.tvServiceType = tvServiceType;
    this.txnlistItemBenename = txnlistItemBenename;
    this.txnlistItemDivider = txnlistItemDivider;
    this.txnlistItemFee = txnlistItemFee;
    this.txnlistItemInfo1 = txnlistItemInfo1;
    this.txnlistItemInfo2 = txnlistItemInfo2;
    this.txnlistItemInfo4 = txnlistItemInfo4;
    this.txnlistItemRef = txnlistItemRef;
    this.txnlistItemRelatedref = txnlistItemRelatedref;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
    this.txnlistMainlay = txnlistMainlay;
    this.viewMore = viewMore;
    this.wrapperLayout = wrapperLayout;
  }

  /**
   * Implements ViewBinding by returning the root with its concrete type, so callers can add it to
   * a parent without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams until the view
   * is added to some parent.
   */
  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. The parent then
    // only supplies LayoutParams, and the returned view is the row root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.transaction_list_item, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated view means a layout that lacks a required id fails at inflate
    // time rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static TransactionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that was not found.
    // For example, if amnt and cspName are present but date is absent, control leaves at the date
    // check and the ids after it are never looked up.
    missingId: {
      id = R.id.amnt;
      // findChildViewById searches beneath rootView and returns null instead of throwing when
      // nothing has the id. Its generic result is cast to the declared type, so a view of another
      // class with this id fails with ClassCastException, not the missing-id message.
      TextView amnt = ViewBindings.findChildViewById(rootView, id);
      if (amnt == null) {
        break missingId;
      }

      id = R.id.cspName;
      TextView cspName = ViewBindings.findChildViewById(rootView, id);
      if (cspName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.llRefunBtnContainer;
      LinearLayout llRefunBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRefunBtnContainer == null) {
        break missingId;
      }

      id = R.id.print;
      MaterialButton print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.raiseIssue;
      MaterialButton raiseIssue = ViewBindings.findChildViewById(rootView, id);
      if (raiseIssue == null) {
        break missingId;
      }

      id = R.id.refundBtn;
      MaterialButton refundBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.reinitiate_btn;
      MaterialButton reinitiateBtn = ViewBindings.findChildViewById(rootView, id);
      if (reinitiateBtn == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.share_btn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.topinpendlist_item_username;
      TextView topinpendlistItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (topinpendlistItemUsername == null) {
        break missingId;
      }

      id = R.id.transId;
      TextView transId = ViewBindings.findChildViewById(rootView, id);
      if (transId == null) {
        break missingId;
      }

      id = R.id.tv_serviceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.txnlist_item_benename;
      TextView txnlistItemBenename = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemBenename == null) {
        break missingId;
      }

      id = R.id.txnlist_item_divider;
      ImageView txnlistItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemDivider == null) {
        break missingId;
      }

      id = R.id.txnlist_item_fee;
      TextView txnlistItemFee = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemFee == null) {
        break missingId;
      }

      id = R.id.txnlist_item_info1;
      TextView txnlistItemInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemInfo1 == null) {
        break missingId;
      }

      id = R.id.txnlist_item_info2;
      TextView txnlistItemInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemInfo2 == null) {
        break missingId;
      }

      id = R.id.txnlist_item_info4;
      TextView txnlistItemInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemInfo4 == null) {
        break missingId;
      }

      id = R.id.txnlist_item_ref;
      TextView txnlistItemRef = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemRef == null) {
        break missingId;
      }

      id = R.id.txnlist_item_relatedref;
      TextView txnlistItemRelatedref = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemRelatedref == null) {
        break missingId;
      }

      id = R.id.txnlist_item_status_indicator;
      ImageView txnlistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemStatusIndicator == null) {
        break missingId;
      }

      // This cast runs before viewMore and wrapperLayout are checked. A root that is not a
      // LinearLayout therefore throws ClassCastException here, even if those two views are also
      // missing.
      LinearLayout txnlistMainlay = (LinearLayout) rootView;

      id = R.id.viewMore;
      MaterialButton viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.wrapper_layout;
      LinearLayout wrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as txnlistMainlay.
      return new TransactionListItemBinding((LinearLayout) rootView, amnt, cspName, date,
          llRefunBtnContainer, print, raiseIssue, refundBtn, reinitiateBtn, serviceName,
          serviceType, shareBtn, status, topinpendlistItemUsername, transId, tvServiceType,
          txnlistItemBenename, txnlistItemDivider, txnlistItemFee, txnlistItemInfo1,
          txnlistItemInfo2, txnlistItemInfo4, txnlistItemRef, txnlistItemRelatedref,
          txnlistItemStatusIndicator, txnlistMainlay, viewMore, wrapperLayout);
    }
    // Turns the numeric id into its resource name, e.g. "com.nordalio.xpresso:id/amnt", so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so their callers see this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
