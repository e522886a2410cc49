/*
 * Holds typed references to 16 views of the fragment_drawer layout, whose root must be a
 * LinearLayout. inflate builds the tree and passes it to bind, while bind alone looks up every id
 * and calls the private constructor only when all are found. As a result, every public field is
 * non-null on any instance. The first missing id ends the process with a NullPointerException
 * naming it.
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

public final class FragmentDrawerBinding implements ViewBinding {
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

  /**
   * Typed as the CircleImageView library class, so the layout must declare that exact view class
   * there, or the lookup's cast fails.
   */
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
   * Private and unchecked, so instances can only come from bind after its null checks.
   */
  private FragmentDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerBack,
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
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to be resolved against
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, using the parent only for layout params,
    // then attaches below if asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id set to the id of the failed lookup, so control reaches
    // the error lines instead of the return.
    missingId: {
      // id is updated before each lookup. For example, if drawer_rc is absent, the first seven
      // lookups pass, the eighth breaks, and the message names drawer_rc.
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
      // Found like the others, but it gets no adapter here; the caller must set one.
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

      // rootView must be a LinearLayout, or the cast throws. The arguments follow the
      // constructor's parameter order exactly, and same-typed views could be swapped without any
      // compiler error.
      return new FragmentDrawerBinding((LinearLayout) rootView, drawerBack, drawerHeader,
          drawerHeaderParent, drawerIvPartner, drawerLl, drawerLl2, drawerOptionsParent, drawerRc,
          drawerTvName, drawerTvPartner, drawerTvProfile, drawerUserImage, drawerWallet,
          helpdeskConnect, settings, viewProfile);
    }
    // Turns the failed numeric id into its readable resource name, such as
    // com.nordalio.xpresso:id/drawer_rc, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
