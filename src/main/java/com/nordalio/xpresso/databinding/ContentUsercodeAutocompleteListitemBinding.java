/*
 * Binds a one-TextView list item from content_usercode_autocomplete_listitem to its LinearLayout
 * root. Both inflate overloads end in bind, which throws if the usercode view is absent.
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

public final class ContentUsercodeAutocompleteListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView usercode;

  private ContentUsercodeAutocompleteListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView usercode) {
    this.rootView = rootView;
    this.usercode = usercode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUsercodeAutocompleteListitemBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUsercodeAutocompleteListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done with addView afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_usercode_autocomplete_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUsercodeAutocompleteListitemBinding bind(@NonNull View rootView) {
    // With a single view to find, no labeled block is used; the one id is checked directly and
    // named in the exception when absent.
    TextView usercode = ViewBindings.findChildViewById(rootView, R.id.usercode);
    if (usercode == null) {
      String missingId =
          rootView.getResources().getResourceName(com.nordalio.xpresso.R.id.usercode);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new ContentUsercodeAutocompleteListitemBinding((LinearLayout) rootView, usercode);
  }
}
