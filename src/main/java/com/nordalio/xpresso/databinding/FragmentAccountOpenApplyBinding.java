/*
 * Binds R.layout.fragment_account_open_apply to an object holding its RelativeLayout root and nine
 * named child views: TextViews, an ImageView, a Button named proceed and an EditText named
 * remarks. Both inflate methods inflate the layout and pass its root to bind. bind finds each
 * child by ID and throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding has every field set.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentAccountOpenApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the capitalization of their IDs, so EmailId, MobileNo, PinCode and
   * ServiceCharge start with a capital letter while the other fields start lower case.
   */
  @NonNull
  public final TextView EmailId;

  @NonNull
  public final TextView MobileNo;

  @NonNull
  public final TextView PinCode;

  @NonNull
  public final TextView ServiceCharge;

  @NonNull
  public final ImageView beneflistStatusIndicator;

  @NonNull
  public final TextView mtag;

  @NonNull
  public final Button proceed;

  /**
   * The only EditText in this binding; the other children are TextViews, one ImageView and one
   * Button.
   */
  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView usercode;

  private FragmentAccountOpenApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EmailId, @NonNull TextView MobileNo, @NonNull TextView PinCode,
      @NonNull TextView ServiceCharge, @NonNull ImageView beneflistStatusIndicator,
      @NonNull TextView mtag, @NonNull Button proceed, @NonNull EditText remarks,
      @NonNull TextView usercode) {
    this.rootView = rootView;
    this.EmailId = EmailId;
    this.MobileNo = MobileNo;
    this.PinCode = PinCode;
    this.ServiceCharge = ServiceCharge;
    this.beneflistStatusIndicator = beneflistStatusIndicator;
    this.mtag = mtag;
    this.proceed = proceed;
    this.remarks = remarks;
    this.usercode = usercode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOpenApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOpenApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; if attachToParent is true,
    // parent must be non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_open_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOpenApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was missing;
    // with EmailId and MobileNo present but R.id.PinCode absent, the lookups stop there and the
    // error names PinCode's resource.
    missingId: {
      id = R.id.EmailId;
      TextView EmailId = ViewBindings.findChildViewById(rootView, id);
      if (EmailId == null) {
        break missingId;
      }

      id = R.id.MobileNo;
      TextView MobileNo = ViewBindings.findChildViewById(rootView, id);
      if (MobileNo == null) {
        break missingId;
      }

      id = R.id.PinCode;
      TextView PinCode = ViewBindings.findChildViewById(rootView, id);
      if (PinCode == null) {
        break missingId;
      }

      id = R.id.ServiceCharge;
      TextView ServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (ServiceCharge == null) {
        break missingId;
      }

      id = R.id.beneflist_status_indicator;
      ImageView beneflistStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beneflistStatusIndicator == null) {
        break missingId;
      }

      id = R.id.mtag;
      TextView mtag = ViewBindings.findChildViewById(rootView, id);
      if (mtag == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.usercode;
      TextView usercode = ViewBindings.findChildViewById(rootView, id);
      if (usercode == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; rootView must be a RelativeLayout for this cast
      // to pass.
      return new FragmentAccountOpenApplyBinding((RelativeLayout) rootView, EmailId, MobileNo,
          PinCode, ServiceCharge, beneflistStatusIndicator, mtag, proceed, remarks, usercode);
    }
    // Converts the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
