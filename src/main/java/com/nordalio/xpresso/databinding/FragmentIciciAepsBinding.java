/*
 * Inflates or wraps one layout and exposes each of its required child views as a typed, final
 * field, so callers can reach the widgets without their own findViewById calls. Both inflate
 * overloads pass the inflated root to bind. bind looks up every child id in a fixed order and
 * builds the object only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find. An instance holds no state beyond these view references
 * and the root view.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
 * Only bind calls the private constructor, and bind passes a checked, non-null view for every
 * parameter, so each public field is non-null on any instance a caller can obtain.
 */
public final class FragmentIciciAepsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it is given to RelativeLayout before
   * storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton aepsbankingRule;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageView completeTag;

  @NonNull
  public final TextView highMargin;

  /**
   * Radio groups, radio buttons and text inputs are all bound the same way, as independent fields.
   * The binding does not link a group to the buttons inside it, so any grouping comes from the
   * layout itself.
   */
  @NonNull
  public final RadioGroup iciciAepsAadharGrp;

  @NonNull
  public final TextInputEditText iciciAepsAadharNumberInput;

  @NonNull
  public final MaterialRadioButton iciciAepsAadharNumberRdbtn;

  @NonNull
  public final TextInputLayout iciciAepsAmount;

  @NonNull
  public final TextInputEditText iciciAepsAmountInput;

  @NonNull
  public final RadioGroup iciciAepsAmountRdgrp;

  @NonNull
  public final MaterialRadioButton iciciAepsBob;

  @NonNull
  public final MaterialRadioButton iciciAepsBoi;

  @NonNull
  public final MaterialRadioButton iciciAepsCbi;

  /**
   * Both this SearchableSpinner and the AutoCompleteTextView in iciciAepsDeviceTypeNew are
   * required by bind. The binding holds both and leaves the choice of which one to use to the
   * caller.
   */
  @NonNull
  public final SearchableSpinner iciciAepsDeviceType;

  @NonNull
  public final AutoCompleteTextView iciciAepsDeviceTypeNew;

  @NonNull
  public final ImageView iciciAepsFingerScan;

  @NonNull
  public final MaterialRadioButton iciciAepsFiveHundred;

  @NonNull
  public final MaterialRadioButton iciciAepsFiveThousand;

  @NonNull
  public final TextInputEditText iciciAepsMobileNoInput;

  @NonNull
  public final MaterialRadioButton iciciAepsOneThousand;

  @NonNull
  public final MaterialRadioButton iciciAepsPnb;

  @NonNull
  public final MaterialRadioButton iciciAepsSbi;

  @NonNull
  public final TextInputLayout iciciAepsSelectBankParent;

  @NonNull
  public final ImageView iciciAepsSelectBankTypeIv;

  @NonNull
  public final AutoCompleteTextView iciciAepsSelectBankTypeNew;

  @NonNull
  public final TextInputLayout iciciAepsSelectDeviceParent;

  @NonNull
  public final RadioGroup iciciAepsSelectbankGrp;

  /**
   * Paired with the AutoCompleteTextView in iciciAepsSelectBankTypeNew. Both must exist in the
   * layout, or bind fails.
   */
  @NonNull
  public final SearchableSpinner iciciAepsSelectbanktype;

  @NonNull
  public final MaterialRadioButton iciciAepsTenThousand;

  @NonNull
  public final MaterialRadioButton iciciAepsThreeThousand;

  @NonNull
  public final MaterialRadioButton iciciAepsTwoThousand;

  /**
   * Paired with the AutoCompleteTextView in iciciAepsTxnType1. As with the other pairs, bind
   * requires both and does not choose between them.
   */
  @NonNull
  public final SearchableSpinner iciciAepsTxnType;

  @NonNull
  public final AutoCompleteTextView iciciAepsTxnType1;

  @NonNull
  public final ImageView iciciAepsTxnTypeIv;

  @NonNull
  public final TextInputLayout iciciAepsTxnTypeParent;

  @NonNull
  public final MaterialRadioButton iciciAepsUbi;

  @NonNull
  public final MaterialRadioButton iciciAepsVirtualIdRdbtn;

  @NonNull
  public final TextView lowMargin;

  @NonNull
  public final ImageView mobilerechargeTransactionicon;

  /**
   * Held as CardView, so the view with this id in the layout must be a CardView or a subclass. Any
   * other type fails with a ClassCastException inside bind.
   */
  @NonNull
  public final CardView mode;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView viewPlans;

  /**
   * Only stores the references it receives. It does no lookups or checks of its own and relies on
   * bind to have rejected nulls first.
   */
  private FragmentIciciAepsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton aepsbankingRule, @NonNull MaterialButton cancel,
      @NonNull ImageView completeTag, @NonNull TextView highMargin,
      @NonNull RadioGroup iciciAepsAadharGrp, @NonNull TextInputEditText iciciAepsAadharNumberInput,
      @NonNull MaterialRadioButton iciciAepsAadharNumberRdbtn,
      @NonNull TextInputLayout iciciAepsAmount, @NonNull TextInputEditText iciciAepsAmountInput,
      @NonNull RadioGroup iciciAepsAmountRdgrp, @NonNull MaterialRadioButton iciciAepsBob,
      @NonNull MaterialRadioButton iciciAepsBoi, @NonNull MaterialRadioButton iciciAepsCbi,
      @NonNull SearchableSpinner iciciAepsDeviceType,
      @NonNull AutoCompleteTextView iciciAepsDeviceTypeNew, @NonNull ImageView iciciAepsFingerScan,
      @NonNull MaterialRadioButton iciciAepsFiveHundred,
      @NonNull MaterialRadioButton iciciAepsFiveThousand,
      @NonNull TextInputEditText iciciAepsMobileNoInput,
      @NonNull MaterialRadioButton iciciAepsOneThousand, @NonNull MaterialRadioButton iciciAepsPnb,
      @NonNull MaterialRadioButton iciciAepsSbi,
      @NonNull TextInputLayout iciciAepsSelectBankParent,
      @NonNull ImageView iciciAepsSelectBankTypeIv,
      @NonNull AutoCompleteTextView iciciAepsSelectBankTypeNew,
      @NonNull TextInputLayout iciciAepsSelectDeviceParent,
      @NonNull RadioGroup iciciAepsSelectbankGrp,
      @NonNull SearchableSpinner iciciAepsSelectbanktype,
      @NonNull MaterialRadioButton iciciAepsTenThousand,
      @NonNull MaterialRadioButton iciciAepsThreeThousand,
      @NonNull MaterialRadioButton iciciAepsTwoThousand,
      @NonNull SearchableSpinner iciciAepsTxnType,
      @NonNull AutoCompleteTextView iciciAepsTxnType1, @NonNull ImageView iciciAepsTxnTypeIv,
      @NonNull TextInputLayout iciciAepsTxnTypeParent, @NonNull MaterialRadioButton iciciAepsUbi,
      @NonNull MaterialRadioButton iciciAepsVirtualIdRdbtn, @NonNull TextView lowMargin,
      @NonNull ImageView mobilerechargeTransactionicon, @NonNull CardView mode,
      @NonNull MaterialButton submit, @NonNull TextView viewPlans) {
    this.rootView = rootView;
    this.aepsbankingRule = aepsbankingRule;
    this.cancel = cancel;
    this.completeTag = completeTag;
    this.highMargin = highMargin;
    this.iciciAepsAadharGrp = iciciAepsAadharGrp;
    this.iciciAepsAadharNumberInput = iciciAepsAadharNumberInput;
    this.iciciAepsAadharNumberRdbtn = iciciAepsAadharNumberRdbtn;
    this.iciciAepsAmount = iciciAepsAmount;
    this.iciciAepsAmountInput = iciciAepsAmountInput;
    this.iciciAepsAmountRdgrp = iciciAepsAmountRdgrp;
    this.iciciAepsBob = iciciAepsBob;
    this.iciciAepsBoi = iciciAepsBoi;
    this.iciciAepsCbi = iciciAepsCbi;
    this.iciciAepsDeviceType = iciciAepsDeviceType;
    this.iciciAepsDeviceTypeNew = iciciAepsDeviceTypeNew;
    this.iciciAepsFingerScan = iciciAepsFingerScan;
    this.iciciAepsFiveHundred = iciciAepsFiveHundred;
    this.iciciAepsFiveThousand = iciciAepsFiveThousand;
    this.iciciAepsMobileNoInput = iciciAepsMobileNoInput;
    this.iciciAepsOneThousand = iciciAepsOneThousand;
    this.iciciAepsPnb = iciciAepsPnb;
    this.iciciAepsSbi = iciciAepsSbi;
    this.iciciAepsSelectBankParent = iciciAepsSelectBankParent;
    this.iciciAepsSelectBankTypeIv = iciciAepsSelectBankTypeIv;
    this.iciciAepsSelectBankTypeNew = iciciAepsSelectBankTypeNew;
    this.iciciAepsSelectDeviceParent = iciciAepsSelectDeviceParent;
    this.iciciAepsSelectbankGrp = iciciAepsSelectbankGrp;
    this.iciciAepsSelectbanktype = iciciAepsSelectbanktype;
    this.iciciAepsTenThousand = iciciAepsTenThousand;
    this.iciciAepsThreeThousand = iciciAepsThreeThousand;
    this.iciciAepsTwoThousand = iciciAepsTwoThousand;
    this.iciciAepsTxnType = iciciAepsTxnType;
    this.iciciAepsTxnType1 = iciciAepsTxnType1;
    this.iciciAepsTxnTypeIv = iciciAepsTxnTypeIv;
    this.iciciAepsTxnTypeParent = iciciAepsTxnTypeParent;
    this.iciciAepsUbi = iciciAepsUbi;
    this.iciciAepsVirtualIdRdbtn = iciciAepsVirtualIdRdbtn;
    this.lowMargin = lowMargin;
    this.mobilerechargeTransactionicon = mobilerechargeTransactionicon;
    this.mode = mode;
    this.submit = submit;
    this.viewPlans = viewPlans;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout and returns the same root
   * that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new hierarchy is attached nowhere and the root's layout
   * attributes get no LayoutParams from a container. The caller must add getRoot to a view tree
   * itself.
   */
  @NonNull
  public static FragmentIciciAepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent as false, so the addView branch of the
    // three-argument overload cannot be reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build the root's LayoutParams, then attaches the root with addView when
   * attachToParent is true. If attachToParent is true and parent is null, addView throws a
   * NullPointerException, so a parent is required in that case.
   */
  @NonNull
  public static FragmentIciciAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent. Attaching is done separately below, which keeps root pointing at the view that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_icici_aeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. If a child is missing, bind throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated hierarchy by looking up each required child id in
   * turn. Each lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView, so rootView's own id is never matched. The first null result ends the lookups and
   * leads to the exception after the labeled block. A complete set of views produces a new
   * instance.
   */
  @NonNull
  public static FragmentIciciAepsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, when a break leaves it, id still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // The labeled block gives every missing view the same exit: each null check breaks out to the
    // single error path below instead of repeating the throw. The only normal way out is the
    // return at the block's end.
    missingId: {
      // id is reassigned before each lookup, not after, so it always matches the view being
      // searched for. Swapping the assignment and the lookup would make the error report the
      // previous id.
      id = R.id.aepsbanking_rule;
      // findChildViewById is generic, so this assignment casts the found view to MaterialButton. A
      // view with this id but an unrelated type throws ClassCastException here instead of
      // producing null.
      MaterialButton aepsbankingRule = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id exists under rootView. The lookups run in a fixed
      // order, so when several ids are missing only the first in this sequence is reported. For
      // example, if both cancel and submit were absent, the message would name cancel.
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

      id = R.id.high_margin;
      TextView highMargin = ViewBindings.findChildViewById(rootView, id);
      if (highMargin == null) {
        break missingId;
      }

      id = R.id.iciciAeps_aadhar_grp;
      RadioGroup iciciAepsAadharGrp = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsAadharGrp == null) {
        break missingId;
      }

      id = R.id.iciciAeps_aadharNumber_input;
      TextInputEditText iciciAepsAadharNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsAadharNumberInput == null) {
        break missingId;
      }

      id = R.id.iciciAeps_aadharNumber_rdbtn;
      MaterialRadioButton iciciAepsAadharNumberRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsAadharNumberRdbtn == null) {
        break missingId;
      }

      id = R.id.iciciAeps_amount;
      TextInputLayout iciciAepsAmount = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsAmount == null) {
        break missingId;
      }

      id = R.id.iciciAeps_amount_input;
      TextInputEditText iciciAepsAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsAmountInput == null) {
        break missingId;
      }

      id = R.id.iciciAeps_amount_rdgrp;
      RadioGroup iciciAepsAmountRdgrp = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsAmountRdgrp == null) {
        break missingId;
      }

      id = R.id.iciciAeps_bob;
      MaterialRadioButton iciciAepsBob = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsBob == null) {
        break missingId;
      }

      id = R.id.iciciAeps_boi;
      MaterialRadioButton iciciAepsBoi = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsBoi == null) {
        break missingId;
      }

      id = R.id.iciciAeps_cbi;
      MaterialRadioButton iciciAepsCbi = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsCbi == null) {
        break missingId;
      }

      // The SearchableSpinner and AutoCompleteTextView for device type are looked up separately
      // and both must be present. Removing either one from the layout makes the whole bind fail.
      id = R.id.iciciAeps_deviceType;
      SearchableSpinner iciciAepsDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsDeviceType == null) {
        break missingId;
      }

      id = R.id.iciciAeps_deviceType_new;
      AutoCompleteTextView iciciAepsDeviceTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsDeviceTypeNew == null) {
        break missingId;
      }

      id = R.id.iciciAeps_fingerScan;
      ImageView iciciAepsFingerScan = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsFingerScan == null) {
        break missingId;
      }

      id = R.id.iciciAeps_fiveHundred;
      MaterialRadioButton iciciAepsFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsFiveHundred == null) {
        break missingId;
      }

      id = R.id.iciciAeps_fiveThousand;
      MaterialRadioButton iciciAepsFiveThousand = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsFiveThousand == null) {
        break missingId;
      }

      id = R.id.iciciAeps_mobileNo_input;
      TextInputEditText iciciAepsMobileNoInput = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsMobileNoInput == null) {
        break missingId;
      }

      id = R.id.iciciAeps_oneThousand;
      MaterialRadioButton iciciAepsOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsOneThousand == null) {
        break missingId;
      }

      id = R.id.iciciAeps_pnb;
      MaterialRadioButton iciciAepsPnb = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsPnb == null) {
        break missingId;
      }

      id = R.id.iciciAeps_sbi;
      MaterialRadioButton iciciAepsSbi = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSbi == null) {
        break missingId;
      }

      id = R.id.iciciAeps_select_bank_parent;
      TextInputLayout iciciAepsSelectBankParent = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSelectBankParent == null) {
        break missingId;
      }

      id = R.id.iciciAeps_selectBankType_iv;
      ImageView iciciAepsSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.iciciAeps_selectBankTypeNew;
      AutoCompleteTextView iciciAepsSelectBankTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSelectBankTypeNew == null) {
        break missingId;
      }

      id = R.id.iciciAeps_select_device_parent;
      TextInputLayout iciciAepsSelectDeviceParent = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSelectDeviceParent == null) {
        break missingId;
      }

      id = R.id.iciciAeps_selectbank_grp;
      RadioGroup iciciAepsSelectbankGrp = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSelectbankGrp == null) {
        break missingId;
      }

      id = R.id.iciciAeps_selectbanktype;
      SearchableSpinner iciciAepsSelectbanktype = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSelectbanktype == null) {
        break missingId;
      }

      id = R.id.iciciAeps_tenThousand;
      MaterialRadioButton iciciAepsTenThousand = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsTenThousand == null) {
        break missingId;
      }

      id = R.id.iciciAeps_threeThousand;
      MaterialRadioButton iciciAepsThreeThousand = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsThreeThousand == null) {
        break missingId;
      }

      id = R.id.iciciAeps_twoThousand;
      MaterialRadioButton iciciAepsTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsTwoThousand == null) {
        break missingId;
      }

      id = R.id.iciciAeps_txnType;
      SearchableSpinner iciciAepsTxnType = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsTxnType == null) {
        break missingId;
      }

      id = R.id.iciciAeps_txnType1;
      AutoCompleteTextView iciciAepsTxnType1 = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsTxnType1 == null) {
        break missingId;
      }

      id = R.id.iciciAeps_txnType_iv;
      ImageView iciciAepsTxnTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsTxnTypeIv == null) {
        break missingId;
      }

      id = R.id.iciciAeps_txnType_parent;
      TextInputLayout iciciAepsTxnTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsTxnTypeParent == null) {
        break missingId;
      }

      id = R.id.iciciAeps_ubi;
      MaterialRadioButton iciciAepsUbi = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsUbi == null) {
        break missingId;
      }

      id = R.id.iciciAeps_virtualId_rdbtn;
      MaterialRadioButton iciciAepsVirtualIdRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsVirtualIdRdbtn == null) {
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

      // Last lookup. Reaching the return below means every earlier null check passed.
      id = R.id.view_plans;
      TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here. A root of another type therefore fails after
      // all child lookups have succeeded, with a ClassCastException rather than the missing-view
      // exception.
      return new FragmentIciciAepsBinding((RelativeLayout) rootView, aepsbankingRule, cancel,
          completeTag, highMargin, iciciAepsAadharGrp, iciciAepsAadharNumberInput,
          iciciAepsAadharNumberRdbtn, iciciAepsAmount, iciciAepsAmountInput, iciciAepsAmountRdgrp,
          iciciAepsBob, iciciAepsBoi, iciciAepsCbi, iciciAepsDeviceType, iciciAepsDeviceTypeNew,
          iciciAepsFingerScan, iciciAepsFiveHundred, iciciAepsFiveThousand, iciciAepsMobileNoInput,
          iciciAepsOneThousand, iciciAepsPnb, iciciAepsSbi, iciciAepsSelectBankParent,
          iciciAepsSelectBankTypeIv, iciciAepsSelectBankTypeNew, iciciAepsSelectDeviceParent,
          iciciAepsSelectbankGrp, iciciAepsSelectbanktype, iciciAepsTenThousand,
          iciciAepsThreeThousand, iciciAepsTwoThousand, iciciAepsTxnType, iciciAepsTxnType1,
          iciciAepsTxnTypeIv, iciciAepsTxnTypeParent, iciciAepsUbi, iciciAepsVirtualIdRdbtn,
          lowMargin, mobilerechargeTransactionicon, mode, submit, viewPlans);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance. The
    // message carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
