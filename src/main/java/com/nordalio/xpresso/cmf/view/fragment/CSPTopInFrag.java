/*
 * Lets a CMF move part of its balance to a CSP in two steps: pick a CSF, then one of that CSF's
 * CSPs. onCreateView asks ListUser for the CMF's type 2 users under the tag getCSF. Choosing a CSF
 * clears the CSP list and asks for that CSF's type 3 users under the tag getCSP. For either list
 * tag, getResponse fills csfData or cspData, each with a placeholder first, and sets the matching
 * spinner; for the tag request it reports the top-in result. UserId holds the chosen CSP's id and
 * gates submit.
 */
package com.nordalio.xpresso.cmf.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.cmf.view.model.SubUserData;
import com.nordalio.xpresso.databinding.FragmentCsptopinBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A CMF moves part of its balance to a CSP: pick a CSF, then one of that CSF's CSPs (its balance
 * shows), give the amount and remarks.
 */
public class CSPTopInFrag extends Fragment implements ApiDataInterface {
    private FragmentCsptopinBinding binding;
    private ProgressDialog dialog;
    private final ArrayList<SubUserData> csfData = new ArrayList<>();
    /**
     * CSPs of the chosen CSF; empty from a CSF change until the getCSP reply arrives, leaving the
     * CSP spinner with no items.
     */
    private final ArrayList<SubUserData> cspData = new ArrayList<>();
    /**
     * Set only from cspData or reset to 0, so a top-in here goes to an id from the CSP list; 0
     * means none is chosen.
     */
    private int UserId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCsptopinBinding.inflate(inflater, container, false);
        binding.cmfCsptopinCsfSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new CSF empties the CSP choice until its CSPs arrive.
                UserId = 0;
                cspData.clear();
                // The empty list goes to the spinner at once, so no CSP of the previous CSF stays
                // selectable.
                setAdapter(binding.cmfCsptopinCspSelector, cspData);
                binding.cmfCsptopinUserAvailBal.setText("Avail Balance : ");
                // Position 0 is the placeholder, so nothing is fetched.
                if (position != 0) {
                    try {
                        progressVisible();
                        // CSPTopInFrag.this is passed because inside the listener this is the
                        // listener itself; the reply comes back to getResponse.
                        UserAPIMethod.ListUser(0.0, csfData.get(position).getUserid(), 3, "getCSP", CSPTopInFrag.this);
                    } catch (Exception e) {
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.cmfCsptopinCspSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder with id 0, which submit refuses.
                UserId = cspData.get(position).getUserid();
                binding.cmfCsptopinUserAvailBal.setText(position == 0 ? "Avail Balance : " : "Avail Balance : " + cspData.get(position).getAvailbal() + " Rs");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.cmfCsptopinActionBtn.setOnClickListener(v -> submit());
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The first load is the CMF's own CSFs.
                UserAPIMethod.ListUser(0.0, AppGlobal.userData.UserId, 2, "getCSF", this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    private void submit() {
        String amount = binding.cmfCsptopinTopinamountInput.getText().toString().trim();
        // Checks run in this order: a chosen CSP, a non-blank amount, then a non-zero whole
        // amount.
        if (UserId == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly select CSP !!!");
        } else if (amount.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Top IN amount cannot blank!!!");
        } else if (Integer.parseInt(amount) == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Top IN amount should be more than 0.!!!");
        } else {
            try {
                progressVisible();
                // The top-in goes to the chosen CSP's id with the remarks as typed; the reply
                // returns under the tag request.
                UserAPIMethod.ChannelTopIn(UserId, Integer.parseInt(amount), binding.cmfCsptopinTopinremarksInput.getText().toString(), "request", this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        progressGone();
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(response);
            // An empty array is dropped with no message.
            if (jsonArray.length() == 0) return;
            JSONObject jObject = jsonArray.getJSONObject(0);
            // Both list replies share one shape, lower-case status and description plus list,
            // where status 0 is failure.
            if (tag.equals("getCSF") || tag.equals("getCSP")) {
                if (jObject.get("status").toString().equals("0")) {
                    AppUtilities.showMessageDialog(getActivity(), jObject.get("description").toString());
                    return;
                }
                // users is the field itself, so clearing and adding below change csfData or
                // cspData directly.
                ArrayList<SubUserData> users = tag.equals("getCSF") ? csfData : cspData;
                users.clear();
                // Placeholder with id 0 and a label matching the list.
                users.add(new SubUserData(0, 0, tag.equals("getCSF") ? "Select CSF" : "Select CSP", 0.0));
                JSONArray list = jObject.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    users.add(new SubUserData(o.getInt("userid"), o.getInt("usertype"), o.getString("usernamewithcode"), o.getDouble("availablelimit")));
                }
                // Names go in the same order as the list, so spinner positions index it.
                setAdapter(tag.equals("getCSF") ? binding.cmfCsptopinCsfSelector : binding.cmfCsptopinCspSelector, users);
            } else if (tag.equals("request")) {
                // The top-in reply uses capitalised Status and Description; only F is failure, and
                // any other status is shown as success with the reply's Availbal.
                if (jObject.get("Status").toString().equals("F")) {
                    AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString());
                } else {
                    AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString() + "\n"
                            + binding.cmfCsptopinCspSelector.getSelectedItem() + " - Available Balance : " + jObject.get("Availbal").toString());
                    // The inputs are cleared only on success.
                    binding.cmfCsptopinTopinamountInput.setText("");
                    binding.cmfCsptopinTopinremarksInput.setText("");
                    // Choosing the CSF again reads its CSPs' new balances.
                    binding.cmfCsptopinCsfSelector.setSelection(0);
                }
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Used for both spinners; names come from getUsernamewithcode in list order.
     */
    private void setAdapter(SearchableSpinner spinner, ArrayList<SubUserData> users) {
        String[] names = new String[users.size()];
        for (int i = 0; i < names.length; i++) names[i] = users.get(i).getUsernamewithcode();
        spinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setPositiveButton("OK");
    }

    public void progressVisible() {
        // One dialog, made on first use and reused by every request.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("");
    }

    public void progressGone() {
        // Does nothing before any request has made the dialog.
        if (dialog != null) dialog.dismiss();
    }
}
