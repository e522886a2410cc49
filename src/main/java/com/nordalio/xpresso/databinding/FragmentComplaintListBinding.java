/*
 * Binds the fragment_complaint_list layout: inflate reads it, and bind finds the RecyclerView and
 * the SwipeRefreshLayout by id, then wraps them with the LinearLayout root. The two views are
 * exposed as public final fields for callers to configure. If either id is missing, bind throws
 * and no binding exists.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentComplaintListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView complistRecycle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentComplaintListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView complistRecycle, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.complistRecycle = complistRecycle;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attachment happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If complist_recycle is absent, the block exits with id set to complist_recycle and
    // swipeContainer is never looked up, even if that view exists.
    missingId: {
      id = R.id.complist_recycle;
      RecyclerView complistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (complistRecycle == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new FragmentComplaintListBinding((LinearLayout) rootView, complistRecycle,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
