/*
 * Gives typed access to the six child views of the fragment_card_list layout. The inflate
 * overloads create the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and builds the object only when all six are present; otherwise it throws with the first
 * missing id's resource name. getRoot returns that same root, which must be a RelativeLayout.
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

public final class FragmentCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBene;

  @NonNull
  public final TextView heading;

  @NonNull
  public final CardView mode;

  /**
   * Bound from R.id.v1List_swipe_container: the underscores are dropped and the letter after each
   * is capitalized, giving v1ListSwipeContainer. Likewise, v1List_swipe_recycle gives
   * v1ListSwipeRecycle.
   */
  @NonNull
  public final SwipeRefreshLayout v1ListSwipeContainer;

  @NonNull
  public final RecyclerView v1ListSwipeRecycle;

  @NonNull
  public final TextView v2Import;

  /**
   * Only bind calls this constructor, and only with views it has null-checked.
   */
  private FragmentCardListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBene,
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
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is always the inflated layout root, even when a parent is given, because
    // attaching is done separately by addView. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks to the throw below with id set to the failing id. If mode and
    // v2Import were both absent, mode would be reported because it is looked up first.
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

      // The cast runs only after all six lookups pass, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentCardListBinding((RelativeLayout) rootView, addBene, heading, mode,
          v1ListSwipeContainer, v1ListSwipeRecycle, v2Import);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
