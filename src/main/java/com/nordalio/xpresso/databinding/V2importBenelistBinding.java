/*
 * Binds one card of an importable beneficiary list, exposing typed references to its detail text
 * views, its status image and its import button. The inflate overloads create the card and pass it
 * to bind. bind looks up each view in a fixed order and returns a complete binding, or throws,
 * naming the first id it cannot find. All references come from one card view.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Instances come only from bind; the seven public views are non-null and belong to a single card.
 */
public final class V2importBenelistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView beneflistAc;

  @NonNull
  public final TextView beneflistBank;

  @NonNull
  public final TextView beneflistIfsc;

  @NonNull
  public final Button beneflistImportBtn;

  @NonNull
  public final TextView beneflistMob;

  @NonNull
  public final TextView beneflistName;

  @NonNull
  public final ImageView beneflistStatusIndicator;

  private V2importBenelistBinding(@NonNull CardView rootView, @NonNull TextView beneflistAc,
      @NonNull TextView beneflistBank, @NonNull TextView beneflistIfsc,
      @NonNull Button beneflistImportBtn, @NonNull TextView beneflistMob,
      @NonNull TextView beneflistName, @NonNull ImageView beneflistStatusIndicator) {
    this.rootView = rootView;
    this.beneflistAc = beneflistAc;
    this.beneflistBank = beneflistBank;
    this.beneflistIfsc = beneflistIfsc;
    this.beneflistImportBtn = beneflistImportBtn;
    this.beneflistMob = beneflistMob;
    this.beneflistName = beneflistName;
    this.beneflistStatusIndicator = beneflistStatusIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2importBenelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2importBenelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the card itself comes back for bind; the parent, when given,
    // supplies only LayoutParams.
    View root = inflater.inflate(R.layout.v2import_benelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2importBenelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With, say, only beneflist_mob missing, the first four lookups succeed, the fifth breaks out,
    // and id is left at beneflist_mob for the message.
    missingId: {
      id = R.id.beneflist_ac;
      TextView beneflistAc = ViewBindings.findChildViewById(rootView, id);
      if (beneflistAc == null) {
        break missingId;
      }

      id = R.id.beneflist_bank;
      TextView beneflistBank = ViewBindings.findChildViewById(rootView, id);
      if (beneflistBank == null) {
        break missingId;
      }

      id = R.id.beneflist_ifsc;
      TextView beneflistIfsc = ViewBindings.findChildViewById(rootView, id);
      if (beneflistIfsc == null) {
        break missingId;
      }

      id = R.id.beneflist_import_btn;
      // Declared as Button, so any Button subclass under this id binds; a view that is not a
      // Button fails with ClassCastException rather than the missing-id error.
      Button beneflistImportBtn = ViewBindings.findChildViewById(rootView, id);
      if (beneflistImportBtn == null) {
        break missingId;
      }

      id = R.id.beneflist_mob;
      TextView beneflistMob = ViewBindings.findChildViewById(rootView, id);
      if (beneflistMob == null) {
        break missingId;
      }

      id = R.id.beneflist_name;
      TextView beneflistName = ViewBindings.findChildViewById(rootView, id);
      if (beneflistName == null) {
        break missingId;
      }

      id = R.id.beneflist_status_indicator;
      ImageView beneflistStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beneflistStatusIndicator == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven children are found.
      return new V2importBenelistBinding((CardView) rootView, beneflistAc, beneflistBank,
          beneflistIfsc, beneflistImportBtn, beneflistMob, beneflistName,
          beneflistStatusIndicator);
    }
    // Converts the id into a name such as "com.nordalio.xpresso:id/beneflist_mob" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // Any inflate caller also receives this exception, since inflate returns bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
