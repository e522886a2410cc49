/*
 * Loads the categories when the view is created, then the billers of whichever category the first
 * spinner selects. Both replies arrive in getResponse. It fills the categories list, or the
 * parallel billerIds and billerNames lists, and binds the result to the matching spinner. The
 * category reply also stores agent id, geo code and postal code in the activity-scoped view model.
 * Proceed copies the selected category, biller id and biller name into that view model and adds
 * the details screen on the back stack.
 */
package com.nordalio.xpresso.views.bbps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesbankbbpsnewSearchctgBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.bbps.YesBankBBPSNewSearchCTGVm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Yes Bank BBPS entry: picks a category, then a biller of it, and hands both to
 * YesBankBBPSNewBillerDetailsFragment through the activity-scoped view model.
 */
public class YesBankBBPSNewSearchCTGFragment extends Fragment implements ApiDataInterface {
    FragmentYesbankbbpsnewSearchctgBinding binding;
    YesBankBBPSNewSearchCTGVm vm;
    private ProgressDialog dialog;
    private final ArrayList<String> categories = new ArrayList<>();
    /**
     * billerIds and billerNames are parallel: index i of each describes the same biller, and the
     * operator spinner's positions match those indexes.
     */
    private final ArrayList<String> billerIds = new ArrayList<>();
    private final ArrayList<String> billerNames = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYesbankbbpsnewSearchctgBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(YesBankBBPSNewSearchCTGVm.class);
        // Each category selection starts a new biller request for the category at that position.
        binding.bbpsCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the billers of the previous category no longer apply
                billerIds.clear();
                billerNames.clear();
                // Dropping the adapter keeps the spinner from showing names whose lists were just
                // emptied.
                binding.bbpsOperator.setAdapter(null);
                try {
                    progressVisible();
                    vm.BillerListOperator(categories.get(position), AppGlobal.getApiMethods().GET_BBPSBL_TAG, YesBankBBPSNewSearchCTGFragment.this);
                } catch (Exception e) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.proceed.setOnClickListener(v -> proceed());
        binding.cancel.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        // The category request goes out on every onCreateView, so the categories reload whenever
        // this view is rebuilt.
        try {
            progressVisible();
            vm.BillerListCategory(AppGlobal.getApiMethods().GET_BBPSCTG_TAG, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    private void proceed() {
        int position = binding.bbpsOperator.getSelectedItemPosition();
        // While a new category's billers are loading, billerIds is empty, so proceed is refused
        // rather than pairing the new category with stale billers. A position of -1 for no
        // selection fails the same check.
        if (categories.isEmpty() || position < 0 || position >= billerIds.size()) {
            AppUtilities.showMessageDialog(getActivity(), "Please select Operator.");
            return;
        }
        vm.ctgValue = categories.get(binding.bbpsCategory.getSelectedItemPosition());
        vm.operatorValue = billerIds.get(position);
        vm.operatorTag = billerNames.get(position);
        // add rather than replace keeps this screen underneath, so popping the back stack returns
        // to it with its selections.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.main_frame_layout, new YesBankBBPSNewBillerDetailsFragment())
                .addToBackStack(YesBankBBPSNewBillerDetailsFragment.class.getName())
                .commit();
    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res " + res);
        progressGone();
        // Both replies are one JSON object with status, description and data. Any status other
        // than "S" shows the description, whichever call it was.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONObject json = new JSONObject(res);
            if (!json.getString("status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), json.getString("description"));
            } else if (tag.equals(AppGlobal.getApiMethods().GET_BBPSCTG_TAG)) {
                JSONObject data = json.getJSONObject("data");
                // the agent values go with every fetch and payment
                vm.bbpsagentid = data.getString("bbpsAgentId");
                vm.GEOCodeCSP = data.getString("geoCode");
                vm.PostalCodeCSP = data.getString("postalCode");
                JSONArray list = data.getJSONArray("categories");
                // Cleared before filling because the same list is reused when categories reload.
                categories.clear();
                for (int i = 0; i < list.length(); i++) categories.add(list.getString(i));
                ArrayAdapter<String> aa = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, categories);
                binding.bbpsCategory.setAdapter(aa);
                binding.bbpsCategory.setPositiveButton("OK");
            } else if (tag.equals(AppGlobal.getApiMethods().GET_BBPSBL_TAG)) {
                JSONArray list = json.getJSONArray("data");
                // Appended without clearing here; the lists were cleared when the category was
                // selected.
                for (int i = 0; i < list.length(); i++) {
                    billerIds.add(list.getJSONObject(i).getString("billerId"));
                    billerNames.add(list.getJSONObject(i).getString("billerName"));
                }
                ArrayAdapter<String> aa = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, billerNames);
                binding.bbpsOperator.setAdapter(aa);
                binding.bbpsOperator.setPositiveButton("OK");
            }
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
