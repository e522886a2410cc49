/*
 * Inflates the fragment_channeltopin layout and gathers its 10 required views (an action button,
 * amount and remarks inputs with their layouts, a balance label, a SearchableSpinner selector, two
 * containers and a heading) into one object. Control always runs inflate, then bind, then the
 * private constructor. bind throws at the first required view it cannot find, so every field of a
 * returned binding is set. The class keeps only these final references and the LinearLayout root
 * that getRoot returns.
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
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentChanneltopinBinding implements ViewBinding {
  /**
   * The root given to bind, held as a LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the fields after it, this is set once by the constructor; it is a plain Button, so the
   * view found for channeltopin_action_btn must be a Button or one of its subclasses.
   */
  @NonNull
  public final Button channeltopinActionBtn;

  @NonNull
  public final LinearLayout channeltopinSerachlay;

  @NonNull
  public final TextInputEditText channeltopinTopinamountInput;

  @NonNull
  public final TextInputLayout channeltopinTopinamountInputLay;

  @NonNull
  public final TextInputEditText channeltopinTopinremarksInput;

  @NonNull
  public final TextInputLayout channeltopinTopinremarksInputLay;

  @NonNull
  public final TextView channeltopinUserAvailBal;

  @NonNull
  public final SearchableSpinner channeltopinUserSelector;

  @NonNull
  public final LinearLayout channeltopinUsertypeLay;

  @NonNull
  public final TextView heading;

  /**
   * Private, so bind is the only creator; the constructor assigns fields without checks and relies
   * on bind for non-null views in this order.
   */
  private FragmentChanneltopinBinding(@NonNull LinearLayout rootView,
      @NonNull Button channeltopinActionBtn, @NonNull LinearLayout channeltopinSerachlay,
      @NonNull TextInputEditText channeltopinTopinamountInput,
      @NonNull TextInputLayout channeltopinTopinamountInputLay,
      @NonNull TextInputEditText channeltopinTopinremarksInput,
      @NonNull TextInputLayout channeltopinTopinremarksInputLay,
      @NonNull TextView channeltopinUserAvailBal,
      @NonNull SearchableSpinner channeltopinUserSelector,
      @NonNull LinearLayout channeltopinUsertypeLay, @NonNull TextView heading) {
    this.rootView = rootView;
    this.channeltopinActionBtn = channeltopinActionBtn;
    this.channeltopinSerachlay = channeltopinSerachlay;
    this.channeltopinTopinamountInput = channeltopinTopinamountInput;
    this.channeltopinTopinamountInputLay = channeltopinTopinamountInputLay;
    this.channeltopinTopinremarksInput = channeltopinTopinremarksInput;
    this.channeltopinTopinremarksInputLay = channeltopinTopinremarksInputLay;
    this.channeltopinUserAvailBal = channeltopinUserAvailBal;
    this.channeltopinUserSelector = channeltopinUserSelector;
    this.channeltopinUsertypeLay = channeltopinUsertypeLay;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChanneltopinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChanneltopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent's layout params while returning the
    // root itself for bind.
    View root = inflater.inflate(R.layout.fragment_channeltopin, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in turn and reports the first missing one. For example, if the
   * action button and channeltopin_serachlay exist but channeltopin_topinamount_input does not, id
   * holds that input's id at the break and its name appears in the exception.
   */
  @NonNull
  public static FragmentChanneltopinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Searches the root's children and their subtrees, not the root itself, and yields null when
      // rootView is not a ViewGroup.
      id = R.id.channeltopin_action_btn;
      Button channeltopinActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (channeltopinActionBtn == null) {
        break missingId;
      }

      id = R.id.channeltopin_serachlay;
      LinearLayout channeltopinSerachlay = ViewBindings.findChildViewById(rootView, id);
      if (channeltopinSerachlay == null) {
        break missingId;
      }

      id = R.id.channeltopin_topinamount_input;
      TextInputEditText channeltopinTopinamountInput = ViewBindings.findChildViewById(rootView, id);
      if (channeltopinTopinamountInput == null) {
        break missingId;
      }

      id = R.id.channeltopin_topinamount_input_lay;
      TextInputLayout channeltopinTopinamountInputLay = ViewBindings.findChildViewById(rootView, id);
      if (channeltopinTopinamountInputLay == null) {
        break missingId;
      }

      id = R.id.channeltopin_topinremarks_input;
      TextInputEditText channeltopinTopinremarksInput = ViewBindings.findChildViewById(rootView, id);
      if (channeltopinTopinremarksInput == null) {
        break missingId;
      }

      id = R.id.channeltopin_topinremarks_input_lay;
      TextInputLayout channeltopinTopinremarksInputLay = ViewBindings.findChildViewById(rootView, id);
      if (channeltopinTopinremarksInputLay == null) {
        break missingId;
      }

      id = R.id.channeltopin_user_avail_bal;
      TextView channeltopinUserAvailBal = ViewBindings.findChildViewById(rootView, id);
      if (channeltopinUserAvailBal == null) {
        break missingId;
      }

      id = R.id.channeltopin_user_selector;
      // The result is cast on assignment, so a view with this id that is not a SearchableSpinner
      // throws ClassCastException instead of taking the missing-view path.
      SearchableSpinner channeltopinUserSelector = ViewBindings.findChildViewById(rootView, id);
      if (channeltopinUserSelector == null) {
        break missingId;
      }

      id = R.id.channeltopin_usertype_lay;
      LinearLayout channeltopinUsertypeLay = ViewBindings.findChildViewById(rootView, id);
      if (channeltopinUsertypeLay == null) {
        break missingId;
      }

      // The search is scoped to rootView, so a heading id used by other layouts does not clash
      // here.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. Several arguments share a type, so
      // their order must match the constructor.
      return new FragmentChanneltopinBinding((LinearLayout) rootView, channeltopinActionBtn,
          channeltopinSerachlay, channeltopinTopinamountInput, channeltopinTopinamountInputLay,
          channeltopinTopinremarksInput, channeltopinTopinremarksInputLay, channeltopinUserAvailBal,
          channeltopinUserSelector, channeltopinUsertypeLay, heading);
    }
    // Reached only by a break, with id set to the first absent view; its full package:type/entry
    // name is built here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
