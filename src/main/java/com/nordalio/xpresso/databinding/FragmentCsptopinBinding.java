/*
 * Holds typed references to the 12 child views of the fragment_csptopin layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind, and bind can also be called
 * on an existing view of that layout. bind finds each view by ID in a fixed order and builds the
 * object only when all are present; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Instances come only from bind, so every field refers to a view that was actually found.
 */
public final class FragmentCsptopinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout amount;

  @NonNull
  public final Button cmfCsptopinActionBtn;

  /**
   * Typed as SearchableSpinner; if the view with this ID is of another class, the assignment in
   * bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SearchableSpinner cmfCsptopinCsfSelector;

  @NonNull
  public final SearchableSpinner cmfCsptopinCspSelector;

  @NonNull
  public final LinearLayout cmfCsptopinSerachlay;

  @NonNull
  public final TextInputEditText cmfCsptopinTopinamountInput;

  @NonNull
  public final TextInputEditText cmfCsptopinTopinremarksInput;

  /**
   * Its ID is cmf_csptopin_topinremarks_input_lay; the underscore-separated parts are joined in
   * camelCase to form the field name, so renaming the ID renames this field.
   */
  @NonNull
  public final TextInputLayout cmfCsptopinTopinremarksInputLay;

  @NonNull
  public final TextView cmfCsptopinUserAvailBal;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  /**
   * Private, so bind is the only way to build an instance; it only stores the arguments.
   */
  private FragmentCsptopinBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout amount,
      @NonNull Button cmfCsptopinActionBtn, @NonNull SearchableSpinner cmfCsptopinCsfSelector,
      @NonNull SearchableSpinner cmfCsptopinCspSelector,
      @NonNull LinearLayout cmfCsptopinSerachlay,
      @NonNull TextInputEditText cmfCsptopinTopinamountInput,
      @NonNull TextInputEditText cmfCsptopinTopinremarksInput,
      @NonNull TextInputLayout cmfCsptopinTopinremarksInputLay,
      @NonNull TextView cmfCsptopinUserAvailBal, @NonNull TextView heading, @NonNull ImageView iv,
      @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.amount = amount;
    this.cmfCsptopinActionBtn = cmfCsptopinActionBtn;
    this.cmfCsptopinCsfSelector = cmfCsptopinCsfSelector;
    this.cmfCsptopinCspSelector = cmfCsptopinCspSelector;
    this.cmfCsptopinSerachlay = cmfCsptopinSerachlay;
    this.cmfCsptopinTopinamountInput = cmfCsptopinTopinamountInput;
    this.cmfCsptopinTopinremarksInput = cmfCsptopinTopinremarksInput;
    this.cmfCsptopinTopinremarksInputLay = cmfCsptopinTopinremarksInputLay;
    this.cmfCsptopinUserAvailBal = cmfCsptopinUserAvailBal;
    this.heading = heading;
    this.iv = iv;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsptopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsptopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below, so root is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_csptopin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, and bind still runs after the
      // attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsptopinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a null result breaks out with id naming the
    // missing view. For example, if cmf_csptopin_csp_selector is absent, the first three lookups
    // succeed, id holds that ID at the break, and the remaining eight IDs are never searched.
    missingId: {
      id = R.id.amount;
      TextInputLayout amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cmf_csptopin_action_btn;
      Button cmfCsptopinActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmfCsptopinActionBtn == null) {
        break missingId;
      }

      id = R.id.cmf_csptopin_csf_selector;
      SearchableSpinner cmfCsptopinCsfSelector = ViewBindings.findChildViewById(rootView, id);
      if (cmfCsptopinCsfSelector == null) {
        break missingId;
      }

      id = R.id.cmf_csptopin_csp_selector;
      SearchableSpinner cmfCsptopinCspSelector = ViewBindings.findChildViewById(rootView, id);
      if (cmfCsptopinCspSelector == null) {
        break missingId;
      }

      id = R.id.cmf_csptopin_serachlay;
      LinearLayout cmfCsptopinSerachlay = ViewBindings.findChildViewById(rootView, id);
      if (cmfCsptopinSerachlay == null) {
        break missingId;
      }

      id = R.id.cmf_csptopin_topinamount_input;
      TextInputEditText cmfCsptopinTopinamountInput = ViewBindings.findChildViewById(rootView, id);
      if (cmfCsptopinTopinamountInput == null) {
        break missingId;
      }

      id = R.id.cmf_csptopin_topinremarks_input;
      TextInputEditText cmfCsptopinTopinremarksInput = ViewBindings.findChildViewById(rootView, id);
      if (cmfCsptopinTopinremarksInput == null) {
        break missingId;
      }

      id = R.id.cmf_csptopin_topinremarks_input_lay;
      TextInputLayout cmfCsptopinTopinremarksInputLay = ViewBindings.findChildViewById(rootView, id);
      if (cmfCsptopinTopinremarksInputLay == null) {
        break missingId;
      }

      id = R.id.cmf_csptopin_user_avail_bal;
      TextView cmfCsptopinUserAvailBal = ViewBindings.findChildViewById(rootView, id);
      if (cmfCsptopinUserAvailBal == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // 12 children were found.
      return new FragmentCsptopinBinding((LinearLayout) rootView, amount, cmfCsptopinActionBtn,
          cmfCsptopinCsfSelector, cmfCsptopinCspSelector, cmfCsptopinSerachlay,
          cmfCsptopinTopinamountInput, cmfCsptopinTopinremarksInput,
          cmfCsptopinTopinremarksInputLay, cmfCsptopinUserAvailBal, heading, iv, iv1);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the first
    // missing ID for the message, and throwing means no partly bound object is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
