/*
 * Binds the layout fragment_aepsnsdloffus_mstxnreceipt to typed references for its RelativeLayout
 * root and the 24 views under it. A caller gets an instance from inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly on a root inflated elsewhere. bind
 * looks up every view by id in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first id it could not find. An instance holds no other
 * state; its fields are final references set once.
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

public final class FragmentAepsnsdloffusMstxnreceiptBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is typed RelativeLayout because bind casts the root
   * it is given to that class, so a layout whose top element is another ViewGroup fails at that
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor to the view bind found under
   * the matching snake-case id, for example button_print for buttonPrint; none can be null in a
   * built instance.
   */
  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView aadhar2;

  @NonNull
  public final TextView bank;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final TextView nsdloffusAcountnumber;

  @NonNull
  public final TextView nsdloffusDesc;

  /**
   * The only list among the fields; it is handed over as found, with no layout manager or adapter
   * set in this class.
   */
  @NonNull
  public final RecyclerView nsdloffusMinistatementRecview;

  @NonNull
  public final TextView nsdloffusMsUserName;

  @NonNull
  public final TextView nsdloffusMsaadharno;

  @NonNull
  public final TextView nsdloffusMsbankname;

  @NonNull
  public final TextView nsdloffusMsdate;

  @NonNull
  public final TextView nsdloffusMsdescription;

  @NonNull
  public final TextView nsdloffusMsrrnNumber;

  @NonNull
  public final TextView nsdloffusMsstatus;

  @NonNull
  public final TextView nsdloffusMstxnamount;

  @NonNull
  public final TextView nsdloffusMstxnid;

  @NonNull
  public final TextView nsdloffusTxntype;

  @NonNull
  public final TextView payoutReceiptTxnid;

  @NonNull
  public final TextView rrNO;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView titleImg;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all 24
   * lookups have returned non-null views.
   */
  private FragmentAepsnsdloffusMstxnreceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadhar, @NonNull TextView aadhar2, @NonNull TextView bank,
      @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare, @NonNull TextView date,
      @NonNull ImageView firstHeader, @NonNull TextView nsdloffusAcountnumber,
      @NonNull TextView nsdloffusDesc, @NonNull RecyclerView nsdloffusMinistatementRecview,
      @NonNull TextView nsdloffusMsUserName, @NonNull TextView nsdloffusMsaadharno,
      @NonNull TextView nsdloffusMsbankname, @NonNull TextView nsdloffusMsdate,
      @NonNull TextView nsdloffusMsdescription, @NonNull TextView nsdloffusMsrrnNumber,
      @NonNull TextView nsdloffusMsstatus, @NonNull TextView nsdloffusMstxnamount,
      @NonNull TextView nsdloffusMstxnid, @NonNull TextView nsdloffusTxntype,
      @NonNull TextView payoutReceiptTxnid, @NonNull TextView rrNO, @NonNull TextView status,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.aadhar2 = aadhar2;
    this.bank = bank;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.date = date;
    this.firstHeader = firstHeader;
    this.nsdloffusAcountnumber = nsdloffusAcountnumber;
    this.nsdloffusDesc = nsdloffusDesc;
    this.nsdloffusMinistatementRecview = nsdloffusMinistatementRecview;
    this.nsdloffusMsUserName = nsdloffusMsUserName;
    this.nsdloffusMsaadharno = nsdloffusMsaadharno;
    this.nsdloffusMsbankname = nsdloffusMsbankname;
    this.nsdloffusMsdate = nsdloffusMsdate;
    this.nsdloffusMsdescription = nsdloffusMsdescription;
    this.nsdloffusMsrrnNumber = nsdloffusMsrrnNumber;
    this.nsdloffusMsstatus = nsdloffusMsstatus;
    this.nsdloffusMstxnamount = nsdloffusMstxnamount;
    this.nsdloffusMstxnid = nsdloffusMstxnid;
    this.nsdloffusTxntype = nsdloffusTxntype;
    this.payoutReceiptTxnid = payoutReceiptTxnid;
    this.rrNO = rrNO;
    this.status = status;
    this.titleImg = titleImg;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower RelativeLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAepsnsdloffusMstxnreceiptBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into layout
    // params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAepsnsdloffusMstxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind needs that root; when attachToParent is true the
    // view is added by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aepsnsdloffus_mstxnreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAepsnsdloffusMstxnreceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that just
      // failed; because the lookups run in this fixed order, if both aadhar and bank are absent
      // the message names aadhar.
      id = R.id.aadhar;
      // findChildViewById takes its view class from the variable it is assigned to, so an element
      // of another class under this id throws ClassCastException here instead of breaking out.
      TextView aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.aadhar2;
      TextView aadhar2 = ViewBindings.findChildViewById(rootView, id);
      if (aadhar2 == null) {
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

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.nsdloffus_acountnumber;
      TextView nsdloffusAcountnumber = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusAcountnumber == null) {
        break missingId;
      }

      id = R.id.nsdloffus_desc;
      TextView nsdloffusDesc = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusDesc == null) {
        break missingId;
      }

      id = R.id.nsdloffus_ministatement_recview;
      RecyclerView nsdloffusMinistatementRecview = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMinistatementRecview == null) {
        break missingId;
      }

      id = R.id.nsdloffus_msUserName;
      TextView nsdloffusMsUserName = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMsUserName == null) {
        break missingId;
      }

      id = R.id.nsdloffus_msaadharno;
      TextView nsdloffusMsaadharno = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMsaadharno == null) {
        break missingId;
      }

      id = R.id.nsdloffus_msbankname;
      TextView nsdloffusMsbankname = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMsbankname == null) {
        break missingId;
      }

      id = R.id.nsdloffus_msdate;
      TextView nsdloffusMsdate = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMsdate == null) {
        break missingId;
      }

      id = R.id.nsdloffus_msdescription;
      TextView nsdloffusMsdescription = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMsdescription == null) {
        break missingId;
      }

      id = R.id.nsdloffus_msrrn_number;
      TextView nsdloffusMsrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMsrrnNumber == null) {
        break missingId;
      }

      id = R.id.nsdloffus_msstatus;
      TextView nsdloffusMsstatus = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMsstatus == null) {
        break missingId;
      }

      id = R.id.nsdloffus_mstxnamount;
      TextView nsdloffusMstxnamount = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMstxnamount == null) {
        break missingId;
      }

      id = R.id.nsdloffus_mstxnid;
      TextView nsdloffusMstxnid = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusMstxnid == null) {
        break missingId;
      }

      id = R.id.nsdloffus_txntype;
      TextView nsdloffusTxntype = ViewBindings.findChildViewById(rootView, id);
      if (nsdloffusTxntype == null) {
        break missingId;
      }

      id = R.id.payout_receipt_txnid;
      TextView payoutReceiptTxnid = ViewBindings.findChildViewById(rootView, id);
      if (payoutReceiptTxnid == null) {
        break missingId;
      }

      id = R.id.rrNO;
      TextView rrNO = ViewBindings.findChildViewById(rootView, id);
      if (rrNO == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // title_img is the last lookup, so passing this check means every id resolved.
      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast assumes the root passed to bind is the
      // RelativeLayout at the top of the layout, which inflate ensures by inflating without
      // attaching.
      return new FragmentAepsnsdloffusMstxnreceiptBinding((RelativeLayout) rootView, aadhar,
          aadhar2, bank, buttonPrint, buttonShare, date, firstHeader, nsdloffusAcountnumber,
          nsdloffusDesc, nsdloffusMinistatementRecview, nsdloffusMsUserName, nsdloffusMsaadharno,
          nsdloffusMsbankname, nsdloffusMsdate, nsdloffusMsdescription, nsdloffusMsrrnNumber,
          nsdloffusMsstatus, nsdloffusMstxnamount, nsdloffusMstxnid, nsdloffusTxntype,
          payoutReceiptTxnid, rrNO, status, titleImg);
    }
    // Turns the numeric id into a readable name such as "com.nordalio.xpresso:id/aadhar" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every break ends here, so bind never returns a partly filled binding; if only rrNO were
    // absent, the 21 lookups before it succeed, id holds R.id.rrNO, and the message ends with that
    // id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
