/*
 * Holds typed references to the fourteen required views of the fragment_top_in_list layout under a
 * LinearLayout root. Callers get an instance through inflate, which inflates
 * R.layout.fragment_top_in_list and delegates to bind, or by calling bind on an existing tree.
 * bind resolves ids in a fixed order, stops at the first absent one and reports it by resource
 * name. Otherwise each field is set once, is non-null and never changes afterwards.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

public final class FragmentTopInListBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout; every public field is one of its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fromDate;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputEditText toDate;

  @NonNull
  public final CardView topinFilterLayout;

  @NonNull
  public final SwipeRefreshLayout topinSwipeContainer;

  @NonNull
  public final LinearLayout topinUserlay;

  @NonNull
  public final ImageView topinlistFilter;

  @NonNull
  public final RadioButton topinlistTopinBtn;

  @NonNull
  public final RadioButton topinlistTransferBtn;

  @NonNull
  public final RadioGroup topinlistTypeRadaiogrp;

  @NonNull
  public final AppCompatSpinner topinlistUserSelector;

  @NonNull
  public final TextView tvbeneBank;

  /**
   * Private, so instances exist only after bind has confirmed all fourteen views. The constructor
   * stores the references unchanged.
   */
  private FragmentTopInListBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fromDate, @NonNull TextView heading, @NonNull RecyclerView rc,
      @NonNull MaterialButton submit, @NonNull TextInputEditText toDate,
      @NonNull CardView topinFilterLayout, @NonNull SwipeRefreshLayout topinSwipeContainer,
      @NonNull LinearLayout topinUserlay, @NonNull ImageView topinlistFilter,
      @NonNull RadioButton topinlistTopinBtn, @NonNull RadioButton topinlistTransferBtn,
      @NonNull RadioGroup topinlistTypeRadaiogrp,
      @NonNull AppCompatSpinner topinlistUserSelector, @NonNull TextView tvbeneBank) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.heading = heading;
    this.rc = rc;
    this.submit = submit;
    this.toDate = toDate;
    this.topinFilterLayout = topinFilterLayout;
    this.topinSwipeContainer = topinSwipeContainer;
    this.topinUserlay = topinUserlay;
    this.topinlistFilter = topinlistFilter;
    this.topinlistTopinBtn = topinlistTopinBtn;
    this.topinlistTransferBtn = topinlistTransferBtn;
    this.topinlistTypeRadaiogrp = topinlistTypeRadaiogrp;
    this.topinlistUserSelector = topinlistUserSelector;
    this.tvbeneBank = tvbeneBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root. The
    // parent, if any, is used only to build its layout parameters.
    View root = inflater.inflate(R.layout.fragment_top_in_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView fails. The attach happens
      // before bind, so a missing view throws after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopInListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the id that failed.
      // With several views missing, only the first in this order is reported.
      id = R.id.fromDate;
      // The lookup searches the root's descendants at any depth. A view found under this id that
      // is not a TextInputEditText fails the cast at this assignment with ClassCastException.
      TextInputEditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextInputEditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.topin_filter_layout;
      CardView topinFilterLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.topinlistFilter;
      ImageView topinlistFilter = ViewBindings.findChildViewById(rootView, id);
      if (topinlistFilter == null) {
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

      id = R.id.topinlistUserSelector;
      // The declared type is AppCompatSpinner, so a view of another class under this id throws
      // ClassCastException here instead of breaking out with a null.
      AppCompatSpinner topinlistUserSelector = ViewBindings.findChildViewById(rootView, id);
      if (topinlistUserSelector == null) {
        break missingId;
      }

      id = R.id.tvbeneBank;
      TextView tvbeneBank = ViewBindings.findChildViewById(rootView, id);
      if (tvbeneBank == null) {
        break missingId;
      }

      // Only reached when every lookup found a view, which is what makes all the @NonNull fields
      // hold.
      return new FragmentTopInListBinding((LinearLayout) rootView, fromDate, heading, rc, submit,
          toDate, topinFilterLayout, topinSwipeContainer, topinUserlay, topinlistFilter,
          topinlistTopinBtn, topinlistTransferBtn, topinlistTypeRadaiogrp, topinlistUserSelector,
          tvbeneBank);
    }
    // Worked case: if fromDate and heading are found but rc is not, the block is left with id
    // equal to R.id.rc. The resource name looked up here then ends in id/rc.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException that carries that resource name, not
    // as a resource-lookup exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
