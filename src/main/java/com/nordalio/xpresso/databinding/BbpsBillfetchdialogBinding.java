/*
 * Binds the bbps_billfetchdialog layout, a CardView holding a cancel image, a text tag, a status
 * image and two material buttons. The inflate overloads create the card and pass it to bind. bind
 * resolves the five children by id in declaration order and builds the holder only when all five
 * are found. getRoot exposes the card so a caller can install it as dialog content and reach each
 * view through the public fields.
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

public final class BbpsBillfetchdialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView maintag;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  @NonNull
  public final MaterialButton yesbbpsnewBillfetchbtn;

  @NonNull
  public final MaterialButton yesbbpsnewQuickpaybtn;

  /**
   * Every argument comes from a successful lookup in bind, so all five public fields are non-null
   * once an instance exists.
   */
  private BbpsBillfetchdialogBinding(@NonNull CardView rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView maintag, @NonNull ImageView txnlistItemStatusIndicator,
      @NonNull MaterialButton yesbbpsnewBillfetchbtn,
      @NonNull MaterialButton yesbbpsnewQuickpaybtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.maintag = maintag;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
    this.yesbbpsnewBillfetchbtn = yesbbpsnewBillfetchbtn;
    this.yesbbpsnewQuickpaybtn = yesbbpsnewQuickpaybtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static BbpsBillfetchdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbpsBillfetchdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the card itself; when parent is non-null it only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.bbps_billfetchdialog, parent, false);
    // When this is true, parent must not be null, because the card is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbpsBillfetchdialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // Example: if only this indicator is missing, cancel_btn and maintag resolve first, then id
      // is left at R.id.txnlist_item_status_indicator and the two buttons are never looked up.
      id = R.id.txnlist_item_status_indicator;
      ImageView txnlistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemStatusIndicator == null) {
        break missingId;
      }

      id = R.id.yesbbpsnew_billfetchbtn;
      MaterialButton yesbbpsnewBillfetchbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbbpsnewBillfetchbtn == null) {
        break missingId;
      }

      id = R.id.yesbbpsnew_quickpaybtn;
      MaterialButton yesbbpsnewQuickpaybtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbbpsnewQuickpaybtn == null) {
        break missingId;
      }

      // Casting requires the passed root to be a CardView, matching the type getRoot returns.
      return new BbpsBillfetchdialogBinding((CardView) rootView, cancelBtn, maintag,
          txnlistItemStatusIndicator, yesbbpsnewBillfetchbtn, yesbbpsnewQuickpaybtn);
    }
    // id here is the first id that could not be found; turning it into a resource name makes the
    // exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
