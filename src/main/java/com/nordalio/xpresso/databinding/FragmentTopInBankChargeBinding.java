/*
 * Binds the five required views of the fragment_top_in_bank_charge layout, whose root is a
 * RelativeLayout, to final fields. inflate creates the tree and passes its root to bind. bind
 * looks up each id in a fixed order and either builds the binding with all references set or
 * throws, naming the first id it could not find.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentTopInBankChargeBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankTxt;

  @NonNull
  public final RadioButton free;

  @NonNull
  public final RadioButton paid;

  @NonNull
  public final RadioGroup radiogrp;

  @NonNull
  public final RecyclerView rc;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FragmentTopInBankChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankTxt, @NonNull RadioButton free, @NonNull RadioButton paid,
      @NonNull RadioGroup radiogrp, @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.bankTxt = bankTxt;
    this.free = free;
    this.paid = paid;
    this.radiogrp = radiogrp;
    this.rc = rc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopInBankChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopInBankChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_top_in_bank_charge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopInBankChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so the message after a break names the absent view.
      // free is looked up before paid, so if both are missing, only free is reported.
      id = R.id.bank_txt;
      TextView bankTxt = ViewBindings.findChildViewById(rootView, id);
      if (bankTxt == null) {
        break missingId;
      }

      id = R.id.free;
      RadioButton free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.paid;
      RadioButton paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.radiogrp;
      RadioGroup radiogrp = ViewBindings.findChildViewById(rootView, id);
      if (radiogrp == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // all five views exist.
      return new FragmentTopInBankChargeBinding((RelativeLayout) rootView, bankTxt, free, paid,
          radiogrp, rc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
