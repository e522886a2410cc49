/*
 * Holds typed references to the 22 views of the fragment_change_pg_charge layout, rooted in a
 * RelativeLayout. Both inflate overloads funnel into bind, which resolves each id under the given
 * root and alone calls the private constructor, so an instance exists only when every view was
 * found. The views include a RecyclerView, a RadioGroup, two RadioButton fields, two LinearLayout
 * containers and ten TextViews. The binding only stores them; adapters, listeners, checked states
 * and visibility are left to the caller working on the public fields. The root is reachable only
 * through getRoot.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

/**
 * Instances come only from bind; the private constructor rules out building one from views that
 * were not checked.
 */
public final class FragmentChangePgChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aepswidrepItemStatusIndicator;

  /**
   * alreadySelectedUI and selectionUI are two separate LinearLayout containers; the binding shows
   * or hides neither, so any switching between them is up to the caller.
   */
  @NonNull
  public final LinearLayout alreadySelectedUI;

  @NonNull
  public final Button changeChargeBtn;

  /**
   * The binding attaches neither an adapter nor a layout manager; a RecyclerView lays out no items
   * until both are set.
   */
  @NonNull
  public final RecyclerView changePgRc;

  @NonNull
  public final TextView changePgRemarks;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final TextView cspId;

  @NonNull
  public final Button finalSubmit;

  /**
   * A RelativeLayout inside the layout, distinct from the root, which is also a RelativeLayout;
   * getRoot returns rootView, never this field.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RadioButton instantPay;

  @NonNull
  public final TextView instantSettlement;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView lastUpdatedBy;

  /**
   * Declared as TextView, so only TextView methods are available through it despite its name.
   */
  @NonNull
  public final TextView noChargeButton;

  /**
   * The binding keeps the RadioGroup and the two RadioButton fields as separate references and
   * links none of them; any check-change listener must be set by the caller.
   */
  @NonNull
  public final RadioGroup radiogp;

  @NonNull
  public final TextInputEditText remarks;

  @NonNull
  public final TextView selectedType;

  @NonNull
  public final LinearLayout selectionUI;

  @NonNull
  public final CardView settlementContainer;

  @NonNull
  public final RadioButton tP1;

  @NonNull
  public final TextView tP1Txt;

  /**
   * Twenty-two views in the same order as the call at the end of bind; ten of them are TextView,
   * so a swap among those would compile and silently bind the wrong view.
   */
  private FragmentChangePgChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aepswidrepItemStatusIndicator, @NonNull LinearLayout alreadySelectedUI,
      @NonNull Button changeChargeBtn, @NonNull RecyclerView changePgRc,
      @NonNull TextView changePgRemarks, @NonNull TextView createdBy, @NonNull TextView createdOn,
      @NonNull TextView cspId, @NonNull Button finalSubmit, @NonNull RelativeLayout header,
      @NonNull RadioButton instantPay, @NonNull TextView instantSettlement,
      @NonNull TextView lastUpdated, @NonNull TextView lastUpdatedBy,
      @NonNull TextView noChargeButton, @NonNull RadioGroup radiogp,
      @NonNull TextInputEditText remarks, @NonNull TextView selectedType,
      @NonNull LinearLayout selectionUI, @NonNull CardView settlementContainer,
      @NonNull RadioButton tP1, @NonNull TextView tP1Txt) {
    this.rootView = rootView;
    this.aepswidrepItemStatusIndicator = aepswidrepItemStatusIndicator;
    this.alreadySelectedUI = alreadySelectedUI;
    this.changeChargeBtn = changeChargeBtn;
    this.changePgRc = changePgRc;
    this.changePgRemarks = changePgRemarks;
    this.createdBy = createdBy;
    this.createdOn = createdOn;
    this.cspId = cspId;
    this.finalSubmit = finalSubmit;
    this.header = header;
    this.instantPay = instantPay;
    this.instantSettlement = instantSettlement;
    this.lastUpdated = lastUpdated;
    this.lastUpdatedBy = lastUpdatedBy;
    this.noChargeButton = noChargeButton;
    this.radiogp = radiogp;
    this.remarks = remarks;
    this.selectedType = selectedType;
    this.selectionUI = selectionUI;
    this.settlementContainer = settlementContainer;
    this.tP1 = tP1;
    this.tP1Txt = tP1Txt;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePgChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unused until the root is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePgChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_change_pg_charge, parent, false);
    // Attaching by hand means parent must be non-null whenever attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; the cast comes last, so a wrong root type fails with
   * ClassCastException only after all 22 lookups succeed.
   */
  @NonNull
  public static FragmentChangePgChargeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so id names the view that was not found.
    int id;
    missingId: {
      // Order matters for the error message: the first id in this sequence that is absent is the
      // one reported, so a layout missing both header and remarks reports header.
      id = R.id.aepswidrep_item_status_indicator;
      ImageView aepswidrepItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemStatusIndicator == null) {
        break missingId;
      }

      id = R.id.alreadySelectedUI;
      LinearLayout alreadySelectedUI = ViewBindings.findChildViewById(rootView, id);
      if (alreadySelectedUI == null) {
        break missingId;
      }

      id = R.id.changeChargeBtn;
      Button changeChargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeChargeBtn == null) {
        break missingId;
      }

      id = R.id.change_pg_rc;
      // The result is cast to RecyclerView on assignment, so a view with this id but another class
      // fails here with ClassCastException rather than returning null.
      RecyclerView changePgRc = ViewBindings.findChildViewById(rootView, id);
      if (changePgRc == null) {
        break missingId;
      }

      id = R.id.changePgRemarks;
      TextView changePgRemarks = ViewBindings.findChildViewById(rootView, id);
      if (changePgRemarks == null) {
        break missingId;
      }

      id = R.id.createdBy;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.createdOn;
      TextView createdOn = ViewBindings.findChildViewById(rootView, id);
      if (createdOn == null) {
        break missingId;
      }

      id = R.id.cspId;
      TextView cspId = ViewBindings.findChildViewById(rootView, id);
      if (cspId == null) {
        break missingId;
      }

      id = R.id.finalSubmit;
      Button finalSubmit = ViewBindings.findChildViewById(rootView, id);
      if (finalSubmit == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.instantPay;
      RadioButton instantPay = ViewBindings.findChildViewById(rootView, id);
      if (instantPay == null) {
        break missingId;
      }

      id = R.id.instantSettlement;
      TextView instantSettlement = ViewBindings.findChildViewById(rootView, id);
      if (instantSettlement == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.lastUpdatedBy;
      TextView lastUpdatedBy = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedBy == null) {
        break missingId;
      }

      id = R.id.noChargeButton;
      TextView noChargeButton = ViewBindings.findChildViewById(rootView, id);
      if (noChargeButton == null) {
        break missingId;
      }

      id = R.id.radiogp;
      RadioGroup radiogp = ViewBindings.findChildViewById(rootView, id);
      if (radiogp == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextInputEditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.selectedType;
      TextView selectedType = ViewBindings.findChildViewById(rootView, id);
      if (selectedType == null) {
        break missingId;
      }

      id = R.id.selectionUI;
      LinearLayout selectionUI = ViewBindings.findChildViewById(rootView, id);
      if (selectionUI == null) {
        break missingId;
      }

      id = R.id.settlementContainer;
      CardView settlementContainer = ViewBindings.findChildViewById(rootView, id);
      if (settlementContainer == null) {
        break missingId;
      }

      id = R.id.tP1;
      RadioButton tP1 = ViewBindings.findChildViewById(rootView, id);
      if (tP1 == null) {
        break missingId;
      }

      id = R.id.tP1Txt;
      TextView tP1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tP1Txt == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view, so every constructor argument meets its
      // non-null annotation.
      return new FragmentChangePgChargeBinding((RelativeLayout) rootView,
          aepswidrepItemStatusIndicator, alreadySelectedUI, changeChargeBtn, changePgRc,
          changePgRemarks, createdBy, createdOn, cspId, finalSubmit, header, instantPay,
          instantSettlement, lastUpdated, lastUpdatedBy, noChargeButton, radiogp, remarks,
          selectedType, selectionUI, settlementContainer, tP1, tP1Txt);
    }
    // getResourceName maps the numeric id back to a name of the form package:id/entry, so the
    // message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, keeping the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
