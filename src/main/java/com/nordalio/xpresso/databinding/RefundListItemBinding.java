/*
 * Wraps one inflated refund list row so callers reach its child views through typed final fields
 * instead of repeated id lookups. A caller either uses inflate, which inflates the row layout and
 * hands the new root to bind, or calls bind directly on a view inflated elsewhere. bind looks up
 * each required child in a fixed order and builds the binding only once every lookup succeeds. The
 * first absent id ends the search with a NullPointerException naming that id. The private
 * constructor sets each field once, so a binding stays tied to the one view tree it was built
 * from.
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
 * A view binding class for the layout file {@code refund_list_item.xml}.
 * <p>Includes convenient methods to inflate, bind, or obtain the root view of the layout.</p>
 */
public final class RefundListItemBinding implements ViewBinding {
  /**
   * Same object as txnlistMainlay, because bind passes the root view, cast to LinearLayout, for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amnt;

  @NonNull
  public final TextView cspName;

  @NonNull
  public final TextView date;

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
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout txnlistMainlay;

  @NonNull
  public final MaterialButton viewMore;

  @NonNull
  public final LinearLayout wrapperLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up
   * argument is non-null. It only stores references and does no validation of its own.
   */
  private RefundListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amnt,
      @NonNull TextView cspName, @NonNull TextView date, @NonNull MaterialButton print,
      @NonNull MaterialButton raiseIssue, @NonNull MaterialButton refundBtn,
      @NonNull MaterialButton reinitiateBtn, @NonNull TextView serviceName,
      @NonNull TextView serviceType, @NonNull MaterialButton shareBtn, @NonNull TextView status,
      @NonNull TextView topinpendlistItemUsername, @NonNull TextView transId,
      @NonNull TextView tvServiceType, @NonNull TextView txnlistItemBenename,
      @NonNull ImageView txnlistItemDivider, @NonNull TextView txnlistItemFee,
      @NonNull TextView txnlistItemInfo1, @NonNull TextView txnlistItemInfo2,
      @NonNull TextView txnlistItemInfo4, @NonNull TextView txnlistItemRef,
      @NonNull TextView txnlistItemRelatedref, @NonNull ImageView txnlistItemStatusIndicator,
      @NonNull LinearLayout txnlistMainlay, @NonNull MaterialButton viewMore,
      @NonNull LinearLayout wrapperLayout) {
    this.rootView = rootView;
    this.amnt = amnt;
    this.cspName = cspName;
    this.date = date;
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
   * Returns the view that was passed to bind. Callers attach or show this view rather than any of
   * the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout parameters that would come from a parent
   * are therefore not generated, so use the three-argument form when a parent exists.
   */
  @NonNull
  public static RefundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static RefundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated row itself rather than the parent,
    // while parent, when given, is still used to build the row's layout parameters.
    View root = inflater.inflate(R.layout.refund_list_item, parent, false);
    // Attaching by hand after inflation keeps root pointing at the row, which is the view bind
    // must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every lookup succeeds, so a caller never gets a binding with a null child
   * field. A root that is not a LinearLayout throws ClassCastException at the txnlistMainlay cast,
   * before viewMore and wrapperLayout are even checked.
   */
  @NonNull
  public static RefundListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so on a break id still holds the one that failed.
      // For example, if amnt and cspName are found but date is not, the block exits with id equal
      // to R.id.date.
      id = R.id.amnt;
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

      // The resource id is spelled differently from the field name, so the lookup must use the
      // layout's id rather than a name derived from the field.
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

      // Does no lookup: it casts the root itself, so it throws ClassCastException when rootView is
      // not a LinearLayout, even though the checks above passed.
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

      // Reached only after all lookups succeeded. The root is cast again for the rootView field,
      // so rootView and txnlistMainlay reference the same view.
      return new RefundListItemBinding((LinearLayout) rootView, amnt, cspName, date, print,
          raiseIssue, refundBtn, reinitiateBtn, serviceName, serviceType, shareBtn, status,
          topinpendlistItemUsername, transId, tvServiceType, txnlistItemBenename,
          txnlistItemDivider, txnlistItemFee, txnlistItemInfo1, txnlistItemInfo2, txnlistItemInfo4,
          txnlistItemRef, txnlistItemRelatedref, txnlistItemStatusIndicator, txnlistMainlay,
          viewMore, wrapperLayout);
    }
    // Converts the numeric id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name. A missing date view, for example, yields a message
    // naming the date id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
