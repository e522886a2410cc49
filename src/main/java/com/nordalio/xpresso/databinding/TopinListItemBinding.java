/*
 * Wraps the inflated topin_list_item layout, rooted at a LinearLayout, and holds references to
 * nine required children: eight TextViews and an ImageView. inflate turns the layout into a view
 * tree and passes it to bind. bind searches for each child by id once, in alphabetical id order.
 * It either returns a binding with every field set or throws, naming the first absent id. The ids
 * topinpendlist_item_username and txnlist_item_status_indicator are the same resource ids that
 * TopinpendingListitemBinding looks up.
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

import com.nordalio.xpresso.R;

public final class TopinListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amnt;

  @NonNull
  public final TextView approveDate;

  @NonNull
  public final TextView beneBank;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView payMode;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView topinpendlistItemUsername;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private TopinListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amnt,
      @NonNull TextView approveDate, @NonNull TextView beneBank, @NonNull TextView createDate,
      @NonNull TextView payMode, @NonNull TextView reason, @NonNull TextView status,
      @NonNull TextView topinpendlistItemUsername,
      @NonNull ImageView txnlistItemStatusIndicator) {
    this.rootView = rootView;
    this.amnt = amnt;
    this.approveDate = approveDate;
    this.beneBank = beneBank;
    this.createDate = createDate;
    this.payMode = payMode;
    this.reason = reason;
    this.status = status;
    this.topinpendlistItemUsername = topinpendlistItemUsername;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
  }

  /**
   * Narrows the return type to LinearLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the root without LayoutParams from a
   * parent.
   */
  @NonNull
  public static TopinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is always false here, the inflater uses parent only for LayoutParams. The
   * root is added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static TopinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a LinearLayout; the cast checks this only once all nine children are
   * found.
   */
  @NonNull
  public static TopinListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A null result breaks out of this block, so the constructor is skipped and id still holds the
    // absent view's id. For example, if reason is absent, five lookups succeed, the sixth breaks
    // out, and status and the two after it are never tried.
    missingId: {
      id = R.id.amnt;
      TextView amnt = ViewBindings.findChildViewById(rootView, id);
      if (amnt == null) {
        break missingId;
      }

      id = R.id.approveDate;
      TextView approveDate = ViewBindings.findChildViewById(rootView, id);
      if (approveDate == null) {
        break missingId;
      }

      id = R.id.beneBank;
      TextView beneBank = ViewBindings.findChildViewById(rootView, id);
      if (beneBank == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.payMode;
      TextView payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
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

      id = R.id.txnlist_item_status_indicator;
      ImageView txnlistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemStatusIndicator == null) {
        break missingId;
      }

      return new TopinListItemBinding((LinearLayout) rootView, amnt, approveDate, beneBank,
          createDate, payMode, reason, status, topinpendlistItemUsername, txnlistItemStatusIndicator);
    }
    // The full resource name lets the message identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
