/*
 * Binds the fragment_flight_list layout to ten required children: two image views, a relative
 * layout, a linear layout and six text views, all behind a RelativeLayout root. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order. It builds the binding only
 * if all ten are present, and otherwise throws NullPointerException naming the first absent ID.
 * The resulting fields are final and tied to that one inflated tree.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentFlightListBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final ImageView edit;

  /**
   * A LinearLayout in this layout, whereas FragmentFlightDetailsBinding declares its filterLl as
   * RelativeLayout; the type follows each binding's own layout.
   */
  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvRouteDetails;

  @NonNull
  public final TextView tvRouteDetails1;

  @NonNull
  public final TextView tvRouteDetails2;

  @NonNull
  public final TextView tvRouteDetails3;

  @NonNull
  public final TextView tvRouteDetailsFirst;

  /**
   * Private so instances exist only through bind, after every argument has been checked for null.
   */
  private FragmentFlightListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrowIcon, @NonNull RelativeLayout detailsRl, @NonNull ImageView edit,
      @NonNull LinearLayout filterLl, @NonNull TextView tvRoute, @NonNull TextView tvRouteDetails,
      @NonNull TextView tvRouteDetails1, @NonNull TextView tvRouteDetails2,
      @NonNull TextView tvRouteDetails3, @NonNull TextView tvRouteDetailsFirst) {
    this.rootView = rootView;
    this.backArrowIcon = backArrowIcon;
    this.detailsRl = detailsRl;
    this.edit = edit;
    this.filterLl = filterLl;
    this.tvRoute = tvRoute;
    this.tvRouteDetails = tvRouteDetails;
    this.tvRouteDetails1 = tvRouteDetails1;
    this.tvRouteDetails2 = tvRouteDetails2;
    this.tvRouteDetails3 = tvRouteDetails3;
    this.tvRouteDetailsFirst = tvRouteDetailsFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed because attaching through the inflater would make it return the parent
    // instead of the new root. The addView below attaches explicitly, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id naming that lookup, so the constructor call
    // is skipped and the error below reports the right view.
    missingId: {
      id = R.id.back_arrow_icon;
      // findChildViewById searches beneath rootView and returns null if no view has the ID; a
      // match of another class fails the cast on assignment.
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.detailsRl;
      RelativeLayout detailsRl = ViewBindings.findChildViewById(rootView, id);
      if (detailsRl == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.filterLl;
      LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvRouteDetails;
      TextView tvRouteDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetails == null) {
        break missingId;
      }

      id = R.id.tvRouteDetails1;
      TextView tvRouteDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetails1 == null) {
        break missingId;
      }

      id = R.id.tvRouteDetails2;
      TextView tvRouteDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetails2 == null) {
        break missingId;
      }

      id = R.id.tvRouteDetails3;
      TextView tvRouteDetails3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetails3 == null) {
        break missingId;
      }

      // Last of the ten checks, so its ID is reported only when every earlier view was found.
      id = R.id.tvRouteDetailsFirst;
      TextView tvRouteDetailsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetailsFirst == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentFlightListBinding((RelativeLayout) rootView, backArrowIcon, detailsRl,
          edit, filterLl, tvRoute, tvRouteDetails, tvRouteDetails1, tvRouteDetails2, tvRouteDetails3,
          tvRouteDetailsFirst);
    }
    // getResourceName converts the ID to package:type/entry form; a layout lacking edit, for
    // instance, produces a message ending in id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
