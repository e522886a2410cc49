/*
 * Binds a RelativeLayout-rooted layout to typed fields, one for each required child view, so
 * callers reach each widget without doing their own lookups. Both inflate overloads build the view
 * tree from R.layout.fragment_yesbankbbpsnew_billerdetails and hand its root to bind. bind finds
 * every child by ID and throws at the first one that is absent; otherwise it passes all the found
 * views to the private constructor. The result is immutable: each field is final and set once, and
 * getRoot returns the same root view that bind was given.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

/**
 * Instances exist only through bind, called directly or via inflate, so every field holds a view
 * that passed bind's null check.
 */
public final class FragmentYesbankbbpsnewBillerdetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bbpsBillDetailsRl;

  @NonNull
  public final TextInputLayout bbpsNewAmount;

  @NonNull
  public final TextInputEditText bbpsNewAmountInput;

  @NonNull
  public final TextView bbpsNewBillDetails;

  @NonNull
  public final TextView bbpsNewCategory;

  @NonNull
  public final TextView bbpsNewOperator;

  @NonNull
  public final TextInputEditText bbpsNewPayerMobileNumberInput;

  @NonNull
  public final TextInputLayout bbpsNewPayerNumber;

  @NonNull
  public final TextInputLayout bbpsNewRegistrationNumber;

  @NonNull
  public final TextInputEditText bbpsNewRegistrationsNumberInput;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout customerParamsLay;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final TextView nsdlTxnrrnNumber;

  @NonNull
  public final TextView nsdlUsercode;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final RadioGroup yesbbpsnewbillerdetailsRgamount;

  /**
   * Private, so no caller can build a binding from null or unchecked views; the arguments arrive
   * in the same order that bind looks them up.
   */
  private FragmentYesbankbbpsnewBillerdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bbpsBillDetailsRl, @NonNull TextInputLayout bbpsNewAmount,
      @NonNull TextInputEditText bbpsNewAmountInput, @NonNull TextView bbpsNewBillDetails,
      @NonNull TextView bbpsNewCategory, @NonNull TextView bbpsNewOperator,
      @NonNull TextInputEditText bbpsNewPayerMobileNumberInput,
      @NonNull TextInputLayout bbpsNewPayerNumber,
      @NonNull TextInputLayout bbpsNewRegistrationNumber,
      @NonNull TextInputEditText bbpsNewRegistrationsNumberInput, @NonNull ImageView buttonPrint,
      @NonNull ImageView buttonShare, @NonNull MaterialButton cancel, @NonNull TextView category,
      @NonNull LinearLayout customerParamsLay, @NonNull ImageView firstHeader,
      @NonNull TextView nsdlTxnrrnNumber, @NonNull TextView nsdlUsercode,
      @NonNull MaterialButton proceed, @NonNull ImageView titleImg,
      @NonNull RadioGroup yesbbpsnewbillerdetailsRgamount) {
    this.rootView = rootView;
    this.bbpsBillDetailsRl = bbpsBillDetailsRl;
    this.bbpsNewAmount = bbpsNewAmount;
    this.bbpsNewAmountInput = bbpsNewAmountInput;
    this.bbpsNewBillDetails = bbpsNewBillDetails;
    this.bbpsNewCategory = bbpsNewCategory;
    this.bbpsNewOperator = bbpsNewOperator;
    this.bbpsNewPayerMobileNumberInput = bbpsNewPayerMobileNumberInput;
    this.bbpsNewPayerNumber = bbpsNewPayerNumber;
    this.bbpsNewRegistrationNumber = bbpsNewRegistrationNumber;
    this.bbpsNewRegistrationsNumberInput = bbpsNewRegistrationsNumberInput;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.cancel = cancel;
    this.category = category;
    this.customerParamsLay = customerParamsLay;
    this.firstHeader = firstHeader;
    this.nsdlTxnrrnNumber = nsdlTxnrrnNumber;
    this.nsdlUsercode = nsdlUsercode;
    this.proceed = proceed;
    this.titleImg = titleImg;
    this.yesbbpsnewbillerdetailsRgamount = yesbbpsnewbillerdetailsRgamount;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container to build
   * the root's layout params from, and the view is left unattached.
   */
  @NonNull
  public static FragmentYesbankbbpsnewBillerdetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentYesbankbbpsnewBillerdetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the next step, because inflating with attach true would return the parent instead of the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_yesbankbbpsnew_billerdetails, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional attach, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order and returns a binding only when all
   * twenty-one are found.
   */
  @NonNull
  public static FragmentYesbankbbpsnewBillerdetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The block's normal exit is the return at its end; the lines after the block run only when a
    // break leaves id naming a view that was not found.
    missingId: {
      // Order decides which ID is reported: if both this view and cancel are missing, only this
      // one appears in the message.
      id = R.id.bbps_billDetails_rl;
      // findChildViewById is generic, so the assignment adds a cast; a child with this ID but a
      // different view type throws ClassCastException rather than reporting a missing ID.
      RelativeLayout bbpsBillDetailsRl = ViewBindings.findChildViewById(rootView, id);
      if (bbpsBillDetailsRl == null) {
        break missingId;
      }

      id = R.id.bbpsNew_amount;
      TextInputLayout bbpsNewAmount = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewAmount == null) {
        break missingId;
      }

      id = R.id.bbpsNew_amount_input;
      TextInputEditText bbpsNewAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewAmountInput == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billDetails;
      TextView bbpsNewBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillDetails == null) {
        break missingId;
      }

      id = R.id.bbpsNew_category;
      TextView bbpsNewCategory = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewCategory == null) {
        break missingId;
      }

      id = R.id.bbpsNew_operator;
      TextView bbpsNewOperator = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewOperator == null) {
        break missingId;
      }

      id = R.id.bbpsNew_payerMobileNumber_input;
      TextInputEditText bbpsNewPayerMobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewPayerMobileNumberInput == null) {
        break missingId;
      }

      id = R.id.bbpsNew_payerNumber;
      TextInputLayout bbpsNewPayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewPayerNumber == null) {
        break missingId;
      }

      id = R.id.bbpsNew_registration_number;
      TextInputLayout bbpsNewRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.bbpsNew_registrations_number_input;
      TextInputEditText bbpsNewRegistrationsNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewRegistrationsNumberInput == null) {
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

      // Example: when the twelve earlier lookups succeed but this one returns null, id stays
      // R.id.cancel and the exception names that entry.
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.customerParamsLay;
      LinearLayout customerParamsLay = ViewBindings.findChildViewById(rootView, id);
      if (customerParamsLay == null) {
        break missingId;
      }

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.nsdl_txnrrn_number;
      TextView nsdlTxnrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxnrrnNumber == null) {
        break missingId;
      }

      id = R.id.nsdl_usercode;
      TextView nsdlUsercode = ViewBindings.findChildViewById(rootView, id);
      if (nsdlUsercode == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required child was found, so the
      // constructor below receives no null.
      id = R.id.yesbbpsnewbillerdetails_rgamount;
      RadioGroup yesbbpsnewbillerdetailsRgamount = ViewBindings.findChildViewById(rootView, id);
      if (yesbbpsnewbillerdetailsRgamount == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a layout whose root is not a RelativeLayout throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentYesbankbbpsnewBillerdetailsBinding((RelativeLayout) rootView,
          bbpsBillDetailsRl, bbpsNewAmount, bbpsNewAmountInput, bbpsNewBillDetails,
          bbpsNewCategory, bbpsNewOperator, bbpsNewPayerMobileNumberInput, bbpsNewPayerNumber,
          bbpsNewRegistrationNumber, bbpsNewRegistrationsNumberInput, buttonPrint, buttonShare,
          cancel, category, customerParamsLay, firstHeader, nsdlTxnrrnNumber, nsdlUsercode,
          proceed, titleImg, yesbbpsnewbillerdetailsRgamount);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: the caller gets either a fully populated binding or this
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
