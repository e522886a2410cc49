/*
 * Wraps the inflated top_in_amnt_selector_dialog layout, whose root is a CardView, and holds
 * references to its twenty-four required child views: ten amnt TextViews, ten qp EditTexts, the
 * cancel and submit Buttons, and the msg and total TextViews. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or from bind alone on a tree they
 * already have. bind resolves every child once, so later code reads the public fields and does not
 * search the tree again. It builds a binding only when all twenty-four views are present.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class TopInAmntSelectorDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is final and set once by the constructor, so it stays tied to the same
   * child of rootView for the life of this binding.
   */
  @NonNull
  public final TextView amnt1;

  @NonNull
  public final TextView amnt10;

  @NonNull
  public final TextView amnt100;

  @NonNull
  public final TextView amnt2;

  @NonNull
  public final TextView amnt20;

  @NonNull
  public final TextView amnt200;

  @NonNull
  public final TextView amnt2k;

  @NonNull
  public final TextView amnt5;

  @NonNull
  public final TextView amnt50;

  @NonNull
  public final TextView amnt500;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView msg;

  /**
   * The qp fields are EditTexts, so they take typed input, unlike the amnt TextViews.
   */
  @NonNull
  public final EditText qp1;

  @NonNull
  public final EditText qp10;

  @NonNull
  public final EditText qp100;

  @NonNull
  public final EditText qp2;

  @NonNull
  public final EditText qp20;

  @NonNull
  public final EditText qp200;

  @NonNull
  public final EditText qp2k;

  @NonNull
  public final EditText qp5;

  @NonNull
  public final EditText qp50;

  @NonNull
  public final EditText qp500;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView total;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already found non-null.
   */
  private TopInAmntSelectorDialogBinding(@NonNull CardView rootView, @NonNull TextView amnt1,
      @NonNull TextView amnt10, @NonNull TextView amnt100, @NonNull TextView amnt2,
      @NonNull TextView amnt20, @NonNull TextView amnt200, @NonNull TextView amnt2k,
      @NonNull TextView amnt5, @NonNull TextView amnt50, @NonNull TextView amnt500,
      @NonNull Button cancel, @NonNull TextView msg, @NonNull EditText qp1, @NonNull EditText qp10,
      @NonNull EditText qp100, @NonNull EditText qp2, @NonNull EditText qp20,
      @NonNull EditText qp200, @NonNull EditText qp2k, @NonNull EditText qp5,
      @NonNull EditText qp50, @NonNull EditText qp500, @NonNull Button submit,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.amnt1 = amnt1;
    this.amnt10 = amnt10;
    this.amnt100 = amnt100;
    this.amnt2 = amnt2;
    this.amnt20 = amnt20;
    this.amnt200 = amnt200;
    this.amnt2k = amnt2k;
    this.amnt5 = amnt5;
    this.amnt50 = amnt50;
    this.amnt500 = amnt500;
    this.cancel = cancel;
    this.msg = msg;
    this.qp1 = qp1;
    this.qp10 = qp10;
    this.qp100 = qp100;
    this.qp2 = qp2;
    this.qp20 = qp20;
    this.qp200 = qp200;
    this.qp2k = qp2k;
    this.qp5 = qp5;
    this.qp50 = qp50;
    this.qp500 = qp500;
    this.submit = submit;
    this.total = total;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * LayoutParams from a parent until it is added somewhere.
   */
  @NonNull
  public static TopInAmntSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies LayoutParams, then adds the
   * root by hand when attachToParent is set. Passing true with a null parent throws a
   * NullPointerException at addView. Either way the tree goes to bind, so a layout that lacks a
   * required id fails here too.
   */
  @NonNull
  public static TopInAmntSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_in_amnt_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is searched for under rootView, and rootView itself must be a CardView. Otherwise
   * the cast at the end throws ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  public static TopInAmntSelectorDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Any lookup below breaks out of this labeled block at the first null, which skips the
    // constructor call and falls through to the exception with id still set.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent only the
      // first in that order is reported. For example, with qp5 and total both absent, nineteen
      // lookups succeed, the twentieth (qp5) breaks out, and total is never checked.
      id = R.id.amnt1;
      TextView amnt1 = ViewBindings.findChildViewById(rootView, id);
      if (amnt1 == null) {
        break missingId;
      }

      id = R.id.amnt10;
      TextView amnt10 = ViewBindings.findChildViewById(rootView, id);
      if (amnt10 == null) {
        break missingId;
      }

      id = R.id.amnt100;
      TextView amnt100 = ViewBindings.findChildViewById(rootView, id);
      if (amnt100 == null) {
        break missingId;
      }

      id = R.id.amnt2;
      TextView amnt2 = ViewBindings.findChildViewById(rootView, id);
      if (amnt2 == null) {
        break missingId;
      }

      id = R.id.amnt20;
      TextView amnt20 = ViewBindings.findChildViewById(rootView, id);
      if (amnt20 == null) {
        break missingId;
      }

      id = R.id.amnt200;
      TextView amnt200 = ViewBindings.findChildViewById(rootView, id);
      if (amnt200 == null) {
        break missingId;
      }

      id = R.id.amnt2k;
      TextView amnt2k = ViewBindings.findChildViewById(rootView, id);
      if (amnt2k == null) {
        break missingId;
      }

      id = R.id.amnt5;
      TextView amnt5 = ViewBindings.findChildViewById(rootView, id);
      if (amnt5 == null) {
        break missingId;
      }

      id = R.id.amnt50;
      TextView amnt50 = ViewBindings.findChildViewById(rootView, id);
      if (amnt50 == null) {
        break missingId;
      }

      id = R.id.amnt500;
      TextView amnt500 = ViewBindings.findChildViewById(rootView, id);
      if (amnt500 == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.qp1;
      EditText qp1 = ViewBindings.findChildViewById(rootView, id);
      if (qp1 == null) {
        break missingId;
      }

      id = R.id.qp10;
      EditText qp10 = ViewBindings.findChildViewById(rootView, id);
      if (qp10 == null) {
        break missingId;
      }

      id = R.id.qp100;
      EditText qp100 = ViewBindings.findChildViewById(rootView, id);
      if (qp100 == null) {
        break missingId;
      }

      id = R.id.qp2;
      EditText qp2 = ViewBindings.findChildViewById(rootView, id);
      if (qp2 == null) {
        break missingId;
      }

      id = R.id.qp20;
      EditText qp20 = ViewBindings.findChildViewById(rootView, id);
      if (qp20 == null) {
        break missingId;
      }

      id = R.id.qp200;
      EditText qp200 = ViewBindings.findChildViewById(rootView, id);
      if (qp200 == null) {
        break missingId;
      }

      id = R.id.qp2k;
      EditText qp2k = ViewBindings.findChildViewById(rootView, id);
      if (qp2k == null) {
        break missingId;
      }

      id = R.id.qp5;
      EditText qp5 = ViewBindings.findChildViewById(rootView, id);
      if (qp5 == null) {
        break missingId;
      }

      id = R.id.qp50;
      EditText qp50 = ViewBindings.findChildViewById(rootView, id);
      if (qp50 == null) {
        break missingId;
      }

      id = R.id.qp500;
      EditText qp500 = ViewBindings.findChildViewById(rootView, id);
      if (qp500 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast assumes the layout
      // root is a CardView.
      return new TopInAmntSelectorDialogBinding((CardView) rootView, amnt1, amnt10, amnt100, amnt2,
          amnt20, amnt200, amnt2k, amnt5, amnt50, amnt500, cancel, msg, qp1, qp10, qp100, qp2, qp20,
          qp200, qp2k, qp5, qp50, qp500, submit, total);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever returned for a partial layout; callers see this as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
