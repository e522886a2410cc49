/*
 * Binds the drop_down_model_child layout. inflate builds the tree from the layout resource and
 * hands it to bind, which requires the icon and text children and wraps them together with the
 * root. The ConstraintLayout root appears twice: as the private rootView behind getRoot and as the
 * public ddmChildRoot field.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class DropDownModelChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ddmChildRoot;

  @NonNull
  public final ImageView ddmIcon;

  @NonNull
  public final TextView ddmText;

  private DropDownModelChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ddmChildRoot, @NonNull ImageView ddmIcon, @NonNull TextView ddmText) {
    this.rootView = rootView;
    this.ddmChildRoot = ddmChildRoot;
    this.ddmIcon = ddmIcon;
    this.ddmText = ddmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownModelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownModelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done with addView only
    // when requested. Passing true with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.drop_down_model_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownModelChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // ddmChildRoot needs no lookup, so it never sets id. id is first assigned for ddm_icon,
      // which means every break below reports the ID that was actually searched.
      ConstraintLayout ddmChildRoot = (ConstraintLayout) rootView;

      id = R.id.ddm_icon;
      ImageView ddmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ddmIcon == null) {
        break missingId;
      }

      id = R.id.ddm_text;
      TextView ddmText = ViewBindings.findChildViewById(rootView, id);
      if (ddmText == null) {
        break missingId;
      }

      return new DropDownModelChildBinding((ConstraintLayout) rootView, ddmChildRoot, ddmIcon,
          ddmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
