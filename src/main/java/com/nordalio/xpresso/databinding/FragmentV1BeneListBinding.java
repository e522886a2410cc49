/*
 * Holds the 6 views of the fragment_v1_bene_list layout, which has a RelativeLayout root, in
 * typed, non-null fields. Callers get an instance from either inflate overload, which inflates the
 * layout and delegates to bind, or from bind directly with an existing root. bind throws a
 * NullPointerException naming the first id it cannot find, so it never returns a half-filled
 * binding.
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

public final class FragmentV1BeneListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBene;

  @NonNull
  public final TextView heading;

  @NonNull
  public final CardView mode;

  /**
   * Ids with mixed case keep their leading part as written and only lose the underscores, so
   * v1List_swipe_container becomes v1ListSwipeContainer.
   */
  @NonNull
  public final SwipeRefreshLayout v1ListSwipeContainer;

  @NonNull
  public final RecyclerView v1ListSwipeRecycle;

  @NonNull
  public final TextView v2Import;

  /**
   * Private, so bind is the only caller. addBene, heading and v2Import are all TextViews, so their
   * order here must match the call in bind.
   */
  private FragmentV1BeneListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBene,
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

  @NonNull
  public static FragmentV1BeneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV1BeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; it is attached below, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v1_bene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV1BeneListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // For example, if addBene resolves but heading does not, id holds R.id.heading at the break,
      // so the message names heading and the four later lookups are skipped.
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

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all lookups passed.
      return new FragmentV1BeneListBinding((RelativeLayout) rootView, addBene, heading, mode,
          v1ListSwipeContainer, v1ListSwipeRecycle, v2Import);
    }
    // The int id left in place by the break becomes its package:type/entry name, so the message
    // points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
