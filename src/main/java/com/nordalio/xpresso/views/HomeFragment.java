/*
 * Builds the home screen: four lists of service menu entries, an image slider filled from a server
 * image list, and a dialog in which the server can ask the user to accept an agreement document.
 * onCreateView inflates the binding and wires the menus through the activity-scoped MainViewModel.
 * It then starts the home, image and agreement requests, which answer through ApiDataInterface
 * callbacks, and several of those callbacks check that the fragment is still attached before they
 * touch views. Menu taps are forwarded to the hosting MainActivity. onStart keeps a session window
 * based on the login time and logs out when it has passed, and both onStart and onResume refresh
 * the available limit kept in AppGlobal.userData.
 */
package com.nordalio.xpresso.views;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.BcAgreementApiMethdo;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.BcAgreementViewBinding;
import com.nordalio.xpresso.databinding.FragmentHomeBinding;
import com.nordalio.xpresso.databinding.ImageSliderDialogBinding;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.MenuItemClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.HomeViewModel;
import com.nordalio.xpresso.viewmodels.MainViewModel;
import com.nordalio.xpresso.views.adapters.HomeRcAdapter;
import com.nordalio.xpresso.views.adapters.SliderAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the MenuItemClickCallback for its own adapters so that it can pass taps on to the
 * activity, which is held in clickCallback.
 */
public class HomeFragment extends Fragment implements MenuItemClickCallback {

    /**
     * Taken from the activity's ViewModelProvider, so the same HomeViewModel instance is shared
     * with anything else scoped to that activity. It is assigned in onCreateView, so onStart and
     * onResume depend on the view having been created first.
     */
    private HomeViewModel homeViewModel;
    /**
     * Created lazily by progressVisible and then reused, so every show and dismiss call in this
     * fragment works on one dialog.
     */
    private ProgressDialog dialog;
    /**
     * View binding for the home layout. It is assigned in onCreateView, and initHomeUI and
     * initImageSlider read it afterwards.
     */
    private FragmentHomeBinding binding;
    /**
     * Stays null unless the host activity is a MainActivity, and in that case onClick drops every
     * tap.
     */
    private MenuItemClickCallback clickCallback;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        // Runs before any request starts, so the menu adapters and clickCallback are in place
        // before a response can arrive.
        initHomeUI();
        progressVisible();
        // The success callback only logs and hides the progress dialog. It does not check that the
        // fragment is attached, while the error callback does, because it needs a context to show
        // a dialog.
        homeViewModel.startApiCalls(new ApiDataInterface() {
            @Override
            public void getResponse(String tag, String res) {
                Utils.log("Home: startApiCalls getResponse tag " + tag);
                progressGone();
            }
        }, (tag, e) -> {
            Utils.log("Home Error: tag = " + tag + ", e = " + e);
            progressGone();
            // The error can come back after the fragment is detached, and requireContext would
            // throw then, so the callback returns without showing anything.
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(requireContext(), e);
        });

        try {
            Utils.log("starting imag api call");
            // The response is expected to be a JSON object with an "ImageData" array whose items
            // carry an "imageurl" string. If parsing fails, the error is only logged and the
            // slider gets no adapter.
            UserAPIMethod.ListimageL(
                    "H",
                    AppGlobal.getApiMethods().ListImages,
                    new ApiDataInterface() {
                        @Override
                        public void getResponse(String tag, String res) {
                            Utils.log(" imag api call resp " + res);
                            try {
                                JSONObject j1 = new JSONObject(res);
                                JSONArray ja1 = j1.getJSONArray("ImageData");
                                String[] sliderUrls = new String[ja1.length()];
                                for (int i = 0; i < ja1.length(); i++) {
                                    // Makes a server path into a full URL. The leading "~" is
                                    // replaced by the fixed base address, and each backslash
                                    // becomes "/". For example, "~\Images\a.png" becomes the base
                                    // followed by "/Images/a.png". The Java literal "\\\\" is the
                                    // regex \\, which matches one backslash.
                                    sliderUrls[i] = ja1.getJSONObject(i).getString("imageurl")
                                            .replace("~", "https://portal.example/app")
                                            .replaceAll("\\\\", "/");
                                }
                                // initImageSlider itself returns early when the fragment has no
                                // context, so this call is fine even after a detach.
                                initImageSlider(new ArrayList<>(Arrays.asList(sliderUrls)));
                            } catch (Exception e) {
                                Utils.log("error " + e.getMessage());
                            }
                        }
                    });

        } catch (Exception e) {
            Utils.log("sliderImgError" + e.getMessage());
        }

