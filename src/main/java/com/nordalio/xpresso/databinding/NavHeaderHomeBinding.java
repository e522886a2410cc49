/*
 * Binds nav_header_home, a LinearLayout holding the nav_header_usercode and nav_header_wallet
 * TextViews. inflate builds the tree and passes it to bind, which checks usercode first and wallet
 * second and returns a binding only when both exist.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navHeaderUsercode;

  @NonNull
  public final TextView navHeaderWallet;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navHeaderUsercode, @NonNull TextView navHeaderWallet) {
    this.rootView = rootView;
    this.navHeaderUsercode = navHeaderUsercode;
    this.navHeaderWallet = navHeaderWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params; attaching happens through addView and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so the error below names the view that was missing.
    int id;
    missingId: {
      id = R.id.nav_header_usercode;
      TextView navHeaderUsercode = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUsercode == null) {
        break missingId;
      }

      id = R.id.nav_header_wallet;
      TextView navHeaderWallet = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderWallet == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new NavHeaderHomeBinding((LinearLayout) rootView, navHeaderUsercode, navHeaderWallet);
    }
    // If only the wallet view is missing, the message names nav_header_wallet; if both are
    // missing, only nav_header_usercode is named, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
