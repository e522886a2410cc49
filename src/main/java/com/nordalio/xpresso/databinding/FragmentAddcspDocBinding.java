/*
 * Binds the fragment_addcsp_doc layout to typed fields. Both inflate overloads build the view tree
 * from a LayoutInflater and pass its root to bind, and bind can also be called on a tree that
 * already exists. bind looks up each child view by id in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names that id. Only after every lookup
 * succeeds does it call the private constructor, which stores the root and all found views in
 * final fields, so no instance of this class holds a null field. The class keeps no static state;
 * each call returns a new object that refers to views owned by the given tree.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Implements ViewBinding so callers can reach the tree through getRoot. The class is final and its
 * only constructor is private, so instances come only from bind or from the inflate methods that
 * call it.
 */
public final class FragmentAddcspDocBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot. It is the same object that
   * was passed to bind, cast to LinearLayout after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the view fields. The fields, the constructor parameters and the lookups in bind all
   * use one order, so when a view is added or removed, the three lists must change together.
   */
  @NonNull
  public final LinearLayout addCspBankdataLay;

  /**
   * RadioGroup that matches by name the aadharbimagesel and aadharbpdfsel buttons below it. This
   * class does not link buttons to groups, so whether checking one button clears the other depends
   * only on how the layout nests them.
   */
  @NonNull
  public final RadioGroup addcspAadharbgrp;

  /**
   * Kept as its own field so callers can read or set its checked state directly, rather than
   * comparing the group's checked id against an id constant.
   */
  @NonNull
  public final RadioButton addcspAadharbimagesel;

  @NonNull
  public final RadioButton addcspAadharbpdfsel;

  /**
   * Has the same shape as addcspAadharbgrp. There are eight such group-plus-two-buttons sets:
   * aadharb, aadhar, cancelcheque, imeino, irctcproof, pan, retailerpic and shopadd.
   */
  @NonNull
  public final RadioGroup addcspAadhargrp;

  /**
   * Declared as RadioButton. If the layout gave this id a view of another class, bind would fail
   * with a ClassCastException at the lookup, not with the missing-view error.
   */
  @NonNull
  public final RadioButton addcspAadharimagesel;

  @NonNull
  public final RadioButton addcspAadharpdfsel;

  /**
   * Holding the container lets a caller show or hide a whole region with one setVisibility call
   * instead of changing each child field.
   */
  @NonNull
  public final LinearLayout addcspAddLay;

  /**
   * The field name mirrors the id addcsp_cancelcheque_grp used in bind, which is why it ends in
   * Grp while addcspAadhargrp ends in grp.
   */
  @NonNull
  public final RadioGroup addcspCancelchequeGrp;

  @NonNull
  public final RadioButton addcspCancelchequeimagesel;

  @NonNull
  public final RadioButton addcspCancelchequepdfsel;

  @NonNull
  public final LinearLayout addcspDocLay;

  /**
   * A RelativeLayout, unlike most fields named with Lay, which are LinearLayouts.
   * addcspMobileotpLay is the other RelativeLayout container, so code that adds children or sets
   * LayoutParams must use RelativeLayout rules here.
   */
  @NonNull
  public final RelativeLayout addcspEmailotpLay;

  @NonNull
  public final RadioGroup addcspImeinogrp;

  @NonNull
  public final RadioButton addcspImeinoimagesel;

  @NonNull
  public final RadioButton addcspImeinopdfsel;

  @NonNull
  public final RadioGroup addcspIrctcproofGrp;

  /**
   * Exposed beside the irctcproof group, attach container and path view. This class creates no
   * link between them, so changing the visibility of one field does nothing to the others unless
   * the layout nests them.
   */
  @NonNull
  public final LinearLayout addcspIrctcproofLay;

  @NonNull
  public final RadioButton addcspIrctcproofimagesel;

  @NonNull
  public final RadioButton addcspIrctcproofpdfsel;

  @NonNull
  public final RelativeLayout addcspMobileotpLay;

  @NonNull
  public final RadioGroup addcspPangrp;

  @NonNull
  public final RadioButton addcspPanimagesel;

  @NonNull
  public final RadioButton addcspPanpdfsel;

  @NonNull
  public final RadioGroup addcspRetailerpicgrp;

  @NonNull
  public final RadioButton addcspRetailerpicimagesel;

  @NonNull
  public final RadioButton addcspRetailerpicpdfsel;

  /**
   * Typed as TextView, not Button. Click handling still works through View.setOnClickListener, but
   * Button-specific API cannot be reached through this field without a cast.
   */
  @NonNull
  public final TextView addcspSendemailotpButton;

  /**
   * Same typing as addcspSendemailotpButton. Each of the two OTP senders is bound from its own id
   * and can be enabled or hidden on its own.
   */
  @NonNull
  public final TextView addcspSendmobileotpButton;

  @NonNull
  public final RadioGroup addcspShopaddgrp;

  @NonNull
  public final RadioButton addcspShopaddimagesel;

  @NonNull
  public final RadioButton addcspShopaddpdfsel;

  /**
   * SearchableSpinner comes from the app's utility package. bind only needs it to be a View for
   * the lookup, and the field keeps the specific type so callers need no cast.
   */
  @NonNull
  public final SearchableSpinner addcspaddAsmnameSelector;

  /**
   * One of exactly two Button fields; addcspdocBtn is the other. They are bound from different
   * ids, so listeners set on one do not reach the other.
   */
  @NonNull
  public final Button addcspaddBtn;

  /**
   * First of three numbered address inputs in the Com set, add1 to add3. The Resi set has a
   * matching add1 to add3 trio further down.
   */
  @NonNull
  public final EditText addcspaddComadd1Input;

  @NonNull
  public final EditText addcspaddComadd2Input;

  @NonNull
  public final EditText addcspaddComadd3Input;

  /**
   * The Com set has city, dis, reg and state selectors. The Resi set repeats all four with Resi in
   * the name, each bound from a separate id.
   */
  @NonNull
  public final SearchableSpinner addcspaddComcitySelector;

  @NonNull
  public final SearchableSpinner addcspaddComdisSelector;

  @NonNull
  public final EditText addcspaddComnameInput;

  @NonNull
  public final SearchableSpinner addcspaddComregSelector;

  @NonNull
  public final SearchableSpinner addcspaddComstateSelector;

  @NonNull
  public final EditText addcspaddComteleInput;

  /**
   * Has no Com prefix, while its counterpart is addcspaddResipincodeInput. The two are different
   * views bound from different ids.
   */
  @NonNull
  public final EditText addcspaddPincodeInput;

  @NonNull
  public final EditText addcspaddResiadd1Input;

  @NonNull
  public final EditText addcspaddResiadd2Input;

  @NonNull
  public final EditText addcspaddResiadd3Input;

  /**
   * The only CheckBox in the binding. Typing it as CheckBox makes isChecked and
   * setOnCheckedChangeListener reachable without a cast.
   */
  @NonNull
  public final CheckBox addcspaddResicheck;

  @NonNull
  public final SearchableSpinner addcspaddResicitySelector;

  @NonNull
  public final SearchableSpinner addcspaddResidisSelector;

  @NonNull
  public final EditText addcspaddResipincodeInput;

  @NonNull
  public final SearchableSpinner addcspaddResiregSelector;

  @NonNull
  public final SearchableSpinner addcspaddResistateSelector;

  @NonNull
  public final EditText addcspaddResiteleInput;

  @NonNull
  public final SearchableSpinner addcspaddShopadddocSelector;

  /**
   * A RelativeLayout even though its name ends in AttachBtn. The binding sets no listener, so any
   * click behaviour has to be put on this container by the code that owns the binding.
   */
  @NonNull
  public final RelativeLayout addcspdocAadharAttachBtn;

  /**
   * Each attach container has a TextView partner like this one. Seven other container-and-path
   * pairs follow the same pattern, for aadharb, cancelcheque, imeino, irctcproof, pan, retailerpic
   * and shopadd.
   */
  @NonNull
  public final TextView addcspdocAadharAttachpath;

  @NonNull
  public final EditText addcspdocAadharInput;

  @NonNull
  public final RelativeLayout addcspdocAadharbAttachBtn;

  @NonNull
  public final TextView addcspdocAadharbAttachpath;

  @NonNull
  public final EditText addcspdocAcnoInput;

  @NonNull
  public final EditText addcspdocAltmobInput;

  @NonNull
  public final SearchableSpinner addcspdocBankSelector;

  /**
   * Bound from addcspdoc_btn. It is distinct from addcspaddBtn, so the two can carry different
   * handlers.
   */
  @NonNull
  public final Button addcspdocBtn;

  @NonNull
  public final RelativeLayout addcspdocCancelchequeAttachBtn;

  @NonNull
  public final TextView addcspdocCancelchequeAttachpath;

  @NonNull
  public final SearchableSpinner addcspdocCsftypeSelector;

  /**
   * An EditText held beside addcspdocDobRl, addcspdocSelectDob and tvDatePicker. The binding
   * exposes all four and leaves any link between them to the calling code.
   */
  @NonNull
  public final EditText addcspdocDobInput;

  @NonNull
  public final RelativeLayout addcspdocDobRl;

  @NonNull
  public final EditText addcspdocEmailIdInput;

  /**
   * Not the same view as emailOtpInput. This field is an EditText from addcspdoc_emailotp_input,
   * while that one is a TextInputLayout from email_otp_input.
   */
  @NonNull
  public final EditText addcspdocEmailotpInput;

  @NonNull
  public final EditText addcspdocFathernameInput;

  @NonNull
  public final EditText addcspdocFnameInput;

  /**
   * The gender and marstatus groups each have two RadioButtons held as separate fields, like the
   * document groups above.
   */
  @NonNull
  public final RadioButton addcspdocGenderFemalerb;

  @NonNull
  public final RadioButton addcspdocGenderMalerb;

  /**
   * Listed after its two buttons because fields follow the order of the ids used in bind, not the
   * nesting of views in the layout.
   */
  @NonNull
  public final RadioGroup addcspdocGenderRg;

  @NonNull
  public final EditText addcspdocGstInput;

  @NonNull
  public final EditText addcspdocIfsccodeInput;

  @NonNull
  public final RelativeLayout addcspdocImeinoAttachBtn;

  @NonNull
  public final TextView addcspdocImeinoAttachpath;

  @NonNull
  public final EditText addcspdocImeinoInput;

  @NonNull
  public final RelativeLayout addcspdocIrctcproofAttachBtn;

  @NonNull
  public final TextView addcspdocIrctcproofAttachpath;

  @NonNull
  public final EditText addcspdocLnameInput;

  @NonNull
  public final RadioButton addcspdocMarstatusMarriedrb;

  @NonNull
  public final RadioGroup addcspdocMarstatusRg;

  @NonNull
  public final RadioButton addcspdocMarstatusSingrb;

  @NonNull
  public final EditText addcspdocMiddlenameInput;

  @NonNull
  public final EditText addcspdocMobileInput;

  @NonNull
  public final EditText addcspdocMobileotpInput;

  @NonNull
  public final EditText addcspdocMothernameInput;

  @NonNull
  public final RelativeLayout addcspdocPanAttachBtn;

  @NonNull
  public final TextView addcspdocPanAttachpath;

  @NonNull
  public final EditText addcspdocPanInput;

  @NonNull
  public final SearchableSpinner addcspdocPrefixSelector;

  @NonNull
  public final RelativeLayout addcspdocRetailerpicAttachBtn;

  @NonNull
  public final TextView addcspdocRetailerpicAttachpath;

  @NonNull
  public final TextView addcspdocSelectDob;

  @NonNull
  public final RelativeLayout addcspdocShopaddAttachBtn;

  @NonNull
  public final TextView addcspdocShopaddAttachpath;

  @NonNull
  public final EditText addcspdocSkuremarksInput;

  @NonNull
  public final SearchableSpinner addcspdocSkutypeSelector;

  /**
   * Starts with csp rather than addcsp, matching its id csp_add_doc_shopadd_lay. It is still a
   * required view, checked in bind like the others.
   */
  @NonNull
  public final LinearLayout cspAddDocShopaddLay;

  @NonNull
  public final LinearLayout cspdocAddlay;

  /**
   * The only Material TextInputLayout field. Container-level features such as setError are reached
   * here, while the typed text belongs to an EditText inside it, not to this view.
   */
  @NonNull
  public final TextInputLayout emailOtpInput;

  @NonNull
  public final TextView emailoptTitle;

  @NonNull
  public final TextView heading;

  /**
   * A plain TextView bound like every other view. Because every lookup is required, removing it
   * from the layout makes bind throw even if no code reads this field.
   */
  @NonNull
  public final TextView idAttachbacktag;

  @NonNull
  public final TextView idAttachtag;

  @NonNull
  public final TextView idTag;

  @NonNull
  public final LinearLayout imeinoLay;

  @NonNull
  public final TextView maitag;

  @NonNull
  public final TextView mobileloptTitle;

  @NonNull
  public final TextView notetag;

  @NonNull
  public final LinearLayout retailerpicLay;

  /**
   * The field name follows its id rl_spinner_conatiner exactly. Renaming one without the other
   * breaks the lookup in bind.
   */
  @NonNull
  public final RelativeLayout rlSpinnerConatiner;

  @NonNull
  public final SearchableSpinner selectAdharpayConfirmation;

  /**
   * The last field and the last lookup in bind. Once this view is found, every constructor
   * argument is known to be non-null.
   */
  @NonNull
  public final TextView tvDatePicker;

  /**
   * Takes the root first, then every child view in field order. The parameters are positional and
   * many share a type, so swapping two EditText arguments in the bind call would compile and wire
   * the wrong views. Because the constructor is private, bind is its only caller, and bind passes
   * it only non-null views.
   */
  private FragmentAddcspDocBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCspBankdataLay, @NonNull RadioGroup addcspAadharbgrp,
      @NonNull RadioButton addcspAadharbimagesel, @NonNull RadioButton addcspAadharbpdfsel,
      @NonNull RadioGroup addcspAadhargrp, @NonNull RadioButton addcspAadharimagesel,
      @NonNull RadioButton addcspAadharpdfsel, @NonNull LinearLayout addcspAddLay,
      @NonNull RadioGroup addcspCancelchequeGrp,
      @NonNull RadioButton addcspCancelchequeimagesel,
      @NonNull RadioButton addcspCancelchequepdfsel, @NonNull LinearLayout addcspDocLay,
      @NonNull RelativeLayout addcspEmailotpLay, @NonNull RadioGroup addcspImeinogrp,
      @NonNull RadioButton addcspImeinoimagesel, @NonNull RadioButton addcspImeinopdfsel,
      @NonNull RadioGroup addcspIrctcproofGrp, @NonNull LinearLayout addcspIrctcproofLay,
      @NonNull RadioButton addcspIrctcproofimagesel,
      @NonNull RadioButton addcspIrctcproofpdfsel, @NonNull RelativeLayout addcspMobileotpLay,
      @NonNull RadioGroup addcspPangrp, @NonNull RadioButton addcspPanimagesel,
      @NonNull RadioButton addcspPanpdfsel, @NonNull RadioGroup addcspRetailerpicgrp,
      @NonNull RadioButton addcspRetailerpicimagesel,
      @NonNull RadioButton addcspRetailerpicpdfsel,
      @NonNull TextView addcspSendemailotpButton, @NonNull TextView addcspSendmobileotpButton,
      @NonNull RadioGroup addcspShopaddgrp, @NonNull RadioButton addcspShopaddimagesel,
      @NonNull RadioButton addcspShopaddpdfsel,
      @NonNull SearchableSpinner addcspaddAsmnameSelector, @NonNull Button addcspaddBtn,
      @NonNull EditText addcspaddComadd1Input, @NonNull EditText addcspaddComadd2Input,
      @NonNull EditText addcspaddComadd3Input,
      @NonNull SearchableSpinner addcspaddComcitySelector,
      @NonNull SearchableSpinner addcspaddComdisSelector,
      @NonNull EditText addcspaddComnameInput,
      @NonNull SearchableSpinner addcspaddComregSelector,
      @NonNull SearchableSpinner addcspaddComstateSelector,
      @NonNull EditText addcspaddComteleInput, @NonNull EditText addcspaddPincodeInput,
      @NonNull EditText addcspaddResiadd1Input, @NonNull EditText addcspaddResiadd2Input,
      @NonNull EditText addcspaddResiadd3Input, @NonNull CheckBox addcspaddResicheck,
      @NonNull SearchableSpinner addcspaddResicitySelector,
      @NonNull SearchableSpinner addcspaddResidisSelector,
      @NonNull EditText addcspaddResipincodeInput,
      @NonNull SearchableSpinner addcspaddResiregSelector,
      @NonNull SearchableSpinner addcspaddResistateSelector,
      @NonNull EditText addcspaddResiteleInput,
      @NonNull SearchableSpinner addcspaddShopadddocSelector,
      @NonNull RelativeLayout addcspdocAadharAttachBtn,
      @NonNull TextView addcspdocAadharAttachpath, @NonNull EditText addcspdocAadharInput,
      @NonNull RelativeLayout addcspdocAadharbAttachBtn,
      @NonNull TextView addcspdocAadharbAttachpath, @NonNull EditText addcspdocAcnoInput,
      @NonNull EditText addcspdocAltmobInput, @NonNull SearchableSpinner addcspdocBankSelector,
      @NonNull Button addcspdocBtn, @NonNull RelativeLayout addcspdocCancelchequeAttachBtn,
      @NonNull TextView addcspdocCancelchequeAttachpath,
      @NonNull SearchableSpinner addcspdocCsftypeSelector, @NonNull EditText addcspdocDobInput,
      @NonNull RelativeLayout addcspdocDobRl, @NonNull EditText addcspdocEmailIdInput,
      @NonNull EditText addcspdocEmailotpInput, @NonNull EditText addcspdocFathernameInput,
      @NonNull EditText addcspdocFnameInput, @NonNull RadioButton addcspdocGenderFemalerb,
      @NonNull RadioButton addcspdocGenderMalerb, @NonNull RadioGroup addcspdocGenderRg,
      @NonNull EditText addcspdocGstInput, @NonNull EditText addcspdocIfsccodeInput,
      @NonNull RelativeLayout addcspdocImeinoAttachBtn,
      @NonNull TextView addcspdocImeinoAttachpath, @NonNull EditText addcspdocImeinoInput,
      @NonNull RelativeLayout addcspdocIrctcproofAttachBtn,
      @NonNull TextView addcspdocIrctcproofAttachpath, @NonNull EditText addcspdocLnameInput,
      @NonNull RadioButton addcspdocMarstatusMarriedrb, @NonNull RadioGroup addcspdocMarstatusRg,
      @NonNull RadioButton addcspdocMarstatusSingrb, @NonNull EditText addcspdocMiddlenameInput,
      @NonNull EditText addcspdocMobileInput, @NonNull EditText addcspdocMobileotpInput,
      @NonNull EditText addcspdocMothernameInput, @NonNull RelativeLayout addcspdocPanAttachBtn,
      @NonNull TextView addcspdocPanAttachpath, @NonNull EditText addcspdocPanInput,
      @NonNull SearchableSpinner addcspdocPrefixSelector,
      @NonNull RelativeLayout addcspdocRetailerpicAttachBtn,
      @NonNull TextView addcspdocRetailerpicAttachpath, @NonNull TextView addcspdocSelectDob,
      @NonNull RelativeLayout addcspdocShopaddAttachBtn,
      @NonNull TextView addcspdocShopaddAttachpath, @NonNull EditText addcspdocSkuremarksInput,
      @NonNull SearchableSpinner addcspdocSkutypeSelector,
      @NonNull LinearLayout cspAddDocShopaddLay, @NonNull LinearLayout cspdocAddlay,
      @NonNull TextInputLayout emailOtpInput, @NonNull TextView emailoptTitle,
      @NonNull TextView heading, @NonNull TextView idAttachbacktag, @NonNull TextView idAttachtag,
      @NonNull TextView idTag, @NonNull LinearLayout imeinoLay, @NonNull TextView maitag,
      @NonNull TextView mobileloptTitle, @NonNull TextView notetag,
      @NonNull LinearLayout retailerpicLay, @NonNull RelativeLayout rlSpinnerConatiner,
      @NonNull SearchableSpinner selectAdharpayConfirmation, @NonNull TextView tvDatePicker) {
    // Plain assignments with no checks. The non-null guarantee comes from the null tests in bind,
    // not from here.
    this.rootView = rootView;
    this.addCspBankdataLay = addCspBankdataLay;
    this.addcspAadharbgrp = addcspAadharbgrp;
    this.addcspAadharbimagesel = addcspAadharbimagesel;
    this.addcspAadharbpdfsel = addcspAadharbpdfsel;
    this.addcspAadhargrp = addcspAadhargrp;
    this.addcspAadharimagesel = addcspAadharimagesel;
    this.addcspAadharpdfsel = addcspAadharpdfsel;
    this.addcspAddLay = addcspAddLay;
    this.addcspCancelchequeGrp = addcspCancelchequeGrp;
    this.addcspCancelchequeimagesel = addcspCancelchequeimagesel;
    this.addcspCancelchequepdfsel = addcspCancelchequepdfsel;
    this.addcspDocLay = addcspDocLay;
    this.addcspEmailotpLay = addcspEmailotpLay;
    this.addcspImeinogrp = addcspImeinogrp;
    this.addcspImeinoimagesel = addcspImeinoimagesel;
    this.addcspImeinopdfsel = addcspImeinopdfsel;
    this.addcspIrctcproofGrp = addcspIrctcproofGrp;
    this.addcspIrctcproofLay = addcspIrctcproofLay;
    this.addcspIrctcproofimagesel = addcspIrctcproofimagesel;
    this.addcspIrctcproofpdfsel = addcspIrctcproofpdfsel;
    this.addcspMobileotpLay = addcspMobileotpLay;
    this.addcspPangrp = addcspPangrp;
    this.addcspPanimagesel = addcspPanimagesel;
    this.addcspPanpdfsel = addcspPanpdfsel;
    this.addcspRetailerpicgrp = addcspRetailerpicgrp;
    this.addcspRetailerpicimagesel = addcspRetailerpicimagesel;
    this.addcspRetailerpicpdfsel = addcspRetailerpicpdfsel;
    this.addcspSendemailotpButton = addcspSendemailotpButton;
    this.addcspSendmobileotpButton = addcspSendmobileotpButton;
    this.addcspShopaddgrp = addcspShopaddgrp;
    this.addcspShopaddimagesel = addcspShopaddimagesel;
    this.addcspShopaddpdfsel = addcspShopaddpdfsel;
    // Stores the spinner reference only; the binding sets no adapter or selection on it.
    this.addcspaddAsmnameSelector = addcspaddAsmnameSelector;
    this.addcspaddBtn = addcspaddBtn;
    this.addcspaddComadd1Input = addcspaddComadd1Input;
    this.addcspaddComadd2Input = addcspaddComadd2Input;
    this.addcspaddComadd3Input = addcspaddComadd3Input;
    this.addcspaddComcitySelector = addcspaddComcitySelector;
    this.addcspaddComdisSelector = addcspaddComdisSelector;
    this.addcspaddComnameInput = addcspaddComnameInput;
    this.addcspaddComregSelector = addcspaddComregSelector;
    this.addcspaddComstateSelector = addcspaddComstateSelector;
    this.addcspaddComteleInput = addcspaddComteleInput;
    this.addcspaddPincodeInput = addcspaddPincodeInput;
    this.addcspaddResiadd1Input = addcspaddResiadd1Input;
    this.addcspaddResiadd2Input = addcspaddResiadd2Input;
    this.addcspaddResiadd3Input = addcspaddResiadd3Input;
    this.addcspaddResicheck = addcspaddResicheck;
    this.addcspaddResicitySelector = addcspaddResicitySelector;
    this.addcspaddResidisSelector = addcspaddResidisSelector;
    this.addcspaddResipincodeInput = addcspaddResipincodeInput;
    this.addcspaddResiregSelector = addcspaddResiregSelector;
    this.addcspaddResistateSelector = addcspaddResistateSelector;
    this.addcspaddResiteleInput = addcspaddResiteleInput;
    this.addcspaddShopadddocSelector = addcspaddShopadddocSelector;
    this.addcspdocAadharAttachBtn = addcspdocAadharAttachBtn;
    this.addcspdocAadharAttachpath = addcspdocAadharAttachpath;
    this.addcspdocAadharInput = addcspdocAadharInput;
    this.addcspdocAadharbAttachBtn = addcspdocAadharbAttachBtn;
    this.addcspdocAadharbAttachpath = addcspdocAadharbAttachpath;
    this.addcspdocAcnoInput = addcspdocAcnoInput;
    this.addcspdocAltmobInput = addcspdocAltmobInput;
    this.addcspdocBankSelector = addcspdocBankSelector;
    this.addcspdocBtn = addcspdocBtn;
    this.addcspdocCancelchequeAttachBtn = addcspdocCancelchequeAttachBtn;
    this.addcspdocCancelchequeAttachpath = addcspdocCancelchequeAttachpath;
    this.addcspdocCsftypeSelector = addcspdocCsftypeSelector;
    this.addcspdocDobInput = addcspdocDobInput;
    this.addcspdocDobRl = addcspdocDobRl;
    this.addcspdocEmailIdInput = addcspdocEmailIdInput;
    this.addcspdocEmailotpInput = addcspdocEmailotpInput;
    this.addcspdocFathernameInput = addcspdocFathernameInput;
    this.addcspdocFnameInput = addcspdocFnameInput;
    this.addcspdocGenderFemalerb = addcspdocGenderFemalerb;
    this.addcspdocGenderMalerb = addcspdocGenderMalerb;
    this.addcspdocGenderRg = addcspdocGenderRg;
    this.addcspdocGstInput = addcspdocGstInput;
    this.addcspdocIfsccodeInput = addcspdocIfsccodeInput;
    this.addcspdocImeinoAttachBtn = addcspdocImeinoAttachBtn;
    this.addcspdocImeinoAttachpath = addcspdocImeinoAttachpath;
    this.addcspdocImeinoInput = addcspdocImeinoInput;
    this.addcspdocIrctcproofAttachBtn = addcspdocIrctcproofAttachBtn;
    this.addcspdocIrctcproofAttachpath = addcspdocIrctcproofAttachpath;
    this.addcspdocLnameInput = addcspdocLnameInput;
    this.addcspdocMarstatusMarriedrb = addcspdocMarstatusMarriedrb;
    this.addcspdocMarstatusRg = addcspdocMarstatusRg;
    this.addcspdocMarstatusSingrb = addcspdocMarstatusSingrb;
    this.addcspdocMiddlenameInput = addcspdocMiddlenameInput;
    this.addcspdocMobileInput = addcspdocMobileInput;
    this.addcspdocMobileotpInput = addcspdocMobileotpInput;
    this.addcspdocMothernameInput = addcspdocMothernameInput;
    this.addcspdocPanAttachBtn = addcspdocPanAttachBtn;
    this.addcspdocPanAttachpath = addcspdocPanAttachpath;
    this.addcspdocPanInput = addcspdocPanInput;
    this.addcspdocPrefixSelector = addcspdocPrefixSelector;
    this.addcspdocRetailerpicAttachBtn = addcspdocRetailerpicAttachBtn;
    this.addcspdocRetailerpicAttachpath = addcspdocRetailerpicAttachpath;
    this.addcspdocSelectDob = addcspdocSelectDob;
    this.addcspdocShopaddAttachBtn = addcspdocShopaddAttachBtn;
    this.addcspdocShopaddAttachpath = addcspdocShopaddAttachpath;
    this.addcspdocSkuremarksInput = addcspdocSkuremarksInput;
    this.addcspdocSkutypeSelector = addcspdocSkutypeSelector;
    this.cspAddDocShopaddLay = cspAddDocShopaddLay;
    this.cspdocAddlay = cspdocAddlay;
    // Stores the container view itself, not any EditText it holds.
    this.emailOtpInput = emailOtpInput;
    this.emailoptTitle = emailoptTitle;
    this.heading = heading;
    this.idAttachbacktag = idAttachbacktag;
    this.idAttachtag = idAttachtag;
    this.idTag = idTag;
    this.imeinoLay = imeinoLay;
    this.maitag = maitag;
    this.mobileloptTitle = mobileloptTitle;
    this.notetag = notetag;
    this.retailerpicLay = retailerpicLay;
    this.rlSpinnerConatiner = rlSpinnerConatiner;
    this.selectAdharpayConfirmation = selectAdharpayConfirmation;
    this.tvDatePicker = tvDatePicker;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // After inflate, this is the view built from the layout; after bind, it is the exact view
    // passed in.
    return rootView;
  }

  @NonNull
  public static FragmentAddcspDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. Without a parent, LayoutInflater does not turn
    // the root's layout_ attributes into LayoutParams, so the caller has to supply them when it
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used for addView in that
   * case. When it is false, parent may be null and only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddcspDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching was asked for. LayoutInflater
    // returns the parent rather than the new view when it attaches, and bind needs the new view.
    // Passing parent still gives the root LayoutParams that fit that parent.
    View root = inflater.inflate(R.layout.fragment_addcsp_doc, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view. addView
      // appends it as the parent's last child.
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call. If the layout lacks a required id, the
    // NullPointerException comes after root has already been added to parent when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one made by inflate. rootView must contain every id
   * looked up below, and it must itself be a LinearLayout; the cast at the end is the only check
   * for that.
   */
  @NonNull
  public static FragmentAddcspDocBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block and is reported by its resource name.
    int id;
    // Labeled block: each failed check runs break missingId, which skips the return and goes to
    // the error code after the block. Every break comes after an assignment to id, which is why id
    // can be declared without a value and still be read there. For example, if addcsp_doc_lay is
    // absent, the eleven lookups before it succeed, id is set to that constant, the null check
    // breaks out, and the exception names addcsp_doc_lay.
    missingId: {
      // Setting id before each lookup is what lets the shared error path report the right view. A
      // new lookup added without its own id assignment would report the id before it.
      id = R.id.add_csp_bankdata_lay;
      // findChildViewById returns null rather than throwing when no view has the id, so each
      // lookup needs the null check that follows it. The search covers only the tree under
      // rootView, so the same id in other layouts does not match.
      LinearLayout addCspBankdataLay = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the checks, so a layout that lacks several ids reports only
      // the earliest one in this order.
      if (addCspBankdataLay == null) {
        break missingId;
      }

      id = R.id.addcsp_aadharbgrp;
      // The result takes the type of the local variable. A view with this id but another class
      // throws ClassCastException here, and the labeled block does not catch it.
      RadioGroup addcspAadharbgrp = ViewBindings.findChildViewById(rootView, id);
      if (addcspAadharbgrp == null) {
        break missingId;
      }

      id = R.id.addcsp_aadharbimagesel;
      RadioButton addcspAadharbimagesel = ViewBindings.findChildViewById(rootView, id);
      if (addcspAadharbimagesel == null) {
        break missingId;
      }

      id = R.id.addcsp_aadharbpdfsel;
      RadioButton addcspAadharbpdfsel = ViewBindings.findChildViewById(rootView, id);
      if (addcspAadharbpdfsel == null) {
        break missingId;
      }

      id = R.id.addcsp_aadhargrp;
      RadioGroup addcspAadhargrp = ViewBindings.findChildViewById(rootView, id);
      if (addcspAadhargrp == null) {
        break missingId;
      }

      id = R.id.addcsp_aadharimagesel;
      RadioButton addcspAadharimagesel = ViewBindings.findChildViewById(rootView, id);
      if (addcspAadharimagesel == null) {
        break missingId;
      }

      id = R.id.addcsp_aadharpdfsel;
      RadioButton addcspAadharpdfsel = ViewBindings.findChildViewById(rootView, id);
      if (addcspAadharpdfsel == null) {
        break missingId;
      }

      // A container lookup is required just like a leaf widget; hiding the container later is
      // fine, but removing it from the layout makes bind fail.
      id = R.id.addcsp_add_lay;
      LinearLayout addcspAddLay = ViewBindings.findChildViewById(rootView, id);
      if (addcspAddLay == null) {
        break missingId;
      }

      id = R.id.addcsp_cancelcheque_grp;
      RadioGroup addcspCancelchequeGrp = ViewBindings.findChildViewById(rootView, id);
      if (addcspCancelchequeGrp == null) {
        break missingId;
      }

      id = R.id.addcsp_cancelchequeimagesel;
      RadioButton addcspCancelchequeimagesel = ViewBindings.findChildViewById(rootView, id);
      if (addcspCancelchequeimagesel == null) {
        break missingId;
      }

      id = R.id.addcsp_cancelchequepdfsel;
      RadioButton addcspCancelchequepdfsel = ViewBindings.findChildViewById(rootView, id);
      if (addcspCancelchequepdfsel == null) {
        break missingId;
      }

      // This is the twelfth lookup, the one reached in the example above when addcsp_doc_lay is
      // absent.
      id = R.id.addcsp_doc_lay;
      LinearLayout addcspDocLay = ViewBindings.findChildViewById(rootView, id);
      if (addcspDocLay == null) {
        break missingId;
      }

      id = R.id.addcsp_emailotp_lay;
      // Looked up as RelativeLayout. Changing this container to a LinearLayout in the layout would
      // end in a cast failure here, not in the missing-view message.
      RelativeLayout addcspEmailotpLay = ViewBindings.findChildViewById(rootView, id);
      if (addcspEmailotpLay == null) {
        break missingId;
      }

      id = R.id.addcsp_imeinogrp;
      RadioGroup addcspImeinogrp = ViewBindings.findChildViewById(rootView, id);
      if (addcspImeinogrp == null) {
        break missingId;
      }

      id = R.id.addcsp_imeinoimagesel;
      RadioButton addcspImeinoimagesel = ViewBindings.findChildViewById(rootView, id);
      if (addcspImeinoimagesel == null) {
        break missingId;
      }

      id = R.id.addcsp_imeinopdfsel;
      RadioButton addcspImeinopdfsel = ViewBindings.findChildViewById(rootView, id);
      if (addcspImeinopdfsel == null) {
        break missingId;
      }

      id = R.id.addcsp_irctcproof_grp;
      RadioGroup addcspIrctcproofGrp = ViewBindings.findChildViewById(rootView, id);
      if (addcspIrctcproofGrp == null) {
        break missingId;
      }

      id = R.id.addcsp_irctcproof_lay;
      LinearLayout addcspIrctcproofLay = ViewBindings.findChildViewById(rootView, id);
      if (addcspIrctcproofLay == null) {
        break missingId;
      }

      id = R.id.addcsp_irctcproofimagesel;
      RadioButton addcspIrctcproofimagesel = ViewBindings.findChildViewById(rootView, id);
      if (addcspIrctcproofimagesel == null) {
        break missingId;
      }

      id = R.id.addcsp_irctcproofpdfsel;
      RadioButton addcspIrctcproofpdfsel = ViewBindings.findChildViewById(rootView, id);
      if (addcspIrctcproofpdfsel == null) {
        break missingId;
      }

      id = R.id.addcsp_mobileotp_lay;
      RelativeLayout addcspMobileotpLay = ViewBindings.findChildViewById(rootView, id);
      if (addcspMobileotpLay == null) {
        break missingId;
      }

      id = R.id.addcsp_pangrp;
      RadioGroup addcspPangrp = ViewBindings.findChildViewById(rootView, id);
      if (addcspPangrp == null) {
        break missingId;
      }

      id = R.id.addcsp_panimagesel;
      RadioButton addcspPanimagesel = ViewBindings.findChildViewById(rootView, id);
      if (addcspPanimagesel == null) {
        break missingId;
      }

      id = R.id.addcsp_panpdfsel;
      RadioButton addcspPanpdfsel = ViewBindings.findChildViewById(rootView, id);
      if (addcspPanpdfsel == null) {
        break missingId;
      }

      id = R.id.addcsp_retailerpicgrp;
      RadioGroup addcspRetailerpicgrp = ViewBindings.findChildViewById(rootView, id);
      if (addcspRetailerpicgrp == null) {
        break missingId;
      }

      id = R.id.addcsp_retailerpicimagesel;
      RadioButton addcspRetailerpicimagesel = ViewBindings.findChildViewById(rootView, id);
      if (addcspRetailerpicimagesel == null) {
        break missingId;
      }

      id = R.id.addcsp_retailerpicpdfsel;
      RadioButton addcspRetailerpicpdfsel = ViewBindings.findChildViewById(rootView, id);
      if (addcspRetailerpicpdfsel == null) {
        break missingId;
      }

      id = R.id.addcsp_sendemailotp_button;
      // A TextView is enough for this id; a Button in the layout would still pass, because Button
      // extends TextView.
      TextView addcspSendemailotpButton = ViewBindings.findChildViewById(rootView, id);
      if (addcspSendemailotpButton == null) {
        break missingId;
      }

      id = R.id.addcsp_sendmobileotp_button;
      TextView addcspSendmobileotpButton = ViewBindings.findChildViewById(rootView, id);
      if (addcspSendmobileotpButton == null) {
        break missingId;
      }

      id = R.id.addcsp_shopaddgrp;
      RadioGroup addcspShopaddgrp = ViewBindings.findChildViewById(rootView, id);
      if (addcspShopaddgrp == null) {
        break missingId;
      }

      id = R.id.addcsp_shopaddimagesel;
      RadioButton addcspShopaddimagesel = ViewBindings.findChildViewById(rootView, id);
      if (addcspShopaddimagesel == null) {
        break missingId;
      }

      id = R.id.addcsp_shopaddpdfsel;
      RadioButton addcspShopaddpdfsel = ViewBindings.findChildViewById(rootView, id);
      if (addcspShopaddpdfsel == null) {
        break missingId;
      }

      id = R.id.addcspadd_asmname_selector;
      // The app's spinner class is found the same way as platform widgets, because the lookup goes
      // by id and only the assignment fixes the type.
      SearchableSpinner addcspaddAsmnameSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddAsmnameSelector == null) {
        break missingId;
      }

      id = R.id.addcspadd_btn;
      Button addcspaddBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddBtn == null) {
        break missingId;
      }

      id = R.id.addcspadd_comadd1_input;
      EditText addcspaddComadd1Input = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddComadd1Input == null) {
        break missingId;
      }

      id = R.id.addcspadd_comadd2_input;
      EditText addcspaddComadd2Input = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddComadd2Input == null) {
        break missingId;
      }

      id = R.id.addcspadd_comadd3_input;
      EditText addcspaddComadd3Input = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddComadd3Input == null) {
        break missingId;
      }

      id = R.id.addcspadd_comcity_selector;
      SearchableSpinner addcspaddComcitySelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddComcitySelector == null) {
        break missingId;
      }

      id = R.id.addcspadd_comdis_selector;
      SearchableSpinner addcspaddComdisSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddComdisSelector == null) {
        break missingId;
      }

      id = R.id.addcspadd_comname_input;
      EditText addcspaddComnameInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddComnameInput == null) {
        break missingId;
      }

      id = R.id.addcspadd_comreg_selector;
      SearchableSpinner addcspaddComregSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddComregSelector == null) {
        break missingId;
      }

      id = R.id.addcspadd_comstate_selector;
      SearchableSpinner addcspaddComstateSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddComstateSelector == null) {
        break missingId;
      }

      id = R.id.addcspadd_comtele_input;
      EditText addcspaddComteleInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddComteleInput == null) {
        break missingId;
      }

      id = R.id.addcspadd_pincode_input;
      EditText addcspaddPincodeInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddPincodeInput == null) {
        break missingId;
      }

      id = R.id.addcspadd_resiadd1_input;
      EditText addcspaddResiadd1Input = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResiadd1Input == null) {
        break missingId;
      }

      id = R.id.addcspadd_resiadd2_input;
      EditText addcspaddResiadd2Input = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResiadd2Input == null) {
        break missingId;
      }

      id = R.id.addcspadd_resiadd3_input;
      EditText addcspaddResiadd3Input = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResiadd3Input == null) {
        break missingId;
      }

      id = R.id.addcspadd_resicheck;
      // If this id were given to a plain TextView, the CheckBox assignment would fail with a cast
      // error even though the view exists.
      CheckBox addcspaddResicheck = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResicheck == null) {
        break missingId;
      }

      id = R.id.addcspadd_resicity_selector;
      SearchableSpinner addcspaddResicitySelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResicitySelector == null) {
        break missingId;
      }

      id = R.id.addcspadd_residis_selector;
      SearchableSpinner addcspaddResidisSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResidisSelector == null) {
        break missingId;
      }

      id = R.id.addcspadd_resipincode_input;
      EditText addcspaddResipincodeInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResipincodeInput == null) {
        break missingId;
      }

      id = R.id.addcspadd_resireg_selector;
      SearchableSpinner addcspaddResiregSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResiregSelector == null) {
        break missingId;
      }

      id = R.id.addcspadd_resistate_selector;
      SearchableSpinner addcspaddResistateSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResistateSelector == null) {
        break missingId;
      }

      id = R.id.addcspadd_resitele_input;
      EditText addcspaddResiteleInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddResiteleInput == null) {
        break missingId;
      }

      id = R.id.addcspadd_shopadddoc_selector;
      SearchableSpinner addcspaddShopadddocSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspaddShopadddocSelector == null) {
        break missingId;
      }

      id = R.id.addcspdoc_aadhar_attach_btn;
      // Looked up as RelativeLayout. Turning this attach control into a Button in the layout would
      // fail at this assignment.
      RelativeLayout addcspdocAadharAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocAadharAttachBtn == null) {
        break missingId;
      }

      id = R.id.addcspdoc_aadhar_attachpath;
      TextView addcspdocAadharAttachpath = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocAadharAttachpath == null) {
        break missingId;
      }

      id = R.id.addcspdoc_aadhar_input;
      EditText addcspdocAadharInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocAadharInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_aadharb_attach_btn;
      RelativeLayout addcspdocAadharbAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocAadharbAttachBtn == null) {
        break missingId;
      }

      id = R.id.addcspdoc_aadharb_attachpath;
      TextView addcspdocAadharbAttachpath = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocAadharbAttachpath == null) {
        break missingId;
      }

      id = R.id.addcspdoc_acno_input;
      EditText addcspdocAcnoInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocAcnoInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_altmob_input;
      EditText addcspdocAltmobInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocAltmobInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_bank_selector;
      SearchableSpinner addcspdocBankSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocBankSelector == null) {
        break missingId;
      }

      id = R.id.addcspdoc_btn;
      Button addcspdocBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocBtn == null) {
        break missingId;
      }

      id = R.id.addcspdoc_cancelcheque_attach_btn;
      RelativeLayout addcspdocCancelchequeAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocCancelchequeAttachBtn == null) {
        break missingId;
      }

      id = R.id.addcspdoc_cancelcheque_attachpath;
      TextView addcspdocCancelchequeAttachpath = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocCancelchequeAttachpath == null) {
        break missingId;
      }

      id = R.id.addcspdoc_csftype_selector;
      SearchableSpinner addcspdocCsftypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocCsftypeSelector == null) {
        break missingId;
      }

      id = R.id.addcspdoc_dob_input;
      EditText addcspdocDobInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocDobInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_dob_rl;
      RelativeLayout addcspdocDobRl = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocDobRl == null) {
        break missingId;
      }

      id = R.id.addcspdoc_emailId_input;
      EditText addcspdocEmailIdInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocEmailIdInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_emailotp_input;
      EditText addcspdocEmailotpInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocEmailotpInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_fathername_input;
      EditText addcspdocFathernameInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocFathernameInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_fname_input;
      EditText addcspdocFnameInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocFnameInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_gender_femalerb;
      RadioButton addcspdocGenderFemalerb = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocGenderFemalerb == null) {
        break missingId;
      }

      id = R.id.addcspdoc_gender_malerb;
      RadioButton addcspdocGenderMalerb = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocGenderMalerb == null) {
        break missingId;
      }

      // The group is checked after its two buttons, so if the group is gone but the buttons
      // remain, the error names gender_rg.
      id = R.id.addcspdoc_gender_rg;
      RadioGroup addcspdocGenderRg = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocGenderRg == null) {
        break missingId;
      }

      id = R.id.addcspdoc_gst_input;
      EditText addcspdocGstInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocGstInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_ifsccode_input;
      EditText addcspdocIfsccodeInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocIfsccodeInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_imeino_attach_btn;
      RelativeLayout addcspdocImeinoAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocImeinoAttachBtn == null) {
        break missingId;
      }

      id = R.id.addcspdoc_imeino_attachpath;
      TextView addcspdocImeinoAttachpath = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocImeinoAttachpath == null) {
        break missingId;
      }

      id = R.id.addcspdoc_imeino_input;
      EditText addcspdocImeinoInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocImeinoInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_irctcproof_attach_btn;
      RelativeLayout addcspdocIrctcproofAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocIrctcproofAttachBtn == null) {
        break missingId;
      }

      id = R.id.addcspdoc_irctcproof_attachpath;
      TextView addcspdocIrctcproofAttachpath = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocIrctcproofAttachpath == null) {
        break missingId;
      }

      id = R.id.addcspdoc_lname_input;
      EditText addcspdocLnameInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocLnameInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_marstatus_marriedrb;
      RadioButton addcspdocMarstatusMarriedrb = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocMarstatusMarriedrb == null) {
        break missingId;
      }

      id = R.id.addcspdoc_marstatus_rg;
      RadioGroup addcspdocMarstatusRg = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocMarstatusRg == null) {
        break missingId;
      }

      id = R.id.addcspdoc_marstatus_singrb;
      RadioButton addcspdocMarstatusSingrb = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocMarstatusSingrb == null) {
        break missingId;
      }

      id = R.id.addcspdoc_middlename_input;
      EditText addcspdocMiddlenameInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocMiddlenameInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_mobile_input;
      EditText addcspdocMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocMobileInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_mobileotp_input;
      EditText addcspdocMobileotpInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocMobileotpInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_mothername_input;
      EditText addcspdocMothernameInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocMothernameInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_pan_attach_btn;
      RelativeLayout addcspdocPanAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocPanAttachBtn == null) {
        break missingId;
      }

      id = R.id.addcspdoc_pan_attachpath;
      TextView addcspdocPanAttachpath = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocPanAttachpath == null) {
        break missingId;
      }

      id = R.id.addcspdoc_pan_input;
      EditText addcspdocPanInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocPanInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_prefix_selector;
      SearchableSpinner addcspdocPrefixSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocPrefixSelector == null) {
        break missingId;
      }

      id = R.id.addcspdoc_retailerpic_attach_btn;
      RelativeLayout addcspdocRetailerpicAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocRetailerpicAttachBtn == null) {
        break missingId;
      }

      id = R.id.addcspdoc_retailerpic_attachpath;
      TextView addcspdocRetailerpicAttachpath = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocRetailerpicAttachpath == null) {
        break missingId;
      }

      id = R.id.addcspdoc_select_dob;
      TextView addcspdocSelectDob = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocSelectDob == null) {
        break missingId;
      }

      id = R.id.addcspdoc_shopadd_attach_btn;
      RelativeLayout addcspdocShopaddAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocShopaddAttachBtn == null) {
        break missingId;
      }

      id = R.id.addcspdoc_shopadd_attachpath;
      TextView addcspdocShopaddAttachpath = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocShopaddAttachpath == null) {
        break missingId;
      }

      id = R.id.addcspdoc_skuremarks_input;
      EditText addcspdocSkuremarksInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocSkuremarksInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_skutype_selector;
      SearchableSpinner addcspdocSkutypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocSkutypeSelector == null) {
        break missingId;
      }

      id = R.id.csp_add_doc_shopadd_lay;
      LinearLayout cspAddDocShopaddLay = ViewBindings.findChildViewById(rootView, id);
      if (cspAddDocShopaddLay == null) {
        break missingId;
      }

      id = R.id.cspdoc_addlay;
      LinearLayout cspdocAddlay = ViewBindings.findChildViewById(rootView, id);
      if (cspdocAddlay == null) {
        break missingId;
      }

      id = R.id.email_otp_input;
      // TextInputLayout is a Material class. The lookup treats it like any other view, and only
      // the assignment enforces the type.
      TextInputLayout emailOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (emailOtpInput == null) {
        break missingId;
      }

      id = R.id.emailopt_title;
      TextView emailoptTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailoptTitle == null) {
        break missingId;
      }

      // Its short id is still limited to this tree, so a heading in another layout cannot satisfy
      // or disturb this lookup.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.id_attachbacktag;
      TextView idAttachbacktag = ViewBindings.findChildViewById(rootView, id);
      if (idAttachbacktag == null) {
        break missingId;
      }

      id = R.id.id_attachtag;
      TextView idAttachtag = ViewBindings.findChildViewById(rootView, id);
      if (idAttachtag == null) {
        break missingId;
      }

      id = R.id.id_tag;
      TextView idTag = ViewBindings.findChildViewById(rootView, id);
      if (idTag == null) {
        break missingId;
      }

      id = R.id.imeino_lay;
      LinearLayout imeinoLay = ViewBindings.findChildViewById(rootView, id);
      if (imeinoLay == null) {
        break missingId;
      }

      id = R.id.maitag;
      TextView maitag = ViewBindings.findChildViewById(rootView, id);
      if (maitag == null) {
        break missingId;
      }

      id = R.id.mobilelopt_title;
      TextView mobileloptTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileloptTitle == null) {
        break missingId;
      }

      id = R.id.notetag;
      TextView notetag = ViewBindings.findChildViewById(rootView, id);
      if (notetag == null) {
        break missingId;
      }

      id = R.id.retailerpic_lay;
      LinearLayout retailerpicLay = ViewBindings.findChildViewById(rootView, id);
      if (retailerpicLay == null) {
        break missingId;
      }

      // The field name mirrors this constant; changing the id in the layout alone makes the check
      // below fail.
      id = R.id.rl_spinner_conatiner;
      RelativeLayout rlSpinnerConatiner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerConatiner == null) {
        break missingId;
      }

      id = R.id.select_adharpay_confirmation;
      SearchableSpinner selectAdharpayConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (selectAdharpayConfirmation == null) {
        break missingId;
      }

      // Last lookup. Once it passes, no local passed to the constructor can be null.
      id = R.id.tv_date_picker;
      TextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePicker == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found. A root that is not a
      // LinearLayout but has all the ids ends in ClassCastException, not in the missing-view
      // error. The arguments must stay in the constructor's parameter order.
      return new FragmentAddcspDocBinding((LinearLayout) rootView, addCspBankdataLay,
          addcspAadharbgrp, addcspAadharbimagesel, addcspAadharbpdfsel, addcspAadhargrp,
          addcspAadharimagesel, addcspAadharpdfsel, addcspAddLay, addcspCancelchequeGrp,
          addcspCancelchequeimagesel, addcspCancelchequepdfsel, addcspDocLay, addcspEmailotpLay,
          addcspImeinogrp, addcspImeinoimagesel, addcspImeinopdfsel, addcspIrctcproofGrp,
          addcspIrctcproofLay, addcspIrctcproofimagesel, addcspIrctcproofpdfsel,
          addcspMobileotpLay, addcspPangrp, addcspPanimagesel, addcspPanpdfsel,
          addcspRetailerpicgrp, addcspRetailerpicimagesel, addcspRetailerpicpdfsel,
          addcspSendemailotpButton, addcspSendmobileotpButton, addcspShopaddgrp,
          addcspShopaddimagesel, addcspShopaddpdfsel, addcspaddAsmnameSelector, addcspaddBtn,
          addcspaddComadd1Input, addcspaddComadd2Input, addcspaddComadd3Input,
          addcspaddComcitySelector, addcspaddComdisSelector, addcspaddComnameInput,
          addcspaddComregSelector, addcspaddComstateSelector, addcspaddComteleInput,
          addcspaddPincodeInput, addcspaddResiadd1Input, addcspaddResiadd2Input,
          addcspaddResiadd3Input, addcspaddResicheck, addcspaddResicitySelector,
          addcspaddResidisSelector, addcspaddResipincodeInput, addcspaddResiregSelector,
          addcspaddResistateSelector, addcspaddResiteleInput, addcspaddShopadddocSelector,
          addcspdocAadharAttachBtn, addcspdocAadharAttachpath, addcspdocAadharInput,
          addcspdocAadharbAttachBtn, addcspdocAadharbAttachpath, addcspdocAcnoInput,
          addcspdocAltmobInput, addcspdocBankSelector, addcspdocBtn,
          addcspdocCancelchequeAttachBtn, addcspdocCancelchequeAttachpath,
          addcspdocCsftypeSelector, addcspdocDobInput, addcspdocDobRl, addcspdocEmailIdInput,
          addcspdocEmailotpInput, addcspdocFathernameInput, addcspdocFnameInput,
          addcspdocGenderFemalerb, addcspdocGenderMalerb, addcspdocGenderRg, addcspdocGstInput,
          addcspdocIfsccodeInput, addcspdocImeinoAttachBtn, addcspdocImeinoAttachpath,
          addcspdocImeinoInput, addcspdocIrctcproofAttachBtn, addcspdocIrctcproofAttachpath,
          addcspdocLnameInput, addcspdocMarstatusMarriedrb, addcspdocMarstatusRg,
          addcspdocMarstatusSingrb, addcspdocMiddlenameInput, addcspdocMobileInput,
          addcspdocMobileotpInput, addcspdocMothernameInput, addcspdocPanAttachBtn,
          addcspdocPanAttachpath, addcspdocPanInput, addcspdocPrefixSelector,
          addcspdocRetailerpicAttachBtn, addcspdocRetailerpicAttachpath, addcspdocSelectDob,
          addcspdocShopaddAttachBtn, addcspdocShopaddAttachpath, addcspdocSkuremarksInput,
          addcspdocSkutypeSelector, cspAddDocShopaddLay, cspdocAddlay, emailOtpInput,
          emailoptTitle, heading, idAttachbacktag, idAttachtag, idTag, imeinoLay, maitag,
          mobileloptTitle, notetag, retailerpicLay, rlSpinnerConatiner, selectAdharpayConfirmation,
          tvDatePicker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which is easier to read in a crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the error this method uses when a required view is absent, and the
    // message carries the name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
