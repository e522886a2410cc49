/*
 * Holds typed references to the six views of the fragment_v5_bene_list layout, among them a
 * SwipeRefreshLayout and a RecyclerView. The inflate overloads create the layout and delegate to
 * bind. bind looks each view up by ID below the root and returns an instance only when all six are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class FragmentV5BeneListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBene;

  @NonNull
  public final TextView heading;

  @NonNull
  public final CardView mode;

  @NonNull
  public final SwipeRefreshLayout v1ListSwipeContainer;

  @NonNull
  public final RecyclerView v1ListSwipeRecycle;

  @NonNull
  public final TextView v2Import;

  private FragmentV5BeneListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBene,
      @NonNull TextView heading, @NonNull CardView mode,
      @NonNull SwipeRefreshLayout v1ListSwipeContainer,
      @NonNull RecyclerView v1ListSwipeRecycle, @NonNull TextView v2Import) {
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
   * Inflates detached and without a parent, leaving attachment to the caller.
   */
  @NonNull
  public static FragmentV5BeneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV5BeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what gets bound; parent still
    // supplies layout params when it is not null.
    View root = inflater.inflate(R.layout.fragment_v5_bene_list, parent, false);
    // parent must be non-null when this is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV5BeneListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error below.
    int id;
    // The lookup order decides which ID is reported when several are absent; for example, with
    // both mode and v2Import missing, the break happens at mode and id holds R.id.mode.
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

      id = R.id.v1List_swipe_container;
      SwipeRefreshLayout v1ListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (v1ListSwipeContainer == null) {
        break missingId;
      }

      // The search covers the whole subtree below rootView, so this view is found whether or not
      // it sits inside the swipe container.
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

      // Built only once all six lookups succeed; the root must be a RelativeLayout for this cast.
      return new FragmentV5BeneListBinding((RelativeLayout) rootView, addBene, heading, mode,
          v1ListSwipeContainer, v1ListSwipeRecycle, v2Import);
    }
    // id holds the ID that failed, and getResourceName expands it to the package:type/entry name
    // shown in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
