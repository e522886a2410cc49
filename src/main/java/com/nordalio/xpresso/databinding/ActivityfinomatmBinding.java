/*
 * Gives typed access to the views of the activityfinomatm layout. These are Material and AppCompat
 * widgets such as a MaterialButton, text input fields, a CardView, checkboxes and radio buttons.
 * inflate builds the layout and delegates to bind. bind looks up fifteen children by id in a fixed
 * order and either returns a binding with all of them or throws naming the first one absent.
 * Callers get no partially filled binding, since the constructor is private and runs only after
 * every lookup passes.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public final class ActivityfinomatmBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout. A different root element in the layout would throw a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final CardView cardUid;

  @NonNull
  public final CheckBox cbAeps;

  @NonNull
  public final CheckBox cbMicroAtm;

  @NonNull
  public final CheckBox cbMicroAtmEmv;

  /**
   * etAmount and etMob are TextInputEditText, the Material edit field. Their ids must refer to
   * that class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etMob;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgSetting;

  /**
   * This is a TextInputLayout resolved by its own id. It is a different view from the etAmount
   * edit field above.
   */
  @NonNull
  public final TextInputLayout matmnewEtAmountP;

  @NonNull
  public final RadioButton rbBe;

  @NonNull
  public final RadioButton rbCw;

  @NonNull
  public final RadioButton rbLts;

  @NonNull
  public final RadioButton rbUpdateEmv;

  /**
   * The radio buttons below this group are each found by their own id anywhere under the root.
   * bind does not check that they sit inside this RadioGroup.
   */
  @NonNull
  public final RadioGroup rgTransType;

  private ActivityfinomatmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnProceed, @NonNull CardView cardUid, @NonNull CheckBox cbAeps,
      @NonNull CheckBox cbMicroAtm, @NonNull CheckBox cbMicroAtmEmv,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etMob,
      @NonNull TextView heading, @NonNull ImageView imgSetting,
      @NonNull TextInputLayout matmnewEtAmountP, @NonNull RadioButton rbBe,
      @NonNull RadioButton rbCw, @NonNull RadioButton rbLts, @NonNull RadioButton rbUpdateEmv,
      @NonNull RadioGroup rgTransType) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardUid = cardUid;
    this.cbAeps = cbAeps;
    this.cbMicroAtm = cbMicroAtm;
    this.cbMicroAtmEmv = cbMicroAtmEmv;
    this.etAmount = etAmount;
    this.etMob = etMob;
    this.heading = heading;
    this.imgSetting = imgSetting;
    this.matmnewEtAmountP = matmnewEtAmountP;
    this.rbBe = rbBe;
    this.rbCw = rbCw;
    this.rbLts = rbLts;
    this.rbUpdateEmv = rbUpdateEmv;
    this.rgTransType = rgTransType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityfinomatmBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent. The root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityfinomatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters shape the root. Attachment happens only
    // in the addView branch below.
    View root = inflater.inflate(R.layout.activityfinomatm, parent, false);
    // This requires a non-null parent whenever attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityfinomatmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The fifteen lookups run in the order written. If btn_proceed is absent, none of the others
    // are even looked up, and the error names btn_proceed.
    missingId: {
      id = R.id.btn_proceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.card_uid;
      CardView cardUid = ViewBindings.findChildViewById(rootView, id);
      if (cardUid == null) {
        break missingId;
      }

      id = R.id.cb_aeps;
      CheckBox cbAeps = ViewBindings.findChildViewById(rootView, id);
      if (cbAeps == null) {
        break missingId;
      }

      id = R.id.cb_micro_atm;
      CheckBox cbMicroAtm = ViewBindings.findChildViewById(rootView, id);
      if (cbMicroAtm == null) {
        break missingId;
      }

      id = R.id.cb_micro_atm_emv;
      CheckBox cbMicroAtmEmv = ViewBindings.findChildViewById(rootView, id);
      if (cbMicroAtmEmv == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_mob;
      TextInputEditText etMob = ViewBindings.findChildViewById(rootView, id);
      if (etMob == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.matmnew_et_amountP;
      // The lookup is generic, so a view under this id that is not a TextInputLayout fails here
      // with a ClassCastException.
      TextInputLayout matmnewEtAmountP = ViewBindings.findChildViewById(rootView, id);
      if (matmnewEtAmountP == null) {
        break missingId;
      }

      id = R.id.rb_be;
      RadioButton rbBe = ViewBindings.findChildViewById(rootView, id);
      if (rbBe == null) {
        break missingId;
      }

      id = R.id.rb_cw;
      RadioButton rbCw = ViewBindings.findChildViewById(rootView, id);
      if (rbCw == null) {
        break missingId;
      }

      id = R.id.rb_lts;
      RadioButton rbLts = ViewBindings.findChildViewById(rootView, id);
      if (rbLts == null) {
        break missingId;
      }

      id = R.id.rb_update_emv;
      RadioButton rbUpdateEmv = ViewBindings.findChildViewById(rootView, id);
      if (rbUpdateEmv == null) {
        break missingId;
      }

      id = R.id.rg_trans_type;
      RadioGroup rgTransType = ViewBindings.findChildViewById(rootView, id);
      if (rgTransType == null) {
        break missingId;
      }

      // Every argument has passed its null check above. This is the only path that constructs a
      // binding.
      return new ActivityfinomatmBinding((LinearLayout) rootView, btnProceed, cardUid, cbAeps,
          cbMicroAtm, cbMicroAtmEmv, etAmount, etMob, heading, imgSetting, matmnewEtAmountP, rbBe,
          rbCw, rbLts, rbUpdateEmv, rgTransType);
    }
    // Only a break reaches this point. id then holds the failed lookup's id, and getResourceName
    // renders it in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
