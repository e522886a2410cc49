/*
 * Wraps the inflated top_in_charges_item layout, whose root is a CardView, and holds references to
 * its nine required children: eight TextViews and one ImageView. inflate builds the tree from the
 * layout and passes it to bind. bind finds each child by id in alphabetical order, from acc_no to
 * mode. It either returns a binding with all nine set or throws, naming the first id it could not
 * find.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class TopInChargesItemBinding implements ViewBinding {
  /**
   * Returned typed as CardView by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView branch;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView chargeP;

  /**
   * The only ImageView here. If this id belonged to a view of another type, the assignment in bind
   * would throw ClassCastException instead of yielding null.
   */
  @NonNull
  public final ImageView compreplylistItemStatusIndicator;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView mode;

  /**
   * Private; only bind calls it, after confirming each argument is non-null.
   */
  private TopInChargesItemBinding(@NonNull CardView rootView, @NonNull TextView accNo,
      @NonNull TextView bank, @NonNull TextView bankName, @NonNull TextView branch,
      @NonNull TextView charge, @NonNull TextView chargeP,
      @NonNull ImageView compreplylistItemStatusIndicator, @NonNull TextView ifsc,
      @NonNull TextView mode) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.bank = bank;
    this.bankName = bankName;
    this.branch = branch;
    this.charge = charge;
    this.chargeP = chargeP;
    this.compreplylistItemStatusIndicator = compreplylistItemStatusIndicator;
    this.ifsc = ifsc;
    this.mode = mode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no
   * LayoutParams until it is added to a parent.
   */
  @NonNull
  public static TopInChargesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for LayoutParams and attaches by hand when asked;
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static TopInChargesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_in_charges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView; the cast is reached only after all nine lookups succeed.
   */
  @NonNull
  public static TopInChargesItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, skipping construction, and id keeps the
    // value of the view that was not found.
    missingId: {
      id = R.id.acc_no;
      TextView accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge_p;
      TextView chargeP = ViewBindings.findChildViewById(rootView, id);
      if (chargeP == null) {
        break missingId;
      }

      id = R.id.compreplylist_item_status_indicator;
      ImageView compreplylistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (compreplylistItemStatusIndicator == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      return new TopInChargesItemBinding((CardView) rootView, accNo, bank, bankName, branch, charge,
          chargeP, compreplylistItemStatusIndicator, ifsc, mode);
    }
    // Resolves the id left in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
