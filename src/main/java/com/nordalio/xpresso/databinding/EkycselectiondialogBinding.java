/*
 * Wraps the ekycselectiondialog layout. inflate builds the view tree and passes it to bind. bind
 * finds the three buttons, the maintag text and the status image by ID and stores them, with the
 * root, in final fields that callers read directly. If any child is absent, bind stops with a
 * NullPointerException naming that ID.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class EkycselectiondialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button captureliveBtn;

  @NonNull
  public final Button ekycBtn;

  @NonNull
  public final TextView maintag;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  private EkycselectiondialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button captureliveBtn, @NonNull Button ekycBtn, @NonNull TextView maintag,
      @NonNull ImageView txnlistItemStatusIndicator) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.captureliveBtn = captureliveBtn;
    this.ekycBtn = ekycBtn;
    this.maintag = maintag;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EkycselectiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EkycselectiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done afterwards by hand. This
    // keeps the returned root the layout's own LinearLayout rather than the parent. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.ekycselectiondialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EkycselectiondialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // id holds the last ID tried, so after a break it names the child that was not found. For
    // example, if ekyc_btn is absent, the two earlier buttons are found and the break leaves id at
    // R.id.ekyc_btn.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.capturelive_btn;
      Button captureliveBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureliveBtn == null) {
        break missingId;
      }

      id = R.id.ekyc_btn;
      Button ekycBtn = ViewBindings.findChildViewById(rootView, id);
      if (ekycBtn == null) {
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

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every child has been found.
      return new EkycselectiondialogBinding((LinearLayout) rootView, cancelBtn, captureliveBtn,
          ekycBtn, maintag, txnlistItemStatusIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
