/*
 * Gives typed access to the views of the fragment_bbpsnew_billerreceipt layout, so callers need no
 * id lookups of their own. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or from bind directly on a view tree that already exists. bind resolves
 * all twenty-four required child ids in a fixed order. It builds the object only when every one is
 * found; otherwise it throws, naming the first absent id. The references are final, so an instance
 * reflects the view tree as it stood when it was bound.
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

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this layout's root type.
 */
public final class FragmentBbpsnewBillerreceiptBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast from the view passed to bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference held as a layout container rather than as a TextView or ImageView.
   */
  @NonNull
  public final RelativeLayout amountLay;

  /**
   * Each field name is the camel-case form of its layout id, so R.id.bbpsNew_billCategory_val is
   * bound to bbpsNewBillCategoryVal.
   */
  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bbpsNewBillCategory;

  @NonNull
  public final TextView bbpsNewBillCategoryVal;

  @NonNull
  public final TextView bbpsNewBillDate;

  @NonNull
  public final TextView bbpsNewBillNumber;

  @NonNull
  public final TextView bbpsNewBillerName;

  @NonNull
  public final TextView bbpsNewBillerNameVal;

  @NonNull
  public final TextView bbpsNewCustomerName;

  /**
   * Held as a TextView, not as a button type, so only TextView and View methods are available on
   * it without a cast; the same holds for bbpsNewRepeattxnbutton.
   */
  @NonNull
  public final TextView bbpsNewDonebutton;

  @NonNull
  public final TextView bbpsNewParamName;

  @NonNull
  public final TextView bbpsNewPayerMobileNo;

  @NonNull
  public final TextView bbpsNewRepeattxnbutton;

  @NonNull
  public final TextView bbpsNewTotalAmount;

  @NonNull
  public final TextView bbpsNewTxnstatus;

  @NonNull
  public final TextView bbpsNewTxntxnid;

  /**
   * The ImageViews come in pairs, each with a matching test id (button_print with
   * button_printtest, title_img with title_imgtest). Both members of every pair must exist in the
   * layout, or bind fails.
   */
  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonPrinttest;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ImageView buttonSharetest;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final ImageView firstHeadertest;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final ImageView titleImgtest;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null
   * before calling it.
   */
  private FragmentBbpsnewBillerreceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout amountLay, @NonNull TextView bank,
      @NonNull TextView bbpsNewBillCategory, @NonNull TextView bbpsNewBillCategoryVal,
      @NonNull TextView bbpsNewBillDate, @NonNull TextView bbpsNewBillNumber,
      @NonNull TextView bbpsNewBillerName, @NonNull TextView bbpsNewBillerNameVal,
      @NonNull TextView bbpsNewCustomerName, @NonNull TextView bbpsNewDonebutton,
      @NonNull TextView bbpsNewParamName, @NonNull TextView bbpsNewPayerMobileNo,
      @NonNull TextView bbpsNewRepeattxnbutton, @NonNull TextView bbpsNewTotalAmount,
      @NonNull TextView bbpsNewTxnstatus, @NonNull TextView bbpsNewTxntxnid,
      @NonNull ImageView buttonPrint, @NonNull ImageView buttonPrinttest,
      @NonNull ImageView buttonShare, @NonNull ImageView buttonSharetest,
      @NonNull ImageView firstHeader, @NonNull ImageView firstHeadertest,
      @NonNull ImageView titleImg, @NonNull ImageView titleImgtest) {
    this.rootView = rootView;
    this.amountLay = amountLay;
    this.bank = bank;
    this.bbpsNewBillCategory = bbpsNewBillCategory;
    this.bbpsNewBillCategoryVal = bbpsNewBillCategoryVal;
    this.bbpsNewBillDate = bbpsNewBillDate;
    this.bbpsNewBillNumber = bbpsNewBillNumber;
    this.bbpsNewBillerName = bbpsNewBillerName;
    this.bbpsNewBillerNameVal = bbpsNewBillerNameVal;
    this.bbpsNewCustomerName = bbpsNewCustomerName;
    this.bbpsNewDonebutton = bbpsNewDonebutton;
    this.bbpsNewParamName = bbpsNewParamName;
    this.bbpsNewPayerMobileNo = bbpsNewPayerMobileNo;
    this.bbpsNewRepeattxnbutton = bbpsNewRepeattxnbutton;
    this.bbpsNewTotalAmount = bbpsNewTotalAmount;
    this.bbpsNewTxnstatus = bbpsNewTxnstatus;
    this.bbpsNewTxntxnid = bbpsNewTxntxnid;
    this.buttonPrint = buttonPrint;
    this.buttonPrinttest = buttonPrinttest;
    this.buttonShare = buttonShare;
    this.buttonSharetest = buttonSharetest;
    this.firstHeader = firstHeader;
    this.firstHeadertest = firstHeadertest;
    this.titleImg = titleImg;
    this.titleImgtest = titleImgtest;
  }

  /**
   * Returns the same view that was passed to bind. For inflate callers this is the freshly
   * inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentBbpsnewBillerreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbpsnewBillerreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Passing false keeps the
    // inflater from attaching, so the returned View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bbpsnew_billerreceipt, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root right away makes a layout that lacks any required id fail here, not
    // at some later use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentBbpsnewBillerreceiptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    // Success leaves this labeled block only through the return at its end; every break falls
    // through to the throw below with id still holding the failed lookup.
    missingId: {
      // Lookups run in a fixed order. If both bank and title_img were absent, the check for bank
      // breaks first, so the message names bank alone.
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

      id = R.id.bbpsNew_billCategory;
      TextView bbpsNewBillCategory = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillCategory == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billCategory_val;
      TextView bbpsNewBillCategoryVal = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillCategoryVal == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billDate;
      TextView bbpsNewBillDate = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillDate == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billNumber;
      TextView bbpsNewBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillNumber == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billerName;
      TextView bbpsNewBillerName = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillerName == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billerName_val;
      TextView bbpsNewBillerNameVal = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillerNameVal == null) {
        break missingId;
      }

      id = R.id.bbpsNew_customerName;
      TextView bbpsNewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewCustomerName == null) {
        break missingId;
      }

      id = R.id.bbpsNew_donebutton;
      TextView bbpsNewDonebutton = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewDonebutton == null) {
        break missingId;
      }

      id = R.id.bbpsNew_paramName;
      TextView bbpsNewParamName = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewParamName == null) {
        break missingId;
      }

      id = R.id.bbpsNew_payerMobileNo;
      TextView bbpsNewPayerMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewPayerMobileNo == null) {
        break missingId;
      }

      id = R.id.bbpsNew_repeattxnbutton;
      TextView bbpsNewRepeattxnbutton = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewRepeattxnbutton == null) {
        break missingId;
      }

      id = R.id.bbpsNew_totalAmount;
      TextView bbpsNewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewTotalAmount == null) {
        break missingId;
      }

      id = R.id.bbpsNew_txnstatus;
      TextView bbpsNewTxnstatus = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewTxnstatus == null) {
        break missingId;
      }

      id = R.id.bbpsNew_txntxnid;
      TextView bbpsNewTxntxnid = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewTxntxnid == null) {
        break missingId;
      }

      id = R.id.button_print;
      ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_printtest;
      ImageView buttonPrinttest = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrinttest == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_sharetest;
      ImageView buttonSharetest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharetest == null) {
        break missingId;
      }

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.first_headertest;
      ImageView firstHeadertest = ViewBindings.findChildViewById(rootView, id);
      if (firstHeadertest == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_imgtest;
      ImageView titleImgtest = ViewBindings.findChildViewById(rootView, id);
      if (titleImgtest == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // every child was found.
      return new FragmentBbpsnewBillerreceiptBinding((RelativeLayout) rootView, amountLay, bank,
          bbpsNewBillCategory, bbpsNewBillCategoryVal, bbpsNewBillDate, bbpsNewBillNumber,
          bbpsNewBillerName, bbpsNewBillerNameVal, bbpsNewCustomerName, bbpsNewDonebutton,
          bbpsNewParamName, bbpsNewPayerMobileNo, bbpsNewRepeattxnbutton, bbpsNewTotalAmount,
          bbpsNewTxnstatus, bbpsNewTxntxnid, buttonPrint, buttonPrinttest, buttonShare,
          buttonSharetest, firstHeader, firstHeadertest, titleImg, titleImgtest);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name form, for example com.nordalio.xpresso:id/amount_lay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind or inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
