/*
 * Gives typed, non-null access to each view of the fragment_iciciverification_txn layout plus the
 * RelativeLayout at its root. Both inflate overloads end in bind, which looks up every required
 * view by id in a fixed order and either passes them all to the private constructor or throws,
 * naming the first id it could not find. Because the constructor is private and every field is
 * final, an instance can only come out of bind and has each field set for its whole life.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentIciciverificationTxnBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aadharName;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView iciciekycAadharname;

  /**
   * Typed as the app's SearchableSpinner, so the matching lookup in bind casts to it; a view of
   * another class under this id throws ClassCastException there instead of the missing-view error.
   */
  @NonNull
  public final SearchableSpinner iciciekycFidSelector;

  @NonNull
  public final LinearLayout iciciekycLay;

  @NonNull
  public final TextView iciciekycMobno;

  @NonNull
  public final TextInputEditText iciciekycOtpInput;

  @NonNull
  public final TextView iciciekycPanno;

  @NonNull
  public final ImageView iciciekycScanBtn;

  @NonNull
  public final ImageView iciciekycScanIndcator;

  @NonNull
  public final MaterialButton iciciekycSubmitBtn;

  @NonNull
  public final Button iciciekycotpResendbtn;

  @NonNull
  public final TextView mobNo;

  @NonNull
  public final ImageView mobilerechargeTransactionicon;

  @NonNull
  public final TextView panNo;

  @NonNull
  public final TextView viewPlans;

  /**
   * Stores the references without checking them; its only caller is bind, which has already
   * rejected any null lookup.
   */
  private FragmentIciciverificationTxnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadharName, @NonNull TextView heading, @NonNull TextView iciciekycAadharname,
      @NonNull SearchableSpinner iciciekycFidSelector, @NonNull LinearLayout iciciekycLay,
      @NonNull TextView iciciekycMobno, @NonNull TextInputEditText iciciekycOtpInput,
      @NonNull TextView iciciekycPanno, @NonNull ImageView iciciekycScanBtn,
      @NonNull ImageView iciciekycScanIndcator, @NonNull MaterialButton iciciekycSubmitBtn,
      @NonNull Button iciciekycotpResendbtn, @NonNull TextView mobNo,
      @NonNull ImageView mobilerechargeTransactionicon, @NonNull TextView panNo,
      @NonNull TextView viewPlans) {
    this.rootView = rootView;
    this.aadharName = aadharName;
    this.heading = heading;
    this.iciciekycAadharname = iciciekycAadharname;
    this.iciciekycFidSelector = iciciekycFidSelector;
    this.iciciekycLay = iciciekycLay;
    this.iciciekycMobno = iciciekycMobno;
    this.iciciekycOtpInput = iciciekycOtpInput;
    this.iciciekycPanno = iciciekycPanno;
    this.iciciekycScanBtn = iciciekycScanBtn;
    this.iciciekycScanIndcator = iciciekycScanIndcator;
    this.iciciekycSubmitBtn = iciciekycSubmitBtn;
    this.iciciekycotpResendbtn = iciciekycotpResendbtn;
    this.mobNo = mobNo;
    this.mobilerechargeTransactionicon = mobilerechargeTransactionicon;
    this.panNo = panNo;
    this.viewPlans = viewPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIciciverificationTxnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout root gets no LayoutParams from a container and is not
    // attached anywhere; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIciciverificationTxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // parent, when present, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_iciciverification_txn, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIciciverificationTxnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block is left either by a break on a failed lookup or by the return at its end,
    // so the code after it runs only on failure, with id holding the failing id.
    missingId: {
      // The lookup order decides what gets reported: with both heading and panNo absent, id still
      // holds heading's id when the break fires, so only heading is named.
      id = R.id.aadharName;
      // findChildViewById searches the views under rootView and yields null when none carries this
      // id, which the check below turns into a break.
      TextView aadharName = ViewBindings.findChildViewById(rootView, id);
      if (aadharName == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iciciekyc_aadharname;
      TextView iciciekycAadharname = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycAadharname == null) {
        break missingId;
      }

      id = R.id.iciciekyc_fid_selector;
      SearchableSpinner iciciekycFidSelector = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycFidSelector == null) {
        break missingId;
      }

      id = R.id.iciciekyc_lay;
      LinearLayout iciciekycLay = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycLay == null) {
        break missingId;
      }

      id = R.id.iciciekyc_mobno;
      TextView iciciekycMobno = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycMobno == null) {
        break missingId;
      }

      id = R.id.iciciekyc_otp_input;
      TextInputEditText iciciekycOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycOtpInput == null) {
        break missingId;
      }

      id = R.id.iciciekyc_panno;
      TextView iciciekycPanno = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycPanno == null) {
        break missingId;
      }

      id = R.id.iciciekyc_scan_btn;
      ImageView iciciekycScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycScanBtn == null) {
        break missingId;
      }

      id = R.id.iciciekyc_scan_indcator;
      ImageView iciciekycScanIndcator = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycScanIndcator == null) {
        break missingId;
      }

      id = R.id.iciciekyc_submit_btn;
      MaterialButton iciciekycSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycSubmitBtn == null) {
        break missingId;
      }

      id = R.id.iciciekycotp_resendbtn;
      Button iciciekycotpResendbtn = ViewBindings.findChildViewById(rootView, id);
      if (iciciekycotpResendbtn == null) {
        break missingId;
      }

      id = R.id.mobNo;
      TextView mobNo = ViewBindings.findChildViewById(rootView, id);
      if (mobNo == null) {
        break missingId;
      }

      id = R.id.mobilerecharge_transactionicon;
      ImageView mobilerechargeTransactionicon = ViewBindings.findChildViewById(rootView, id);
      if (mobilerechargeTransactionicon == null) {
        break missingId;
      }

      id = R.id.panNo;
      TextView panNo = ViewBindings.findChildViewById(rootView, id);
      if (panNo == null) {
        break missingId;
      }

      id = R.id.view_plans;
      TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root class throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentIciciverificationTxnBinding((RelativeLayout) rootView, aadharName, heading,
          iciciekycAadharname, iciciekycFidSelector, iciciekycLay, iciciekycMobno, iciciekycOtpInput,
          iciciekycPanno, iciciekycScanBtn, iciciekycScanIndcator, iciciekycSubmitBtn,
          iciciekycotpResendbtn, mobNo, mobilerechargeTransactionicon, panNo, viewPlans);
    }
    // getResourceName turns the numeric id back into its package:type/entry text, so the message
    // ends in something like id/heading instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with a field left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
