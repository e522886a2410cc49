/*
 * Holds typed references to the views of the fragment_csfdash_summary_layout layout, whose root is
 * a LinearLayout, so callers reach its RecyclerView, SearchableSpinner, inner LinearLayout and
 * three TextViews without searching by id again. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up six ids in a fixed order and builds the binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first absent id. The
 * constructor is private, so bind is the only way to create an instance.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentCsfdashSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cmfRecylerview;

  @NonNull
  public final LinearLayout csfdashbordSelectedserviceLl;

  @NonNull
  public final TextView csfdashbordServices;

  @NonNull
  public final SearchableSpinner csfdashbordServicespiner;

  @NonNull
  public final TextView csfdashbordTop25csp;

  @NonNull
  public final TextView heading;

  /**
   * Only bind calls this, and only after each view has been found, so every public field is set
   * once and is never null.
   */
  private FragmentCsfdashSummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cmfRecylerview, @NonNull LinearLayout csfdashbordSelectedserviceLl,
      @NonNull TextView csfdashbordServices, @NonNull SearchableSpinner csfdashbordServicespiner,
      @NonNull TextView csfdashbordTop25csp, @NonNull TextView heading) {
    this.rootView = rootView;
    this.cmfRecylerview = cmfRecylerview;
    this.csfdashbordSelectedserviceLl = csfdashbordSelectedserviceLl;
    this.csfdashbordServices = csfdashbordServices;
    this.csfdashbordServicespiner = csfdashbordServicespiner;
    this.csfdashbordTop25csp = csfdashbordTop25csp;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsfdashSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsfdashSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root, and
    // attaching happens in the next step. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_csfdash_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsfdashSummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A missing view breaks out of this labeled block, which skips the return and every later
    // lookup. For example, if cmf_recylerview is found but csfdashbord_selectedservice_ll is not,
    // id stays at the second id and the remaining four ids are never checked.
    missingId: {
      id = R.id.cmf_recylerview;
      RecyclerView cmfRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (cmfRecylerview == null) {
        break missingId;
      }

      id = R.id.csfdashbord_selectedservice_ll;
      LinearLayout csfdashbordSelectedserviceLl = ViewBindings.findChildViewById(rootView, id);
      if (csfdashbordSelectedserviceLl == null) {
        break missingId;
      }

      id = R.id.csfdashbord_services;
      TextView csfdashbordServices = ViewBindings.findChildViewById(rootView, id);
      if (csfdashbordServices == null) {
        break missingId;
      }

      id = R.id.csfdashbord_servicespiner;
      SearchableSpinner csfdashbordServicespiner = ViewBindings.findChildViewById(rootView, id);
      if (csfdashbordServicespiner == null) {
        break missingId;
      }

      id = R.id.csfdashbord_top25csp;
      TextView csfdashbordTop25csp = ViewBindings.findChildViewById(rootView, id);
      if (csfdashbordTop25csp == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's LinearLayout root; any other view type throws
      // ClassCastException here, even when all six children were found.
      return new FragmentCsfdashSummaryLayoutBinding((LinearLayout) rootView, cmfRecylerview,
          csfdashbordSelectedserviceLl, csfdashbordServices, csfdashbordServicespiner,
          csfdashbordTop25csp, heading);
    }
    // id still holds the lookup that failed, so the message names that view, e.g. "Missing
    // required view with ID: com.nordalio.xpresso:id/heading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
