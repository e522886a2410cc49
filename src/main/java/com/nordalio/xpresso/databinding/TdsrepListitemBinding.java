/*
 * Holds typed references to a list-item layout rooted in a LinearLayout with four required
 * TextViews. inflate creates the layout detached, adds it to a parent only on request, and passes
 * its root to bind. bind looks up the four ids in order and throws a NullPointerException naming
 * the first missing one; otherwise it builds the binding.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class TdsrepListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tdsrepItemMarginamount;

  @NonNull
  public final TextView tdsrepItemPancard;

  @NonNull
  public final TextView tdsrepItemTdsamount;

  @NonNull
  public final TextView tdsrepItemUsercode;

  /**
   * The same object as getRoot(): bind takes it from the root itself instead of looking it up, so
   * it has no id check of its own.
   */
  @NonNull
  public final LinearLayout tdsrepMainlay;

  private TdsrepListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tdsrepItemMarginamount, @NonNull TextView tdsrepItemPancard,
      @NonNull TextView tdsrepItemTdsamount, @NonNull TextView tdsrepItemUsercode,
      @NonNull LinearLayout tdsrepMainlay) {
    this.rootView = rootView;
    this.tdsrepItemMarginamount = tdsrepItemMarginamount;
    this.tdsrepItemPancard = tdsrepItemPancard;
    this.tdsrepItemTdsamount = tdsrepItemTdsamount;
    this.tdsrepItemUsercode = tdsrepItemUsercode;
    this.tdsrepMainlay = tdsrepMainlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TdsrepListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the row's root gets no layout params from a
    // parent at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdsrepListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root view; attaching happens only
    // through addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.tdsrep_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdsrepListitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tdsrep_item_marginamount;
      TextView tdsrepItemMarginamount = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepItemMarginamount == null) {
        break missingId;
      }

      id = R.id.tdsrep_item_pancard;
      TextView tdsrepItemPancard = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepItemPancard == null) {
        break missingId;
      }

      id = R.id.tdsrep_item_tdsamount;
      TextView tdsrepItemTdsamount = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepItemTdsamount == null) {
        break missingId;
      }

      id = R.id.tdsrep_item_usercode;
      TextView tdsrepItemUsercode = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepItemUsercode == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so binding a view that is not a LinearLayout
      // fails here with ClassCastException after the four lookups succeed.
      LinearLayout tdsrepMainlay = (LinearLayout) rootView;

      return new TdsrepListitemBinding((LinearLayout) rootView, tdsrepItemMarginamount,
          tdsrepItemPancard, tdsrepItemTdsamount, tdsrepItemUsercode, tdsrepMainlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
