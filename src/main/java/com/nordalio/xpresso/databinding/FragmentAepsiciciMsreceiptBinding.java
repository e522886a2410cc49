/*
 * Gives typed references to the views of the receipt layout `fragment_aepsicici_msreceipt`, found
 * once by ID so callers can fill in the text fields and the statement list without repeated
 * lookups. Both `inflate` overloads build the view tree from that layout, optionally attach it to
 * a parent, and hand the root to `bind`. `bind` looks up every required child in a fixed order. It
 * either builds an immutable binding or throws, naming the first ID it could not find. The root of
 * the layout must be a `RelativeLayout`, because `bind` casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Instances can only be obtained through `bind`, directly or through `inflate`, because the
 * constructor is private. Every public field is final and set to a view that `bind` has already
 * confirmed exists.
 */
public final class FragmentAepsiciciMsreceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, which returns it as a `RelativeLayout` rather than
   * a plain `View`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView acBalance;

  @NonNull
  public final TextView acNo;

  @NonNull
  public final TextView bank;

  /**
   * The print and share controls are `ImageView`s, not buttons, so any click handling has to be
   * set on these image views by the code that uses the binding.
   */
  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView payoutReceiptAcountnumber;

  @NonNull
  public final TextView payoutReceiptTxnid;

  @NonNull
  public final TextView payoutReceiptTxntype;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView yesbankaepsDesc;

  /**
   * The binding only finds this list. It sets no adapter and no layout manager, so the caller must
   * supply both before any statement rows can appear.
   */
  @NonNull
  public final RecyclerView yesbankaepsMinistatementRecview;

  @NonNull
  public final TextView yesbankaepsMsaadharno;

  @NonNull
  public final TextView yesbankaepsMsbankname;

  @NonNull
  public final TextView yesbankaepsMsdate;

  @NonNull
  public final TextView yesbankaepsMsdescription;

  @NonNull
  public final TextView yesbankaepsMsrrnNumber;

  @NonNull
  public final TextView yesbankaepsMsstatus;

  @NonNull
  public final TextView yesbankaepsMstxnamount;

  @NonNull
  public final TextView yesbankaepsMstxnid;

  /**
   * Stores the arguments without checking them. Its only caller is `bind`, which passes a view
   * only after that view's null check has passed.
   */
  private FragmentAepsiciciMsreceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadhar, @NonNull TextView acBalance, @NonNull TextView acNo,
      @NonNull TextView bank, @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare,
      @NonNull TextView date, @NonNull TextView payoutReceiptAcountnumber,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView payoutReceiptTxntype,
      @NonNull TextView rrn, @NonNull TextView status, @NonNull TextView txnId,
      @NonNull TextView txnType, @NonNull TextView yesbankaepsDesc,
      @NonNull RecyclerView yesbankaepsMinistatementRecview,
      @NonNull TextView yesbankaepsMsaadharno, @NonNull TextView yesbankaepsMsbankname,
      @NonNull TextView yesbankaepsMsdate, @NonNull TextView yesbankaepsMsdescription,
      @NonNull TextView yesbankaepsMsrrnNumber, @NonNull TextView yesbankaepsMsstatus,
      @NonNull TextView yesbankaepsMstxnamount, @NonNull TextView yesbankaepsMstxnid) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.acBalance = acBalance;
    this.acNo = acNo;
    this.bank = bank;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.date = date;
    this.payoutReceiptAcountnumber = payoutReceiptAcountnumber;
    this.payoutReceiptTxnid = payoutReceiptTxnid;
    this.payoutReceiptTxntype = payoutReceiptTxntype;
    this.rrn = rrn;
    this.status = status;
    this.txnId = txnId;
    this.txnType = txnType;
    this.yesbankaepsDesc = yesbankaepsDesc;
    this.yesbankaepsMinistatementRecview = yesbankaepsMinistatementRecview;
    this.yesbankaepsMsaadharno = yesbankaepsMsaadharno;
    this.yesbankaepsMsbankname = yesbankaepsMsbankname;
    this.yesbankaepsMsdate = yesbankaepsMsdate;
    this.yesbankaepsMsdescription = yesbankaepsMsdescription;
    this.yesbankaepsMsrrnNumber = yesbankaepsMsrrnNumber;
    this.yesbankaepsMsstatus = yesbankaepsMsstatus;
    this.yesbankaepsMstxnamount = yesbankaepsMstxnamount;
    this.yesbankaepsMstxnid = yesbankaepsMstxnid;
  }

  /**
   * Narrows the `View` return type of `ViewBinding.getRoot` to `RelativeLayout`, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout parameters on the layout's root element then have no
   * parent to resolve against, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentAepsiciciMsreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAepsiciciMsreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes `false` here and attaches by hand below. Giving the inflater the parent still
    // lets it create suitable layout parameters from the XML attributes.
    View root = inflater.inflate(R.layout.fragment_aepsicici_msreceipt, parent, false);
    // When `attachToParent` is true, `parent` must not be null; a null parent here makes `addView`
    // throw `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree that was inflated elsewhere, as long as it came from the same layout
   * and has a `RelativeLayout` at the root.
   */
  @NonNull
  public static FragmentAepsiciciMsreceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that fails breaks out of this labelled block and skips the `return`. Code after
    // the block therefore runs only when a view is missing, and `id` still holds that view's ID.
    missingId: {
      id = R.id.aadhar;
      // `findChildViewById` searches the descendants of `rootView` and returns null when no view
      // has the ID. That null is what triggers the `break` below.
      TextView aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.acBalance;
      TextView acBalance = ViewBindings.findChildViewById(rootView, id);
      if (acBalance == null) {
        break missingId;
      }

      id = R.id.acNo;
      TextView acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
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

      id = R.id.payout_receipt_acountnumber;
      TextView payoutReceiptAcountnumber = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceiptAcountnumber == null) {
        break missingId;
      }

      id = R.id.payout_receipt_txnid;
      TextView payoutReceiptTxnid = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceiptTxnid == null) {
        break missingId;
      }

      id = R.id.payout_receipt_txntype;
      TextView payoutReceiptTxntype = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceiptTxntype == null) {
        break missingId;
      }

      id = R.id.rrn;
      TextView rrn = ViewBindings.findChildViewById(rootView, id);
      if (rrn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txnId;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_desc;
      TextView yesbankaepsDesc = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDesc == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_ministatement_recview;
      // The generic return type lets the same call produce a `RecyclerView`. If a view with this
      // ID exists but has another type, the assignment throws `ClassCastException` instead of
      // taking the null branch.
      RecyclerView yesbankaepsMinistatementRecview = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMinistatementRecview == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msaadharno;
      TextView yesbankaepsMsaadharno = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsaadharno == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msbankname;
      TextView yesbankaepsMsbankname = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsbankname == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msdate;
      TextView yesbankaepsMsdate = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsdate == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msdescription;
      TextView yesbankaepsMsdescription = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsdescription == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msrrn_number;
      TextView yesbankaepsMsrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsrrnNumber == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_msstatus;
      TextView yesbankaepsMsstatus = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMsstatus == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_mstxnamount;
      TextView yesbankaepsMstxnamount = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMstxnamount == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_mstxnid;
      TextView yesbankaepsMstxnid = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsMstxnid == null) {
        break missingId;
      }

      // This cast runs only after all lookups have succeeded, so a layout whose root is not a
      // `RelativeLayout` fails here with `ClassCastException`.
      return new FragmentAepsiciciMsreceiptBinding((RelativeLayout) rootView, aadhar, acBalance,
          acNo, bank, buttonPrint, buttonShare, date, payoutReceiptAcountnumber, payoutReceiptTxnid,
          payoutReceiptTxntype, rrn, status, txnId, txnType, yesbankaepsDesc,
          yesbankaepsMinistatementRecview, yesbankaepsMsaadharno, yesbankaepsMsbankname,
          yesbankaepsMsdate, yesbankaepsMsdescription, yesbankaepsMsrrnNumber, yesbankaepsMsstatus,
          yesbankaepsMstxnamount, yesbankaepsMstxnid);
    }
    // Turns the numeric ID into its resource name in the form `package:id/name`. For example, a
    // layout without the `rrn` view produces a name ending in `id/rrn`.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If both `date` and `rrn` are absent, the message
    // names `date`, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
