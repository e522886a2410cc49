/*
 * Binds the fragment_selectaeps_fundtransfer layout, whose root is a RelativeLayout, to one final
 * field per required child view. inflate builds the tree from the layout and passes its root to
 * bind. bind checks the seven IDs in order and constructs the object only when each is found;
 * otherwise it throws a NullPointerException that names the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentSelectaepsFundtransferBinding implements ViewBinding {
  /**
   * getRoot returns this instance, the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonPrint;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ImageView firstHeader;

  /**
   * Held as a RecyclerView; bind rejects a view of another class with this ID through a
   * ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final RecyclerView fundTransferRecycler;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView titleImg;

  private FragmentSelectaepsFundtransferBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare,
      @NonNull ImageView firstHeader, @NonNull RecyclerView fundTransferRecycler,
      @NonNull TextView heading, @NonNull LinearLayout main, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.firstHeader = firstHeader;
    this.fundTransferRecycler = fundTransferRecycler;
    this.heading = heading;
    this.main = main;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectaepsFundtransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectaepsFundtransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selectaeps_fundtransfer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectaepsFundtransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup's ID, so the
    // constructor below is skipped.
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

      id = R.id.first_header;
      ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.fundTransferRecycler;
      RecyclerView fundTransferRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fundTransferRecycler == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a RelativeLayout fails
      // this cast.
      return new FragmentSelectaepsFundtransferBinding((RelativeLayout) rootView, buttonPrint,
          buttonShare, firstHeader, fundTransferRecycler, heading, main, titleImg);
    }
    // Converts the saved id into its resource name, so the message names the ID rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
