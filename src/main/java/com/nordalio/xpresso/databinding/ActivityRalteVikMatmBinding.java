/*
 * Binds thirteen views of a LinearLayout form. They are a CardView header, three text views, four
 * radio buttons, a RadioGroup, two TextInputEditText fields, a TextInputLayout and a
 * MaterialButton. The inflate overloads load the layout resource activity_credo_pay_matm, so it is
 * that layout's ids this binding depends on. They pass the root to bind, which resolves every id
 * before the private constructor runs.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

public final class ActivityRalteVikMatmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView matm;

  @NonNull
  public final RadioButton matmnewBe;

  @NonNull
  public final RadioButton matmnewCashCw;

  @NonNull
  public final TextInputEditText matmnewEtAmount;

  /**
   * A TextInputLayout bound under its own id, separate from the TextInputEditText above. Both are
   * found independently, so either can be missing and fail bind on its own.
   */
  @NonNull
  public final TextInputLayout matmnewEtAmountP;

  @NonNull
  public final TextInputEditText matmnewEtMob;

  @NonNull
  public final RadioButton matmnewMatmCw;

  @NonNull
  public final RadioButton matmnewPurchaseBtn;

  @NonNull
  public final MaterialButton matmnewbtnProceed;

  /**
   * The RadioGroup and the four RadioButtons are bound separately; the binding does not relate
   * them or track which one is checked.
   */
  @NonNull
  public final RadioGroup matmnewrgTransType;

  @NonNull
  public final TextView mpos;

  /**
   * Arguments follow the lookup order in bind. The four RadioButton and two TextInputEditText
   * parameters share types, so a reordering mistake would still compile.
   */
  private ActivityRalteVikMatmBinding(@NonNull LinearLayout rootView, @NonNull CardView header,
      @NonNull TextView heading, @NonNull TextView matm, @NonNull RadioButton matmnewBe,
      @NonNull RadioButton matmnewCashCw, @NonNull TextInputEditText matmnewEtAmount,
      @NonNull TextInputLayout matmnewEtAmountP, @NonNull TextInputEditText matmnewEtMob,
      @NonNull RadioButton matmnewMatmCw, @NonNull RadioButton matmnewPurchaseBtn,
      @NonNull MaterialButton matmnewbtnProceed, @NonNull RadioGroup matmnewrgTransType,
      @NonNull TextView mpos) {
    this.rootView = rootView;
    this.header = header;
    this.heading = heading;
    this.matm = matm;
    this.matmnewBe = matmnewBe;
    this.matmnewCashCw = matmnewCashCw;
    this.matmnewEtAmount = matmnewEtAmount;
    this.matmnewEtAmountP = matmnewEtAmountP;
    this.matmnewEtMob = matmnewEtMob;
    this.matmnewMatmCw = matmnewMatmCw;
    this.matmnewPurchaseBtn = matmnewPurchaseBtn;
    this.matmnewbtnProceed = matmnewbtnProceed;
    this.matmnewrgTransType = matmnewrgTransType;
    this.mpos = mpos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalteVikMatmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalteVikMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the root itself is returned; the optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credo_pay_matm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the root's child subtrees
   * but not the root. The generic result is cast to each declared type on assignment.
   */
  @NonNull
  public static ActivityRalteVikMatmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.matm;
      TextView matm = ViewBindings.findChildViewById(rootView, id);
      if (matm == null) {
        break missingId;
      }

      id = R.id.matmnew_be;
      RadioButton matmnewBe = ViewBindings.findChildViewById(rootView, id);
      if (matmnewBe == null) {
        break missingId;
      }

      id = R.id.matmnew_cash_cw;
      RadioButton matmnewCashCw = ViewBindings.findChildViewById(rootView, id);
      if (matmnewCashCw == null) {
        break missingId;
      }

      id = R.id.matmnew_et_amount;
      TextInputEditText matmnewEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (matmnewEtAmount == null) {
        break missingId;
      }

      // Example: if the layout keeps matmnew_et_amount but drops matmnew_et_amountP, the first six
      // lookups pass and this one breaks with id set to R.id.matmnew_et_amountP. The exception
      // names that id, and matmnew_et_mob onwards is never checked.
      id = R.id.matmnew_et_amountP;
      TextInputLayout matmnewEtAmountP = ViewBindings.findChildViewById(rootView, id);
      if (matmnewEtAmountP == null) {
        break missingId;
      }

      id = R.id.matmnew_et_mob;
      TextInputEditText matmnewEtMob = ViewBindings.findChildViewById(rootView, id);
      if (matmnewEtMob == null) {
        break missingId;
      }

      id = R.id.matmnew_matm_cw;
      RadioButton matmnewMatmCw = ViewBindings.findChildViewById(rootView, id);
      if (matmnewMatmCw == null) {
        break missingId;
      }

      id = R.id.matmnew_purchase_btn;
      RadioButton matmnewPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (matmnewPurchaseBtn == null) {
        break missingId;
      }

      id = R.id.matmnewbtn_proceed;
      MaterialButton matmnewbtnProceed = ViewBindings.findChildViewById(rootView, id);
      if (matmnewbtnProceed == null) {
        break missingId;
      }

      id = R.id.matmnewrg_trans_type;
      RadioGroup matmnewrgTransType = ViewBindings.findChildViewById(rootView, id);
      if (matmnewrgTransType == null) {
        break missingId;
      }

      id = R.id.mpos;
      TextView mpos = ViewBindings.findChildViewById(rootView, id);
      if (mpos == null) {
        break missingId;
      }

      // Only reached once all thirteen views were found. The LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityRalteVikMatmBinding((LinearLayout) rootView, header, heading, matm,
          matmnewBe, matmnewCashCw, matmnewEtAmount, matmnewEtAmountP, matmnewEtMob, matmnewMatmCw,
          matmnewPurchaseBtn, matmnewbtnProceed, matmnewrgTransType, mpos);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
