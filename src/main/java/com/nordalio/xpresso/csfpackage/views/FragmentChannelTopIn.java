/*
 * Lets a user of type 2 pick a CSP from a spinner and send it a top-in amount with remarks.
 * onCreateView wires the spinner and the button, then requests the CSP list with the tag "getCSP".
 * submit checks the inputs and sends a request with the tag "request". Both replies come back to
 * getResponse through the ApiDataInterface callback, and the tag decides whether the reply fills
 * the spinner or reports the top-in result. lstUser, UserId and the progress dialog are shared by
 * these paths, and UserId stays 0 until a spinner selection sets it.
 */
package com.nordalio.xpresso.csfpackage.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.FragmentChanneltopinBinding;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentChannelTopIn extends Fragment implements ApiDataInterface{

    private View Mroot;
    /**
     * Id taken from the selected spinner entry; while it is 0, submit refuses to send a request.
     */
    private int UserId = 0;
    private ProgressDialog dialog;
    /**
     * Spinner model list; entry i matches spinner position i because changeArray copies the names
     * in the same order. It stays null until the first successful "getCSP" reply.
     */
    private ArrayList<ServicesProviderData> lstUser;
    /**
     * Holds this fragment so the listing calls can hand it over as the reply callback.
     */
    private ApiDataInterface apiDataInterface;
    FragmentChanneltopinBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChanneltopinBinding.inflate(inflater, container, false);
        apiDataInterface = this;
        // The spinner listener and the first CSP fetch run only when isUserSessionExpire returns
        // true; otherwise only the button below gets wired.
        if (!AppUtilities.isUserSessionExpire(getActivity())) {
        } else {
            binding.channeltopinUserSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes lstUser directly, so choosing the "Select CSP" entry at
                    // position 0 sets UserId from that placeholder.
                    ServicesProviderData current_srvc_obj = lstUser.get(position);
                    UserId = current_srvc_obj.getService_id();
                    binding.channeltopinUserAvailBal.setText("Avail Balance : " + current_srvc_obj.getTxnFee() + " Rs");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            try {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    // Only user type 2 sees the search layout and loads the list; for other types
                    // the spinner gets no adapter.
                    if (AppGlobal.userData.UserType == 2) {
                        progressVisible();
                        binding.channeltopinSerachlay.setVisibility(View.VISIBLE);
                        // The reply arrives later in getResponse under the tag "getCSP", which
                        // hides the progress dialog opened just above.
                        UserAPIMethod.ListCsp(0.0, "", AppGlobal.userData.UserId, 0.0, "", "getCSP", apiDataInterface);
                    }
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
        binding.channeltopinActionBtn.setOnClickListener(view -> submit());
        return binding.getRoot();
    }

    /**
     * Checks run in order and stop at the first failure: no CSP, blank amount, then an amount that
     * parses to 0. For example, "abc" and "0" both give 0 and show the more-than-0 message.
     */
    void submit(){
        if(UserId == 0){
            AppUtilities.showMessageDialog(getActivity(), "Kindly select CSP !!!");
        }else if(binding.channeltopinTopinamountInput.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Top IN amount cannot blank!!!");
        }else if(parseAmount() == 0){
            AppUtilities.showMessageDialog(getActivity(), "Top IN amount should be more than 0.!!!");
        }else{
            // When the device is offline, nothing is shown and no request is sent.
            if (!AppUtilities.isNetworkConnected(getActivity())) {
            } else {
                try {
                    progressVisible();
                    // The amount is parsed again here. The tag "request" sends the reply to the
                    // result branch of getResponse.
                    UserAPIMethod.ChannelTopIn(UserId,parseAmount(),binding.channeltopinTopinremarksInput.getText().toString(),"request",this);
                } catch (Exception e) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
    }

    @Override
    public void getResponse(String api_tag, String response) {
        // The dialog is dismissed first, so every reply clears it, including errors and empty
        // arrays.
        progressGone();
        // A reply containing "Error: " is plain text rather than JSON, so it is shown as it is.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                // Only the first object is read; an empty array leaves the screen unchanged.
                if (jsonArray.length() != 0) {
                    JSONObject jObject = jsonArray.getJSONObject(0);
                    if (api_tag.equals("getCSP")) {
                        // The listing reply uses a lowercase "status" field, while the top-in
                        // reply uses "Status". Here "0" means no list came back.
                        if (jObject.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jObject.get("description").toString());
                        } else {
                            lstUser = new ArrayList<>();
                            // The placeholder holds position 0 so that real CSPs start at position
                            // 1.
                            lstUser.add(new ServicesProviderData("Select CSP", 0, "", 0, 0.0));
                            if(jObject.getJSONArray("list").length() > 0){
                                for (int i = 0; i < jObject.getJSONArray("list").length(); i++) {
                                    JSONObject opj = jObject.getJSONArray("list").getJSONObject(i);
                                    lstUser.add(new ServicesProviderData(opj.getString("usernamewithcode"), Integer.parseInt(opj.getString("userid")), opj.getString("usertype"),0,opj.getDouble("availablelimit")));
                                }
                            }else{
                                // With no CSPs, the spinner shows only the placeholder and UserId
                                // is reset, so submit still blocks.
                                UserId = 0;
                            }
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(lstUser));
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.channeltopinUserSelector.setAdapter(dataAdapter);
                            binding.channeltopinUserSelector.setPositiveButton("OK");
                            progressGone();
                        }
                    } else if (api_tag.equals("request")) {
                        // "F" marks a failed top-in; any other value is handled as success.
                        if(jObject.get("Status").toString().equals("F")){
                            AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString());
                        }else{
                            // The message is built as the description, a newline, the selected
                            // spinner name, and then " - Available Balance : " with the returned
                            // Availbal value.
                            AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString()+"\n"+binding.channeltopinUserSelector.getSelectedItem()+" - Available Balance : "+jObject.get("Availbal").toString());
                            // The list is reloaded and the inputs are cleared, so the screen is
                            // ready for the next top-in.
                            refreshCSPList();
                            binding.channeltopinTopinamountInput.setText("");
                            binding.channeltopinTopinremarksInput.setText("");
                            binding.channeltopinUserAvailBal.setText("Avail Balance : ");
                        }
                    }
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Returns 0 for blank, non-numeric, decimal or out-of-int-range text. For example, " 250 "
     * gives 250 and "12.5" gives 0, and callers treat 0 as invalid.
     */
    private int parseAmount(){
        try {
            return Integer.parseInt(binding.channeltopinTopinamountInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Copies the display names in list order so the adapter positions line up with lstUser.
     */
    private String[] changeArray(ArrayList<ServicesProviderData> modelsArrayList){
        String[] benificialNames = new String[modelsArrayList.size()];
        for (int i = 0; i < modelsArrayList.size() ; i++){
            benificialNames[i] = modelsArrayList.get(i).getService_name();
        }
        return benificialNames;
    }

    private void refreshCSPList(){
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                if (AppGlobal.userData.UserType == 2) {
                    binding.channeltopinSerachlay.setVisibility(View.VISIBLE);
                    UserAPIMethod.ListCsp(0.0, "", AppGlobal.userData.UserId, 0.0, "", "getCSP", apiDataInterface);
                }
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * The dialog is created once and then reused; requireContext throws if the fragment is no
     * longer attached.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("");
    }
    /**
     * Does nothing if no dialog has been created yet, such as when a reply arrives before any
     * request opened one.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }
}
