/*
 * Binds the NestedScrollView screen from content_ubercms to eight child views: a heading, a
 * TextInputLayout with a TextInputEditText, a RadioGroup with two RadioButtons, a plain EditText
 * and a MaterialButton. inflate builds the view tree and hands its root to bind. bind resolves the
 * children by id in declaration order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing id. Callers reach the root through getRoot and the
 * children through the public final fields, which never change after construction.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

public final class ContentUbercmsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputLayout iciciAepsAmount;

  @NonNull
  public final TextInputEditText ubercmsAmountInput;

  @NonNull
  public final RadioButton ubercmsBillertxn;

  @NonNull
  public final MaterialButton ubercmsProceedBtn;

  @NonNull
  public final RadioGroup ubercmsRdtxn;

  @NonNull
  public final RadioButton ubercmsRefidtxn;

  @NonNull
  public final EditText ubercmsrefidInput;

  private ContentUbercmsBinding(@NonNull NestedScrollView rootView, @NonNull TextView heading,
      @NonNull TextInputLayout iciciAepsAmount, @NonNull TextInputEditText ubercmsAmountInput,
      @NonNull RadioButton ubercmsBillertxn, @NonNull MaterialButton ubercmsProceedBtn,
      @NonNull RadioGroup ubercmsRdtxn, @NonNull RadioButton ubercmsRefidtxn,
      @NonNull EditText ubercmsrefidInput) {
    this.rootView = rootView;
    this.heading = heading;
    this.iciciAepsAmount = iciciAepsAmount;
    this.ubercmsAmountInput = ubercmsAmountInput;
    this.ubercmsBillertxn = ubercmsBillertxn;
    this.ubercmsProceedBtn = ubercmsProceedBtn;
    this.ubercmsRdtxn = ubercmsRdtxn;
    this.ubercmsRefidtxn = ubercmsRefidtxn;
    this.ubercmsrefidInput = ubercmsrefidInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUbercmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // returned view is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUbercmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is done by addView so that the
    // inflated root, not the parent, reaches bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_ubercms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUbercmsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: id is updated before each lookup, so a
    // break carries the id of the view that was absent.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iciciAeps_amount;
      TextInputLayout iciciAepsAmount = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsAmount == null) {
        break missingId;
      }

      id = R.id.ubercms_amount_input;
      TextInputEditText ubercmsAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (ubercmsAmountInput == null) {
        break missingId;
      }

      id = R.id.ubercms_billertxn;
      RadioButton ubercmsBillertxn = ViewBindings.findChildViewById(rootView, id);
      if (ubercmsBillertxn == null) {
        break missingId;
      }

      id = R.id.ubercms_proceed_btn;
      MaterialButton ubercmsProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (ubercmsProceedBtn == null) {
        break missingId;
      }

      id = R.id.ubercms_rdtxn;
      RadioGroup ubercmsRdtxn = ViewBindings.findChildViewById(rootView, id);
      if (ubercmsRdtxn == null) {
        break missingId;
      }

      id = R.id.ubercms_refidtxn;
      RadioButton ubercmsRefidtxn = ViewBindings.findChildViewById(rootView, id);
      if (ubercmsRefidtxn == null) {
        break missingId;
      }

      id = R.id.ubercmsrefid_input;
      EditText ubercmsrefidInput = ViewBindings.findChildViewById(rootView, id);
      if (ubercmsrefidInput == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws ClassCastException here, even after all eight lookups succeeded.
      return new ContentUbercmsBinding((NestedScrollView) rootView, heading, iciciAepsAmount,
          ubercmsAmountInput, ubercmsBillertxn, ubercmsProceedBtn, ubercmsRdtxn, ubercmsRefidtxn,
          ubercmsrefidInput);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so a missing ubercms_proceed_btn yields a message ending in id/ubercms_proceed_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
