/*
 * Binds the drop_down_item layout, a ConstraintLayout root with six required child views, and
 * exposes each child as a final public field. inflate turns the layout resource into a view tree
 * and passes it to bind. bind resolves every child by ID once, in a fixed order, and calls the
 * private constructor only when all six are present. The first ID that cannot be found stops
 * binding and is reported by resource name in a NullPointerException.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class DropDownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ddmChildCard;

  @NonNull
  public final LinearLayout ddmChildContainer;

  @NonNull
  public final ImageView ddmDrop;

  @NonNull
  public final ImageView ddmIcon;

  @NonNull
  public final ConstraintLayout ddmParent;

  @NonNull
  public final TextView ddmText;

  private DropDownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ddmChildCard, @NonNull LinearLayout ddmChildContainer,
      @NonNull ImageView ddmDrop, @NonNull ImageView ddmIcon, @NonNull ConstraintLayout ddmParent,
      @NonNull TextView ddmText) {
    this.rootView = rootView;
    this.ddmChildCard = ddmChildCard;
    this.ddmChildContainer = ddmChildContainer;
    this.ddmDrop = ddmDrop;
    this.ddmIcon = ddmIcon;
    this.ddmParent = ddmParent;
    this.ddmText = ddmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params from it, but the inflater never
    // attaches it. Adding happens separately below, so a caller asking to attach must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order written and stop at the first miss. For example, if both ddm_icon
    // and ddm_text are absent, only ddm_icon is reported, because the break happens before
    // ddm_text is searched.
    missingId: {
      id = R.id.ddm_childCard;
      CardView ddmChildCard = ViewBindings.findChildViewById(rootView, id);
      if (ddmChildCard == null) {
        break missingId;
      }

      id = R.id.ddm_childContainer;
      LinearLayout ddmChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (ddmChildContainer == null) {
        break missingId;
      }

      id = R.id.ddm_drop;
      ImageView ddmDrop = ViewBindings.findChildViewById(rootView, id);
      if (ddmDrop == null) {
        break missingId;
      }

      id = R.id.ddm_icon;
      ImageView ddmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ddmIcon == null) {
        break missingId;
      }

      id = R.id.ddm_parent;
      ConstraintLayout ddmParent = ViewBindings.findChildViewById(rootView, id);
      if (ddmParent == null) {
        break missingId;
      }

      id = R.id.ddm_text;
      TextView ddmText = ViewBindings.findChildViewById(rootView, id);
      if (ddmText == null) {
        break missingId;
      }

      return new DropDownItemBinding((ConstraintLayout) rootView, ddmChildCard, ddmChildContainer,
          ddmDrop, ddmIcon, ddmParent, ddmText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // something like ...:id/ddm_childCard instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
