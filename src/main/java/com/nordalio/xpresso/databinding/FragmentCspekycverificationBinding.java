/*
 * Binds the views of layout fragment_cspekycverification to typed final fields, most of them plain
 * TextViews, plus image views, two linear layouts, one button, a text input layout, an
 * autocomplete field and the app's SearchableSpinner. Either inflate overload builds the layout
 * and passes its root to bind, or a caller hands bind a root it already has. bind checks each id
 * in one fixed sequence and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. Otherwise it calls the private constructor with all the views it found, and
 * getRoot returns the root those views were looked up under.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentCspekycverificationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout; bind casts the caller's root to this
   * type, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Most fields come in name pairs such as city and cityVal; each member of a pair has its own id,
   * looked up and null-checked on its own, so both must exist in the layout or bind throws.
   */
  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView aadharNameVal;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityVal;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView districtVal;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView dobVal;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailVal;

  /**
   * bind assigns the found view to this app-specific SearchableSpinner type, so any other class at
   * this id causes a ClassCastException at that assignment instead of the missing-view message.
   */
  @NonNull
  public final SearchableSpinner fidDevice;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView genderVal;

  @NonNull
  public final TextView houseNo;

  @NonNull
  public final TextView houseNoVal;

  /**
   * Bound by its own id instead of being reached through the TextInputLayout field, so the two
   * references stay independent of how the views nest in the layout.
   */
  @NonNull
  public final AutoCompleteTextView iciciAepsDeviceTypeNew;

  @NonNull
  public final TextInputLayout iciciAepsSelectDeviceParent;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView landMark;

  @NonNull
  public final TextView landMarkVal;

  /**
   * Both LinearLayout fields are containers bound as whole views; this class holds no references
   * to their children unless those children carry ids of their own that are listed in bind.
   */
  @NonNull
  public final LinearLayout llFidContainer;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationVal;

  @NonNull
  public final ImageView mobilerechargeTransactionicon;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneVal;

  @NonNull
  public final TextView pincode;

  @NonNull
  public final TextView pincodeVal;

  @NonNull
  public final TextView postofc;

  @NonNull
  public final TextView postofcVal;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateVal;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView streetVal;

  @NonNull
  public final TextView subDistrict;

  @NonNull
  public final TextView subDistrictVal;

  /**
   * Bound as a MaterialButton, so the view at this id must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView timeStampVal;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView viewPlans;

  /**
   * Stores each argument unchanged. The parameter order must match the call in bind, and since
   * many neighbouring parameters share the type TextView, swapping two of them still compiles but
   * silently binds the wrong views.
   */
  private FragmentCspekycverificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadhar, @NonNull TextView aadharNameVal, @NonNull TextView city,
      @NonNull TextView cityVal, @NonNull TextView district, @NonNull TextView districtVal,
      @NonNull TextView dob, @NonNull TextView dobVal, @NonNull TextView email,
      @NonNull TextView emailVal, @NonNull SearchableSpinner fidDevice, @NonNull TextView gender,
      @NonNull TextView genderVal, @NonNull TextView houseNo, @NonNull TextView houseNoVal,
      @NonNull AutoCompleteTextView iciciAepsDeviceTypeNew,
      @NonNull TextInputLayout iciciAepsSelectDeviceParent, @NonNull ImageView imgView,
      @NonNull TextView landMark, @NonNull TextView landMarkVal,
      @NonNull LinearLayout llFidContainer, @NonNull LinearLayout llStatusContainer,
      @NonNull TextView location, @NonNull TextView locationVal,
      @NonNull ImageView mobilerechargeTransactionicon, @NonNull TextView phone,
      @NonNull TextView phoneVal, @NonNull TextView pincode, @NonNull TextView pincodeVal,
      @NonNull TextView postofc, @NonNull TextView postofcVal, @NonNull ImageView scanBtn,
      @NonNull TextView state, @NonNull TextView stateVal, @NonNull TextView street,
      @NonNull TextView streetVal, @NonNull TextView subDistrict, @NonNull TextView subDistrictVal,
      @NonNull MaterialButton submit, @NonNull TextView timeStamp, @NonNull TextView timeStampVal,
      @NonNull ImageView titleImg, @NonNull TextView viewPlans) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.aadharNameVal = aadharNameVal;
    this.city = city;
    this.cityVal = cityVal;
    this.district = district;
    this.districtVal = districtVal;
    this.dob = dob;
    this.dobVal = dobVal;
    this.email = email;
    this.emailVal = emailVal;
    this.fidDevice = fidDevice;
    this.gender = gender;
    this.genderVal = genderVal;
    this.houseNo = houseNo;
    this.houseNoVal = houseNoVal;
    this.iciciAepsDeviceTypeNew = iciciAepsDeviceTypeNew;
    this.iciciAepsSelectDeviceParent = iciciAepsSelectDeviceParent;
    this.imgView = imgView;
    this.landMark = landMark;
    this.landMarkVal = landMarkVal;
    this.llFidContainer = llFidContainer;
    this.llStatusContainer = llStatusContainer;
    this.location = location;
    this.locationVal = locationVal;
    this.mobilerechargeTransactionicon = mobilerechargeTransactionicon;
    this.phone = phone;
    this.phoneVal = phoneVal;
    this.pincode = pincode;
    this.pincodeVal = pincodeVal;
    this.postofc = postofc;
    this.postofcVal = postofcVal;
    this.scanBtn = scanBtn;
    this.state = state;
    this.stateVal = stateVal;
    this.street = street;
    this.streetVal = streetVal;
    this.subDistrict = subDistrict;
    this.subDistrictVal = subDistrictVal;
    this.submit = submit;
    this.timeStamp = timeStamp;
    this.timeStampVal = timeStampVal;
    this.titleImg = titleImg;
    this.viewPlans = viewPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding with a narrower RelativeLayout return type, so callers need no cast to
    // use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static FragmentCspekycverificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams, so its layout_ attributes are ignored
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCspekycverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false creates LayoutParams suited to the parent while
    // deferring attachment; if attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_cspekycverification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root may already be inside
    // parent.
    return bind(root);
  }

  /**
   * Requires every listed id to exist beneath rootView; each call repeats all lookups and returns
   * a new binding, and the method never returns null, since it either builds a full binding or
   * throws.
   */
  @NonNull
  public static FragmentCspekycverificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The id variable is written before every lookup, so when a check breaks out of this labelled
    // block, id still holds the one that failed; for example, if both dob and email are absent,
    // dob is checked first and is the only one reported.
    missingId: {
      id = R.id.aadhar;
      TextView aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.aadharNameVal;
      TextView aadharNameVal = ViewBindings.findChildViewById(rootView, id);
      if (aadharNameVal == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityVal;
      TextView cityVal = ViewBindings.findChildViewById(rootView, id);
      if (cityVal == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.districtVal;
      TextView districtVal = ViewBindings.findChildViewById(rootView, id);
      if (districtVal == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dobVal;
      TextView dobVal = ViewBindings.findChildViewById(rootView, id);
      if (dobVal == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailVal;
      TextView emailVal = ViewBindings.findChildViewById(rootView, id);
      if (emailVal == null) {
        break missingId;
      }

      // findChildViewById is generic, so the target type comes from this declaration; a view that
      // exists under this id but has another class throws ClassCastException here rather than
      // taking the break path.
      id = R.id.fidDevice;
      SearchableSpinner fidDevice = ViewBindings.findChildViewById(rootView, id);
      if (fidDevice == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderVal;
      TextView genderVal = ViewBindings.findChildViewById(rootView, id);
      if (genderVal == null) {
        break missingId;
      }

      id = R.id.houseNo;
      TextView houseNo = ViewBindings.findChildViewById(rootView, id);
      if (houseNo == null) {
        break missingId;
      }

      id = R.id.houseNoVal;
      TextView houseNoVal = ViewBindings.findChildViewById(rootView, id);
      if (houseNoVal == null) {
        break missingId;
      }

      // Like the other typed lookups, this must match the declared class; a plain TextView at this
      // id would fail the assignment rather than the null check.
      id = R.id.iciciAeps_deviceType_new;
      AutoCompleteTextView iciciAepsDeviceTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsDeviceTypeNew == null) {
        break missingId;
      }

      id = R.id.iciciAeps_select_device_parent;
      TextInputLayout iciciAepsSelectDeviceParent = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSelectDeviceParent == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.landMark;
      TextView landMark = ViewBindings.findChildViewById(rootView, id);
      if (landMark == null) {
        break missingId;
      }

      id = R.id.landMarkVal;
      TextView landMarkVal = ViewBindings.findChildViewById(rootView, id);
      if (landMarkVal == null) {
        break missingId;
      }

      id = R.id.llFidContainer;
      LinearLayout llFidContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFidContainer == null) {
        break missingId;
      }

      // This check sits between llFidContainer and location, so it is reported only when the
      // checks above it have all passed; the sequence of checks sets which missing id a broken
      // layout names.
      id = R.id.llStatusContainer;
      LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationVal;
      TextView locationVal = ViewBindings.findChildViewById(rootView, id);
      if (locationVal == null) {
        break missingId;
      }

      id = R.id.mobilerecharge_transactionicon;
      ImageView mobilerechargeTransactionicon = ViewBindings.findChildViewById(rootView, id);
      if (mobilerechargeTransactionicon == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneVal;
      TextView phoneVal = ViewBindings.findChildViewById(rootView, id);
      if (phoneVal == null) {
        break missingId;
      }

      id = R.id.pincode;
      TextView pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.pincodeVal;
      TextView pincodeVal = ViewBindings.findChildViewById(rootView, id);
      if (pincodeVal == null) {
        break missingId;
      }

      id = R.id.postofc;
      TextView postofc = ViewBindings.findChildViewById(rootView, id);
      if (postofc == null) {
        break missingId;
      }

      id = R.id.postofcVal;
      TextView postofcVal = ViewBindings.findChildViewById(rootView, id);
      if (postofcVal == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateVal;
      TextView stateVal = ViewBindings.findChildViewById(rootView, id);
      if (stateVal == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.streetVal;
      TextView streetVal = ViewBindings.findChildViewById(rootView, id);
      if (streetVal == null) {
        break missingId;
      }

      id = R.id.subDistrict;
      TextView subDistrict = ViewBindings.findChildViewById(rootView, id);
      if (subDistrict == null) {
        break missingId;
      }

      id = R.id.subDistrictVal;
      TextView subDistrictVal = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictVal == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.timeStampVal;
      TextView timeStampVal = ViewBindings.findChildViewById(rootView, id);
      if (timeStampVal == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // This is the last check; a layout missing only view_plans passes every step above and names
      // view_plans in the exception.
      id = R.id.view_plans;
      TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentCspekycverificationBinding((RelativeLayout) rootView, aadhar,
          aadharNameVal, city, cityVal, district, districtVal, dob, dobVal, email, emailVal,
          fidDevice, gender, genderVal, houseNo, houseNoVal, iciciAepsDeviceTypeNew,
          iciciAepsSelectDeviceParent, imgView, landMark, landMarkVal, llFidContainer,
          llStatusContainer, location, locationVal, mobilerechargeTransactionicon, phone, phoneVal,
          pincode, pincodeVal, postofc, postofcVal, scanBtn, state, stateVal, street, streetVal,
          subDistrict, subDistrictVal, submit, timeStamp, timeStampVal, titleImg, viewPlans);
    }
    // getResourceName turns the failing integer into package:type/entry form, so the message ends
    // in text such as id/view_plans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
