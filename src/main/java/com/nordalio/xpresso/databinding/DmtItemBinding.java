/*
 * Wraps the inflated dmt_item layout and gives typed access to its card, icon and type views, with
 * the ConstraintLayout root also exposed as dmt. A caller either uses inflate, which builds the
 * view tree and passes it to bind, or calls bind on a tree that already exists. bind looks up each
 * child by ID once, so later access is a field read. A missing child stops construction with a
 * NullPointerException that names the absent ID.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class DmtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ConstraintLayout dmt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView type;

  private DmtItemBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout card,
      @NonNull ConstraintLayout dmt, @NonNull ImageView icon, @NonNull TextView type) {
    this.rootView = rootView;
    this.card = card;
    this.dmt = dmt;
    this.icon = icon;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater give the root layout params
    // suited to that parent without adding it yet. Attaching happens in the next step, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dmt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // There is no lookup here: dmt is the root itself, so dmt and rootView end up as the same
      // object. A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout dmt = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new DmtItemBinding((ConstraintLayout) rootView, card, dmt, icon, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
