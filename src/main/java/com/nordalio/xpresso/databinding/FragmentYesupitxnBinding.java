/*
 * Maps the fragment_yesupitxn layout onto typed fields: two ImageViews, a TextInputLayout, two
 * Buttons and three TextInputEditTexts under a RelativeLayout root. inflate always inflates
 * detached, optionally adds the root to the given parent, then hands it to bind. bind resolves the
 * eight ids in declaration order and stops at the first missing one, throwing a
 * NullPointerException that names it. Because the constructor is private and only bind calls it,
 * every field of a returned instance is a live, non-null view from the same tree.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

public final class FragmentYesupitxnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final ImageView upiyesqrholder;

  @NonNull
  public final TextInputLayout vpaContainer;

  @NonNull
  public final Button yesupitxnActionBtn;

  @NonNull
  public final TextInputEditText yesupitxnAmountInput;

  @NonNull
  public final Button yesupitxnDoneBtn;

  @NonNull
  public final TextInputEditText yesupitxnMobilenoInput;

  @NonNull
  public final TextInputEditText yesupitxnVpaInput;

  private FragmentYesupitxnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleImg,
      @NonNull ImageView upiyesqrholder, @NonNull TextInputLayout vpaContainer,
      @NonNull Button yesupitxnActionBtn, @NonNull TextInputEditText yesupitxnAmountInput,
      @NonNull Button yesupitxnDoneBtn, @NonNull TextInputEditText yesupitxnMobilenoInput,
      @NonNull TextInputEditText yesupitxnVpaInput) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.upiyesqrholder = upiyesqrholder;
    this.vpaContainer = vpaContainer;
    this.yesupitxnActionBtn = yesupitxnActionBtn;
    this.yesupitxnAmountInput = yesupitxnAmountInput;
    this.yesupitxnDoneBtn = yesupitxnDoneBtn;
    this.yesupitxnMobilenoInput = yesupitxnMobilenoInput;
    this.yesupitxnVpaInput = yesupitxnVpaInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYesupitxnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesupitxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned root is always the
    // layout's own root and never the parent. This keeps the RelativeLayout cast in bind valid.
    View root = inflater.inflate(R.layout.fragment_yesupitxn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYesupitxnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so when a null check breaks out, id identifies the view
    // that was missing. If none is missing, the return inside the block is reached and the code
    // after it never runs.
    missingId: {
      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.upiyesqrholder;
      ImageView upiyesqrholder = ViewBindings.findChildViewById(rootView, id);
      if (upiyesqrholder == null) {
        break missingId;
      }

      // The id is vpaContainer in camelCase, unlike the snake_case ids around it, so the layout
      // must declare it with exactly that spelling.
      id = R.id.vpaContainer;
      TextInputLayout vpaContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpaContainer == null) {
        break missingId;
      }

      id = R.id.yesupitxn_action_btn;
      Button yesupitxnActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesupitxnActionBtn == null) {
        break missingId;
      }

      id = R.id.yesupitxn_amount_input;
      // Assigning to TextInputEditText casts the found view. If the layout used a plain EditText
      // under this id, this line throws ClassCastException.
      TextInputEditText yesupitxnAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (yesupitxnAmountInput == null) {
        break missingId;
      }

      id = R.id.yesupitxn_done_btn;
      Button yesupitxnDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesupitxnDoneBtn == null) {
        break missingId;
      }

      id = R.id.yesupitxn_mobileno_input;
      TextInputEditText yesupitxnMobilenoInput = ViewBindings.findChildViewById(rootView, id);
      if (yesupitxnMobilenoInput == null) {
        break missingId;
      }

      id = R.id.yesupitxn_vpa_input;
      TextInputEditText yesupitxnVpaInput = ViewBindings.findChildViewById(rootView, id);
      if (yesupitxnVpaInput == null) {
        break missingId;
      }

      // All eight views are passed in field order. A reordered argument list would still compile
      // where types repeat, for example swapping the two Buttons or any of the three
      // TextInputEditTexts.
      return new FragmentYesupitxnBinding((RelativeLayout) rootView, titleImg, upiyesqrholder,
          vpaContainer, yesupitxnActionBtn, yesupitxnAmountInput, yesupitxnDoneBtn,
          yesupitxnMobilenoInput, yesupitxnVpaInput);
    }
    // For example, if upiyesqrholder is absent, titleImg is found, then id is set to
    // R.id.upiyesqrholder and the break lands here, so the message names upiyesqrholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
