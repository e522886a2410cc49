/*
 * Shows a dashboard summary with three period tabs (Today, MTD and PMD) above a list of
 * per-service rows. onCreateView sends one home-info request and styles the tabs from the tab name
 * kept in the activity-scoped CSPDashboardVM. getResponse later parses the returned data array
 * into cspdashboardlist and binds it to the RecyclerView for that tab. Each tab click writes its
 * name to vm.TAB_CLICK, rebinds the same cached rows with that tag, restyles the three tabs and
 * copies that period's totals from the view model into the four summary text views. The progress
 * dialog is shown before the request and dismissed when getResponse runs or the request call
 * throws.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.CSPDashboardAPIMethod;
import com.nordalio.xpresso.databinding.FragmentDashboardsummarylistBinding;
import com.nordalio.xpresso.models.CSPDashboardDataList;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.CSPDashbSelectedTab;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.viewmodels.CSPDashboardVM;
import com.nordalio.xpresso.views.adapters.CSPDashboardListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own API callback and its own tab listener, so both the request result and tab
 * changes come back to this instance.
 */
public class CSPDashboardListFrag extends Fragment implements ApiDataInterface, CSPDashbSelectedTab {
    /**
     * Holds the rows parsed from the last GET_CSPHOMEINFO4 response; getResponse refills it, and
     * the tab handlers rebind it without a new request.
     */
    private ArrayList<CSPDashboardDataList> cspdashboardlist = new ArrayList<>();
    /**
     * Set to true only when setTabSelection restores the PMD tab; nothing in this class resets it.
     */
    private boolean isPMDSummarySelected = false;
    FragmentDashboardsummarylistBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so TAB_CLICK and the per-period totals
     * outlive this fragment's view.
     */
    CSPDashboardVM vm;
    /**
     * Created lazily on the first progressVisible call and reused afterwards.
     */
    private ProgressDialog dialog;
    private String api_tag = null;
    private CSPDashboardListAdapter txnCSPDashboardAdapter;
    /**
     * Both self-references stay null until onCreateView assigns them.
     */
    public CSPDashbSelectedTab cspDashbSelectedTab;
    private ApiDataInterface apiDataInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentDashboardsummarylistBinding.inflate(inflater, container, false);
        // Must be assigned before setTabSelection, which reads vm.TAB_CLICK, and before any
        // response reaches getResponse.
        vm = new ViewModelProvider(requireActivity()).get(CSPDashboardVM.class);
        // Assigned before ApiCall because this field is the callback handed to the request; if it
        // were assigned later, null would be passed.
        apiDataInterface = this;
        cspDashbSelectedTab = this;
        ApiCall();
        // Sets the default highlight. setTabSelection clears this background when TAB_CLICK is PMD
        // or MTD, so Today stays highlighted for Today or for a value that matches none of the
        // three names.
        binding.llSummaryToday.setBackground(getResources().getDrawable(R.drawable.csp_tab_bg));
        setTabSelection();

        binding.llSummaryPmd.setOnClickListener(v -> {
            tabPMDClick();
        });
        binding.llSummaryMtd.setOnClickListener(v -> {
            tabMTDClick();
        });
        binding.llSummaryToday.setOnClickListener(v -> {
            tabTodayClick();
        });

