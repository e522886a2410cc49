/*
 * Binds the ten TextViews of the fundtransfer_listitem layout to fields so a caller can fill one
 * item's text without repeated findViewById calls. inflate creates the layout, can attach it to a
 * parent, and passes the root to bind. bind resolves each ID below the root in the listed order
 * and returns a binding only when all ten are found. Otherwise it throws with the resource name of
 * the first missing view.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * The root is a RelativeLayout. Every public field is a TextView, including submit.
 */
public final class FundtransferListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameTitle;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView newAadharPayUsercode;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView updatedDate;

  /**
   * Private, so every instance comes from bind with all ten views already found and non-null.
   */
  private FundtransferListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountNo, @NonNull TextView bankName,
      @NonNull TextView bankNameTitle, @NonNull TextView createdDate, @NonNull TextView ifscCode,
      @NonNull TextView mobileNo, @NonNull TextView newAadharPayUsercode, @NonNull TextView submit,
      @NonNull TextView updatedDate) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.bankName = bankName;
    this.bankNameTitle = bankNameTitle;
    this.createdDate = createdDate;
    this.ifscCode = ifscCode;
    this.mobileNo = mobileNo;
    this.newAadharPayUsercode = newAadharPayUsercode;
    this.submit = submit;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundtransferListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundtransferListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and addView
    // below attaches when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fundtransfer_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundtransferListitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups stop at the first null, leaving id set to that ID. For example, with createdDate
    // missing, the first four views are found and the exception names createdDate, even if later
    // IDs are missing too.
    missingId: {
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

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // bankName_title is a different ID from bankName and must exist separately. Its underscore
      // becomes camel case in the field name bankNameTitle.
      id = R.id.bankName_title;
      TextView bankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTitle == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.newAadharPay_usercode;
      TextView newAadharPayUsercode = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayUsercode == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.updatedDate;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new FundtransferListitemBinding((RelativeLayout) rootView, accountName, accountNo,
          bankName, bankNameTitle, createdDate, ifscCode, mobileNo, newAadharPayUsercode, submit,
          updatedDate);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
