/*
 * Binds the views of the fragment_topinpending layout, whose root is a LinearLayout, to public
 * typed fields. An inflate overload inflates without attaching, optionally adds the root to the
 * given parent, and passes it to bind. bind looks up the ten required ids in a fixed order and
 * constructs the object only when all are present. Otherwise it throws with the resource name of
 * the first id it could not find.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.nordalio.xpresso.R;

public final class FragmentTopinpendingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to it; any other root class fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  /**
   * The four RadioButton fields and the RadioGroup are looked up independently; nothing here
   * checks that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton topinlistApproveBtn;

  @NonNull
  public final RadioButton topinlistRejectedBtn;

  /**
   * Typed as a RelativeLayout, so code using it gets only generic View and layout methods, not a
   * button class.
   */
  @NonNull
  public final RelativeLayout topinpendingSeldateBtn;

  @NonNull
  public final TextView topinpendingSeldateValue;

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
   * Only bind calls this, with each view in field order; several arguments share a type, four of
   * them RadioButton, so a misordered call would compile but mix up the buttons.
   */
  private FragmentTopinpendingBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull RadioButton topinlistApproveBtn, @NonNull RadioButton topinlistRejectedBtn,
      @NonNull RelativeLayout topinpendingSeldateBtn, @NonNull TextView topinpendingSeldateValue,
      @NonNull RadioButton topinpendinglistAllBtn, @NonNull RadioButton topinpendinglistPendingBtn,
      @NonNull RecyclerView topinpendinglistRecycle,
      @NonNull RadioGroup topinpendinglistTypeRadaiogrp,
      @NonNull SwipeRefreshLayout topinpendingswipeContainer) {
    this.rootView = rootView;
    this.heading = heading;
    this.topinlistApproveBtn = topinlistApproveBtn;
    this.topinlistRejectedBtn = topinlistRejectedBtn;
    this.topinpendingSeldateBtn = topinpendingSeldateBtn;
    this.topinpendingSeldateValue = topinpendingSeldateValue;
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
  public static FragmentTopinpendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentTopinpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent, and lets the parent supply
    // LayoutParams without attaching yet.
    View root = inflater.inflate(R.layout.fragment_topinpending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopinpendingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, which the
    // code after the block turns into the error message.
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
      RelativeLayout topinpendingSeldateBtn = ViewBindings.findChildViewById(rootView, id);
      if (topinpendingSeldateBtn == null) {
        break missingId;
      }

      id = R.id.topinpending_seldate_value;
      TextView topinpendingSeldateValue = ViewBindings.findChildViewById(rootView, id);
      if (topinpendingSeldateValue == null) {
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
      // Last of the ten lookups; the object is built only if this and all earlier checks passed.
      SwipeRefreshLayout topinpendingswipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (topinpendingswipeContainer == null) {
        break missingId;
      }

      // An id found on a view of the wrong class fails at its assignment above with
      // ClassCastException, and a non-LinearLayout root fails at this cast.
      return new FragmentTopinpendingBinding((LinearLayout) rootView, heading,
          topinlistApproveBtn, topinlistRejectedBtn, topinpendingSeldateBtn,
          topinpendingSeldateValue, topinpendinglistAllBtn, topinpendinglistPendingBtn,
          topinpendinglistRecycle, topinpendinglistTypeRadaiogrp, topinpendingswipeContainer);
    }
    // getResourceName yields the full package:type/entry name of the first missing view, for
    // example one ending in id/heading if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
