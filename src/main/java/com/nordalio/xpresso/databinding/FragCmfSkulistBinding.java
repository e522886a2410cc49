/*
 * Binds the views of layout frag_cmf_skulist to typed, final fields so callers reach each one
 * without repeated lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up every required child by ID and then hands them all to the private constructor. If
 * any child is absent, it throws a NullPointerException naming that view's resource instead.
 * getRoot returns the same LinearLayout that bind received.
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

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragCmfSkulistBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root it receives to LinearLayout, so
   * a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cmfSkuForCsfBtn;

  @NonNull
  public final RadioGroup cmfSkuforRadiogrp;

  @NonNull
  public final RadioButton cmfSkuforcmfBtn;

  @NonNull
  public final RecyclerView cmfSkulistRecycle;

  @NonNull
  public final Button cmfSkulistSearchbtn;

  @NonNull
  public final LinearLayout cmfSkulistSearchlay;

  @NonNull
  public final SwipeRefreshLayout cmfSkulistSwipeContainer;

  @NonNull
  public final SearchableSpinner cmfskulistUserSelector;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  private FragCmfSkulistBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cmfSkuForCsfBtn, @NonNull RadioGroup cmfSkuforRadiogrp,
      @NonNull RadioButton cmfSkuforcmfBtn, @NonNull RecyclerView cmfSkulistRecycle,
      @NonNull Button cmfSkulistSearchbtn, @NonNull LinearLayout cmfSkulistSearchlay,
      @NonNull SwipeRefreshLayout cmfSkulistSwipeContainer,
      @NonNull SearchableSpinner cmfskulistUserSelector, @NonNull TextView heading,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.cmfSkuForCsfBtn = cmfSkuForCsfBtn;
    this.cmfSkuforRadiogrp = cmfSkuforRadiogrp;
    this.cmfSkuforcmfBtn = cmfSkuforcmfBtn;
    this.cmfSkulistRecycle = cmfSkulistRecycle;
    this.cmfSkulistSearchbtn = cmfSkulistSearchbtn;
    this.cmfSkulistSearchlay = cmfSkulistSearchlay;
    this.cmfSkulistSwipeContainer = cmfSkulistSwipeContainer;
    this.cmfskulistUserSelector = cmfskulistUserSelector;
    this.heading = heading;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FragCmfSkulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCmfSkulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root rather than parent,
    // while a non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.frag_cmf_skulist, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCmfSkulistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first absent view; lookups after a miss never run.
    missingId: {
      id = R.id.cmfSkuForCsfBtn;
      // findChildViewById searches below the root, not the root itself, and infers the result type
      // from the variable, so a view with this ID but another class throws ClassCastException
      // rather than breaking out.
      RadioButton cmfSkuForCsfBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmfSkuForCsfBtn == null) {
        break missingId;
      }

      id = R.id.cmf_skufor_radiogrp;
      RadioGroup cmfSkuforRadiogrp = ViewBindings.findChildViewById(rootView, id);
      if (cmfSkuforRadiogrp == null) {
        break missingId;
      }

      id = R.id.cmf_skuforcmf_btn;
      RadioButton cmfSkuforcmfBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmfSkuforcmfBtn == null) {
        break missingId;
      }

      id = R.id.cmf_skulist_recycle;
      RecyclerView cmfSkulistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cmfSkulistRecycle == null) {
        break missingId;
      }

      id = R.id.cmf_skulist_searchbtn;
      Button cmfSkulistSearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (cmfSkulistSearchbtn == null) {
        break missingId;
      }

      id = R.id.cmf_skulist_searchlay;
      LinearLayout cmfSkulistSearchlay = ViewBindings.findChildViewById(rootView, id);
      if (cmfSkulistSearchlay == null) {
        break missingId;
      }

      id = R.id.cmf_skulist_swipe_container;
      SwipeRefreshLayout cmfSkulistSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmfSkulistSwipeContainer == null) {
        break missingId;
      }

      id = R.id.cmfskulist_user_selector;
      SearchableSpinner cmfskulistUserSelector = ViewBindings.findChildViewById(rootView, id);
      if (cmfskulistUserSelector == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new FragCmfSkulistBinding((LinearLayout) rootView, cmfSkuForCsfBtn, cmfSkuforRadiogrp,
          cmfSkuforcmfBtn, cmfSkulistRecycle, cmfSkulistSearchbtn, cmfSkulistSearchlay,
          cmfSkulistSwipeContainer, cmfskulistUserSelector, heading, iv);
    }
    // getResourceName returns the full package:type/entry name; for example, a missing heading
    // gives a message ending in :id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
