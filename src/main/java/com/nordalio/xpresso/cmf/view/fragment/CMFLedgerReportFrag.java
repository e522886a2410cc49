/*
 * Loads the CMF's CSFs at start, and the CSPs of a chosen CSF whenever the CSF spinner changes,
 * through UserAPIMethod.ListUser. search() then asks MoneyTransferAPIMethod.ledgerReport for the
 * chosen user's ledger between the two dates. Every reply comes back to getResponse, which tells
 * them apart by tag: getCSF and getCSP fill the spinners, and getList fills the ledger list the
 * adapter shows. In transaction mode the ledger is still fetched by date and then filtered by
 * reference on the device.
 */
package com.nordalio.xpresso.cmf.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.cmf.view.model.SubUserData;
import com.nordalio.xpresso.databinding.FragmentCmfledgerreportBinding;
import com.nordalio.xpresso.models.LedgerData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;
import com.nordalio.xpresso.views.adapters.LedgerListAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ledger of the CMF itself, of one of its CSFs or of a CSP under that CSF, for a date range;
 * "By txn no" keeps only the entries of one reference.
 */
public class CMFLedgerReportFrag extends Fragment implements ApiDataInterface {
    private FragmentCmfledgerreportBinding binding;
    private ProgressDialog dialog;
    /**
     * Index 0 of each user list is a placeholder row, so list positions match spinner positions
     * one to one.
     */
    private final ArrayList<SubUserData> csfData = new ArrayList<>();
    private final ArrayList<SubUserData> cspData = new ArrayList<>();
    private final ArrayList<LedgerData> array = new ArrayList<>();
    /**
     * Changed only by the two mode buttons; it also decides whether getResponse filters the ledger
     * by reference.
     */
    private boolean byTxn = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCmfledgerreportBinding.inflate(inflater, container, false);
        binding.cmfledgerlistRecycle.setAdapter(new LedgerListAdapter(array, getActivity()));
        // Both dates start at today, so the first search covers a single day.
        binding.cmfledgerlistFrmdateValue.setText(AppUtilities.getCurrentDate());
        binding.cmfledgerlistTodateValue.setText(AppUtilities.getCurrentDate());
        binding.cmfledgerlistFrmdateBtn.setOnClickListener(v -> pickDate(binding.cmfledgerlistFrmdateValue));
        binding.cmfledgerlistTodateBtn.setOnClickListener(v -> pickDate(binding.cmfledgerlistTodateValue));
        binding.cmfledgerlistTxnnoInput.setVisibility(View.GONE);
        binding.ledgerlistDatebtn.setOnClickListener(v -> setMode(false));
        binding.ledgerlistTxnbtn.setOnClickListener(v -> setMode(true));
        binding.cmfledgerlistCsfSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new CSF choice empties the CSP list and spinner before any reload, so the CSP
                // spinner no longer offers the previous CSF's users.
                cspData.clear();
                setAdapter(binding.cmfledgerlistCspSelector, cspData);
                // Position 0 is the Self placeholder, which has no CSPs to load.
                if (position != 0) load(csfData.get(position).getUserid(), 3, "getCSP");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.cmfledgerlistSearchbtn.setOnClickListener(v -> search());
        binding.cmfledgerSwipeContainer.setOnRefreshListener(this::search);
        // Type 2 lists the CSFs under the logged-in user.
        load(AppGlobal.userData.UserId, 2, "getCSF");
        return binding.getRoot();
    }

    private void setMode(boolean txn) {
        byTxn = txn;
        // The typed number is kept when switching back to date mode, but it is ignored there
        // because byTxn is false.
        binding.cmfledgerlistTxnnoInput.setVisibility(txn ? View.VISIBLE : View.GONE);
    }

    private void pickDate(TextView label) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(requireActivity(), (view, y, m, d) -> label.setText(AppUtilities.GetDateFormat(d, m, y)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The users of a type (2 CSF, 3 CSP) under a parent. */
    private void load(int parentId, int userType, String tag) {
        try {
            progressVisible();
            UserAPIMethod.ListUser(0.0, parentId, userType, tag, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /** The CSP if one is chosen, else the CSF if one is chosen, else the CMF itself. */
    private void search() {
        binding.cmfledgerSwipeContainer.setRefreshing(false);
        int csp = binding.cmfledgerlistCspSelector.getSelectedItemPosition();
        int csf = binding.cmfledgerlistCsfSelector.getSelectedItemPosition();
        // The more specific choice wins. With CSP position 0 and CSF position 2, user is
        // csfData.get(2). With both at 0, user is null and the CMF's own id and type are used
        // below.
        SubUserData user = csp > 0 ? cspData.get(csp) : csf > 0 ? csfData.get(csf) : null;
        // Checked before the dates, so an empty number in transaction mode is reported first.
        if (byTxn && binding.cmfledgerlistTxnnoInput.getText().toString().trim().isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly enter the transaction number !!!");
            return;
        }
        // Only a start date after the end date is rejected; equal dates pass.
        if (AppUtilities.getstringtoDate(binding.cmfledgerlistFrmdateValue.getText().toString())
                .after(AppUtilities.getstringtoDate(binding.cmfledgerlistTodateValue.getText().toString()))) {
            AppUtilities.showMessageDialog(getActivity(), "Please choose a valid date range");
            return;
        }
        try {
            progressVisible();
            MoneyTransferAPIMethod.ledgerReport(user == null ? AppGlobal.userData.UserId : user.getUserid(),
                    String.valueOf(user == null ? AppGlobal.userData.UserType : user.getUsertype()),
                    binding.cmfledgerlistFrmdateValue.getText().toString(), binding.cmfledgerlistTodateValue.getText().toString(), "getList", this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        progressGone();
        // Failure texts from the connection are plain strings, not JSON, so they are shown as they
        // are before any parsing.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // Each reply is read as a JSON array whose first object holds the status and the data.
            JSONObject obj = new JSONArray(response).getJSONObject(0);
            if (tag.equals("getList")) {
                // Cleared before the status check, so a failed search also empties the list on
                // screen.
                array.clear();
                if (!obj.get("Status").toString().equals("S")) {
                    AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                } else {
                    String txn = binding.cmfledgerlistTxnnoInput.getText().toString().trim();
                    JSONArray data = obj.getJSONArray("Data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject o = data.getJSONObject(i);
                        // An exact match against the trimmed input, so an entry whose referenceid
                        // differs even by case or spaces is skipped.
                        if (byTxn && !o.getString("referenceid").equals(txn)) continue;
                        array.add(new LedgerData(o.getString("ledgerdate"), o.getString("ledgertype"), o.getString("remarks"),
                                o.getString("Debit Amount"), o.getString("Credit Amount"), o.getString("limit"), o.getString("referenceid")));
                    }
                    if (array.isEmpty()) AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
                }
                // Runs on both success and failure, so the cleared or refilled list is redrawn.
                binding.cmfledgerlistRecycle.getAdapter().notifyDataSetChanged();
            } else if (obj.get("status").toString().equals("0")) {
                AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
            } else {
                ArrayList<SubUserData> users = tag.equals("getCSF") ? csfData : cspData;
                users.clear();
                // Index 0 gets a placeholder with user id 0, which matches the position checks in
                // search() and in the CSF listener.
                users.add(new SubUserData(0, 0, tag.equals("getCSF") ? "----Self----" : "----All of CSF----"));
                JSONArray list = obj.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    users.add(new SubUserData(o.getInt("userid"), o.getInt("usertype"), o.getString("usernamewithcode")));
                }
                setAdapter(tag.equals("getCSF") ? binding.cmfledgerlistCsfSelector : binding.cmfledgerlistCspSelector, users);
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private void setAdapter(SearchableSpinner spinner, ArrayList<SubUserData> users) {
        String[] names = new String[users.size()];
        for (int i = 0; i < names.length; i++) names[i] = users.get(i).getUsernamewithcode();
        spinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setPositiveButton("OK");
    }

    public void progressVisible() {
        // Created once and reused, so repeated calls show the same dialog.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("");
    }

    public void progressGone() {
        // Does nothing if no dialog was ever created.
        if (dialog != null) dialog.dismiss();
    }
}
