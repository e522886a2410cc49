/*
 * Binds the RelativeLayout screen from csf_act_main to a BottomNavigationView, a FrameLayout
 * container and an included toolbar. inflate passes the created root to bind. bind finds the two
 * views and the toolbar's root view by id, then wraps that toolbar view with ToolbarBinding.bind,
 * so callers reach the toolbar's children through the toolbar field rather than a plain View.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nordalio.xpresso.R;

public final class CsfActMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView csfBottomNavigation;

  @NonNull
  public final FrameLayout csfContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private CsfActMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView csfBottomNavigation, @NonNull FrameLayout csfContainer,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.csfBottomNavigation = csfBottomNavigation;
    this.csfContainer = csfContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsfActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsfActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's RelativeLayout root, not the parent, is returned
    // and bound; the optional addView then attaches it, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.csf_act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsfActMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csf_bottom_navigation;
      BottomNavigationView csfBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (csfBottomNavigation == null) {
        break missingId;
      }

      id = R.id.csf_container;
      FrameLayout csfContainer = ViewBindings.findChildViewById(rootView, id);
      if (csfContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found first as a plain View by its id; its own children are resolved by
      // ToolbarBinding.bind. That call runs only after the null check, so this method never passes
      // it null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new CsfActMainBinding((RelativeLayout) rootView, csfBottomNavigation, csfContainer,
          binding_toolbar);
    }
    // id still holds whichever of the three ids failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
