/*
 * Binds the views of the home_details_item layout, whose root is a CardView, to five typed fields.
 * inflate creates the layout and hands the root to bind. bind looks up each child by ID below the
 * root, then returns the binding or throws naming the first ID not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class HomeDetailsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ddmDrop;

  @NonNull
  public final ImageView ddmIcon;

  @NonNull
  public final ConstraintLayout ddmParent;

  @NonNull
  public final TextView ddmText;

  @NonNull
  public final ImageView newIcon;

  /**
   * Private, and reached only after bind has found all five views.
   */
  private HomeDetailsItemBinding(@NonNull CardView rootView, @NonNull ImageView ddmDrop,
      @NonNull ImageView ddmIcon, @NonNull ConstraintLayout ddmParent, @NonNull TextView ddmText,
      @NonNull ImageView newIcon) {
    this.rootView = rootView;
    this.ddmDrop = ddmDrop;
    this.ddmIcon = ddmIcon;
    this.ddmParent = ddmParent;
    this.ddmText = ddmText;
    this.newIcon = newIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Checks run in the order ddm_drop, ddm_icon, ddm_parent, ddm_text, new_icon, and the first
    // null breaks out with id set to that ID. If both ddm_icon and new_icon are missing, only
    // ddm_icon is reported.
    missingId: {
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
      // ddm_parent is a descendant of the CardView, not the root itself, so it is found by lookup
      // like the other views.
      ConstraintLayout ddmParent = ViewBindings.findChildViewById(rootView, id);
      if (ddmParent == null) {
        break missingId;
      }

      id = R.id.ddm_text;
      TextView ddmText = ViewBindings.findChildViewById(rootView, id);
      if (ddmText == null) {
        break missingId;
      }

      id = R.id.new_icon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new HomeDetailsItemBinding((CardView) rootView, ddmDrop, ddmIcon, ddmParent, ddmText,
          newIcon);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
