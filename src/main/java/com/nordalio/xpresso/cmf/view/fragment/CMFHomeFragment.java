/*
 * Builds the CMF home screen. It inflates the layout, fills three recycler lists from a fixed menu
 * held by the activity-scoped CMFMainViewModel, starts the home view model's API calls behind a
 * progress dialog, and loads slider images whose URLs are rewritten before they are paged, each
 * with a full-screen preview on tap. Menu taps go to the host activity only when it is a
 * CMFMainActivity. On start, the stored login time, day and month are checked against the current
 * ones: inside the window the available limit is refreshed, and otherwise the activity's logout
 * runs.
 */
package com.nordalio.xpresso.cmf.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.cmf.view.CMFHomeViewModel;
import com.nordalio.xpresso.cmf.view.activity.CMFMainActivity;
import com.nordalio.xpresso.databinding.FragmentCmfHomeBinding;
import com.nordalio.xpresso.databinding.ImageSliderDialogBinding;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.MenuItemClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CMFMainViewModel;
import com.nordalio.xpresso.views.adapters.HomeRcAdapter;
import com.nordalio.xpresso.views.adapters.SliderAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CMFHomeFragment extends Fragment implements MenuItemClickCallback {
    /**
     * Created on the first progressVisible call and reused after that; progressGone does nothing
     * while it is still null.
     */
    ProgressDialog dialog;
    private CMFHomeViewModel cmfHomeViewModel;
    private FragmentCmfHomeBinding binding;
    /**
     * Set only when the host is a CMFMainActivity; otherwise it stays null and onClick drops the
     * item.
     */
    private MenuItemClickCallback clickCallback;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentCmfHomeBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the same instance outlives this fragment's view and is shared
        // with other fragments of that activity.
        cmfHomeViewModel = new ViewModelProvider(requireActivity()).get(CMFHomeViewModel.class);
        // Must run after the binding is inflated, because it sets adapters on the binding's
        // recycler views.
        initHomeUI();
        progressVisible();
        // Both the success and the error callback hide the progress dialog. The error path checks
        // getContext first because the fragment may be detached when the callback arrives, and
        // requireContext would then throw.
        cmfHomeViewModel.startApiCalls(new ApiDataInterface() {
            @Override
            public void getResponse(String tag, String response) {
                Utils.log("Home: startApiCalls getResponse tag " + tag);
                progressGone();
            }
        }, (tag, e) -> {
            Utils.log("Home Error: tag = " + tag + ", e = " + e);
            progressGone();
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(requireContext(), e);
        });
        if (BuildConfig.DEBUG) {
            // In debug builds, tapping the home layout throws an uncaught RuntimeException and
            // crashes the app; release builds never attach this listener.
            binding.homeLl.setOnClickListener(view -> {
                throw new RuntimeException();
            });
        }

        try {
            Utils.log("starting imag api call");
            UserAPIMethod.ListimageL("H", AppGlobal.getApiMethods().ListImages, new ApiDataInterface() {
                @Override
                public void getResponse(String tag, String response) {
                    Utils.log(" imag api call resp " + response);
                    try {
                        JSONObject myResponse = new JSONObject(response);
                        JSONArray imageData = myResponse.getJSONArray("ImageData");
                        String[] simages = new String[imageData.length()];
                        for (int i = 0; i < imageData.length(); i++) {
                            JSONObject e = imageData.getJSONObject(i);
                            // The "~" is replaced by a fixed base address and every backslash
                            // becomes a forward slash (the regex "\\\\" matches one backslash).
                            // For example, "~\Img\a.png" becomes the base followed by
                            // "/Img/a.png".
                            simages[i] = e.getString("imageurl").replace("~", "https://portal.example/APP").replaceAll("\\\\", "/");
                        }

                        // If ImageData is missing or an entry lacks imageurl, the exception is
                        // only logged and the slider never gets an adapter.
                        initImageSlider(new ArrayList<>(Arrays.asList(simages)));
                    } catch (Exception e) {
                        Utils.log("error " + e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            Utils.log("sliderImgError" + e.getMessage());
        }

        return binding.getRoot();
    }

    private void initHomeUI() {
        setClickCallback();
        CMFMainViewModel cmfMainViewModel = new ViewModelProvider(requireActivity()).get(CMFMainViewModel.class);
        // The menu is handed to the main view model, and the rc1, rc2 and rc3 lists read below are
        // taken from it afterwards. Only the first adapter gets the true flag, and this fragment
        // is the click callback for all three.
        cmfMainViewModel.getMenuData(getMenuData(requireContext()));
        binding.homeRc.setAdapter(new HomeRcAdapter(requireContext(), cmfMainViewModel.rc1, true, this));
        binding.homeRc2.setAdapter(new HomeRcAdapter(requireContext(), cmfMainViewModel.rc2, false, this));
        binding.homeRc3.setAdapter(new HomeRcAdapter(requireContext(), cmfMainViewModel.rc3, false, this));

    }

    /**
     * Items keep this order when they reach the view model; the trailing 1, 2 or 3 is passed to
     * DrawerItem unchanged. getString requires the fragment to be attached.
     */
    public ArrayList<DrawerItem> getMenuData(Context context) {
        ArrayList<DrawerItem> list = new ArrayList<>();

        list.add(new DrawerItem(getString(R.string.tag_cmf_sku), null, R.drawable.self_sku, 1));
        list.add(new DrawerItem(getString(R.string.tag_csf_topin), null, R.drawable.wallet_top, 1));
        list.add(new DrawerItem(getString(R.string.tag_csp_topin), null, R.drawable.chanel_topup, 1));
        list.add(new DrawerItem(getString(R.string.top_in_request), null, R.drawable.wallet2, 1));
        list.add(new DrawerItem(getString(R.string.tag_cmfdashboard), null, R.drawable.csp_dashboard3, 1));
        list.add(new DrawerItem(getString(R.string.transaction_list), null, R.drawable.file_icon, 2));
        list.add(new DrawerItem(getString(R.string.ledger_list), null, R.drawable.files, 2));
        list.add(new DrawerItem(getString(R.string.top_in_report), null, R.drawable.newtopin_report, 2));
        list.add(new DrawerItem(getString(R.string.top_in_list), null, R.drawable.topin_report, 2));
        list.add(new DrawerItem(getString(R.string.cmf_topout), null, R.drawable.top_out, 2));
        list.add(new DrawerItem(getString(R.string.tag_addcsf), null, R.drawable.add_csf, 3));
        Utils.log("alex:1  " + list);
        return list;
    }

    public void setClickCallback() {
        // The instanceof check lets the fragment live in other hosts without a cast failure; in
        // that case the callback simply stays unset.
        if (requireActivity() instanceof CMFMainActivity) {
            clickCallback = ((CMFMainActivity) requireActivity());
        }
    }

    private void initImageSlider(ArrayList<String> imageArray) {
        // Only null is rejected with a debug toast; an empty list still gets an adapter with no
        // pages.
        if (imageArray == null) {
            Utils.debugToast(requireContext(), "error while fetching images");
            return;
        }
        // On a tap, the listener shows a dialog with the image at the tapped position, taken from
        // the same list the adapter received.
        SliderAdapter sliderAdapter = new SliderAdapter(getContext(), imageArray, binding.homeImageSlider, (source, view, position) -> {
            try {
                final View dialogView = getLayoutInflater().inflate(R.layout.image_slider_dialog, null);
                final ImageSliderDialogBinding sliderDialogBinding = ImageSliderDialogBinding.bind(dialogView);
                AlertDialog imageDialog = new AlertDialog.Builder(requireContext())
                        .setView(dialogView)
                        .setCancelable(true)
                        .create();
                imageDialog.show();
                // Called after show(), so the full-screen size and transparent background apply to
                // the window the dialog has already created.
                imageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Glide.with(requireContext()).load(imageArray.get(position)).placeholder(R.drawable.tmp).into(sliderDialogBinding.ll);
                sliderDialogBinding.cancelBtn.setOnClickListener(view1 -> imageDialog.dismiss());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.homeImageSlider.setAdapter(sliderAdapter);
        binding.dotsIndicator.attachTo(binding.homeImageSlider);
    }

    /*
        Show hide Progress
     */
    public void progressVisible() {
        // Lazy creation keeps one dialog per fragment, so repeated calls reshow it instead of
        // stacking new dialogs.
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(DrawerItem item) {
        if (clickCallback != null)
            clickCallback.onClick(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any progress left over from a pending call is hidden on resume. Without a network
        // connection, a message dialog is shown; otherwise a CMFMainActivity host is asked to
        // refresh the limit.
        progressGone();
        if (!AppUtilities.isNetworkConnected(requireActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else if (requireActivity() instanceof CMFMainActivity) {
            ((CMFMainActivity) requireActivity()).getAvailableLimit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (requireActivity() instanceof CMFMainActivity) {
            ((CMFMainActivity) requireActivity()).selectNavHome();
        }
        // The pattern holds only a 12-hour time and AM/PM, so both parsed dates fall on the same
        // epoch day and their difference stays under a day. The calendar day and month are checked
        // separately below.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:a");
        try {
            // A missing LoginTime gives the empty-string default, whose parse throws. That
            // exception reaches the outer catch and is only logged, so no logout follows.
            Date logintimes = sdf.parse(AppGlobal.getXpresso_data().getString("LoginTime", ""));
            Date currenttimes = sdf.parse(AppUtilities.getLoginCurrentTime());
            long difference = currenttimes.getTime() - logintimes.getTime();
            // Integer division truncates. For example, login at 09:15 AM and now 10:45 AM gives
            // 5,400,000 ms, so days is 0 and hours is 1, which is inside the window. Login at
            // 09:00 AM and now 11:30 AM gives hours 2, which leads to logout.
            int days = (int) (difference / (1000 * 60 * 60 * 24));
            int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
            // A negative difference, where the current time is earlier than the login time, is
            // folded to its absolute hour count before the window check.
            hours = (hours < 0 ? -hours : hours);
            // Missing loginday or loginmonth keys default to -100 before they are compared with
            // the current day and month.
            if ((hours < 2 && hours >= 0) && days == 0 && AppUtilities.getDatedays() == AppGlobal.getXpresso_data().getInt("loginday", -100) && AppUtilities.getMonthdays() == AppGlobal.getXpresso_data().getInt("loginmonth", -100)) {
                try {
                    if (!AppUtilities.isNetworkConnected(getActivity())) {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                                + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        progressVisible();
                        cmfHomeViewModel.getAvailableLimit(new ApiDataInterface() {


                            @Override
                            public void getResponse(String tag, String response) {
                                try {
                                    // The response is read as a JSON array whose first object
                                    // carries status. A status of "0" shows its description; any
                                    // other status stores avlamount in the global user data.
                                    JSONArray jsonArray = new JSONArray(response);
                                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                                    if (jsonObject.get("status").toString().equals("0")) {
                                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());
                                    } else {
                                        AppGlobal.userData.AvlLimit = Double.parseDouble(jsonObject.get("avlamount").toString());
                                        // The global limit is already stored at this point, so a
                                        // detached fragment skips only the activity's UI update.
                                        if (getContext() == null) {
                                            return;
                                        }
                                        if (requireActivity() instanceof CMFMainActivity) {
                                            ((CMFMainActivity) requireActivity()).updateLimit();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                    }
                } catch (Exception e) {
                    // Any exception while checking the network or starting the call hides the
                    // progress and shows an error dialog.
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            } else {
                // Outside the two-hour window, or on a different day or month, the host activity's
                // logout runs.
                if (requireActivity() instanceof CMFMainActivity) {
                    ((CMFMainActivity) requireActivity()).logout();
                }
            }

        } catch (Exception e) {
            // Parse failures from either time string end here and are only logged.
            Log.e("er", "" + e);
        }
    }

}
