/*
 * Holds typed references to the views of the fragment_goldloanaddnewdetails layout, so callers can
 * reach its inputs, selectors and containers without their own lookups. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up the twenty-one child views by id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * On success the private constructor stores the root, cast to ScrollView, and each child in a
 * final field, so a built binding never changes which views it points at.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/** Typed handles for the views of R.layout.fragment_goldloanaddnewdetails. */
public final class FragmentGoldloanaddnewdetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind only casts it and does not look it up
   * by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is set once by the constructor from bind's lookups. None is null in a built
   * binding, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final EditText goldloanAddressInput;

  @NonNull
  public final EditText goldloanAlternatemobileInput;

  @NonNull
  public final TextView goldloanCspidValuetv;

  @NonNull
  public final AppCompatSpinner goldloanLeadtypeSelector;

  @NonNull
  public final EditText goldloanLoanamountInput;

  @NonNull
  public final AppCompatSpinner goldloanLoantypeSelector;

  @NonNull
  public final EditText goldloanMobileInput;

  @NonNull
  public final EditText goldloanNameInput;

  @NonNull
  public final AppCompatSpinner goldloanNameprefixSelector;

  @NonNull
  public final EditText goldloanOtpInput;

  @NonNull
  public final EditText goldloanPincodeInput;

  @NonNull
  public final EditText goldloanRemarksInput;

  @NonNull
  public final LinearLayout goldloanRequiredfieldRl;

  @NonNull
  public final TextView goldloanSendotpTitletv;

  @NonNull
  public final RadioGroup goldloanServices;

  @NonNull
  public final TextView goldloanSubmitTitletv;

  @NonNull
  public final LinearLayout otpContainer;

  @NonNull
  public final AppCompatSpinner selectArea;

  @NonNull
  public final AppCompatSpinner selectCity;

  @NonNull
  public final AppCompatSpinner selectDistrict;

  @NonNull
  public final AppCompatSpinner selectState;

  /**
   * Private, so instances come only from bind. Many parameters share a type (nine EditText, seven
   * AppCompatSpinner), so the argument order in bind must match this list exactly. A swap would
   * still compile but would point fields at the wrong views.
   */
  private FragmentGoldloanaddnewdetailsBinding(@NonNull ScrollView rootView, @NonNull EditText goldloanAddressInput, @NonNull EditText goldloanAlternatemobileInput, @NonNull TextView goldloanCspidValuetv, @NonNull AppCompatSpinner goldloanLeadtypeSelector, @NonNull EditText goldloanLoanamountInput, @NonNull AppCompatSpinner goldloanLoantypeSelector, @NonNull EditText goldloanMobileInput, @NonNull EditText goldloanNameInput, @NonNull AppCompatSpinner goldloanNameprefixSelector, @NonNull EditText goldloanOtpInput, @NonNull EditText goldloanPincodeInput, @NonNull EditText goldloanRemarksInput, @NonNull LinearLayout goldloanRequiredfieldRl, @NonNull TextView goldloanSendotpTitletv, @NonNull RadioGroup goldloanServices, @NonNull TextView goldloanSubmitTitletv, @NonNull LinearLayout otpContainer, @NonNull AppCompatSpinner selectArea, @NonNull AppCompatSpinner selectCity, @NonNull AppCompatSpinner selectDistrict, @NonNull AppCompatSpinner selectState) {
    this.rootView = rootView;
    this.goldloanAddressInput = goldloanAddressInput;
    this.goldloanAlternatemobileInput = goldloanAlternatemobileInput;
    this.goldloanCspidValuetv = goldloanCspidValuetv;
    this.goldloanLeadtypeSelector = goldloanLeadtypeSelector;
    this.goldloanLoanamountInput = goldloanLoanamountInput;
    this.goldloanLoantypeSelector = goldloanLoantypeSelector;
    this.goldloanMobileInput = goldloanMobileInput;
    this.goldloanNameInput = goldloanNameInput;
    this.goldloanNameprefixSelector = goldloanNameprefixSelector;
    this.goldloanOtpInput = goldloanOtpInput;
    this.goldloanPincodeInput = goldloanPincodeInput;
    this.goldloanRemarksInput = goldloanRemarksInput;
    this.goldloanRequiredfieldRl = goldloanRequiredfieldRl;
    this.goldloanSendotpTitletv = goldloanSendotpTitletv;
    this.goldloanServices = goldloanServices;
    this.goldloanSubmitTitletv = goldloanSubmitTitletv;
    this.otpContainer = otpContainer;
    this.selectArea = selectArea;
    this.selectCity = selectCity;
    this.selectDistrict = selectDistrict;
    this.selectState = selectState;
  }

  /**
   * Typed as ScrollView rather than View, so callers get the root without a cast. It is the same
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static FragmentGoldloanaddnewdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root's layout attributes
   * become params of the parent's kind without adding it. addView then attaches it only when
   * asked. When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentGoldloanaddnewdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goldloanaddnewdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works for a root inflated elsewhere, but that root must be a ScrollView for the cast
   * before construction.
   */
  @NonNull
  public static FragmentGoldloanaddnewdetailsBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Every break leaves this labelled block and skips the return, landing on the throw below.
    // Only passing all twenty-one checks reaches the constructor.
    missingId: {
      id = R.id.goldloan_address_input;
      // ViewBindings.findChildViewById searches the views beneath rootView and gives null when no
      // view has the id.
      EditText goldloanAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (goldloanAddressInput == null) {
        break missingId;
      }

      id = R.id.goldloan_alternatemobile_input;
      EditText goldloanAlternatemobileInput = ViewBindings.findChildViewById(rootView, id);
      if (goldloanAlternatemobileInput == null) {
        break missingId;
      }

      id = R.id.goldloan_cspid_valuetv;
      TextView goldloanCspidValuetv = ViewBindings.findChildViewById(rootView, id);
      if (goldloanCspidValuetv == null) {
        break missingId;
      }

      id = R.id.goldloan_leadtype_selector;
      AppCompatSpinner goldloanLeadtypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (goldloanLeadtypeSelector == null) {
        break missingId;
      }

      id = R.id.goldloan_loanamount_input;
      EditText goldloanLoanamountInput = ViewBindings.findChildViewById(rootView, id);
      if (goldloanLoanamountInput == null) {
        break missingId;
      }

      id = R.id.goldloan_loantype_selector;
      AppCompatSpinner goldloanLoantypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (goldloanLoantypeSelector == null) {
        break missingId;
      }

      id = R.id.goldloan_mobile_input;
      EditText goldloanMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (goldloanMobileInput == null) {
        break missingId;
      }

      id = R.id.goldloan_name_input;
      EditText goldloanNameInput = ViewBindings.findChildViewById(rootView, id);
      if (goldloanNameInput == null) {
        break missingId;
      }

      id = R.id.goldloan_nameprefix_selector;
      AppCompatSpinner goldloanNameprefixSelector = ViewBindings.findChildViewById(rootView, id);
      if (goldloanNameprefixSelector == null) {
        break missingId;
      }

      // For example, if the layout lacks goldloan_otp_input, the nine lookups above succeed, id
      // becomes R.id.goldloan_otp_input, and the break means the pincode through selectState
      // lookups never run.
      id = R.id.goldloan_otp_input;
      EditText goldloanOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (goldloanOtpInput == null) {
        break missingId;
      }

      id = R.id.goldloan_pincode_input;
      EditText goldloanPincodeInput = ViewBindings.findChildViewById(rootView, id);
      if (goldloanPincodeInput == null) {
        break missingId;
      }

      id = R.id.goldloan_remarks_input;
      EditText goldloanRemarksInput = ViewBindings.findChildViewById(rootView, id);
      if (goldloanRemarksInput == null) {
        break missingId;
      }

      id = R.id.goldloan_requiredfield_rl;
      LinearLayout goldloanRequiredfieldRl = ViewBindings.findChildViewById(rootView, id);
      if (goldloanRequiredfieldRl == null) {
        break missingId;
      }

      id = R.id.goldloan_sendotp_titletv;
      TextView goldloanSendotpTitletv = ViewBindings.findChildViewById(rootView, id);
      if (goldloanSendotpTitletv == null) {
        break missingId;
      }

      id = R.id.goldloan_services;
      RadioGroup goldloanServices = ViewBindings.findChildViewById(rootView, id);
      if (goldloanServices == null) {
        break missingId;
      }

      id = R.id.goldloan_submit_titletv;
      TextView goldloanSubmitTitletv = ViewBindings.findChildViewById(rootView, id);
      if (goldloanSubmitTitletv == null) {
        break missingId;
      }

      id = R.id.otp_container;
      LinearLayout otpContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpContainer == null) {
        break missingId;
      }

      id = R.id.select_area;
      AppCompatSpinner selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.select_city;
      AppCompatSpinner selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_district;
      AppCompatSpinner selectDistrict = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrict == null) {
        break missingId;
      }

      id = R.id.select_state;
      AppCompatSpinner selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another view type. The argument order
      // mirrors the constructor's parameter list.
      return new FragmentGoldloanaddnewdetailsBinding((ScrollView) rootView, goldloanAddressInput, goldloanAlternatemobileInput, goldloanCspidValuetv, goldloanLeadtypeSelector, goldloanLoanamountInput, goldloanLoantypeSelector, goldloanMobileInput, goldloanNameInput, goldloanNameprefixSelector, goldloanOtpInput, goldloanPincodeInput, goldloanRemarksInput, goldloanRequiredfieldRl, goldloanSendotpTitletv, goldloanServices, goldloanSubmitTitletv, otpContainer, selectArea, selectCity, selectDistrict, selectState);
    }
    // getResourceName turns the int id into its "package:id/name" text, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing, and a layout missing a view
    // fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
