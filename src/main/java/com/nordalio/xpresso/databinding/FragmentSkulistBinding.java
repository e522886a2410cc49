/*
 * Binds the fragment_skulist layout, whose root is a LinearLayout, to final fields for its seven
 * required child views, one of them a SearchableSpinner from the app's utility package. Either
 * inflate overload produces the tree and forwards its root to bind, which resolves the IDs in name
 * order and builds the object only once all are present. A missing ID ends in a
 * NullPointerException naming it, so no caller ever holds a binding with a null field.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentSkulistBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final SearchableSpinner skulistCsfSelector;

  @NonNull
  public final LinearLayout skulistCsfSelectorLay;

  @NonNull
  public final RecyclerView skulistRecycle;

  @NonNull
  public final RelativeLayout skulistSearchbtn;

  @NonNull
  public final CardView skulistSearchlay;

  @NonNull
  public final SwipeRefreshLayout skulistSwipeContainer;

  private FragmentSkulistBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull SearchableSpinner skulistCsfSelector,
      @NonNull LinearLayout skulistCsfSelectorLay, @NonNull RecyclerView skulistRecycle,
      @NonNull RelativeLayout skulistSearchbtn, @NonNull CardView skulistSearchlay,
      @NonNull SwipeRefreshLayout skulistSwipeContainer) {
    this.rootView = rootView;
    this.heading = heading;
    this.skulistCsfSelector = skulistCsfSelector;
    this.skulistCsfSelectorLay = skulistCsfSelectorLay;
    this.skulistRecycle = skulistRecycle;
    this.skulistSearchbtn = skulistSearchbtn;
    this.skulistSearchlay = skulistSearchlay;
    this.skulistSwipeContainer = skulistSwipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams built for the root; the root is added to parent below,
    // and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_skulist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentSkulistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every null lookup one exit; after a break, id identifies the view
    // that was not found.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.skulist_csf_selector;
      // The lookup's result is cast to SearchableSpinner at this assignment, so a plain view
      // carrying this ID throws ClassCastException rather than taking the missing-ID path.
      SearchableSpinner skulistCsfSelector = ViewBindings.findChildViewById(rootView, id);
      if (skulistCsfSelector == null) {
        break missingId;
      }

      id = R.id.skulist_csf_selector_lay;
      LinearLayout skulistCsfSelectorLay = ViewBindings.findChildViewById(rootView, id);
      if (skulistCsfSelectorLay == null) {
        break missingId;
      }

      id = R.id.skulist_recycle;
      RecyclerView skulistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (skulistRecycle == null) {
        break missingId;
      }

      id = R.id.skulist_searchbtn;
      RelativeLayout skulistSearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (skulistSearchbtn == null) {
        break missingId;
      }

      id = R.id.skulist_searchlay;
      CardView skulistSearchlay = ViewBindings.findChildViewById(rootView, id);
      if (skulistSearchlay == null) {
        break missingId;
      }

      id = R.id.skulist_swipe_container;
      SwipeRefreshLayout skulistSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (skulistSwipeContainer == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups returned null.
      return new FragmentSkulistBinding((LinearLayout) rootView, heading, skulistCsfSelector,
          skulistCsfSelectorLay, skulistRecycle, skulistSearchbtn, skulistSearchlay,
          skulistSwipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported one at a time: if several IDs are absent, only the first in
    // lookup order appears in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
