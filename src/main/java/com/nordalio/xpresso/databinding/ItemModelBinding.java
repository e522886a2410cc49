/*
 * Binds the item_model layout: an ImageView and a TextView found by ID, plus a LinearLayout that
 * is the root itself. inflate creates the layout and calls bind. bind resolves image, then txt,
 * and throws naming the first one not found. Both getRoot and the parent field return the same
 * LinearLayout.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class ItemModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txt;

  /**
   * rootView and parent receive the same object from bind. They are kept as two fields, so either
   * can be used to reach the root.
   */
  private ItemModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout parent, @NonNull TextView txt) {
    this.rootView = rootView;
    this.image = image;
    this.parent = parent;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // image is looked up before txt, so if both are missing the exception names image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root layout itself is the "parent" view.
      LinearLayout parent = (LinearLayout) rootView;

      // parent comes from a cast rather than a lookup because findChildViewById searches only
      // below the root. That step has no null check, so only image or txt can trigger the
      // exception.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast repeats the one used for parent. A root that is not a LinearLayout has already
      // thrown ClassCastException there.
      return new ItemModelBinding((LinearLayout) rootView, image, parent, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
