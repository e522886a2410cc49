/*
 * Binds the views of the fragment_v3_bene_list layout to six final fields. The layout is a list
 * screen built from a SwipeRefreshLayout, a RecyclerView, text views and a CardView. Either
 * inflate overload ends in bind, which finds each child by id and throws naming the first one that
 * is missing. Otherwise bind passes all six views, with the RelativeLayout root, to the private
 * constructor.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentV3BeneListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBene;

  @NonNull
  public final TextView heading;

  @NonNull
  public final CardView mode;

  /**
   * Bound separately from v1ListSwipeRecycle: the refresh indicator is driven on this view, and
   * the list content on the RecyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout v1ListSwipeContainer;

  @NonNull
  public final RecyclerView v1ListSwipeRecycle;

  @NonNull
  public final TextView v2Import;

  private FragmentV3BeneListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBene,
      @NonNull TextView heading, @NonNull CardView mode,
      @NonNull SwipeRefreshLayout v1ListSwipeContainer, @NonNull RecyclerView v1ListSwipeRecycle,
      @NonNull TextView v2Import) {
    this.rootView = rootView;
    this.addBene = addBene;
    this.heading = heading;
    this.mode = mode;
    this.v1ListSwipeContainer = v1ListSwipeContainer;
    this.v1ListSwipeRecycle = v1ListSwipeRecycle;
    this.v2Import = v2Import;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentV3BeneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach false lets the inflater build layout params for that parent
   * without adding the view. addView then attaches it only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentV3BeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v3_bene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if rootView is a RelativeLayout with all six ids below it. Otherwise it throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static FragmentV3BeneListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.addBene;
      TextView addBene = ViewBindings.findChildViewById(rootView, id);
      if (addBene == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mode;
      CardView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      // If both this view and v2Import are missing, only this id appears in the message, because
      // the checks stop at the first failure.
      id = R.id.v1List_swipe_container;
      SwipeRefreshLayout v1ListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (v1ListSwipeContainer == null) {
        break missingId;
      }

      id = R.id.v1List_swipe_recycle;
      RecyclerView v1ListSwipeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (v1ListSwipeRecycle == null) {
        break missingId;
      }

      id = R.id.v2Import;
      TextView v2Import = ViewBindings.findChildViewById(rootView, id);
      if (v2Import == null) {
        break missingId;
      }

      return new FragmentV3BeneListBinding((RelativeLayout) rootView, addBene, heading, mode,
          v1ListSwipeContainer, v1ListSwipeRecycle, v2Import);
    }
    // id still holds the failed lookup, for example R.id.mode when the CardView is absent.
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
