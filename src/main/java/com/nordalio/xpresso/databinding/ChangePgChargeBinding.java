/*
 * Binds the change_pg_charge layout, a CardView holding three TextViews: charge, maxAmnt and
 * minAmnt. The inflate overloads build the layout and pass the root to bind. Bind checks the three
 * ids in that order and throws, naming the first missing one.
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

public final class ChangePgChargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView maxAmnt;

  @NonNull
  public final TextView minAmnt;

  private ChangePgChargeBinding(@NonNull CardView rootView, @NonNull TextView charge,
      @NonNull TextView maxAmnt, @NonNull TextView minAmnt) {
    this.rootView = rootView;
    this.charge = charge;
    this.maxAmnt = maxAmnt;
    this.minAmnt = minAmnt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePgChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePgChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the CardView root rather than parent. A true attachToParent
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.change_pg_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePgChargeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // If both charge and minAmnt are absent, only charge is reported, since lookups stop at the
      // first null.
      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.maxAmnt;
      TextView maxAmnt = ViewBindings.findChildViewById(rootView, id);
      if (maxAmnt == null) {
        break missingId;
      }

      id = R.id.minAmnt;
      TextView minAmnt = ViewBindings.findChildViewById(rootView, id);
      if (minAmnt == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three children
      // were found.
      return new ChangePgChargeBinding((CardView) rootView, charge, maxAmnt, minAmnt);
    }
    // Turns the integer left in id into a name such as one ending in id/maxAmnt for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
