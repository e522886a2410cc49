/*
 * Wraps the views of the fragment_aepsnsdl_onus layout in one object with a typed, final field per
 * child view, so callers need not look views up by id themselves. Either inflate method builds the
 * view tree from that layout and passes its root to bind; a caller that already has the tree calls
 * bind directly. bind resolves every child by id in a fixed order and stops at the first one that
 * is absent, reporting it by resource name. Only then does it call the private constructor, so a
 * returned binding never holds a null view. getRoot hands back the root that bind received.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Instances come only from bind, because the constructor is private, and every field is set once
 * there and never changes.
 */
public final class FragmentAepsnsdlOnusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aadharpayNewTransactionicon;

  @NonNull
  public final TextInputEditText aepsNsdlOnusAadharNumberInput;

  @NonNull
  public final TextInputLayout aepsNsdlOnusAmount;

  @NonNull
  public final TextInputEditText aepsNsdlOnusAmountInput;

  @NonNull
  public final MaterialButton aepsNsdlOnusClose;

  @NonNull
  public final MaterialButton aepsNsdlOnusClose1;

  @NonNull
  public final SearchableSpinner aepsNsdlOnusDeviceType;

  @NonNull
  public final TextInputEditText aepsNsdlOnusEmailInput;

  @NonNull
  public final ImageView aepsNsdlOnusFingerScan;

  @NonNull
  public final MaterialButton aepsNsdlOnusGenerateOtp;

  @NonNull
  public final TextInputEditText aepsNsdlOnusIfscCodeInput;

  @NonNull
  public final TextInputEditText aepsNsdlOnusMobileNoInput;

  @NonNull
  public final TextInputLayout aepsNsdlOnusOtpContainer;

  @NonNull
  public final TextInputEditText aepsNsdlOnusOtpInput;

  @NonNull
  public final ImageView aepsNsdlOnusSelectBankTypeIv;

  @NonNull
  public final SearchableSpinner aepsNsdlOnusSelectbanktype;

  @NonNull
  public final MaterialButton aepsNsdlOnusSubmit;

  @NonNull
  public final TextInputEditText aepsNsdlOnusTxnMobileNoInput;

  @NonNull
  public final SearchableSpinner aepsNsdlOnusTxnType;

  @NonNull
  public final MaterialButton aepsNsdlOnusVerifyOtp;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Unlike the other fields, this is not found by id: bind casts rootView itself, so it is always
   * the root and has no missing-view check.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView nsdlOffus;

  @NonNull
  public final TextView nsdlOnus;

  @NonNull
  public final CardView nsdlOnusTxnContainer;

  @NonNull
  public final TextInputLayout nsdlonusEmailContainer;

  @NonNull
  public final ScrollView nsdlonusSv;

  @NonNull
  public final CardView nsdlonusVerifcationContainer;

  @NonNull
  public final TextView viewPlans;

  @NonNull
  public final ImageView yesbankaepsTxntypeIv;

  /**
   * Called only from bind, after every lookup has succeeded. Many parameters share a type (nine
   * TextInputEditText or TextInputLayout, five MaterialButton), so reordering arguments here or in
   * the call in bind would still compile but would attach each field to the wrong view.
   */
  private FragmentAepsnsdlOnusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aadharpayNewTransactionicon,
      @NonNull TextInputEditText aepsNsdlOnusAadharNumberInput,
      @NonNull TextInputLayout aepsNsdlOnusAmount,
      @NonNull TextInputEditText aepsNsdlOnusAmountInput,
      @NonNull MaterialButton aepsNsdlOnusClose, @NonNull MaterialButton aepsNsdlOnusClose1,
      @NonNull SearchableSpinner aepsNsdlOnusDeviceType,
      @NonNull TextInputEditText aepsNsdlOnusEmailInput, @NonNull ImageView aepsNsdlOnusFingerScan,
      @NonNull MaterialButton aepsNsdlOnusGenerateOtp,
      @NonNull TextInputEditText aepsNsdlOnusIfscCodeInput,
      @NonNull TextInputEditText aepsNsdlOnusMobileNoInput,
      @NonNull TextInputLayout aepsNsdlOnusOtpContainer,
      @NonNull TextInputEditText aepsNsdlOnusOtpInput,
      @NonNull ImageView aepsNsdlOnusSelectBankTypeIv,
      @NonNull SearchableSpinner aepsNsdlOnusSelectbanktype,
      @NonNull MaterialButton aepsNsdlOnusSubmit,
      @NonNull TextInputEditText aepsNsdlOnusTxnMobileNoInput,
      @NonNull SearchableSpinner aepsNsdlOnusTxnType,
      @NonNull MaterialButton aepsNsdlOnusVerifyOtp, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout main, @NonNull TextView nsdlOffus, @NonNull TextView nsdlOnus,
      @NonNull CardView nsdlOnusTxnContainer, @NonNull TextInputLayout nsdlonusEmailContainer,
      @NonNull ScrollView nsdlonusSv, @NonNull CardView nsdlonusVerifcationContainer,
      @NonNull TextView viewPlans, @NonNull ImageView yesbankaepsTxntypeIv) {
    this.rootView = rootView;
    this.aadharpayNewTransactionicon = aadharpayNewTransactionicon;
    this.aepsNsdlOnusAadharNumberInput = aepsNsdlOnusAadharNumberInput;
    this.aepsNsdlOnusAmount = aepsNsdlOnusAmount;
    this.aepsNsdlOnusAmountInput = aepsNsdlOnusAmountInput;
    this.aepsNsdlOnusClose = aepsNsdlOnusClose;
    this.aepsNsdlOnusClose1 = aepsNsdlOnusClose1;
    this.aepsNsdlOnusDeviceType = aepsNsdlOnusDeviceType;
    this.aepsNsdlOnusEmailInput = aepsNsdlOnusEmailInput;
    this.aepsNsdlOnusFingerScan = aepsNsdlOnusFingerScan;
    this.aepsNsdlOnusGenerateOtp = aepsNsdlOnusGenerateOtp;
    this.aepsNsdlOnusIfscCodeInput = aepsNsdlOnusIfscCodeInput;
    this.aepsNsdlOnusMobileNoInput = aepsNsdlOnusMobileNoInput;
    this.aepsNsdlOnusOtpContainer = aepsNsdlOnusOtpContainer;
    this.aepsNsdlOnusOtpInput = aepsNsdlOnusOtpInput;
    this.aepsNsdlOnusSelectBankTypeIv = aepsNsdlOnusSelectBankTypeIv;
    this.aepsNsdlOnusSelectbanktype = aepsNsdlOnusSelectbanktype;
    this.aepsNsdlOnusSubmit = aepsNsdlOnusSubmit;
    this.aepsNsdlOnusTxnMobileNoInput = aepsNsdlOnusTxnMobileNoInput;
    this.aepsNsdlOnusTxnType = aepsNsdlOnusTxnType;
    this.aepsNsdlOnusVerifyOtp = aepsNsdlOnusVerifyOtp;
    this.llMain = llMain;
    this.main = main;
    this.nsdlOffus = nsdlOffus;
    this.nsdlOnus = nsdlOnus;
    this.nsdlOnusTxnContainer = nsdlOnusTxnContainer;
    this.nsdlonusEmailContainer = nsdlonusEmailContainer;
    this.nsdlonusSv = nsdlonusSv;
    this.nsdlonusVerifcationContainer = nsdlonusVerifcationContainer;
    this.viewPlans = viewPlans;
    this.yesbankaepsTxntypeIv = yesbankaepsTxntypeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; it is the view bind was given, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentAepsnsdlOnusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the new tree is not attached anywhere and its root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAepsnsdlOnusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; bind then works on that root. Attaching, when asked, happens in a separate step.
    View root = inflater.inflate(R.layout.fragment_aepsnsdl_onus, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so a missing child fails here even though the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout. Each child is searched for by
   * ViewBindings.findChildViewById below rootView, not in the whole window, so views elsewhere in
   * the hierarchy with the same ids are never picked up.
   */
  @NonNull
  public static FragmentAepsnsdlOnusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup fails id still names that view;
      // setting it after the lookup would make the message report the previously found view
      // instead.
      id = R.id.aadharpayNew_transactionicon;
      // The lookup result is assigned to the declared field type, so a view that has this id but
      // another class fails with a ClassCastException rather than with the missing-view message.
      ImageView aadharpayNewTransactionicon = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewTransactionicon == null) {
        break missingId;
      }

      // Trace: if the first ten lookups succeed and no view with R.id.aepsNsdlOnus_ifscCode_input
      // exists, id holds that id at the break, the lookups after it are skipped, and the exception
      // names that view.
      id = R.id.aepsNsdlOnus_aadharNumber_input;
      TextInputEditText aepsNsdlOnusAadharNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusAadharNumberInput == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_amount;
      TextInputLayout aepsNsdlOnusAmount = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusAmount == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_amount_input;
      TextInputEditText aepsNsdlOnusAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusAmountInput == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_close;
      MaterialButton aepsNsdlOnusClose = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusClose == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_close1;
      MaterialButton aepsNsdlOnusClose1 = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusClose1 == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_deviceType;
      SearchableSpinner aepsNsdlOnusDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusDeviceType == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_email_input;
      TextInputEditText aepsNsdlOnusEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusEmailInput == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_fingerScan;
      ImageView aepsNsdlOnusFingerScan = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusFingerScan == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_generateOtp;
      MaterialButton aepsNsdlOnusGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusGenerateOtp == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_ifscCode_input;
      TextInputEditText aepsNsdlOnusIfscCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusIfscCodeInput == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_mobileNo_input;
      TextInputEditText aepsNsdlOnusMobileNoInput = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusMobileNoInput == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_otpContainer;
      TextInputLayout aepsNsdlOnusOtpContainer = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusOtpContainer == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_otp_input;
      TextInputEditText aepsNsdlOnusOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusOtpInput == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_selectBankType_iv;
      ImageView aepsNsdlOnusSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_selectbanktype;
      SearchableSpinner aepsNsdlOnusSelectbanktype = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusSelectbanktype == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_submit;
      MaterialButton aepsNsdlOnusSubmit = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusSubmit == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_txnMobileNo_input;
      TextInputEditText aepsNsdlOnusTxnMobileNoInput = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusTxnMobileNoInput == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_txnType;
      SearchableSpinner aepsNsdlOnusTxnType = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusTxnType == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_verifyOtp;
      MaterialButton aepsNsdlOnusVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusVerifyOtp == null) {
        break missingId;
      }

      // The lookups follow the order of the constructor's parameters; this order decides which
      // view is reported when several are absent, because only the first missing one is named.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // No id is set here, because the root is not searched for. A root that is not a
      // RelativeLayout throws ClassCastException at this point, but only after all earlier lookups
      // have succeeded; an earlier missing view is reported first.
      RelativeLayout main = (RelativeLayout) rootView;

      // Lookups resume after the cast, and id again tracks the view currently being searched for.
      id = R.id.nsdl_offus;
      TextView nsdlOffus = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffus == null) {
        break missingId;
      }

      id = R.id.nsdl_onus;
      TextView nsdlOnus = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOnus == null) {
        break missingId;
      }

      id = R.id.nsdlOnus_txnContainer;
      CardView nsdlOnusTxnContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOnusTxnContainer == null) {
        break missingId;
      }

      id = R.id.nsdlonus_emailContainer;
      TextInputLayout nsdlonusEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsdlonusEmailContainer == null) {
        break missingId;
      }

      id = R.id.nsdlonus_sv;
      ScrollView nsdlonusSv = ViewBindings.findChildViewById(rootView, id);
      if (nsdlonusSv == null) {
        break missingId;
      }

      // The id is spelled verifcationContainer and must match the layout exactly; a lookup under
      // any other spelling would fail and be reported as missing.
      id = R.id.nsdlonus_verifcationContainer;
      CardView nsdlonusVerifcationContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsdlonusVerifcationContainer == null) {
        break missingId;
      }

      id = R.id.view_plans;
      TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // Last lookup. If this view is absent, every other view was present, and the message names
      // only this one.
      id = R.id.yesbankaeps_txntype_iv;
      ImageView yesbankaepsTxntypeIv = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntypeIv == null) {
        break missingId;
      }

      // Reached only if every lookup found its view. rootView is passed twice, as the root and as
      // main, so getRoot() and main are the same object.
      return new FragmentAepsnsdlOnusBinding((RelativeLayout) rootView,
          aadharpayNewTransactionicon, aepsNsdlOnusAadharNumberInput, aepsNsdlOnusAmount,
          aepsNsdlOnusAmountInput, aepsNsdlOnusClose, aepsNsdlOnusClose1, aepsNsdlOnusDeviceType,
          aepsNsdlOnusEmailInput, aepsNsdlOnusFingerScan, aepsNsdlOnusGenerateOtp,
          aepsNsdlOnusIfscCodeInput, aepsNsdlOnusMobileNoInput, aepsNsdlOnusOtpContainer,
          aepsNsdlOnusOtpInput, aepsNsdlOnusSelectBankTypeIv, aepsNsdlOnusSelectbanktype,
          aepsNsdlOnusSubmit, aepsNsdlOnusTxnMobileNoInput, aepsNsdlOnusTxnType,
          aepsNsdlOnusVerifyOtp, llMain, main, nsdlOffus, nsdlOnus, nsdlOnusTxnContainer,
          nsdlonusEmailContainer, nsdlonusSv, nsdlonusVerifcationContainer, viewPlans,
          yesbankaepsTxntypeIv);
    }
    // id holds the id of the first missing view, because the block is left by break right after
    // that lookup. getResourceName turns it into the package:type/entry form, so a missing
    // R.id.view_plans gives a message ending in id/view_plans.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view reaches the caller as a NullPointerException
    // carrying the view's resource name, not as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
