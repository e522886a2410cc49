/*
 * Binds the fragment_cmfdashboard_summlist layout, a LinearLayout that contains a
 * SearchableSpinner, a RecyclerView, a nested LinearLayout and several TextViews, to one object
 * with a typed field per view. The flow is inflate, then bind, then the private constructor. bind
 * finds the eight views one by one and gives up at the first id it cannot find. The no-data text
 * view and the list are both plain fields here; which of them is shown is left to the code that
 * uses the binding.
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

/**
 * Provide direct access to all the views for a single view.
 */
public final class FragmentCmfdashboardSummlistBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout; getRoot always returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cmfNodatafound;

  @NonNull
  public final TextView cmfServiceTextview;

  @NonNull
  public final RecyclerView cmfSummarylistRecylerview;

  @NonNull
  public final TextView cmfTop10csfTextview;

  @NonNull
  public final TextView cmfTop50cspTextview;

  @NonNull
  public final LinearLayout cmfdashbordSelectedserviceLl;

  @NonNull
  public final SearchableSpinner cmfdashbordServicespiner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every argument has already been found in the tree.
   */
  private FragmentCmfdashboardSummlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cmfNodatafound, @NonNull TextView cmfServiceTextview,
      @NonNull RecyclerView cmfSummarylistRecylerview, @NonNull TextView cmfTop10csfTextview,
      @NonNull TextView cmfTop50cspTextview, @NonNull LinearLayout cmfdashbordSelectedserviceLl,
      @NonNull SearchableSpinner cmfdashbordServicespiner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cmfNodatafound = cmfNodatafound;
    this.cmfServiceTextview = cmfServiceTextview;
    this.cmfSummarylistRecylerview = cmfSummarylistRecylerview;
    this.cmfTop10csfTextview = cmfTop10csfTextview;
    this.cmfTop50cspTextview = cmfTop50cspTextview;
    this.cmfdashbordSelectedserviceLl = cmfdashbordSelectedserviceLl;
    this.cmfdashbordServicespiner = cmfdashbordServicespiner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmfdashboardSummlistBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form attaches nothing and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmfdashboardSummlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false applies the parent's layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_cmfdashboard_summlist, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmfdashboardSummlistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id appears in the error. For example, if both
    // cmf_nodatafound and tv_title are absent, only cmf_nodatafound is reported, because the block
    // is left at the first failure.
    missingId: {
      id = R.id.cmf_nodatafound;
      TextView cmfNodatafound = ViewBindings.findChildViewById(rootView, id);
      if (cmfNodatafound == null) {
        break missingId;
      }

      id = R.id.cmf_service_textview;
      TextView cmfServiceTextview = ViewBindings.findChildViewById(rootView, id);
      if (cmfServiceTextview == null) {
        break missingId;
      }

      id = R.id.cmf_summarylist_recylerview;
      RecyclerView cmfSummarylistRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (cmfSummarylistRecylerview == null) {
        break missingId;
      }

      id = R.id.cmf_top10csf_textview;
      TextView cmfTop10csfTextview = ViewBindings.findChildViewById(rootView, id);
      if (cmfTop10csfTextview == null) {
        break missingId;
      }

      id = R.id.cmf_top50csp_textview;
      TextView cmfTop50cspTextview = ViewBindings.findChildViewById(rootView, id);
      if (cmfTop50cspTextview == null) {
        break missingId;
      }

      id = R.id.cmfdashbord_selectedservice_ll;
      LinearLayout cmfdashbordSelectedserviceLl = ViewBindings.findChildViewById(rootView, id);
      if (cmfdashbordSelectedserviceLl == null) {
        break missingId;
      }

      id = R.id.cmfdashbord_servicespiner;
      SearchableSpinner cmfdashbordServicespiner = ViewBindings.findChildViewById(rootView, id);
      if (cmfdashbordServicespiner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all eight views were found. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentCmfdashboardSummlistBinding((LinearLayout) rootView, cmfNodatafound,
          cmfServiceTextview, cmfSummarylistRecylerview, cmfTop10csfTextview, cmfTop50cspTextview,
          cmfdashbordSelectedserviceLl, cmfdashbordServicespiner, tvTitle);
    }
    // For example, a missing tv_title yields "Missing required view with ID:
    // com.nordalio.xpresso:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without one of these ids cannot produce a binding, so no field
    // is ever null afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
