/*
 * Gives typed access to the six required child views of the fragment_eko_dmt_bene_list layout.
 * Both inflate overloads create the layout and pass its root to bind. bind resolves each ID in a
 * fixed order; it throws naming the first missing ID, or else stores the views in a new instance.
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

/**
 * Each instance wraps one inflated hierarchy; its fields are final and set once by the private
 * constructor.
 */
public final class FragmentEkoDmtBeneListBinding implements ViewBinding {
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

  /**
   * Called only from bind, after every view has been confirmed non-null.
   */
  private FragmentEkoDmtBeneListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addBene, @NonNull TextView heading, @NonNull CardView mode,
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

  @NonNull
  public static FragmentEkoDmtBeneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the hierarchy unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkoDmtBeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.fragment_eko_dmt_bene_list, parent, false);
    // Calls addView on parent directly, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root of this layout, or throws NullPointerException naming the first absent
   * child.
   */
  @NonNull
  public static FragmentEkoDmtBeneListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the remaining lookups and leaves id set to the view that was
    // not found.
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
      // Both the SwipeRefreshLayout and the RecyclerView are looked up directly from rootView and
      // checked separately, so each must carry its own ID in the layout.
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

      // Reached only after all six lookups succeed. The cast to RelativeLayout throws if the root
      // is of another class.
      return new FragmentEkoDmtBeneListBinding((RelativeLayout) rootView, addBene, heading, mode,
          v1ListSwipeContainer, v1ListSwipeRecycle, v2Import);
    }
    // Looks up the full resource name for the failing ID, such as one ending in id/v2Import, to
    // place in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
