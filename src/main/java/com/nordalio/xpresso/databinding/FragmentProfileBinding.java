/*
 * Binds the profile layout to typed view references. The inflate methods inflate
 * R.layout.fragment_profile and pass the result to bind, which can also be called on a tree that
 * is already inflated. bind finds sixteen required children of mixed types (buttons, text views,
 * layouts and an image view) and hands them with the LinearLayout root to the private constructor.
 * The result holds only these final references, and bind throws before constructing if any child
 * is missing, so no field is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeMobile;

  @NonNull
  public final TextView csfName;

  @NonNull
  public final TextView cspId;

  @NonNull
  public final TextView cspName;

  @NonNull
  public final LinearLayout drawerLl;

  @NonNull
  public final LinearLayout drawerLl2;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView heading;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final TextView memberSince;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView partnerType;

  @NonNull
  public final ImageView partnerTypeIcon;

  @NonNull
  public final TextView state;

  @NonNull
  public final MaterialButton twoFactorAuth;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private; bind is the only caller and checks each view for null first. Field names are
   * camel-cased from the ids, so drawer_ll2 becomes drawerLl2 and partner_type_icon becomes
   * partnerTypeIcon.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton changeMobile, @NonNull TextView csfName, @NonNull TextView cspId,
      @NonNull TextView cspName, @NonNull LinearLayout drawerLl,
      @NonNull LinearLayout drawerLl2, @NonNull TextView email, @NonNull TextView heading,
      @NonNull MaterialButton logout, @NonNull TextView memberSince, @NonNull TextView mob,
      @NonNull TextView partnerType, @NonNull ImageView partnerTypeIcon, @NonNull TextView state,
      @NonNull MaterialButton twoFactorAuth, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.changeMobile = changeMobile;
    this.csfName = csfName;
    this.cspId = cspId;
    this.cspName = cspName;
    this.drawerLl = drawerLl;
    this.drawerLl2 = drawerLl2;
    this.email = email;
    this.heading = heading;
    this.logout = logout;
    this.memberSince = memberSince;
    this.mob = mob;
    this.partnerType = partnerType;
    this.partnerTypeIcon = partnerTypeIcon;
    this.state = state;
    this.twoFactorAuth = twoFactorAuth;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to apply to.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the layout root that
    // bind needs, so attaching is done separately below; passing parent still gives the root
    // layout params built from it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The result of each lookup is cast to its declared type, so a view that has the right id but
    // a different class, such as a plain Button for changeMobile, throws ClassCastException rather
    // than breaking out. For example, if twoFactorAuth is absent, the first fourteen lookups
    // succeed, id holds R.id.twoFactorAuth, and walletBalance is never searched.
    missingId: {
      id = R.id.changeMobile;
      MaterialButton changeMobile = ViewBindings.findChildViewById(rootView, id);
      if (changeMobile == null) {
        break missingId;
      }

      id = R.id.csfName;
      TextView csfName = ViewBindings.findChildViewById(rootView, id);
      if (csfName == null) {
        break missingId;
      }

      id = R.id.cspId;
      TextView cspId = ViewBindings.findChildViewById(rootView, id);
      if (cspId == null) {
        break missingId;
      }

      id = R.id.cspName;
      TextView cspName = ViewBindings.findChildViewById(rootView, id);
      if (cspName == null) {
        break missingId;
      }

      id = R.id.drawer_ll;
      LinearLayout drawerLl = ViewBindings.findChildViewById(rootView, id);
      if (drawerLl == null) {
        break missingId;
      }

      id = R.id.drawer_ll2;
      LinearLayout drawerLl2 = ViewBindings.findChildViewById(rootView, id);
      if (drawerLl2 == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.memberSince;
      TextView memberSince = ViewBindings.findChildViewById(rootView, id);
      if (memberSince == null) {
        break missingId;
      }

      id = R.id.mob;
      TextView mob = ViewBindings.findChildViewById(rootView, id);
      if (mob == null) {
        break missingId;
      }

      id = R.id.partnerType;
      TextView partnerType = ViewBindings.findChildViewById(rootView, id);
      if (partnerType == null) {
        break missingId;
      }

      id = R.id.partner_type_icon;
      ImageView partnerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerTypeIcon == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.twoFactorAuth;
      MaterialButton twoFactorAuth = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorAuth == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentProfileBinding((LinearLayout) rootView, changeMobile, csfName, cspId,
          cspName, drawerLl, drawerLl2, email, heading, logout, memberSince, mob, partnerType,
          partnerTypeIcon, state, twoFactorAuth, walletBalance);
    }
    // The message carries the full resource name, package:type/entry, of the first absent view,
    // e.g. <package>:id/twoFactorAuth.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with only some of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
