/*
 * Wraps the layout fragment_aepsfundtransfer_walletaccount in an object whose twenty-three final
 * fields reference its required child views: image views, text views, two TextInputLayout and
 * TextInputEditText pairs, and a SearchableSpinner. Both inflate overloads end in bind. bind looks
 * up every ID in a fixed order and, only after all succeed, calls the private constructor with a
 * RelativeLayout root. Since every field is checked non-null in bind and assigned once, callers
 * can use any field without null checks. A layout lacking any of these IDs makes bind throw, so
 * adding a view here means keeping the layout and bind in step.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentAepsfundtransferWalletaccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aadharpayAepsSelectBankTypeIv;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNo;

  /**
   * This is the TextInputLayout wrapper. The editable field is amountInput, which bind looks up
   * separately from the root rather than from this wrapper.
   */
  @NonNull
  public final TextInputLayout amount;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameTitle;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final TextView feeTag;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final TextView newAadharPayRepeattxnbutton;

  @NonNull
  public final TextView newAadharPayTxntxnid;

  @NonNull
  public final TextView newAadharPayUsercode;

  /**
   * This is the editable field, and remarksTitle is its TextInputLayout wrapper. The two are
   * resolved independently, just like amount and amountInput.
   */
  @NonNull
  public final TextInputEditText remarksInput;

  @NonNull
  public final TextInputLayout remarksTitle;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView txnFeebtn;

  @NonNull
  public final SearchableSpinner txnType;

  /**
   * Private, so only bind creates instances. It assigns the twenty-three references as given,
   * without further checks.
   */
  private FragmentAepsfundtransferWalletaccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aadharpayAepsSelectBankTypeIv, @NonNull TextView accountName,
      @NonNull TextView accountNo, @NonNull TextInputLayout amount,
      @NonNull TextInputEditText amountInput, @NonNull TextView availableBalance,
      @NonNull TextView bankName, @NonNull TextView bankNameTitle, @NonNull ImageView buttonPrint,
      @NonNull ImageView buttonShare, @NonNull TextView feeTag, @NonNull ImageView firstHeader,
      @NonNull TextView heading, @NonNull TextView ifscCode,
      @NonNull TextView newAadharPayRepeattxnbutton, @NonNull TextView newAadharPayTxntxnid,
      @NonNull TextView newAadharPayUsercode, @NonNull TextInputEditText remarksInput,
      @NonNull TextInputLayout remarksTitle, @NonNull TextView submit, @NonNull ImageView titleImg,
      @NonNull TextView txnFeebtn, @NonNull SearchableSpinner txnType) {
    this.rootView = rootView;
    this.aadharpayAepsSelectBankTypeIv = aadharpayAepsSelectBankTypeIv;
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.amount = amount;
    this.amountInput = amountInput;
    this.availableBalance = availableBalance;
    this.bankName = bankName;
    this.bankNameTitle = bankNameTitle;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.feeTag = feeTag;
    this.firstHeader = firstHeader;
    this.heading = heading;
    this.ifscCode = ifscCode;
    this.newAadharPayRepeattxnbutton = newAadharPayRepeattxnbutton;
    this.newAadharPayTxntxnid = newAadharPayTxntxnid;
    this.newAadharPayUsercode = newAadharPayUsercode;
    this.remarksInput = remarksInput;
    this.remarksTitle = remarksTitle;
    this.submit = submit;
    this.titleImg = titleImg;
    this.txnFeebtn = txnFeebtn;
    this.txnType = txnType;
  }

  /**
   * Returns the view bind received, which contains every bound field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentAepsfundtransferWalletaccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FragmentAepsfundtransferWalletaccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's root instead of
    // the parent. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_aepsfundtransfer_walletaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all twenty-three IDs among rootView's descendants in the order written. The first one
   * not found ends the search with a NullPointerException. Only after every view is present is
   * rootView cast to RelativeLayout, so a wrong root type fails with ClassCastException.
   */
  @NonNull
  public static FragmentAepsfundtransferWalletaccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break exits with id set to the ID just tried. The code after the block relies on that
    // to report which view is absent; reaching the return means no break fired.
    missingId: {
      id = R.id.aadharpayAeps_selectBankType_iv;
      ImageView aadharpayAepsSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNo;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputLayout amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountInput;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.availableBalance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // IDs with underscores map to camelCase fields. If this view is absent, the message names
      // com.nordalio.xpresso:id/bankName_title, not bankNameTitle, so search the layout by the
      // resource name.
      id = R.id.bankName_title;
      TextView bankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTitle == null) {
        break missingId;
      }

      id = R.id.button_print;
      ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.fee_tag;
      TextView feeTag = ViewBindings.findChildViewById(rootView, id);
      if (feeTag == null) {
        break missingId;
      }

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.newAadharPay_repeattxnbutton;
      TextView newAadharPayRepeattxnbutton = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayRepeattxnbutton == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txntxnid;
      TextView newAadharPayTxntxnid = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxntxnid == null) {
        break missingId;
      }

      id = R.id.newAadharPay_usercode;
      TextView newAadharPayUsercode = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayUsercode == null) {
        break missingId;
      }

      id = R.id.remarksInput;
      TextInputEditText remarksInput = ViewBindings.findChildViewById(rootView, id);
      if (remarksInput == null) {
        break missingId;
      }

      id = R.id.remarks_title;
      TextInputLayout remarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarksTitle == null) {
        break missingId;
      }

      // submit is a TextView lookup, so any TextView subclass in the layout under this ID
      // satisfies it.
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.txnFeebtn;
      TextView txnFeebtn = ViewBindings.findChildViewById(rootView, id);
      if (txnFeebtn == null) {
        break missingId;
      }

      // txnType is the last lookup. If it and accountNo were both missing, the earlier accountNo
      // check would break first, and only accountNo would be named.
      id = R.id.txnType;
      SearchableSpinner txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all twenty-three views are found, so a missing view
      // is always reported ahead of a wrong root type.
      return new FragmentAepsfundtransferWalletaccountBinding((RelativeLayout) rootView,
          aadharpayAepsSelectBankTypeIv, accountName, accountNo, amount, amountInput,
          availableBalance, bankName, bankNameTitle, buttonPrint, buttonShare, feeTag, firstHeader,
          heading, ifscCode, newAadharPayRepeattxnbutton, newAadharPayTxntxnid,
          newAadharPayUsercode, remarksInput, remarksTitle, submit, titleImg, txnFeebtn, txnType);
    }
    // getResourceName gives the package:type/entry form. For example, a missing txnFeebtn yields
    // "Missing required view with ID: com.nordalio.xpresso:id/txnFeebtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
