/*
 * Holds typed references to the views of the fragment_aeps_aadharpaynew layout, so calling code
 * can reach each widget without doing its own id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up 41 views by id under that root and passes them,
 * with the root, to the private constructor. bind stops at the first id it cannot find and throws,
 * so an instance exists only when every listed view was found with the expected class. After
 * construction nothing changes: all fields are final and the class keeps no other state.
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
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this class. The class is final and its constructor private, which leaves bind as
 * the only way to create one.
 */
public final class FragmentAepsAadharpaynewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class. It is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both SearchableSpinner fields use the project's own widget class. If the layout declares
   * another view class under these ids, bind fails with a cast error rather than a missing-view
   * error.
   */
  @NonNull
  public final SearchableSpinner aadharpayAepsDeviceType;

  @NonNull
  public final SearchableSpinner aadharpayAepsSelectbanktype;

  @NonNull
  public final RadioGroup aadharpayNewAadharGrp;

  @NonNull
  public final TextInputEditText aadharpayNewAadharNumberInput;

  @NonNull
  public final MaterialRadioButton aadharpayNewAadharNumberRdbtn;

  @NonNull
  public final TextInputLayout aadharpayNewAmount;

  @NonNull
  public final TextInputEditText aadharpayNewAmountInput;

  @NonNull
  public final RadioGroup aadharpayNewAmountRdgrp;

  /**
   * Each radio button is held on its own, beside the RadioGroup fields, so a caller can check or
   * read a single button directly. Nothing in this class records which group a button belongs to.
   */
  @NonNull
  public final MaterialRadioButton aadharpayNewBob;

  @NonNull
  public final MaterialRadioButton aadharpayNewBoi;

  @NonNull
  public final MaterialRadioButton aadharpayNewCbi;

  /**
   * aadharpayNewDeviceTypeNew and aadharpayNewSelectBankTypeNew exist alongside the
   * SearchableSpinner fields aadharpayAepsDeviceType and aadharpayAepsSelectbanktype. bind
   * requires all four, so removing either pair from the layout breaks binding unless the matching
   * lookups and fields are removed too.
   */
  @NonNull
  public final AutoCompleteTextView aadharpayNewDeviceTypeNew;

  @NonNull
  public final ImageView aadharpayNewFingerScan;

  @NonNull
  public final MaterialRadioButton aadharpayNewFiveHundred;

  @NonNull
  public final MaterialRadioButton aadharpayNewFiveThousand;

  @NonNull
  public final TextInputEditText aadharpayNewMobileNoInput;

  @NonNull
  public final MaterialRadioButton aadharpayNewOneThousand;

  @NonNull
  public final MaterialRadioButton aadharpayNewPnb;

  @NonNull
  public final MaterialRadioButton aadharpayNewSbi;

  @NonNull
  public final TextInputLayout aadharpayNewSelectBankParent;

  @NonNull
  public final ImageView aadharpayNewSelectBankTypeIv;

  @NonNull
  public final AutoCompleteTextView aadharpayNewSelectBankTypeNew;

  @NonNull
  public final TextInputLayout aadharpayNewSelectDeviceParent;

  @NonNull
  public final RadioGroup aadharpayNewSelectbankGrp;

  @NonNull
  public final MaterialRadioButton aadharpayNewTenThousand;

  @NonNull
  public final MaterialRadioButton aadharpayNewThreeThousand;

  @NonNull
  public final ImageView aadharpayNewTransactionicon;

  @NonNull
  public final MaterialRadioButton aadharpayNewTwoThousand;

  @NonNull
  public final AutoCompleteTextView aadharpayNewTxnType1;

  @NonNull
  public final TextInputLayout aadharpayNewTxnTypeParent;

  @NonNull
  public final MaterialRadioButton aadharpayNewUbi;

  @NonNull
  public final MaterialRadioButton aadharpayNewVirtualIdRdbtn;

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
  public final CardView mode;

  @NonNull
  public final MaterialButton submit;

  /**
   * Every public field is a strong reference, so keeping this object keeps the whole inflated view
   * tree reachable for as long as the object itself is reachable.
   */
  @NonNull
  public final TextView viewPlans;

  /**
   * Only stores its arguments and checks nothing itself. The non-null guarantee on each field
   * comes from bind, which is the only caller.
   */
  private FragmentAepsAadharpaynewBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchableSpinner aadharpayAepsDeviceType,
      @NonNull SearchableSpinner aadharpayAepsSelectbanktype,
      @NonNull RadioGroup aadharpayNewAadharGrp,
      @NonNull TextInputEditText aadharpayNewAadharNumberInput,
      @NonNull MaterialRadioButton aadharpayNewAadharNumberRdbtn,
      @NonNull TextInputLayout aadharpayNewAmount,
      @NonNull TextInputEditText aadharpayNewAmountInput,
      @NonNull RadioGroup aadharpayNewAmountRdgrp, @NonNull MaterialRadioButton aadharpayNewBob,
      @NonNull MaterialRadioButton aadharpayNewBoi, @NonNull MaterialRadioButton aadharpayNewCbi,
      @NonNull AutoCompleteTextView aadharpayNewDeviceTypeNew,
      @NonNull ImageView aadharpayNewFingerScan,
      @NonNull MaterialRadioButton aadharpayNewFiveHundred,
      @NonNull MaterialRadioButton aadharpayNewFiveThousand,
      @NonNull TextInputEditText aadharpayNewMobileNoInput,
      @NonNull MaterialRadioButton aadharpayNewOneThousand,
      @NonNull MaterialRadioButton aadharpayNewPnb, @NonNull MaterialRadioButton aadharpayNewSbi,
      @NonNull TextInputLayout aadharpayNewSelectBankParent,
      @NonNull ImageView aadharpayNewSelectBankTypeIv,
      @NonNull AutoCompleteTextView aadharpayNewSelectBankTypeNew,
      @NonNull TextInputLayout aadharpayNewSelectDeviceParent,
      @NonNull RadioGroup aadharpayNewSelectbankGrp,
      @NonNull MaterialRadioButton aadharpayNewTenThousand,
      @NonNull MaterialRadioButton aadharpayNewThreeThousand,
      @NonNull ImageView aadharpayNewTransactionicon,
      @NonNull MaterialRadioButton aadharpayNewTwoThousand,
      @NonNull AutoCompleteTextView aadharpayNewTxnType1,
      @NonNull TextInputLayout aadharpayNewTxnTypeParent,
      @NonNull MaterialRadioButton aadharpayNewUbi,
      @NonNull MaterialRadioButton aadharpayNewVirtualIdRdbtn, @NonNull ScrollView aadharpaySv,
      @NonNull MaterialButton cancel, @NonNull ImageView completeTag, @NonNull TextView feeTag,
      @NonNull TextView highMargin, @NonNull TextView lowMargin, @NonNull CardView mode,
      @NonNull MaterialButton submit, @NonNull TextView viewPlans) {
    // These are plain assignments, and no view is modified, so creating the binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.aadharpayAepsDeviceType = aadharpayAepsDeviceType;
    this.aadharpayAepsSelectbanktype = aadharpayAepsSelectbanktype;
    this.aadharpayNewAadharGrp = aadharpayNewAadharGrp;
    this.aadharpayNewAadharNumberInput = aadharpayNewAadharNumberInput;
    this.aadharpayNewAadharNumberRdbtn = aadharpayNewAadharNumberRdbtn;
    this.aadharpayNewAmount = aadharpayNewAmount;
    this.aadharpayNewAmountInput = aadharpayNewAmountInput;
    this.aadharpayNewAmountRdgrp = aadharpayNewAmountRdgrp;
    this.aadharpayNewBob = aadharpayNewBob;
    this.aadharpayNewBoi = aadharpayNewBoi;
    this.aadharpayNewCbi = aadharpayNewCbi;
    this.aadharpayNewDeviceTypeNew = aadharpayNewDeviceTypeNew;
    this.aadharpayNewFingerScan = aadharpayNewFingerScan;
    this.aadharpayNewFiveHundred = aadharpayNewFiveHundred;
    this.aadharpayNewFiveThousand = aadharpayNewFiveThousand;
    this.aadharpayNewMobileNoInput = aadharpayNewMobileNoInput;
    this.aadharpayNewOneThousand = aadharpayNewOneThousand;
    this.aadharpayNewPnb = aadharpayNewPnb;
    this.aadharpayNewSbi = aadharpayNewSbi;
    this.aadharpayNewSelectBankParent = aadharpayNewSelectBankParent;
    this.aadharpayNewSelectBankTypeIv = aadharpayNewSelectBankTypeIv;
    this.aadharpayNewSelectBankTypeNew = aadharpayNewSelectBankTypeNew;
    this.aadharpayNewSelectDeviceParent = aadharpayNewSelectDeviceParent;
    this.aadharpayNewSelectbankGrp = aadharpayNewSelectbankGrp;
    this.aadharpayNewTenThousand = aadharpayNewTenThousand;
    this.aadharpayNewThreeThousand = aadharpayNewThreeThousand;
    this.aadharpayNewTransactionicon = aadharpayNewTransactionicon;
    this.aadharpayNewTwoThousand = aadharpayNewTwoThousand;
    this.aadharpayNewTxnType1 = aadharpayNewTxnType1;
    this.aadharpayNewTxnTypeParent = aadharpayNewTxnTypeParent;
    this.aadharpayNewUbi = aadharpayNewUbi;
    this.aadharpayNewVirtualIdRdbtn = aadharpayNewVirtualIdRdbtn;
    this.aadharpaySv = aadharpaySv;
    this.cancel = cancel;
    this.completeTag = completeTag;
    this.feeTag = feeTag;
    this.highMargin = highMargin;
    this.lowMargin = lowMargin;
    this.mode = mode;
    this.submit = submit;
    this.viewPlans = viewPlans;
  }

  /**
   * Returns the same RelativeLayout that bind received, so a caller that attaches or displays it
   * is using the exact tree whose descendants the public fields point at.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAepsAadharpaynewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentAepsAadharpaynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search the wrong tree
    // and cast the parent to RelativeLayout. The parent is still supplied so the root's layout
    // attributes become layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_aeps_aadharpaynew, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, after inflation, so root stays the layout's own top view.
      // addView appends it as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after addView, so if a lookup in bind fails, the root is left attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the final step casts it to RelativeLayout. Passing a view of another
   * class therefore fails with ClassCastException, and only after every lookup has already
   * succeeded.
   */
  @NonNull
  public static FragmentAepsAadharpaynewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the throw below, with id still
    // holding the failing lookup's value. The label and the later String variable share a name,
    // which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.aadharpayAeps_deviceType;
      // The lookup's return type is inferred from the variable it is assigned to. A view with this
      // id but an unrelated class therefore raises ClassCastException at this assignment, instead
      // of returning null, and the named-id message below is never built.
      SearchableSpinner aadharpayAepsDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsDeviceType == null) {
        break missingId;
      }

      id = R.id.aadharpayAeps_selectbanktype;
      SearchableSpinner aadharpayAepsSelectbanktype = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectbanktype == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_aadhar_grp;
      RadioGroup aadharpayNewAadharGrp = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewAadharGrp == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_aadharNumber_input;
      TextInputEditText aadharpayNewAadharNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewAadharNumberInput == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_aadharNumber_rdbtn;
      MaterialRadioButton aadharpayNewAadharNumberRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewAadharNumberRdbtn == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_amount;
      TextInputLayout aadharpayNewAmount = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewAmount == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_amount_input;
      TextInputEditText aadharpayNewAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewAmountInput == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_amount_rdgrp;
      RadioGroup aadharpayNewAmountRdgrp = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewAmountRdgrp == null) {
        break missingId;
      }

      // Checks run strictly in this order and stop at the first miss. For example, if
      // aadharpayNew_bob and aadharpayNew_boi are both absent, id stays at R.id.aadharpayNew_bob,
      // boi is never looked up, and only bob's name appears in the message.
      id = R.id.aadharpayNew_bob;
      MaterialRadioButton aadharpayNewBob = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewBob == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_boi;
      MaterialRadioButton aadharpayNewBoi = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewBoi == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_cbi;
      MaterialRadioButton aadharpayNewCbi = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewCbi == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_deviceType_new;
      AutoCompleteTextView aadharpayNewDeviceTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewDeviceTypeNew == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_fingerScan;
      ImageView aadharpayNewFingerScan = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewFingerScan == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_fiveHundred;
      MaterialRadioButton aadharpayNewFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewFiveHundred == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_fiveThousand;
      MaterialRadioButton aadharpayNewFiveThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewFiveThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_mobileNo_input;
      TextInputEditText aadharpayNewMobileNoInput = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewMobileNoInput == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_oneThousand;
      MaterialRadioButton aadharpayNewOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewOneThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_pnb;
      MaterialRadioButton aadharpayNewPnb = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewPnb == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_sbi;
      MaterialRadioButton aadharpayNewSbi = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewSbi == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_select_bank_parent;
      TextInputLayout aadharpayNewSelectBankParent = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewSelectBankParent == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_selectBankType_iv;
      ImageView aadharpayNewSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_selectBankTypeNew;
      AutoCompleteTextView aadharpayNewSelectBankTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewSelectBankTypeNew == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_select_device_parent;
      TextInputLayout aadharpayNewSelectDeviceParent = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewSelectDeviceParent == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_selectbank_grp;
      RadioGroup aadharpayNewSelectbankGrp = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewSelectbankGrp == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_tenThousand;
      MaterialRadioButton aadharpayNewTenThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewTenThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_threeThousand;
      MaterialRadioButton aadharpayNewThreeThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewThreeThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_transactionicon;
      ImageView aadharpayNewTransactionicon = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewTransactionicon == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_twoThousand;
      MaterialRadioButton aadharpayNewTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewTwoThousand == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_txnType1;
      AutoCompleteTextView aadharpayNewTxnType1 = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewTxnType1 == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_txnType_parent;
      TextInputLayout aadharpayNewTxnTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewTxnTypeParent == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_ubi;
      MaterialRadioButton aadharpayNewUbi = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewUbi == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_virtualId_rdbtn;
      MaterialRadioButton aadharpayNewVirtualIdRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewVirtualIdRdbtn == null) {
        break missingId;
      }

      // The view found here cannot be the root itself: the root must pass the final RelativeLayout
      // cast, and a ScrollView is never a RelativeLayout.
      id = R.id.aadharpay_sv;
      ScrollView aadharpaySv = ViewBindings.findChildViewById(rootView, id);
      if (aadharpaySv == null) {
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

      // Last check. Reaching the return below means every earlier lookup produced a non-null view
      // of its declared class.
      id = R.id.view_plans;
      TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the two must be kept in step
      // when a view is added or removed. Neighbouring parameters of the same class, such as the
      // MaterialRadioButton ones, still compile when swapped but would bind the wrong widgets.
      return new FragmentAepsAadharpaynewBinding((RelativeLayout) rootView, aadharpayAepsDeviceType,
          aadharpayAepsSelectbanktype, aadharpayNewAadharGrp, aadharpayNewAadharNumberInput,
          aadharpayNewAadharNumberRdbtn, aadharpayNewAmount, aadharpayNewAmountInput,
          aadharpayNewAmountRdgrp, aadharpayNewBob, aadharpayNewBoi, aadharpayNewCbi,
          aadharpayNewDeviceTypeNew, aadharpayNewFingerScan, aadharpayNewFiveHundred,
          aadharpayNewFiveThousand, aadharpayNewMobileNoInput, aadharpayNewOneThousand,
          aadharpayNewPnb, aadharpayNewSbi, aadharpayNewSelectBankParent,
          aadharpayNewSelectBankTypeIv, aadharpayNewSelectBankTypeNew, aadharpayNewSelectDeviceParent,
          aadharpayNewSelectbankGrp, aadharpayNewTenThousand, aadharpayNewThreeThousand,
          aadharpayNewTransactionicon, aadharpayNewTwoThousand, aadharpayNewTxnType1,
          aadharpayNewTxnTypeParent, aadharpayNewUbi, aadharpayNewVirtualIdRdbtn, aadharpaySv,
          cancel, completeTag, feeTag, highMargin, lowMargin, mode, submit, viewPlans);
    }
    // Turns the failing id back into its full resource name, for example
    // "com.nordalio.xpresso:id/submit" when the submit button is absent, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this line only through a break, because the block ends with a return. The
    // failure surfaces as a NullPointerException carrying the first missing view's name, never a
    // list of every absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
