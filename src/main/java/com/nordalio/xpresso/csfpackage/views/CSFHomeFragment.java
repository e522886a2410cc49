/*
 * Builds the CSF home screen. It passes its menu items to the activity-scoped view model and shows
 * that model's rc1, rc2 and rc3 lists, and it loads banner image paths from the server into a
 * slider. Every menu tap is forwarded to the hosting activity. The fragment must be hosted by
 * CSFMainActivity, because the tap handler and onStart cast to it.
 */
package com.nordalio.xpresso.csfpackage.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.csfpackage.CSFMainActivity;
import com.nordalio.xpresso.databinding.FragmentCsfHomeBinding;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.MenuItemClickCallback;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CMFMainViewModel;
import com.nordalio.xpresso.views.adapters.HomeRcAdapter;
import com.nordalio.xpresso.views.adapters.SliderAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home screen of the CSF section: the banner slider and the menu (CSP work, then reports). Taps go
 * to CSFMainActivity, and each start checks the session age as the other homes do.
 */
public class CSFHomeFragment extends Fragment implements MenuItemClickCallback {
    private FragmentCsfHomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCsfHomeBinding.inflate(inflater, container, false);
        // Scoped to the activity, so rc1, rc2 and rc3 are shared with the activity and outlive
        // this fragment's view.
        CMFMainViewModel vm = new ViewModelProvider(requireActivity()).get(CMFMainViewModel.class);
        vm.getMenuData(getMenuData());
        binding.homeRc.setAdapter(new HomeRcAdapter(requireContext(), vm.rc1, true, this));
        binding.homeRc2.setAdapter(new HomeRcAdapter(requireContext(), vm.rc2, false, this));
        binding.homeRc3.setAdapter(new HomeRcAdapter(requireContext(), vm.rc3, false, this));
        try {
            // The image list is requested with type "H"; the callback builds the slider when the
            // reply arrives.
            UserAPIMethod.ListimageL("H", AppGlobal.getApiMethods().ListImages, (tag, response) -> {
                try {
                    // The reply must be a JSON object holding an ImageData array; a missing key or
                    // a non-JSON reply throws, is only logged, and leaves the slider without
                    // images.
                    JSONArray imageData = new JSONObject(response).getJSONArray("ImageData");
                    ArrayList<String> images = new ArrayList<>();
                    // Every tilde and backslash in the path is replaced, so "~\Images\b1.jpg"
                    // becomes the portal base followed by "/Images/b1.jpg".
                    for (int i = 0; i < imageData.length(); i++) {
                        // Same path rule as the other homes: "~" is the portal base, "\" becomes "/".
                        images.add(imageData.getJSONObject(i).getString("imageurl").replace("~", "https://portal.example/APP").replaceAll("\\\\", "/"));
                    }
                    // The item-click callback is empty, so tapping a banner does nothing.
                    binding.homeImageSlider.setAdapter(new SliderAdapter(getContext(), images, binding.homeImageSlider, (source, view, position) -> {
                    }));
                    binding.dotsIndicator.attachTo(binding.homeImageSlider);
                } catch (Exception e) {
                    Utils.log("error " + e.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches only errors raised while starting the request; errors in the reply are
            // handled inside the callback.
            Utils.log("sliderImgError" + e.getMessage());
        }
        return binding.getRoot();
    }

    /** Weight 1 is the CSP work, 2 the reports and 3 the complaints. */
    private ArrayList<DrawerItem> getMenuData() {
        // Ten items: four of weight 1, four of weight 2 and two of weight 3.
        ArrayList<DrawerItem> list = new ArrayList<>();
        list.add(new DrawerItem(getString(R.string.tag_sku_list), null, R.drawable.self_sku, 1));
        list.add(new DrawerItem(getString(R.string.tag_addcsp), null, R.drawable.add_csf, 1));
        list.add(new DrawerItem(getString(R.string.tag_csp_topin), null, R.drawable.chanel_topup, 1));
        list.add(new DrawerItem(getString(R.string.top_in_request), null, R.drawable.wallet2, 1));
        list.add(new DrawerItem(getString(R.string.transaction_list), null, R.drawable.file_icon, 2));
        list.add(new DrawerItem(getString(R.string.ledger_list), null, R.drawable.files, 2));
        list.add(new DrawerItem(getString(R.string.top_in_report), null, R.drawable.newtopin_report, 2));
        list.add(new DrawerItem(getString(R.string.top_in_list), null, R.drawable.topin_report, 2));
        list.add(new DrawerItem(getString(R.string.add_complaint), null, R.drawable.file_icon, 3));
        list.add(new DrawerItem(getString(R.string.list_complaint), null, R.drawable.files, 3));
        return list;
    }

    /**
     * Taps from all three lists arrive here unchanged, so the activity decides what each item
     * opens.
     */
    @Override
    public void onClick(DrawerItem item) {
        ((CSFMainActivity) requireActivity()).onClick(item);
    }

    @Override
    public void onStart() {
        // Runs on every start, including each return from another screen, so the activity marks
        // its home entry again each time; getAvailableLimit runs only when the session check
        // reports expiry.
        super.onStart();
        ((CSFMainActivity) requireActivity()).selectNavHome();
        // A session over 2 hours old, or from another day, goes back to the login screen.
        if (AppUtilities.isUserSessionExpire(requireActivity())) {
            ((CSFMainActivity) requireActivity()).getAvailableLimit();
        }
    }
}
