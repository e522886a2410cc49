/*
 * Holds typed references to 30 views of the fragment_dashboardsummarylist layout, whose root must
 * be a RelativeLayout. Callers either call inflate, which builds the tree and hands it to bind, or
 * pass an existing tree straight to bind. bind resolves every id beneath the root and calls the
 * private constructor only when all 30 lookups succeed, so once an instance exists, every public
 * field is non-null. A single absent view stops construction with a NullPointerException that
 * names that view's resource id.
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

/**
 * Implements ViewBinding so generic code can get the root view through getRoot without knowing
 * which layout it came from.
 */
public final class FragmentDashboardsummarylistBinding implements ViewBinding {
  /**
   * Set once in the constructor and exposed only through getRoot, which returns it as a
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The NonNull promise on each public field rests on bind, the only caller of the constructor,
   * which checks every lookup for null first.
   */
  @NonNull
  public final TextView cspdashlistAmountTv;

  @NonNull
  public final TextView cspdashlistCountTv;

  @NonNull
  public final TextView cspdashlistTopinTv;

  @NonNull
  public final TextView cspdashlistTransferTv;

  /**
   * Both RecyclerViews are handed over bare; nothing here sets an adapter or layout manager, so
   * the caller has to supply them before any rows appear.
   */
  @NonNull
  public final RecyclerView csprecyclTxnvolumeDetails;

  @NonNull
  public final RecyclerView csprecyclWalletDetails;

  @NonNull
  public final ImageView imgMTD;

  @NonNull
  public final ImageView imgPMD;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final RelativeLayout llContContainer;

  @NonNull
  public final RelativeLayout llContContainer1;

  @NonNull
  public final RelativeLayout llContContainer2;

  @NonNull
  public final LinearLayout llCountAmountContainer;

  @NonNull
  public final LinearLayout llCspTransTab;

  @NonNull
  public final RelativeLayout llSummaryContainer;

  @NonNull
  public final LinearLayout llSummaryMtd;

  @NonNull
  public final LinearLayout llSummaryPmd;

  @NonNull
  public final LinearLayout llSummaryToday;

  @NonNull
  public final LinearLayout llTxnvWalletContainer;

  @NonNull
  public final RelativeLayout rlExportBtnContainer;

  @NonNull
  public final LinearLayout rlTpTnsContainer;

  @NonNull
  public final TextView summaryMTDTV;

  @NonNull
  public final TextView summaryPMDTV;

  @NonNull
  public final TextView summaryTodayTV;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvTxnVolumeTitle;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final TextView tvWalletUpl;

  @NonNull
  public final TextView tvWalletUpl1;

