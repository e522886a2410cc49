/*
 * Binds a row layout of four text views and two buttons, exposing each as a final field. inflate
 * inflates the layout and defers to bind. bind resolves the six children in a fixed order and
 * builds the binding only when every one exists. A missing child stops the lookup at that point
 * and surfaces as a NullPointerException carrying the child's resource name.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * A view binding class for the layout file {@code skulist_item.xml}.
 * <p>Includes convenient methods to inflate, bind, or obtain the root view of the layout.</p>
 */
public final class SkulistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button skulistAddBtn;

  @NonNull
  public final TextView skulistItemAvailunit;

  @NonNull
  public final TextView skulistItemFees;

  @NonNull
  public final TextView skulistItemFidcost;

  @NonNull
  public final TextView skulistItemType;

  @NonNull
  public final Button skulistSetupBtn;

  /**
   * Stores references only, because bind has already null-checked each child argument.
   */
  private SkulistItemBinding(@NonNull LinearLayout rootView, @NonNull Button skulistAddBtn,
      @NonNull TextView skulistItemAvailunit, @NonNull TextView skulistItemFees,
      @NonNull TextView skulistItemFidcost, @NonNull TextView skulistItemType,
      @NonNull Button skulistSetupBtn) {
    this.rootView = rootView;
    this.skulistAddBtn = skulistAddBtn;
    this.skulistItemAvailunit = skulistItemAvailunit;
    this.skulistItemFees = skulistItemFees;
    this.skulistItemFidcost = skulistItemFidcost;
    this.skulistItemType = skulistItemType;
    this.skulistSetupBtn = skulistSetupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkulistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkulistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skulist_item, parent, false);
    // Calling addView by hand, instead of letting the inflater attach, keeps root as the inflated
    // row so bind receives the right view. A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkulistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field declaration order, and id is overwritten before each one, so on a
      // break it names exactly the view that was not found. For example, if the add button and
      // available-unit text exist but the fees text does not, the error names skulist_item_fees.
      id = R.id.skulist_add_btn;
      Button skulistAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (skulistAddBtn == null) {
        break missingId;
      }

      id = R.id.skulist_item_availunit;
      TextView skulistItemAvailunit = ViewBindings.findChildViewById(rootView, id);
      if (skulistItemAvailunit == null) {
        break missingId;
      }

      id = R.id.skulist_item_fees;
      TextView skulistItemFees = ViewBindings.findChildViewById(rootView, id);
      if (skulistItemFees == null) {
        break missingId;
      }

      id = R.id.skulist_item_fidcost;
      TextView skulistItemFidcost = ViewBindings.findChildViewById(rootView, id);
      if (skulistItemFidcost == null) {
        break missingId;
      }

      id = R.id.skulist_item_type;
      TextView skulistItemType = ViewBindings.findChildViewById(rootView, id);
      if (skulistItemType == null) {
        break missingId;
      }

      id = R.id.skulist_setup_btn;
      Button skulistSetupBtn = ViewBindings.findChildViewById(rootView, id);
      if (skulistSetupBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all six
      // children were found.
      return new SkulistItemBinding((LinearLayout) rootView, skulistAddBtn, skulistItemAvailunit,
          skulistItemFees, skulistItemFidcost, skulistItemType, skulistSetupBtn);
    }
    // getResourceName converts the stored int id into the readable package:type/name form used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
