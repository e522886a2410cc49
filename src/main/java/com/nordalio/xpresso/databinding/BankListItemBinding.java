/*
 * Binds the bank_list_item layout, a CardView showing account number, bank, IFSC, mobile, name and
 * status texts plus a send-money button. inflate builds the card, optionally adds it to a parent,
 * and hands it to bind. bind resolves the seven child ids in order and either returns a holder
 * whose fields never change or throws, naming the first missing id. getRoot returns the card
 * itself for the caller to place in its container.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class BankListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton sendMoney;

  @NonNull
  public final TextView status;

  /**
   * Stores views that bind has already checked to be non-null; the constructor is private, so bind
   * is the only place instances are created.
   */
  private BankListItemBinding(@NonNull CardView rootView, @NonNull TextView accNo,
      @NonNull TextView bank, @NonNull TextView ifsc, @NonNull TextView mobile,
      @NonNull TextView name, @NonNull MaterialButton sendMoney, @NonNull TextView status) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.bank = bank;
    this.ifsc = ifsc;
    this.mobile = mobile;
    this.name = name;
    this.sendMoney = sendMoney;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the card layout params from that parent while
   * leaving the actual attachment to the caller.
   */
  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_list_item, parent, false);
    // addView runs only in this branch, so parent may be null only when the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      // Example: with acc_no through name present but sendMoney absent, five lookups succeed, id
      // stays R.id.sendMoney, and status is never searched.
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

      // The card root is cast directly, so rootView must be a CardView.
      return new BankListItemBinding((CardView) rootView, accNo, bank, ifsc, mobile, name,
          sendMoney, status);
    }
    // Reached only through a break, when id holds the absent view's id; the NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
