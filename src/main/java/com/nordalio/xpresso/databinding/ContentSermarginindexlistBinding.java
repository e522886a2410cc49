/*
 * Holds typed references to a LinearLayout row from content_sermarginindexlist and its three
 * TextViews. Either inflate overload creates the row and passes it to bind. bind looks up each
 * TextView by id and returns a complete binding, or throws if any view is absent. The constructor
 * is private and its fields are final, so every instance holds all three views it was built with.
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

public final class ContentSermarginindexlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sermarginindexItemMargindescr;

  @NonNull
  public final TextView sermarginindexItemSerName;

  @NonNull
  public final TextView sermarginindexItemSertype;

  private ContentSermarginindexlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sermarginindexItemMargindescr, @NonNull TextView sermarginindexItemSerName,
      @NonNull TextView sermarginindexItemSertype) {
    this.rootView = rootView;
    this.sermarginindexItemMargindescr = sermarginindexItemMargindescr;
    this.sermarginindexItemSerName = sermarginindexItemSerName;
    this.sermarginindexItemSertype = sermarginindexItemSertype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSermarginindexlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSermarginindexlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while the
    // layout's own root is returned, which bind needs; attaching afterwards with addView keeps
    // both. When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.content_sermarginindexlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSermarginindexlistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found and skips every later lookup.
    missingId: {
      id = R.id.sermarginindex_item_margindescr;
      TextView sermarginindexItemMargindescr = ViewBindings.findChildViewById(rootView, id);
      if (sermarginindexItemMargindescr == null) {
        break missingId;
      }

      id = R.id.sermarginindex_item_ser_name;
      TextView sermarginindexItemSerName = ViewBindings.findChildViewById(rootView, id);
      if (sermarginindexItemSerName == null) {
        break missingId;
      }

      id = R.id.sermarginindex_item_sertype;
      TextView sermarginindexItemSertype = ViewBindings.findChildViewById(rootView, id);
      if (sermarginindexItemSertype == null) {
        break missingId;
      }

      return new ContentSermarginindexlistBinding((LinearLayout) rootView,
          sermarginindexItemMargindescr, sermarginindexItemSerName, sermarginindexItemSertype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
