/*
 * Wraps the fragment_money_transfer_selection layout and exposes its required children as final
 * fields. Both inflate overloads end in bind, which looks up each id under the root and, for v1 to
 * v9 and yesSor, passes the found view to DmtItemBinding.bind. bind builds the binding only when
 * every lookup succeeds. If any lookup fails, it throws a NullPointerException naming the first
 * missing id. The root has to be a LinearLayout, because bind casts it to that type.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * assigned exactly once there.
 */
public final class FragmentMoneyTransferSelectionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout to match the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * v1 through v9 and yesSor each hold the DmtItemBinding that bind builds from the child with the
   * matching id, not the raw view itself.
   */
  @NonNull
  public final DmtItemBinding v1;

  @NonNull
  public final DmtItemBinding v2;

  @NonNull
  public final DmtItemBinding v3;

  @NonNull
  public final DmtItemBinding v4;

  @NonNull
  public final DmtItemBinding v5;

  @NonNull
  public final DmtItemBinding v6;

  @NonNull
  public final DmtItemBinding v7;

  @NonNull
  public final DmtItemBinding v8;

  @NonNull
  public final DmtItemBinding v9;

  @NonNull
  public final DmtItemBinding yesSor;

  private FragmentMoneyTransferSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull DmtItemBinding v1, @NonNull DmtItemBinding v2,
      @NonNull DmtItemBinding v3, @NonNull DmtItemBinding v4, @NonNull DmtItemBinding v5,
      @NonNull DmtItemBinding v6, @NonNull DmtItemBinding v7, @NonNull DmtItemBinding v8,
      @NonNull DmtItemBinding v9, @NonNull DmtItemBinding yesSor) {
    this.rootView = rootView;
    this.container = container;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
    this.yesSor = yesSor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyTransferSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // root stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyTransferSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below, so the
    // parent only supplies layout params here; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_money_transfer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyTransferSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    // Ids are tried in alphabetical order of their names: container, then v1 to v9, then yes_sor.
    // The first null breaks out of the labelled block past the constructor call. For example, with
    // v3 and v7 both absent, the message names only v3.
    missingId: {
      id = R.id.container;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      View v1;
      id = R.id.v1;
      v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      // Each child is bound as soon as it is found, so a missing id later in the order still
      // throws after the earlier DmtItemBinding.bind calls have already run.
      DmtItemBinding binding_v1 = DmtItemBinding.bind(v1);

      View v2;
      id = R.id.v2;
      v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      DmtItemBinding binding_v2 = DmtItemBinding.bind(v2);

      View v3;
      id = R.id.v3;
      v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      DmtItemBinding binding_v3 = DmtItemBinding.bind(v3);

      View v4;
      id = R.id.v4;
      v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      DmtItemBinding binding_v4 = DmtItemBinding.bind(v4);

      View v5;
      id = R.id.v5;
      v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      DmtItemBinding binding_v5 = DmtItemBinding.bind(v5);

      View v6;
      id = R.id.v6;
      v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      DmtItemBinding binding_v6 = DmtItemBinding.bind(v6);

      View v7;
      id = R.id.v7;
      v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      DmtItemBinding binding_v7 = DmtItemBinding.bind(v7);

      View v8;
      id = R.id.v8;
      v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      DmtItemBinding binding_v8 = DmtItemBinding.bind(v8);

      View v9;
      id = R.id.v9;
      v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      DmtItemBinding binding_v9 = DmtItemBinding.bind(v9);

      View yesSor;
      id = R.id.yes_sor;
      yesSor = ViewBindings.findChildViewById(rootView, id);
      if (yesSor == null) {
        break missingId;
      }
      DmtItemBinding binding_yesSor = DmtItemBinding.bind(yesSor);

      // The cast assumes the layout's root element is a LinearLayout; any other root class fails
      // here with a ClassCastException instead of the missing-view message.
      return new FragmentMoneyTransferSelectionBinding((LinearLayout) rootView, container2,
          binding_v1, binding_v2, binding_v3, binding_v4, binding_v5, binding_v6, binding_v7,
          binding_v8, binding_v9, binding_yesSor);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as one
    // ending in id/v3, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
