/*
 * Wraps one inflated bene_list_item layout in typed references to its ten child views, so callers
 * reach the text fields and the delete and sendMoney buttons without repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind. Bind resolves each required
 * child by id and fails on the first one absent. Callers that already hold an inflated view, such
 * as a recycled item, can call bind directly. The object only keeps references, so it stays valid
 * for as long as the view tree it was bound to.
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

public final class BeneListItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. Bind casts the passed view to CardView, so
   * the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final TextView bank;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton sendMoney;

  @NonNull
  public final TextView unverified;

  @NonNull
  public final LinearLayout verification;

  @NonNull
  public final TextView verified;

  private BeneListItemBinding(@NonNull CardView rootView, @NonNull TextView accNo,
      @NonNull TextView bank, @NonNull MaterialButton delete, @NonNull TextView ifsc,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull MaterialButton sendMoney,
      @NonNull TextView unverified, @NonNull LinearLayout verification, @NonNull TextView verified) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.bank = bank;
    this.delete = delete;
    this.ifsc = ifsc;
    this.mobile = mobile;
    this.name = name;
    this.sendMoney = sendMoney;
    this.unverified = unverified;
    this.verification = verification;
    this.verified = verified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied, so this suits roots that
    // are attached later or used standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than parent, while parent
    // still supplies layout params. Attaching by hand below means bind always receives the item
    // root.
    View root = inflater.inflate(R.layout.bene_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the first is reported,
      // acc_no before bank and so on.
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

      id = R.id.sendMoney;
      MaterialButton sendMoney = ViewBindings.findChildViewById(rootView, id);
      if (sendMoney == null) {
        break missingId;
      }

      id = R.id.unverified;
      TextView unverified = ViewBindings.findChildViewById(rootView, id);
      if (unverified == null) {
        break missingId;
      }

      id = R.id.verification;
      LinearLayout verification = ViewBindings.findChildViewById(rootView, id);
      if (verification == null) {
        break missingId;
      }

      id = R.id.verified;
      TextView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a CardView.
      return new BeneListItemBinding((CardView) rootView, accNo, bank, delete, ifsc, mobile, name,
          sendMoney, unverified, verification, verified);
    }
    // id still holds the failed lookup's value. For example, a missing bank view yields a resource
    // name ending in id/bank, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
