/*
 * Wraps the nav_exp_child layout, a CardView with a single title TextView. inflate builds the
 * tree, and bind checks that nav_exp_child_title exists before building the binding, throwing a
 * NullPointerException that names the id otherwise.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class NavExpChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView navExpChildTitle;

  private NavExpChildBinding(@NonNull CardView rootView, @NonNull TextView navExpChildTitle) {
    this.rootView = rootView;
    this.navExpChildTitle = navExpChildTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavExpChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params here; a true attachToParent requires a
   * non-null parent for the addView call.
   */
  @NonNull
  public static NavExpChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_exp_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavExpChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_exp_child_title;
      TextView navExpChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (navExpChildTitle == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to hold.
      return new NavExpChildBinding((CardView) rootView, navExpChildTitle);
    }
    // There is only one lookup, so at this point id can only be R.id.nav_exp_child_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
