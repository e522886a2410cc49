/*
 * Shows and changes how the user's payment-gateway charges are settled: instant settlement with a
 * listed charge, or a no-charge T+1 option. On creation the fragment asks for the current setting.
 * An empty result opens the selection screen and loads the charge slabs, while an existing setting
 * is shown read-only until the change button reopens selection. The two toggle buttons set
 * INSTANT_PAY, which the submit button sends with the remarks. Each request passes a tag that
 * getResponse uses to pick its branch, and each reply dismisses the progress dialog shown before
 * the request.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentChangePgChargeBinding;
import com.nordalio.xpresso.models.ChangePgModel;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.viewmodels.MainViewModel;
import com.nordalio.xpresso.views.adapters.ChangePgChargeAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiDataInterface so the view model can return each reply here through getResponse.
 */
public class ChangePgChargeFrag extends Fragment implements ApiDataInterface {

    MainViewModel vm;
    FragmentChangePgChargeBinding binding;
    ApiDataInterface apiDataInterface;
    private ProgressDialog dialog;
    private ArrayList<ChangePgModel> dataList = new ArrayList<>();
    private ChangePgChargeAdapter rcAdapter;
    /**
     * Flag sent on submit: "1" for instant settlement, "0" for the no-charge option; it starts as
     * "1", so submitting without touching the toggles sends instant settlement.
     */
    private String INSTANT_PAY = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePgChargeBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this MainViewModel instance is shared with other fragments of
        // the same activity.
        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Kept so getList can pass this fragment as the callback.
        apiDataInterface = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        binding.changePgRc.setLayoutManager(layoutManager);
        try {
            // This first request decides which UI appears; its reply is handled in the
            // GET_CHANELPG_TAG branch of getResponse.
            progressVisible();
            vm.ListChannelPGPayType(AppGlobal.getApiMethods().GET_CHANELPG_TAG, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindEvent();
        return binding.getRoot();
    }

    private void bindEvent() {
        // Selecting instant settlement highlights this button, shows the charge list and hides the
        // T+1 note; the other button does the reverse, so the two handlers mirror each other.
        binding.instantSettlement.setOnClickListener(view -> {
            INSTANT_PAY = "1";
            binding.noChargeButton.setBackground(null);
            binding.instantSettlement.setBackground(getResources().getDrawable(R.drawable.blue_box_bg));
            binding.noChargeButton.setTextColor(getResources().getColor(R.color.text_color));
            binding.instantSettlement.setTextColor(getResources().getColor(R.color.white));
            binding.changePgRc.setVisibility(View.VISIBLE);
            binding.tP1Txt.setVisibility(View.GONE);
        });
        binding.noChargeButton.setOnClickListener(view -> {
            INSTANT_PAY = "0";
            binding.instantSettlement.setBackground(null);
            binding.noChargeButton.setBackground(getResources().getDrawable(R.drawable.blue_box_bg));
            binding.noChargeButton.setTextColor(getResources().getColor(R.color.white));
            binding.instantSettlement.setTextColor(getResources().getColor(R.color.text_color));
            binding.changePgRc.setVisibility(View.GONE);
            binding.tP1Txt.setVisibility(View.VISIBLE);
        });
        binding.finalSubmit.setOnClickListener(view -> {
            try {
                progressVisible();
                // Sends the current INSTANT_PAY flag and the remarks as typed, or an empty string
                // when the box is blank.
                vm.AddModifyChannelPGPayType(AppGlobal.getApiMethods().GET_MODIFYCHANELPGTYPE_TAG, INSTANT_PAY,
                        (binding.remarks.getText().toString().isEmpty())?"":binding.remarks.getText().toString(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Switches from the read-only view to the selection view and fetches the charge slabs that
        // fill the list.
        binding.changeChargeBtn.setOnClickListener(view -> {
            binding.alreadySelectedUI.setVisibility(View.GONE);
            binding.selectionUI.setVisibility(View.VISIBLE);
            getList();
        });
    }

    /**
     * The reply arrives in the GET_LISTPGCHARGES_TAG branch of getResponse, which fills the
     * RecyclerView.
     */
    private void getList() {
        try {
            progressVisible();
            vm.ListPGCharge(AppGlobal.getApiMethods().GET_LISTPGCHARGES_TAG,
                    apiDataInterface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the dialog once and reuses it for every request, so progressGone dismisses the same
     * instance.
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



    @Override
    public void getResponse(String tag, String response) {
        Log.d("ChangePG","res " + response);
        // Dismissed before the attachment check, so the dialog closes even when the method returns
        // early.
        progressGone();
        if (getContext() == null) {
            return;
        }
        // Failures from the request layer arrive as plain text containing "Error: " rather than
        // JSON, so they are shown before any parsing.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                //converting response to json array object
                JSONArray jsonArray = new JSONArray(response);

                // if the length of the array is equal to 0
                if (jsonArray.length() == 0) {
                    progressGone();
                } else {
                    // Each branch reads only the first array element and proceeds only when its
                    // Status is "S"; otherwise its Description is shown.
                    JSONObject jsonObj = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().GET_CHANELPG_TAG)) {
                        if (jsonObj.getString("Status").equals("S")) {
                            // An empty Data array means no settlement type is saved yet, so the
                            // user goes straight to selection and the charge list is requested.
                            if (jsonObj.getJSONArray("Data").length() == 0) {
                                // chargelist
                                binding.selectionUI.setVisibility(View.VISIBLE);
                                binding.alreadySelectedUI.setVisibility(View.GONE);
                                getList();
                            } else {
                                // already selected charge
                                binding.selectionUI.setVisibility(View.GONE);
                                binding.alreadySelectedUI.setVisibility(View.VISIBLE);

                                // The first Data entry holds the saved setting shown in the
                                // read-only view.
                                JSONObject object = jsonObj.getJSONArray("Data").getJSONObject(0);
                                Log.d("ChangePG","response object " + object);
                                binding.cspId.setText("User Code: " + object.getString("usercode"));

                                // isNull is true for a missing key or a JSON null, so absent
                                // remarks show an empty label instead of failing in getString.
                                if(!object.isNull("remarks")){
                                    binding.changePgRemarks.
                                            setText("Remarks: " + object.getString("remarks"));
                                }else{
                                    binding.changePgRemarks.setText("Remarks: ");
                                }

                                binding.createdOn.setText("Created On: " + object.getString("createdon"));

                                binding.createdBy.setText("Created By: " + object.getString("createdby"));

                                // When there is no update record, the last-updated rows are hidden
                                // rather than shown empty.
                                if(!object.isNull("lastupdatedon")){
                                    binding.lastUpdated.
                                            setText("Last Updated On: " + object.getString("lastupdatedon"));
                                }else{
                                    binding.lastUpdated.setVisibility(View.GONE);
                                }

                                if(!object.isNull("lastupdatedby")){
                                    binding.lastUpdatedBy.
                                            setText("Last Updated By: " +
                                                    object.getString("lastupdatedby"));
                                }else{
                                    binding.lastUpdatedBy.setVisibility(View.GONE);
                                }

                                // isinstantpay picks the settlement label: true gives the
                                // instant-pay text, false the T+1 text.
                                binding.selectedType.
                                        setText("Settlement Type: " +
                                        ((object.getBoolean("isinstantpay")) ?
                                                getString(R.string.instant_pay_charge) :
                                                getString(R.string.tPlusOne)));
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_LISTPGCHARGES_TAG)) {
                        if (jsonObj.getString("Status").equals("S")) {
                            if (jsonObj.getJSONArray("Data").length() == 0) {
                                AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                            } else {
                                JSONArray array = jsonObj.getJSONArray("Data");
                                // Each entry becomes one ChangePgModel appended to dataList, and
                                // the adapter is then rebuilt over the whole list.
                                for(int i=0;i<array.length();i++){
                                    ChangePgModel model = new ChangePgModel();
                                    JSONObject object = array.getJSONObject(i);
                                    Log.d("ChangePG","response object " + object);
                                    model.minAmnt = object.getString("minamount");
                                    // Read as a long so a numeric amount such as 5000.0 is shown
                                    // as 5000.
                                    model.maxAmnt = String.valueOf(object.getLong("maxamount"));
                                    model.charge = object.getString("charge");

                                    dataList.add(model);
                                }

                                rcAdapter = new ChangePgChargeAdapter(dataList);
                                binding.changePgRc.setAdapter(rcAdapter);

                                binding.changePgRc.setVisibility(View.VISIBLE);
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_MODIFYCHANELPGTYPE_TAG)) {
                        if (jsonObj.getString("Status").equals("S")) {
                            AppUtilities.showMessageDialog(getActivity(), "Operation completed successfully");
                            // After a successful change, a fresh ChangePgChargeFrag is added on
                            // top, and its creation request shows the newly saved setting in the
                            // read-only view.
                            requireActivity().getSupportFragmentManager().beginTransaction()
                                    .add(R.id.main_frame_layout, new ChangePgChargeFrag(),
                                            HomeFragment.class.getName()).addToBackStack("")
                                    .commit();
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                        }
                    }
                }

            } catch (JSONException e) {
                // Malformed JSON or a missing required field ends up here and is shown in an error
                // dialog.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }
}
