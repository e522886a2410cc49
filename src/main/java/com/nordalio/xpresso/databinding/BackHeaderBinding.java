/*
 * Binds the back_header layout, a RelativeLayout root holding a back ImageView and a TextView. It
 * uses the same inflate-then-bind path: inflate creates the tree, and bind looks up both children
 * by id. A binding is returned only when both children exist; otherwise a NullPointerException
 * names the first one missing.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class BackHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView drawerTvProfile;

  private BackHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView drawerTvProfile) {
    this.rootView = rootView;
    this.back = back;
    this.drawerTvProfile = drawerTvProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated header unattached and without parent layout params.
   */
  @NonNull
  public static BackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the returned view is the header root; attaching
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.back_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This lookup is reached only when back was found; if drawer_tv_profile is missing, id stays
      // at this value and the thrown message names it.
      id = R.id.drawer_tv_profile;
      TextView drawerTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (drawerTvProfile == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BackHeaderBinding((RelativeLayout) rootView, back, drawerTvProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
