/*
 * Binds the v8importdialog layout to its four child views under a CardView root: a TextView, a
 * RecyclerView and two ImageViews. inflate always finishes in bind, which looks the ids up in
 * order and throws on the first one it cannot find, so a binding it returns has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class V8importdialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView maintag;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  /**
   * Typed as RecyclerView, so the view with this id must be one, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView v8benelist;

  private V8importdialogBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull TextView maintag, @NonNull ImageView txnlistItemStatusIndicator,
      @NonNull RecyclerView v8benelist) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.maintag = maintag;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
    this.v8benelist = v8benelist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V8importdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V8importdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root; attachment is done by
    // hand just below.
    View root = inflater.inflate(R.layout.v8importdialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V8importdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If cancel is absent, id stays R.id.cancel and the exception below names it; the same holds
      // for each later lookup.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.v8benelist;
      RecyclerView v8benelist = ViewBindings.findChildViewById(rootView, id);
      if (v8benelist == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must also be a CardView or the
      // cast throws.
      return new V8importdialogBinding((CardView) rootView, cancel, maintag,
          txnlistItemStatusIndicator, v8benelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
