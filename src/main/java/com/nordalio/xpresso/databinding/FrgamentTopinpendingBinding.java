/*
 * Gives typed access to nine child views of the frgament_topinpending layout: radio buttons and
 * their group, a text input, a list, a swipe container and a heading. inflate creates the layout
 * and passes its root to bind. bind finds each child by ID below the root, in declaration order,
 * and builds the immutable binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.nordalio.xpresso.R;

/**
 * The root is a LinearLayout. The nine public fields are final and set once by the private
 * constructor.
 */
public final class FrgamentTopinpendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RadioButton topinlistApproveBtn;

  @NonNull
  public final RadioButton topinlistRejectedBtn;

  @NonNull
  public final TextInputEditText topinpendingSeldateBtn;

  @NonNull
  public final RadioButton topinpendinglistAllBtn;

  @NonNull
  public final RadioButton topinpendinglistPendingBtn;

  @NonNull
  public final RecyclerView topinpendinglistRecycle;

  @NonNull
  public final RadioGroup topinpendinglistTypeRadaiogrp;

  @NonNull
  public final SwipeRefreshLayout topinpendingswipeContainer;

  /**
   * Called only from bind, after every view has been found, so none of the fields can be null.
   */
  private FrgamentTopinpendingBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull RadioButton topinlistApproveBtn, @NonNull RadioButton topinlistRejectedBtn,
      @NonNull TextInputEditText topinpendingSeldateBtn,
      @NonNull RadioButton topinpendinglistAllBtn,
      @NonNull RadioButton topinpendinglistPendingBtn,
      @NonNull RecyclerView topinpendinglistRecycle,
      @NonNull RadioGroup topinpendinglistTypeRadaiogrp,
      @NonNull SwipeRefreshLayout topinpendingswipeContainer) {
    this.rootView = rootView;
    this.heading = heading;
    this.topinlistApproveBtn = topinlistApproveBtn;
    this.topinlistRejectedBtn = topinlistRejectedBtn;
    this.topinpendingSeldateBtn = topinpendingSeldateBtn;
    this.topinpendinglistAllBtn = topinpendinglistAllBtn;
    this.topinpendinglistPendingBtn = topinpendinglistPendingBtn;
    this.topinpendinglistRecycle = topinpendinglistRecycle;
    this.topinpendinglistTypeRadaiogrp = topinpendinglistTypeRadaiogrp;
    this.topinpendingswipeContainer = topinpendingswipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgamentTopinpendingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgamentTopinpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching while still using the parent for layout
    // params. The manual addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.frgament_topinpending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgamentTopinpendingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // findChildViewById searches the descendants of the root but not the root itself, and it
    // returns the first match in child order, so a duplicated ID resolves to the earliest one. A
    // null result breaks out with id set to that ID. For example, if topinpendinglist_recycle is
    // missing, six lookups succeed and the exception names that entry.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.topinlist_approve_btn;
      RadioButton topinlistApproveBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinlistApproveBtn == null) {
        break missingId;
      }

      id = R.id.topinlist_rejected_btn;
      RadioButton topinlistRejectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinlistRejectedBtn == null) {
        break missingId;
      }

      id = R.id.topinpending_seldate_btn;
      // The result is cast to the declared type on assignment, so a view of another type under
      // this ID throws ClassCastException instead of breaking out.
      TextInputEditText topinpendingSeldateBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinpendingSeldateBtn == null) {
        break missingId;
      }

      id = R.id.topinpendinglist_all_btn;
      RadioButton topinpendinglistAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinpendinglistAllBtn == null) {
        break missingId;
      }

      id = R.id.topinpendinglist_pending_btn;
      RadioButton topinpendinglistPendingBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinpendinglistPendingBtn == null) {
        break missingId;
      }

      id = R.id.topinpendinglist_recycle;
      RecyclerView topinpendinglistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (topinpendinglistRecycle == null) {
        break missingId;
      }

      id = R.id.topinpendinglist_type_radaiogrp;
      RadioGroup topinpendinglistTypeRadaiogrp = ViewBindings.findChildViewById(rootView, id);
      if (topinpendinglistTypeRadaiogrp == null) {
        break missingId;
      }

      id = R.id.topinpendingswipe_container;
      SwipeRefreshLayout topinpendingswipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (topinpendingswipeContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new FrgamentTopinpendingBinding((LinearLayout) rootView, heading, topinlistApproveBtn,
          topinlistRejectedBtn, topinpendingSeldateBtn, topinpendinglistAllBtn,
          topinpendinglistPendingBtn, topinpendinglistRecycle, topinpendinglistTypeRadaiogrp,
          topinpendingswipeContainer);
    }
    // Reached only by a break, so id is always the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
