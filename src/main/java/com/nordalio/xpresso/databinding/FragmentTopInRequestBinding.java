/*
 * Binds the views of the fragment_top_in_request layout to typed fields, so callers reach them
 * without their own id lookups. Both inflate overloads inflate the layout and hand the new root to
 * bind. bind looks up each required id in a fixed order and builds the object only if every lookup
 * finds a view; otherwise it throws, naming the first id not found. The root, a RelativeLayout, is
 * kept private and returned by getRoot, while the child views are public final fields set once by
 * the private constructor.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * The constructor is private, so instances come only from bind, and every field points at a view
 * that was present under the root when bind ran.
 */
public final class FragmentTopInRequestBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed view to it; a layout whose root is
   * another class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two bank pickers are SearchableSpinner, while topInFrom and topInMode further down are
   * plain AppCompatSpinner, so the two pairs are driven through different classes.
   */
  @NonNull
  public final SearchableSpinner beneficiaryBank;

  @NonNull
  public final TextInputEditText bnfcAccNo;

  @NonNull
  public final TextInputEditText bnfcIfsc;

  @NonNull
  public final TextInputEditText branchName;

  @NonNull
  public final MaterialButton eCollect;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView kiosk;

  @NonNull
  public final CardView mode;

  @NonNull
  public final TextInputEditText remark;

  @NonNull
  public final SearchableSpinner remitterBank;

  @NonNull
  public final TextInputEditText remitterName;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView topIN;

  @NonNull
  public final TextInputEditText topInAmount;

  @NonNull
  public final TextInputEditText topInAttachment;

  @NonNull
  public final TextInputEditText topInBranchCode;

  @NonNull
  public final TextInputEditText topInDate;

  @NonNull
  public final AppCompatSpinner topInFrom;

  @NonNull
  public final AppCompatSpinner topInMode;

  @NonNull
  public final TextInputEditText topInReferenceno;

  @NonNull
  public final TextView topMode;

  @NonNull
  public final TextView tvRemitterBank;

  @NonNull
  public final TextView tvbeneBank;

  @NonNull
  public final MaterialButton viewCharge;

  @NonNull
  public final TextView xpresso;

  /**
   * Only bind calls this. The argument order must stay aligned with the field list: many
   * neighbours share a type, such as the eleven TextInputEditText fields, so a swap would still
   * compile but bind the wrong view.
   */
  private FragmentTopInRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchableSpinner beneficiaryBank, @NonNull TextInputEditText bnfcAccNo,
      @NonNull TextInputEditText bnfcIfsc, @NonNull TextInputEditText branchName,
      @NonNull MaterialButton eCollect, @NonNull ImageView iv, @NonNull TextView kiosk,
      @NonNull CardView mode, @NonNull TextInputEditText remark,
      @NonNull SearchableSpinner remitterBank, @NonNull TextInputEditText remitterName,
      @NonNull RelativeLayout rl, @NonNull MaterialButton submit, @NonNull TextView topIN,
      @NonNull TextInputEditText topInAmount, @NonNull TextInputEditText topInAttachment,
      @NonNull TextInputEditText topInBranchCode, @NonNull TextInputEditText topInDate,
      @NonNull AppCompatSpinner topInFrom, @NonNull AppCompatSpinner topInMode,
      @NonNull TextInputEditText topInReferenceno, @NonNull TextView topMode,
      @NonNull TextView tvRemitterBank, @NonNull TextView tvbeneBank,
      @NonNull MaterialButton viewCharge, @NonNull TextView xpresso) {
    this.rootView = rootView;
    this.beneficiaryBank = beneficiaryBank;
    this.bnfcAccNo = bnfcAccNo;
    this.bnfcIfsc = bnfcIfsc;
    this.branchName = branchName;
    this.eCollect = eCollect;
    this.iv = iv;
    this.kiosk = kiosk;
    this.mode = mode;
    this.remark = remark;
    this.remitterBank = remitterBank;
    this.remitterName = remitterName;
    this.rl = rl;
    this.submit = submit;
    this.topIN = topIN;
    this.topInAmount = topInAmount;
    this.topInAttachment = topInAttachment;
    this.topInBranchCode = topInBranchCode;
    this.topInDate = topInDate;
    this.topInFrom = topInFrom;
    this.topInMode = topInMode;
    this.topInReferenceno = topInReferenceno;
    this.topMode = topMode;
    this.tvRemitterBank = tvRemitterBank;
    this.tvbeneBank = tvbeneBank;
    this.viewCharge = viewCharge;
    this.xpresso = xpresso;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflater has no parent from which to build
   * LayoutParams for the root's layout_ attributes; the caller supplies them when adding the view.
   */
  @NonNull
  public static FragmentTopInRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so it can build matching LayoutParams for the root;
   * attaching is done separately by addView, so parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentTopInRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, because with true the inflater would return the parent instead
    // of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_top_in_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's root and holds all
   * twenty-six required ids.
   */
  @NonNull
  public static FragmentTopInRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every failed check jumps out of this labelled block to one shared error path. id always
    // holds the id being tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.beneficiary_bank;
      // The generic result is cast on assignment, so an id that matches a view of another class
      // throws ClassCastException rather than the missing-view error.
      SearchableSpinner beneficiaryBank = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryBank == null) {
        break missingId;
      }

      id = R.id.bnfc_acc_no;
      TextInputEditText bnfcAccNo = ViewBindings.findChildViewById(rootView, id);
      if (bnfcAccNo == null) {
        break missingId;
      }

      id = R.id.bnfc_ifsc;
      TextInputEditText bnfcIfsc = ViewBindings.findChildViewById(rootView, id);
      if (bnfcIfsc == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextInputEditText branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.e_collect;
      MaterialButton eCollect = ViewBindings.findChildViewById(rootView, id);
      if (eCollect == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.kiosk;
      TextView kiosk = ViewBindings.findChildViewById(rootView, id);
      if (kiosk == null) {
        break missingId;
      }

      id = R.id.mode;
      CardView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.remark;
      TextInputEditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remitter_bank;
      SearchableSpinner remitterBank = ViewBindings.findChildViewById(rootView, id);
      if (remitterBank == null) {
        break missingId;
      }

      id = R.id.remitter_name;
      TextInputEditText remitterName = ViewBindings.findChildViewById(rootView, id);
      if (remitterName == null) {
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

      id = R.id.topInAmount;
      TextInputEditText topInAmount = ViewBindings.findChildViewById(rootView, id);
      if (topInAmount == null) {
        break missingId;
      }

      id = R.id.top_in_attachment;
      TextInputEditText topInAttachment = ViewBindings.findChildViewById(rootView, id);
      if (topInAttachment == null) {
        break missingId;
      }

      id = R.id.top_in_branch_code;
      TextInputEditText topInBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (topInBranchCode == null) {
        break missingId;
      }

      id = R.id.top_in_date;
      TextInputEditText topInDate = ViewBindings.findChildViewById(rootView, id);
      if (topInDate == null) {
        break missingId;
      }

      id = R.id.top_in_from;
      AppCompatSpinner topInFrom = ViewBindings.findChildViewById(rootView, id);
      if (topInFrom == null) {
        break missingId;
      }

      id = R.id.top_in_mode;
      AppCompatSpinner topInMode = ViewBindings.findChildViewById(rootView, id);
      if (topInMode == null) {
        break missingId;
      }

      id = R.id.top_in_referenceno;
      TextInputEditText topInReferenceno = ViewBindings.findChildViewById(rootView, id);
      if (topInReferenceno == null) {
        break missingId;
      }

      id = R.id.topMode;
      TextView topMode = ViewBindings.findChildViewById(rootView, id);
      if (topMode == null) {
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

      id = R.id.viewCharge;
      MaterialButton viewCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewCharge == null) {
        break missingId;
      }

      id = R.id.xpresso;
      TextView xpresso = ViewBindings.findChildViewById(rootView, id);
      if (xpresso == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. If, for example, submit were absent, the
      // block would exit at that check, and topIN through xpresso would never be looked up.
      return new FragmentTopInRequestBinding((RelativeLayout) rootView, beneficiaryBank, bnfcAccNo,
          bnfcIfsc, branchName, eCollect, iv, kiosk, mode, remark, remitterBank, remitterName, rl,
          submit, topIN, topInAmount, topInAttachment, topInBranchCode, topInDate, topInFrom,
          topInMode, topInReferenceno, topMode, tvRemitterBank, tvbeneBank, viewCharge, xpresso);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/top_in_date for the first view not found in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
