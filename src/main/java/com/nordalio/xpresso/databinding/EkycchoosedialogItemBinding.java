/*
 * Binds the ekycchoosedialog_item layout, a CardView root holding a TextView, two MaterialButtons
 * and two ImageViews, and exposes each child as a final field. inflate creates the tree and
 * delegates to bind. bind looks up the five children by ID in order and builds the binding only if
 * all are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class EkycchoosedialogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * ekycBtn and nonekycBtn are both typed as MaterialButton, so whatever view carries each ID is
   * cast to that class during bind. A plain Button under either ID would fail with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton ekycBtn;

  @NonNull
  public final TextView maintag;

  @NonNull
  public final MaterialButton nonekycBtn;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  private EkycchoosedialogItemBinding(@NonNull CardView rootView, @NonNull ImageView cancelBtn,
      @NonNull MaterialButton ekycBtn, @NonNull TextView maintag,
      @NonNull MaterialButton nonekycBtn, @NonNull ImageView txnlistItemStatusIndicator) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ekycBtn = ekycBtn;
    this.maintag = maintag;
    this.nonekycBtn = nonekycBtn;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EkycchoosedialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EkycchoosedialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params during inflation. Attaching is a
    // separate addView step taken when attachToParent is true, and it then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ekycchoosedialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EkycchoosedialogItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The checks run in the order written and stop at the first miss. For example, a layout
    // without ekyc_btn and nonekyc_btn reports ekyc_btn.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ekyc_btn;
      MaterialButton ekycBtn = ViewBindings.findChildViewById(rootView, id);
      if (ekycBtn == null) {
        break missingId;
      }

      id = R.id.maintag;
      TextView maintag = ViewBindings.findChildViewById(rootView, id);
      if (maintag == null) {
        break missingId;
      }

      id = R.id.nonekyc_btn;
      MaterialButton nonekycBtn = ViewBindings.findChildViewById(rootView, id);
      if (nonekycBtn == null) {
        break missingId;
      }

      id = R.id.txnlist_item_status_indicator;
      ImageView txnlistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemStatusIndicator == null) {
        break missingId;
      }

      return new EkycchoosedialogItemBinding((CardView) rootView, cancelBtn, ekycBtn, maintag,
          nonekycBtn, txnlistItemStatusIndicator);
    }
    // The numeric ID becomes a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
