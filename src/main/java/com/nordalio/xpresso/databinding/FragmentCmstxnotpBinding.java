/*
 * Binds the fragment_cmstxnotp layout to typed view fields. Either inflate overload reads the
 * layout and passes its root to bind, which finds three ImageViews, two Buttons and an OtpTextView
 * by id and hands them to the private constructor. Callers then reach each child through the
 * public final fields and the root through getRoot. If any of the six ids is absent, bind throws
 * and no binding is returned.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentCmstxnotpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final Button cmstxnotpActionBtn;

  @NonNull
  public final OtpTextView cmstxnotpInput;

  @NonNull
  public final Button cmstxnotpResendbtn;

  @NonNull
  public final ImageView titleImg;

  /**
   * Reached only from bind after all six lookups succeed, so none of the final fields is null.
   */
  private FragmentCmstxnotpBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPrint,
      @NonNull ImageView buttonShare, @NonNull Button cmstxnotpActionBtn,
      @NonNull OtpTextView cmstxnotpInput, @NonNull Button cmstxnotpResendbtn,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.cmstxnotpActionBtn = cmstxnotpActionBtn;
    this.cmstxnotpInput = cmstxnotpInput;
    this.cmstxnotpResendbtn = cmstxnotpResendbtn;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmstxnotpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root takes no layout parameters from a
    // container; the caller adds getRoot() to its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmstxnotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters of its type. Attaching
    // happens on the next lines, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cmstxnotp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmstxnotpBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, with id still holding
    // the id that failed. If button_print is found but button_share is not, the exception names
    // button_share and the later four lookups never run.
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

      id = R.id.cmstxnotp_action_btn;
      Button cmstxnotpActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnotpActionBtn == null) {
        break missingId;
      }

      id = R.id.cmstxnotp_input;
      OtpTextView cmstxnotpInput = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnotpInput == null) {
        break missingId;
      }

      id = R.id.cmstxnotp_resendbtn;
      Button cmstxnotpResendbtn = ViewBindings.findChildViewById(rootView, id);
      if (cmstxnotpResendbtn == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentCmstxnotpBinding((LinearLayout) rootView, buttonPrint, buttonShare,
          cmstxnotpActionBtn, cmstxnotpInput, cmstxnotpResendbtn, titleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
