/*
 * Binds the views of the fragment_aepsnsdl_offus layout to typed, final fields, so that callers
 * can reach each widget without searching for it themselves. A caller either inflates the layout
 * with one of the two inflate overloads or wraps a view that is already inflated with bind. Both
 * inflate paths end in bind. It looks up every required child by ID and calls the private
 * constructor only when all of them are found. The root must be a RelativeLayout, and the instance
 * holds only view references, with no other state.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Holds one public final reference per required view plus the private root. Once built, no field
 * is reassigned and none is null, because bind rejects the layout before construction if any
 * lookup fails.
 */
public final class FragmentAepsnsdlOffusBinding implements ViewBinding {
  /**
   * The inflated or supplied root view, cast to RelativeLayout in bind. It is private, so callers
   * reach it only through getRoot. The public main field refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRadioButton aadharpayNewBob;

  @NonNull
  public final MaterialRadioButton aadharpayNewBoi;

  @NonNull
  public final MaterialRadioButton aadharpayNewCbi;

  @NonNull
  public final MaterialRadioButton aadharpayNewPnb;

  @NonNull
  public final MaterialRadioButton aadharpayNewSbi;

  /**
   * Declared as a RadioGroup, so the view found under this ID must be a RadioGroup or a subclass.
   * A view of another class makes the assignment in bind fail with ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final RadioGroup aadharpayNewSelectbankGrp;

  @NonNull
  public final MaterialRadioButton aadharpayNewUbi;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageView completeTag;

  @NonNull
  public final TextView feeTag;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Not looked up by ID like the other fields. bind assigns it the root view itself, so main and
   * getRoot() always return the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView nsdlOffus;

  @NonNull
  public final RadioGroup nsdlOffusAadharGrp;

  @NonNull
  public final TextInputEditText nsdlOffusAadharNumberInput;

  @NonNull
  public final MaterialRadioButton nsdlOffusAadharNumberRdbtn;

  @NonNull
  public final TextInputLayout nsdlOffusAmount;

  @NonNull
  public final TextInputEditText nsdlOffusAmountInput;

  @NonNull
  public final RadioGroup nsdlOffusAmountRdgrp;

  /**
   * Typed as the app's SearchableSpinner class. bind assigns the lookup result straight to this
   * type, so the layout must place a view of that class under this ID.
   */
  @NonNull
  public final SearchableSpinner nsdlOffusDeviceType;

  @NonNull
  public final AutoCompleteTextView nsdlOffusDeviceTypeNew;

  @NonNull
  public final ImageView nsdlOffusFingerScan;

  @NonNull
  public final MaterialRadioButton nsdlOffusFiveHundred;

  @NonNull
  public final MaterialRadioButton nsdlOffusFiveThousand;

  @NonNull
  public final TextInputEditText nsdlOffusMobileNoInput;

  @NonNull
  public final MaterialRadioButton nsdlOffusOneThousand;

  @NonNull
  public final ImageView nsdlOffusSelectBankTypeIv;

  @NonNull
  public final TextInputLayout nsdlOffusSelectDeviceParent;

  @NonNull
  public final SearchableSpinner nsdlOffusSelectbanktype;

  @NonNull
  public final ScrollView nsdlOffusSv;

  @NonNull
  public final MaterialRadioButton nsdlOffusTenThousand;

  @NonNull
  public final MaterialRadioButton nsdlOffusThreeThousand;

  @NonNull
  public final ImageView nsdlOffusTransactionicon;

  @NonNull
  public final MaterialRadioButton nsdlOffusTwoThousand;

  @NonNull
  public final SearchableSpinner nsdlOffusTxnType;

  @NonNull
  public final MaterialRadioButton nsdlOffusVirtualIdRdbtn;

  @NonNull
  public final TextView nsdlOnus;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView viewPlans;

  @NonNull
  public final ImageView yesbankaepsTxntypeIv;

