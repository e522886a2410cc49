/*
 * Binds the ledger_list_item layout, a LinearLayout with ten TextViews and one ImageView, to final
 * fields so that a row can be filled without repeated id lookups. inflate creates the tree,
 * optionally adds it to a parent, then passes it to bind. bind resolves the eleven children in a
 * fixed order and either builds the binding or throws for the first child that is absent. Each
 * inflate call yields a new tree, while bind on an existing row reuses that row's views.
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

public final class LedgerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView creditAmnt;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView debitAmnt;

  @NonNull
  public final TextView refId;

  @NonNull
  public final TextView remark;

  /**
   * date and tvDate, refId and tvRefId, and remark and tvRemark are distinct views with separate
   * ids (for example R.id.date and R.id.tv_date), so both views of each pair must exist in the
   * layout.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRefId;

  @NonNull
  public final TextView tvRemark;

  /**
   * The only child that is not text: if the layout gives txnlist_item_status_indicator to a view
   * that is not an ImageView, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  @NonNull
  public final TextView type;

  private LedgerListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView creditAmnt, @NonNull TextView date, @NonNull TextView debitAmnt,
      @NonNull TextView refId, @NonNull TextView remark, @NonNull TextView tvDate,
      @NonNull TextView tvRefId, @NonNull TextView tvRemark,
      @NonNull ImageView txnlistItemStatusIndicator, @NonNull TextView type) {
    this.rootView = rootView;
    this.balance = balance;
    this.creditAmnt = creditAmnt;
    this.date = date;
    this.debitAmnt = debitAmnt;
    this.refId = refId;
    this.remark = remark;
    this.tvDate = tvDate;
    this.tvRefId = tvRefId;
    this.tvRemark = tvRemark;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the row comes back detached, for the caller to add
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; adding it to the parent
    // happens below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ledger_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerListItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id of the view
    // that came back null.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.creditAmnt;
      TextView creditAmnt = ViewBindings.findChildViewById(rootView, id);
      if (creditAmnt == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.debitAmnt;
      TextView debitAmnt = ViewBindings.findChildViewById(rootView, id);
      if (debitAmnt == null) {
        break missingId;
      }

      id = R.id.refId;
      TextView refId = ViewBindings.findChildViewById(rootView, id);
      if (refId == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_refId;
      TextView tvRefId = ViewBindings.findChildViewById(rootView, id);
      if (tvRefId == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.txnlist_item_status_indicator;
      ImageView txnlistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemStatusIndicator == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new LedgerListItemBinding((LinearLayout) rootView, balance, creditAmnt, date,
          debitAmnt, refId, remark, tvDate, tvRefId, tvRemark, txnlistItemStatusIndicator, type);
    }
    // For example, if refId resolves but tv_refId does not, id is R.id.tv_refId and the message
    // names that id, even though refId was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
