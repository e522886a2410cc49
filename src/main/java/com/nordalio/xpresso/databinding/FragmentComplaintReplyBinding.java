/*
 * Binds the fragment_complaint_reply layout to fourteen child views under a RelativeLayout root.
 * Either inflate overload reads the layout and passes its root to bind, which finds nine
 * TextViews, two MaterialButtons, a RecyclerView, a SwipeRefreshLayout and one plain View by id,
 * in field order, and gives them to the private constructor. The binding only holds these
 * references, and callers set text and listeners on the public fields. Any missing id makes bind
 * throw.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class FragmentComplaintReplyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so getRoot returns it and the caller can
   * place the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialButton callNow;

  @NonNull
  public final TextView comDate;

  @NonNull
  public final TextView compId;

  @NonNull
  public final TextView cusName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final MaterialButton reply;

  @NonNull
  public final RecyclerView replyRecycle;

  @NonNull
  public final SwipeRefreshLayout replySwipeContainer;

  @NonNull
  public final TextView status;

  /**
   * Declared as plain View, so a view of any class with the statusIndicator id satisfies bind. The
   * other fields require their exact type or a subclass.
   */
  @NonNull
  public final View statusIndicator;

  @NonNull
  public final TextView tvCusName;

  @NonNull
  public final TextView typeDesc;

  @NonNull
  public final TextView yesbankaepsDesc;

  /**
   * Called only from bind once all fourteen lookups have succeeded, so none of the final fields
   * can be null.
   */
  private FragmentComplaintReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appName, @NonNull MaterialButton callNow, @NonNull TextView comDate,
      @NonNull TextView compId, @NonNull TextView cusName, @NonNull TextView desc,
      @NonNull MaterialButton reply, @NonNull RecyclerView replyRecycle,
      @NonNull SwipeRefreshLayout replySwipeContainer, @NonNull TextView status,
      @NonNull View statusIndicator, @NonNull TextView tvCusName, @NonNull TextView typeDesc,
      @NonNull TextView yesbankaepsDesc) {
    this.rootView = rootView;
    this.appName = appName;
    this.callNow = callNow;
    this.comDate = comDate;
    this.compId = compId;
    this.cusName = cusName;
    this.desc = desc;
    this.reply = reply;
    this.replyRecycle = replyRecycle;
    this.replySwipeContainer = replySwipeContainer;
    this.status = status;
    this.statusIndicator = statusIndicator;
    this.tvCusName = tvCusName;
    this.typeDesc = typeDesc;
    this.yesbankaepsDesc = yesbankaepsDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here. addView attaches below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_complaint_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintReplyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the lookup that failed and jumps to the throw after the block. If
    // appName, callNow and comDate exist but compId does not, the error names compId and the ten
    // later lookups are skipped.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.callNow;
      MaterialButton callNow = ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }

      id = R.id.comDate;
      TextView comDate = ViewBindings.findChildViewById(rootView, id);
      if (comDate == null) {
        break missingId;
      }

      id = R.id.compId;
      TextView compId = ViewBindings.findChildViewById(rootView, id);
      if (compId == null) {
        break missingId;
      }

      id = R.id.cusName;
      TextView cusName = ViewBindings.findChildViewById(rootView, id);
      if (cusName == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.reply;
      MaterialButton reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyRecycle;
      RecyclerView replyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (replyRecycle == null) {
        break missingId;
      }

      id = R.id.replySwipe_container;
      SwipeRefreshLayout replySwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (replySwipeContainer == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      // Because the target type is View, this lookup can only fail by the id being absent, never
      // by a ClassCastException on assignment.
      View statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.tv_cusName;
      TextView tvCusName = ViewBindings.findChildViewById(rootView, id);
      if (tvCusName == null) {
        break missingId;
      }

      id = R.id.typeDesc;
      TextView typeDesc = ViewBindings.findChildViewById(rootView, id);
      if (typeDesc == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_desc;
      TextView yesbankaepsDesc = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a RelativeLayout.
      return new FragmentComplaintReplyBinding((RelativeLayout) rootView, appName, callNow, comDate,
          compId, cusName, desc, reply, replyRecycle, replySwipeContainer, status, statusIndicator,
          tvCusName, typeDesc, yesbankaepsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
