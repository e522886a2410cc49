/*
 * Wraps the layout fragment_aepsaccount_details in an object holding its RelativeLayout root and
 * five required children: a RecyclerView, a SwipeRefreshLayout, a CardView and two TextViews.
 * inflate produces the view tree and passes its root to bind. bind resolves every ID before
 * calling the private constructor, and a missing ID makes bind throw instead of returning.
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

public final class FragmentAepsaccountDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as RelativeLayout because bind casts the view it receives
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accountDetailsRecView;

  @NonNull
  public final TextView addBene;

  @NonNull
  public final TextView heading;

  @NonNull
  public final CardView mode;

  @NonNull
  public final SwipeRefreshLayout v1ListSwipeContainer;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private FragmentAepsaccountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView accountDetailsRecView, @NonNull TextView addBene,
      @NonNull TextView heading, @NonNull CardView mode,
      @NonNull SwipeRefreshLayout v1ListSwipeContainer) {
    this.rootView = rootView;
    this.accountDetailsRecView = accountDetailsRecView;
    this.addBene = addBene;
    this.heading = heading;
    this.mode = mode;
    this.v1ListSwipeContainer = v1ListSwipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentAepsaccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added with addView.
   */
  @NonNull
  public static FragmentAepsaccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller, so inflate returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_aepsaccount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing view. Only when all five views are present
   * does it cast rootView to RelativeLayout, throwing ClassCastException if the root is another
   * type.
   */
  @NonNull
  public static FragmentAepsaccountDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.accountDetailsRecView;
      RecyclerView accountDetailsRecView = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsRecView == null) {
        break missingId;
      }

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

      // The ID has underscores while the field is camelCase. If this view is absent, the message
      // names com.nordalio.xpresso:id/v1List_swipe_container rather than v1ListSwipeContainer.
      id = R.id.v1List_swipe_container;
      SwipeRefreshLayout v1ListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (v1ListSwipeContainer == null) {
        break missingId;
      }

      return new FragmentAepsaccountDetailsBinding((RelativeLayout) rootView,
          accountDetailsRecView, addBene, heading, mode, v1ListSwipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
