/*
 * Binds the fragment_fincare_new_account layout to four typed fields: a button, two text-input
 * edit fields and a heading text. inflate builds the view tree and delegates to bind, which looks
 * up each child by ID and creates the binding only when all four exist.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

public final class FragmentFincareNewAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final TextInputEditText customerMobile;

  @NonNull
  public final TextInputEditText customerName;

  @NonNull
  public final TextView heading;

  private FragmentFincareNewAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button apply,
      @NonNull TextInputEditText customerMobile, @NonNull TextInputEditText customerName,
      @NonNull TextView heading) {
    this.rootView = rootView;
    this.apply = apply;
    this.customerMobile = customerMobile;
    this.customerName = customerName;
    this.heading = heading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFincareNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-derived layout params, so the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFincareNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the new root rather than the parent; attachment
    // happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fincare_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFincareNewAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The lookup order apply, customerMobile, customerName, heading decides which ID is reported
    // when several are absent, since the first failure breaks out with id set to it.
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.customerMobile;
      TextInputEditText customerMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextInputEditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The cast makes bind fail with ClassCastException, not NullPointerException, if the
      // layout's top-level view is not a RelativeLayout.
      return new FragmentFincareNewAccountBinding((RelativeLayout) rootView, apply, customerMobile,
          customerName, heading);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; an absent heading,
    // for example, yields a message ending in id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
