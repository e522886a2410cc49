/*
 * Shows the beneficiaries of the remitter held in the activity-scoped V2ViewModel and handles
 * send-money, delete and import from a V8 list. Every request passes this fragment as both data
 * and error callback, so getResponse branches on the request tag (list, delete, add, V8 import),
 * while onError clears the spinner and progress dialog for any tag. The list loads once after the
 * view is created, again on each pull-to-refresh, and again after a successful delete or add.
 * Import takes two steps: the V8 reply fills v8benef_array and opens a picker dialog, and a pick
 * there comes back through getEvent, which adds that entry as a beneficiary.
 */
package com.nordalio.xpresso.views.dmt.v2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV2BeneListBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.models.MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V2ViewModel;
import com.nordalio.xpresso.views.adapters.dmt.V2BenefListAdap;
import com.nordalio.xpresso.views.adapters.dmt.V8benefImportAdap;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class V2BeneListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener,
        ClickCallback, ApiErrorCallback, TaskEventInteface {

    FragmentV2BeneListBinding binding;
    private ProgressDialog dialog;
    V2ViewModel vm;
    private V2BenefListAdap benefListAdapter;
    /**
     * Rows of the last V8 import reply, refilled only in getResponse; getEvent indexes into it
     * with the position the picker dialog reports.
     */
    private ArrayList<DMTv1MTBenefData> v8benef_array = new ArrayList<>();
    /**
     * Kept as a field so the cancel button and getEvent can dismiss the dialog built in
     * showv8Dialog; it stays null until the first import dialog is shown.
     */
    AlertDialog v8Dialog;

    public V2BeneListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV2BeneListBinding.inflate(inflater, container, false);
        // Scoped to the activity, so remitterNumber, benef_array and selectedPosition are shared
        // with the other V2 fragments that get the same ViewModel.
        vm = new ViewModelProvider(requireActivity()).get(V2ViewModel.class);
        Utils.log("vm BeneList remitter number " + vm.remitterNumber);
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.teal_200),
                getActivity().getResources().getColor(R.color.red));

        // Posted to the view's message queue, so the first list load starts only after
        // onCreateView has returned.
        binding.swipeContainer.post(() -> {
            hitApi();
        });

        // Replace rather than add swaps this list out for the add form, and the back stack entry
        // brings the list back on Back.
        binding.addBene.setOnClickListener(view -> {
            V2AddBeneFragment fragment = new V2AddBeneFragment();
            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.main_frame_layout, fragment, fragment.getClass().getName());
            ft.addToBackStack(fragment.getClass().getName());
            ft.commit();
        });

        binding.v8Recipient.setOnClickListener(view -> {
            v8bene();
        });

        // The adapter starts from whatever vm.benef_array already holds, and the first hitApi
        // reply then refills that array.
        benefListAdapter = new V2BenefListAdap(vm.benef_array, getActivity(), this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.swipeRecycle.setLayoutManager(mLayoutManager);
        binding.swipeRecycle.setAdapter(benefListAdapter);
    }

    private void v8bene() {

        // Unlike hitApi, this path shows no spinner or progress dialog; the reply arrives in
        // getResponse under the DmtV8Import tag, or in onError.
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
            return;
        }

        vm.importV8(vm.remitterNumber, AppGlobal.getApiMethods().DmtV8Import, V2BeneListFragment.this,
                V2BeneListFragment.this);
    }

    /**
     * Stops the spinner and progress dialog first, then returns if the fragment is detached. A
     * reply containing "Error: " is shown verbatim. Otherwise it must be a JSON array whose first
     * object carries the result; an empty array does nothing, and a parse failure or missing key
     * falls into the catch and shows an error dialog.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        binding.swipeContainer.setRefreshing(false);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jArr = new JSONArray(response);
                if (jArr.length() != 0) {
                    JSONObject jObj = jArr.getJSONObject(0);
                    // List reply: Status F shows the Description. Otherwise ErrorCode 00 reads
                    // Data.data.recipientList, and any other code clears the list and shows the
                    // Description.
                    if (tag.equals(AppGlobal.getApiMethods().beneList)) {
                        if (jObj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jObj.get("Description").toString());
                        } else {
                            JSONObject jsonData = jObj.getJSONObject("Data");
                                if (jObj.getString("ErrorCode").equals("00")) {
                                    JSONObject jsonData1 = jsonData.getJSONObject("data");
                                    JSONArray recipient = jsonData1.getJSONArray("recipientList");
                                    // An empty recipient list clears both the shared array and the
                                    // adapter, so no rows from an earlier fetch stay on screen.
                                    if(recipient.length()==0){
                                        AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");
                                        vm.benef_array.clear();
                                        benefListAdapter.updateData(vm.benef_array);
                                    }else{
                                        vm.benef_array.clear();
                                    for (int i = 0; i < recipient.length(); i++) {
                                        JSONObject BeneObj = recipient.getJSONObject(i);
                                        // The server may send the text null for mobileNo or
                                        // bankName, and those become empty strings; for example a
                                        // mobileNo of "null" is stored as "". udf1 and udf2 pass
                                        // through unchanged, and the last two fields are always
                                        // empty.
                                        vm.benef_array.add(new MTBenefData(BeneObj.getString("recipientId"),
                                                BeneObj.getString("recipientName"),
                                                BeneObj.getString("mobileNo").equals("null") ? ""
                                                        : BeneObj.getString("mobileNo"),
                                                BeneObj.getString("udf1"),
                                                BeneObj.getString("bankName").equals("null") ? ""
                                                        : BeneObj.getString("bankName"),
                                                BeneObj.getString("udf2"), "", ""));
                                    }

                                    benefListAdapter = new V2BenefListAdap(vm.benef_array, getActivity(),
                                            V2BeneListFragment.this);
                                    benefListAdapter.updateData(vm.benef_array);
                                    binding.swipeRecycle.setAdapter(benefListAdapter);
                                    // Fade the list rows in one after another
                                    binding.swipeRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            // Removed on the first call so the fade runs once per
                                            // load, not on every frame; returning true lets this
                                            // frame draw. Only rows already laid out
                                            // (getChildCount) fade in. Each one starts 50 ms after
                                            // the one before it, so the fourth row (i = 3) waits
                                            // 150 ms and then fades over 700 ms.
                                            binding.swipeRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                            for (int i = 0; i < binding.swipeRecycle.getChildCount(); i++) {
                                                View v = binding.swipeRecycle.getChildAt(i);
                                                v.setAlpha(0.0f);
                                                v.animate().alpha(1.0f)
                                                        .setDuration(700)
                                                        .setStartDelay(i * 50)
                                                        .start();
                                            }
                                            return true;
                                        }
                                    });
                                    progressGone();
                                }
                                } else {
                                    vm.benef_array.clear();
                                    benefListAdapter.updateData(vm.benef_array);
                                    AppUtilities.showMessageDialog(getActivity(), jObj.getString("Description"));
                                }
                            }
                    } else if (tag.equals(AppGlobal.getApiMethods().beneDelete)) {
                        // Delete reply: on S the list reloads and the Description is shown; on any
                        // other status only the Description is shown.
                        if (jObj.get("Status").toString().equals("S")) {
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), jObj.get("Description").toString());
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jObj.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        // Add reply, sent after a pick in the V8 dialog: success reloads the list
                        // so the new entry appears, and failure shows the Description.
                        if (!jObj.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jObj.get("Description").toString());
                        } else {
                            hitApi();
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtV8Import)) {
                        if (jObj.getString("Status").equals("f")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jObj.get("Description").toString());
                        } else {
                            // Rows are read only when isSenderExist is True and Data is non-empty.
                            // They replace the previous import list before the picker dialog
                            // opens.
                            if (jObj.getString("isSenderExist").equals("True")) {
                                JSONArray Beneobj = jObj.getJSONArray("Data");
                                if (Beneobj.length() == 0) {
                                    progressGone();
                                    AppUtilities.showMessageDialog(getActivity(), "There is no beneficiary in V8 for the Sender number : "+ vm.remitterNumber+ " !!!");
                                } else {
                                    v8benef_array.clear();
                                    for (int i = 0; i < Beneobj.length(); i++) {
                                        JSONObject obj = Beneobj.getJSONObject(i);
                                        v8benef_array.add(new DMTv1MTBenefData(obj.getString("beneid")
                                                , obj.getString("benename"), "",
                                                obj.getString("beneaccount"), obj.getString("bankitcode"),
                                                obj.getString("beneifsc"), obj.getString("status"),
                                                "", obj.getString("isverified")));
                                    }

                                    showv8Dialog(getActivity());
                                }
                            }

                        }
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }

    }

    /**
     * Builds a new dialog on every import that lists v8benef_array, and hands the adapter this
     * fragment for a row pick. The dialog is stored in v8Dialog before it is shown so the cancel
     * button and getEvent can close it.
     */
    private void showv8Dialog(Context context) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        LayoutInflater factory = getLayoutInflater();
        final View view = factory.inflate(R.layout.v8importdialog, null);
        alert.setView(view);
        RecyclerView recycle = view.findViewById(R.id.v8benelist);
        View cancel = view.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v8Dialog.dismiss();
            }
        });

        V8benefImportAdap adapter = new V8benefImportAdap(v8benef_array, getActivity(), V2BeneListFragment.this);
        LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycle.setLayoutManager(verticalLayoutmanager);
        recycle.setAdapter(adapter);

        v8Dialog = alert.create();
        v8Dialog.setCancelable(true);
        v8Dialog.show();
    }

    @Override
    public void onRefresh() {
        hitApi();
    }

    /**
     * Turns the spinner on before the network check. getResponse or onError turns it off, or the
     * network check itself when there is no network.
     */
    public void hitApi() {
        binding.swipeContainer.setRefreshing(true);
        if (!AppUtilities.isNetworkConnected(getActivity().getApplication())) {
            binding.swipeContainer.setRefreshing(false);
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            vm.getBeneficiaryList(vm.remitterNumber, AppGlobal.getApiMethods().beneList, V2BeneListFragment.this, V2BeneListFragment.this);
        }
    }

    /**
     * Row actions from the adapter. sendmoney stores the row position in the shared ViewModel and
     * then opens V2TxnFragment. delete asks for confirmation first, and only then sends the
     * request, whose reply comes back tagged beneDelete.
     */
    @Override
    public void onClick(String tag, View view, int position) {
        if (tag.equals("sendmoney")) {
            vm.selectedPosition = position;
            loadFragmentWithBackstack(new V2TxnFragment());
        }
        if (tag.equals("delete")) {
            AppUtilities.showConfirmationDialog(requireContext(),
                    getString(R.string.benificiary_delete_confirmation),
                    new TaskEventInteface() {
                        @Override
                        public void getEvent(String eventName, int pos) {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(),
                                        getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            } else {
                                progressVisible();
                                // The beneficiary id is looked up in vm.benef_array by the clicked
                                // row position at the moment of confirmation.
                                vm.deleteBeneficiary(vm.remitterNumber, vm.benef_array.get(position).getBenef_id(),
                                        AppGlobal.getApiMethods().beneDelete, V2BeneListFragment.this, V2BeneListFragment.this);
                            }
                        }
                    });
        }
    }

    /**
     * Adds the new fragment on top of this one, which keeps its view underneath, and records it on
     * the back stack so Back returns here.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    /**
     * Clears both indicators and shows the status text whatever the tag is; requireContext throws
     * if the fragment is already detached.
     */
    @Override
    public void onError(String tag, String status) {
        binding.swipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash " + status);
        AppUtilities.showMessageDialog(requireContext(), status);
    }

    /**
     * One dialog is created lazily and reused for every request, and progressGone does nothing
     * until it exists.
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

    /**
     * Handles a pick in the V8 dialog: it closes the dialog, then asks the ViewModel to add that
     * entry for the remitter, and the reply is tagged DmtAddBene. The bank value must parse as an
     * integer. A non-numeric value throws NumberFormatException, which is caught here and shown as
     * an error dialog.
     */
    @Override
    public void getEvent(String eventName, int pos) {

        if (eventName.equals("import")) {

            v8Dialog.dismiss();
            try {
                vm.addBeneficiary(vm.remitterNumber, v8benef_array.get(pos).getBenef_account(),
                        v8benef_array.get(pos).getBenef_ifsc(),v8benef_array.get(pos).getBenef_name(),
                        Integer.parseInt(v8benef_array.get(pos).getBenef_bank()),
                        AppGlobal.getApiMethods().DmtAddBene, this, this);
            }
            catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        }
    }
}
