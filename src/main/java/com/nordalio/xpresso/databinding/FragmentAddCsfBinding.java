/*
 * Binds the views of the fragment_add_csf layout to typed, non-null fields, so calling code can
 * reach every input, spinner, button and section by field instead of by id. Callers either inflate
 * the layout through one of the inflate methods, which always ends in bind, or pass an already
 * inflated root to bind directly. Bind looks up each required child by its id, stops at the first
 * one it cannot find, and throws with that id's resource name. Only a complete set of views
 * reaches the private constructor, so an instance never holds a null view reference.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps the same view references for as long as it is held.
 */
public final class FragmentAddCsfBinding implements ViewBinding {
  /**
   * This is the View passed to bind, cast to RelativeLayout, and getRoot returns it; the layout's
   * root element must therefore be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on holds one descendant of the root, found by the id matching its
   * name; the declared type is the cast bind applies, so it must match the view class the layout
   * really uses.
   */
  @NonNull
  public final SearchableSpinner addcsfAsmnameSpinner;

  @NonNull
  public final TextInputEditText addcsfCompanyaddress1;

  @NonNull
  public final TextInputEditText addcsfCompanyaddress2;

  @NonNull
  public final TextInputEditText addcsfCompanyaddress3;

  @NonNull
  public final SearchableSpinner addcsfCompanycitySpinner;

  @NonNull
  public final SearchableSpinner addcsfCompanydistrictSpinner;

  @NonNull
  public final TextInputEditText addcsfCompanyname;

  @NonNull
  public final TextInputEditText addcsfCompanypincode;

  @NonNull
  public final SearchableSpinner addcsfCompanyregionSpinner;

  @NonNull
  public final SearchableSpinner addcsfCompanystateSpinner;

  @NonNull
  public final TextInputEditText addcsfCompanytelephone;

  @NonNull
  public final SearchableSpinner addcsfCsftypeSpinner;

  @NonNull
  public final TextInputEditText addcsfEmail;

  @NonNull
  public final TextInputEditText addcsfFathername;

  @NonNull
  public final RadioButton addcsfFemale;

  @NonNull
  public final Button addcsfFinishBtn;

  @NonNull
  public final TextInputEditText addcsfFirstname;

  @NonNull
  public final TextInputEditText addcsfLastname;

  @NonNull
  public final RadioButton addcsfMale;

  @NonNull
  public final RadioButton addcsfMarried;

  @NonNull
  public final TextInputEditText addcsfMiddlename;

  @NonNull
  public final TextInputEditText addcsfMobile;

  @NonNull
  public final TextInputEditText addcsfMothername;

  @NonNull
  public final TextInputEditText addcsfPancard;

  @NonNull
  public final SearchableSpinner addcsfPrefixSpinner;

  /**
   * The residential address, pincode and telephone fields are plain EditText while the company
   * ones are TextInputEditText; code that treats both groups alike must use the common EditText
   * type.
   */
  @NonNull
  public final EditText addcsfResiaddress1;

  @NonNull
  public final EditText addcsfResiaddress2;

  @NonNull
  public final EditText addcsfResiaddress3;

  @NonNull
  public final SearchableSpinner addcsfResicitySpinner;

  @NonNull
  public final SearchableSpinner addcsfResidistrictSpinner;

  @NonNull
  public final EditText addcsfResipincode;

  @NonNull
  public final SearchableSpinner addcsfResiregionSpinner;

  @NonNull
  public final SearchableSpinner addcsfResistateSpinner;

  @NonNull
  public final EditText addcsfResitelephone;

  @NonNull
  public final RadioButton addcsfSingle;

  /**
   * A TextInputEditText; its near-namesake addcsfTranslistSeldateValue1 below is a
   * TextInputLayout, so the two are not interchangeable.
   */
  @NonNull
  public final TextInputEditText addcsfTranslistSeldateValue;

  /**
   * Although named like a value field, this is a TextInputLayout; error or hint text set through
   * the layout API goes here, not on addcsfTranslistSeldateValue.
   */
  @NonNull
  public final TextInputLayout addcsfTranslistSeldateValue1;

