/*
 * Shows the channel's top-in bank accounts, split into free and paid lists. hitApi sends the user
 * code and session key through WebApiConnectTopInCharge and passes this fragment as the
 * ApiDataInterface receiver. getResponse parses the reply and sorts each Data entry by whether its
 * charge text is "0.0". The two lists and the single adapter are shared between getResponse and
 * the radio group listener, which swaps the adapter's data between the lists without fetching
 * again. A progress dialog is created once, shown before the request and hidden as soon as
 * getResponse runs.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.WebApiConnectTopInCharge;
import com.nordalio.xpresso.models.TopInBankChargesData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.views.adapters.TopInBankChargesAdapter;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopInBankChargeFragment extends Fragment implements ApiDataInterface {
    ProgressDialog dialog;
    RadioGroup group;
    TextView  bankTxt;
    private RecyclerView recyclerView;
    private TopInBankChargesAdapter adapter;
    /**
     * Entries whose charge is exactly the text "0.0" go to the first list, and all others,
     * including "0" or "0.00", go to the second. Only getResponse adds to either list.
     */
    private ArrayList<TopInBankChargesData> dataListZeroCharge,dataListNonZeroCharge;
    public TopInBankChargeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_top_in_bank_charge, container, false);
        hitApi();
        dataListZeroCharge = new ArrayList<>();
        dataListNonZeroCharge = new ArrayList<>();
        bankTxt = view.findViewById(R.id.bank_txt);
        group = view.findViewById(R.id.radiogrp);

        // Switching the buttons hands an already parsed list to the existing adapter, so it relies
        // on getResponse having created that adapter first.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.free) {
                    adapter.resetData(dataListZeroCharge);

                } else if (i == R.id.paid) {
                    adapter.resetData(dataListNonZeroCharge);

                }
            }
        });
        recyclerView = view.findViewById(R.id.rc);
        return view;
    }

    /**
     * Builds a JSON body with the user code and session key, wraps it under the JsonRequest key
     * and starts the request. Any exception while building or starting the request is only logged.
     */
    private void hitApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("usercode", AppGlobal.userData.UserCode);
            jsonObject.put("SessionKey", AppGlobal.userData.SessionKey);
            Hashtable<String, String> request = new Hashtable<>();
            request.put("JsonRequest", jsonObject.toString());
            Log.e("ListChannelTopIn", "request sent");
            progressVisible();
            // getResponse checks apiTag against the same TopInBankCharges value that is passed
            // here.
            WebApiConnectTopInCharge webApiConnect = new WebApiConnectTopInCharge("ListChannelTopInBankCharge", request, AppGlobal.getApiMethods().TopInBankCharges, TopInBankChargeFragment.this);
            webApiConnect.execute();

        } catch (Exception ex) {
            Log.e("ListChannelTopIn", "Error " + ex.getMessage());
        }

    }

    @Override
    public void getResponse(String apiTag, String jsonResponce) {

        Utils.log("tag " + apiTag + ", res " + jsonResponce);
        Utils.log("Helllloo  ", jsonResponce);
        progressGone();
        // A detached fragment has no context, so the reply is dropped before any view or dialog is
        // touched.
        if (getContext() == null) {
            return;
        }

        // A failure is recognised by the substring "Error: " anywhere in the reply, and the raw
        // reply is shown as the message.
        if (jsonResponce.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), jsonResponce);
        } else {
            try {
                JSONArray jsonArray;
                jsonArray = new JSONArray(jsonResponce);
                // Only the first element of the outer array is read. An empty outer array or an
                // empty Data array leaves the views unchanged.
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (apiTag.equals(AppGlobal.getApiMethods().TopInBankCharges)) {
                        // Status "F" means the request was refused, and its Description is shown
                        // instead of a list.
                        if (jsonObject.getString("Status").equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("Description"));
                        } else {
                            JSONArray jsonArray1 = jsonObject.getJSONArray("Data");
                            if (jsonArray1.length() > 0) {
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    // For example, a charge of "0.0" goes to the free list, while
                                    // "25.0" goes to the paid list.
                                    if (jsonObject1.getString("charge").equals("0.0")){
                                        dataListZeroCharge.add(new TopInBankChargesData(jsonObject1.getString("bankid"), jsonObject1.getString("bankname"), jsonObject1.getString("accno"), jsonObject1.getString("ifsccode"),
                                                jsonObject1.getString("branch"),jsonObject1.getString("topinmode"), jsonObject1.getString("charge")));

                                    }
                                    else {
                                        dataListNonZeroCharge.add(new TopInBankChargesData(jsonObject1.getString("bankid"), jsonObject1.getString("bankname"), jsonObject1.getString("accno"), jsonObject1.getString("ifsccode"),
                                                jsonObject1.getString("branch"),jsonObject1.getString("topinmode"), jsonObject1.getString("charge")));
                                    }

                                }
                                // When at least one free account exists, the bank label and the
                                // free/paid toggle are shown and the free list is displayed first.
                                // Otherwise only the paid list is shown, and those two views keep
                                // their layout visibility.
                                if(dataListZeroCharge.size()>0){
                                    bankTxt.setVisibility(View.VISIBLE);
                                    group.setVisibility(View.VISIBLE);
                                    adapter = new TopInBankChargesAdapter(dataListZeroCharge, requireContext());
                                }else {
                                    adapter = new TopInBankChargesAdapter(dataListNonZeroCharge,requireContext());
                                }

                                recyclerView.setAdapter(adapter);

                            }

                        }

                    }


                }
            } catch (Exception ex) {
                // Any parse error, such as a missing key, is swallowed after the dialog is hidden,
                // so the user sees neither a list nor a message.
                progressGone();
            }
        }
    }

    /**
     * Creates the dialog once and reuses it afterwards; requireContext throws if the fragment is
     * not attached.
     */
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
