/*
 * Inflates the fragment_clientdetails layout and gathers its 11 required views (print and share
 * images, a client-name label, a details input and its layout, a container, a header, a user-code
 * label, proceed and verify buttons and a title image) into one object. Control always runs
 * inflate, then bind, then the private constructor. bind throws at the first required view missing
 * under the root, so every field of a returned binding is filled. getRoot returns the
 * RelativeLayout root that bind received.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

public final class FragmentClientdetailsBinding implements ViewBinding {
  /**
   * The root view given to bind, held as a RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and those after it are final and set once by the constructor; names drop
   * underscores from the layout ids, so button_print becomes buttonPrint.
   */
  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final TextView cmsClientName;

  @NonNull
  public final TextInputLayout cmsDetails;

  @NonNull
  public final TextInputEditText cmsDetailsVal;

  @NonNull
  public final LinearLayout cmsMainContainerLl;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final TextView nsdlUsercode;

  @NonNull
  public final MaterialButton proceedBtn;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final MaterialButton verifyBtn;

  /**
   * Private, so only bind creates instances; fields are assigned without checks, in the parameter
   * order bind supplies.
   */
  private FragmentClientdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare,
      @NonNull TextView cmsClientName, @NonNull TextInputLayout cmsDetails,
      @NonNull TextInputEditText cmsDetailsVal, @NonNull LinearLayout cmsMainContainerLl,
      @NonNull ImageView firstHeader, @NonNull TextView nsdlUsercode,
      @NonNull MaterialButton proceedBtn, @NonNull ImageView titleImg,
      @NonNull MaterialButton verifyBtn) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.cmsClientName = cmsClientName;
    this.cmsDetails = cmsDetails;
    this.cmsDetailsVal = cmsDetailsVal;
    this.cmsMainContainerLl = cmsMainContainerLl;
    this.firstHeader = firstHeader;
    this.nsdlUsercode = nsdlUsercode;
    this.proceedBtn = proceedBtn;
    this.titleImg = titleImg;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent-based layout params but returns
    // the root itself, which bind then searches.
    View root = inflater.inflate(R.layout.fragment_clientdetails, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent view. For example, if button_print is found but button_share is not,
   * id keeps R.id.button_share and the exception names it.
   */
  @NonNull
  public static FragmentClientdetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Looks only below rootView, among its children and their subtrees, and returns null if
      // rootView is not a ViewGroup.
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

      id = R.id.cmsClientName;
      TextView cmsClientName = ViewBindings.findChildViewById(rootView, id);
      if (cmsClientName == null) {
        break missingId;
      }

      id = R.id.cmsDetails;
      TextInputLayout cmsDetails = ViewBindings.findChildViewById(rootView, id);
      if (cmsDetails == null) {
        break missingId;
      }

      id = R.id.cmsDetailsVal;
      TextInputEditText cmsDetailsVal = ViewBindings.findChildViewById(rootView, id);
      if (cmsDetailsVal == null) {
        break missingId;
      }

      id = R.id.cmsMainContainerLl;
      LinearLayout cmsMainContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (cmsMainContainerLl == null) {
        break missingId;
      }

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.nsdl_usercode;
      TextView nsdlUsercode = ViewBindings.findChildViewById(rootView, id);
      if (nsdlUsercode == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      MaterialButton proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      MaterialButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws; the four ImageView and two
      // MaterialButton arguments must stay in constructor order.
      return new FragmentClientdetailsBinding((RelativeLayout) rootView, buttonPrint, buttonShare,
          cmsClientName, cmsDetails, cmsDetailsVal, cmsMainContainerLl, firstHeader, nsdlUsercode,
          proceedBtn, titleImg, verifyBtn);
    }
    // Reached only through a break; id names the first missing view, in full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