        // Started last, so the agreement dialog can appear over the home screen as soon as the
        // server answers.
        hitBcAgreementApi();

        return binding.getRoot();
    }

    /**
     * Asks the server whether the user has an agreement to accept. The dialog is shown only when
     * the raw response does not contain "anyType{}", the first array element has Status "S", and
     * FilePath is not null. Any other reply leaves the screen as it is. A response that is not a
     * JSON array makes the JSONArray constructor throw, and the inner catch only prints the stack
     * trace.
     */
    private void hitBcAgreementApi() {
        try {
            BcAgreementApiMethdo.getBCAgreement(
                    "GetBcUserAgreement",
                    new ApiDataInterface() {
                        @Override
                        public void getResponse(String tag, String res) {
                            Utils.log("tag " + tag + ", res " + res);
                            try {
                                JSONArray ja = new JSONArray(res);
                                JSONObject j = ja.getJSONObject(0);
                                if (!res.contains("anyType{}")) {
                                    // get returns an Object, so this comparison holds only when
                                    // Status is stored as the string "S".
                                    if (j.get("Status").equals("S")) {
                                        String fileUrl = "";
                                        Utils.log("!response.contains(anyType{})");
                                        fileUrl = j.getString("FilePath");
                                        if (!j.isNull("FilePath")) {
                                            // The response can arrive after the fragment has
                                            // detached, and then neither the layout inflater nor
                                            // requireContext can be used, so the method returns
                                            // first.
                                            if (getContext() == null) {
                                                return;
                                            }
                                            // Inflated with a null parent because the AlertDialog
                                            // hosts the view, not a view group of the fragment.
                                            BcAgreementViewBinding b = BcAgreementViewBinding.bind(getLayoutInflater().inflate(R.layout.bc_agreement_view, null));
                                            // Not cancelable, so back presses and taps outside do
                                            // not close it. Within this method, dialog.dismiss
                                            // runs only in the response of the update request
                                            // started by the submit button.
                                            AlertDialog dialog = new AlertDialog.Builder(requireContext())
                                                    .setView(b.getRoot())
                                                    .setCancelable(false)
                                                    .create();
                                            dialog.show();
                                            // The lambdas below need an effectively final copy,
                                            // because fileUrl is reassigned above.
                                            String finalFileUrl = fileUrl;
                                            // The progress bar stays visible until the viewer page
                                            // finishes loading, and the submit handler turns it on
                                            // again.
                                            b.agreementWebview.setWebViewClient(new WebViewClient() {
                                                @Override
                                                public void onPageFinished(WebView view, String url) {
                                                    super.onPageFinished(view, url);
                                                    b.progressbar.setVisibility(View.GONE);
                                                    Utils.log("onPageFinished");
                                                }
                                            });
                                            // JavaScript is switched on because the document is
                                            // shown through an embedded online viewer page, with
                                            // the file URL added to the viewer address.
                                            b.agreementWebview.getSettings().setJavaScriptEnabled(true);
                                            b.agreementWebview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + finalFileUrl);
                                            b.agreementSubmit.setOnClickListener(v -> {
                                                // Submitting without the checkbox ticked only shows
                                                // the error view. No request is sent and the dialog
                                                // stays open.
                                                if (b.checkIAgree.isChecked()) {
                                                    try {
                                                        b.progressbar.setVisibility(View.VISIBLE);
                                                        // When the server replies, the progress bar is
                                                        // hidden and the dialog is closed. If starting the
                                                        // request throws, the stack trace is printed and the
                                                        // progress bar stays visible.
                                                        BcAgreementApiMethdo.UpdateBCAgreementDetails(
                                                                "UpdateBCAgreementDetails",
                                                                new ApiDataInterface() {
                                                                    @Override
                                                                    public void getResponse(String tag, String res) {
                                                                        Utils.log("UpdateBCAgreementDetails res " + res);
                                                                        b.progressbar.setVisibility(View.GONE);
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    b.error.setVisibility(View.VISIBLE);
                                                }
                                            });
                                            b.agreementDownload.setOnClickListener(v -> {
                                                // Downloads the same file shown in the viewer,
                                                // through the system DownloadManager, so the
                                                // transfer continues outside the fragment's
                                                // lifecycle.
                                                DownloadManager.Request request = new DownloadManager.Request(Uri.parse("" + finalFileUrl));
                                                request.setTitle("ServiceAgreement");
                                                request.setMimeType("application/pdf");
                                                request.allowScanningByMediaScanner();
                                                request.setAllowedOverMetered(true);
                                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                                                // Saved under a fixed subfolder of the public
                                                // Downloads directory with a fixed file name, so
                                                // each download of the agreement goes to the same
                                                // destination name.
                                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                                        "AldoFiles/" + "ServiceAgreement");

                                                // requireActivity throws if the fragment has been
                                                // detached by the time the button is tapped.
                                                DownloadManager manager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);

                                                manager.enqueue(request);
                                            });
                                            Utils.log("FilePath Url " + j.getString("FilePath"));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setClickCallback must run first so that forwarded taps have a target. The list from
     * getMenuData is handed to the activity-scoped MainViewModel, and the four adapters then read
     * its rc1 to rc4 lists. Only the first adapter gets true as its boolean argument. Each adapter
     * gets this fragment as its click callback, and onClick forwards the tap to the activity.
     */
    private void initHomeUI(){
        setClickCallback();
        MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mainViewModel.getMenuData(getMenuData(requireContext()));
        binding.homeRc.setAdapter(new HomeRcAdapter(requireContext(), mainViewModel.rc1,true, this));
        binding.homeRc2.setAdapter(new HomeRcAdapter(requireContext(), mainViewModel.rc2,false, this));
        binding.homeRc3.setAdapter(new HomeRcAdapter(requireContext(), mainViewModel.rc3,false, this));
        binding.homeRc4.setAdapter(new HomeRcAdapter(requireContext(), mainViewModel.rc4,false, this));
    }

    /**
     * Returns the top-level entries in display order. Some entries are leaves. A group entry is
     * built with the no-arg constructor, and its text, iconId, parent, childData and weight are
     * set by hand. Each child is built with its own label, the label string of its group, an icon
     * and a weight. The weights used run from 1 to 4. Several groups, and some children, depend on
     * flags in AppGlobal and AppGlobal.userData, so the list length varies with the user. A few
     * entries use the fragment's getString instead of ctx, which needs the fragment to be
     * attached.
     */
    public ArrayList<DrawerItem> getMenuData(Context ctx) {
        ArrayList<DrawerItem> menuData = new ArrayList<>();
        menuData.add(new DrawerItem(getString(R.string.ledger_list), null, R.drawable.files, 1));
        menuData.add(new DrawerItem(getString(R.string.transaction_list), null, R.drawable.file_icon, 1));
        menuData.add(new DrawerItem(getString(R.string.top_in_request), null, R.drawable.wallet2, 1));
        // Children of the wallet-to-account group, one for each transfer flag that is on. The
        // group is still added when all three flags are off, and then its childData is empty.
        ArrayList<DrawerItem> temp = new ArrayList<>();
        if (AppGlobal.FTRazorpay) {
            temp.add(new DrawerItem(ctx.getString(R.string.wallet_to_acc_new), ctx.getString(R.string.wallet_to_acc), R.drawable.wallet, 1));
        }
        if (AppGlobal.FTYES) {
            temp.add(new DrawerItem(ctx.getString(R.string.wallet_to_acc_yes), ctx.getString(R.string.wallet_to_acc), R.drawable.wallet, 1));
        }
        if (AppGlobal.FTICICI) {
            temp.add(new DrawerItem(ctx.getString(R.string.wallet_to_acc_icici), ctx.getString(R.string.wallet_to_acc), R.drawable.wallet, 1));
        }
        DrawerItem centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.wallet_to_acc);
        centerItem.iconId = R.drawable.wallet;
        centerItem.parent = null;
        centerItem.childData = temp;
        centerItem.weight = 1;
        menuData.add(centerItem);

        // The six gateway children are always added. Each child gets the group label as its second
        // argument.
        temp = new ArrayList<>();
        temp.add(new DrawerItem(ctx.getString(R.string.cashfree), ctx.getString(R.string.xpresso_limit_rq_pg), R.drawable.watch, 1));
        temp.add(new DrawerItem(ctx.getString(R.string.razorpay), ctx.getString(R.string.xpresso_limit_rq_pg), R.drawable.watch, 1));
        temp.add(new DrawerItem(ctx.getString(R.string.payu), ctx.getString(R.string.xpresso_limit_rq_pg), R.drawable.watch, 1));
        temp.add(new DrawerItem(ctx.getString(R.string.static_qr), ctx.getString(R.string.xpresso_limit_rq_pg), R.drawable.watch, 1));
        temp.add(new DrawerItem(ctx.getString(R.string.change_pgcharge), ctx.getString(R.string.xpresso_limit_rq_pg), R.drawable.watch, 1));
        temp.add(new DrawerItem(ctx.getString(R.string.card_to_account), ctx.getString(R.string.xpresso_limit_rq_pg), R.drawable.wallet, 1));
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.xpresso_limit_rq_pg);
        centerItem.iconId = R.drawable.watch;
        centerItem.parent = null;
        centerItem.childData = temp;
        centerItem.weight = 1;
        menuData.add(centerItem);
        menuData.add(new DrawerItem(ctx.getString(R.string.refund_pending), null, R.drawable.refund_pending, 1));
        temp = new ArrayList<>();
        // One AEPS child depends on the easypay or YMTGRP flag. The other four are always present,
        // so this group is never empty.
        if (AppGlobal.userData.easypay || AppGlobal.userData.YMTGRP) {
            temp.add(new DrawerItem(ctx.getString(R.string.yes_bank_aeps), ctx.getString(R.string.aeps), R.drawable.aeps2, 2));
        }
        temp.add(new DrawerItem(ctx.getString(R.string.icici_aeps), ctx.getString(R.string.aeps), R.drawable.aeps2, 2));
        temp.add(new DrawerItem(ctx.getString(R.string.nsdl_aeps), ctx.getString(R.string.aeps), R.drawable.aeps2, 2));
        temp.add(new DrawerItem(ctx.getString(R.string.aadhar_pay_new), ctx.getString(R.string.aeps), R.drawable.aadhar_icon, 2));
        temp.add(new DrawerItem(ctx.getString(R.string.yes_bank_aadhar_pay), ctx.getString(R.string.aeps), R.drawable.aadhar_icon, 2));
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.aeps);
        centerItem.iconId = R.drawable.aeps2;
        centerItem.parent = null;
        centerItem.weight = 2;
        centerItem.childData = temp;
        menuData.add(centerItem);
        // Added only when IsEkoGrp is set. It is a leaf, and childData is left at whatever
        // DrawerItem's no-arg constructor gives.
        if (AppGlobal.userData.IsEkoGrp) {
            centerItem = new DrawerItem();
            centerItem.text = ctx.getString(R.string.money_transfer);
            centerItem.iconId = R.drawable.money_t;
            centerItem.parent = null;
            centerItem.weight = 2;
            menuData.add(centerItem);
        }

        temp = new ArrayList<>();
        temp.add(new DrawerItem(ctx.getString(R.string.matm_pax), ctx.getString(R.string.micro_atm), R.drawable.matm2, 2));
        temp.add(new DrawerItem(ctx.getString(R.string.matm_vm30), ctx.getString(R.string.micro_atm), R.drawable.matm2, 2));
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.micro_atm);
        centerItem.iconId = R.drawable.matm2;
        centerItem.parent = null;
        centerItem.weight = 2;
        centerItem.childData = temp;
        menuData.add(centerItem);
        // A leaf entry without childData, like the money-transfer entry.
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.yes_bank_upi);
        centerItem.iconId = R.drawable.scanner;
        centerItem.parent = null;
        centerItem.weight = 2;
        menuData.add(centerItem);

        temp = new ArrayList<>();
        temp.add(new DrawerItem(ctx.getString(R.string.irctc), ctx.getString(R.string.travel_services), R.drawable.travel2, 2));
        temp.add(new DrawerItem(ctx.getString(R.string.flight_booking_new), ctx.getString(R.string.travel_services), R.drawable.flight, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.flight_booking), ctx.getString(R.string.travel_services), R.drawable.flight, 2));
        temp.add(new DrawerItem(ctx.getString(R.string.bus), ctx.getString(R.string.travel_services), R.drawable.bus, 2));
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.travel_services);
        centerItem.iconId = R.drawable.travel2;
        centerItem.parent = null;
        centerItem.weight = 2;
        centerItem.childData = temp;
        menuData.add(centerItem);

        temp = new ArrayList<>();
        temp.add(new DrawerItem(ctx.getString(R.string.mobile_recharge), ctx.getString(R.string.recharge), R.drawable.mobilerecharge, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.dth_recharge), ctx.getString(R.string.dth_recharge), R.drawable.dth, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.billdest_recharge), ctx.getString(R.string.billdest_recharge), R.drawable.mobilerecharge, 3));
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.recharge);
        centerItem.iconId = R.drawable.mobilerecharge;
        centerItem.parent = null;
        centerItem.weight = 3;
        centerItem.childData = temp;
        menuData.add(centerItem);

        // The whole BBPS group depends on the same easypay or YMTGRP check used for the AEPS
        // child. When it is false, the group is missing entirely, not added empty.
        if (AppGlobal.userData.easypay || AppGlobal.userData.YMTGRP) {
            temp = new ArrayList<>();
            temp.add(new DrawerItem(ctx.getString(R.string.bbps_yesBankNew), ctx.getString(R.string.bbps), R.drawable.bbps2, 3));
            temp.add(new DrawerItem(ctx.getString(R.string.bbps_NewBbps), ctx.getString(R.string.bbps), R.drawable.bbps2, 3));
            temp.add(new DrawerItem(ctx.getString(R.string.bbps_bharatBill), ctx.getString(R.string.bbps), R.drawable.bbps2, 3));
            centerItem = new DrawerItem();
            centerItem.text = ctx.getString(R.string.bbps);
            centerItem.iconId = R.drawable.bbps2;
            centerItem.parent = null;
            centerItem.weight = 3;
            centerItem.childData = temp;
            menuData.add(centerItem);
        }

        temp = new ArrayList<>();
        temp.add(new DrawerItem(ctx.getString(R.string.cms_fino), ctx.getString(R.string.cms), R.drawable.cms2, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.cms_airtel), ctx.getString(R.string.cms), R.drawable.cms2, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.icici_cms), ctx.getString(R.string.cms), R.drawable.cms2, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.cms_corporate), ctx.getString(R.string.cms), R.drawable.cms2, 3));

        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.cms);
        centerItem.iconId = R.drawable.cms2;
        centerItem.parent = null;
        centerItem.weight = 3;
        centerItem.childData = temp;
        menuData.add(centerItem);

        temp = new ArrayList<>();
        temp.add(new DrawerItem(getString(R.string.credit_payment_other), ctx.getString(R.string.credit_card_payment), R.drawable.credit_card_payment, 3));
        temp.add(new DrawerItem(getString(R.string.credit_payment_d1), ctx.getString(R.string.credit_card_payment), R.drawable.credit_card_payment, 3));

        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.credit_card_payment);
        centerItem.iconId = R.drawable.credit_card_payment;
        centerItem.parent = null;
        centerItem.childData = temp;
        centerItem.weight = 3;
        menuData.add(centerItem);

        // childData is set to null explicitly, which marks this as a single tap target and not a
        // group.
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.dashboard);
        centerItem.iconId = R.drawable.csp_dashboard3;
        centerItem.parent = null;
        centerItem.childData = null;
        centerItem.weight = 3;
        menuData.add(centerItem);

        temp = new ArrayList<>();
        temp.add(new DrawerItem(ctx.getString(R.string.capture_live_img), ctx.getString(R.string.yes_bank_ekyc), R.drawable.capture_live_images, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.yes_bank_ekyc), ctx.getString(R.string.yes_bank_ekyc), R.drawable.e_kyc, 3));
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.yes_bank_ekyc);
        centerItem.iconId = R.drawable.e_kyc;
        centerItem.parent = null;
        centerItem.weight = 4;
        centerItem.childData = temp;
        menuData.add(centerItem);

        // A leaf added through the four-argument constructor with a null group label, like the
        // first three entries.
        menuData.add(new DrawerItem(ctx.getString(R.string.new_nsdl_pan_card), null, R.drawable.nsdl_pan, 4));

        temp = new ArrayList<>();
        temp.add(new DrawerItem(ctx.getString(R.string.axis_acc_open), ctx.getString(R.string.acc_open), R.drawable.add_card, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.bajajemicard), ctx.getString(R.string.acc_open), R.drawable.e_kyc, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.fincare_account_open), ctx.getString(R.string.fincare_account_open), R.drawable.acc_open, 3));
        temp.add(new DrawerItem(ctx.getString(R.string.zet_card), ctx.getString(R.string.fincare_account_open), R.drawable.nsdl_pan, 3));
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.acc_open);
        centerItem.iconId = R.drawable.acc_open;
        centerItem.parent = null;
        centerItem.weight = 4;
        centerItem.childData = temp;
        menuData.add(centerItem);

        // The last two entries are leaves with weight 4 and no childData.
        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.prepaid_card);
        centerItem.iconId = R.drawable.pine_lab_card;
        centerItem.parent = null;
        centerItem.weight = 4;
        menuData.add(centerItem);

        centerItem = new DrawerItem();
        centerItem.text = ctx.getString(R.string.gold_load);
        centerItem.iconId = R.drawable.gold;
        centerItem.parent = null;
        centerItem.weight = 4;
        menuData.add(centerItem);

        return menuData;
    }

    /**
     * The instanceof check leaves clickCallback null when the host is another activity, and
     * onClick then ignores taps. requireActivity throws if the fragment is not attached, so this
     * runs from initHomeUI during onCreateView.
     */
    public void setClickCallback() {
        if (requireActivity() instanceof MainActivity) {
            clickCallback = (MainActivity) requireActivity();
        }
    }

    /**
     * Called from the image response callback, which may run after detach, hence the context check
     * before anything else. A tap on any slide opens a full-screen dialog showing that slide's URL
     * through Glide, with a placeholder drawable while it loads.
     */
    private void initImageSlider(ArrayList<String> imageArray) {
        if (getContext() == null) {
            return;
        }
        if (imageArray == null) {
            Utils.debugToast(requireContext(), "error while fetching images");
            return;
        }
        SliderAdapter sliderAdapter = new SliderAdapter(getContext(), imageArray, binding.homeImageSlider, (source, sliderView, position) -> {
            try {
                View b = getLayoutInflater().inflate(R.layout.image_slider_dialog, null);
                // This local binding hides the fragment's binding field inside the lambda, so
                // binding.ll and binding.cancelBtn refer to the dialog layout.
                ImageSliderDialogBinding binding = ImageSliderDialogBinding.bind(b);
                AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(b).setCancelable(true).create();
                dialog.show();
                // The window is resized and its background changed after show, so the dialog fills
                // the screen with no frame around the image.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Glide.with(requireContext()).load(imageArray.get(position)).placeholder(R.drawable.tmp).into(binding.ll);

                binding.cancelBtn.setOnClickListener(v -> dialog.dismiss());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The dots indicator is attached after the adapter is set, so it can read the page count
        // from the slider.
        binding.homeImageSlider.setAdapter(sliderAdapter);
        binding.dotsIndicator.attachTo(binding.homeImageSlider);
    }

    /**
     * Shows the shared dialog with an empty message, creating it on first use. requireContext
     * throws if the fragment is detached, so callers run it only while attached.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");
    }

    /**
     * Safe to call before any dialog exists; it does nothing in that case.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(DrawerItem item) {
        if (clickCallback != null) {
            clickCallback.onClick(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        progressGone();
        homeViewModel.getAvailableLimit(new ApiDataInterface() {
            @Override
            public void getResponse(String tag, String res) {
                // The limit response may arrive after the fragment has left its activity, so the
                // callback returns before using either.
                if (getActivity() == null || getContext() == null) {
                    Utils.log("Crash prevented");
                    return;
                }
                try {
                    JSONArray ja = new JSONArray(res);
                    JSONObject j = ja.getJSONObject(0);
                    // A status of "0" means the server refused, and its description is shown to
                    // the user. Any other status is read as success, and avlamount is parsed as a
                    // double. For example, "1250.5" becomes 1250.5 and is stored in
                    // AppGlobal.userData before MainActivity.updateLimit redraws it. Only
                    // JSONException is caught here.
                    if (j.get("status").toString().equals("0")) {
                        AppUtilities.showMessageDialog(getActivity(), j.get("description").toString());
                    } else {
                        AppGlobal.userData.AvlLimit = Double.parseDouble(j.get("avlamount").toString());
                        ((MainActivity) requireActivity()).updateLimit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() == null || getContext() == null) {
            Utils.log("Crash prevented");
            return;
        }
        ((MainActivity) requireActivity()).selectNavHome();
        String dateformat = "hh:mm:a";
        // The pattern has no date part, so both values are parsed as times on the same base day,
        // and the day and month checks below cover the calendar date. The formatter uses the
        // device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
        try {
            // If either time string does not match the pattern, parse throws, and the outer catch
            // only logs the error. The session is then left as it is.
            Date d1 = sdf.parse(AppGlobal.getXpresso_data().getString("LoginTime", ""));
            Date d2 = sdf.parse(AppUtilities.getLoginCurrentTime());

            // For a login at "10:15:AM" and a check at "11:45:AM", diff is 5,400,000 ms, so day is
            // 0 and hour is 1 and the session stays. A check at "12:30:PM" gives 8,100,000 ms, so
            // hour is 2 and the user is logged out. When the current time is earlier than the
            // login time, diff is negative. Integer division truncates toward zero, and the sign
            // is removed next.
            long diff = d2.getTime() - d1.getTime();
            int day = (int) (diff / (24 * 60 * 60 * 1000));
            int hour = (int) ((diff - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000));
            hour = (hour >= 0 ? hour : -hour);
            // The session stays valid only within two hours of login on the same day
            if (hour < 2 && hour >= 0) {
                if (day == 0) {
                    // Both stored values default to -100 when missing. The session continues only
                    // when today's day and month from AppUtilities match the ones saved at login.
                    if ((AppUtilities.getDatedays() == AppGlobal.getXpresso_data().getInt("loginday", -100)) && (AppUtilities.getMonthdays() == AppGlobal.getXpresso_data().getInt("loginmonth", -100))) {
                        try {
                            // Requires a network connection before the limit request. Without one,
                            // the user gets a message, nothing is sent, and the user stays logged
                            // in.
                            if (AppUtilities.isNetworkConnected(getActivity())) {
                                progressVisible();
                                // This callback works like the one in onResume: a status of "0"
                                // shows the server's description, and any other status stores the
                                // parsed avlamount and asks MainActivity to update the displayed
                                // limit.
                                homeViewModel.getAvailableLimit(new ApiDataInterface() {
                                    @Override
                                    public void getResponse(String tag, String res) {
                                        if (getActivity() == null || getContext() == null) {
                                            Utils.log("Crash prevented");
                                            return;
                                        }
                                        try {
                                            JSONArray ja = new JSONArray(res);
                                            JSONObject j = ja.getJSONObject(0);
                                            if (j.get("status").toString().equals("0")) {
                                                AppUtilities.showMessageDialog(getActivity(), j.get("description").toString());
                                            } else {
                                                AppGlobal.userData.AvlLimit = Double.parseDouble(j.get("avlamount").toString());
                                                ((MainActivity) requireActivity()).updateLimit();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                AppUtilities.showMessageDialog(getActivity(), this.getResources().getString(R.string.app_name) + " app needs network connection !" + " Kindly switch on device network.");
                            }
                        } catch (Exception e) {
                            // Any failure while starting the request hides the progress dialog
                            // shown just before and reports the exception in an error dialog.
                            progressGone();
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    } else {
                        // The day or month no longer matches the stored login date, so the session
                        // ends. Logout happens only when the host is a MainActivity.
                        if (requireActivity() instanceof MainActivity) {
                            ((MainActivity) requireActivity()).logout();
                        }
                    }
                } else {
                    // Reached when the computed day difference is not zero, and it ends the
                    // session the same way.
                    if (requireActivity() instanceof MainActivity) {
                        ((MainActivity) requireActivity()).logout();
                    }
                }
            } else {
                // Reached when the time difference is two hours or more, whichever order the two
                // times are in.
                if (requireActivity() instanceof MainActivity) {
                    ((MainActivity) requireActivity()).logout();
                }
            }
        } catch (Exception er) {
            Log.e("er", "" + er);
        }
    }
}
