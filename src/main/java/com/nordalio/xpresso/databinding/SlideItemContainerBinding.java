/*
 * Binds a layout whose root is itself the only view of interest, an ImageView. No child lookups
 * occur, and both fields point at the same object.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordalio.xpresso.R;

/**
 * A view binding class for the layout file {@code slide_item_container.xml}.
 * <p>Includes convenient methods to inflate, bind, or obtain the root view of the layout.</p>
 */
public final class SlideItemContainerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageSlide;

  private SlideItemContainerBinding(@NonNull ImageView rootView, @NonNull ImageView imageSlide) {
    this.rootView = rootView;
    this.imageSlide = imageSlide;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideItemContainerBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no children to look up. A null root fails with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageSlide is the root view itself, cast. A root of any other type throws ClassCastException
    // here.
    ImageView imageSlide = (ImageView) rootView;

    // Passes the same reference twice, so getRoot() and imageSlide can be used interchangeably.
    return new SlideItemContainerBinding((ImageView) rootView, imageSlide);
  }
}
