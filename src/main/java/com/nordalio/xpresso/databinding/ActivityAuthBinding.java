/*
 * Holds typed references to the ten views of the auth screen layout, whose root is a
 * ConstraintLayout. These are four images, three text views, a nested ConstraintLayout, a progress
 * bar and a ViewPager2. Inflating goes through the three-argument inflate, which hands the new
 * root to bind. bind resolves the ids in declaration order and only then calls the private
 * constructor, so a returned object never holds a null view.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalio.xpresso.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView lgCiImg;

  @NonNull
  public final ImageView lgCiLogo;

  /**
   * A ConstraintLayout found by id inside the root; it is not the root itself, which stays private
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout lgCiParent;

  @NonNull
  public final TextView lgContactInfo;

  @NonNull
  public final TextView lgHeading;

  @NonNull
  public final ProgressBar lgProgress;

  /**
   * No adapter is set here; the binding only stores the reference.
   */
  @NonNull
  public final ViewPager2 lgViewPager;

  @NonNull
  public final ImageView lgXpressoLogo;

  @NonNull
  public final TextView version;

  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView lgCiImg, @NonNull ImageView lgCiLogo,
      @NonNull ConstraintLayout lgCiParent, @NonNull TextView lgContactInfo,
      @NonNull TextView lgHeading, @NonNull ProgressBar lgProgress,
      @NonNull ViewPager2 lgViewPager, @NonNull ImageView lgXpressoLogo,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.bg = bg;
    this.lgCiImg = lgCiImg;
    this.lgCiLogo = lgCiLogo;
    this.lgCiParent = lgCiParent;
    this.lgContactInfo = lgContactInfo;
    this.lgHeading = lgHeading;
    this.lgProgress = lgProgress;
    this.lgViewPager = lgViewPager;
    this.lgXpressoLogo = lgXpressoLogo;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns the layout root, and addView attaches it
    // only when asked. When a parent is given, the root takes layout params from it even if it is
    // not attached.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which checks the root's children and their
   * subtrees but not the root. An id placed on the root itself would therefore be reported
   * missing.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.lg_ci_img;
      ImageView lgCiImg = ViewBindings.findChildViewById(rootView, id);
      if (lgCiImg == null) {
        break missingId;
      }

      id = R.id.lg_ci_logo;
      ImageView lgCiLogo = ViewBindings.findChildViewById(rootView, id);
      if (lgCiLogo == null) {
        break missingId;
      }

      id = R.id.lg_ci_parent;
      ConstraintLayout lgCiParent = ViewBindings.findChildViewById(rootView, id);
      if (lgCiParent == null) {
        break missingId;
      }

      id = R.id.lg_contactInfo;
      TextView lgContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (lgContactInfo == null) {
        break missingId;
      }

      id = R.id.lg_heading;
      TextView lgHeading = ViewBindings.findChildViewById(rootView, id);
      if (lgHeading == null) {
        break missingId;
      }

      id = R.id.lg_progress;
      ProgressBar lgProgress = ViewBindings.findChildViewById(rootView, id);
      if (lgProgress == null) {
        break missingId;
      }

      id = R.id.lg_viewPager;
      ViewPager2 lgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lgViewPager == null) {
        break missingId;
      }

      id = R.id.lg_xpresso_logo;
      ImageView lgXpressoLogo = ViewBindings.findChildViewById(rootView, id);
      if (lgXpressoLogo == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only if all ten ids resolved. The cast throws ClassCastException if bind was
      // handed a root that is not a ConstraintLayout.
      return new ActivityAuthBinding((ConstraintLayout) rootView, bg, lgCiImg, lgCiLogo,
          lgCiParent, lgContactInfo, lgHeading, lgProgress, lgViewPager, lgXpressoLogo, version);
    }
    // Example: a layout without version passes the first nine checks and breaks with id set to
    // R.id.version. The message then ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
