/*
 * Binds the list row layout R.layout.v7bene_list_item to typed fields. It has a CardView root with
 * seven TextViews, two MaterialButtons and one LinearLayout. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each child by ID and only then calls the private
 * constructor, so every instance has all views present.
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

public final class V7beneListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final TextView bank;

  /**
   * Looked up as a MaterialButton, like sendMoney. A view of another class under this ID makes
   * bind throw ClassCastException.
   */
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

  /**
   * The only LinearLayout child. bind casts it to that type, so the layout must use LinearLayout
   * or a subclass for this ID.
   */
  @NonNull
  public final LinearLayout verification;

  @NonNull
  public final TextView verified;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private V7beneListItemBinding(@NonNull CardView rootView, @NonNull TextView accNo,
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
  public static V7beneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V7beneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back. The parent, when given, supplies the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.v7bene_list_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V7beneListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out so its ID is reported.
    int id;
    // Falling out of this labeled block means the last lookup failed, and id names it. If both
    // delete and name are absent, delete is reported since it is checked earlier.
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

      // The root must be a CardView, or this cast throws ClassCastException after all children
      // were found.
      return new V7beneListItemBinding((CardView) rootView, accNo, bank, delete, ifsc, mobile, name,
          sendMoney, unverified, verification, verified);
    }
    // Turns the int ID into a name such as com.nordalio.xpresso:id/delete for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