  @NonNull
  public final LinearLayout addcsfTxnain;

  @NonNull
  public final RelativeLayout addcspEmailotpLay;

  @NonNull
  public final RelativeLayout addcspMobileotpLay;

  /**
   * Both send-OTP controls are typed as TextView rather than Button, so click handling is attached
   * to a TextView.
   */
  @NonNull
  public final TextView addcspSendemailotpButton;

  @NonNull
  public final TextView addcspSendmobileotpButton;

  /**
   * The email OTP entry is a plain EditText, while the mobile OTP entry below is a
   * TextInputEditText; the two OTP inputs need different types in calling code.
   */
  @NonNull
  public final EditText addcspdocEmailotpInput;

  @NonNull
  public final TextInputEditText addcspdocMobileotpInput;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Despite its name, this is a TextInputLayout, not the field the user types into; the typed
   * email OTP is read from addcspdocEmailotpInput.
   */
  @NonNull
  public final TextInputLayout emailOtpInput;

  @NonNull
  public final TextView emailoptTitle;

  @NonNull
  public final LinearLayout fifthPartScreen;

  @NonNull
  public final LinearLayout fourthPartscreen;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TextView heading;

  /**
   * iv through iv6 are ImageView references looked up by ids of the same names.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final RadioGroup martialstatusGroup;

  @NonNull
  public final LinearLayout secondPartScreen;

  /**
   * Takes one argument per field and only assigns them. Many adjacent parameters share a type (for
   * example the three company address TextInputEditTexts), so a change in argument order in bind
   * would compile and silently swap views.
   */
  private FragmentAddCsfBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchableSpinner addcsfAsmnameSpinner,
      @NonNull TextInputEditText addcsfCompanyaddress1,
      @NonNull TextInputEditText addcsfCompanyaddress2,
      @NonNull TextInputEditText addcsfCompanyaddress3,
      @NonNull SearchableSpinner addcsfCompanycitySpinner,
      @NonNull SearchableSpinner addcsfCompanydistrictSpinner,
      @NonNull TextInputEditText addcsfCompanyname, @NonNull TextInputEditText addcsfCompanypincode,
      @NonNull SearchableSpinner addcsfCompanyregionSpinner,
      @NonNull SearchableSpinner addcsfCompanystateSpinner,
      @NonNull TextInputEditText addcsfCompanytelephone,
      @NonNull SearchableSpinner addcsfCsftypeSpinner, @NonNull TextInputEditText addcsfEmail,
      @NonNull TextInputEditText addcsfFathername, @NonNull RadioButton addcsfFemale,
      @NonNull Button addcsfFinishBtn, @NonNull TextInputEditText addcsfFirstname,
      @NonNull TextInputEditText addcsfLastname, @NonNull RadioButton addcsfMale,
      @NonNull RadioButton addcsfMarried, @NonNull TextInputEditText addcsfMiddlename,
      @NonNull TextInputEditText addcsfMobile, @NonNull TextInputEditText addcsfMothername,
      @NonNull TextInputEditText addcsfPancard, @NonNull SearchableSpinner addcsfPrefixSpinner,
      @NonNull EditText addcsfResiaddress1, @NonNull EditText addcsfResiaddress2,
      @NonNull EditText addcsfResiaddress3, @NonNull SearchableSpinner addcsfResicitySpinner,
      @NonNull SearchableSpinner addcsfResidistrictSpinner, @NonNull EditText addcsfResipincode,
      @NonNull SearchableSpinner addcsfResiregionSpinner,
      @NonNull SearchableSpinner addcsfResistateSpinner, @NonNull EditText addcsfResitelephone,
      @NonNull RadioButton addcsfSingle, @NonNull TextInputEditText addcsfTranslistSeldateValue,
      @NonNull TextInputLayout addcsfTranslistSeldateValue1, @NonNull LinearLayout addcsfTxnain,
      @NonNull RelativeLayout addcspEmailotpLay, @NonNull RelativeLayout addcspMobileotpLay,
      @NonNull TextView addcspSendemailotpButton, @NonNull TextView addcspSendmobileotpButton,
      @NonNull EditText addcspdocEmailotpInput, @NonNull TextInputEditText addcspdocMobileotpInput,
      @NonNull CheckBox checkbox, @NonNull TextInputLayout emailOtpInput,
      @NonNull TextView emailoptTitle, @NonNull LinearLayout fifthPartScreen,
      @NonNull LinearLayout fourthPartscreen, @NonNull RadioGroup genderGroup,
      @NonNull TextView heading, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull RadioGroup martialstatusGroup,
      @NonNull LinearLayout secondPartScreen) {
    this.rootView = rootView;
    this.addcsfAsmnameSpinner = addcsfAsmnameSpinner;
    this.addcsfCompanyaddress1 = addcsfCompanyaddress1;
    this.addcsfCompanyaddress2 = addcsfCompanyaddress2;
    this.addcsfCompanyaddress3 = addcsfCompanyaddress3;
    this.addcsfCompanycitySpinner = addcsfCompanycitySpinner;
    this.addcsfCompanydistrictSpinner = addcsfCompanydistrictSpinner;
    this.addcsfCompanyname = addcsfCompanyname;
    this.addcsfCompanypincode = addcsfCompanypincode;
    this.addcsfCompanyregionSpinner = addcsfCompanyregionSpinner;
    this.addcsfCompanystateSpinner = addcsfCompanystateSpinner;
    this.addcsfCompanytelephone = addcsfCompanytelephone;
    this.addcsfCsftypeSpinner = addcsfCsftypeSpinner;
    this.addcsfEmail = addcsfEmail;
    this.addcsfFathername = addcsfFathername;
    this.addcsfFemale = addcsfFemale;
    this.addcsfFinishBtn = addcsfFinishBtn;
    this.addcsfFirstname = addcsfFirstname;
    this.addcsfLastname = addcsfLastname;
    this.addcsfMale = addcsfMale;
    this.addcsfMarried = addcsfMarried;
    this.addcsfMiddlename = addcsfMiddlename;
    this.addcsfMobile = addcsfMobile;
    this.addcsfMothername = addcsfMothername;
    this.addcsfPancard = addcsfPancard;
    this.addcsfPrefixSpinner = addcsfPrefixSpinner;
    this.addcsfResiaddress1 = addcsfResiaddress1;
    this.addcsfResiaddress2 = addcsfResiaddress2;
    this.addcsfResiaddress3 = addcsfResiaddress3;
    this.addcsfResicitySpinner = addcsfResicitySpinner;
    this.addcsfResidistrictSpinner = addcsfResidistrictSpinner;
    this.addcsfResipincode = addcsfResipincode;
    this.addcsfResiregionSpinner = addcsfResiregionSpinner;
    this.addcsfResistateSpinner = addcsfResistateSpinner;
    this.addcsfResitelephone = addcsfResitelephone;
    this.addcsfSingle = addcsfSingle;
    this.addcsfTranslistSeldateValue = addcsfTranslistSeldateValue;
    this.addcsfTranslistSeldateValue1 = addcsfTranslistSeldateValue1;
    this.addcsfTxnain = addcsfTxnain;
    this.addcspEmailotpLay = addcspEmailotpLay;
    this.addcspMobileotpLay = addcspMobileotpLay;
    this.addcspSendemailotpButton = addcspSendemailotpButton;
    this.addcspSendmobileotpButton = addcspSendmobileotpButton;
    this.addcspdocEmailotpInput = addcspdocEmailotpInput;
    this.addcspdocMobileotpInput = addcspdocMobileotpInput;
    this.checkbox = checkbox;
    this.emailOtpInput = emailOtpInput;
    this.emailoptTitle = emailoptTitle;
    this.fifthPartScreen = fifthPartScreen;
    this.fourthPartscreen = fourthPartscreen;
    this.genderGroup = genderGroup;
    this.heading = heading;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.martialstatusGroup = martialstatusGroup;
    this.secondPartScreen = secondPartScreen;
  }

  /**
   * Returns the RelativeLayout passed to bind, satisfying ViewBinding with the narrower return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the inflated root
   * has no parent LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAddCsfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. Passing attachToParent as
   * true requires a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static FragmentAddCsfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here even when attachToParent is true; a non-null parent is still
    // passed so LayoutInflater can build LayoutParams for the root from it. Attaching during
    // inflation would make inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_add_csf, parent, false);
    // Attaching is done by hand after inflation so the value handed to bind stays the layout's own
    // root, which must be a RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the inflated layout lacks any required id; by then the root may already be
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries the required ids, not only one just inflated by this
   * class, which lets a caller bind a view it inflated elsewhere. A null-returning lookup or a
   * wrong view class causes a throw, so no partially filled binding ever escapes.
   */
  @NonNull
  public static FragmentAddCsfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    // Every lookup's null check breaks out of this labeled block; only when all of them pass is
    // the return inside it reached, and any break falls through to the throw after it.
    missingId: {
      // id is assigned before each lookup and declared outside the block, so after a break it
      // still holds the id whose lookup failed.
      id = R.id.addcsf_asmname_spinner;
      // ViewBindings.findChildViewById searches only the children of rootView and their subtrees,
      // returning null when nothing below the root has the id; the generic result is cast to the
      // variable's type at this assignment.
      SearchableSpinner addcsfAsmnameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfAsmnameSpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_companyaddress1;
      TextInputEditText addcsfCompanyaddress1 = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanyaddress1 == null) {
        break missingId;
      }

      id = R.id.addcsf_companyaddress2;
      TextInputEditText addcsfCompanyaddress2 = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanyaddress2 == null) {
        break missingId;
      }

      id = R.id.addcsf_companyaddress3;
      TextInputEditText addcsfCompanyaddress3 = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanyaddress3 == null) {
        break missingId;
      }

      id = R.id.addcsf_Companycity_spinner;
      SearchableSpinner addcsfCompanycitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanycitySpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_Companydistrict_spinner;
      SearchableSpinner addcsfCompanydistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanydistrictSpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_companyname;
      TextInputEditText addcsfCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanyname == null) {
        break missingId;
      }

      id = R.id.addcsf_companypincode;
      TextInputEditText addcsfCompanypincode = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanypincode == null) {
        break missingId;
      }

      id = R.id.addcsf_Companyregion_spinner;
      SearchableSpinner addcsfCompanyregionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanyregionSpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_Companystate_spinner;
      SearchableSpinner addcsfCompanystateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanystateSpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_companytelephone;
      TextInputEditText addcsfCompanytelephone = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCompanytelephone == null) {
        break missingId;
      }

      id = R.id.addcsf_csftype_spinner;
      SearchableSpinner addcsfCsftypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfCsftypeSpinner == null) {
        break missingId;
      }

      // For example, if the layout lacks addcsf_email but has all earlier ids, the first twelve
      // lookups succeed, this one returns null, id stays R.id.addcsf_email and the thrown message
      // names that id.
      id = R.id.addcsf_email;
      TextInputEditText addcsfEmail = ViewBindings.findChildViewById(rootView, id);
      if (addcsfEmail == null) {
        break missingId;
      }

      id = R.id.addcsf_fathername;
      TextInputEditText addcsfFathername = ViewBindings.findChildViewById(rootView, id);
      if (addcsfFathername == null) {
        break missingId;
      }

      // The gender and marital status RadioButtons are each required individually, in addition to
      // their RadioGroups looked up further down.
      id = R.id.addcsf_female;
      RadioButton addcsfFemale = ViewBindings.findChildViewById(rootView, id);
      if (addcsfFemale == null) {
        break missingId;
      }

      id = R.id.addcsf_finish_btn;
      Button addcsfFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (addcsfFinishBtn == null) {
        break missingId;
      }

      id = R.id.addcsf_firstname;
      TextInputEditText addcsfFirstname = ViewBindings.findChildViewById(rootView, id);
      if (addcsfFirstname == null) {
        break missingId;
      }

      id = R.id.addcsf_lastname;
      TextInputEditText addcsfLastname = ViewBindings.findChildViewById(rootView, id);
      if (addcsfLastname == null) {
        break missingId;
      }

      id = R.id.addcsf_male;
      RadioButton addcsfMale = ViewBindings.findChildViewById(rootView, id);
      if (addcsfMale == null) {
        break missingId;
      }

      id = R.id.addcsf_married;
      RadioButton addcsfMarried = ViewBindings.findChildViewById(rootView, id);
      if (addcsfMarried == null) {
        break missingId;
      }

      id = R.id.addcsf_middlename;
      TextInputEditText addcsfMiddlename = ViewBindings.findChildViewById(rootView, id);
      if (addcsfMiddlename == null) {
        break missingId;
      }

      id = R.id.addcsf_mobile;
      TextInputEditText addcsfMobile = ViewBindings.findChildViewById(rootView, id);
      if (addcsfMobile == null) {
        break missingId;
      }

      id = R.id.addcsf_mothername;
      TextInputEditText addcsfMothername = ViewBindings.findChildViewById(rootView, id);
      if (addcsfMothername == null) {
        break missingId;
      }

      id = R.id.addcsf_pancard;
      TextInputEditText addcsfPancard = ViewBindings.findChildViewById(rootView, id);
      if (addcsfPancard == null) {
        break missingId;
      }

      id = R.id.addcsf_prefix_spinner;
      SearchableSpinner addcsfPrefixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfPrefixSpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_resiaddress1;
      EditText addcsfResiaddress1 = ViewBindings.findChildViewById(rootView, id);
      if (addcsfResiaddress1 == null) {
        break missingId;
      }

      id = R.id.addcsf_resiaddress2;
      EditText addcsfResiaddress2 = ViewBindings.findChildViewById(rootView, id);
      if (addcsfResiaddress2 == null) {
        break missingId;
      }

      id = R.id.addcsf_resiaddress3;
      EditText addcsfResiaddress3 = ViewBindings.findChildViewById(rootView, id);
      if (addcsfResiaddress3 == null) {
        break missingId;
      }

      id = R.id.addcsf_resicity_spinner;
      SearchableSpinner addcsfResicitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfResicitySpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_residistrict_spinner;
      SearchableSpinner addcsfResidistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfResidistrictSpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_resipincode;
      EditText addcsfResipincode = ViewBindings.findChildViewById(rootView, id);
      if (addcsfResipincode == null) {
        break missingId;
      }

      id = R.id.addcsf_resiregion_spinner;
      SearchableSpinner addcsfResiregionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfResiregionSpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_resistate_spinner;
      SearchableSpinner addcsfResistateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addcsfResistateSpinner == null) {
        break missingId;
      }

      id = R.id.addcsf_resitelephone;
      EditText addcsfResitelephone = ViewBindings.findChildViewById(rootView, id);
      if (addcsfResitelephone == null) {
        break missingId;
      }

      id = R.id.addcsf_single;
      RadioButton addcsfSingle = ViewBindings.findChildViewById(rootView, id);
      if (addcsfSingle == null) {
        break missingId;
      }

      id = R.id.addcsf_translist_seldate_value;
      TextInputEditText addcsfTranslistSeldateValue = ViewBindings.findChildViewById(rootView, id);
      if (addcsfTranslistSeldateValue == null) {
        break missingId;
      }

      // Looked up as a TextInputLayout; if the layout puts a different view class under this id,
      // the assignment throws ClassCastException rather than reaching the missing-id path.
      id = R.id.addcsf_translist_seldate_value1;
      TextInputLayout addcsfTranslistSeldateValue1 = ViewBindings.findChildViewById(rootView, id);
      if (addcsfTranslistSeldateValue1 == null) {
        break missingId;
      }

      id = R.id.addcsf_txnain;
      LinearLayout addcsfTxnain = ViewBindings.findChildViewById(rootView, id);
      if (addcsfTxnain == null) {
        break missingId;
      }

      id = R.id.addcsp_emailotp_lay;
      RelativeLayout addcspEmailotpLay = ViewBindings.findChildViewById(rootView, id);
      if (addcspEmailotpLay == null) {
        break missingId;
      }

      id = R.id.addcsp_mobileotp_lay;
      RelativeLayout addcspMobileotpLay = ViewBindings.findChildViewById(rootView, id);
      if (addcspMobileotpLay == null) {
        break missingId;
      }

      id = R.id.addcsp_sendemailotp_button;
      TextView addcspSendemailotpButton = ViewBindings.findChildViewById(rootView, id);
      if (addcspSendemailotpButton == null) {
        break missingId;
      }

      id = R.id.addcsp_sendmobileotp_button;
      TextView addcspSendmobileotpButton = ViewBindings.findChildViewById(rootView, id);
      if (addcspSendmobileotpButton == null) {
        break missingId;
      }

      id = R.id.addcspdoc_emailotp_input;
      EditText addcspdocEmailotpInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocEmailotpInput == null) {
        break missingId;
      }

      id = R.id.addcspdoc_mobileotp_input;
      TextInputEditText addcspdocMobileotpInput = ViewBindings.findChildViewById(rootView, id);
      if (addcspdocMobileotpInput == null) {
        break missingId;
      }

      // The id here is simply checkbox, so any view in the tree with that id and a CheckBox type
      // satisfies this lookup.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.email_otp_input;
      TextInputLayout emailOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (emailOtpInput == null) {
        break missingId;
      }

      id = R.id.emailopt_title;
      TextView emailoptTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailoptTitle == null) {
        break missingId;
      }

      id = R.id.fifth_part_screen;
      LinearLayout fifthPartScreen = ViewBindings.findChildViewById(rootView, id);
      if (fifthPartScreen == null) {
        break missingId;
      }

      id = R.id.fourth_partscreen;
      LinearLayout fourthPartscreen = ViewBindings.findChildViewById(rootView, id);
      if (fourthPartscreen == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.martialstatus_group;
      RadioGroup martialstatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (martialstatusGroup == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every earlier check
      // found its view.
      id = R.id.second_part_screen;
      LinearLayout secondPartScreen = ViewBindings.findChildViewById(rootView, id);
      if (secondPartScreen == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. Casting rootView to
      // RelativeLayout throws ClassCastException if the layout root has another type, even when
      // every child id was found.
      return new FragmentAddCsfBinding((RelativeLayout) rootView, addcsfAsmnameSpinner,
          addcsfCompanyaddress1, addcsfCompanyaddress2, addcsfCompanyaddress3,
          addcsfCompanycitySpinner, addcsfCompanydistrictSpinner, addcsfCompanyname,
          addcsfCompanypincode, addcsfCompanyregionSpinner, addcsfCompanystateSpinner,
          addcsfCompanytelephone, addcsfCsftypeSpinner, addcsfEmail, addcsfFathername,
          addcsfFemale, addcsfFinishBtn, addcsfFirstname, addcsfLastname, addcsfMale,
          addcsfMarried, addcsfMiddlename, addcsfMobile, addcsfMothername, addcsfPancard,
          addcsfPrefixSpinner, addcsfResiaddress1, addcsfResiaddress2, addcsfResiaddress3,
          addcsfResicitySpinner, addcsfResidistrictSpinner, addcsfResipincode,
          addcsfResiregionSpinner, addcsfResistateSpinner, addcsfResitelephone, addcsfSingle,
          addcsfTranslistSeldateValue, addcsfTranslistSeldateValue1, addcsfTxnain,
          addcspEmailotpLay, addcspMobileotpLay, addcspSendemailotpButton,
          addcspSendmobileotpButton, addcspdocEmailotpInput, addcspdocMobileotpInput, checkbox,
          emailOtpInput, emailoptTitle, fifthPartScreen, fourthPartscreen, genderGroup, heading,
          iv, iv1, iv2, iv3, iv4, iv5, iv6, martialstatusGroup, secondPartScreen);
    }
    // getResources().getResourceName gives the full name in the form package:type/entry, for
    // example something like <package>:id/addcsf_email, which is clearer in a crash log than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name; callers see it from bind and from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
