/*
 * Binds the LinearLayout from csf_dashboard_summlist_layout to five child views: a RecyclerView, a
 * nested LinearLayout, two TextViews and a SearchableSpinner from the app's own utility package.
 * inflate produces the tree and passes its root to bind, which collects the five children by id in
 * a fixed order. The constructor is private, so bind is the only way to get an instance, and every
 * instance holds all five views. This class only holds references; it sets no adapter, text or
 * listener.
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

public final class CsfDashboardSummlistLayoutBinding implements ViewBinding {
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

  private CsfDashboardSummlistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cmfRecylerview, @NonNull LinearLayout csfdashbordSelectedserviceLl,
      @NonNull TextView csfdashbordServices, @NonNull SearchableSpinner csfdashbordServicespiner,
      @NonNull TextView csfdashbordTop25csp) {
    this.rootView = rootView;
    this.cmfRecylerview = cmfRecylerview;
    this.csfdashbordSelectedserviceLl = csfdashbordSelectedserviceLl;
    this.csfdashbordServices = csfdashbordServices;
    this.csfdashbordServicespiner = csfdashbordServicespiner;
    this.csfdashbordTop25csp = csfdashbordTop25csp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsfDashboardSummlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsfDashboardSummlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout parameters while still
    // returning the layout's own root; attachToParent true then calls addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.csf_dashboard_summlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsfDashboardSummlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the exit below can name the failure. For example, if
    // csfdashbord_services is absent, id holds R.id.csfdashbord_services when the break runs,
    // csfdashbord_servicespiner and csfdashbord_top25csp are never searched, and the message names
    // csfdashbord_services.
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

      // Every lookup has succeeded by this point; the cast still requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new CsfDashboardSummlistLayoutBinding((LinearLayout) rootView, cmfRecylerview,
          csfdashbordSelectedserviceLl, csfdashbordServices, csfdashbordServicespiner,
          csfdashbordTop25csp);
    }
    // Only a break reaches this line; getResourceName gives the readable package:id/name form of
    // the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
