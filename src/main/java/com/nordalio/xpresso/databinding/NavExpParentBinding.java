/*
 * Binds nav_exp_parent, a RelativeLayout with two ImageViews and a title TextView. bind looks up
 * the three children, then uses the root itself as navexpParentmain, so that field and getRoot()
 * return the same object. A missing child stops construction with a NullPointerException naming
 * its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class NavExpParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView navExpParentIcn;

  @NonNull
  public final ImageView navExpParentIndicator;

  @NonNull
  public final TextView navExpParentTitle;

  /**
   * Not a separate child: it refers to the same object as rootView, so anything set through it,
   * such as listeners or visibility, applies to the whole inflated layout.
   */
  @NonNull
  public final RelativeLayout navexpParentmain;

  private NavExpParentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView navExpParentIcn,
      @NonNull ImageView navExpParentIndicator, @NonNull TextView navExpParentTitle,
      @NonNull RelativeLayout navexpParentmain) {
    this.rootView = rootView;
    this.navExpParentIcn = navExpParentIcn;
    this.navExpParentIndicator = navExpParentIndicator;
    this.navExpParentTitle = navExpParentTitle;
    this.navexpParentmain = navexpParentmain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavExpParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout params; a true attachToParent requires a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static NavExpParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_exp_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavExpParentBinding bind(@NonNull View rootView) {
    // navexpParentmain needs no lookup, so a failure here can only name nav_exp_parent_icn,
    // nav_exp_parent_indicator or nav_exp_parent_title.
    int id;
    missingId: {
      id = R.id.nav_exp_parent_icn;
      ImageView navExpParentIcn = ViewBindings.findChildViewById(rootView, id);
      if (navExpParentIcn == null) {
        break missingId;
      }

      id = R.id.nav_exp_parent_indicator;
      ImageView navExpParentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (navExpParentIndicator == null) {
        break missingId;
      }

      id = R.id.nav_exp_parent_title;
      TextView navExpParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (navExpParentTitle == null) {
        break missingId;
      }

      // The root layout itself is the navexp_parentmain view.
      RelativeLayout navexpParentmain = (RelativeLayout) rootView;

      // Both this cast and the earlier one need the layout's root to be a RelativeLayout;
      // otherwise bind ends in a ClassCastException.
      return new NavExpParentBinding((RelativeLayout) rootView, navExpParentIcn,
          navExpParentIndicator, navExpParentTitle, navexpParentmain);
    }
    // For example, if both image views resolve but nav_exp_parent_title does not, id is
    // R.id.nav_exp_parent_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
