/*
 * Wraps the inflated reply-box form, whose root is a LinearLayout, in an object whose final fields
 * hold thirteen required child views, including three spinners, two text inputs and a button.
 * inflate builds the tree from the fragment_reply_box layout and hands it to bind. bind finds each
 * child by id in a fixed order and only then calls the private constructor. The first id that
 * finds nothing ends the lookups and is reported by resource name in a NullPointerException, so
 * any binding returned has every field set.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

public final class FragmentReplyBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so that view must be the
   * layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner assignTo;

  @NonNull
  public final LinearLayout assignToP;

  @NonNull
  public final TextView assignToTxt;

  @NonNull
  public final AppCompatSpinner assignUserType;

  @NonNull
  public final LinearLayout assignUserTypeP;

  @NonNull
  public final TextView assignUserTypeTxt;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final AppCompatSpinner status;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputEditText tat;

  @NonNull
  public final TextInputLayout tatP;

  @NonNull
  public final TextView topMode;

  /**
   * Reached only from bind, once all thirteen lookups have returned non-null views. The argument
   * order in that call must line up with these parameters.
   */
  private FragmentReplyBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner assignTo, @NonNull LinearLayout assignToP,
      @NonNull TextView assignToTxt, @NonNull AppCompatSpinner assignUserType,
      @NonNull LinearLayout assignUserTypeP, @NonNull TextView assignUserTypeTxt,
      @NonNull TextInputEditText description, @NonNull TextView heading,
      @NonNull AppCompatSpinner status, @NonNull MaterialButton submit,
      @NonNull TextInputEditText tat, @NonNull TextInputLayout tatP, @NonNull TextView topMode) {
    this.rootView = rootView;
    this.assignTo = assignTo;
    this.assignToP = assignToP;
    this.assignToTxt = assignToTxt;
    this.assignUserType = assignUserType;
    this.assignUserTypeP = assignUserTypeP;
    this.assignUserTypeTxt = assignUserTypeTxt;
    this.description = description;
    this.heading = heading;
    this.status = status;
    this.submit = submit;
    this.tat = tat;
    this.tatP = tatP;
    this.topMode = topMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout attributes have no container to resolve against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, which bind
    // needs. When a parent is given, it only supplies layout params until the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_reply_box, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the rest, so only the first missing id in
    // this order is reported. For example, if description and submit are both absent, id is
    // R.id.description when the block exits.
    missingId: {
      id = R.id.assignTo;
      // The lookup searches only the children of rootView and does not check the view's type, so
      // an id on a view of another type raises a ClassCastException at this assignment instead of
      // the missing-view error.
      AppCompatSpinner assignTo = ViewBindings.findChildViewById(rootView, id);
      if (assignTo == null) {
        break missingId;
      }

      id = R.id.assignToP;
      LinearLayout assignToP = ViewBindings.findChildViewById(rootView, id);
      if (assignToP == null) {
        break missingId;
      }

      id = R.id.assignToTxt;
      TextView assignToTxt = ViewBindings.findChildViewById(rootView, id);
      if (assignToTxt == null) {
        break missingId;
      }

      id = R.id.assignUserType;
      AppCompatSpinner assignUserType = ViewBindings.findChildViewById(rootView, id);
      if (assignUserType == null) {
        break missingId;
      }

      id = R.id.assignUserTypeP;
      LinearLayout assignUserTypeP = ViewBindings.findChildViewById(rootView, id);
      if (assignUserTypeP == null) {
        break missingId;
      }

      id = R.id.assignUserTypeTxt;
      TextView assignUserTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (assignUserTypeTxt == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatSpinner status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tat;
      TextInputEditText tat = ViewBindings.findChildViewById(rootView, id);
      if (tat == null) {
        break missingId;
      }

      id = R.id.tatP;
      TextInputLayout tatP = ViewBindings.findChildViewById(rootView, id);
      if (tatP == null) {
        break missingId;
      }

      id = R.id.topMode;
      TextView topMode = ViewBindings.findChildViewById(rootView, id);
      if (topMode == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check made on rootView itself, since the lookups
      // search only its children.
      return new FragmentReplyBoxBinding((LinearLayout) rootView, assignTo, assignToP, assignToTxt,
          assignUserType, assignUserTypeP, assignUserTypeTxt, description, heading, status, submit,
          tat, tatP, topMode);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
