/*
 * Lets a CMF move part of its balance to one of its CSFs. onCreateView wires the CSF spinner and
 * the submit button, then loadCSF asks ListUser for the CMF's type 2 users under the tag getCSF.
 * getResponse handles two tags. For getCSF it fills csfData and the spinner from the list. For
 * request it reports the top-in result, clears the inputs and reloads the list. UserId carries the
 * spinner's choice to submit, where 0 means no CSF is chosen.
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
import com.nordalio.xpresso.databinding.FragmentCsfTopinBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A CMF moves part of its balance to one of its CSFs: pick the CSF (its balance shows), give the
 * amount and remarks. The same ChannelTopIn call as a CSF's top-in to its CSPs.
 */
public class CSFTopInFrag extends Fragment implements ApiDataInterface {
    private FragmentCsfTopinBinding binding;
    private ProgressDialog dialog;
    /**
     * Position 0 is a placeholder; real CSFs follow in reply order, matching the spinner's
     * positions.
     */
    private final ArrayList<SubUserData> csfData = new ArrayList<>();
    /**
     * Id of the chosen CSF; 0 for the placeholder or before any list arrives, which submit
     * refuses.
     */
    private int UserId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCsfTopinBinding.inflate(inflater, container, false);
        binding.csftopinUserSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is the placeholder with id 0.
                UserId = csfData.get(position).getUserid();
                // Example: a CSF with availbal 1500.0 shows 'Avail Balance : 1500.0 Rs', while the
                // placeholder shows only the prefix.
                binding.csftopinUserAvailBal.setText(position == 0 ? "Avail Balance : " : "Avail Balance : " + csfData.get(position).getAvailbal() + " Rs");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.csftopinActionBtn.setOnClickListener(v -> submit());
        loadCSF();
        return binding.getRoot();
    }

    private void loadCSF() {
        try {
            // Offline, only a message shows: no request is sent and no progress dialog opens.
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                UserAPIMethod.ListUser(0.0, AppGlobal.userData.UserId, 2, "getCSF", this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private void submit() {
        String amount = binding.csftopinTopinamountInput.getText().toString().trim();
        // Checks run in this order: a chosen CSF, a non-blank amount, then a non-zero amount.
        if (UserId == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly select CSF !!!");
        } else if (amount.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Top IN amount cannot blank!!!");
        } else if (Integer.parseInt(amount) == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Top IN amount should be more than 0.!!!");
        } else {
            try {
                progressVisible();
                // The remarks go as typed, untrimmed; the tag request routes the reply.
                UserAPIMethod.ChannelTopIn(UserId, Integer.parseInt(amount), binding.csftopinTopinremarksInput.getText().toString(), "request", this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        // Closed before any parsing, so every reply ends the wait.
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
            if (tag.equals("getCSF")) {
                // The list reply uses lower-case status and description, with 0 for failure; the
                // top-in reply below uses Status, Description and F instead.
                if (jObject.get("status").toString().equals("0")) {
                    AppUtilities.showMessageDialog(getActivity(), jObject.get("description").toString());
                } else {
                    // Cleared and rebuilt, so a reload after a top-in replaces the old balances.
                    csfData.clear();
                    // The placeholder has id 0, so picking position 0 leaves UserId at 0.
                    csfData.add(new SubUserData(0, 0, "Select CSF", 0.0));
                    JSONArray list = jObject.getJSONArray("list");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject o = list.getJSONObject(i);
                        csfData.add(new SubUserData(o.getInt("userid"), o.getInt("usertype"), o.getString("usernamewithcode"), o.getDouble("availablelimit")));
                    }
                    String[] names = new String[csfData.size()];
                    // Names are copied in csfData order so a spinner position indexes csfData.
                    for (int i = 0; i < names.length; i++) names[i] = csfData.get(i).getUsernamewithcode();
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names);
                    binding.csftopinUserSelector.setAdapter(adapter);
                    binding.csftopinUserSelector.setPositiveButton("OK");
                }
            } else if (tag.equals("request")) {
                if (jObject.get("Status").toString().equals("F")) {
                    AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString());
                } else {
                    // The success text joins the reply's Description, the selected spinner entry
                    // and the reply's Availbal.
                    AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString() + "\n"
                            + binding.csftopinUserSelector.getSelectedItem() + " - Available Balance : " + jObject.get("Availbal").toString());
                    // The inputs are cleared only on success; after a failure they stay for
                    // another try.
                    binding.csftopinTopinamountInput.setText("");
                    binding.csftopinTopinremarksInput.setText("");
                    // The list is read again for the CSFs' new balances.
                    loadCSF();
                }
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    public void progressVisible() {
        // One dialog is made on first use and reused by every request.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("");
    }

    public void progressGone() {
        // Does nothing before any request has made the dialog.
        if (dialog != null) dialog.dismiss();
    }
}
