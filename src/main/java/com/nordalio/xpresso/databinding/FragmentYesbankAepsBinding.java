/*
 * Holds typed references to the views of the fragment_yesbank_aeps layout, so callers read fields
 * instead of calling findViewById. Control runs from either inflate overload, which inflates the
 * layout and hands its root to bind. bind looks up each required id beneath that root, stops at
 * the first one not found, and otherwise passes all found views to the private constructor. A
 * missing id ends in a NullPointerException naming that id, and the root must be a RelativeLayout
 * because bind casts it. All fields are final and set once, so one binding reflects exactly one
 * view tree.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
 * Instances share no state; each one is tied to the single view tree passed to bind, and holding
 * it keeps every referenced view in that tree reachable.
 */
public final class FragmentYesbankAepsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * the layout's outer element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null by construction, because bind returns a binding only
   * after every lookup succeeded, so code reading these fields need not check for null.
   */
  @NonNull
  public final MaterialButton aepsbankingRule;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageView completeTag;

  @NonNull
  public final TextView fingerScanTitle;

  @NonNull
  public final TextView highMargin;

  @NonNull
  public final TextView lowMargin;

  @NonNull
  public final ImageView mobilerechargeTransactionicon;

  @NonNull
  public final CardView mode;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputLayout yesbankTxntypeParent;

  @NonNull
  public final RadioGroup yesbankaepsAadharGrp;

  @NonNull
  public final TextInputEditText yesbankaepsAadharnumberInput;

  @NonNull
  public final MaterialRadioButton yesbankaepsAadharnumberRdbtn;

  @NonNull
  public final TextInputLayout yesbankaepsAmount;

  @NonNull
  public final TextInputEditText yesbankaepsAmountInput;

  @NonNull
  public final RadioGroup yesbankaepsAmountRdgrp;

  @NonNull
  public final RadioGroup yesbankaepsBanktypeGrp;

  @NonNull
  public final MaterialRadioButton yesbankaepsBob;

  @NonNull
  public final MaterialRadioButton yesbankaepsBoi;

  @NonNull
  public final MaterialRadioButton yesbankaepsCbi;

  /**
   * yesbankaepsDevicetype and yesbankaepsDevicetypeNew are two distinct views with two ids, a
   * SearchableSpinner and an AutoCompleteTextView; bind requires both, so removing either from the
   * layout makes bind throw even if callers use only one of them.
   */
  @NonNull
  public final SearchableSpinner yesbankaepsDevicetype;

  @NonNull
  public final AutoCompleteTextView yesbankaepsDevicetypeNew;

  @NonNull
  public final ImageView yesbankaepsFingerscan;

  /**
   * The amount choices are plain RadioButton fields while the other choice buttons are
   * MaterialRadioButton; each field type must match the widget class at that id in the layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton yesbankaepsFivehundred;

  @NonNull
  public final RadioButton yesbankaepsFivethousand;

  @NonNull
  public final TextInputEditText yesbankaepsMobilenoInput;

  @NonNull
  public final RadioButton yesbankaepsOnethousand;

  @NonNull
  public final MaterialRadioButton yesbankaepsPnb;

  @NonNull
  public final MaterialRadioButton yesbankaepsSbi;

  @NonNull
  public final TextInputLayout yesbankaepsSelectBankParent;

  @NonNull
  public final TextInputLayout yesbankaepsSelectDeviceParent;

  /**
   * Bank type has the same SearchableSpinner and AutoCompleteTextView pair as device type, plus an
   * ImageView, and all three ids are required by bind.
   */
  @NonNull
  public final SearchableSpinner yesbankaepsSelectbanktype;

  @NonNull
  public final ImageView yesbankaepsSelectbanktypeIv;

  @NonNull
  public final AutoCompleteTextView yesbankaepsSelectbanktypenew;

  @NonNull
  public final RadioButton yesbankaepsTenthousand;

  @NonNull
  public final RadioButton yesbankaepsThreethousand;

  @NonNull
  public final RadioButton yesbankaepsTwothousand;

  /**
   * Field names are the ids in camel case, as bind shows, so yesbank_txntype_parent becomes
   * yesbankTxntypeParent without the aeps part, and yesbankaeps_txntype1 becomes
   * yesbankaepsTxntype1; renaming an id in the layout renames the field and breaks every caller.
   */
  @NonNull
  public final SearchableSpinner yesbankaepsTxntype;

  @NonNull
  public final AutoCompleteTextView yesbankaepsTxntype1;

  @NonNull
  public final ImageView yesbankaepsTxntypeIv;

  @NonNull
  public final MaterialRadioButton yesbankaepsUbi;

  @NonNull
  public final MaterialRadioButton yesbankaepsVirtualidRdbtn;

  /**
   * Private, so instances come only from bind; it receives the views in the order bind lists them,
   * and since many parameters share a type, a swapped argument would still compile and silently
   * store the wrong view in a field.
   */
  private FragmentYesbankAepsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton aepsbankingRule, @NonNull MaterialButton cancel,
      @NonNull ImageView completeTag, @NonNull TextView fingerScanTitle,
      @NonNull TextView highMargin, @NonNull TextView lowMargin,
      @NonNull ImageView mobilerechargeTransactionicon, @NonNull CardView mode,
      @NonNull MaterialButton submit, @NonNull TextInputLayout yesbankTxntypeParent,
      @NonNull RadioGroup yesbankaepsAadharGrp,
      @NonNull TextInputEditText yesbankaepsAadharnumberInput,
      @NonNull MaterialRadioButton yesbankaepsAadharnumberRdbtn,
      @NonNull TextInputLayout yesbankaepsAmount, @NonNull TextInputEditText yesbankaepsAmountInput,
      @NonNull RadioGroup yesbankaepsAmountRdgrp, @NonNull RadioGroup yesbankaepsBanktypeGrp,
      @NonNull MaterialRadioButton yesbankaepsBob, @NonNull MaterialRadioButton yesbankaepsBoi,
      @NonNull MaterialRadioButton yesbankaepsCbi,
      @NonNull SearchableSpinner yesbankaepsDevicetype,
      @NonNull AutoCompleteTextView yesbankaepsDevicetypeNew,
      @NonNull ImageView yesbankaepsFingerscan, @NonNull RadioButton yesbankaepsFivehundred,
      @NonNull RadioButton yesbankaepsFivethousand,
      @NonNull TextInputEditText yesbankaepsMobilenoInput,
      @NonNull RadioButton yesbankaepsOnethousand, @NonNull MaterialRadioButton yesbankaepsPnb,
      @NonNull MaterialRadioButton yesbankaepsSbi,
      @NonNull TextInputLayout yesbankaepsSelectBankParent,
      @NonNull TextInputLayout yesbankaepsSelectDeviceParent,
      @NonNull SearchableSpinner yesbankaepsSelectbanktype,
      @NonNull ImageView yesbankaepsSelectbanktypeIv,
      @NonNull AutoCompleteTextView yesbankaepsSelectbanktypenew,
      @NonNull RadioButton yesbankaepsTenthousand, @NonNull RadioButton yesbankaepsThreethousand,
      @NonNull RadioButton yesbankaepsTwothousand, @NonNull SearchableSpinner yesbankaepsTxntype,
      @NonNull AutoCompleteTextView yesbankaepsTxntype1, @NonNull ImageView yesbankaepsTxntypeIv,
      @NonNull MaterialRadioButton yesbankaepsUbi,
      @NonNull MaterialRadioButton yesbankaepsVirtualidRdbtn) {
    // Plain copies with no checks; the non-null guarantee rests entirely on bind having rejected
    // any missing view first.
    this.rootView = rootView;
    this.aepsbankingRule = aepsbankingRule;
    this.cancel = cancel;
    this.completeTag = completeTag;
    this.fingerScanTitle = fingerScanTitle;
    this.highMargin = highMargin;
    this.lowMargin = lowMargin;
    this.mobilerechargeTransactionicon = mobilerechargeTransactionicon;
    this.mode = mode;
    this.submit = submit;
    this.yesbankTxntypeParent = yesbankTxntypeParent;
    this.yesbankaepsAadharGrp = yesbankaepsAadharGrp;
    this.yesbankaepsAadharnumberInput = yesbankaepsAadharnumberInput;
    this.yesbankaepsAadharnumberRdbtn = yesbankaepsAadharnumberRdbtn;
    this.yesbankaepsAmount = yesbankaepsAmount;
    this.yesbankaepsAmountInput = yesbankaepsAmountInput;
    this.yesbankaepsAmountRdgrp = yesbankaepsAmountRdgrp;
    this.yesbankaepsBanktypeGrp = yesbankaepsBanktypeGrp;
    this.yesbankaepsBob = yesbankaepsBob;
    this.yesbankaepsBoi = yesbankaepsBoi;
    this.yesbankaepsCbi = yesbankaepsCbi;
    this.yesbankaepsDevicetype = yesbankaepsDevicetype;
    this.yesbankaepsDevicetypeNew = yesbankaepsDevicetypeNew;
    this.yesbankaepsFingerscan = yesbankaepsFingerscan;
    this.yesbankaepsFivehundred = yesbankaepsFivehundred;
    this.yesbankaepsFivethousand = yesbankaepsFivethousand;
    this.yesbankaepsMobilenoInput = yesbankaepsMobilenoInput;
    this.yesbankaepsOnethousand = yesbankaepsOnethousand;
    this.yesbankaepsPnb = yesbankaepsPnb;
    this.yesbankaepsSbi = yesbankaepsSbi;
    this.yesbankaepsSelectBankParent = yesbankaepsSelectBankParent;
    this.yesbankaepsSelectDeviceParent = yesbankaepsSelectDeviceParent;
    this.yesbankaepsSelectbanktype = yesbankaepsSelectbanktype;
    this.yesbankaepsSelectbanktypeIv = yesbankaepsSelectbanktypeIv;
    this.yesbankaepsSelectbanktypenew = yesbankaepsSelectbanktypenew;
    this.yesbankaepsTenthousand = yesbankaepsTenthousand;
    this.yesbankaepsThreethousand = yesbankaepsThreethousand;
    this.yesbankaepsTwothousand = yesbankaepsTwothousand;
    this.yesbankaepsTxntype = yesbankaepsTxntype;
    this.yesbankaepsTxntype1 = yesbankaepsTxntype1;
    this.yesbankaepsTxntypeIv = yesbankaepsTxntypeIv;
    this.yesbankaepsUbi = yesbankaepsUbi;
    this.yesbankaepsVirtualidRdbtn = yesbankaepsVirtualidRdbtn;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout-specific methods without a cast; it returns the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater creates no LayoutParams from
   * the root element's layout_ attributes; the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentYesbankAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentYesbankAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root rather
    // than parent, which is what bind needs; a non-null parent still supplies LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.fragment_yesbank_aeps, parent, false);
    // Adding the view by hand gives the same attached result as inflating with attachToRoot true,
    // while keeping the root itself in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so when an id is missing the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree whose root is a RelativeLayout; the tree binds as long as
   * every id below is found beneath that root with a matching widget type.
   */
  @NonNull
  public static FragmentYesbankAepsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below with one
    // break, while success returns from inside the block, so the code after the block runs only
    // when some id was not found.
    missingId: {
      // id is set before each lookup and not changed until the next one, so after a break it still
      // holds the id that failed; for example, if cancel is absent, the break at the cancel check
      // leaves id equal to R.id.cancel and the message names cancel.
      id = R.id.aepsbanking_rule;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and its generic result is cast to the local's type, so a view with
      // this id but another class throws ClassCastException here instead of taking the null path.
      MaterialButton aepsbankingRule = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order, so when several ids are missing only the first in this
      // order is reported.
      if (aepsbankingRule == null) {
        break missingId;
      }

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

      id = R.id.finger_scan_title;
      TextView fingerScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerScanTitle == null) {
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

      id = R.id.yesbank_txntype_parent;
      TextInputLayout yesbankTxntypeParent = ViewBindings.findChildViewById(rootView, id);
      if (yesbankTxntypeParent == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_aadhar_grp;
      RadioGroup yesbankaepsAadharGrp = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsAadharGrp == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_aadharnumber_input;
      TextInputEditText yesbankaepsAadharnumberInput = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsAadharnumberInput == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_aadharnumber_rdbtn;
      MaterialRadioButton yesbankaepsAadharnumberRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsAadharnumberRdbtn == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_amount;
      TextInputLayout yesbankaepsAmount = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsAmount == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_amount_input;
      TextInputEditText yesbankaepsAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsAmountInput == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_amount_rdgrp;
      RadioGroup yesbankaepsAmountRdgrp = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsAmountRdgrp == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_banktype_grp;
      RadioGroup yesbankaepsBanktypeGrp = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsBanktypeGrp == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_bob;
      MaterialRadioButton yesbankaepsBob = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsBob == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_boi;
      MaterialRadioButton yesbankaepsBoi = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsBoi == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_cbi;
      MaterialRadioButton yesbankaepsCbi = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsCbi == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_devicetype;
      SearchableSpinner yesbankaepsDevicetype = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDevicetype == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_devicetype_new;
      AutoCompleteTextView yesbankaepsDevicetypeNew = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDevicetypeNew == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_fingerscan;
      ImageView yesbankaepsFingerscan = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsFingerscan == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_fivehundred;
      RadioButton yesbankaepsFivehundred = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsFivehundred == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_fivethousand;
      RadioButton yesbankaepsFivethousand = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsFivethousand == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_mobileno_input;
      TextInputEditText yesbankaepsMobilenoInput = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMobilenoInput == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_onethousand;
      RadioButton yesbankaepsOnethousand = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsOnethousand == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_pnb;
      MaterialRadioButton yesbankaepsPnb = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsPnb == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_sbi;
      MaterialRadioButton yesbankaepsSbi = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsSbi == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_select_bank_parent;
      TextInputLayout yesbankaepsSelectBankParent = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsSelectBankParent == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_select_device_parent;
      TextInputLayout yesbankaepsSelectDeviceParent = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsSelectDeviceParent == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_selectbanktype;
      SearchableSpinner yesbankaepsSelectbanktype = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsSelectbanktype == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_selectbanktype_iv;
      ImageView yesbankaepsSelectbanktypeIv = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsSelectbanktypeIv == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_selectbanktypenew;
      AutoCompleteTextView yesbankaepsSelectbanktypenew = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsSelectbanktypenew == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_tenthousand;
      RadioButton yesbankaepsTenthousand = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTenthousand == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_threethousand;
      RadioButton yesbankaepsThreethousand = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsThreethousand == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_twothousand;
      RadioButton yesbankaepsTwothousand = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTwothousand == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txntype;
      SearchableSpinner yesbankaepsTxntype = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntype == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txntype1;
      AutoCompleteTextView yesbankaepsTxntype1 = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntype1 == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txntype_iv;
      ImageView yesbankaepsTxntypeIv = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntypeIv == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_ubi;
      MaterialRadioButton yesbankaepsUbi = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsUbi == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_virtualid_rdbtn;
      MaterialRadioButton yesbankaepsVirtualidRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsVirtualidRdbtn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout, and the argument order must match the constructor's parameter list
      // exactly.
      return new FragmentYesbankAepsBinding((RelativeLayout) rootView, aepsbankingRule, cancel,
          completeTag, fingerScanTitle, highMargin, lowMargin, mobilerechargeTransactionicon, mode,
          submit, yesbankTxntypeParent, yesbankaepsAadharGrp, yesbankaepsAadharnumberInput,
          yesbankaepsAadharnumberRdbtn, yesbankaepsAmount, yesbankaepsAmountInput,
          yesbankaepsAmountRdgrp, yesbankaepsBanktypeGrp, yesbankaepsBob, yesbankaepsBoi,
          yesbankaepsCbi, yesbankaepsDevicetype, yesbankaepsDevicetypeNew, yesbankaepsFingerscan,
          yesbankaepsFivehundred, yesbankaepsFivethousand, yesbankaepsMobilenoInput,
          yesbankaepsOnethousand, yesbankaepsPnb, yesbankaepsSbi, yesbankaepsSelectBankParent,
          yesbankaepsSelectDeviceParent, yesbankaepsSelectbanktype, yesbankaepsSelectbanktypeIv,
          yesbankaepsSelectbanktypenew, yesbankaepsTenthousand, yesbankaepsThreethousand,
          yesbankaepsTwothousand, yesbankaepsTxntype, yesbankaepsTxntype1, yesbankaepsTxntypeIv,
          yesbankaepsUbi, yesbankaepsVirtualidRdbtn);
    }
    // Turns the failing id into its full resource name in package:type/entry form; getResourceName
    // throws Resources.NotFoundException instead if id is not a known resource, which would
    // replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching only other
    // exception types will not see it; a missing submit view, for example, yields the prefix text
    // followed by the full resource name of the submit id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
