/*
 * Builds one object that holds direct references to the views of the fragment_clientselection
 * layout, whose top element is a RelativeLayout. Either inflate overload creates the view tree and
 * passes it to bind. bind finds every required child by id and calls the private constructor only
 * after all of them are found, so no binding exists with a missing view. Callers attach getRoot to
 * a host and then use the public final fields; no view is looked up again after bind returns.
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
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Provide direct access to all the views for a single view.
 */
public final class FragmentClientselectionBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to RelativeLayout; getRoot returns this one instance on
   * every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView buttonPrint;

  public final ImageView buttonShare;

  public final MaterialButton cancel;

  public final ImageView firstHeader;

  public final MaterialButton proceed;

  public final SearchableSpinner selectClient;

  public final ImageView titleImg;

  public final ImageView yesbankaepsTxntypeIv;

  /**
   * Private, so bind is the only way to create an instance; it stores the views as given and
   * checks none of them itself.
   */
  private FragmentClientselectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare,
      @NonNull MaterialButton cancel, @NonNull ImageView firstHeader,
      @NonNull MaterialButton proceed, @NonNull SearchableSpinner selectClient,
      @NonNull ImageView titleImg, @NonNull ImageView yesbankaepsTxntypeIv) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.cancel = cancel;
    this.firstHeader = firstHeader;
    this.proceed = proceed;
    this.selectClient = selectClient;
    this.titleImg = titleImg;
    this.yesbankaepsTxntypeIv = yesbankaepsTxntypeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientselectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed here even though attaching waits for the next step, so the inflater can
    // take layout params from it.
    View root = inflater.inflate(R.layout.fragment_clientselection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientselectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and the first view that is not found leaves the block. If
    // several views are missing, only the first of button_print through yesbankaeps_txntype_iv is
    // named in the error.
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

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.selectClient;
      SearchableSpinner selectClient = ViewBindings.findChildViewById(rootView, id);
      if (selectClient == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_txntype_iv;
      ImageView yesbankaepsTxntypeIv = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsTxntypeIv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new FragmentClientselectionBinding((RelativeLayout) rootView, buttonPrint,
          buttonShare, cancel, firstHeader, proceed, selectClient, titleImg, yesbankaepsTxntypeIv);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.nordalio.xpresso:id/button_print".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
