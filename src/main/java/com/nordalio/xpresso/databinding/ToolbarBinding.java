/*
 * Binds a toolbar layout whose ConstraintLayout root holds nine required views: two TextViews, six
 * ImageViews and a LinearLayout. The inflate methods create the layout unattached, add it to a
 * parent only on request, and pass the result to bind. bind resolves each id in field order, and a
 * missing view stops binding with a NullPointerException naming its resource. A constructed
 * ToolbarBinding therefore has every field set.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView languageChng;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView partnerTypeIcon;

  @NonNull
  public final ImageView refreshLimit;

  @NonNull
  public final ImageView wallet;

  /**
   * Typed as LinearLayout, so a view of another type under this id makes bind fail with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout walletParent;

  /**
   * Private; bind is the sole caller and passes only views already checked for null.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull ImageView divider, @NonNull TextView header, @NonNull ImageView languageChng,
      @NonNull ImageView menu, @NonNull ImageView partnerTypeIcon, @NonNull ImageView refreshLimit,
      @NonNull ImageView wallet, @NonNull LinearLayout walletParent) {
    this.rootView = rootView;
    this.balance = balance;
    this.divider = divider;
    this.header = header;
    this.languageChng = languageChng;
    this.menu = menu;
    this.partnerTypeIcon = partnerTypeIcon;
    this.refreshLimit = refreshLimit;
    this.wallet = wallet;
    this.walletParent = walletParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the toolbar is created with no parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the toolbar's own ConstraintLayout even when a parent is
    // given, which the cast in bind requires.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the exact view that was
    // not found.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.language_chng;
      ImageView languageChng = ViewBindings.findChildViewById(rootView, id);
      if (languageChng == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.partner_type_icon;
      ImageView partnerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerTypeIcon == null) {
        break missingId;
      }

      id = R.id.refreshLimit;
      ImageView refreshLimit = ViewBindings.findChildViewById(rootView, id);
      if (refreshLimit == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.walletParent;
      LinearLayout walletParent = ViewBindings.findChildViewById(rootView, id);
      if (walletParent == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ToolbarBinding((ConstraintLayout) rootView, balance, divider, header, languageChng,
          menu, partnerTypeIcon, refreshLimit, wallet, walletParent);
    }
    // Reached only through a break. For example, if R.id.menu is missing, balance through
    // languageChng were found, id equals R.id.menu, and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
