/*
 * Loads the CSP home totals once per onCreateView, copies each period's figures into the
 * activity-scoped CSPDashboardVM, and only then puts CSPDashboardListFrag into a bare FrameLayout
 * host as a child fragment. The list fragment therefore finds its values already filled in when it
 * is created.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.api.CSPDashboardAPIMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CSPDashboardVM;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The CSP dashboard: loads the Today, MTD and PMD totals into CSPDashboardVM, then shows them
 * with the per-service rows in CSPDashboardListFrag.
 */
public class CSPDashBoardFragment extends Fragment implements ApiDataInterface {
    private FrameLayout container;
    private CSPDashboardVM vm;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The host is built in code and given a generated id so that the child transaction at the
        // end of getResponse has a target; setClickable makes it take the taps itself, so they do
        // not reach views beneath it.
        container = new FrameLayout(requireContext());
        container.setId(View.generateViewId());
        container.setClickable(true);
        vm = new ViewModelProvider(requireActivity()).get(CSPDashboardVM.class);
        try {
            dialog = new ProgressDialog(requireContext(), false);
            dialog.show("Initializing app...");
            CSPDashboardAPIMethod.CSPHomeInfo3(AppGlobal.getApiMethods().GET_CSPHOMEINFO3_TAG, this);
        } catch (Exception e) {
            dialog.dismiss();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return container;
    }

    @Override
    public void getResponse(String tag, String result) {
        Utils.log("tag " + tag + ", res " + result);
        dialog.dismiss();
        if (result.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), result);
            return;
        }
        try {
            JSONObject obj = new JSONObject(result);
            // Only a status equal to the string "400" counts as an error here; the description is
            // read with optString, so a missing one shows as an empty message.
            if (obj.get("status").equals("400")) {
                AppUtilities.showMessageDialog(getActivity(), obj.optString("description"));
                return;
            }
            JSONArray data = new JSONArray(obj.getString("data"));
            // Periods match without regard to case, and rows with any other period are skipped; a
            // period missing from the array leaves its earlier values in the view model untouched.
            for (int i = 0; i < data.length(); i++) {
                JSONObject p = data.getJSONObject(i);
                String period = p.getString("period");
                if (period.equalsIgnoreCase("Today")) {
                    vm.TODAY_COUNT = p.getInt("count");
                    vm.TODAY_AMOUNT = p.getDouble("amount");
                    vm.TODAY_TOPIN = p.getDouble("topin");
                    vm.TODAY_TRANSFER = p.getDouble("transfer");
                } else if (period.equalsIgnoreCase("MTD")) {
                    vm.MTD_COUNT = p.getInt("count");
                    vm.MTD_AMOUNT = p.getDouble("amount");
                    vm.MTD_TOPIN = p.getDouble("topin");
                    vm.MTD_TRANSFER = p.getDouble("transfer");
                } else if (period.equalsIgnoreCase("PMD")) {
                    vm.PMD_COUNT = p.getInt("count");
                    vm.PMD_AMOUNT = p.getDouble("amount");
                    vm.PMD_TOPIN = p.getDouble("topin");
                    vm.PMD_TRANSFER = p.getDouble("transfer");
                }
            }
            // The list is shown only after every period has been copied; an exception while
            // parsing skips this step and leaves the host empty.
            getChildFragmentManager().beginTransaction().replace(container.getId(), new CSPDashboardListFrag()).commit();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
