/*
 * Binds the layout R.layout.fragment_yesbankbbpsnew_searchctg, whose root is a RelativeLayout, to
 * ten typed child fields, including two SearchableSpinner widgets. Both inflate overloads inflate
 * that layout and defer to bind. bind checks each child ID in declaration order and throws naming
 * the first absent one; otherwise it builds an immutable binding through the private constructor.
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

public final class FragmentYesbankbbpsnewSearchctgBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchableSpinner bbpsCategory;

  @NonNull
  public final SearchableSpinner bbpsOperator;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final ImageView iciciAepsSelectBankTypeIv;

  @NonNull
  public final ImageView iciciAepsTxnTypeIv;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final ImageView titleImg;

  /**
   * Reachable only from bind, so no field is ever null; the arguments follow bind's lookup order.
   */
  private FragmentYesbankbbpsnewSearchctgBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchableSpinner bbpsCategory, @NonNull SearchableSpinner bbpsOperator,
      @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare,
      @NonNull MaterialButton cancel, @NonNull ImageView firstHeader,
      @NonNull ImageView iciciAepsSelectBankTypeIv, @NonNull ImageView iciciAepsTxnTypeIv,
      @NonNull MaterialButton proceed, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.bbpsCategory = bbpsCategory;
    this.bbpsOperator = bbpsOperator;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.cancel = cancel;
    this.firstHeader = firstHeader;
    this.iciciAepsSelectBankTypeIv = iciciAepsSelectBankTypeIv;
    this.iciciAepsTxnTypeIv = iciciAepsTxnTypeIv;
    this.proceed = proceed;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the root detached and without parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentYesbankbbpsnewSearchctgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesbankbbpsnewSearchctgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so inflate returns the layout root itself;
    // the addView call below does the attach instead.
    View root = inflater.inflate(R.layout.fragment_yesbankbbpsnew_searchctg, parent, false);
    // Requires a non-null parent here; a null one throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs such as R.id.cancel, R.id.proceed and R.id.button_print are also used by other bindings;
   * lookups are scoped to rootView, so only views inside this tree can match.
   */
  @NonNull
  public static FragmentYesbankbbpsnewSearchctgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The first lookup that fails wins: id keeps that value and the rest are skipped, so at most
      // one missing ID is ever reported.
      id = R.id.bbps_category;
      // The assignment casts the generic result to SearchableSpinner; a view of another type under
      // this ID throws ClassCastException instead of the missing-ID error.
      SearchableSpinner bbpsCategory = ViewBindings.findChildViewById(rootView, id);
      if (bbpsCategory == null) {
        break missingId;
      }

      id = R.id.bbps_operator;
      SearchableSpinner bbpsOperator = ViewBindings.findChildViewById(rootView, id);
      if (bbpsOperator == null) {
        break missingId;
      }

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

      id = R.id.iciciAeps_selectBankType_iv;
      ImageView iciciAepsSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.iciciAeps_txnType_iv;
      ImageView iciciAepsTxnTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsTxnTypeIv == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentYesbankbbpsnewSearchctgBinding((RelativeLayout) rootView, bbpsCategory,
          bbpsOperator, buttonPrint, buttonShare, cancel, firstHeader, iciciAepsSelectBankTypeIv,
          iciciAepsTxnTypeIv, proceed, titleImg);
    }
    // Reached only through a break, when id holds the unresolved ID; getResourceName renders it as
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
