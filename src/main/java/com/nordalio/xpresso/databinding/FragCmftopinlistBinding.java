/*
 * Binds the sixteen child views of layout frag_cmftopinlist, plus its LinearLayout root, to typed
 * final fields. Both inflate methods create the tree and route its root through bind. bind checks
 * each child ID in a fixed order and stops at the first absent one. In that case it throws a
 * NullPointerException carrying that ID's resource name; otherwise it builds the binding through
 * the private constructor. Callers then use getRoot for the root and the public fields for the
 * children.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragCmftopinlistBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. It holds whatever view bind was given, after a cast to
   * LinearLayout that throws ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout cmftopinSwipeContainer;

  @NonNull
  public final SearchableSpinner cmftopinlistCsfSelector;

  @NonNull
  public final SearchableSpinner cmftopinlistCspSelector;

  /**
   * Declared as a TextInputLayout despite the _btn suffix in its ID; the text field inside it is
   * bound separately as cmftopinlistFrmdateValue.
   */
  @NonNull
  public final TextInputLayout cmftopinlistFrmdateBtn;

  @NonNull
  public final TextInputEditText cmftopinlistFrmdateValue;

  @NonNull
  public final RecyclerView cmftopinlistRecycle;

  @NonNull
  public final Button cmftopinlistSearchbtn;

  /**
   * Same pairing as the from-date fields: this is the TextInputLayout, and cmftopinlistTodateVal
   * is its edit text.
   */
  @NonNull
  public final TextInputLayout cmftopinlistTodateBtn;

  @NonNull
  public final TextInputEditText cmftopinlistTodateVal;

  @NonNull
  public final RadioButton cmftopinlistTopinBtn;

  @NonNull
  public final RadioButton cmftopinlistTransferBtn;

  @NonNull
  public final RadioGroup cmftopinlistTypeRadaiogrp;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout topinFilterLayout;

  private FragCmftopinlistBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout cmftopinSwipeContainer,
      @NonNull SearchableSpinner cmftopinlistCsfSelector,
      @NonNull SearchableSpinner cmftopinlistCspSelector,
      @NonNull TextInputLayout cmftopinlistFrmdateBtn,
      @NonNull TextInputEditText cmftopinlistFrmdateValue, @NonNull RecyclerView cmftopinlistRecycle,
      @NonNull Button cmftopinlistSearchbtn, @NonNull TextInputLayout cmftopinlistTodateBtn,
      @NonNull TextInputEditText cmftopinlistTodateVal, @NonNull RadioButton cmftopinlistTopinBtn,
      @NonNull RadioButton cmftopinlistTransferBtn, @NonNull RadioGroup cmftopinlistTypeRadaiogrp,
      @NonNull TextView heading, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull LinearLayout topinFilterLayout) {
    this.rootView = rootView;
    this.cmftopinSwipeContainer = cmftopinSwipeContainer;
    this.cmftopinlistCsfSelector = cmftopinlistCsfSelector;
    this.cmftopinlistCspSelector = cmftopinlistCspSelector;
    this.cmftopinlistFrmdateBtn = cmftopinlistFrmdateBtn;
    this.cmftopinlistFrmdateValue = cmftopinlistFrmdateValue;
    this.cmftopinlistRecycle = cmftopinlistRecycle;
    this.cmftopinlistSearchbtn = cmftopinlistSearchbtn;
    this.cmftopinlistTodateBtn = cmftopinlistTodateBtn;
    this.cmftopinlistTodateVal = cmftopinlistTodateVal;
    this.cmftopinlistTopinBtn = cmftopinlistTopinBtn;
    this.cmftopinlistTransferBtn = cmftopinlistTransferBtn;
    this.cmftopinlistTypeRadaiogrp = cmftopinlistTypeRadaiogrp;
    this.heading = heading;
    this.iv = iv;
    this.iv1 = iv1;
    this.topinFilterLayout = topinFilterLayout;
  }

  /**
   * Returns the exact view bind was called with, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static FragCmftopinlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCmftopinlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself instead of parent, yet
    // still lets parent shape the root's layout params.
    View root = inflater.inflate(R.layout.frag_cmftopinlist, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCmftopinlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for every failure: id is set before each lookup, so
    // after a break it names the view that was not found.
    missingId: {
      id = R.id.cmftopin_swipe_container;
      // The search covers descendants of rootView only. A matching ID on a view of the wrong class
      // throws ClassCastException at this assignment rather than reaching the break.
      SwipeRefreshLayout cmftopinSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinSwipeContainer == null) {
        break missingId;
      }

      // The two SearchableSpinner fields share a class and are told apart only by their IDs.
      id = R.id.cmftopinlist_csf_selector;
      SearchableSpinner cmftopinlistCsfSelector = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistCsfSelector == null) {
        break missingId;
      }

      id = R.id.cmftopinlist_csp_selector;
      SearchableSpinner cmftopinlistCspSelector = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistCspSelector == null) {
        break missingId;
      }

      id = R.id.cmftopinlist_frmdate_btn;
      TextInputLayout cmftopinlistFrmdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistFrmdateBtn == null) {
        break missingId;
      }

      // Must be present as well as its enclosing TextInputLayout; each ID is checked on its own.
      id = R.id.cmftopinlist_frmdate_value;
      TextInputEditText cmftopinlistFrmdateValue = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistFrmdateValue == null) {
        break missingId;
      }

      id = R.id.cmftopinlist_recycle;
      RecyclerView cmftopinlistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistRecycle == null) {
        break missingId;
      }

      id = R.id.cmftopinlist_searchbtn;
      Button cmftopinlistSearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistSearchbtn == null) {
        break missingId;
      }

      id = R.id.cmftopinlist_todate_btn;
      TextInputLayout cmftopinlistTodateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistTodateBtn == null) {
        break missingId;
      }

      id = R.id.cmftopinlist_todate_val;
      TextInputEditText cmftopinlistTodateVal = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistTodateVal == null) {
        break missingId;
      }

      id = R.id.cmftopinlist_topin_btn;
      RadioButton cmftopinlistTopinBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistTopinBtn == null) {
        break missingId;
      }

      id = R.id.cmftopinlist_transfer_btn;
      RadioButton cmftopinlistTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistTransferBtn == null) {
        break missingId;
      }

      id = R.id.cmftopinlist_type_radaiogrp;
      RadioGroup cmftopinlistTypeRadaiogrp = ViewBindings.findChildViewById(rootView, id);
      if (cmftopinlistTypeRadaiogrp == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Both image view IDs, iv and iv1, are required, and a missing one ends binding here or at
      // the next step.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // Last check; getting past it means all sixteen children were found.
      id = R.id.topin_filter_layout;
      LinearLayout topinFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (topinFilterLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several pairs share a type
      // (two spinners, two TextInputLayouts, two edit texts, two radio buttons, two image views),
      // so swapping within a pair would still compile but bind the wrong views.
      return new FragCmftopinlistBinding((LinearLayout) rootView, cmftopinSwipeContainer,
          cmftopinlistCsfSelector, cmftopinlistCspSelector, cmftopinlistFrmdateBtn,
          cmftopinlistFrmdateValue, cmftopinlistRecycle, cmftopinlistSearchbtn,
          cmftopinlistTodateBtn, cmftopinlistTodateVal, cmftopinlistTopinBtn,
          cmftopinlistTransferBtn, cmftopinlistTypeRadaiogrp, heading, iv, iv1, topinFilterLayout);
    }
    // Builds the message from the full resource name; for example, an absent iv1 produces one
    // ending in :id/iv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
