/*
 * Holds typed references to the views of the fragment_add_complaint layout, so callers avoid
 * repeated findViewById lookups and casts. Both inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind finds each of the 38 required child views by ID, then
 * hands them and the root, cast to RelativeLayout, to the private constructor. bind can also be
 * called directly on a tree that is already inflated. If any required view is absent, no instance
 * is built and a NullPointerException names the first missing ID; otherwise every field is
 * non-null and fixed for the object's life.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class FragmentAddComplaintBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor, which bind reaches only
   * after every lookup has succeeded, so callers may use any field without a null check.
   */
  @NonNull
  public final TextInputEditText addComplaintEsttatValue;

  /**
   * This TextInputLayout and the TextInputEditText above have separate IDs and separate fields, so
   * anything set on the layout and text read from the edit text go through different references.
   */
  @NonNull
  public final TextInputLayout addComplaintEsttatValueP;

  @NonNull
  public final TextView addcompTransitemDate;

  @NonNull
  public final TextView addcompTransitemSertypeName;

  @NonNull
  public final TextView addcompTransitemStatus;

  @NonNull
  public final ImageView addcompTransitemStatusIndicator;

  @NonNull
  public final TextView addcompTransitemTransid;

  @NonNull
  public final TextView addcompTransmobileSertypeName;

  @NonNull
  public final SearchableSpinner appTypeSelector;

  @NonNull
  public final SearchableSpinner assignUser;

  @NonNull
  public final LinearLayout assignUserP;

  @NonNull
  public final TextView assignUserTxt;

  @NonNull
  public final SearchableSpinner assignUserType;

  @NonNull
  public final LinearLayout assignUserTypeP;

  @NonNull
  public final TextView assignUserTypeTxt;

  @NonNull
  public final SearchableSpinner complaintCategory;

  /**
   * complaintUser and modeSelector are declared as AppCompatSpinner, unlike the SearchableSpinner
   * fields. The declared type of each field must match the class of the view under that ID, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner complaintUser;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputEditText helpdeskAttachment;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SearchableSpinner logFor;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final AppCompatSpinner modeSelector;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView topIN;

  @NonNull
  public final TextView topMode;

  @NonNull
  public final ImageView tranSearch;

  @NonNull
  public final TextInputLayout transContainer;

  @NonNull
  public final TextInputEditText transId;

  @NonNull
  public final ConstraintLayout transIdLay;

  @NonNull
  public final CardView transcardlay;

  @NonNull
  public final TextView tvRemitterBank;

  @NonNull
  public final TextView tvbeneBank;

  /**
   * Many parameters share a type, such as the TextView and SearchableSpinner ones. The argument
   * list in bind must follow this exact order, because swapping two of the same type would still
   * compile but wire the wrong view to a field.
   */
  private FragmentAddComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText addComplaintEsttatValue,
      @NonNull TextInputLayout addComplaintEsttatValueP, @NonNull TextView addcompTransitemDate,
      @NonNull TextView addcompTransitemSertypeName, @NonNull TextView addcompTransitemStatus,
      @NonNull ImageView addcompTransitemStatusIndicator, @NonNull TextView addcompTransitemTransid,
      @NonNull TextView addcompTransmobileSertypeName, @NonNull SearchableSpinner appTypeSelector,
      @NonNull SearchableSpinner assignUser, @NonNull LinearLayout assignUserP,
      @NonNull TextView assignUserTxt, @NonNull SearchableSpinner assignUserType,
      @NonNull LinearLayout assignUserTypeP, @NonNull TextView assignUserTypeTxt,
      @NonNull SearchableSpinner complaintCategory, @NonNull AppCompatSpinner complaintUser,
      @NonNull TextInputEditText description, @NonNull TextInputEditText email,
      @NonNull RelativeLayout header, @NonNull TextView heading,
      @NonNull TextInputEditText helpdeskAttachment, @NonNull ImageView iv,
      @NonNull SearchableSpinner logFor, @NonNull TextInputEditText mobile,
      @NonNull AppCompatSpinner modeSelector, @NonNull TextInputEditText name,
      @NonNull RelativeLayout rl, @NonNull MaterialButton submit, @NonNull TextView topIN,
      @NonNull TextView topMode, @NonNull ImageView tranSearch,
      @NonNull TextInputLayout transContainer, @NonNull TextInputEditText transId,
      @NonNull ConstraintLayout transIdLay, @NonNull CardView transcardlay,
      @NonNull TextView tvRemitterBank, @NonNull TextView tvbeneBank) {
    this.rootView = rootView;
    this.addComplaintEsttatValue = addComplaintEsttatValue;
    this.addComplaintEsttatValueP = addComplaintEsttatValueP;
    this.addcompTransitemDate = addcompTransitemDate;
    this.addcompTransitemSertypeName = addcompTransitemSertypeName;
    this.addcompTransitemStatus = addcompTransitemStatus;
    this.addcompTransitemStatusIndicator = addcompTransitemStatusIndicator;
    this.addcompTransitemTransid = addcompTransitemTransid;
    this.addcompTransmobileSertypeName = addcompTransmobileSertypeName;
    this.appTypeSelector = appTypeSelector;
    this.assignUser = assignUser;
    this.assignUserP = assignUserP;
    this.assignUserTxt = assignUserTxt;
    this.assignUserType = assignUserType;
    this.assignUserTypeP = assignUserTypeP;
    this.assignUserTypeTxt = assignUserTypeTxt;
    this.complaintCategory = complaintCategory;
    this.complaintUser = complaintUser;
    this.description = description;
    this.email = email;
    this.header = header;
    this.heading = heading;
    this.helpdeskAttachment = helpdeskAttachment;
    this.iv = iv;
    this.logFor = logFor;
    this.mobile = mobile;
    this.modeSelector = modeSelector;
    this.name = name;
    this.rl = rl;
    this.submit = submit;
    this.topIN = topIN;
    this.topMode = topMode;
    this.tranSearch = tranSearch;
    this.transContainer = transContainer;
    this.transId = transId;
    this.transIdLay = transIdLay;
    this.transcardlay = transcardlay;
    this.tvRemitterBank = tvRemitterBank;
    this.tvbeneBank = tvbeneBank;
  }

  /**
   * Returns the same view that bind received, narrowed to RelativeLayout through the covariant
   * return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to resolve the root's layout attributes
   * against; same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentAddComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_add_complaint, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is attached before bind runs, so if bind then throws, the view stays in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 38 IDs below and whose root is a RelativeLayout. Each
   * view is looked up fresh on every call; nothing is cached between calls.
   */
  @NonNull
  public static FragmentAddComplaintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Lookups run in the order written and stop at the first failure, so only one missing view is
    // ever reported. For example, if both email and submit were absent, id would hold R.id.email
    // at the break and submit would never be searched.
    missingId: {
      id = R.id.add_complaint_esttat_value;
      // findChildViewById is generic in its return type, so the result is cast to the local's
      // declared type here; a view of another class under this ID fails with ClassCastException
      // rather than being treated as missing.
      TextInputEditText addComplaintEsttatValue = ViewBindings.findChildViewById(rootView, id);
      if (addComplaintEsttatValue == null) {
        break missingId;
      }

      id = R.id.add_complaint_esttat_valueP;
      TextInputLayout addComplaintEsttatValueP = ViewBindings.findChildViewById(rootView, id);
      if (addComplaintEsttatValueP == null) {
        break missingId;
      }

      id = R.id.addcomp_transitem_date;
      TextView addcompTransitemDate = ViewBindings.findChildViewById(rootView, id);
      if (addcompTransitemDate == null) {
        break missingId;
      }

      id = R.id.addcomp_transitem_sertype_name;
      TextView addcompTransitemSertypeName = ViewBindings.findChildViewById(rootView, id);
      if (addcompTransitemSertypeName == null) {
        break missingId;
      }

      id = R.id.addcomp_transitem_status;
      TextView addcompTransitemStatus = ViewBindings.findChildViewById(rootView, id);
      if (addcompTransitemStatus == null) {
        break missingId;
      }

      id = R.id.addcomp_transitem_status_indicator;
      ImageView addcompTransitemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addcompTransitemStatusIndicator == null) {
        break missingId;
      }

      id = R.id.addcomp_transitem_transid;
      TextView addcompTransitemTransid = ViewBindings.findChildViewById(rootView, id);
      if (addcompTransitemTransid == null) {
        break missingId;
      }

      id = R.id.addcomp_transmobile_sertype_name;
      TextView addcompTransmobileSertypeName = ViewBindings.findChildViewById(rootView, id);
      if (addcompTransmobileSertypeName == null) {
        break missingId;
      }

      id = R.id.appTypeSelector;
      SearchableSpinner appTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (appTypeSelector == null) {
        break missingId;
      }

      id = R.id.assignUser;
      SearchableSpinner assignUser = ViewBindings.findChildViewById(rootView, id);
      if (assignUser == null) {
        break missingId;
      }

      id = R.id.assignUserP;
      LinearLayout assignUserP = ViewBindings.findChildViewById(rootView, id);
      if (assignUserP == null) {
        break missingId;
      }

      id = R.id.assignUserTxt;
      TextView assignUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (assignUserTxt == null) {
        break missingId;
      }

      id = R.id.assignUserType;
      SearchableSpinner assignUserType = ViewBindings.findChildViewById(rootView, id);
      if (assignUserType == null) {
        break missingId;
      }

      id = R.id.assignUserTypeP;
      LinearLayout assignUserTypeP = ViewBindings.findChildViewById(rootView, id);
      if (assignUserTypeP == null) {
        break missingId;
      }

      id = R.id.assignUserTypeTxt;
      TextView assignUserTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (assignUserTypeTxt == null) {
        break missingId;
      }

      id = R.id.complaintCategory;
      SearchableSpinner complaintCategory = ViewBindings.findChildViewById(rootView, id);
      if (complaintCategory == null) {
        break missingId;
      }

      id = R.id.complaintUser;
      AppCompatSpinner complaintUser = ViewBindings.findChildViewById(rootView, id);
      if (complaintUser == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.helpdesk_attachment;
      TextInputEditText helpdeskAttachment = ViewBindings.findChildViewById(rootView, id);
      if (helpdeskAttachment == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.logFor;
      SearchableSpinner logFor = ViewBindings.findChildViewById(rootView, id);
      if (logFor == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.modeSelector;
      AppCompatSpinner modeSelector = ViewBindings.findChildViewById(rootView, id);
      if (modeSelector == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.topIN;
      TextView topIN = ViewBindings.findChildViewById(rootView, id);
      if (topIN == null) {
        break missingId;
      }

      id = R.id.topMode;
      TextView topMode = ViewBindings.findChildViewById(rootView, id);
      if (topMode == null) {
        break missingId;
      }

      id = R.id.tranSearch;
      ImageView tranSearch = ViewBindings.findChildViewById(rootView, id);
      if (tranSearch == null) {
        break missingId;
      }

      id = R.id.transContainer;
      TextInputLayout transContainer = ViewBindings.findChildViewById(rootView, id);
      if (transContainer == null) {
        break missingId;
      }

      id = R.id.transId;
      TextInputEditText transId = ViewBindings.findChildViewById(rootView, id);
      if (transId == null) {
        break missingId;
      }

      // The field name is the ID with underscores dropped and the following letter capitalised:
      // transId_lay becomes transIdLay, and tv_remitterBank below becomes tvRemitterBank.
      id = R.id.transId_lay;
      ConstraintLayout transIdLay = ViewBindings.findChildViewById(rootView, id);
      if (transIdLay == null) {
        break missingId;
      }

      id = R.id.transcardlay;
      CardView transcardlay = ViewBindings.findChildViewById(rootView, id);
      if (transcardlay == null) {
        break missingId;
      }

      id = R.id.tv_remitterBank;
      TextView tvRemitterBank = ViewBindings.findChildViewById(rootView, id);
      if (tvRemitterBank == null) {
        break missingId;
      }

      id = R.id.tvbeneBank;
      TextView tvbeneBank = ViewBindings.findChildViewById(rootView, id);
      if (tvbeneBank == null) {
        break missingId;
      }

      // The cast runs only after all 38 lookups have passed, so a tree with every child but a root
      // of another type gets past them and fails here with ClassCastException.
      return new FragmentAddComplaintBinding((RelativeLayout) rootView, addComplaintEsttatValue,
          addComplaintEsttatValueP, addcompTransitemDate, addcompTransitemSertypeName,
          addcompTransitemStatus, addcompTransitemStatusIndicator, addcompTransitemTransid,
          addcompTransmobileSertypeName, appTypeSelector, assignUser, assignUserP, assignUserTxt,
          assignUserType, assignUserTypeP, assignUserTypeTxt, complaintCategory, complaintUser,
          description, email, header, heading, helpdeskAttachment, iv, logFor, mobile, modeSelector,
          name, rl, submit, topIN, topMode, tranSearch, transContainer, transId, transIdLay,
          transcardlay, tvRemitterBank, tvbeneBank);
    }
    // Reached only through a break, so id is the failing ID. getResourceName gives package, type
    // and entry, so a missing email view yields the message Missing required view with ID:
    // com.nordalio.xpresso:id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
