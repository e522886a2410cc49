/*
 * Binds the fragment_pinelab_reg layout, whose root must be a NestedScrollView, to typed
 * references for twenty-one child views: two SearchableSpinners, four TextInputEditTexts, three
 * LinearLayouts, two buttons and ten TextViews. Control runs from either inflate overload into
 * bind. bind resolves each id in a fixed order and calls the private constructor only when all of
 * them resolve; otherwise it throws with the first missing id. The binding holds no state besides
 * these final references, and one instance serves one view tree.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentPinelabRegBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView. The cast in bind fixes that type, so the layout's
   * root element has to remain a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * One of two SearchableSpinners here, the other being pinelabQtySelector. Both come from the
   * app's utility package, and the view found under each id must be of that class.
   */
  @NonNull
  public final SearchableSpinner pinelabAmtSelector;

  @NonNull
  public final TextView pinelabAmtvalue;

  @NonNull
  public final TextView pinelabCardBalance;

  /**
   * One of four TextInputEditText fields, alongside pinelabCusname, pinelabOtpInput and
   * pinelabRemarks. The layout may not swap any of them for a plain EditText, because the
   * assignment in bind would then throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText pinelabCusemail;

  @NonNull
  public final TextView pinelabCusemailtag;

  @NonNull
  public final TextInputEditText pinelabCusname;

  @NonNull
  public final TextView pinelabCusnametag;

  @NonNull
  public final TextView pinelabEkycstatus;

  @NonNull
  public final TextView pinelabMobno;

  @NonNull
  public final TextInputEditText pinelabOtpInput;

  @NonNull
  public final SearchableSpinner pinelabQtySelector;

  @NonNull
  public final TextView pinelabRemainlimit;

  @NonNull
  public final TextInputEditText pinelabRemarks;

  @NonNull
  public final MaterialButton pinelabSubBtn;

  @NonNull
  public final TextView pinelabTag;

  @NonNull
  public final TextView pinelabTotallimit;

  /**
   * pinelabTxnain, reglay and reloadlay are the three LinearLayout fields. Each is found by its
   * own id, independent of which other bound views it may contain.
   */
  @NonNull
  public final LinearLayout pinelabTxnain;

  @NonNull
  public final TextView pinelabUsedlimit;

  @NonNull
  public final LinearLayout reglay;

  @NonNull
  public final LinearLayout reloadlay;

  /**
   * Declared as the platform Button, so any Button subclass under this id passes the lookup,
   * MaterialButton included. pinelabSubBtn, by contrast, requires a MaterialButton.
   */
  @NonNull
  public final Button satincmsSendotpBtn;

  /**
   * Private and reached only from bind after every view is found. It stores each argument and does
   * no checks of its own.
   */
  private FragmentPinelabRegBinding(@NonNull NestedScrollView rootView,
      @NonNull SearchableSpinner pinelabAmtSelector, @NonNull TextView pinelabAmtvalue,
      @NonNull TextView pinelabCardBalance, @NonNull TextInputEditText pinelabCusemail,
      @NonNull TextView pinelabCusemailtag, @NonNull TextInputEditText pinelabCusname,
      @NonNull TextView pinelabCusnametag, @NonNull TextView pinelabEkycstatus,
      @NonNull TextView pinelabMobno, @NonNull TextInputEditText pinelabOtpInput,
      @NonNull SearchableSpinner pinelabQtySelector, @NonNull TextView pinelabRemainlimit,
      @NonNull TextInputEditText pinelabRemarks, @NonNull MaterialButton pinelabSubBtn,
      @NonNull TextView pinelabTag, @NonNull TextView pinelabTotallimit,
      @NonNull LinearLayout pinelabTxnain, @NonNull TextView pinelabUsedlimit,
      @NonNull LinearLayout reglay, @NonNull LinearLayout reloadlay,
      @NonNull Button satincmsSendotpBtn) {
    this.rootView = rootView;
    this.pinelabAmtSelector = pinelabAmtSelector;
    this.pinelabAmtvalue = pinelabAmtvalue;
    this.pinelabCardBalance = pinelabCardBalance;
    this.pinelabCusemail = pinelabCusemail;
    this.pinelabCusemailtag = pinelabCusemailtag;
    this.pinelabCusname = pinelabCusname;
    this.pinelabCusnametag = pinelabCusnametag;
    this.pinelabEkycstatus = pinelabEkycstatus;
    this.pinelabMobno = pinelabMobno;
    this.pinelabOtpInput = pinelabOtpInput;
    this.pinelabQtySelector = pinelabQtySelector;
    this.pinelabRemainlimit = pinelabRemainlimit;
    this.pinelabRemarks = pinelabRemarks;
    this.pinelabSubBtn = pinelabSubBtn;
    this.pinelabTag = pinelabTag;
    this.pinelabTotallimit = pinelabTotallimit;
    this.pinelabTxnain = pinelabTxnain;
    this.pinelabUsedlimit = pinelabUsedlimit;
    this.reglay = reglay;
    this.reloadlay = reloadlay;
    this.satincmsSendotpBtn = satincmsSendotpBtn;
  }

  /**
   * Returns the NestedScrollView root itself, narrowed from the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the caller then has to place getRoot()
   * into a container.
   */
  @NonNull
  public static FragmentPinelabRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinelabRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, and parent,
    // when given, still supplies LayoutParams for it. Adding the view afterwards keeps that root
    // available for bind.
    View root = inflater.inflate(R.layout.fragment_pinelab_reg, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by any means, as long as it holds every id below. Binding the same
   * tree twice gives two independent instances over the same views.
   */
  @NonNull
  public static FragmentPinelabRegBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the failing one. Example: if the
    // first eight lookups succeed and pinelab_mobno is absent, id is R.id.pinelab_mobno, the
    // remaining twelve lookups are skipped, and the exception names that id.
    missingId: {
      id = R.id.pinelab_amt_selector;
      SearchableSpinner pinelabAmtSelector = ViewBindings.findChildViewById(rootView, id);
      if (pinelabAmtSelector == null) {
        break missingId;
      }

      id = R.id.pinelab_amtvalue;
      TextView pinelabAmtvalue = ViewBindings.findChildViewById(rootView, id);
      if (pinelabAmtvalue == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so pinelab_CardBalance is a different id from an
      // all-lowercase spelling; renaming it in the layout breaks this reference.
      id = R.id.pinelab_CardBalance;
      TextView pinelabCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (pinelabCardBalance == null) {
        break missingId;
      }

      id = R.id.pinelab_cusemail;
      TextInputEditText pinelabCusemail = ViewBindings.findChildViewById(rootView, id);
      if (pinelabCusemail == null) {
        break missingId;
      }

      id = R.id.pinelab_cusemailtag;
      TextView pinelabCusemailtag = ViewBindings.findChildViewById(rootView, id);
      if (pinelabCusemailtag == null) {
        break missingId;
      }

      id = R.id.pinelab_cusname;
      TextInputEditText pinelabCusname = ViewBindings.findChildViewById(rootView, id);
      if (pinelabCusname == null) {
        break missingId;
      }

      id = R.id.pinelab_cusnametag;
      TextView pinelabCusnametag = ViewBindings.findChildViewById(rootView, id);
      if (pinelabCusnametag == null) {
        break missingId;
      }

      id = R.id.pinelab_ekycstatus;
      TextView pinelabEkycstatus = ViewBindings.findChildViewById(rootView, id);
      if (pinelabEkycstatus == null) {
        break missingId;
      }

      id = R.id.pinelab_mobno;
      TextView pinelabMobno = ViewBindings.findChildViewById(rootView, id);
      if (pinelabMobno == null) {
        break missingId;
      }

      id = R.id.pinelab_otp_input;
      TextInputEditText pinelabOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (pinelabOtpInput == null) {
        break missingId;
      }

      id = R.id.pinelab_qty_selector;
      SearchableSpinner pinelabQtySelector = ViewBindings.findChildViewById(rootView, id);
      if (pinelabQtySelector == null) {
        break missingId;
      }

      id = R.id.pinelab_remainlimit;
      TextView pinelabRemainlimit = ViewBindings.findChildViewById(rootView, id);
      if (pinelabRemainlimit == null) {
        break missingId;
      }

      id = R.id.pinelab_remarks;
      TextInputEditText pinelabRemarks = ViewBindings.findChildViewById(rootView, id);
      if (pinelabRemarks == null) {
        break missingId;
      }

      id = R.id.pinelab_sub_btn;
      MaterialButton pinelabSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinelabSubBtn == null) {
        break missingId;
      }

      id = R.id.pinelab_tag;
      TextView pinelabTag = ViewBindings.findChildViewById(rootView, id);
      if (pinelabTag == null) {
        break missingId;
      }

      id = R.id.pinelab_totallimit;
      TextView pinelabTotallimit = ViewBindings.findChildViewById(rootView, id);
      if (pinelabTotallimit == null) {
        break missingId;
      }

      id = R.id.pinelab_txnain;
      LinearLayout pinelabTxnain = ViewBindings.findChildViewById(rootView, id);
      if (pinelabTxnain == null) {
        break missingId;
      }

      id = R.id.pinelab_usedlimit;
      TextView pinelabUsedlimit = ViewBindings.findChildViewById(rootView, id);
      if (pinelabUsedlimit == null) {
        break missingId;
      }

      id = R.id.reglay;
      LinearLayout reglay = ViewBindings.findChildViewById(rootView, id);
      if (reglay == null) {
        break missingId;
      }

      id = R.id.reloadlay;
      LinearLayout reloadlay = ViewBindings.findChildViewById(rootView, id);
      if (reloadlay == null) {
        break missingId;
      }

      id = R.id.satincms_sendotp_btn;
      Button satincmsSendotpBtn = ViewBindings.findChildViewById(rootView, id);
      if (satincmsSendotpBtn == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. rootView must itself be a NestedScrollView,
      // or this cast throws ClassCastException.
      return new FragmentPinelabRegBinding((NestedScrollView) rootView, pinelabAmtSelector,
          pinelabAmtvalue, pinelabCardBalance, pinelabCusemail, pinelabCusemailtag, pinelabCusname,
          pinelabCusnametag, pinelabEkycstatus, pinelabMobno, pinelabOtpInput, pinelabQtySelector,
          pinelabRemainlimit, pinelabRemarks, pinelabSubBtn, pinelabTag, pinelabTotallimit,
          pinelabTxnain, pinelabUsedlimit, reglay, reloadlay, satincmsSendotpBtn);
    }
    // Resolves the failing id to its resource name for the message. The failure surfaces as a
    // NullPointerException, not as a resource or layout exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
