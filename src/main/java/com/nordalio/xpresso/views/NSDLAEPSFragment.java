/*
 * Hosts an off-us page and an on-us page in a pager that cannot be swiped, switched by two margin
 * buttons. Before showing them, it asks the server for the user's two-factor status. A passing
 * reply stores flags in the activity-scoped AepsNSDLVm and wires up the pager. A two-factor status
 * of "N" replaces this screen with AepsTwoFAFragment instead. The pager has no adapter until that
 * reply arrives.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.databinding.FragmentNsdlAepsBinding;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.viewmodels.aeps.AepsNSDLVm;
import com.nordalio.xpresso.views.adapters.NsdlAEPSAdapter;
import com.nordalio.xpresso.views.aeps.AepsNSDLOFFUSFragment;
import com.nordalio.xpresso.views.aeps.AepsNSDLONUSFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NSDLAEPSFragment extends Fragment {
    ProgressDialog dialog;
    private FragmentNsdlAepsBinding binding;
    private NsdlAEPSAdapter nsdlAepsAdapter;
    private int selectedMargin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNsdlAepsBinding.inflate(inflater, container, false);
        // Swiping is off, so pages change only through the margin buttons and the button styling
        // stays in step with the page.
        binding.nsdlViewPager.setUserInputEnabled(false);
        try {
            progressVisible();
            // The callback runs after onCreateView has returned. It closes the progress dialog
            // first and exits if the fragment has already detached.
            AepsApiMethod.CheckTwoFAStatus("43", "AEPS", AppGlobal.getApiMethods().Aeps_Tfa, (tag, res) -> {
                progressGone();
                if (getContext() == null) {
                    return;
                }
                try {
                    JSONArray ja = new JSONArray(res);
                    if (ja.length() != 0) {
                       JSONObject jo = ja.getJSONObject(0);
                        // get returns an Object, so this matches only when the stored value is the
                        // string "S".
                        if (jo.get("status").equals("S")) {
                            AepsNSDLVm vm = new ViewModelProvider(requireActivity()).get(AepsNSDLVm.class);
                            vm.isAadharRequired = jo.getString("isAadharRequired");
                            if (jo.getString("isTFAStatus").equals("N")) {
                                // This fragment is popped before the two-factor screen is added,
                                // so Back from that screen does not return here. The screen
                                // receives this class name and the Aadhaar flag.
                                requireActivity().getSupportFragmentManager().popBackStack();
                                AepsTwoFAFragment fragment = AepsTwoFAFragment.newInstance(NSDLAEPSFragment.class.getName(), jo.getString("isAadharRequired"));
                                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_frame_layout, fragment, fragment.getClass().getName())
                                        .addToBackStack(fragment.getClass().getName()).commit();
                            } else {
                                // Compared ignoring case, so "y" or "Y" sets the flag and any
                                // other value clears it.
                                vm.cwTfaRequired = jo.getString("TFACW").equalsIgnoreCase("Y");
                                bindEvents();
                            }
                        } else {
                            // Any status other than "S" shows the description. An empty array or a
                            // JSON error shows nothing and leaves the pager without pages.
                            AppUtilities.showMessageDialog(requireContext(), jo.getString("description"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    private void bindEvents() {
        try {
            // Page order follows the add order: OFFUS is item 0 and ONUS is item 1, the indexes
            // the two buttons select.
            nsdlAepsAdapter = new NsdlAEPSAdapter(getChildFragmentManager(), getLifecycle());
            nsdlAepsAdapter.add(new AepsNSDLOFFUSFragment(), "NSDL OFFUS");
            nsdlAepsAdapter.add(new AepsNSDLONUSFragment(), "NSDL ONUS");
            binding.nsdlViewPager.setAdapter(nsdlAepsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.highMargin.setOnClickListener(view -> {
            binding.highMargin.setBackgroundResource(R.drawable.blue_box_bg);
            binding.highMargin.setTextColor(getResources().getColor(R.color.white));
            binding.lowMargin.setBackgroundColor(getResources().getColor(R.color.white));
            binding.lowMargin.setTextColor(getResources().getColor(R.color.text_color));
            selectedMargin = R.id.high_margin;
            binding.nsdlViewPager.setCurrentItem(0, true);
        });
        binding.lowMargin.setOnClickListener(view -> {
            binding.lowMargin.setBackgroundResource(R.drawable.blue_box_bg);
            binding.lowMargin.setTextColor(getResources().getColor(R.color.white));
            binding.highMargin.setBackgroundColor(getResources().getColor(R.color.white));
            binding.highMargin.setTextColor(getResources().getColor(R.color.text_color));
            selectedMargin = R.id.low_margin;
            binding.nsdlViewPager.setCurrentItem(1, true);
        });
        // Simulates a tap so the first page is selected and its button styled on entry.
        binding.highMargin.performClick();
    }

    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
