/*
 * Gives typed, final access to the 25 required views of the fragment_cmftopout layout, whose root
 * must be a RelativeLayout. Callers get an instance from one of the inflate methods, which inflate
 * and then delegate to bind, or by passing an existing root to bind. bind checks every required id
 * before it builds anything. The private constructor therefore receives only non-null views, and a
 * layout missing any of them fails with an exception naming the first missing id. The fields hold
 * plain view references, and getRoot returns the root passed to bind.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentCmftopoutBinding implements ViewBinding {
  /**
   * Kept apart from the public view fields and exposed only through getRoot, typed as
   * RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView RegionVal;

  @NonNull
  public final ImageView aadharpayNewSelectBankTypeIv;

  /**
   * TextInputEditText, like otpInput and remarksInput, so callers read the entered text through
   * getText.
   */
  @NonNull
  public final TextInputEditText amount;

  /**
   * A plain EditText rather than TextInputEditText, unlike the other input fields in this binding.
   */
  @NonNull
  public final EditText cspCodeInput;

  @NonNull
  public final TextView cspName;

  @NonNull
  public final TextView cspNameVal;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView distVal;

  @NonNull
  public final TextView eligibleLimitVal;

  @NonNull
  public final TextView emailIDVal;

  /**
   * Typed as TextView, as are getOtpBtn and submitActionBtn, so any button-like behaviour comes
   * from listeners the caller attaches.
   */
  @NonNull
  public final TextView getCspDetailsBtn;

  @NonNull
  public final TextView getOtpBtn;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView limitVal;

  @NonNull
  public final TextView mobileNoVal;

  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final TextView payoutReceiptAcountnumber;

  @NonNull
  public final TextView payoutReceiptTxntype;

  @NonNull
  public final TextInputEditText remarksInput;

  @NonNull
  public final SearchableSpinner selectUser;

  @NonNull
  public final TextView stateVal;

  @NonNull
  public final TextView submitActionBtn;

  /**
   * Found by a search below the root, so this RelativeLayout is a descendant and never the root
   * itself.
   */
  @NonNull
  public final RelativeLayout txnParent;

  @NonNull
  public final TextView yesbankaepsDesc;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  /**
   * Private; bind is the only caller, and it passes all 25 views in field order after confirming
   * each exists.
   */
  private FragmentCmftopoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView RegionVal, @NonNull ImageView aadharpayNewSelectBankTypeIv,
      @NonNull TextInputEditText amount, @NonNull EditText cspCodeInput, @NonNull TextView cspName,
      @NonNull TextView cspNameVal, @NonNull LinearLayout detailsContainer,
      @NonNull TextView distVal, @NonNull TextView eligibleLimitVal, @NonNull TextView emailIDVal,
      @NonNull TextView getCspDetailsBtn, @NonNull TextView getOtpBtn, @NonNull TextView heading,
      @NonNull TextView limitVal, @NonNull TextView mobileNoVal, @NonNull TextInputEditText otpInput,
      @NonNull TextView payoutReceiptAcountnumber, @NonNull TextView payoutReceiptTxntype,
      @NonNull TextInputEditText remarksInput, @NonNull SearchableSpinner selectUser,
      @NonNull TextView stateVal, @NonNull TextView submitActionBtn,
      @NonNull RelativeLayout txnParent, @NonNull TextView yesbankaepsDesc,
      @NonNull TextView yesbankaepsMsrrnNumber) {
    this.rootView = rootView;
    this.RegionVal = RegionVal;
    this.aadharpayNewSelectBankTypeIv = aadharpayNewSelectBankTypeIv;
    this.amount = amount;
    this.cspCodeInput = cspCodeInput;
    this.cspName = cspName;
    this.cspNameVal = cspNameVal;
    this.detailsContainer = detailsContainer;
    this.distVal = distVal;
    this.eligibleLimitVal = eligibleLimitVal;
    this.emailIDVal = emailIDVal;
    this.getCspDetailsBtn = getCspDetailsBtn;
    this.getOtpBtn = getOtpBtn;
    this.heading = heading;
    this.limitVal = limitVal;
    this.mobileNoVal = mobileNoVal;
    this.otpInput = otpInput;
    this.payoutReceiptAcountnumber = payoutReceiptAcountnumber;
    this.payoutReceiptTxntype = payoutReceiptTxntype;
    this.remarksInput = remarksInput;
    this.selectUser = selectUser;
    this.stateVal = stateVal;
    this.submitActionBtn = submitActionBtn;
    this.txnParent = txnParent;
    this.yesbankaepsDesc = yesbankaepsDesc;
    this.yesbankaepsMsrrnNumber = yesbankaepsMsrrnNumber;
  }

  /**
   * Returns the same RelativeLayout instance that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmftopoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmftopoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and keeps attachToRoot false; attaching is done
    // by addView below. A true attachToParent with a null parent throws NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.fragment_cmftopout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be the layout's RelativeLayout root, otherwise the cast on return throws
   * ClassCastException once all lookups have passed. Lookup order decides which id is reported
   * when several are missing.
   */
  @NonNull
  public static FragmentCmftopoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Resource ids are case-sensitive, so the layout must declare RegionVal with this exact
      // capitalisation.
      id = R.id.RegionVal;
      TextView RegionVal = ViewBindings.findChildViewById(rootView, id);
      if (RegionVal == null) {
        break missingId;
      }

      id = R.id.aadharpayNew_selectBankType_iv;
      ImageView aadharpayNewSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayNewSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cspCodeInput;
      EditText cspCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (cspCodeInput == null) {
        break missingId;
      }

      id = R.id.cspName;
      TextView cspName = ViewBindings.findChildViewById(rootView, id);
      if (cspName == null) {
        break missingId;
      }

      id = R.id.cspNameVal;
      TextView cspNameVal = ViewBindings.findChildViewById(rootView, id);
      if (cspNameVal == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.distVal;
      TextView distVal = ViewBindings.findChildViewById(rootView, id);
      if (distVal == null) {
        break missingId;
      }

      id = R.id.eligibleLimitVal;
      TextView eligibleLimitVal = ViewBindings.findChildViewById(rootView, id);
      if (eligibleLimitVal == null) {
        break missingId;
      }

      id = R.id.emailIDVal;
      TextView emailIDVal = ViewBindings.findChildViewById(rootView, id);
      if (emailIDVal == null) {
        break missingId;
      }

      id = R.id.getCspDetailsBtn;
      TextView getCspDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCspDetailsBtn == null) {
        break missingId;
      }

      id = R.id.getOtpBtn;
      TextView getOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (getOtpBtn == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.limitVal;
      TextView limitVal = ViewBindings.findChildViewById(rootView, id);
      if (limitVal == null) {
        break missingId;
      }

      id = R.id.mobileNoVal;
      TextView mobileNoVal = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoVal == null) {
        break missingId;
      }

      id = R.id.otpInput;
      TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.payout_receipt_acountnumber;
      TextView payoutReceiptAcountnumber = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceiptAcountnumber == null) {
        break missingId;
      }

      id = R.id.payout_receipt_txntype;
      TextView payoutReceiptTxntype = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceiptTxntype == null) {
        break missingId;
      }

      id = R.id.remarksInput;
      TextInputEditText remarksInput = ViewBindings.findChildViewById(rootView, id);
      if (remarksInput == null) {
        break missingId;
      }

      id = R.id.selectUser;
      SearchableSpinner selectUser = ViewBindings.findChildViewById(rootView, id);
      if (selectUser == null) {
        break missingId;
      }

      id = R.id.stateVal;
      TextView stateVal = ViewBindings.findChildViewById(rootView, id);
      if (stateVal == null) {
        break missingId;
      }

      id = R.id.submitActionBtn;
      TextView submitActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitActionBtn == null) {
        break missingId;
      }

      id = R.id.txnParent;
      RelativeLayout txnParent = ViewBindings.findChildViewById(rootView, id);
      if (txnParent == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_desc;
      TextView yesbankaepsDesc = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDesc == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msrrn_number;
      TextView yesbankaepsMsrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsrrnNumber == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view.
      return new FragmentCmftopoutBinding((RelativeLayout) rootView, RegionVal,
          aadharpayNewSelectBankTypeIv, amount, cspCodeInput, cspName, cspNameVal, detailsContainer,
          distVal, eligibleLimitVal, emailIDVal, getCspDetailsBtn, getOtpBtn, heading, limitVal,
          mobileNoVal, otpInput, payoutReceiptAcountnumber, payoutReceiptTxntype, remarksInput,
          selectUser, stateVal, submitActionBtn, txnParent, yesbankaepsDesc, yesbankaepsMsrrnNumber);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full
    // package:type/entry name, so a missing otpInput produces a message ending in ":id/otpInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
