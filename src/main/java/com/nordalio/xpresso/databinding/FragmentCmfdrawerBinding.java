/*
 * Gathers the views of the fragment_cmfdrawer layout into one object. The layout is a LinearLayout
 * that contains header layouts, a card, an ExpandableListView, a circular user image, text views,
 * image views and two MaterialButtons. As in the other view holders, inflate creates the tree and
 * then calls bind. bind walks all sixteen required ids in a fixed order, and the private
 * constructor runs only after every one of them has been found. Afterwards callers read views from
 * the public final fields and place getRoot in a host. Filling the list, the images and the text
 * is left to the code that holds the binding.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Provide direct access to all the views for a single view.
 */
public final class FragmentCmfdrawerBinding implements ViewBinding {
  /**
   * Stored as the LinearLayout produced by the cast in bind and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerBack;

  @NonNull
  public final RelativeLayout drawerHeader;

  @NonNull
  public final RelativeLayout drawerHeaderParent;

  @NonNull
  public final ImageView drawerIvPartner;

  @NonNull
  public final LinearLayout drawerLl;

  @NonNull
  public final LinearLayout drawerLl2;

  @NonNull
  public final CardView drawerOptionsParent;

  @NonNull
  public final ExpandableListView drawerRc;

  @NonNull
  public final TextView drawerTvName;

  @NonNull
  public final TextView drawerTvPartner;

  @NonNull
  public final TextView drawerTvProfile;

  @NonNull
  public final CircleImageView drawerUserImage;

  @NonNull
  public final TextView drawerWallet;

  @NonNull
  public final MaterialButton helpdeskConnect;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final MaterialButton viewProfile;

  /**
   * Private, taking the root plus sixteen views in the same order bind looks them up; it performs
   * no checks of its own.
   */
  private FragmentCmfdrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerBack,
      @NonNull RelativeLayout drawerHeader, @NonNull RelativeLayout drawerHeaderParent,
      @NonNull ImageView drawerIvPartner, @NonNull LinearLayout drawerLl,
      @NonNull LinearLayout drawerLl2, @NonNull CardView drawerOptionsParent,
      @NonNull ExpandableListView drawerRc, @NonNull TextView drawerTvName,
      @NonNull TextView drawerTvPartner, @NonNull TextView drawerTvProfile,
      @NonNull CircleImageView drawerUserImage, @NonNull TextView drawerWallet,
      @NonNull MaterialButton helpdeskConnect, @NonNull ImageView settings,
      @NonNull MaterialButton viewProfile) {
    this.rootView = rootView;
    this.drawerBack = drawerBack;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderParent = drawerHeaderParent;
    this.drawerIvPartner = drawerIvPartner;
    this.drawerLl = drawerLl;
    this.drawerLl2 = drawerLl2;
    this.drawerOptionsParent = drawerOptionsParent;
    this.drawerRc = drawerRc;
    this.drawerTvName = drawerTvName;
    this.drawerTvPartner = drawerTvPartner;
    this.drawerTvProfile = drawerTvProfile;
    this.drawerUserImage = drawerUserImage;
    this.drawerWallet = drawerWallet;
    this.helpdeskConnect = helpdeskConnect;
    this.settings = settings;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmfdrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and false: the root comes back
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmfdrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but false keeps the parent's layout params while deferring
    // the attach to the step below.
    View root = inflater.inflate(R.layout.fragment_cmfdrawer, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmfdrawerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Every lookup searches below rootView, so views inside drawer_header_parent or
    // drawer_options_parent are found directly whatever their nesting. The search goes from
    // drawer_back to viewProfile, and the first id not found ends it, so only that one is reported
    // even when several are missing.
    missingId: {
      id = R.id.drawer_back;
      ImageView drawerBack = ViewBindings.findChildViewById(rootView, id);
      if (drawerBack == null) {
        break missingId;
      }

      id = R.id.drawer_header;
      RelativeLayout drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      id = R.id.drawer_header_parent;
      RelativeLayout drawerHeaderParent = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderParent == null) {
        break missingId;
      }

      id = R.id.drawer_iv_partner;
      ImageView drawerIvPartner = ViewBindings.findChildViewById(rootView, id);
      if (drawerIvPartner == null) {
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

      id = R.id.drawer_options_parent;
      CardView drawerOptionsParent = ViewBindings.findChildViewById(rootView, id);
      if (drawerOptionsParent == null) {
        break missingId;
      }

      id = R.id.drawer_rc;
      ExpandableListView drawerRc = ViewBindings.findChildViewById(rootView, id);
      if (drawerRc == null) {
        break missingId;
      }

      id = R.id.drawer_tv_name;
      TextView drawerTvName = ViewBindings.findChildViewById(rootView, id);
      if (drawerTvName == null) {
        break missingId;
      }

      id = R.id.drawer_tv_partner;
      TextView drawerTvPartner = ViewBindings.findChildViewById(rootView, id);
      if (drawerTvPartner == null) {
        break missingId;
      }

      id = R.id.drawer_tv_profile;
      TextView drawerTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (drawerTvProfile == null) {
        break missingId;
      }

      id = R.id.drawer_userImage;
      CircleImageView drawerUserImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserImage == null) {
        break missingId;
      }

      id = R.id.drawer_wallet;
      TextView drawerWallet = ViewBindings.findChildViewById(rootView, id);
      if (drawerWallet == null) {
        break missingId;
      }

      id = R.id.helpdeskConnect;
      MaterialButton helpdeskConnect = ViewBindings.findChildViewById(rootView, id);
      if (helpdeskConnect == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      MaterialButton viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // All sixteen views were found. The cast throws ClassCastException if the top element of
      // fragment_cmfdrawer is not a LinearLayout.
      return new FragmentCmfdrawerBinding((LinearLayout) rootView, drawerBack, drawerHeader,
          drawerHeaderParent, drawerIvPartner, drawerLl, drawerLl2, drawerOptionsParent, drawerRc,
          drawerTvName, drawerTvPartner, drawerTvProfile, drawerUserImage, drawerWallet,
          helpdeskConnect, settings, viewProfile);
    }
    // For example, a missing viewProfile gives "Missing required view with ID:
    // com.nordalio.xpresso:id/viewProfile". The exception type is NullPointerException even though
    // no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field non-null for as
    // long as the binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
