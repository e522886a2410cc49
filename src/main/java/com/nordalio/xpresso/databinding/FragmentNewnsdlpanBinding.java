/*
 * Binds the fragment_newnsdlpan layout, a LinearLayout root with twenty-seven required children:
 * two LinearLayouts, a CardView, three RadioGroups, seven RadioButtons, eleven TextViews, an
 * AutoCompleteTextView and two ImageViews. Both inflate overloads create the view tree and pass it
 * to bind. bind looks up every id under the root in alphabetical order and calls the constructor
 * only when all twenty-seven were found. When one is absent, bind stops at it and throws a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * The constructor is private, so bind is the only way to get an instance. The fields are final, so
 * a binding keeps referring to the views it found when it was built, even if the tree is changed
 * later.
 */
public final class FragmentNewnsdlpanBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which agrees with the cast applied to the root in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final LinearLayout llNewpancardContainer;

  @NonNull
  public final LinearLayout llNsdlpanIncompleteContainer;

  @NonNull
  public final ImageView nsdlcmsreceiptPrintBtn;

  @NonNull
  public final CardView nsdlonusVerifcationContainer;

  /**
   * The three RadioGroup fields and the seven RadioButton fields are looked up independently by
   * id; bind does not check which group any button sits in, only that each id exists.
   */
  @NonNull
  public final RadioGroup nsdlpanApplicationmodekycRdgrp;

  @NonNull
  public final RadioButton nsdlpanBiometrickycRdb;

  @NonNull
  public final TextView nsdlpanFee;

  @NonNull
  public final TextView nsdlpanIncompletUsercodeValue;

  @NonNull
  public final TextView nsdlpanIncompletUsernameValue;

  @NonNull
  public final TextView nsdlpanIncompleteProceedbtn;

  /**
   * Typed AutoCompleteTextView, so the element under nsdlpan_incomplettxnid_Container must be that
   * class or a subclass, or the cast inside bind throws a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView nsdlpanIncomplettxnidContainer;

  @NonNull
  public final TextView nsdlpanNewproceedbtn;

  @NonNull
  public final RadioButton nsdlpanOtpbasedRdb;

  @NonNull
  public final RadioButton nsdlpanPanRdb;

  @NonNull
  public final RadioButton nsdlpanPancorrectionRdb;

  @NonNull
  public final RadioButton nsdlpanPanincompleteRdb;

  @NonNull
  public final RadioGroup nsdlpanPantypeRdgrp;

  @NonNull
  public final RadioButton nsdlpanPhysicalcardRdb;

  @NonNull
  public final RadioGroup nsdlpanSelectpanservicemodeRdgrp;

  @NonNull
  public final TextView nsdlpanUsercodeValue;

  @NonNull
  public final TextView nsdlpanUsernameValue;

  @NonNull
  public final RadioButton nsdlpanVirtualcardRdb;

  @NonNull
  public final TextView titleIncompleUserId;

  @NonNull
  public final TextView titleIncompleteUsercode;

  @NonNull
  public final TextView titleUsercode;

  @NonNull
  public final TextView titleUsername;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Many of them share a
   * type, so swapping two TextView or RadioButton arguments in the call below would still compile
   * but assign views to the wrong fields.
   */
  private FragmentNewnsdlpanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonShare, @NonNull LinearLayout llNewpancardContainer,
      @NonNull LinearLayout llNsdlpanIncompleteContainer,
      @NonNull ImageView nsdlcmsreceiptPrintBtn,
      @NonNull CardView nsdlonusVerifcationContainer,
      @NonNull RadioGroup nsdlpanApplicationmodekycRdgrp,
      @NonNull RadioButton nsdlpanBiometrickycRdb, @NonNull TextView nsdlpanFee,
      @NonNull TextView nsdlpanIncompletUsercodeValue,
      @NonNull TextView nsdlpanIncompletUsernameValue,
      @NonNull TextView nsdlpanIncompleteProceedbtn,
      @NonNull AutoCompleteTextView nsdlpanIncomplettxnidContainer,
      @NonNull TextView nsdlpanNewproceedbtn, @NonNull RadioButton nsdlpanOtpbasedRdb,
      @NonNull RadioButton nsdlpanPanRdb, @NonNull RadioButton nsdlpanPancorrectionRdb,
      @NonNull RadioButton nsdlpanPanincompleteRdb, @NonNull RadioGroup nsdlpanPantypeRdgrp,
      @NonNull RadioButton nsdlpanPhysicalcardRdb,
      @NonNull RadioGroup nsdlpanSelectpanservicemodeRdgrp,
      @NonNull TextView nsdlpanUsercodeValue, @NonNull TextView nsdlpanUsernameValue,
      @NonNull RadioButton nsdlpanVirtualcardRdb, @NonNull TextView titleIncompleUserId,
      @NonNull TextView titleIncompleteUsercode, @NonNull TextView titleUsercode,
      @NonNull TextView titleUsername) {
    // Each field simply receives the argument of the same name; nothing is copied or checked here,
    // because bind has already rejected nulls.
    this.rootView = rootView;
    this.buttonShare = buttonShare;
    this.llNewpancardContainer = llNewpancardContainer;
    this.llNsdlpanIncompleteContainer = llNsdlpanIncompleteContainer;
    this.nsdlcmsreceiptPrintBtn = nsdlcmsreceiptPrintBtn;
    this.nsdlonusVerifcationContainer = nsdlonusVerifcationContainer;
    this.nsdlpanApplicationmodekycRdgrp = nsdlpanApplicationmodekycRdgrp;
    this.nsdlpanBiometrickycRdb = nsdlpanBiometrickycRdb;
    this.nsdlpanFee = nsdlpanFee;
    this.nsdlpanIncompletUsercodeValue = nsdlpanIncompletUsercodeValue;
    this.nsdlpanIncompletUsernameValue = nsdlpanIncompletUsernameValue;
    this.nsdlpanIncompleteProceedbtn = nsdlpanIncompleteProceedbtn;
    this.nsdlpanIncomplettxnidContainer = nsdlpanIncomplettxnidContainer;
    this.nsdlpanNewproceedbtn = nsdlpanNewproceedbtn;
    this.nsdlpanOtpbasedRdb = nsdlpanOtpbasedRdb;
    this.nsdlpanPanRdb = nsdlpanPanRdb;
    this.nsdlpanPancorrectionRdb = nsdlpanPancorrectionRdb;
    this.nsdlpanPanincompleteRdb = nsdlpanPanincompleteRdb;
    this.nsdlpanPantypeRdgrp = nsdlpanPantypeRdgrp;
    this.nsdlpanPhysicalcardRdb = nsdlpanPhysicalcardRdb;
    this.nsdlpanSelectpanservicemodeRdgrp = nsdlpanSelectpanservicemodeRdgrp;
    this.nsdlpanUsercodeValue = nsdlpanUsercodeValue;
    this.nsdlpanUsernameValue = nsdlpanUsernameValue;
    this.nsdlpanVirtualcardRdb = nsdlpanVirtualcardRdb;
    this.titleIncompleUserId = titleIncompleUserId;
    this.titleIncompleteUsercode = titleIncompleteUsercode;
    this.titleUsercode = titleUsercode;
    this.titleUsername = titleUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewnsdlpanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides later where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewnsdlpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // params, and addView below attaches. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newnsdlpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a tree inflated elsewhere, as long as its root is a LinearLayout and all
   * twenty-seven ids exist below it.
   */
  @NonNull
  public static FragmentNewnsdlpanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    // Only the first missing id in alphabetical order is reported. If both nsdlpan_fee and
    // title_username are absent, the break at nsdlpan_fee fires and the message names only that
    // id. title_username shows up only once nsdlpan_fee is present again.
    missingId: {
      id = R.id.button_share;
      // findChildViewById has a generic return type, so every assignment like this one casts the
      // found view to the declared local type. A layout element of an unrelated class under the id
      // throws a ClassCastException, which escapes bind instead of the missing-view message.
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.ll_newpancard_container;
      LinearLayout llNewpancardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNewpancardContainer == null) {
        break missingId;
      }

      id = R.id.ll_nsdlpan_incomplete_container;
      LinearLayout llNsdlpanIncompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNsdlpanIncompleteContainer == null) {
        break missingId;
      }

      id = R.id.nsdlcmsreceipt_print_btn;
      ImageView nsdlcmsreceiptPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (nsdlcmsreceiptPrintBtn == null) {
        break missingId;
      }

      // Local and field names follow the id with underscores dropped and the next letter
      // capitalised. So nsdlonus_verifcationContainer becomes nsdlonusVerifcationContainer, and
      // nsdlpan_incomplettxnid_Container becomes nsdlpanIncomplettxnidContainer. Renaming an id in
      // the layout breaks this R.id reference until the code here is changed to match.
      id = R.id.nsdlonus_verifcationContainer;
      CardView nsdlonusVerifcationContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsdlonusVerifcationContainer == null) {
        break missingId;
      }

      id = R.id.nsdlpan_applicationmodekyc_rdgrp;
      RadioGroup nsdlpanApplicationmodekycRdgrp = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanApplicationmodekycRdgrp == null) {
        break missingId;
      }

      id = R.id.nsdlpan_biometrickyc_rdb;
      RadioButton nsdlpanBiometrickycRdb = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanBiometrickycRdb == null) {
        break missingId;
      }

      id = R.id.nsdlpan_fee;
      TextView nsdlpanFee = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanFee == null) {
        break missingId;
      }

      id = R.id.nsdlpan_incomplet_usercode_value;
      TextView nsdlpanIncompletUsercodeValue = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanIncompletUsercodeValue == null) {
        break missingId;
      }

      id = R.id.nsdlpan_incomplet_username_value;
      TextView nsdlpanIncompletUsernameValue = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanIncompletUsernameValue == null) {
        break missingId;
      }

      // Declared as a TextView, so this id may name a TextView or any subclass of it in the
      // layout, and the field gives access only to TextView methods.
      id = R.id.nsdlpan_incomplete_proceedbtn;
      TextView nsdlpanIncompleteProceedbtn = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanIncompleteProceedbtn == null) {
        break missingId;
      }

      id = R.id.nsdlpan_incomplettxnid_Container;
      AutoCompleteTextView nsdlpanIncomplettxnidContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanIncomplettxnidContainer == null) {
        break missingId;
      }

      id = R.id.nsdlpan_newproceedbtn;
      TextView nsdlpanNewproceedbtn = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanNewproceedbtn == null) {
        break missingId;
      }

      id = R.id.nsdlpan_otpbased_rdb;
      RadioButton nsdlpanOtpbasedRdb = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanOtpbasedRdb == null) {
        break missingId;
      }

      id = R.id.nsdlpan_pan_rdb;
      RadioButton nsdlpanPanRdb = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanPanRdb == null) {
        break missingId;
      }

      id = R.id.nsdlpan_pancorrection_rdb;
      RadioButton nsdlpanPancorrectionRdb = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanPancorrectionRdb == null) {
        break missingId;
      }

      id = R.id.nsdlpan_panincomplete_rdb;
      RadioButton nsdlpanPanincompleteRdb = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanPanincompleteRdb == null) {
        break missingId;
      }

      id = R.id.nsdlpan_pantype_rdgrp;
      RadioGroup nsdlpanPantypeRdgrp = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanPantypeRdgrp == null) {
        break missingId;
      }

      id = R.id.nsdlpan_physicalcard_rdb;
      RadioButton nsdlpanPhysicalcardRdb = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanPhysicalcardRdb == null) {
        break missingId;
      }

      id = R.id.nsdlpan_selectpanservicemode_rdgrp;
      RadioGroup nsdlpanSelectpanservicemodeRdgrp = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanSelectpanservicemodeRdgrp == null) {
        break missingId;
      }

      id = R.id.nsdlpan_usercode_value;
      TextView nsdlpanUsercodeValue = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanUsercodeValue == null) {
        break missingId;
      }

      id = R.id.nsdlpan_username_value;
      TextView nsdlpanUsernameValue = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanUsernameValue == null) {
        break missingId;
      }

      id = R.id.nsdlpan_virtualcard_rdb;
      RadioButton nsdlpanVirtualcardRdb = ViewBindings.findChildViewById(rootView, id);
      if (nsdlpanVirtualcardRdb == null) {
        break missingId;
      }

      // The mixed-case id title_incompleUserId yields the field titleIncompleUserId, and it sorts
      // before title_incomplete_usercode because an upper-case U comes before a lower-case t.
      id = R.id.title_incompleUserId;
      TextView titleIncompleUserId = ViewBindings.findChildViewById(rootView, id);
      if (titleIncompleUserId == null) {
        break missingId;
      }

      id = R.id.title_incomplete_usercode;
      TextView titleIncompleteUsercode = ViewBindings.findChildViewById(rootView, id);
      if (titleIncompleteUsercode == null) {
        break missingId;
      }

      id = R.id.title_usercode;
      TextView titleUsercode = ViewBindings.findChildViewById(rootView, id);
      if (titleUsercode == null) {
        break missingId;
      }

      id = R.id.title_username;
      TextView titleUsername = ViewBindings.findChildViewById(rootView, id);
      if (titleUsername == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null views, so every NonNull field
      // holds a real view; the LinearLayout cast on rootView is the one requirement not checked by
      // a lookup.
      return new FragmentNewnsdlpanBinding((LinearLayout) rootView, buttonShare,
          llNewpancardContainer, llNsdlpanIncompleteContainer, nsdlcmsreceiptPrintBtn,
          nsdlonusVerifcationContainer, nsdlpanApplicationmodekycRdgrp, nsdlpanBiometrickycRdb,
          nsdlpanFee, nsdlpanIncompletUsercodeValue, nsdlpanIncompletUsernameValue,
          nsdlpanIncompleteProceedbtn, nsdlpanIncomplettxnidContainer, nsdlpanNewproceedbtn,
          nsdlpanOtpbasedRdb, nsdlpanPanRdb, nsdlpanPancorrectionRdb, nsdlpanPanincompleteRdb,
          nsdlpanPantypeRdgrp, nsdlpanPhysicalcardRdb, nsdlpanSelectpanservicemodeRdgrp,
          nsdlpanUsercodeValue, nsdlpanUsernameValue, nsdlpanVirtualcardRdb, titleIncompleUserId,
          titleIncompleteUsercode, titleUsercode, titleUsername);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName expands it
    // to the package:type/entry form, for example a name ending in id/title_username.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and that name, giving a message such as Missing required view
    // with ID: followed by the full resource name, so the failing id appears in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
