/*
 * Gives typed access to the views of the fragment_csf_topin layout, so callers do not need
 * repeated id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by id and only then calls the private
 * constructor. getRoot returns the outer LinearLayout for the fragment to display. An instance
 * therefore exists only when all eight child views were found, because bind throws otherwise.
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

import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentCsfTopinBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button csftopinActionBtn;

  @NonNull
  public final LinearLayout csftopinSerachlay;

  @NonNull
  public final TextInputEditText csftopinTopinamountInput;

  @NonNull
  public final TextInputEditText csftopinTopinremarksInput;

  @NonNull
  public final TextView csftopinUserAvailBal;

  @NonNull
  public final SearchableSpinner csftopinUserSelector;

  @NonNull
  public final LinearLayout csftopinUsertypeLay;

  @NonNull
  public final TextView heading;

  /**
   * Private, so every instance comes from bind with each view already resolved and non-null.
   */
  private FragmentCsfTopinBinding(@NonNull LinearLayout rootView,
      @NonNull Button csftopinActionBtn, @NonNull LinearLayout csftopinSerachlay,
      @NonNull TextInputEditText csftopinTopinamountInput,
      @NonNull TextInputEditText csftopinTopinremarksInput,
      @NonNull TextView csftopinUserAvailBal, @NonNull SearchableSpinner csftopinUserSelector,
      @NonNull LinearLayout csftopinUsertypeLay, @NonNull TextView heading) {
    this.rootView = rootView;
    this.csftopinActionBtn = csftopinActionBtn;
    this.csftopinSerachlay = csftopinSerachlay;
    this.csftopinTopinamountInput = csftopinTopinamountInput;
    this.csftopinTopinremarksInput = csftopinTopinremarksInput;
    this.csftopinUserAvailBal = csftopinUserAvailBal;
    this.csftopinUserSelector = csftopinUserSelector;
    this.csftopinUsertypeLay = csftopinUsertypeLay;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsfTopinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is left detached and no parent layout params are
    // applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsfTopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually below, so the returned
    // value is the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_csf_topin, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsfTopinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id naming the first
    // missing view. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.csftopin_action_btn;
      Button csftopinActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (csftopinActionBtn == null) {
        break missingId;
      }

      id = R.id.csftopin_serachlay;
      LinearLayout csftopinSerachlay = ViewBindings.findChildViewById(rootView, id);
      if (csftopinSerachlay == null) {
        break missingId;
      }

      id = R.id.csftopin_topinamount_input;
      TextInputEditText csftopinTopinamountInput = ViewBindings.findChildViewById(rootView, id);
      if (csftopinTopinamountInput == null) {
        break missingId;
      }

      id = R.id.csftopin_topinremarks_input;
      TextInputEditText csftopinTopinremarksInput = ViewBindings.findChildViewById(rootView, id);
      if (csftopinTopinremarksInput == null) {
        break missingId;
      }

      id = R.id.csftopin_user_avail_bal;
      TextView csftopinUserAvailBal = ViewBindings.findChildViewById(rootView, id);
      if (csftopinUserAvailBal == null) {
        break missingId;
      }

      id = R.id.csftopin_user_selector;
      SearchableSpinner csftopinUserSelector = ViewBindings.findChildViewById(rootView, id);
      if (csftopinUserSelector == null) {
        break missingId;
      }

      id = R.id.csftopin_usertype_lay;
      LinearLayout csftopinUsertypeLay = ViewBindings.findChildViewById(rootView, id);
      if (csftopinUsertypeLay == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // raises a ClassCastException here.
      return new FragmentCsfTopinBinding((LinearLayout) rootView, csftopinActionBtn,
          csftopinSerachlay, csftopinTopinamountInput, csftopinTopinremarksInput,
          csftopinUserAvailBal, csftopinUserSelector, csftopinUsertypeLay, heading);
    }
    // Converts the numeric id into its resource name, for example package:id/heading, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
