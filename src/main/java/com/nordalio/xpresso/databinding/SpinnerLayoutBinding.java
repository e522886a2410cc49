/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * becomes the binding's root. inflate attaches the layout's content to the parent and calls bind
 * on that parent, so the four required views are looked up among the parent's descendants and the
 * root is never cast.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SearchableSpinner spinner;

  @NonNull
  public final TextView topIN;

  private SpinnerLayoutBinding(@NonNull View rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rl, @NonNull SearchableSpinner spinner, @NonNull TextView topIN) {
    this.rootView = rootView;
    this.iv = iv;
    this.rl = rl;
    this.spinner = spinner;
    this.topIN = topIN;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required: a null one is rejected with NullPointerException("parent") before any
   * inflation happens.
   */
  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind(parent) below
    // depends on that to find them.
    inflater.inflate(R.layout.spinner_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first of iv, rl, spinner and topIN, checked in that order, that cannot be found ends the
    // block, and its resource name goes into the thrown exception.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.spinner;
      SearchableSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.topIN;
      TextView topIN = ViewBindings.findChildViewById(rootView, id);
      if (topIN == null) {
        break missingId;
      }

      return new SpinnerLayoutBinding(rootView, iv, rl, spinner, topIN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
