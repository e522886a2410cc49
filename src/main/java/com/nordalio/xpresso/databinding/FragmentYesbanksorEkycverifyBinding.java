/*
 * Binds the layout R.layout.fragment_yesbanksor_ekycverify, whose root is a NestedScrollView, to
 * typed fields for its text inputs, radio buttons, spinner and labels. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up each child by ID in declaration
 * order and throws on the first one missing. One field, yesdmtScroll, is not a child at all: bind
 * sets it to the root view, so it and getRoot return the same object. A completed binding is
 * immutable, with every field final and set once.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentYesbanksorEkycverifyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to NestedScrollView; it is also stored as yesdmtScroll.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputLayout selectOperatorParent;

  @NonNull
  public final TextView sorSelectDob;

  @NonNull
  public final TextInputEditText yesbanksorMobileNumberTv;

  @NonNull
  public final TextInputEditText yesbanksorNameInput;

  @NonNull
  public final TextInputLayout yesbsorOtpInput;

  /**
   * Holds the same NestedScrollView as rootView, not a separate child, so a change made through
   * either field affects the one view.
   */
  @NonNull
  public final NestedScrollView yesdmtScroll;

  @NonNull
  public final RadioButton yessorFemaleRadio;

  @NonNull
  public final RadioButton yessorMaleRadio;

  @NonNull
  public final SearchableSpinner yessorNameprefixSelector;

  /**
   * Declared as EditText rather than TextInputEditText, so callers get only the EditText API
   * unless they cast.
   */
  @NonNull
  public final EditText yessorOtpNumberInput;

  @NonNull
  public final EditText yessorPannumberInput;

  @NonNull
  public final RadioGroup yessorSelectGender;

  @NonNull
  public final RelativeLayout yessorSelectdobRl;

  @NonNull
  public final TextView yessorSendOtpTv;

  @NonNull
  public final TextView yessorVerifyTv;

  /**
   * Private; only bind calls it, after every lookup has returned a view, so all parameters are
   * non-null.
   */
  private FragmentYesbanksorEkycverifyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView heading, @NonNull TextInputLayout selectOperatorParent,
      @NonNull TextView sorSelectDob, @NonNull TextInputEditText yesbanksorMobileNumberTv,
      @NonNull TextInputEditText yesbanksorNameInput, @NonNull TextInputLayout yesbsorOtpInput,
      @NonNull NestedScrollView yesdmtScroll, @NonNull RadioButton yessorFemaleRadio,
      @NonNull RadioButton yessorMaleRadio,
      @NonNull SearchableSpinner yessorNameprefixSelector, @NonNull EditText yessorOtpNumberInput,
      @NonNull EditText yessorPannumberInput, @NonNull RadioGroup yessorSelectGender,
      @NonNull RelativeLayout yessorSelectdobRl, @NonNull TextView yessorSendOtpTv,
      @NonNull TextView yessorVerifyTv) {
    this.rootView = rootView;
    this.heading = heading;
    this.selectOperatorParent = selectOperatorParent;
    this.sorSelectDob = sorSelectDob;
    this.yesbanksorMobileNumberTv = yesbanksorMobileNumberTv;
    this.yesbanksorNameInput = yesbanksorNameInput;
    this.yesbsorOtpInput = yesbsorOtpInput;
    this.yesdmtScroll = yesdmtScroll;
    this.yessorFemaleRadio = yessorFemaleRadio;
    this.yessorMaleRadio = yessorMaleRadio;
    this.yessorNameprefixSelector = yessorNameprefixSelector;
    this.yessorOtpNumberInput = yessorOtpNumberInput;
    this.yessorPannumberInput = yessorPannumberInput;
    this.yessorSelectGender = yessorSelectGender;
    this.yessorSelectdobRl = yessorSelectdobRl;
    this.yessorSendOtpTv = yessorSendOtpTv;
    this.yessorVerifyTv = yessorVerifyTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root stays unattached and gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentYesbanksorEkycverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentYesbanksorEkycverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that inflate returns the NestedScrollView root itself,
    // which bind needs; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_yesbanksor_ekycverify, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all fifteen child IDs resolve under rootView and rootView is a
   * NestedScrollView; otherwise it throws.
   */
  @NonNull
  public static FragmentYesbanksorEkycverifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order fixes which ID the exception names when several are absent: the earliest one
      // in this sequence.
      id = R.id.heading;
      // The generic result is cast on assignment; a view of the wrong type under this ID throws
      // ClassCastException, not the missing-ID error.
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.select_operator_parent;
      TextInputLayout selectOperatorParent = ViewBindings.findChildViewById(rootView, id);
      if (selectOperatorParent == null) {
        break missingId;
      }

      id = R.id.sor_select_dob;
      TextView sorSelectDob = ViewBindings.findChildViewById(rootView, id);
      if (sorSelectDob == null) {
        break missingId;
      }

      id = R.id.yesbanksor_mobile_number_tv;
      TextInputEditText yesbanksorMobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (yesbanksorMobileNumberTv == null) {
        break missingId;
      }

      id = R.id.yesbanksor_name_input;
      TextInputEditText yesbanksorNameInput = ViewBindings.findChildViewById(rootView, id);
      if (yesbanksorNameInput == null) {
        break missingId;
      }

      id = R.id.yesbsor_otp_input;
      TextInputLayout yesbsorOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (yesbsorOtpInput == null) {
        break missingId;
      }

      // The root is taken as it is, not searched for, so this step has no null check and cannot
      // break out; if the root is not a NestedScrollView, the ClassCastException here comes before
      // the nine lookups that follow.
      NestedScrollView yesdmtScroll = (NestedScrollView) rootView;

      id = R.id.yessor_female_radio;
      RadioButton yessorFemaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (yessorFemaleRadio == null) {
        break missingId;
      }

      id = R.id.yessor_male_radio;
      RadioButton yessorMaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (yessorMaleRadio == null) {
        break missingId;
      }

      id = R.id.yessor_nameprefix_selector;
      SearchableSpinner yessorNameprefixSelector = ViewBindings.findChildViewById(rootView, id);
      if (yessorNameprefixSelector == null) {
        break missingId;
      }

      id = R.id.yessor_otp_number_input;
      // Assigning to EditText also accepts any subclass, such as TextInputEditText, found under
      // this ID.
      EditText yessorOtpNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (yessorOtpNumberInput == null) {
        break missingId;
      }

      id = R.id.yessor_pannumber_input;
      EditText yessorPannumberInput = ViewBindings.findChildViewById(rootView, id);
      if (yessorPannumberInput == null) {
        break missingId;
      }

      id = R.id.yessor_select_gender;
      RadioGroup yessorSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (yessorSelectGender == null) {
        break missingId;
      }

      id = R.id.yessor_selectdob_rl;
      RelativeLayout yessorSelectdobRl = ViewBindings.findChildViewById(rootView, id);
      if (yessorSelectdobRl == null) {
        break missingId;
      }

      id = R.id.yessor_send_otp_tv;
      TextView yessorSendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (yessorSendOtpTv == null) {
        break missingId;
      }

      id = R.id.yessor_verify_tv;
      TextView yessorVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (yessorVerifyTv == null) {
        break missingId;
      }

      // The root is cast a second time; it is the same object already cast for yesdmtScroll, so
      // this cast cannot fail once that one has succeeded.
      return new FragmentYesbanksorEkycverifyBinding((NestedScrollView) rootView, heading,
          selectOperatorParent, sorSelectDob, yesbanksorMobileNumberTv, yesbanksorNameInput,
          yesbsorOtpInput, yesdmtScroll, yessorFemaleRadio, yessorMaleRadio,
          yessorNameprefixSelector, yessorOtpNumberInput, yessorPannumberInput, yessorSelectGender,
          yessorSelectdobRl, yessorSendOtpTv, yessorVerifyTv);
    }
    // Reached only via a break; id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name, such as one ending in id/yessor_verify_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial escapes: the caller gets either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
