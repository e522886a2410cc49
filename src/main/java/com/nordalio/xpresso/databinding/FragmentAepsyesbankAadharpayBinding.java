/*
 * Holds typed references to the views of the R.layout.fragment_aepsyesbank_aadharpay layout, so
 * callers can use them without looking up IDs themselves. A caller gets an instance from one of
 * the two inflate methods, which inflate the layout and pass its root to bind, or calls bind
 * directly on a view that is already inflated. bind looks up each required child by resource ID
 * and, if every lookup succeeds, passes them all to the private constructor. The constructor
 * stores them in public final fields. If any required view is absent, bind throws a
 * NullPointerException naming the ID it could not find, so a half-filled binding is never
 * returned.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Immutable holder of the layout's root and 41 child views. Every field is final and set once in
 * the constructor, and the only way to obtain an instance is bind, either directly or through
 * inflate.
 */
public final class FragmentAepsyesbankAadharpayBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received and cast. It is kept private and exposed only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Radio group that holds aadharpayAepsAadharNumberRdbtn and aadharpayAepsVirtualIdRdbtn as they
   * are named. Like every field here, it is marked NonNull because bind refuses to build the
   * binding when the lookup fails.
   */
  @NonNull
  public final RadioGroup aadharpayAepsAadharGrp;

  @NonNull
  public final TextInputEditText aadharpayAepsAadharNumberInput;

  @NonNull
  public final MaterialRadioButton aadharpayAepsAadharNumberRdbtn;

  @NonNull
  public final TextInputLayout aadharpayAepsAmount;

  @NonNull
  public final TextInputEditText aadharpayAepsAmountInput;

  /**
   * Group paired with the amount radio buttons declared below (FiveHundred through TenThousand).
   * It is looked up separately from aadharpayAepsAmountInput, so a caller that syncs a checked
   * button into the text field must do that itself.
   */
  @NonNull
  public final RadioGroup aadharpayAepsAmountRdgrp;

  /**
   * Bank choice radio buttons (Bob, Boi, Cbi, Pnb, Sbi, Ubi) are plain fields. Whatever bank value
   * each one maps to is decided by the code that reads this binding, not here.
   */
  @NonNull
  public final MaterialRadioButton aadharpayAepsBob;

  @NonNull
  public final MaterialRadioButton aadharpayAepsBoi;

  @NonNull
  public final MaterialRadioButton aadharpayAepsCbi;

  /**
   * Two device-type views are bound, a SearchableSpinner and an AutoCompleteTextView
   * (aadharpayAepsDeviceTypeNew). Both must be in the layout for bind to succeed, even if only one
   * is shown at a time.
   */
  @NonNull
  public final SearchableSpinner aadharpayAepsDeviceType;

  @NonNull
  public final AutoCompleteTextView aadharpayAepsDeviceTypeNew;

  @NonNull
  public final ImageView aadharpayAepsFingerScan;

  @NonNull
  public final MaterialRadioButton aadharpayAepsFiveHundred;

  @NonNull
  public final MaterialRadioButton aadharpayAepsFiveThousand;

  @NonNull
  public final TextInputEditText aadharpayAepsMobileNoInput;

  @NonNull
  public final MaterialRadioButton aadharpayAepsOneThousand;

  @NonNull
  public final MaterialRadioButton aadharpayAepsPnb;

  @NonNull
  public final MaterialRadioButton aadharpayAepsSbi;

  @NonNull
  public final TextInputLayout aadharpayAepsSelectBankParent;

  @NonNull
  public final ImageView aadharpayAepsSelectBankTypeIv;

  @NonNull
  public final AutoCompleteTextView aadharpayAepsSelectBankTypeNew;

  @NonNull
  public final TextInputLayout aadharpayAepsSelectDeviceParent;

  @NonNull
  public final RadioGroup aadharpayAepsSelectbankGrp;

  /**
   * Same spinner-plus-AutoCompleteTextView pairing as the device type, used for bank type
   * alongside aadharpayAepsSelectBankTypeNew.
   */
  @NonNull
  public final SearchableSpinner aadharpayAepsSelectbanktype;

  @NonNull
  public final MaterialRadioButton aadharpayAepsTenThousand;

  @NonNull
  public final MaterialRadioButton aadharpayAepsThreeThousand;

  @NonNull
  public final MaterialRadioButton aadharpayAepsTwoThousand;

  @NonNull
  public final AutoCompleteTextView aadharpayAepsTxnType1;

  @NonNull
  public final TextInputLayout aadharpayAepsTxnTypeParent;

  @NonNull
  public final MaterialRadioButton aadharpayAepsUbi;

  @NonNull
  public final MaterialRadioButton aadharpayAepsVirtualIdRdbtn;

  @NonNull
  public final ScrollView aadharpaySv;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageView completeTag;

  @NonNull
  public final TextView feeTag;

  @NonNull
  public final TextView highMargin;

  @NonNull
  public final TextView lowMargin;

  @NonNull
  public final ImageView mobilerechargeTransactionicon;

  /**
   * Typed as CardView, so the view with ID mode in the layout must be a CardView or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView mode;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView viewPlans;

  /**
   * Private so that instances exist only after bind has proven every view present. Parameters are
   * in the same order as the field declarations, and bind's call must match that order exactly,
   * because several parameters share a type and a swap would compile silently.
   */
  private FragmentAepsyesbankAadharpayBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup aadharpayAepsAadharGrp,
      @NonNull TextInputEditText aadharpayAepsAadharNumberInput,
      @NonNull MaterialRadioButton aadharpayAepsAadharNumberRdbtn,
      @NonNull TextInputLayout aadharpayAepsAmount,
      @NonNull TextInputEditText aadharpayAepsAmountInput,
      @NonNull RadioGroup aadharpayAepsAmountRdgrp, @NonNull MaterialRadioButton aadharpayAepsBob,
      @NonNull MaterialRadioButton aadharpayAepsBoi, @NonNull MaterialRadioButton aadharpayAepsCbi,
      @NonNull SearchableSpinner aadharpayAepsDeviceType,
      @NonNull AutoCompleteTextView aadharpayAepsDeviceTypeNew,
      @NonNull ImageView aadharpayAepsFingerScan,
      @NonNull MaterialRadioButton aadharpayAepsFiveHundred,
      @NonNull MaterialRadioButton aadharpayAepsFiveThousand,
      @NonNull TextInputEditText aadharpayAepsMobileNoInput,
      @NonNull MaterialRadioButton aadharpayAepsOneThousand,
      @NonNull MaterialRadioButton aadharpayAepsPnb, @NonNull MaterialRadioButton aadharpayAepsSbi,
      @NonNull TextInputLayout aadharpayAepsSelectBankParent,
      @NonNull ImageView aadharpayAepsSelectBankTypeIv,
      @NonNull AutoCompleteTextView aadharpayAepsSelectBankTypeNew,
      @NonNull TextInputLayout aadharpayAepsSelectDeviceParent,
      @NonNull RadioGroup aadharpayAepsSelectbankGrp,
      @NonNull SearchableSpinner aadharpayAepsSelectbanktype,
      @NonNull MaterialRadioButton aadharpayAepsTenThousand,
      @NonNull MaterialRadioButton aadharpayAepsThreeThousand,
      @NonNull MaterialRadioButton aadharpayAepsTwoThousand,
      @NonNull AutoCompleteTextView aadharpayAepsTxnType1,
      @NonNull TextInputLayout aadharpayAepsTxnTypeParent,
      @NonNull MaterialRadioButton aadharpayAepsUbi,
      @NonNull MaterialRadioButton aadharpayAepsVirtualIdRdbtn, @NonNull ScrollView aadharpaySv,
      @NonNull MaterialButton cancel, @NonNull ImageView completeTag, @NonNull TextView feeTag,
      @NonNull TextView highMargin, @NonNull TextView lowMargin,
      @NonNull ImageView mobilerechargeTransactionicon, @NonNull CardView mode,
      @NonNull MaterialButton submit, @NonNull TextView viewPlans) {
    // Plain reference copies with no null checks. Non-nullness is guaranteed by bind having
    // already rejected any missing view.
    this.rootView = rootView;
    this.aadharpayAepsAadharGrp = aadharpayAepsAadharGrp;
    this.aadharpayAepsAadharNumberInput = aadharpayAepsAadharNumberInput;
    this.aadharpayAepsAadharNumberRdbtn = aadharpayAepsAadharNumberRdbtn;
    this.aadharpayAepsAmount = aadharpayAepsAmount;
    this.aadharpayAepsAmountInput = aadharpayAepsAmountInput;
    this.aadharpayAepsAmountRdgrp = aadharpayAepsAmountRdgrp;
    this.aadharpayAepsBob = aadharpayAepsBob;
    this.aadharpayAepsBoi = aadharpayAepsBoi;
    this.aadharpayAepsCbi = aadharpayAepsCbi;
    this.aadharpayAepsDeviceType = aadharpayAepsDeviceType;
    this.aadharpayAepsDeviceTypeNew = aadharpayAepsDeviceTypeNew;
    this.aadharpayAepsFingerScan = aadharpayAepsFingerScan;
    this.aadharpayAepsFiveHundred = aadharpayAepsFiveHundred;
    this.aadharpayAepsFiveThousand = aadharpayAepsFiveThousand;
    this.aadharpayAepsMobileNoInput = aadharpayAepsMobileNoInput;
    this.aadharpayAepsOneThousand = aadharpayAepsOneThousand;
    this.aadharpayAepsPnb = aadharpayAepsPnb;
    this.aadharpayAepsSbi = aadharpayAepsSbi;
    this.aadharpayAepsSelectBankParent = aadharpayAepsSelectBankParent;
    this.aadharpayAepsSelectBankTypeIv = aadharpayAepsSelectBankTypeIv;
    this.aadharpayAepsSelectBankTypeNew = aadharpayAepsSelectBankTypeNew;
    this.aadharpayAepsSelectDeviceParent = aadharpayAepsSelectDeviceParent;
    this.aadharpayAepsSelectbankGrp = aadharpayAepsSelectbankGrp;
    this.aadharpayAepsSelectbanktype = aadharpayAepsSelectbanktype;
    this.aadharpayAepsTenThousand = aadharpayAepsTenThousand;
    this.aadharpayAepsThreeThousand = aadharpayAepsThreeThousand;
    this.aadharpayAepsTwoThousand = aadharpayAepsTwoThousand;
    this.aadharpayAepsTxnType1 = aadharpayAepsTxnType1;
    this.aadharpayAepsTxnTypeParent = aadharpayAepsTxnTypeParent;
    this.aadharpayAepsUbi = aadharpayAepsUbi;
    this.aadharpayAepsVirtualIdRdbtn = aadharpayAepsVirtualIdRdbtn;
    this.aadharpaySv = aadharpaySv;
    this.cancel = cancel;
    this.completeTag = completeTag;
    this.feeTag = feeTag;
    this.highMargin = highMargin;
    this.lowMargin = lowMargin;
    this.mobilerechargeTransactionicon = mobilerechargeTransactionicon;
    this.mode = mode;
    this.submit = submit;
    this.viewPlans = viewPlans;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. This holds because bind casts the
   * root to RelativeLayout before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent, for example a dialog or a root set with
   * setContentView. With a null parent the inflater has nothing to generate layout params from, so
   * the root's layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentAepsyesbankAadharpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
   * NullPointerException after inflation has already happened. When it is false, parent may be
   * null and is used only for layout params.
   */
  @NonNull
  public static FragmentAepsyesbankAadharpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent rather than the inflated root when it attaches,
    // and bind needs the layout's own root. Attaching is therefore done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_aepsyesbank_aadharpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup and the missing-view check happen in bind, so both inflate overloads fail the
    // same way on a layout without a required view.
    return bind(root);
  }

  /**
   * Checks views one at a time in a fixed order and stops at the first missing one. For example,
   * if aadharpayAeps_aadhar_grp and everything up to aadharpayAeps_boi are found but
   * aadharpayAeps_cbi is not, id holds R.id.aadharpayAeps_cbi when the break happens, and only
   * that name appears in the exception. rootView must be the layout's RelativeLayout root.
   */
  @NonNull
  public static FragmentAepsyesbankAadharpayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. It always holds the ID of
    // the lookup that was just attempted, which is the one that failed.
    int id;
    // Labeled block used as a single failure exit. Each null check breaks to the code after the
    // block, and success leaves only through the return inside it.
    missingId: {
      id = R.id.aadharpayAeps_aadhar_grp;
      // ViewBindings.findChildViewById searches the views inside rootView, not rootView itself.
      // The result type is inferred from the local variable, so a view that exists with this ID
      // but is of another class throws ClassCastException here instead of the missing-ID error.
      RadioGroup aadharpayAepsAadharGrp = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsAadharGrp == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_aadharNumber_input;
      TextInputEditText aadharpayAepsAadharNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsAadharNumberInput == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_aadharNumber_rdbtn;
      MaterialRadioButton aadharpayAepsAadharNumberRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsAadharNumberRdbtn == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_amount;
      TextInputLayout aadharpayAepsAmount = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsAmount == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_amount_input;
      TextInputEditText aadharpayAepsAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsAmountInput == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_amount_rdgrp;
      RadioGroup aadharpayAepsAmountRdgrp = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsAmountRdgrp == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_bob;
      MaterialRadioButton aadharpayAepsBob = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsBob == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_boi;
      MaterialRadioButton aadharpayAepsBoi = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsBoi == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_cbi;
      MaterialRadioButton aadharpayAepsCbi = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsCbi == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_deviceType;
      // SearchableSpinner comes from the app's own utility package. The view with this ID in the
      // layout must be that class or a subclass for the assignment to hold.
      SearchableSpinner aadharpayAepsDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsDeviceType == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_deviceType_new;
      AutoCompleteTextView aadharpayAepsDeviceTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsDeviceTypeNew == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_fingerScan;
      ImageView aadharpayAepsFingerScan = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsFingerScan == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_fiveHundred;
      MaterialRadioButton aadharpayAepsFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsFiveHundred == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_fiveThousand;
      MaterialRadioButton aadharpayAepsFiveThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsFiveThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_mobileNo_input;
      TextInputEditText aadharpayAepsMobileNoInput = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsMobileNoInput == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_oneThousand;
      MaterialRadioButton aadharpayAepsOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsOneThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_pnb;
      MaterialRadioButton aadharpayAepsPnb = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsPnb == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_sbi;
      MaterialRadioButton aadharpayAepsSbi = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSbi == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_select_bank_parent;
      TextInputLayout aadharpayAepsSelectBankParent = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectBankParent == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_selectBankType_iv;
      ImageView aadharpayAepsSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_selectBankTypeNew;
      AutoCompleteTextView aadharpayAepsSelectBankTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectBankTypeNew == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_select_device_parent;
      TextInputLayout aadharpayAepsSelectDeviceParent = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectDeviceParent == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_selectbank_grp;
      RadioGroup aadharpayAepsSelectbankGrp = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectbankGrp == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_selectbanktype;
      SearchableSpinner aadharpayAepsSelectbanktype = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectbanktype == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_tenThousand;
      MaterialRadioButton aadharpayAepsTenThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsTenThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_threeThousand;
      MaterialRadioButton aadharpayAepsThreeThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsThreeThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_twoThousand;
      MaterialRadioButton aadharpayAepsTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsTwoThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_txnType1;
      AutoCompleteTextView aadharpayAepsTxnType1 = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsTxnType1 == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_txnType_parent;
      TextInputLayout aadharpayAepsTxnTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsTxnTypeParent == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_ubi;
      MaterialRadioButton aadharpayAepsUbi = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsUbi == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_virtualId_rdbtn;
      MaterialRadioButton aadharpayAepsVirtualIdRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsVirtualIdRdbtn == null) {
        break missingId;
      }

      // The ScrollView is looked up like any other child. Because findChildViewById searches all
      // nested views, children inside it are found directly on rootView and need no lookup through
      // this ScrollView.
      id = R.id.aadharpay_sv;
      ScrollView aadharpaySv = ViewBindings.findChildViewById(rootView, id);
      if (aadharpaySv == null) {
        break missingId;
      }

      // From here the IDs have no aadharpay prefix (cancel, completeTag, fee_tag, high_margin,
      // low_margin, mode, submit, view_plans). Their field names come from converting the ID to
      // camel case, for example fee_tag becomes feeTag.
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.completeTag;
      ImageView completeTag = ViewBindings.findChildViewById(rootView, id);
      if (completeTag == null) {
        break missingId;
      }

      id = R.id.fee_tag;
      TextView feeTag = ViewBindings.findChildViewById(rootView, id);
      if (feeTag == null) {
        break missingId;
      }

      id = R.id.high_margin;
      TextView highMargin = ViewBindings.findChildViewById(rootView, id);
      if (highMargin == null) {
        break missingId;
      }

      id = R.id.low_margin;
      TextView lowMargin = ViewBindings.findChildViewById(rootView, id);
      if (lowMargin == null) {
        break missingId;
      }

      // Found in the same way as the others, despite its mobile recharge ID. Removing that view
      // from this layout would break bind for this screen.
      id = R.id.mobilerecharge_transactionicon;
      ImageView mobilerechargeTransactionicon = ViewBindings.findChildViewById(rootView, id);
      if (mobilerechargeTransactionicon == null) {
        break missingId;
      }

      id = R.id.mode;
      CardView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every one of the 41 required views was found.
      id = R.id.view_plans;
      TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. If it is not, this
      // throws ClassCastException after all child lookups have succeeded.
      return new FragmentAepsyesbankAadharpayBinding((RelativeLayout) rootView,
          aadharpayAepsAadharGrp, aadharpayAepsAadharNumberInput, aadharpayAepsAadharNumberRdbtn,
          aadharpayAepsAmount, aadharpayAepsAmountInput, aadharpayAepsAmountRdgrp,
          aadharpayAepsBob, aadharpayAepsBoi, aadharpayAepsCbi, aadharpayAepsDeviceType,
          aadharpayAepsDeviceTypeNew, aadharpayAepsFingerScan, aadharpayAepsFiveHundred,
          aadharpayAepsFiveThousand, aadharpayAepsMobileNoInput, aadharpayAepsOneThousand,
          aadharpayAepsPnb, aadharpayAepsSbi, aadharpayAepsSelectBankParent,
          aadharpayAepsSelectBankTypeIv, aadharpayAepsSelectBankTypeNew,
          aadharpayAepsSelectDeviceParent, aadharpayAepsSelectbankGrp,
          aadharpayAepsSelectbanktype, aadharpayAepsTenThousand, aadharpayAepsThreeThousand,
          aadharpayAepsTwoThousand, aadharpayAepsTxnType1, aadharpayAepsTxnTypeParent,
          aadharpayAepsUbi, aadharpayAepsVirtualIdRdbtn, aadharpaySv, cancel, completeTag, feeTag,
          highMargin, lowMargin, mobilerechargeTransactionicon, mode, submit, viewPlans);
    }
    // Reached only through a break, so id is the failing ID. getResourceName turns it into a full
    // name of the form package:id/entry, which is easier to act on than the raw integer. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name signals a layout that does not match this
    // binding, instead of returning a binding with a null field that would fail later at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
