/*
 * Binds the fragment_p_g_transaction layout, whose root must be a RelativeLayout, to typed
 * references for its twenty-one child views. The inflate overloads build the view tree and pass
 * its root to bind. bind looks every child up by id before it calls the private constructor. A
 * caller therefore gets either a binding with every field set or an exception naming the first id
 * that could not be found. The fields are final, so one binding stays tied to one view tree, and a
 * new tree needs a new inflate or bind call.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentPGTransactionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its RelativeLayout type comes from the cast in
   * bind, so the layout root must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final TextView bank;

  @NonNull
  public final RadioButton cashfree;

  @NonNull
  public final LinearLayout chargesContainer;

  @NonNull
  public final TextView creditWalletAmount;

  @NonNull
  public final TextView cspMargin;

  /**
   * A SearchableSpinner from the app's own utility package rather than a platform widget, so the
   * view under customerCharge must be that class or a subclass of it.
   */
  @NonNull
  public final SearchableSpinner customerCharge;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final RadioGroup pgGroup;

  @NonNull
  public final TextInputEditText pgRemark;

  @NonNull
  public final RadioButton razorpay;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView topinCharge;

  @NonNull
  public final TextView totalTransferAmount;

  @NonNull
  public final TextView transferChargeOncustiomer;

  @NonNull
  public final TextInputEditText txnAmmt;

  /**
   * Typed as MaterialButton, not TextView. If the layout puts a view of another class under
   * txnFee, bind throws ClassCastException at that lookup instead of reporting a missing id.
   */
  @NonNull
  public final MaterialButton txnFee;

  @NonNull
  public final TextView walletToAccountCharge;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private FragmentPGTransactionBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNo,
      @NonNull TextView bank, @NonNull RadioButton cashfree,
      @NonNull LinearLayout chargesContainer, @NonNull TextView creditWalletAmount,
      @NonNull TextView cspMargin, @NonNull SearchableSpinner customerCharge,
      @NonNull TextView heading, @NonNull TextView ifsc, @NonNull ImageView iv,
      @NonNull TextView mobile, @NonNull RadioGroup pgGroup, @NonNull TextInputEditText pgRemark,
      @NonNull RadioButton razorpay, @NonNull MaterialButton submit, @NonNull TextView topinCharge,
      @NonNull TextView totalTransferAmount, @NonNull TextView transferChargeOncustiomer,
      @NonNull TextInputEditText txnAmmt, @NonNull MaterialButton txnFee,
      @NonNull TextView walletToAccountCharge) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.bank = bank;
    this.cashfree = cashfree;
    this.chargesContainer = chargesContainer;
    this.creditWalletAmount = creditWalletAmount;
    this.cspMargin = cspMargin;
    this.customerCharge = customerCharge;
    this.heading = heading;
    this.ifsc = ifsc;
    this.iv = iv;
    this.mobile = mobile;
    this.pgGroup = pgGroup;
    this.pgRemark = pgRemark;
    this.razorpay = razorpay;
    this.submit = submit;
    this.topinCharge = topinCharge;
    this.totalTransferAmount = totalTransferAmount;
    this.transferChargeOncustiomer = transferChargeOncustiomer;
    this.txnAmmt = txnAmmt;
    this.txnFee = txnFee;
    this.walletToAccountCharge = walletToAccountCharge;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same root that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root's layout_ attributes
   * have nothing to build LayoutParams from, and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentPGTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPGTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater uses parent only to build the root's
    // LayoutParams and returns the inflated root itself. Passing true would return parent instead,
    // which is not the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_p_g_transaction, parent, false);
    // parent may be null only when attachToParent is false; a null parent with true throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPGTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so after any break it still names the
    // missing view. Example: if acc_no is found but bank is not, id equals R.id.bank at the break,
    // no later lookup runs, and the message below names bank.
    missingId: {
      id = R.id.acc_no;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // A match of an unrelated class throws ClassCastException on this assignment instead of
      // breaking out.
      TextView accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.cashfree;
      RadioButton cashfree = ViewBindings.findChildViewById(rootView, id);
      if (cashfree == null) {
        break missingId;
      }

      id = R.id.chargesContainer;
      LinearLayout chargesContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargesContainer == null) {
        break missingId;
      }

      id = R.id.creditWalletAmount;
      TextView creditWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditWalletAmount == null) {
        break missingId;
      }

      id = R.id.cspMargin;
      TextView cspMargin = ViewBindings.findChildViewById(rootView, id);
      if (cspMargin == null) {
        break missingId;
      }

      id = R.id.customerCharge;
      SearchableSpinner customerCharge = ViewBindings.findChildViewById(rootView, id);
      if (customerCharge == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.pgGroup;
      RadioGroup pgGroup = ViewBindings.findChildViewById(rootView, id);
      if (pgGroup == null) {
        break missingId;
      }

      id = R.id.pg_remark;
      TextInputEditText pgRemark = ViewBindings.findChildViewById(rootView, id);
      if (pgRemark == null) {
        break missingId;
      }

      id = R.id.razorpay;
      RadioButton razorpay = ViewBindings.findChildViewById(rootView, id);
      if (razorpay == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.topinCharge;
      TextView topinCharge = ViewBindings.findChildViewById(rootView, id);
      if (topinCharge == null) {
        break missingId;
      }

      id = R.id.totalTransferAmount;
      TextView totalTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalTransferAmount == null) {
        break missingId;
      }

      id = R.id.transferChargeOncustiomer;
      TextView transferChargeOncustiomer = ViewBindings.findChildViewById(rootView, id);
      if (transferChargeOncustiomer == null) {
        break missingId;
      }

      id = R.id.txnAmmt;
      TextInputEditText txnAmmt = ViewBindings.findChildViewById(rootView, id);
      if (txnAmmt == null) {
        break missingId;
      }

      id = R.id.txnFee;
      MaterialButton txnFee = ViewBindings.findChildViewById(rootView, id);
      if (txnFee == null) {
        break missingId;
      }

      id = R.id.walletToAccountCharge;
      TextView walletToAccountCharge = ViewBindings.findChildViewById(rootView, id);
      if (walletToAccountCharge == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires rootView itself to be
      // a RelativeLayout; otherwise ClassCastException is thrown even though every child was
      // found.
      return new FragmentPGTransactionBinding((RelativeLayout) rootView, accNo, bank, cashfree,
          chargesContainer, creditWalletAmount, cspMargin, customerCharge, heading, ifsc, iv,
          mobile, pgGroup, pgRemark, razorpay, submit, topinCharge, totalTransferAmount,
          transferChargeOncustiomer, txnAmmt, txnFee, walletToAccountCharge);
    }
    // Turns the numeric id into its full resource name so the message is readable. Code that
    // handles a missing view has to catch NullPointerException, the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
