/*
 * Binds the fragment_liveimagedata layout's views, which include two ImageViews, two
 * MaterialButtons, several value TextViews and a nested RelativeLayout, to final fields under a
 * RelativeLayout root. inflate produces the tree and calls bind; bind resolves each id in order
 * and builds the object only if all are found, otherwise throwing with the name of the first
 * missing id.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class FragmentLiveimagedataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton captureImage;

  @NonNull
  public final TextView dateVal;

  @NonNull
  public final TextView entryMode;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final TextView liveScoreVal;

  @NonNull
  public final MaterialButton reCaptureImage;

  /**
   * A RelativeLayout found under the root, distinct from rootView even though both share the same
   * class.
   */
  @NonNull
  public final RelativeLayout rlLiveScore;

  @NonNull
  public final TextView statusVal;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView userCodeVal;

  /**
   * Called only from bind, after every lookup returned non-null; it just stores each reference.
   */
  private FragmentLiveimagedataBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton captureImage, @NonNull TextView dateVal, @NonNull TextView entryMode,
      @NonNull ImageView liveImage, @NonNull TextView liveScoreVal,
      @NonNull MaterialButton reCaptureImage, @NonNull RelativeLayout rlLiveScore,
      @NonNull TextView statusVal, @NonNull ImageView titleImg, @NonNull TextView userCodeVal) {
    this.rootView = rootView;
    this.captureImage = captureImage;
    this.dateVal = dateVal;
    this.entryMode = entryMode;
    this.liveImage = liveImage;
    this.liveScoreVal = liveScoreVal;
    this.reCaptureImage = reCaptureImage;
    this.rlLiveScore = rlLiveScore;
    this.statusVal = statusVal;
    this.titleImg = titleImg;
    this.userCodeVal = userCodeVal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveimagedataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no LayoutParams from a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveimagedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root view; attaching,
    // if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_liveimagedata, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveimagedataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any failed lookup jumps past the return below to the error path, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.captureImage;
      MaterialButton captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.dateVal;
      TextView dateVal = ViewBindings.findChildViewById(rootView, id);
      if (dateVal == null) {
        break missingId;
      }

      id = R.id.entryMode;
      TextView entryMode = ViewBindings.findChildViewById(rootView, id);
      if (entryMode == null) {
        break missingId;
      }

      id = R.id.liveImage;
      ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.liveScoreVal;
      TextView liveScoreVal = ViewBindings.findChildViewById(rootView, id);
      if (liveScoreVal == null) {
        break missingId;
      }

      id = R.id.reCaptureImage;
      MaterialButton reCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (reCaptureImage == null) {
        break missingId;
      }

      // Ids here mix styles; the field rlLiveScore comes from rl_liveScore and titleImg from
      // title_img, so search the layout by the id spelling.
      id = R.id.rl_liveScore;
      RelativeLayout rlLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveScore == null) {
        break missingId;
      }

      id = R.id.statusVal;
      TextView statusVal = ViewBindings.findChildViewById(rootView, id);
      if (statusVal == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.userCodeVal;
      TextView userCodeVal = ViewBindings.findChildViewById(rootView, id);
      if (userCodeVal == null) {
        break missingId;
      }

      // This cast needs the layout root to be a RelativeLayout and runs only after all lookups
      // succeed.
      return new FragmentLiveimagedataBinding((RelativeLayout) rootView, captureImage, dateVal,
          entryMode, liveImage, liveScoreVal, reCaptureImage, rlLiveScore, statusVal, titleImg,
          userCodeVal);
    }
    // For example, if captureImage is found but dateVal is not, id holds dateVal's id and
    // getResourceName renders it as text ending in id/dateVal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
