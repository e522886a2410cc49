/*
 * Maps the fragment_v7_receipt layout onto typed fields: three image views and a RecyclerView
 * under a RelativeLayout root. inflate builds the view tree and always delegates to bind, which
 * finds the four required children by ID. bind returns a binding only when every lookup succeeded;
 * otherwise it throws, naming the first missing ID.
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

public final class FragmentV7ReceiptBinding implements ViewBinding {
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

  private FragmentV7ReceiptBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentV7ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree; the caller must add the result to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV7ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v7_receipt, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV7ReceiptBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return below and goes straight to the exception,
    // carrying the current id.
    missingId: {
      id = R.id.button_print;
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

      return new FragmentV7ReceiptBinding((RelativeLayout) rootView, buttonPrint, buttonShare, rc,
          titleImg);
    }
    // For example, a layout without title_img passes the first three lookups and breaks on the
    // fourth, and the message then names title_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
