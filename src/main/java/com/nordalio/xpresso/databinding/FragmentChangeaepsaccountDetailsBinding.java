/*
 * Inflates the fragment_changeaepsaccount_details layout and collects its 26 required views (text
 * inputs, buttons, radio buttons, labels and containers) into one object. Control always runs
 * inflate, then bind, then the private constructor. bind looks up each view by id under the root
 * and throws at the first one it cannot find, so a binding exists only when every field is filled.
 * Apart from its final fields the class keeps no state, and getRoot hands back the root that bind
 * received.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentChangeaepsaccountDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a RelativeLayout; getRoot returns it so callers can attach or
   * show the whole form.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor to a descendant of
   * rootView found in bind; names follow the layout ids with underscores dropped and the next
   * letter capitalized, so acc_no becomes accNo.
   */
  @NonNull
  public final TextInputEditText accNo;

  @NonNull
  public final TextInputEditText accountName;

  @NonNull
  public final TextInputLayout aepsNsdlOnusAmount;

  @NonNull
  public final MaterialButton aepsNsdlOnusClose1;

  @NonNull
  public final LinearLayout documentContainer;

  @NonNull
  public final RadioGroup documentType;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputEditText ifscCode;

  @NonNull
  public final RadioButton imageRDB;

  @NonNull
  public final TextView instantApproval;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameContainer;

  @NonNull
  public final TextView note;

  @NonNull
  public final CardView nsdlOnusTxnContainer;

  @NonNull
  public final ScrollView nsdlonusSv;

  @NonNull
  public final TextView opsApproval;

  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final RadioButton pdfRDB;

  @NonNull
  public final TextInputEditText remarks;

  @NonNull
  public final SearchableSpinner selectBank;

  @NonNull
  public final MaterialButton sendOTP;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView timerTV;

  @NonNull
  public final TextView uploadDocument;

  @NonNull
  public final MaterialButton verifyAccount;

  @NonNull
  public final ImageView yesbankaepsTxntypeIv;

  /**
   * Private, so bind is the only way to create an instance; it does no checks of its own and
   * relies on bind to pass 27 non-null views in the declared order.
   */
  private FragmentChangeaepsaccountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText accNo, @NonNull TextInputEditText accountName,
      @NonNull TextInputLayout aepsNsdlOnusAmount, @NonNull MaterialButton aepsNsdlOnusClose1,
      @NonNull LinearLayout documentContainer, @NonNull RadioGroup documentType,
      @NonNull TextView heading, @NonNull TextInputEditText ifscCode, @NonNull RadioButton imageRDB,
      @NonNull TextView instantApproval, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameContainer, @NonNull TextView note,
      @NonNull CardView nsdlOnusTxnContainer, @NonNull ScrollView nsdlonusSv,
      @NonNull TextView opsApproval, @NonNull TextInputEditText otp, @NonNull RadioButton pdfRDB,
      @NonNull TextInputEditText remarks, @NonNull SearchableSpinner selectBank,
      @NonNull MaterialButton sendOTP, @NonNull MaterialButton submitBtn, @NonNull TextView timerTV,
      @NonNull TextView uploadDocument, @NonNull MaterialButton verifyAccount,
      @NonNull ImageView yesbankaepsTxntypeIv) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.accountName = accountName;
    this.aepsNsdlOnusAmount = aepsNsdlOnusAmount;
    this.aepsNsdlOnusClose1 = aepsNsdlOnusClose1;
    this.documentContainer = documentContainer;
    this.documentType = documentType;
    this.heading = heading;
    this.ifscCode = ifscCode;
    this.imageRDB = imageRDB;
    this.instantApproval = instantApproval;
    this.lastName = lastName;
    this.lastNameContainer = lastNameContainer;
    this.note = note;
    this.nsdlOnusTxnContainer = nsdlOnusTxnContainer;
    this.nsdlonusSv = nsdlonusSv;
    this.opsApproval = opsApproval;
    this.otp = otp;
    this.pdfRDB = pdfRDB;
    this.remarks = remarks;
    this.selectBank = selectBank;
    this.sendOTP = sendOTP;
    this.submitBtn = submitBtn;
    this.timerTV = timerTV;
    this.uploadDocument = uploadDocument;
    this.verifyAccount = verifyAccount;
    this.yesbankaepsTxntypeIv = yesbankaepsTxntypeIv;
  }

  /**
   * Returns the same root instance on every call, which is the view inflate produced or the one
   * bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentChangeaepsaccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeaepsaccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params for the root from it,
    // and returns the root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_changeaepsaccount_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks any required view.
    return bind(root);
  }

  /**
   * Finds every required view or fails on the first one absent. For example, if acc_no and
   * accountName are present but aepsNsdlOnus_amount is not, id still holds
   * R.id.aepsNsdlOnus_amount when the block is left, and that id's name goes into the error.
   */
  @NonNull
  public static FragmentChangeaepsaccountDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when rootView is not a ViewGroup, so a bare view fails on this
      // first id.
      id = R.id.acc_no;
      TextInputEditText accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextInputEditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_amount;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of taking the missing-view path.
      TextInputLayout aepsNsdlOnusAmount = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusAmount == null) {
        break missingId;
      }

      id = R.id.aepsNsdlOnus_close1;
      MaterialButton aepsNsdlOnusClose1 = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusClose1 == null) {
        break missingId;
      }

      id = R.id.documentContainer;
      LinearLayout documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      id = R.id.documentType;
      RadioGroup documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextInputEditText ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.imageRDB;
      RadioButton imageRDB = ViewBindings.findChildViewById(rootView, id);
      if (imageRDB == null) {
        break missingId;
      }

      id = R.id.instantApproval;
      TextView instantApproval = ViewBindings.findChildViewById(rootView, id);
      if (instantApproval == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameContainer;
      TextInputLayout lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.nsdlOnus_txnContainer;
      CardView nsdlOnusTxnContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsdlOnusTxnContainer == null) {
        break missingId;
      }

      id = R.id.nsdlonus_sv;
      ScrollView nsdlonusSv = ViewBindings.findChildViewById(rootView, id);
      if (nsdlonusSv == null) {
        break missingId;
      }

      id = R.id.opsApproval;
      TextView opsApproval = ViewBindings.findChildViewById(rootView, id);
      if (opsApproval == null) {
        break missingId;
      }

      id = R.id.otp;
      TextInputEditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.pdfRDB;
      RadioButton pdfRDB = ViewBindings.findChildViewById(rootView, id);
      if (pdfRDB == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextInputEditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.selectBank;
      // The same rule applies to the project's SearchableSpinner: the view with id selectBank must
      // be of that class.
      SearchableSpinner selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.sendOTP;
      MaterialButton sendOTP = ViewBindings.findChildViewById(rootView, id);
      if (sendOTP == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      id = R.id.uploadDocument;
      TextView uploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocument == null) {
        break missingId;
      }

      id = R.id.verifyAccount;
      MaterialButton verifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccount == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 26 views were found.
      id = R.id.yesbankaeps_txntype_iv;
      ImageView yesbankaepsTxntypeIv = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntypeIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. Arguments must keep the
      // constructor's parameter order, because many share a type and a swap would still compile.
      return new FragmentChangeaepsaccountDetailsBinding((RelativeLayout) rootView, accNo,
          accountName, aepsNsdlOnusAmount, aepsNsdlOnusClose1, documentContainer, documentType,
          heading, ifscCode, imageRDB, instantApproval, lastName, lastNameContainer, note,
          nsdlOnusTxnContainer, nsdlonusSv, opsApproval, otp, pdfRDB, remarks, selectBank, sendOTP,
          submitBtn, timerTV, uploadDocument, verifyAccount, yesbankaepsTxntypeIv);
    }
    // Reached only through a break, with id set to the first absent view; getResourceName gives
    // the full package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind always get either a
    // fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
