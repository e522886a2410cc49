/*
 * Binds the fragment_v9_receipt layout, holding its RelativeLayout root, three ImageViews and a
 * RecyclerView. Inflation produces the view tree and passes it to bind. bind checks the four ids
 * in declaration order and throws on the first one it cannot find, so callers never receive a
 * partly filled binding.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentV9ReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final ImageView titleImg;

  /**
   * Private constructor that only stores references. The null checks have all happened in bind
   * before it runs.
   */
  private FragmentV9ReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare, @NonNull RecyclerView rc,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.rc = rc;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV9ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached and without a parent, so root-level layout_ attributes are
    // not applied until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV9ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false because an attaching inflate returns the parent, not the new root.
    // The manual addView below gives the same attachment while bind still receives the inflated
    // root.
    View root = inflater.inflate(R.layout.fragment_v9_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV9ReceiptBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.button_print;
      // If the view under this id is not an ImageView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // bind casts without checking, so a root of another class fails here with
      // ClassCastException.
      return new FragmentV9ReceiptBinding((RelativeLayout) rootView, buttonPrint, buttonShare, rc,
          titleImg);
    }
    // Only the first missing id reaches this message. If both button_share and title_img are
    // absent, the text names button_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
