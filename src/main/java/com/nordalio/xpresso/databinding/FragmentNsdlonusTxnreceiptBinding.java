/*
 * Binds the fragment_nsdlonus_txnreceipt layout, whose RelativeLayout root must contain
 * twenty-four views: one nested RelativeLayout, four ImageViews and nineteen TextViews. Both
 * inflate overloads produce the view tree and pass its root to bind. bind looks up every id in the
 * order the fields are declared and constructs the binding only after all of them succeed. At the
 * first missing id it stops and throws a NullPointerException whose message carries that id's
 * resource name. Once built, the binding is read-only; callers use its public final fields and
 * getRoot.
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
 * Holds one reference per required view, so a layout edit that drops or renames any of these ids
 * makes bind fail at runtime instead of leaving a field null.
 */
public final class FragmentNsdlonusTxnreceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the element with id amount_lay must be a RelativeLayout or
   * subclass; otherwise the implicit cast on its lookup throws ClassCastException.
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
  public final ImageView firstHeader;

  @NonNull
  public final TextView nsdlAcountnumber;

  @NonNull
  public final TextView nsdlDesc;

  /**
   * nsdlDonebutton and nsdlRepeattxnbutton are bound as plain TextViews, so any click listener for
   * them is set on a TextView reference.
   */
  @NonNull
  public final TextView nsdlDonebutton;

  @NonNull
  public final TextView nsdlRepeattxnbutton;

  /**
   * nsdlStatus and nsdlstatus further down are separate fields bound to two different ids,
   * nsdl_Status and nsdlstatus, and the layout must contain both.
   */
  @NonNull
  public final TextView nsdlStatus;

  @NonNull
  public final TextView nsdlTxnaadharno;

  @NonNull
  public final TextView nsdlTxnacountblance;

  @NonNull
  public final TextView nsdlTxnbankname;

  @NonNull
  public final TextView nsdlTxndate;

  @NonNull
  public final TextView nsdlTxndescription;

  @NonNull
  public final TextView nsdlTxnrrnNumber;

  @NonNull
  public final TextView nsdlTxntxnamount;

  @NonNull
  public final TextView nsdlTxntxnid;

  @NonNull
  public final TextView nsdlTxntype;

  @NonNull
  public final TextView nsdlTxnuser;

  @NonNull
  public final TextView nsdlUsercode;

  @NonNull
  public final TextView nsdlstatus;

  @NonNull
  public final TextView rrNsdl;

  @NonNull
  public final ImageView titleImg;

  /**
   * Private, and it only stores its arguments, so every instance comes from bind after all
   * twenty-four lookups have returned non-null views.
   */
  private FragmentNsdlonusTxnreceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout amountLay, @NonNull TextView bank, @NonNull ImageView buttonPrint,
      @NonNull ImageView buttonShare, @NonNull ImageView firstHeader,
      @NonNull TextView nsdlAcountnumber, @NonNull TextView nsdlDesc,
      @NonNull TextView nsdlDonebutton, @NonNull TextView nsdlRepeattxnbutton,
      @NonNull TextView nsdlStatus, @NonNull TextView nsdlTxnaadharno,
      @NonNull TextView nsdlTxnacountblance, @NonNull TextView nsdlTxnbankname,
      @NonNull TextView nsdlTxndate, @NonNull TextView nsdlTxndescription,
      @NonNull TextView nsdlTxnrrnNumber, @NonNull TextView nsdlTxntxnamount,
      @NonNull TextView nsdlTxntxnid, @NonNull TextView nsdlTxntype, @NonNull TextView nsdlTxnuser,
      @NonNull TextView nsdlUsercode, @NonNull TextView nsdlstatus, @NonNull TextView rrNsdl,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.amountLay = amountLay;
    this.bank = bank;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.firstHeader = firstHeader;
    this.nsdlAcountnumber = nsdlAcountnumber;
    this.nsdlDesc = nsdlDesc;
    this.nsdlDonebutton = nsdlDonebutton;
    this.nsdlRepeattxnbutton = nsdlRepeattxnbutton;
    this.nsdlStatus = nsdlStatus;
    this.nsdlTxnaadharno = nsdlTxnaadharno;
    this.nsdlTxnacountblance = nsdlTxnacountblance;
    this.nsdlTxnbankname = nsdlTxnbankname;
    this.nsdlTxndate = nsdlTxndate;
    this.nsdlTxndescription = nsdlTxndescription;
    this.nsdlTxnrrnNumber = nsdlTxnrrnNumber;
    this.nsdlTxntxnamount = nsdlTxntxnamount;
    this.nsdlTxntxnid = nsdlTxntxnid;
    this.nsdlTxntype = nsdlTxntype;
    this.nsdlTxnuser = nsdlTxnuser;
    this.nsdlUsercode = nsdlUsercode;
    this.nsdlstatus = nsdlstatus;
    this.rrNsdl = rrNsdl;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods on
    // the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNsdlonusTxnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsdlonusTxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the optional addView below does the attaching. Calling
    // with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_nsdlonus_txnreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNsdlonusTxnreceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block early skips the constructor and falls through to the exception below.
    // Reaching the return inside it means no lookup was null.
    missingId: {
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

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.nsdl_acountnumber;
      TextView nsdlAcountnumber = ViewBindings.findChildViewById(rootView, id);
      if (nsdlAcountnumber == null) {
        break missingId;
      }

      id = R.id.nsdl_desc;
      TextView nsdlDesc = ViewBindings.findChildViewById(rootView, id);
      if (nsdlDesc == null) {
        break missingId;
      }

      id = R.id.nsdl_donebutton;
      TextView nsdlDonebutton = ViewBindings.findChildViewById(rootView, id);
      if (nsdlDonebutton == null) {
        break missingId;
      }

      id = R.id.nsdl_repeattxnbutton;
      TextView nsdlRepeattxnbutton = ViewBindings.findChildViewById(rootView, id);
      if (nsdlRepeattxnbutton == null) {
        break missingId;
      }

      // This lookup and the one for nsdlstatus use different ids. Exchanging the two id constants
      // would bind each field to the other's view without any error.
      id = R.id.nsdl_Status;
      TextView nsdlStatus = ViewBindings.findChildViewById(rootView, id);
      if (nsdlStatus == null) {
        break missingId;
      }

      id = R.id.nsdl_txnaadharno;
      TextView nsdlTxnaadharno = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxnaadharno == null) {
        break missingId;
      }

      id = R.id.nsdl_txnacountblance;
      TextView nsdlTxnacountblance = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxnacountblance == null) {
        break missingId;
      }

      id = R.id.nsdl_txnbankname;
      TextView nsdlTxnbankname = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxnbankname == null) {
        break missingId;
      }

      id = R.id.nsdl_txndate;
      TextView nsdlTxndate = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxndate == null) {
        break missingId;
      }

      id = R.id.nsdl_txndescription;
      TextView nsdlTxndescription = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxndescription == null) {
        break missingId;
      }

      id = R.id.nsdl_txnrrn_number;
      TextView nsdlTxnrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxnrrnNumber == null) {
        break missingId;
      }

      id = R.id.nsdl_txntxnamount;
      TextView nsdlTxntxnamount = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxntxnamount == null) {
        break missingId;
      }

      id = R.id.nsdl_txntxnid;
      TextView nsdlTxntxnid = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxntxnid == null) {
        break missingId;
      }

      id = R.id.nsdl_txntype;
      TextView nsdlTxntype = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxntype == null) {
        break missingId;
      }

      id = R.id.nsdl_txnuser;
      TextView nsdlTxnuser = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxnuser == null) {
        break missingId;
      }

      id = R.id.nsdl_usercode;
      TextView nsdlUsercode = ViewBindings.findChildViewById(rootView, id);
      if (nsdlUsercode == null) {
        break missingId;
      }

      // Example: if the layout lacks nsdlstatus, the twenty-one lookups before this one succeed,
      // this one returns null, and the exception names nsdlstatus while the later rrNsdl and
      // title_img are never checked.
      id = R.id.nsdlstatus;
      TextView nsdlstatus = ViewBindings.findChildViewById(rootView, id);
      if (nsdlstatus == null) {
        break missingId;
      }

      id = R.id.rrNsdl;
      TextView rrNsdl = ViewBindings.findChildViewById(rootView, id);
      if (rrNsdl == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, so the layout's top element must be a
      // RelativeLayout or this throws ClassCastException.
      return new FragmentNsdlonusTxnreceiptBinding((RelativeLayout) rootView, amountLay, bank,
          buttonPrint, buttonShare, firstHeader, nsdlAcountnumber, nsdlDesc, nsdlDonebutton,
          nsdlRepeattxnbutton, nsdlStatus, nsdlTxnaadharno, nsdlTxnacountblance, nsdlTxnbankname,
          nsdlTxndate, nsdlTxndescription, nsdlTxnrrnNumber, nsdlTxntxnamount, nsdlTxntxnid,
          nsdlTxntype, nsdlTxnuser, nsdlUsercode, nsdlstatus, rrNsdl, titleImg);
    }
    // id still holds the value assigned just before the failing lookup. The message therefore
    // names exactly one id, the earliest missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
