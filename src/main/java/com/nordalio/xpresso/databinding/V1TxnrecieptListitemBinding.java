/*
 * Binds a four-field transaction receipt row whose root is a RelativeLayout, returning typed
 * references to its amount, date, narration and type text views. The inflate overloads create the
 * row and hand it to bind. bind either returns a complete binding or throws, naming the first
 * missing view.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Built only by bind; the four text fields are non-null and belong to one row view.
 */
public final class V1TxnrecieptListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView singleitemAmount;

  @NonNull
  public final TextView singleitemDate;

  @NonNull
  public final TextView singleitemNarration;

  @NonNull
  public final TextView singleitemTxntype;

  private V1TxnrecieptListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView singleitemAmount, @NonNull TextView singleitemDate,
      @NonNull TextView singleitemNarration, @NonNull TextView singleitemTxntype) {
    this.rootView = rootView;
    this.singleitemAmount = singleitemAmount;
    this.singleitemDate = singleitemDate;
    this.singleitemNarration = singleitemNarration;
    this.singleitemTxntype = singleitemTxntype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V1TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V1TxnrecieptListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row itself and bind receives the
    // RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.v1_txnreciept_listitem, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V1TxnrecieptListitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. For instance, a row without singleitem_amount breaks at the
    // first check, and the message names that id even if other views are missing too.
    missingId: {
      id = R.id.singleitem_amount;
      TextView singleitemAmount = ViewBindings.findChildViewById(rootView, id);
      if (singleitemAmount == null) {
        break missingId;
      }

      id = R.id.singleitem_date;
      TextView singleitemDate = ViewBindings.findChildViewById(rootView, id);
      if (singleitemDate == null) {
        break missingId;
      }

      id = R.id.singleitem_narration;
      TextView singleitemNarration = ViewBindings.findChildViewById(rootView, id);
      if (singleitemNarration == null) {
        break missingId;
      }

      id = R.id.singleitem_txntype;
      TextView singleitemTxntype = ViewBindings.findChildViewById(rootView, id);
      if (singleitemTxntype == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all four children are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing-id error.
      return new V1TxnrecieptListitemBinding((RelativeLayout) rootView, singleitemAmount,
          singleitemDate, singleitemNarration, singleitemTxntype);
    }
    // The message carries the resource name, e.g. "com.nordalio.xpresso:id/singleitem_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
