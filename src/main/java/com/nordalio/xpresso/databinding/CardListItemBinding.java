/*
 * Holds typed references to the thirteen views of one card_list_item layout: account text fields,
 * status and activation labels, a rejection-reason row and two buttons. The inflate overloads
 * build the layout and pass its root to bind. Bind looks up each child by id in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find. Callers then
 * read the public fields directly. No lookup happens after bind, so the fields stay tied to the
 * tree that was bound.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class CardListItemBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot. It is only set from a cast in bind, so the
   * layout's outermost element has to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final TextView activated;

  @NonNull
  public final TextView bank;

  /**
   * Typed as TextView rather than MaterialButton, so any TextView subclass in the layout satisfies
   * it. A view of another type under this id makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView deActivateBtn;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rejectedReason;

  /**
   * A LinearLayout kept apart from the rejectedReason text. Both views must exist in the layout
   * even when a caller hides them, since bind rejects either being absent.
   */
  @NonNull
  public final LinearLayout rejectedReasonP;

  @NonNull
  public final MaterialButton sendMoney;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout verification;

  private CardListItemBinding(@NonNull CardView rootView, @NonNull TextView accNo,
      @NonNull TextView activated, @NonNull TextView bank, @NonNull TextView deActivateBtn,
      @NonNull MaterialButton delete, @NonNull TextView ifsc, @NonNull TextView mobile,
      @NonNull TextView name, @NonNull TextView rejectedReason,
      @NonNull LinearLayout rejectedReasonP, @NonNull MaterialButton sendMoney,
      @NonNull TextView status, @NonNull LinearLayout verification) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.activated = activated;
    this.bank = bank;
    this.deActivateBtn = deActivateBtn;
    this.delete = delete;
    this.ifsc = ifsc;
    this.mobile = mobile;
    this.name = name;
    this.rejectedReason = rejectedReason;
    this.rejectedReasonP = rejectedReasonP;
    this.sendMoney = sendMoney;
    this.status = status;
    this.verification = verification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's XML layout params are dropped. It fits roots
    // that are measured standalone or attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item root instead of parent. That lets
    // bind cast it to CardView, while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent; calling with attachToParent true and a null
      // parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The checks go in the same order as the constructor arguments. If both activated and status
      // are missing, only activated is named, because it is checked first.
      id = R.id.acc_no;
      TextView accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.activated;
      TextView activated = ViewBindings.findChildViewById(rootView, id);
      if (activated == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.deActivateBtn;
      TextView deActivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (deActivateBtn == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rejectedReason;
      TextView rejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectedReason == null) {
        break missingId;
      }

      id = R.id.rejectedReasonP;
      LinearLayout rejectedReasonP = ViewBindings.findChildViewById(rootView, id);
      if (rejectedReasonP == null) {
        break missingId;
      }

      id = R.id.sendMoney;
      MaterialButton sendMoney = ViewBindings.findChildViewById(rootView, id);
      if (sendMoney == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.verification;
      LinearLayout verification = ViewBindings.findChildViewById(rootView, id);
      if (verification == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups returned null. A root that is not a
      // CardView fails here with ClassCastException.
      return new CardListItemBinding((CardView) rootView, accNo, activated, bank, deActivateBtn,
          delete, ifsc, mobile, name, rejectedReason, rejectedReasonP, sendMoney, status,
          verification);
    }
    // getResourceName turns the integer left in id into its readable name. A missing status view,
    // for instance, produces a message ending in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
