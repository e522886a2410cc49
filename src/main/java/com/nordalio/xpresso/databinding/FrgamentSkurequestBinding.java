/*
 * Wraps the views of the frgament_skurequest layout in one object whose public fields are typed
 * references to eight of its children, with the root kept behind getRoot. Both inflate methods end
 * in bind, and bind can also be given a root that was inflated elsewhere. bind looks each child up
 * by ID in a fixed order and either builds the instance through the private constructor or throws
 * on the first ID it cannot find, so a returned binding never holds a null field.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Instances never change after construction; getRoot returns the same NestedScrollView that bind
 * received.
 */
public final class FrgamentSkurequestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button skureqActionBtn;

  @NonNull
  public final TextView skureqAvailbal;

  @NonNull
  public final TextView skureqAvailunit;

  @NonNull
  public final TextView skureqFee;

  @NonNull
  public final TextView skureqFor;

  @NonNull
  public final EditText skureqRemarksInput;

  @NonNull
  public final TextView skureqType;

  @NonNull
  public final EditText skureqUnitInput;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private FrgamentSkurequestBinding(@NonNull NestedScrollView rootView,
      @NonNull Button skureqActionBtn, @NonNull TextView skureqAvailbal,
      @NonNull TextView skureqAvailunit, @NonNull TextView skureqFee, @NonNull TextView skureqFor,
      @NonNull EditText skureqRemarksInput, @NonNull TextView skureqType,
      @NonNull EditText skureqUnitInput) {
    this.rootView = rootView;
    this.skureqActionBtn = skureqActionBtn;
    this.skureqAvailbal = skureqAvailbal;
    this.skureqAvailunit = skureqAvailunit;
    this.skureqFee = skureqFee;
    this.skureqFor = skureqFor;
    this.skureqRemarksInput = skureqRemarksInput;
    this.skureqType = skureqType;
    this.skureqUnitInput = skureqUnitInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgamentSkurequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without layout params from any
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgamentSkurequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // params made for it, and attaching is done by hand below. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.frgament_skurequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing ID throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FrgamentSkurequestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, and
    // reaching the return means all eight views were found. For example, if skureq_fee is absent,
    // the first three lookups succeed, id is left at R.id.skureq_fee, and the message names that
    // entry.
    missingId: {
      id = R.id.skureq_action_btn;
      Button skureqActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (skureqActionBtn == null) {
        break missingId;
      }

      id = R.id.skureq_availbal;
      TextView skureqAvailbal = ViewBindings.findChildViewById(rootView, id);
      if (skureqAvailbal == null) {
        break missingId;
      }

      id = R.id.skureq_availunit;
      TextView skureqAvailunit = ViewBindings.findChildViewById(rootView, id);
      if (skureqAvailunit == null) {
        break missingId;
      }

      id = R.id.skureq_fee;
      TextView skureqFee = ViewBindings.findChildViewById(rootView, id);
      if (skureqFee == null) {
        break missingId;
      }

      id = R.id.skureq_for;
      TextView skureqFor = ViewBindings.findChildViewById(rootView, id);
      if (skureqFor == null) {
        break missingId;
      }

      id = R.id.skureq_remarks_input;
      EditText skureqRemarksInput = ViewBindings.findChildViewById(rootView, id);
      if (skureqRemarksInput == null) {
        break missingId;
      }

      id = R.id.skureq_type;
      TextView skureqType = ViewBindings.findChildViewById(rootView, id);
      if (skureqType == null) {
        break missingId;
      }

      id = R.id.skureq_unit_input;
      EditText skureqUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (skureqUnitInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, for example when
      // bind is given the root of another layout.
      return new FrgamentSkurequestBinding((NestedScrollView) rootView, skureqActionBtn,
          skureqAvailbal, skureqAvailunit, skureqFee, skureqFor, skureqRemarksInput, skureqType,
          skureqUnitInput);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
