/*
 * Wraps a layout holding a single WebView, found by id ifView, under a LinearLayout root. Either
 * inflate overload inflates and then calls bind. bind returns the binding or throws when the
 * WebView is absent.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class ActivityRoinetmobioleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView ifView;

  private ActivityRoinetmobioleBinding(@NonNull LinearLayout rootView, @NonNull WebView ifView) {
    this.rootView = rootView;
    this.ifView = ifView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoinetmobioleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoinetmobioleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent calls addView on it, so the
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_roinetmobiole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoinetmobioleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      id = R.id.ifView;
      // A view with this id that is not a WebView fails the assignment with ClassCastException
      // rather than the missing-view error.
      WebView ifView = ViewBindings.findChildViewById(rootView, id);
      if (ifView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any root other than a LinearLayout.
      return new ActivityRoinetmobioleBinding((LinearLayout) rootView, ifView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
