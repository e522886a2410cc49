/*
 * Binds the views of one account list item, a layout whose root is a CardView holding nine text
 * views and two buttons, to typed final fields. Either inflate overload loads the layout and
 * passes its root to bind. bind looks up each child id in a fixed order. It either builds the
 * object through the private constructor or throws, naming the first id it could not find, so a
 * returned binding holds no null view.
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

public final class AccountDetaileListitemBinding implements ViewBinding {
  /**
   * Root of the item view, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accName;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView rejectedReason;

  @NonNull
  public final MaterialButton sendMoney;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialButton update;

  @NonNull
  public final TextView updatedDate;

  /**
   * Private, so bind is the only way to create a binding, and every argument has passed a null
   * check there first.
   */
  private AccountDetaileListitemBinding(@NonNull CardView rootView, @NonNull TextView accName,
      @NonNull TextView accNo, @NonNull TextView bank, @NonNull TextView createdDate,
      @NonNull TextView ifscCode, @NonNull TextView mobile, @NonNull TextView rejectedReason,
      @NonNull MaterialButton sendMoney, @NonNull TextView status, @NonNull MaterialButton update,
      @NonNull TextView updatedDate) {
    this.rootView = rootView;
    this.accName = accName;
    this.accNo = accNo;
    this.bank = bank;
    this.createdDate = createdDate;
    this.ifscCode = ifscCode;
    this.mobile = mobile;
    this.rejectedReason = rejectedReason;
    this.sendMoney = sendMoney;
    this.status = status;
    this.update = update;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetaileListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetaileListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item root itself; parent only supplies
    // layout params. Attaching happens separately below, and passing true with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_detaile_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView and their subtrees, not rootView itself. The
   * result is cast to the declared type on assignment, so a view of another class under a listed
   * id throws ClassCastException.
   */
  @NonNull
  public static AccountDetaileListitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.accName;
      TextView accName = ViewBindings.findChildViewById(rootView, id);
      if (accName == null) {
        break missingId;
      }

      // Example: if accName is found but acc_no is not, id still holds R.id.acc_no at the break,
      // so the message names acc_no and the later lookups never run.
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

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.rejectedReason;
      TextView rejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectedReason == null) {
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

      id = R.id.update;
      MaterialButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updatedDate;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new AccountDetaileListitemBinding((CardView) rootView, accName, accNo, bank,
          createdDate, ifscCode, mobile, rejectedReason, sendMoney, status, update, updatedDate);
    }
    // getResourceName gives the full package:type/entry name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