  /**
   * Stores each argument as given, without checks of its own; it is private so that only bind,
   * after its null checks, can build an instance.
   */
  private FragmentDashboardsummarylistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cspdashlistAmountTv, @NonNull TextView cspdashlistCountTv,
      @NonNull TextView cspdashlistTopinTv, @NonNull TextView cspdashlistTransferTv,
      @NonNull RecyclerView csprecyclTxnvolumeDetails,
      @NonNull RecyclerView csprecyclWalletDetails, @NonNull ImageView imgMTD,
      @NonNull ImageView imgPMD, @NonNull ImageView imgToday,
      @NonNull RelativeLayout llContContainer, @NonNull RelativeLayout llContContainer1,
      @NonNull RelativeLayout llContContainer2, @NonNull LinearLayout llCountAmountContainer,
      @NonNull LinearLayout llCspTransTab, @NonNull RelativeLayout llSummaryContainer,
      @NonNull LinearLayout llSummaryMtd, @NonNull LinearLayout llSummaryPmd,
      @NonNull LinearLayout llSummaryToday, @NonNull LinearLayout llTxnvWalletContainer,
      @NonNull RelativeLayout rlExportBtnContainer, @NonNull LinearLayout rlTpTnsContainer,
      @NonNull TextView summaryMTDTV, @NonNull TextView summaryPMDTV,
      @NonNull TextView summaryTodayTV, @NonNull ImageView titleImg, @NonNull TextView tvSummaryTitle,
      @NonNull TextView tvTxnVolumeTitle, @NonNull TextView tvWalletTitle,
      @NonNull TextView tvWalletUpl, @NonNull TextView tvWalletUpl1) {
    this.rootView = rootView;
    this.cspdashlistAmountTv = cspdashlistAmountTv;
    this.cspdashlistCountTv = cspdashlistCountTv;
    this.cspdashlistTopinTv = cspdashlistTopinTv;
    this.cspdashlistTransferTv = cspdashlistTransferTv;
    this.csprecyclTxnvolumeDetails = csprecyclTxnvolumeDetails;
    this.csprecyclWalletDetails = csprecyclWalletDetails;
    this.imgMTD = imgMTD;
    this.imgPMD = imgPMD;
    this.imgToday = imgToday;
    this.llContContainer = llContContainer;
    this.llContContainer1 = llContContainer1;
    this.llContContainer2 = llContContainer2;
    this.llCountAmountContainer = llCountAmountContainer;
    this.llCspTransTab = llCspTransTab;
    this.llSummaryContainer = llSummaryContainer;
    this.llSummaryMtd = llSummaryMtd;
    this.llSummaryPmd = llSummaryPmd;
    this.llSummaryToday = llSummaryToday;
    this.llTxnvWalletContainer = llTxnvWalletContainer;
    this.rlExportBtnContainer = rlExportBtnContainer;
    this.rlTpTnsContainer = rlTpTnsContainer;
    this.summaryMTDTV = summaryMTDTV;
    this.summaryPMDTV = summaryPMDTV;
    this.summaryTodayTV = summaryTodayTV;
    this.titleImg = titleImg;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTxnVolumeTitle = tvTxnVolumeTitle;
    this.tvWalletTitle = tvWalletTitle;
    this.tvWalletUpl = tvWalletUpl;
    this.tvWalletUpl1 = tvWalletUpl1;
  }

  /**
   * Returns the same root on every call, the top of the tree that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params for the root, and
   * any layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static FragmentDashboardsummarylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardsummarylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. The parent, when given,
    // is still used to build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dashboardsummarylist, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Works only on a tree built from this layout or one with the same ids and view classes.
   */
  @NonNull
  public static FragmentDashboardsummarylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from inside this labelled block skips the return and falls through to the error
    // lines. At that point, id still holds the id whose lookup failed.
    missingId: {
      // id is set before each lookup so the error can name the culprit. For example, if
      // cspdashlist_count_tv is absent, the first lookup passes, the second breaks, and the
      // message names cspdashlist_count_tv.
      id = R.id.cspdashlist_amount_tv;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none matches. The result is cast to the declared type, so a view of another class
      // throws ClassCastException instead of breaking.
      TextView cspdashlistAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (cspdashlistAmountTv == null) {
        break missingId;
      }

      id = R.id.cspdashlist_count_tv;
      TextView cspdashlistCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cspdashlistCountTv == null) {
        break missingId;
      }

      id = R.id.cspdashlist_topin_tv;
      TextView cspdashlistTopinTv = ViewBindings.findChildViewById(rootView, id);
      if (cspdashlistTopinTv == null) {
        break missingId;
      }

      id = R.id.cspdashlist_transfer_tv;
      TextView cspdashlistTransferTv = ViewBindings.findChildViewById(rootView, id);
      if (cspdashlistTransferTv == null) {
        break missingId;
      }

      id = R.id.csprecycl_txnvolume_details;
      RecyclerView csprecyclTxnvolumeDetails = ViewBindings.findChildViewById(rootView, id);
      if (csprecyclTxnvolumeDetails == null) {
        break missingId;
      }

      id = R.id.csprecycl_wallet_details;
      RecyclerView csprecyclWalletDetails = ViewBindings.findChildViewById(rootView, id);
      if (csprecyclWalletDetails == null) {
        break missingId;
      }

      id = R.id.imgMTD;
      ImageView imgMTD = ViewBindings.findChildViewById(rootView, id);
      if (imgMTD == null) {
        break missingId;
      }

      id = R.id.imgPMD;
      ImageView imgPMD = ViewBindings.findChildViewById(rootView, id);
      if (imgPMD == null) {
        break missingId;
      }

      id = R.id.imgToday;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.ll_cont_container;
      RelativeLayout llContContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContContainer == null) {
        break missingId;
      }

      id = R.id.ll_cont_container1;
      RelativeLayout llContContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_cont_container2;
      RelativeLayout llContContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_count_amount_container;
      LinearLayout llCountAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCountAmountContainer == null) {
        break missingId;
      }

      id = R.id.ll_csp_trans_tab;
      LinearLayout llCspTransTab = ViewBindings.findChildViewById(rootView, id);
      if (llCspTransTab == null) {
        break missingId;
      }

      id = R.id.ll_summary_container;
      RelativeLayout llSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryContainer == null) {
        break missingId;
      }

      id = R.id.ll_summary_mtd;
      LinearLayout llSummaryMtd = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryMtd == null) {
        break missingId;
      }

      id = R.id.ll_summary_pmd;
      LinearLayout llSummaryPmd = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryPmd == null) {
        break missingId;
      }

      id = R.id.ll_summary_today;
      LinearLayout llSummaryToday = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryToday == null) {
        break missingId;
      }

      id = R.id.ll_txnv_wallet_container;
      LinearLayout llTxnvWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTxnvWalletContainer == null) {
        break missingId;
      }

      id = R.id.rl_export_btn_container;
      RelativeLayout rlExportBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlExportBtnContainer == null) {
        break missingId;
      }

      id = R.id.rl_tp_tns_container;
      LinearLayout rlTpTnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTpTnsContainer == null) {
        break missingId;
      }

      id = R.id.summaryMTDTV;
      TextView summaryMTDTV = ViewBindings.findChildViewById(rootView, id);
      if (summaryMTDTV == null) {
        break missingId;
      }

      id = R.id.summaryPMDTV;
      TextView summaryPMDTV = ViewBindings.findChildViewById(rootView, id);
      if (summaryPMDTV == null) {
        break missingId;
      }

      id = R.id.summaryTodayTV;
      TextView summaryTodayTV = ViewBindings.findChildViewById(rootView, id);
      if (summaryTodayTV == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_txn_volume_title;
      TextView tvTxnVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnVolumeTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_upl;
      TextView tvWalletUpl = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUpl == null) {
        break missingId;
      }

      id = R.id.tv_wallet_upl1;
      TextView tvWalletUpl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUpl1 == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout, or this cast throws. Arguments match the
      // constructor by position only, and many share a type, so swapping two TextViews would still
      // compile.
      return new FragmentDashboardsummarylistBinding((RelativeLayout) rootView, cspdashlistAmountTv,
          cspdashlistCountTv, cspdashlistTopinTv, cspdashlistTransferTv, csprecyclTxnvolumeDetails,
          csprecyclWalletDetails, imgMTD, imgPMD, imgToday, llContContainer, llContContainer1,
          llContContainer2, llCountAmountContainer, llCspTransTab, llSummaryContainer, llSummaryMtd,
          llSummaryPmd, llSummaryToday, llTxnvWalletContainer, rlExportBtnContainer,
          rlTpTnsContainer, summaryMTDTV, summaryPMDTV, summaryTodayTV, titleImg, tvSummaryTitle,
          tvTxnVolumeTitle, tvWalletTitle, tvWalletUpl, tvWalletUpl1);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, for example
    // com.nordalio.xpresso:id/tv_wallet_upl1.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, not as a resource or layout exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
