/*
 * Gives typed access to the fragment_csftopout layout: a RelativeLayout root and twenty-three
 * views found by id. Fifteen of them are TextViews; the rest are three TextInputEditText fields,
 * an EditText, an ImageView, a LinearLayout, a second RelativeLayout and a SearchableSpinner. Both
 * inflate overloads pass the new tree to bind, which checks the ids in the same order as the
 * fields. bind returns a binding only when every view is present and otherwise throws a
 * NullPointerException naming the first one it could not find.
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

public final class FragmentCsftopoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other two bindings, so bind
   * casts its argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the id RegionVal that bind looks up, capital first letter included.
   */
  @NonNull
  public final TextView RegionVal;

  @NonNull
  public final ImageView aadharpayNewSelectBankTypeIv;

  @NonNull
  public final TextInputEditText amount;

  /**
   * Declared as a plain EditText, whereas amount, otpInput and remarksInput are TextInputEditText,
   * so bind accepts any EditText at this id.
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
  public final TextView email;

  @NonNull
  public final TextView emailIDVal;

  /**
   * Typed as TextView, like getOtpBtn and submitActionBtn, so only TextView members are available
   * on it without a cast.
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
  public final TextInputEditText remarksInput;

  @NonNull
  public final SearchableSpinner selectUser;

  @NonNull
  public final TextView stateVal;

  @NonNull
  public final TextView submitActionBtn;

  /**
   * Found by id below the root, so this is a different view from the RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout txnParent;

  @NonNull
  public final TextView yesbankaepsDesc;

  /**
   * Only bind reaches this constructor, once all twenty-three lookups have returned non-null
   * views, so no public field can hold null.
   */
  private FragmentCsftopoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView RegionVal,
      @NonNull ImageView aadharpayNewSelectBankTypeIv, @NonNull TextInputEditText amount,
      @NonNull EditText cspCodeInput, @NonNull TextView cspName, @NonNull TextView cspNameVal,
      @NonNull LinearLayout detailsContainer, @NonNull TextView distVal,
      @NonNull TextView eligibleLimitVal, @NonNull TextView email, @NonNull TextView emailIDVal,
      @NonNull TextView getCspDetailsBtn, @NonNull TextView getOtpBtn, @NonNull TextView heading,
      @NonNull TextView limitVal, @NonNull TextView mobileNoVal,
      @NonNull TextInputEditText otpInput, @NonNull TextInputEditText remarksInput,
      @NonNull SearchableSpinner selectUser, @NonNull TextView stateVal,
      @NonNull TextView submitActionBtn, @NonNull RelativeLayout txnParent,
      @NonNull TextView yesbankaepsDesc) {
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
    this.email = email;
    this.emailIDVal = emailIDVal;
    this.getCspDetailsBtn = getCspDetailsBtn;
    this.getOtpBtn = getOtpBtn;
    this.heading = heading;
    this.limitVal = limitVal;
    this.mobileNoVal = mobileNoVal;
    this.otpInput = otpInput;
    this.remarksInput = remarksInput;
    this.selectUser = selectUser;
    this.stateVal = stateVal;
    this.submitActionBtn = submitActionBtn;
    this.txnParent = txnParent;
    this.yesbankaepsDesc = yesbankaepsDesc;
  }

  /**
   * Returns the RelativeLayout type instead of View, so callers can use RelativeLayout members on
   * the root directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsftopoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsftopoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is left to the addView
    // call below. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_csftopout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsftopoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Breaking out skips both the return and all remaining lookups. For example, if RegionVal
    // through detailsContainer resolve but distVal does not, id is left at distVal and the fifteen
    // lookups after it are skipped.
    missingId: {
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

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      // R.id.heading is also used by the other two layouts, but the search is limited to this
      // rootView, so only this layout's heading is bound.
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

      // rootView must be this layout's RelativeLayout root; any other type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new FragmentCsftopoutBinding((RelativeLayout) rootView, RegionVal,
          aadharpayNewSelectBankTypeIv, amount, cspCodeInput, cspName, cspNameVal, detailsContainer,
          distVal, eligibleLimitVal, email, emailIDVal, getCspDetailsBtn, getOtpBtn, heading,
          limitVal, mobileNoVal, otpInput, remarksInput, selectUser, stateVal, submitActionBtn,
          txnParent, yesbankaepsDesc);
    }
    // id holds the lookup that failed, so the message reads for example "Missing required view
    // with ID: com.nordalio.xpresso:id/otpInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
