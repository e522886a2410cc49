/*
 * Maps the fragment_csftopinlist layout onto typed final fields: a LinearLayout root plus fifteen
 * views found by id. Among them are a SwipeRefreshLayout, a RecyclerView, a RadioGroup, two
 * RadioButtons, a MaterialButton, an ImageView and a SearchableSpinner. Either inflate overload
 * creates the tree and hands its root to bind, which resolves the fifteen ids one after another
 * and builds the binding only when all of them are present. The first absent id stops the lookups
 * and is reported in a NullPointerException, so a caller never receives a binding with a null
 * field.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentCsftopinlistBinding implements ViewBinding {
  /**
   * This is the view passed to bind, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout topinFilterLayout;

  @NonNull
  public final SwipeRefreshLayout topinSwipeContainer;

  @NonNull
  public final LinearLayout topinUserlay;

  @NonNull
  public final ImageView topinlistFilter;

  @NonNull
  public final RelativeLayout topinlistFrmdateBtn;

  @NonNull
  public final TextView topinlistFrmdateValue;

  @NonNull
  public final RecyclerView topinlistRecycle;

  @NonNull
  public final MaterialButton topinlistSearchbtn;

  @NonNull
  public final RelativeLayout topinlistTodateBtn;

  @NonNull
  public final TextView topinlistTodateValue;

  @NonNull
  public final RadioButton topinlistTopinBtn;

  @NonNull
  public final RadioButton topinlistTransferBtn;

  /**
   * Declared as RadioGroup, so the view found at this id must be a RadioGroup or a subclass of it;
   * any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RadioGroup topinlistTypeRadaiogrp;

  @NonNull
  public final SearchableSpinner topinlistUserSelector;

  /**
   * Private and reached only from bind, which passes these views after each one has been checked
   * for null, so all fifteen fields are non-null for the life of the binding.
   */
  private FragmentCsftopinlistBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull LinearLayout topinFilterLayout, @NonNull SwipeRefreshLayout topinSwipeContainer,
      @NonNull LinearLayout topinUserlay, @NonNull ImageView topinlistFilter,
      @NonNull RelativeLayout topinlistFrmdateBtn, @NonNull TextView topinlistFrmdateValue,
      @NonNull RecyclerView topinlistRecycle, @NonNull MaterialButton topinlistSearchbtn,
      @NonNull RelativeLayout topinlistTodateBtn, @NonNull TextView topinlistTodateValue,
      @NonNull RadioButton topinlistTopinBtn, @NonNull RadioButton topinlistTransferBtn,
      @NonNull RadioGroup topinlistTypeRadaiogrp,
      @NonNull SearchableSpinner topinlistUserSelector) {
    this.rootView = rootView;
    this.heading = heading;
    this.topinFilterLayout = topinFilterLayout;
    this.topinSwipeContainer = topinSwipeContainer;
    this.topinUserlay = topinUserlay;
    this.topinlistFilter = topinlistFilter;
    this.topinlistFrmdateBtn = topinlistFrmdateBtn;
    this.topinlistFrmdateValue = topinlistFrmdateValue;
    this.topinlistRecycle = topinlistRecycle;
    this.topinlistSearchbtn = topinlistSearchbtn;
    this.topinlistTodateBtn = topinlistTodateBtn;
    this.topinlistTodateValue = topinlistTodateValue;
    this.topinlistTopinBtn = topinlistTopinBtn;
    this.topinlistTransferBtn = topinlistTransferBtn;
    this.topinlistTypeRadaiogrp = topinlistTypeRadaiogrp;
    this.topinlistUserSelector = topinlistUserSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than the plain View that ViewBinding declares, so callers can
    // use LinearLayout members without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCsftopinlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout parameters and is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsftopinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater take layout parameters from the
    // parent without attaching the root. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_csftopinlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsftopinlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The break jumps past the return straight to the exception. For example, if heading,
    // topin_filter_layout and topin_swipe_container resolve but topin_userlay does not, id stays
    // at topin_userlay and the eleven lookups after it never run.
    missingId: {
      // The heading id is searched only under this rootView, so other layouts that also use
      // R.id.heading do not affect the result here.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.topin_filter_layout;
      LinearLayout topinFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (topinFilterLayout == null) {
        break missingId;
      }

      id = R.id.topin_swipe_container;
      SwipeRefreshLayout topinSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (topinSwipeContainer == null) {
        break missingId;
      }

      id = R.id.topin_userlay;
      LinearLayout topinUserlay = ViewBindings.findChildViewById(rootView, id);
      if (topinUserlay == null) {
        break missingId;
      }

      id = R.id.topinlist_filter;
      ImageView topinlistFilter = ViewBindings.findChildViewById(rootView, id);
      if (topinlistFilter == null) {
        break missingId;
      }

      id = R.id.topinlist_frmdate_btn;
      RelativeLayout topinlistFrmdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinlistFrmdateBtn == null) {
        break missingId;
      }

      id = R.id.topinlist_frmdate_value;
      TextView topinlistFrmdateValue = ViewBindings.findChildViewById(rootView, id);
      if (topinlistFrmdateValue == null) {
        break missingId;
      }

      id = R.id.topinlist_recycle;
      RecyclerView topinlistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (topinlistRecycle == null) {
        break missingId;
      }

      id = R.id.topinlist_searchbtn;
      MaterialButton topinlistSearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (topinlistSearchbtn == null) {
        break missingId;
      }

      id = R.id.topinlist_todate_btn;
      RelativeLayout topinlistTodateBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinlistTodateBtn == null) {
        break missingId;
      }

      id = R.id.topinlist_todate_value;
      TextView topinlistTodateValue = ViewBindings.findChildViewById(rootView, id);
      if (topinlistTodateValue == null) {
        break missingId;
      }

      id = R.id.topinlist_topin_btn;
      RadioButton topinlistTopinBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinlistTopinBtn == null) {
        break missingId;
      }

      id = R.id.topinlist_transfer_btn;
      RadioButton topinlistTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinlistTransferBtn == null) {
        break missingId;
      }

      id = R.id.topinlist_type_radaiogrp;
      RadioGroup topinlistTypeRadaiogrp = ViewBindings.findChildViewById(rootView, id);
      if (topinlistTypeRadaiogrp == null) {
        break missingId;
      }

      id = R.id.topinlist_user_selector;
      SearchableSpinner topinlistUserSelector = ViewBindings.findChildViewById(rootView, id);
      if (topinlistUserSelector == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the top of this layout; another root type makes this
      // cast throw ClassCastException after all fifteen lookups have already succeeded.
      return new FragmentCsftopinlistBinding((LinearLayout) rootView, heading, topinFilterLayout,
          topinSwipeContainer, topinUserlay, topinlistFilter, topinlistFrmdateBtn,
          topinlistFrmdateValue, topinlistRecycle, topinlistSearchbtn, topinlistTodateBtn,
          topinlistTodateValue, topinlistTopinBtn, topinlistTransferBtn, topinlistTypeRadaiogrp,
          topinlistUserSelector);
    }
    // id is left at the failed lookup, giving for example "Missing required view with ID:
    // com.nordalio.xpresso:id/topinlist_recycle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
