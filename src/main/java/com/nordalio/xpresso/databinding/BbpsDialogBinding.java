/*
 * Binds the bbps_dialog layout, a CardView with two material buttons, a cancel image, a text tag
 * and a status image. inflate creates the card and calls bind. bind walks the five ids in a fixed
 * order, stops at the first one absent, and reports it by resource name; otherwise it returns a
 * binding holding all five views alongside the card root.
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

public final class BbpsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton bbpsNewBtn;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView maintag;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  @NonNull
  public final MaterialButton yesBankBbpsNewBtn;

  /**
   * Reached only from bind after all five lookups succeed, so no field here is ever null.
   */
  private BbpsDialogBinding(@NonNull CardView rootView, @NonNull MaterialButton bbpsNewBtn,
      @NonNull ImageView cancelBtn, @NonNull TextView maintag,
      @NonNull ImageView txnlistItemStatusIndicator,
      @NonNull MaterialButton yesBankBbpsNewBtn) {
    this.rootView = rootView;
    this.bbpsNewBtn = bbpsNewBtn;
    this.cancelBtn = cancelBtn;
    this.maintag = maintag;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
    this.yesBankBbpsNewBtn = yesBankBbpsNewBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached card; the caller decides where it goes.
   */
  @NonNull
  public static BbpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card rather than any parent, so bind receives the
    // layout root it expects.
    View root = inflater.inflate(R.layout.bbps_dialog, parent, false);
    // Requires a non-null parent whenever attachment is requested, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbpsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order follows the field order, so the first of these ids missing from the
      // layout is the one the exception reports.
      id = R.id.bbpsNew_btn;
      MaterialButton bbpsNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.maintag;
      TextView maintag = ViewBindings.findChildViewById(rootView, id);
      if (maintag == null) {
        break missingId;
      }

      id = R.id.txnlist_item_status_indicator;
      ImageView txnlistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemStatusIndicator == null) {
        break missingId;
      }

      // Example: with the first four views present and yesBankBbpsNew_btn absent, the block breaks
      // here and the message names that id.
      id = R.id.yesBankBbpsNew_btn;
      MaterialButton yesBankBbpsNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBankBbpsNewBtn == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed.
      return new BbpsDialogBinding((CardView) rootView, bbpsNewBtn, cancelBtn, maintag,
          txnlistItemStatusIndicator, yesBankBbpsNewBtn);
    }
    // Runs only after a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
