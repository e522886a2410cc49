/*
 * Shows a CMF's dashboard list for the service picked in a spinner, under one of three tabs.
 * onCreateView wires the tab labels and the spinner to show, then sends one CMFDashboard request
 * with the session fields. getResponse keeps the first reply object, turns its Services array into
 * the services list and the spinner's names, then calls show. show rebuilds the shared rows list
 * for the current tab, and RowAdapter reads rows and tab to draw each line. Because of that, rows
 * changes only inside show, just before the adapter is told to redraw.
 */
package com.nordalio.xpresso.cmf.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.api.WebAPIConnectionInvoke;
import com.nordalio.xpresso.api.WebAPIRequest;
import com.nordalio.xpresso.cmf.view.model.CSFDashboardDataList;
import com.nordalio.xpresso.cmf.view.model.CSFDashboardServicesDataList;
import com.nordalio.xpresso.databinding.CmfdashnewListItemBinding;
import com.nordalio.xpresso.databinding.FragmentCmfdashboardSummlistBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The CMF's business by service: for the chosen service, its transactions and active CSPs and CSFs
 * today, this month (MTD) and last month (PMD), or its top 10 CSFs or top 50 CSPs by value.
 */
public class CMFNewDashboardHomeFrag extends Fragment implements ApiDataInterface {
    private FragmentCmfdashboardSummlistBinding binding;
    private ProgressDialog dialog;
    /**
     * One entry per element of the reply's Services array, in the order of the spinner's names, so
     * a spinner position indexes it directly.
     */
    private final ArrayList<CSFDashboardServicesDataList> services = new ArrayList<>();
    /**
     * The first reply object once its Status is S, and it holds the top lists; null until then,
     * which show treats as no data.
     */
    private JSONObject reply;
    /** What the list shows: "Service", "TopCSF" or "TopCSP". */
    private String tab = "Service";
    private final ArrayList<CSFDashboardDataList> rows = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCmfdashboardSummlistBinding.inflate(inflater, container, false);
        // Attached while rows is still empty, so nothing is drawn until show fills it.
        binding.cmfSummarylistRecylerview.setAdapter(new RowAdapter());
        binding.cmfServiceTextview.setOnClickListener(v -> show("Service"));
        binding.cmfTop10csfTextview.setOnClickListener(v -> show("TopCSF"));
        binding.cmfTop50cspTextview.setOnClickListener(v -> show("TopCSP"));
        binding.cmfdashbordServicespiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                show(tab);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        try {
            // The request carries only the user's id, code and session key; its tag CMFDashboard
            // is handed back to getResponse.
            JSONObject req = new JSONObject();
            req.put("UserId", AppGlobal.userData.UserId);
            req.put("UserCode", AppGlobal.userData.UserCode);
            req.put("SessionKey", AppGlobal.userData.SessionKey);
            dialog = new ProgressDialog(requireContext(), false);
            dialog.show("");
            WebAPIConnectionInvoke.send(WebAPIRequest::InvokeDashboard, "CMFDashboard", req, "CMFDashboard", this);
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    @Override
    public void getResponse(String tag, String response) {
        dialog.dismiss();
        // Failures come back as text containing 'Error: ' instead of JSON and are shown as they
        // are.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONObject obj = new JSONArray(response).getJSONObject(0);
            // Any Status other than S shows the Description and leaves reply and services
            // untouched.
            if (!obj.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
                return;
            }
            reply = obj;
            JSONArray list = obj.getJSONArray("Services");
            String[] names = new String[list.length()];
            services.clear();
            for (int i = 0; i < list.length(); i++) {
                JSONObject s = list.getJSONObject(i);
                // Nine counts per service, read in this order: transactions, active CSPs and
                // active CSFs, each for today, month to date and previous month.
                services.add(new CSFDashboardServicesDataList(s.getString("servicename"), s.getInt("todaytxn"), s.getInt("mtdtxn"), s.getInt("pmdtxn"),
                        s.getInt("todaycsp"), s.getInt("mtdcsp"), s.getInt("pmdcsp"), s.getInt("todaycsf"), s.getInt("mtdcsf"), s.getInt("pmdcsf")));
                names[i] = s.getString("servicename");
            }
            binding.cmfdashbordServicespiner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
            binding.cmfdashbordServicespiner.setPositiveButton("OK");
            show(tab);
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /** Fills the list with the chosen tab's rows for the chosen service. */
    private void show(String which) {
        // The tab is stored even when there is no data yet, so the next reply or spinner change
        // draws it.
        tab = which;
        rows.clear();
        int pos = binding.cmfdashbordServicespiner.getSelectedItemPosition();
        // Before a good reply, or with no spinner selection (position -1), rows stays empty and
        // only the no-data notice shows.
        if (reply != null && pos >= 0) {
            CSFDashboardServicesDataList s = services.get(pos);
            // Service tab: three fixed rows, one per kind of count.
            if (tab.equals("Service")) {
                rows.add(new CSFDashboardDataList("Transactions", s.getCspName(), s.getTodaytxn(), s.getMtdtxn(), s.getPmdtxn()));
                rows.add(new CSFDashboardDataList("Active CSPs", s.getCspName(), s.getTodaycsp(), s.getMtdcsp(), s.getPmdcsp()));
                rows.add(new CSFDashboardDataList("Active CSFs", s.getCspName(), s.getTodaycsf(), s.getMtdcsf(), s.getPmdcsf()));
            } else {
                // The top lists sit under keys equal to the tab names, TopCSF and TopCSP; a
                // missing key gives null and so no rows.
                JSONArray top = reply.optJSONArray(tab);
                for (int i = 0; top != null && i < top.length(); i++) {
                    JSONObject o = top.optJSONObject(i);
                    // The lists cover every service; only entries whose servicename equals the
                    // chosen service entry's getCspName are kept.
                    if (!o.optString("servicename").equals(s.getCspName())) continue;
                    // Missing fields become empty text or 0 through the opt getters.
                    rows.add(new CSFDashboardDataList(o.optString("name"), o.optString("code"), o.optLong("todayvalue"), o.optLong("mtdvalue"), o.optLong("pmdvalue")));
                }
            }
        }
        binding.cmfNodatafound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.cmfSummarylistRecylerview.getAdapter().notifyDataSetChanged();
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass; the item's views are
            // found again in onBindViewHolder through bind.
            return new RecyclerView.ViewHolder(CmfdashnewListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CmfdashnewListItemBinding v = CmfdashnewListItemBinding.bind(holder.itemView);
            CSFDashboardDataList row = rows.get(position);
            boolean service = tab.equals("Service");
            // The service rows are counts of the service; the top rows are a channel's values.
            v.cmfdashCspnameHedingtv.setText(service ? "Figure" : tab.equals("TopCSF") ? "CSF name" : "CSP name");
            v.cmfdashCspcodeHedingtv.setText(service ? "Service" : tab.equals("TopCSF") ? "CSF code" : "CSP code");
            v.cmfdashCspnameHedingvalue.setText(row.getCspName());
            v.cmfdashCspcodeHedingvalue.setText(row.getCspCode());
            v.cmfdashCsptodayHedingvalue.setText(String.valueOf(row.getTdvalue()));
            v.cmfdashCspmtdHedingvalue.setText(String.valueOf(row.getMtdvalue()));
            v.cmfdashCsppmdHedingvalue.setText(String.valueOf(row.getPmdvalue()));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