  /**
   * Private, so instances come only from bind, which performs every null check first. The
   * constructor only stores the references it is given, in the same order as the parameter list.
   * bind must pass its arguments in exactly this order, because many neighbouring parameters share
   * a type and would silently swap if reordered.
   */
  private FragmentAepsnsdlOffusBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRadioButton aadharpayNewBob, @NonNull MaterialRadioButton aadharpayNewBoi,
      @NonNull MaterialRadioButton aadharpayNewCbi, @NonNull MaterialRadioButton aadharpayNewPnb,
      @NonNull MaterialRadioButton aadharpayNewSbi, @NonNull RadioGroup aadharpayNewSelectbankGrp,
      @NonNull MaterialRadioButton aadharpayNewUbi, @NonNull ImageView buttonPrint,
      @NonNull ImageView buttonShare, @NonNull MaterialButton cancel,
      @NonNull ImageView completeTag, @NonNull TextView feeTag, @NonNull ImageView firstHeader,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout main, @NonNull TextView nsdlOffus,
      @NonNull RadioGroup nsdlOffusAadharGrp,
      @NonNull TextInputEditText nsdlOffusAadharNumberInput,
      @NonNull MaterialRadioButton nsdlOffusAadharNumberRdbtn,
      @NonNull TextInputLayout nsdlOffusAmount, @NonNull TextInputEditText nsdlOffusAmountInput,
      @NonNull RadioGroup nsdlOffusAmountRdgrp, @NonNull SearchableSpinner nsdlOffusDeviceType,
      @NonNull AutoCompleteTextView nsdlOffusDeviceTypeNew, @NonNull ImageView nsdlOffusFingerScan,
      @NonNull MaterialRadioButton nsdlOffusFiveHundred,
      @NonNull MaterialRadioButton nsdlOffusFiveThousand,
      @NonNull TextInputEditText nsdlOffusMobileNoInput,
      @NonNull MaterialRadioButton nsdlOffusOneThousand,
      @NonNull ImageView nsdlOffusSelectBankTypeIv,
      @NonNull TextInputLayout nsdlOffusSelectDeviceParent,
      @NonNull SearchableSpinner nsdlOffusSelectbanktype, @NonNull ScrollView nsdlOffusSv,
      @NonNull MaterialRadioButton nsdlOffusTenThousand,
      @NonNull MaterialRadioButton nsdlOffusThreeThousand,
      @NonNull ImageView nsdlOffusTransactionicon, @NonNull MaterialRadioButton nsdlOffusTwoThousand,
      @NonNull SearchableSpinner nsdlOffusTxnType,
      @NonNull MaterialRadioButton nsdlOffusVirtualIdRdbtn, @NonNull TextView nsdlOnus,
      @NonNull MaterialButton submit, @NonNull ImageView titleImg, @NonNull TextView viewPlans,
      @NonNull ImageView yesbankaepsTxntypeIv) {
    // Stores the root separately from main even though bind passes the same object for both.
    // getRoot reads this field, while main serves callers that want the root under its layout
    // name.
    this.rootView = rootView;
    this.aadharpayNewBob = aadharpayNewBob;
    this.aadharpayNewBoi = aadharpayNewBoi;
    this.aadharpayNewCbi = aadharpayNewCbi;
    this.aadharpayNewPnb = aadharpayNewPnb;
    this.aadharpayNewSbi = aadharpayNewSbi;
    this.aadharpayNewSelectbankGrp = aadharpayNewSelectbankGrp;
    this.aadharpayNewUbi = aadharpayNewUbi;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.cancel = cancel;
    this.completeTag = completeTag;
    this.feeTag = feeTag;
    this.firstHeader = firstHeader;
    this.llMain = llMain;
    this.main = main;
    this.nsdlOffus = nsdlOffus;
    this.nsdlOffusAadharGrp = nsdlOffusAadharGrp;
    this.nsdlOffusAadharNumberInput = nsdlOffusAadharNumberInput;
    this.nsdlOffusAadharNumberRdbtn = nsdlOffusAadharNumberRdbtn;
    this.nsdlOffusAmount = nsdlOffusAmount;
    this.nsdlOffusAmountInput = nsdlOffusAmountInput;
    this.nsdlOffusAmountRdgrp = nsdlOffusAmountRdgrp;
    this.nsdlOffusDeviceType = nsdlOffusDeviceType;
    this.nsdlOffusDeviceTypeNew = nsdlOffusDeviceTypeNew;
    this.nsdlOffusFingerScan = nsdlOffusFingerScan;
    this.nsdlOffusFiveHundred = nsdlOffusFiveHundred;
    this.nsdlOffusFiveThousand = nsdlOffusFiveThousand;
    this.nsdlOffusMobileNoInput = nsdlOffusMobileNoInput;
    this.nsdlOffusOneThousand = nsdlOffusOneThousand;
    this.nsdlOffusSelectBankTypeIv = nsdlOffusSelectBankTypeIv;
    this.nsdlOffusSelectDeviceParent = nsdlOffusSelectDeviceParent;
    this.nsdlOffusSelectbanktype = nsdlOffusSelectbanktype;
    this.nsdlOffusSv = nsdlOffusSv;
    this.nsdlOffusTenThousand = nsdlOffusTenThousand;
    this.nsdlOffusThreeThousand = nsdlOffusThreeThousand;
    this.nsdlOffusTransactionicon = nsdlOffusTransactionicon;
    this.nsdlOffusTwoThousand = nsdlOffusTwoThousand;
    this.nsdlOffusTxnType = nsdlOffusTxnType;
    this.nsdlOffusVirtualIdRdbtn = nsdlOffusVirtualIdRdbtn;
    this.nsdlOnus = nsdlOnus;
    this.submit = submit;
    this.titleImg = titleImg;
    this.viewPlans = viewPlans;
    this.yesbankaepsTxntypeIv = yesbankaepsTxntypeIv;
  }

  /**
   * Fulfils the ViewBinding contract. A fragment or activity typically returns or sets this view
   * as its content after inflating.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout, so callers get the concrete type without casting, even
    // though ViewBinding declares a plain View.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent container. It passes a null parent and false,
   * so the layout is inflated standalone and is not attached anywhere.
   */
  @NonNull
  public static FragmentAepsnsdlOffusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent set to false. The null parent is therefore never dereferenced
    // on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls addView on it.
   * With false, parent may be null and only supplies layout parameters to the inflater.
   */
  @NonNull
  public static FragmentAepsnsdlOffusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. LayoutInflater
    // returns the parent instead of the new layout root when it attaches. Attaching manually
    // afterwards keeps root pointing at the inflated RelativeLayout that bind needs. Passing
    // parent still lets the inflater build the root's layout parameters from the parent's type.
    View root = inflater.inflate(R.layout.fragment_aepsnsdl_offus, parent, false);
    // Attaching happens before binding. A missing view therefore throws from bind only after root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here. Any lookup failure or a root that is not a RelativeLayout
    // surfaces from this call, not from inflation.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere, such as a fragment's view. It throws
   * NullPointerException if any required child is absent. It throws ClassCastException if the root
   * is not a RelativeLayout, or if a child under an expected ID has an incompatible class.
   */
  @NonNull
  public static FragmentAepsnsdlOffusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    // The labeled block makes every failed lookup jump to the code after it. The successful path
    // returns from inside the block, so the throw below is reached only by a break. id always
    // holds the ID of the lookup that failed when control leaves the block.
    missingId: {
      // The lookup order decides which ID is reported when several views are missing. Only the
      // first failure in this sequence is named; any later missing IDs are never checked.
      id = R.id.aadharpayNew_bob;
      // ViewBindings.findChildViewById searches the children of rootView for this ID and returns
      // null if none matches. The generic result is cast to the declared local type at this
      // assignment.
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

      // A missing group and a missing radio button are handled the same way. Each one ends the
      // lookups at once with its own ID, whether or not the views are related in the layout.
      id = R.id.aadharpayNew_selectbank_grp;
      RadioGroup aadharpayNewSelectbankGrp = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewSelectbankGrp == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_ubi;
      MaterialRadioButton aadharpayNewUbi = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewUbi == null) {
        break missingId;
      }

      id = R.id.button_print;
      ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      // Worked case: if the layout lacks the view with the cancel ID, the first nine lookups
      // succeed. id is set here, this lookup returns null, the break fires, and the exception
      // message names the cancel resource.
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

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root is taken as main directly instead of being searched for, so this step cannot
      // trigger a break. The cast throws ClassCastException at this point if the root is some
      // other layout type, before any later lookup runs.
      RelativeLayout main = (RelativeLayout) rootView;

      // Lookups continue after the root cast. A root of the wrong type is therefore reported as a
      // cast failure, even when views further down the list are also missing.
      id = R.id.nsdl_offus;
      TextView nsdlOffus = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffus == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_aadhar_grp;
      RadioGroup nsdlOffusAadharGrp = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusAadharGrp == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_aadharNumber_input;
      TextInputEditText nsdlOffusAadharNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusAadharNumberInput == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_aadharNumber_rdbtn;
      MaterialRadioButton nsdlOffusAadharNumberRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusAadharNumberRdbtn == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_amount;
      TextInputLayout nsdlOffusAmount = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusAmount == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_amount_input;
      TextInputEditText nsdlOffusAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusAmountInput == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_amount_rdgrp;
      RadioGroup nsdlOffusAmountRdgrp = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusAmountRdgrp == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_deviceType;
      SearchableSpinner nsdlOffusDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusDeviceType == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_deviceType_new;
      AutoCompleteTextView nsdlOffusDeviceTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusDeviceTypeNew == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_fingerScan;
      ImageView nsdlOffusFingerScan = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusFingerScan == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_fiveHundred;
      MaterialRadioButton nsdlOffusFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusFiveHundred == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_fiveThousand;
      MaterialRadioButton nsdlOffusFiveThousand = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusFiveThousand == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_mobileNo_input;
      TextInputEditText nsdlOffusMobileNoInput = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusMobileNoInput == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_oneThousand;
      MaterialRadioButton nsdlOffusOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusOneThousand == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_selectBankType_iv;
      ImageView nsdlOffusSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_select_device_parent;
      TextInputLayout nsdlOffusSelectDeviceParent = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusSelectDeviceParent == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_selectbanktype;
      SearchableSpinner nsdlOffusSelectbanktype = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusSelectbanktype == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_sv;
      ScrollView nsdlOffusSv = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusSv == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_tenThousand;
      MaterialRadioButton nsdlOffusTenThousand = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusTenThousand == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_threeThousand;
      MaterialRadioButton nsdlOffusThreeThousand = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusThreeThousand == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_transactionicon;
      ImageView nsdlOffusTransactionicon = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusTransactionicon == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_twoThousand;
      MaterialRadioButton nsdlOffusTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusTwoThousand == null) {
        break missingId;
      }

      id = R.id.nsdlOffus_txnType;
      SearchableSpinner nsdlOffusTxnType = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusTxnType == null) {
        break missingId;
      }

      // IDs checked this late are reported only when everything before them is present. Moving a
      // lookup earlier or later changes which name appears in the error when several views are
      // missing.
      id = R.id.nsdlOffus_virtualId_rdbtn;
      MaterialRadioButton nsdlOffusVirtualIdRdbtn = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOffusVirtualIdRdbtn == null) {
        break missingId;
      }

      id = R.id.nsdl_onus;
      TextView nsdlOnus = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOnus == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.view_plans;
      TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txntype_iv;
      ImageView yesbankaepsTxntypeIv = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntypeIv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. All arguments are then non-null,
      // which is what lets the fields carry @NonNull. The root is cast again here for the
      // constructor's first parameter. That cast matches the earlier one and cannot fail if
      // execution got this far.
      return new FragmentAepsnsdlOffusBinding((RelativeLayout) rootView, aadharpayNewBob,
          aadharpayNewBoi, aadharpayNewCbi, aadharpayNewPnb, aadharpayNewSbi,
          aadharpayNewSelectbankGrp, aadharpayNewUbi, buttonPrint, buttonShare, cancel, completeTag,
          feeTag, firstHeader, llMain, main, nsdlOffus, nsdlOffusAadharGrp,
          nsdlOffusAadharNumberInput, nsdlOffusAadharNumberRdbtn, nsdlOffusAmount,
          nsdlOffusAmountInput, nsdlOffusAmountRdgrp, nsdlOffusDeviceType, nsdlOffusDeviceTypeNew,
          nsdlOffusFingerScan, nsdlOffusFiveHundred, nsdlOffusFiveThousand, nsdlOffusMobileNoInput,
          nsdlOffusOneThousand, nsdlOffusSelectBankTypeIv, nsdlOffusSelectDeviceParent,
          nsdlOffusSelectbanktype, nsdlOffusSv, nsdlOffusTenThousand, nsdlOffusThreeThousand,
          nsdlOffusTransactionicon, nsdlOffusTwoThousand, nsdlOffusTxnType, nsdlOffusVirtualIdRdbtn,
          nsdlOnus, submit, titleImg, viewPlans, yesbankaepsTxntypeIv);
    }
    // Converts the numeric ID left in id into its full resource name for the message.
    // getResourceName throws Resources.NotFoundException instead if the number does not match a
    // resource known to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException. Callers that catch exceptions around
    // inflate or bind see this type, not a resource exception, whenever a required child is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
