/*
 * Wraps the receipt layout R.layout.fragment_aadharpaynew_txnreceipt in an object that holds its
 * RelativeLayout root and 28 child views, so callers can fill and wire them without repeated
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind on a view tree they already hold. bind finds every
 * child by ID before building the object, so a constructed binding never holds a null field. When
 * a child is absent, bind throws a NullPointerException naming the first ID it could not find.
 * Every field is final and set once in the private constructor.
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

import com.nordalio.xpresso.R;

public final class FragmentAadharpaynewTxnreceiptBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout, so the
   * layout's top-level element must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.aadharNo; this is a separate view from newAadharPayTxnaadharno, which comes
   * from R.id.newAadharPay_txnaadharno, so each must be set on its own.
   */
  @NonNull
  public final TextView aadharNo;

  @NonNull
  public final TextView acBalance;

  @NonNull
  public final TextView acNumber;

  /**
   * A RelativeLayout container found by R.id.amount_lay; it is the only child view in this binding
   * typed as a layout rather than a TextView or ImageView.
   */
  @NonNull
  public final RelativeLayout amountLay;

  @NonNull
  public final TextView bank;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView newAadharPayAcountnumber;

  @NonNull
  public final TextView newAadharPayDesc;

  /**
   * Typed TextView while bound to R.id.newAadharPay_donebutton; if the layout switches that
   * element to another widget class, this type and the matching local in bind must change with it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView newAadharPayDonebutton;

  @NonNull
  public final TextView newAadharPayRepeattxnbutton;

  /**
   * Bound from R.id.newAadharPay_Status and distinct from the status field, which comes from
   * R.id.status.
   */
  @NonNull
  public final TextView newAadharPayStatus;

  @NonNull
  public final TextView newAadharPayTxnaadharno;

  @NonNull
  public final TextView newAadharPayTxnacountblance;

  @NonNull
  public final TextView newAadharPayTxnbankname;

  @NonNull
  public final TextView newAadharPayTxndate;

  @NonNull
  public final TextView newAadharPayTxndescription;

  /**
   * Bound from R.id.newAadharPay_txnrrn_number; the underscores in the ID become camel case in the
   * field name, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final TextView newAadharPayTxnrrnNumber;

  @NonNull
  public final TextView newAadharPayTxntxnamount;

  @NonNull
  public final TextView newAadharPayTxntxnid;

  @NonNull
  public final TextView newAadharPayTxntype;

  @NonNull
  public final TextView newAadharPayTxnuser;

  @NonNull
  public final TextView newAadharPayUsercode;

  @NonNull
  public final TextView rrnNo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnType;

  /**
   * Private so instances come only from bind, which passes each argument as a non-null view found
   * under the root; the argument order must match the order bind passes them.
   */
  private FragmentAadharpaynewTxnreceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadharNo, @NonNull TextView acBalance, @NonNull TextView acNumber,
      @NonNull RelativeLayout amountLay, @NonNull TextView bank, @NonNull ImageView buttonPrint,
      @NonNull ImageView buttonShare, @NonNull TextView date,
      @NonNull TextView newAadharPayAcountnumber, @NonNull TextView newAadharPayDesc,
      @NonNull TextView newAadharPayDonebutton, @NonNull TextView newAadharPayRepeattxnbutton,
      @NonNull TextView newAadharPayStatus, @NonNull TextView newAadharPayTxnaadharno,
      @NonNull TextView newAadharPayTxnacountblance, @NonNull TextView newAadharPayTxnbankname,
      @NonNull TextView newAadharPayTxndate, @NonNull TextView newAadharPayTxndescription,
      @NonNull TextView newAadharPayTxnrrnNumber, @NonNull TextView newAadharPayTxntxnamount,
      @NonNull TextView newAadharPayTxntxnid, @NonNull TextView newAadharPayTxntype,
      @NonNull TextView newAadharPayTxnuser, @NonNull TextView newAadharPayUsercode,
      @NonNull TextView rrnNo, @NonNull TextView status, @NonNull TextView txnAmount,
      @NonNull TextView txnType) {
    this.rootView = rootView;
    this.aadharNo = aadharNo;
    this.acBalance = acBalance;
    this.acNumber = acNumber;
    this.amountLay = amountLay;
    this.bank = bank;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.date = date;
    this.newAadharPayAcountnumber = newAadharPayAcountnumber;
    this.newAadharPayDesc = newAadharPayDesc;
    this.newAadharPayDonebutton = newAadharPayDonebutton;
    this.newAadharPayRepeattxnbutton = newAadharPayRepeattxnbutton;
    this.newAadharPayStatus = newAadharPayStatus;
    this.newAadharPayTxnaadharno = newAadharPayTxnaadharno;
    this.newAadharPayTxnacountblance = newAadharPayTxnacountblance;
    this.newAadharPayTxnbankname = newAadharPayTxnbankname;
    this.newAadharPayTxndate = newAadharPayTxndate;
    this.newAadharPayTxndescription = newAadharPayTxndescription;
    this.newAadharPayTxnrrnNumber = newAadharPayTxnrrnNumber;
    this.newAadharPayTxntxnamount = newAadharPayTxntxnamount;
    this.newAadharPayTxntxnid = newAadharPayTxntxnid;
    this.newAadharPayTxntype = newAadharPayTxntype;
    this.newAadharPayTxnuser = newAadharPayTxnuser;
    this.newAadharPayUsercode = newAadharPayUsercode;
    this.rrnNo = rrnNo;
    this.status = status;
    this.txnAmount = txnAmount;
    this.txnType = txnType;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout parameters are not
   * resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentAadharpaynewTxnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadharpaynewTxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the inflater returns the layout's own root rather
    // than parent; parent, when given, is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_aadharpaynew_txnreceipt, parent, false);
    // attachToParent true with a null parent throws NullPointerException on the addView call, so
    // callers who want attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 28 IDs; rootView itself must be a RelativeLayout, or
   * the cast in the constructor call throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentAadharpaynewTxnreceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves this block id
    // still holds the ID that failed; for example, if the first three views are found but
    // R.id.amount_lay is not, the block exits with id equal to R.id.amount_lay and no later lookup
    // runs.
    missingId: {
      id = R.id.aadharNo;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view of
      // another class carrying this ID throws ClassCastException rather than taking the missing-ID
      // path.
      TextView aadharNo = ViewBindings.findChildViewById(rootView, id);
      if (aadharNo == null) {
        break missingId;
      }

      id = R.id.acBalance;
      TextView acBalance = ViewBindings.findChildViewById(rootView, id);
      if (acBalance == null) {
        break missingId;
      }

      id = R.id.acNumber;
      TextView acNumber = ViewBindings.findChildViewById(rootView, id);
      if (acNumber == null) {
        break missingId;
      }

      id = R.id.amount_lay;
      RelativeLayout amountLay = ViewBindings.findChildViewById(rootView, id);
      if (amountLay == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.newAadharPay_acountnumber;
      TextView newAadharPayAcountnumber = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayAcountnumber == null) {
        break missingId;
      }

      id = R.id.newAadharPay_desc;
      TextView newAadharPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayDesc == null) {
        break missingId;
      }

      id = R.id.newAadharPay_donebutton;
      TextView newAadharPayDonebutton = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayDonebutton == null) {
        break missingId;
      }

      id = R.id.newAadharPay_repeattxnbutton;
      TextView newAadharPayRepeattxnbutton = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayRepeattxnbutton == null) {
        break missingId;
      }

      id = R.id.newAadharPay_Status;
      TextView newAadharPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayStatus == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txnaadharno;
      TextView newAadharPayTxnaadharno = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxnaadharno == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txnacountblance;
      TextView newAadharPayTxnacountblance = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxnacountblance == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txnbankname;
      TextView newAadharPayTxnbankname = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxnbankname == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txndate;
      TextView newAadharPayTxndate = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxndate == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txndescription;
      TextView newAadharPayTxndescription = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxndescription == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txnrrn_number;
      TextView newAadharPayTxnrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxnrrnNumber == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txntxnamount;
      TextView newAadharPayTxntxnamount = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxntxnamount == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txntxnid;
      TextView newAadharPayTxntxnid = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxntxnid == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txntype;
      TextView newAadharPayTxntype = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxntype == null) {
        break missingId;
      }

      id = R.id.newAadharPay_txnuser;
      TextView newAadharPayTxnuser = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayTxnuser == null) {
        break missingId;
      }

      id = R.id.newAadharPay_usercode;
      TextView newAadharPayUsercode = ViewBindings.findChildViewById(rootView, id);
      if (newAadharPayUsercode == null) {
        break missingId;
      }

      id = R.id.rrnNo;
      TextView rrnNo = ViewBindings.findChildViewById(rootView, id);
      if (rrnNo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txnAmount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the arguments follow the constructor's
      // parameter order.
      return new FragmentAadharpaynewTxnreceiptBinding((RelativeLayout) rootView, aadharNo,
          acBalance, acNumber, amountLay, bank, buttonPrint, buttonShare, date,
          newAadharPayAcountnumber, newAadharPayDesc, newAadharPayDonebutton,
          newAadharPayRepeattxnbutton, newAadharPayStatus, newAadharPayTxnaadharno,
          newAadharPayTxnacountblance, newAadharPayTxnbankname, newAadharPayTxndate,
          newAadharPayTxndescription, newAadharPayTxnrrnNumber, newAadharPayTxntxnamount,
          newAadharPayTxntxnid, newAadharPayTxntype, newAadharPayTxnuser, newAadharPayUsercode,
          rrnNo, status, txnAmount, txnType);
    }
    // Turns the numeric ID into its full resource name, so the amount_lay case above yields a
    // message ending in id/amount_lay instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; once it is restored, a rerun may
    // stop at the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
