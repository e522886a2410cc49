/*
 * Binds the two views of the image_slider_dialog layout, whose root is a RelativeLayout, to typed
 * fields. inflate creates the layout and calls bind. bind looks up cancelBtn and then ll below the
 * root, and throws naming the first one that is missing.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.nordalio.xpresso.R;

public final class ImageSliderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TouchImageView ll;

  /**
   * Private, so instances come only from bind with both views found.
   */
  private ImageSliderDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TouchImageView ll) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_slider_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // cancelBtn is checked first, so if both IDs are missing the exception names cancelBtn.
    missingId: {
      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ll;
      // The found view is cast to TouchImageView on assignment, so a view of another type under
      // this ID throws ClassCastException rather than breaking out.
      TouchImageView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ImageSliderDialogBinding((RelativeLayout) rootView, cancelBtn, ll);
    }
    // Reached only after a break, with id holding the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
