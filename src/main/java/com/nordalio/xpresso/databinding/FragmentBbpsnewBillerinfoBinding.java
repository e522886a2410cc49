/*
 * Binds the fragment_bbpsnew_billerinfo layout to 27 final public fields under a RelativeLayout
 * root: six TextViews, six TextInputLayouts, six TextInputEditTexts, four ImageViews, two
 * MaterialButtons, a nested RelativeLayout, a LinearLayout and a RadioGroup. Both inflate
 * overloads pass the inflated root to bind, which looks up all 27 ids one after another and calls
 * the private constructor only if every lookup returns a view. The first id that finds nothing
 * stops the search and is reported through a NullPointerException, so a caller either gets a
 * binding object with all fields set or no object at all.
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

public final class FragmentBbpsnewBillerinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout inside the root, bound apart from rootView; the two are different views even
   * though they share a type.
   */
  @NonNull
  public final RelativeLayout bbpsBillDetailsRl;

  @NonNull
  public final TextView bbpsNewBillDetails;

  @NonNull
  public final TextView bbpsNewBillerCategory;

  @NonNull
  public final TextView bbpsNewBillerName;

  /**
   * Each numbered field has its TextInputLayout and its TextInputEditText bound as two separate
   * fields; hint and error calls belong on the layout and text reads on the input, and mixing them
   * up still compiles.
   */
  @NonNull
  public final TextInputLayout bbpsNewField1;

  @NonNull
  public final TextInputEditText bbpsNewField1Input;

  @NonNull
  public final TextInputLayout bbpsNewField2;

  @NonNull
  public final TextInputEditText bbpsNewField2Input;

  @NonNull
  public final TextInputLayout bbpsNewField3;

  @NonNull
  public final TextInputEditText bbpsNewField3Input;

  @NonNull
  public final TextInputLayout bbpsNewParamName;

  @NonNull
  public final TextInputEditText bbpsNewParamNameInput;

  /**
   * This input's id is bbpsNew_payerMobileNumber_input, with no TextInputLayout field of a
   * matching name.
   */
  @NonNull
  public final TextInputEditText bbpsNewPayerMobileNumberInput;

  /**
   * The id behind this field is bbpsNew_PayerName with a capital P, while its input uses
   * bbpsNew_payerName_input; resource ids are case-sensitive, so each must match the XML spelling
   * exactly or bind throws.
   */
  @NonNull
  public final TextInputLayout bbpsNewPayerName;

  @NonNull
  public final TextInputEditText bbpsNewPayerNameInput;

  @NonNull
  public final TextInputLayout bbpsNewPayerNumber;

  /**
   * Bound as ImageViews rather than buttons, so only the View API (such as setOnClickListener) is
   * available through these fields.
   */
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

  /**
   * Only the group is bound and none of its radio buttons get fields, so a selection has to be
   * read through the group, where getCheckedRadioButtonId returns -1 if nothing is checked.
   */
  @NonNull
  public final RadioGroup yesbbpsnewbillerdetailsRgamount;

  /**
   * Takes the root and 27 views by position in field order; many parameters share a type (six
   * TextInputEditTexts, six TextInputLayouts), so swapping two of the same type in the call from
   * bind compiles and silently binds the wrong views.
   */
  private FragmentBbpsnewBillerinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bbpsBillDetailsRl, @NonNull TextView bbpsNewBillDetails,
      @NonNull TextView bbpsNewBillerCategory, @NonNull TextView bbpsNewBillerName,
      @NonNull TextInputLayout bbpsNewField1, @NonNull TextInputEditText bbpsNewField1Input,
      @NonNull TextInputLayout bbpsNewField2, @NonNull TextInputEditText bbpsNewField2Input,
      @NonNull TextInputLayout bbpsNewField3, @NonNull TextInputEditText bbpsNewField3Input,
      @NonNull TextInputLayout bbpsNewParamName, @NonNull TextInputEditText bbpsNewParamNameInput,
      @NonNull TextInputEditText bbpsNewPayerMobileNumberInput,
      @NonNull TextInputLayout bbpsNewPayerName, @NonNull TextInputEditText bbpsNewPayerNameInput,
      @NonNull TextInputLayout bbpsNewPayerNumber, @NonNull ImageView buttonPrint,
      @NonNull ImageView buttonShare, @NonNull MaterialButton cancel, @NonNull TextView category,
      @NonNull LinearLayout customerParamsLay, @NonNull ImageView firstHeader,
      @NonNull TextView nsdlTxnrrnNumber, @NonNull TextView nsdlUsercode,
      @NonNull MaterialButton proceed, @NonNull ImageView titleImg,
      @NonNull RadioGroup yesbbpsnewbillerdetailsRgamount) {
    this.rootView = rootView;
    this.bbpsBillDetailsRl = bbpsBillDetailsRl;
    this.bbpsNewBillDetails = bbpsNewBillDetails;
    this.bbpsNewBillerCategory = bbpsNewBillerCategory;
    this.bbpsNewBillerName = bbpsNewBillerName;
    this.bbpsNewField1 = bbpsNewField1;
    this.bbpsNewField1Input = bbpsNewField1Input;
    this.bbpsNewField2 = bbpsNewField2;
    this.bbpsNewField2Input = bbpsNewField2Input;
    this.bbpsNewField3 = bbpsNewField3;
    this.bbpsNewField3Input = bbpsNewField3Input;
    this.bbpsNewParamName = bbpsNewParamName;
    this.bbpsNewParamNameInput = bbpsNewParamNameInput;
    this.bbpsNewPayerMobileNumberInput = bbpsNewPayerMobileNumberInput;
    this.bbpsNewPayerName = bbpsNewPayerName;
    this.bbpsNewPayerNameInput = bbpsNewPayerNameInput;
    this.bbpsNewPayerNumber = bbpsNewPayerNumber;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbpsnewBillerinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root that the caller must add to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbpsnewBillerinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching goes through addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_bbpsnew_billerinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbpsnewBillerinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before testing for null, so breaking out of this block leaves id set
    // to the first view not found and the later lookups never run.
    missingId: {
      id = R.id.bbps_billDetails_rl;
      RelativeLayout bbpsBillDetailsRl = ViewBindings.findChildViewById(rootView, id);
      if (bbpsBillDetailsRl == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billDetails;
      TextView bbpsNewBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillDetails == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billerCategory;
      TextView bbpsNewBillerCategory = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillerCategory == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billerName;
      TextView bbpsNewBillerName = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillerName == null) {
        break missingId;
      }

      id = R.id.bbpsNew_field1;
      TextInputLayout bbpsNewField1 = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewField1 == null) {
        break missingId;
      }

      // Each TextInputLayout is looked up before its input, so if both are missing the layout's id
      // is the one reported; for example, with bbpsNew_field2 and bbpsNew_field2_input both
      // absent, the error names bbpsNew_field2.
      id = R.id.bbpsNew_field1_input;
      TextInputEditText bbpsNewField1Input = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewField1Input == null) {
        break missingId;
      }

      id = R.id.bbpsNew_field2;
      TextInputLayout bbpsNewField2 = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewField2 == null) {
        break missingId;
      }

      id = R.id.bbpsNew_field2_input;
      TextInputEditText bbpsNewField2Input = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewField2Input == null) {
        break missingId;
      }

      id = R.id.bbpsNew_field3;
      TextInputLayout bbpsNewField3 = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewField3 == null) {
        break missingId;
      }

      id = R.id.bbpsNew_field3_input;
      TextInputEditText bbpsNewField3Input = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewField3Input == null) {
        break missingId;
      }

      id = R.id.bbpsNew_paramName;
      TextInputLayout bbpsNewParamName = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewParamName == null) {
        break missingId;
      }

      id = R.id.bbpsNew_paramName_input;
      TextInputEditText bbpsNewParamNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewParamNameInput == null) {
        break missingId;
      }

      id = R.id.bbpsNew_payerMobileNumber_input;
      TextInputEditText bbpsNewPayerMobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewPayerMobileNumberInput == null) {
        break missingId;
      }

      // This lookup uses the capitalised bbpsNew_PayerName id; a layout that spells it
      // bbpsNew_payerName would make it return null and break out with this id.
      id = R.id.bbpsNew_PayerName;
      TextInputLayout bbpsNewPayerName = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewPayerName == null) {
        break missingId;
      }

      id = R.id.bbpsNew_payerName_input;
      TextInputEditText bbpsNewPayerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewPayerNameInput == null) {
        break missingId;
      }

      id = R.id.bbpsNew_payerNumber;
      TextInputLayout bbpsNewPayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewPayerNumber == null) {
        break missingId;
      }

      id = R.id.button_print;
      // Each assignment is checked against the declared type, so a view with id button_print that
      // is not an ImageView throws ClassCastException here rather than being reported as missing.
      ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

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

      // The last of the 27 lookups; if this one fails, the 26 searches before it have already
      // succeeded and their results are dropped when the block is left.
      id = R.id.yesbbpsnewbillerdetails_rgamount;
      RadioGroup yesbbpsnewbillerdetailsRgamount = ViewBindings.findChildViewById(rootView, id);
      if (yesbbpsnewbillerdetailsRgamount == null) {
        break missingId;
      }

      // Only reached when all 27 lookups found a view; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentBbpsnewBillerinfoBinding((RelativeLayout) rootView, bbpsBillDetailsRl,
          bbpsNewBillDetails, bbpsNewBillerCategory, bbpsNewBillerName, bbpsNewField1,
          bbpsNewField1Input, bbpsNewField2, bbpsNewField2Input, bbpsNewField3, bbpsNewField3Input,
          bbpsNewParamName, bbpsNewParamNameInput, bbpsNewPayerMobileNumberInput, bbpsNewPayerName,
          bbpsNewPayerNameInput, bbpsNewPayerNumber, buttonPrint, buttonShare, cancel, category,
          customerParamsLay, firstHeader, nsdlTxnrrnNumber, nsdlUsercode, proceed, titleImg,
          yesbbpsnewbillerdetailsRgamount);
    }
    // The message carries the full resource name, for example "com.nordalio.xpresso:id/proceed", so
    // the missing view can be found in the layout without mapping the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a missing view, so a caller catching it cannot tell this
    // case from a null reference anywhere else in its own code without reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
