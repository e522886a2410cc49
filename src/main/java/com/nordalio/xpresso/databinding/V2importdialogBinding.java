/*
 * Holds direct references to the four child views of an inflated layout whose root is a CardView:
 * two images, a text label and a RecyclerView. A caller either inflates the layout through
 * inflate, which always ends in bind, or hands an already inflated view straight to bind. bind
 * resolves every child before it calls the private constructor, so a built instance never holds a
 * null field.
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

public final class V2importdialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView maintag;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  @NonNull
  public final RecyclerView v2benelist;

  private V2importdialogBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull TextView maintag, @NonNull ImageView txnlistItemStatusIndicator,
      @NonNull RecyclerView v2benelist) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.maintag = maintag;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
    this.v2benelist = v2benelist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2importdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build the root's layout params from,
    // so the root's layout attributes in the XML are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2importdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false, so layout params still come from the
    // parent's type. Attaching is done by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v2importdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2importdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break the variable still holds the
    // first id that was not found, and later lookups are skipped.
    missingId: {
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

      id = R.id.v2benelist;
      RecyclerView v2benelist = ViewBindings.findChildViewById(rootView, id);
      if (v2benelist == null) {
        break missingId;
      }

      return new V2importdialogBinding((CardView) rootView, cancel, maintag,
          txnlistItemStatusIndicator, v2benelist);
    }
    // Turns the int id back into its resource name in package:id/entry form, so the message names
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
