/*
 * Wraps the inflated topinpending_listitem layout, rooted at a LinearLayout, and holds references
 * to nine required children: eight TextViews and an ImageView. An instance comes from inflate,
 * which creates the tree and hands it to bind, or from bind on an existing tree. bind checks each
 * id in turn, alphabetically, and stops at the first one it cannot find, throwing with that id's
 * resource name. Only when all nine exist does it cast the root and construct the binding, after
 * which the fields never change.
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

public final class TopinpendingListitemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topinpendlistItemAmount;

  @NonNull
  public final TextView topinpendlistItemApprovedate;

  @NonNull
  public final TextView topinpendlistItemBenebank;

  @NonNull
  public final TextView topinpendlistItemCreateddate;

  @NonNull
  public final TextView topinpendlistItemPaymode;

  @NonNull
  public final TextView topinpendlistItemRegion;

  @NonNull
  public final TextView topinpendlistItemStatus;

  /**
   * Looked up by the same resource id that TopinListItemBinding uses for its field of this name;
   * the same holds for txnlistItemStatusIndicator.
   */
  @NonNull
  public final TextView topinpendlistItemUsername;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  /**
   * Private; bind supplies every argument after checking it is non-null.
   */
  private TopinpendingListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topinpendlistItemAmount, @NonNull TextView topinpendlistItemApprovedate,
      @NonNull TextView topinpendlistItemBenebank,
      @NonNull TextView topinpendlistItemCreateddate, @NonNull TextView topinpendlistItemPaymode,
      @NonNull TextView topinpendlistItemRegion, @NonNull TextView topinpendlistItemStatus,
      @NonNull TextView topinpendlistItemUsername,
      @NonNull ImageView txnlistItemStatusIndicator) {
    this.rootView = rootView;
    this.topinpendlistItemAmount = topinpendlistItemAmount;
    this.topinpendlistItemApprovedate = topinpendlistItemApprovedate;
    this.topinpendlistItemBenebank = topinpendlistItemBenebank;
    this.topinpendlistItemCreateddate = topinpendlistItemCreateddate;
    this.topinpendlistItemPaymode = topinpendlistItemPaymode;
    this.topinpendlistItemRegion = topinpendlistItemRegion;
    this.topinpendlistItemStatus = topinpendlistItemStatus;
    this.topinpendlistItemUsername = topinpendlistItemUsername;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and without attaching, so the root gets no LayoutParams from a
   * parent.
   */
  @NonNull
  public static TopinpendingListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so parent only supplies LayoutParams. Attaching is done here
   * by addView when requested, which needs parent to be non-null.
   */
  @NonNull
  public static TopinpendingListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topinpending_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other type passes all the lookups and then fails the cast
   * with a ClassCastException.
   */
  @NonNull
  public static TopinpendingListitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block lets any lookup skip straight to the exception. With
    // topinpendlist_item_status absent, for example, six lookups succeed, the seventh breaks out,
    // and the username and indicator are never checked.
    missingId: {
      id = R.id.topinpendlist_item_amount;
      TextView topinpendlistItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (topinpendlistItemAmount == null) {
        break missingId;
      }

      id = R.id.topinpendlist_item_approvedate;
      TextView topinpendlistItemApprovedate = ViewBindings.findChildViewById(rootView, id);
      if (topinpendlistItemApprovedate == null) {
        break missingId;
      }

      id = R.id.topinpendlist_item_benebank;
      TextView topinpendlistItemBenebank = ViewBindings.findChildViewById(rootView, id);
      if (topinpendlistItemBenebank == null) {
        break missingId;
      }

      id = R.id.topinpendlist_item_createddate;
      TextView topinpendlistItemCreateddate = ViewBindings.findChildViewById(rootView, id);
      if (topinpendlistItemCreateddate == null) {
        break missingId;
      }

      id = R.id.topinpendlist_item_paymode;
      TextView topinpendlistItemPaymode = ViewBindings.findChildViewById(rootView, id);
      if (topinpendlistItemPaymode == null) {
        break missingId;
      }

      id = R.id.topinpendlist_item_region;
      TextView topinpendlistItemRegion = ViewBindings.findChildViewById(rootView, id);
      if (topinpendlistItemRegion == null) {
        break missingId;
      }

      id = R.id.topinpendlist_item_status;
      TextView topinpendlistItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (topinpendlistItemStatus == null) {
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

      return new TopinpendingListitemBinding((LinearLayout) rootView, topinpendlistItemAmount,
          topinpendlistItemApprovedate, topinpendlistItemBenebank, topinpendlistItemCreateddate,
          topinpendlistItemPaymode, topinpendlistItemRegion, topinpendlistItemStatus,
          topinpendlistItemUsername, txnlistItemStatusIndicator);
    }
    // getResourceName gives the full name of the id still held in id, so the message points at the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