        return binding.getRoot();
    }

    /**
     * Repeated calls show the same dialog instance instead of creating a new one each time.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing when no dialog was ever created, so any error path can call it.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    private void tabPMDClick() {
        // Stored first so that a response arriving later is bound with this tab's tag in
        // getResponse, and so setTabSelection restores this tab when the view is rebuilt.
        vm.TAB_CLICK = "PMD";
        // Rebinds the cached rows without a new request, so the list shows data from the last
        // response.
        setSummaryListData(cspdashboardlist, "PMD");

        // The selected tab gets white text, a white icon tint and the csp_tab_bg background; the
        // other two get text_color and no background.
        binding.llSummaryToday.setBackground(null);
        binding.llSummaryMtd.setBackground(null);

        binding.summaryMTDTV.setTextColor(getResources().getColor(R.color.text_color));
        binding.summaryPMDTV.setTextColor(getResources().getColor(R.color.white));
        binding.summaryTodayTV.setTextColor(getResources().getColor(R.color.text_color));

        binding.imgToday.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
        binding.imgMTD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
        binding.imgPMD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));

        binding.llSummaryPmd.setBackground(getResources().getDrawable(R.drawable.csp_tab_bg));
        binding.tvSummaryTitle.setText(R.string.summary_pmd);

        binding.summaryPMDTV.setTextColor(getResources().getColor(R.color.white));

        binding.tvTxnVolumeTitle.setText(R.string.summary_pmd);

        Log.e("TAG", "setTabSelection: hello 44 " +
                cspdashboardlist.size());
        // Concatenating with "" turns the value into a String, so setText shows it as text instead
        // of treating a number as a string resource id.
        binding.cspdashlistCountTv.setText(vm.PMD_COUNT + "");
        binding.cspdashlistAmountTv.setText(vm.PMD_AMOUNT + "");
        binding.cspdashlistTopinTv.setText(vm.PMD_TOPIN + "");
        binding.cspdashlistTransferTv.setText(vm.PMD_TRANSFER + "");
        // Notifies the tab listener, which is this fragment and only logs the name.
        cspDashbSelectedTab.getSelectedTab("PMD");
    }

    private void tabTodayClick() {
        // Follows the same sequence as tabPMDClick, using the Today titles and totals.
        vm.TAB_CLICK = "Today";
        setSummaryListData(cspdashboardlist, "Today");

        binding.llSummaryPmd.setBackground(null);
        binding.llSummaryMtd.setBackground(null);

        binding.summaryMTDTV.setTextColor(getResources().getColor(R.color.text_color));
        binding.summaryPMDTV.setTextColor(getResources().getColor(R.color.text_color));
        binding.summaryTodayTV.setTextColor(getResources().getColor(R.color.white));
        binding.imgMTD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
        binding.imgPMD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
        binding.imgToday.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));

        binding.llSummaryToday.setBackground(getResources().getDrawable(R.drawable.csp_tab_bg));

        binding.summaryTodayTV.setTextColor(getResources().getColor(R.color.white));

        binding.tvSummaryTitle.setText(R.string.summary_today);
        binding.tvTxnVolumeTitle.setText(R.string.summary_today);
        Log.e("TAG", "setTabSelection: hello 33 " +
                cspdashboardlist.size());
        binding.cspdashlistCountTv.setText(vm.TODAY_COUNT + "");
        binding.cspdashlistAmountTv.setText(vm.TODAY_AMOUNT + "");
        binding.cspdashlistTopinTv.setText(vm.TODAY_TOPIN + "");
        binding.cspdashlistTransferTv.setText(vm.TODAY_TRANSFER + "");
        cspDashbSelectedTab.getSelectedTab("Today");
    }

    private void tabMTDClick() {
        // Follows the same sequence as tabPMDClick, using the MTD titles and totals.
        vm.TAB_CLICK = "MTD";
        setSummaryListData(cspdashboardlist, "MTD");

        binding.llSummaryPmd.setBackground(null);
        binding.llSummaryToday.setBackground(null);

        binding.summaryMTDTV.setTextColor(getResources().getColor(R.color.white));
        binding.summaryPMDTV.setTextColor(getResources().getColor(R.color.text_color));
        binding.summaryTodayTV.setTextColor(getResources().getColor(R.color.text_color));

        binding.imgToday.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
        binding.imgPMD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
        binding.imgMTD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));


        binding.llSummaryMtd.setBackground(getResources().getDrawable(R.drawable.csp_tab_bg));

        binding.summaryMTDTV.setTextColor(getResources().getColor(R.color.white));

        binding.tvSummaryTitle.setText(R.string.summary_mtd);

        binding.tvTxnVolumeTitle.setText(R.string.summary_mtd);
        Log.e("TAG", "setTabSelection: hello 222 " +
                cspdashboardlist.size());
        binding.cspdashlistCountTv.setText(vm.MTD_COUNT + "");
        binding.cspdashlistAmountTv.setText(vm.MTD_AMOUNT + "");
        binding.cspdashlistTopinTv.setText(vm.MTD_TOPIN + "");
        binding.cspdashlistTransferTv.setText(vm.MTD_TRANSFER + "");
        cspDashbSelectedTab.getSelectedTab("MTD");
    }

    /**
     * Builds a fresh adapter on each call, passes check_tag along to it, and reapplies the layout
     * manager. With an empty list nothing is bound, so the RecyclerView keeps its previous
     * adapter, or none before the first response.
     */
    public void setSummaryListData(ArrayList<CSPDashboardDataList> cspDashboardlist, String check_tag) {

        if (cspDashboardlist.size() != 0) {
            txnCSPDashboardAdapter = new CSPDashboardListAdapter(cspDashboardlist, check_tag);
            binding.csprecyclTxnvolumeDetails.setHasFixedSize(true);
            binding.csprecyclTxnvolumeDetails.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.csprecyclTxnvolumeDetails.setAdapter(txnCSPDashboardAdapter);
        }
    }

    /**
     * Restores the highlight and the totals for vm.TAB_CLICK when the view is created, without
     * rebinding the list. vm.TAB_CLICK must be non-null. The names are compared ignoring case, and
     * a value matching none of them leaves the views as onCreateView set them.
     */
    private void setTabSelection() {
        if (vm.TAB_CLICK.equalsIgnoreCase("Today")) {
            cspDashbSelectedTab.getSelectedTab("Today");
            binding.llSummaryPmd.setBackground(null);
            binding.llSummaryMtd.setBackground(null);

            binding.imgToday.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            binding.imgPMD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
            binding.imgMTD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));

            binding.summaryMTDTV.setTextColor(getResources().getColor(R.color.text_color));
            binding.summaryPMDTV.setTextColor(getResources().getColor(R.color.text_color));
            binding.summaryTodayTV.setTextColor(getResources().getColor(R.color.white));

            binding.llSummaryToday.setBackground(getResources().getDrawable(R.drawable.csp_tab_bg));

            binding.tvSummaryTitle.setText(R.string.summary_today);

            binding.tvTxnVolumeTitle.setText(R.string.summary_today);

            binding.cspdashlistCountTv.setText(vm.TODAY_COUNT + "");
            binding.cspdashlistAmountTv.setText(vm.TODAY_AMOUNT + "");
            binding.cspdashlistTopinTv.setText(vm.TODAY_TOPIN + "");
            binding.cspdashlistTransferTv.setText(vm.TODAY_TRANSFER + "");
        } else if (vm.TAB_CLICK.equalsIgnoreCase("PMD")) {
            cspDashbSelectedTab.getSelectedTab("PMD");
            isPMDSummarySelected = true;
            binding.llSummaryToday.setBackground(null);
            binding.llSummaryMtd.setBackground(null);

            binding.summaryMTDTV.setTextColor(getResources().getColor(R.color.text_color));
            binding.summaryPMDTV.setTextColor(getResources().getColor(R.color.white));
            binding.summaryTodayTV.setTextColor(getResources().getColor(R.color.text_color));

            binding.imgToday.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
            binding.imgPMD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            binding.imgMTD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));

            binding.llSummaryPmd.setBackground(getResources().getDrawable(R.drawable.csp_tab_bg));

            binding.tvSummaryTitle.setText(R.string.summary_pmd);

            binding.tvTxnVolumeTitle.setText(R.string.summary_pmd);

            binding.cspdashlistCountTv.setText(vm.PMD_COUNT + "");
            binding.cspdashlistAmountTv.setText(vm.PMD_AMOUNT + "");
            binding.cspdashlistTopinTv.setText(vm.PMD_TOPIN + "");
            binding.cspdashlistTransferTv.setText(vm.PMD_TRANSFER + "");
        } else if (vm.TAB_CLICK.equalsIgnoreCase("MTD")) {
            cspDashbSelectedTab.getSelectedTab("MTD");
            binding.llSummaryPmd.setBackground(null);
            binding.llSummaryToday.setBackground(null);

            binding.imgToday.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
            binding.imgPMD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color));
            binding.imgMTD.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));

            binding.summaryMTDTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.summaryPMDTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color));
            binding.summaryTodayTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color));

            binding.llSummaryMtd.setBackground(getResources().getDrawable(R.drawable.csp_tab_bg));

            binding.tvSummaryTitle.setText(R.string.summary_mtd);

            binding.tvTxnVolumeTitle.setText(R.string.summary_mtd);

            binding.cspdashlistCountTv.setText(vm.MTD_COUNT + "");
            binding.cspdashlistAmountTv.setText(vm.MTD_AMOUNT + "");
            binding.cspdashlistTopinTv.setText(vm.MTD_TOPIN + "");
            binding.cspdashlistTransferTv.setText(vm.MTD_TRANSFER + "");
        }

    }

    /**
     * When there is no network, shows a message dialog and sends nothing. Otherwise it shows
     * progress and sends the GET_CSPHOMEINFO4 request with this fragment as the callback.
     */
    public void ApiCall() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {

                progressVisible();
                CSPDashboardAPIMethod.CSPHomeInfo4(AppGlobal.getApiMethods().GET_CSPHOMEINFO4_TAG, apiDataInterface);
            }
        } catch (Exception e) {
            // If the request call throws, the progress dialog is hidden so it does not stay on
            // screen.
            progressGone();
            e.getMessage();
        }
    }

    @Override
    public void getSelectedTab(String isSelected) {
        Log.e("TAG", "datalist sizzzzze00333: " + isSelected);
    }

    @Override
    public void getResponse(String tag, String result) {
        // Dismissed first so the dialog closes on every outcome, including the error paths below.
        progressGone();
        Log.e(tag, result);
        // A result containing "Error: " is shown as it is and is not parsed as JSON.
        if (result.contains("Error: ")) {
            AppUtilities.showMessageDialog(getContext(), result);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Tags are compared ignoring case; a tag that matches neither constant is parsed
                // but otherwise ignored.
                if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_CSPHOMEINFO4_TAG)) {
                    // get returns the raw JSON value, so this matches only when status is the
                    // string "400"; a numeric 400 does not equal it and the data branch runs.
                    if (jsonObject.get("status").equals("400")) {
                        AppUtilities.showMessageDialog(getContext(), result);
                    } else {
                        // data is read as a string and parsed again, so it is accepted either as a
                        // nested array or as a JSON-encoded string.
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                        // Cleared before refilling so that repeated responses replace rows instead
                        // of appending; a data array of 3 objects leaves exactly 3 rows.
                        cspdashboardlist.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            // getInt and getString throw when a field is missing or cannot be
                            // converted. That stops the loop and jumps to the catch, leaving the
                            // rows added so far and not rebinding the list.
                            int todayvalue = jsonObject2.getInt("todayvalue");
                            int todayvolume = jsonObject2.getInt("todayvolume");
                            String servicetypename = jsonObject2.getString("servicetypename");
                            String statusname = jsonObject2.getString("statusname");
                            int mtdvalue = jsonObject2.getInt("mtdvalue");
                            int mtdvolume = jsonObject2.getInt("mtdvolume");
                            int pmdvalue = jsonObject2.getInt("pmdvalue");
                            int pmdvolume = jsonObject2.getInt("pmdvolume");
                            cspdashboardlist.add(new CSPDashboardDataList(todayvalue, todayvolume, servicetypename, statusname, mtdvalue, mtdvolume, pmdvalue, pmdvolume));
                        }
                        // The rows are shown for the tab stored in vm.TAB_CLICK. The click
                        // handlers in this class keep that field current.
                        setSummaryListData(cspdashboardlist, vm.TAB_CLICK);

                    }
                } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_CSPHOMEINFO3_TAG)) {
                    // This tag clears the cached rows and only logs their count; the list on
                    // screen is not rebound here.
                    if (jsonObject.get("status").equals("400")) {
                        AppUtilities.showMessageDialog(getContext(), result);
                    } else {
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                        cspdashboardlist.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonArray.getJSONObject(i);
                        }
                        Log.e("TAG", "getResponse: " + cspdashboardlist.size());
                    }
                }
            } catch (Exception e) {
                // Handles JSON parsing errors and missing fields by hiding the progress dialog
                // again and showing the exception in an error dialog.
                progressGone();
                AppUtilities.showErrorDialog(getContext(), e);
            }
        }
    }
}
