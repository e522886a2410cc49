/*
 * Gives typed access to the views of the fragment_bbpsnew_searchctg layout under a RelativeLayout
 * root: two SearchableSpinner pickers, two MaterialButtons and several ImageViews. inflate creates
 * the layout and hands its root to bind, and bind can also be used directly on an existing tree.
 * bind checks ten ids in a fixed order and throws, naming the first absent one, before any object
 * is built. As a result, every public field of a returned instance is non-null.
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

public final class FragmentBbpsnewSearchctgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare the project's SearchableSpinner class at bbps_category. A view of
   * another class at that id would fail with ClassCastException when bind assigns the result of
   * findChildViewById.
   */
  @NonNull
  public final SearchableSpinner bbpsCategory;

  /**
   * Shares its field name and its id, bbpsNew_billerName, with the receipt binding, but here it is
   * a SearchableSpinner rather than a TextView. Code written against one binding's field type does
   * not carry over to the other.
   */
  @NonNull
  public final SearchableSpinner bbpsNewBillerName;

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
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentBbpsnewSearchctgBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchableSpinner bbpsCategory, @NonNull SearchableSpinner bbpsNewBillerName,
      @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare,
      @NonNull MaterialButton cancel, @NonNull ImageView firstHeader,
      @NonNull ImageView iciciAepsSelectBankTypeIv, @NonNull ImageView iciciAepsTxnTypeIv,
      @NonNull MaterialButton proceed, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.bbpsCategory = bbpsCategory;
    this.bbpsNewBillerName = bbpsNewBillerName;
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
    // Returns the view given to bind, which for inflate callers is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentBbpsnewSearchctgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only, unless attachToParent is true, in which case it must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentBbpsnewSearchctgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.fragment_bbpsnew_searchctg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbpsnewSearchctgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    // The first failed lookup ends the block, so with both cancel and proceed absent, only cancel
    // is reported.
    missingId: {
      id = R.id.bbps_category;
      SearchableSpinner bbpsCategory = ViewBindings.findChildViewById(rootView, id);
      if (bbpsCategory == null) {
        break missingId;
      }

      id = R.id.bbpsNew_billerName;
      SearchableSpinner bbpsNewBillerName = ViewBindings.findChildViewById(rootView, id);
      if (bbpsNewBillerName == null) {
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

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new FragmentBbpsnewSearchctgBinding((RelativeLayout) rootView, bbpsCategory,
          bbpsNewBillerName, buttonPrint, buttonShare, cancel, firstHeader, iciciAepsSelectBankTypeIv,
          iciciAepsTxnTypeIv, proceed, titleImg);
    }
    // Turns the failing numeric id into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
