/*
 * Binds the fragment_pinelab_searchcustomer layout, rooted in a NestedScrollView, to its heading
 * TextView, a MaterialButton and a TextInputEditText. inflate builds the tree and passes it to
 * bind, which resolves the three ids in order and throws with the first missing one. A returned
 * binding therefore always has every field set.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

public final class FragmentPinelabSearchcustomerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final MaterialButton pinelabSearchcustActionBtn;

  @NonNull
  public final TextInputEditText pinelabSearchcustMobileInput;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private FragmentPinelabSearchcustomerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView heading, @NonNull MaterialButton pinelabSearchcustActionBtn,
      @NonNull TextInputEditText pinelabSearchcustMobileInput) {
    this.rootView = rootView;
    this.heading = heading;
    this.pinelabSearchcustActionBtn = pinelabSearchcustActionBtn;
    this.pinelabSearchcustMobileInput = pinelabSearchcustMobileInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinelabSearchcustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinelabSearchcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's own view. When attaching,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_pinelab_searchcustomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinelabSearchcustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress. If heading is found but pinelab_searchcust_action_btn is
    // not, id is left on that button's id and the mobile input is never looked up.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.pinelab_searchcust_action_btn;
      MaterialButton pinelabSearchcustActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinelabSearchcustActionBtn == null) {
        break missingId;
      }

      id = R.id.pinelab_searchcust_mobile_input;
      TextInputEditText pinelabSearchcustMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (pinelabSearchcustMobileInput == null) {
        break missingId;
      }

      // The cast needs rootView to be a NestedScrollView; any other root throws ClassCastException
      // after the three views were found.
      return new FragmentPinelabSearchcustomerBinding((NestedScrollView) rootView, heading,
          pinelabSearchcustActionBtn, pinelabSearchcustMobileInput);
    }
    // Names the missing id in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
