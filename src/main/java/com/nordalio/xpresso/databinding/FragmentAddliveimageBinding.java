/*
 * Holds typed references to the fragment_addliveimage layout: a RelativeLayout root with two
 * ImageViews and four MaterialButtons. inflate builds the view tree and passes its root to bind.
 * bind looks up each of the six views by ID and throws a NullPointerException naming the first one
 * absent. Otherwise it builds the binding with every field non-null.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class FragmentAddliveimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton captureImage;

  @NonNull
  public final MaterialButton reCaptureImage;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ImageView titleImg;

  /**
   * Four parameters are MaterialButton, so bind must keep this order; a swap would compile but
   * attach, say, the cancel button to the submit field.
   */
  private FragmentAddliveimageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImage,
      @NonNull MaterialButton cancel, @NonNull MaterialButton captureImage,
      @NonNull MaterialButton reCaptureImage, @NonNull MaterialButton submit,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.cancel = cancel;
    this.captureImage = captureImage;
    this.reCaptureImage = reCaptureImage;
    this.submit = submit;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddliveimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddliveimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root comes back directly. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_addliveimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddliveimageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Lookups stop at the first missing ID in this order; if addImage and submit were both absent,
    // only addImage would be reported.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.captureImage;
      MaterialButton captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.reCaptureImage;
      MaterialButton reCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (reCaptureImage == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all six lookups, so a root of another type throws
      // ClassCastException here.
      return new FragmentAddliveimageBinding((RelativeLayout) rootView, addImage, cancel,
          captureImage, reCaptureImage, submit, titleImg);
    }
    // For a missing cancel view the message would read Missing required view with ID:
    // com.nordalio.xpresso:id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
