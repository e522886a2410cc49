/*
 * Binds the change_emailmobile layout, a form under a RelativeLayout root, to typed fields for its
 * twenty-two views. The views include a RadioGroup with two RadioButtons, several TextInputLayout
 * and TextInputEditText pairs, a spinner, three MaterialButtons, and a ScrollView and CardView
 * nested inside. The inflate overloads build the layout and pass the root to bind. Bind resolves
 * every view by id, in the order the fields are declared, and throws naming the first absent id.
 * After construction the object does no lookups, and callers wire listeners and read input through
 * the public fields.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

public final class ChangeEmailmobileBinding implements ViewBinding {
  /**
   * The form's top view, returned by getRoot. Bind casts the passed view to RelativeLayout, so
   * that must be the layout's outermost element.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscores of their ids. For example, R.id.aepsNsdlOnus_close1 becomes
   * aepsNsdlOnusClose1, so searching for the field name will not find the id text.
   */
  @NonNull
  public final MaterialButton aepsNsdlOnusClose1;

  /**
   * emailRDB and mobileRDB are bound separately from this group. A caller can read the checked id
   * from the group or query each button directly.
   */
  @NonNull
  public final RadioGroup changeTypeRDG;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final TextInputEditText emailOtp;

  /**
   * Paired with emailOtp: error text and hints are set on this TextInputLayout, while the entered
   * text is read from the TextInputEditText inside it. The same split holds for the mobile OTP,
   * mobile number and new email pairs.
   */
  @NonNull
  public final TextInputLayout emailOtpContainer;

  @NonNull
  public final RadioButton emailRDB;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextInputLayout mobileNoContainer;

  @NonNull
  public final TextInputEditText mobileNubmerInput;

  @NonNull
  public final TextInputEditText mobileOtp;

  @NonNull
  public final TextInputLayout mobileOtpContainer;

  @NonNull
  public final RadioButton mobileRDB;

  @NonNull
  public final TextInputLayout newEmailIdContainer;

  @NonNull
  public final TextInputEditText newEmailIdInput;

  /**
   * Typed as CardView even though the root is a RelativeLayout. Each lookup's type comes from its
   * own id, not from the root.
   */
  @NonNull
  public final CardView nsdlOnusTxnContainer;

  @NonNull
  public final ScrollView nsdlonusSv;

  /**
   * AppCompatSpinner is located here but has no adapter set by the binding. Callers must supply
   * entries before a selection can be read.
   */
  @NonNull
  public final AppCompatSpinner selectReason;

  @NonNull
  public final MaterialButton sendOTP;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView userCode;

  @NonNull
  public final ImageView yesbankaepsTxntypeIv;

  private ChangeEmailmobileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton aepsNsdlOnusClose1, @NonNull RadioGroup changeTypeRDG,
      @NonNull TextView emailId, @NonNull TextInputEditText emailOtp,
      @NonNull TextInputLayout emailOtpContainer, @NonNull RadioButton emailRDB,
      @NonNull TextView heading, @NonNull TextView mobileNo,
      @NonNull TextInputLayout mobileNoContainer, @NonNull TextInputEditText mobileNubmerInput,
      @NonNull TextInputEditText mobileOtp, @NonNull TextInputLayout mobileOtpContainer,
      @NonNull RadioButton mobileRDB, @NonNull TextInputLayout newEmailIdContainer,
      @NonNull TextInputEditText newEmailIdInput, @NonNull CardView nsdlOnusTxnContainer,
      @NonNull ScrollView nsdlonusSv, @NonNull AppCompatSpinner selectReason,
      @NonNull MaterialButton sendOTP, @NonNull MaterialButton submitBtn,
      @NonNull TextView userCode, @NonNull ImageView yesbankaepsTxntypeIv) {
    this.rootView = rootView;
    this.aepsNsdlOnusClose1 = aepsNsdlOnusClose1;
    this.changeTypeRDG = changeTypeRDG;
    this.emailId = emailId;
    this.emailOtp = emailOtp;
    this.emailOtpContainer = emailOtpContainer;
    this.emailRDB = emailRDB;
    this.heading = heading;
    this.mobileNo = mobileNo;
    this.mobileNoContainer = mobileNoContainer;
    this.mobileNubmerInput = mobileNubmerInput;
    this.mobileOtp = mobileOtp;
    this.mobileOtpContainer = mobileOtpContainer;
    this.mobileRDB = mobileRDB;
    this.newEmailIdContainer = newEmailIdContainer;
    this.newEmailIdInput = newEmailIdInput;
    this.nsdlOnusTxnContainer = nsdlOnusTxnContainer;
    this.nsdlonusSv = nsdlonusSv;
    this.selectReason = selectReason;
    this.sendOTP = sendOTP;
    this.submitBtn = submitBtn;
    this.userCode = userCode;
    this.yesbankaepsTxntypeIv = yesbankaepsTxntypeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailmobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout params are not applied. This suits
    // roots passed to something that sets its own params, such as a dialog or setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root itself. Returning
    // parent would make the cast in bind fail.
    View root = inflater.inflate(R.layout.change_emailmobile, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailmobileBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Twenty-two checks follow, each storing its id before the lookup so the block below can
      // report exactly which one failed.
      id = R.id.aepsNsdlOnus_close1;
      MaterialButton aepsNsdlOnusClose1 = ViewBindings.findChildViewById(rootView, id);
      if (aepsNsdlOnusClose1 == null) {
        break missingId;
      }

      id = R.id.changeTypeRDG;
      RadioGroup changeTypeRDG = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeRDG == null) {
        break missingId;
      }

      id = R.id.emailId;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.emailOtp;
      TextInputEditText emailOtp = ViewBindings.findChildViewById(rootView, id);
      if (emailOtp == null) {
        break missingId;
      }

      id = R.id.emailOtpContainer;
      TextInputLayout emailOtpContainer = ViewBindings.findChildViewById(rootView, id);
      // An edit text found without its TextInputLayout still stops binding, because each container
      // is a required view of its own.
      if (emailOtpContainer == null) {
        break missingId;
      }

      id = R.id.emailRDB;
      RadioButton emailRDB = ViewBindings.findChildViewById(rootView, id);
      if (emailRDB == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.mobileNoContainer;
      TextInputLayout mobileNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoContainer == null) {
        break missingId;
      }

      id = R.id.mobileNubmerInput;
      TextInputEditText mobileNubmerInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNubmerInput == null) {
        break missingId;
      }

      id = R.id.mobileOtp;
      TextInputEditText mobileOtp = ViewBindings.findChildViewById(rootView, id);
      if (mobileOtp == null) {
        break missingId;
      }

      id = R.id.mobileOtpContainer;
      TextInputLayout mobileOtpContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileOtpContainer == null) {
        break missingId;
      }

      id = R.id.mobileRDB;
      RadioButton mobileRDB = ViewBindings.findChildViewById(rootView, id);
      if (mobileRDB == null) {
        break missingId;
      }

      id = R.id.newEmailIdContainer;
      TextInputLayout newEmailIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (newEmailIdContainer == null) {
        break missingId;
      }

      id = R.id.newEmailIdInput;
      TextInputEditText newEmailIdInput = ViewBindings.findChildViewById(rootView, id);
      if (newEmailIdInput == null) {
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

      id = R.id.selectReason;
      AppCompatSpinner selectReason = ViewBindings.findChildViewById(rootView, id);
      if (selectReason == null) {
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

      id = R.id.userCode;
      TextView userCode = ViewBindings.findChildViewById(rootView, id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txntype_iv;
      ImageView yesbankaepsTxntypeIv = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntypeIv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views. The constructor stores them
      // without further checks, and the RelativeLayout cast throws ClassCastException for any
      // other root type.
      return new ChangeEmailmobileBinding((RelativeLayout) rootView, aepsNsdlOnusClose1,
          changeTypeRDG, emailId, emailOtp, emailOtpContainer, emailRDB, heading, mobileNo,
          mobileNoContainer, mobileNubmerInput, mobileOtp, mobileOtpContainer, mobileRDB,
          newEmailIdContainer, newEmailIdInput, nsdlOnusTxnContainer, nsdlonusSv, selectReason,
          sendOTP, submitBtn, userCode, yesbankaepsTxntypeIv);
    }
    // Converts the numeric id left from the failed step into its resource name. A missing sendOTP
    // view, for example, gives a message ending in id/sendOTP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
