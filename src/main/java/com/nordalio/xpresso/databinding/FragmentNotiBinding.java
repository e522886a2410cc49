/*
 * Inflates the fragment_noti layout and keeps typed references to its LinearLayout root and three
 * required children: a RecyclerView, a SwipeRefreshLayout and an ImageView. Both inflate overloads
 * end in bind, which resolves each child by id in a fixed order. It builds the binding only when
 * every child is present; otherwise it throws a NullPointerException naming the first absent id.
 * The fields are final, so callers reach the views through them and getRoot without further
 * lookups.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentNotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notiRecycle;

  @NonNull
  public final SwipeRefreshLayout notiSwipeContainer;

  @NonNull
  public final ImageView titleImg;

  private FragmentNotiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView notiRecycle,
      @NonNull SwipeRefreshLayout notiSwipeContainer, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.notiRecycle = notiRecycle;
    this.notiSwipeContainer = notiSwipeContainer;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply the root's layout parameters. Attaching
    // happens separately below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.noti_recycle;
      RecyclerView notiRecycle = ViewBindings.findChildViewById(rootView, id);
      if (notiRecycle == null) {
        break missingId;
      }

      id = R.id.noti_swipe_container;
      SwipeRefreshLayout notiSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (notiSwipeContainer == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentNotiBinding((LinearLayout) rootView, notiRecycle, notiSwipeContainer,
          titleImg);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, with noti_recycle present but noti_swipe_container absent, the message ends with a
    // name of the form package:id/noti_swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
