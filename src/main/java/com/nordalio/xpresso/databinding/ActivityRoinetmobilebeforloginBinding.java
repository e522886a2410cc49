/*
 * Binds a layout whose only required child is a WebView, held with its LinearLayout root. inflate
 * creates the view tree and passes its root to bind. bind either returns the binding or throws an
 * exception naming the id it could not find.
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

public final class ActivityRoinetmobilebeforloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView beforloginView;

  private ActivityRoinetmobilebeforloginBinding(@NonNull LinearLayout rootView,
      @NonNull WebView beforloginView) {
    this.rootView = rootView;
    this.beforloginView = beforloginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoinetmobilebeforloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoinetmobilebeforloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_roinetmobilebeforlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoinetmobilebeforloginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      id = R.id.beforloginView;
      WebView beforloginView = ViewBindings.findChildViewById(rootView, id);
      if (beforloginView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRoinetmobilebeforloginBinding((LinearLayout) rootView, beforloginView);
    }
    // With one lookup, id can only be R.id.beforloginView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
