/*
 * Shows the beneficiaries of the remitter held in the shared V9ViewModel and loads them from the
 * server whenever the view is created and on each swipe refresh. The list lives in vm.benef_array,
 * which the adapter displays. A row's "sendmoney" click stores its position and opens the transfer
 * screen on top; "delete" asks for confirmation, sends a delete request and reloads on success.
 * The add button swaps in the add-beneficiary form, and the import button sends a record chosen in
 * ImportV2 as an add request. Every reply arrives in getResponse keyed by tag.
 */
package com.nordalio.xpresso.views.dmt.v9;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV9BeneListBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V9ViewModel;
import com.nordalio.xpresso.views.adapters.dmt.V9BenefListAdap;
import com.nordalio.xpresso.views.dmt.ImportV2;

import org.json.JSONArray;
import org.json.JSONObject;

public class V9BeneListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, ClickCallback, ApiErrorCallback {
    FragmentV9BeneListBinding binding;
    private ProgressDialog dialog;
    /**
     * Built on vm.benef_array; after each change to that list, updateData is called to refresh the
     * rows.
     */
    private V9BenefListAdap benefListAdapter;
    V9ViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV9BeneListBinding.inflate(inflater, container, false);
        // Activity-scoped, so remitterNumber, remitterId, benef_array and selectedPosition are
        // shared with the add and transfer fragments.
        vm = new ViewModelProvider(requireActivity()).get(V9ViewModel.class);
        Utils.log("vm BeneList remitter number " + vm.remitterNumber);
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.teal_200),
                getActivity().getResources().getColor(R.color.red));

        // Posted so the load starts after the view is attached; because it runs whenever the view
        // is created, it also reloads when the user comes back from the add form.
        binding.v1ListSwipeContainer.post(this::hitApi);

        // Uses replace, which removes this fragment's view; popping back recreates it, and
        // bindEvents then loads the list again.
        binding.addBene.setOnClickListener(view -> {
            V9AddBeneFragment addBeneComponent = new V9AddBeneFragment();
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_frame_layout, addBeneComponent, addBeneComponent.getClass().getName());
            fragmentTransaction.addToBackStack(addBeneComponent.getClass().getName());
            fragmentTransaction.commit();
        });

        binding.v2Import.setOnClickListener(view -> {
            // The callback gets a remitter number and a record and sends them through importV2
            // under the DmtAddBene tag, so the reply is handled in the DmtAddBene branch of
            // getResponse.
            new ImportV2(requireActivity(), vm.remitterNumber, (remitterNumber, data) -> {
                progressVisible();
                vm.importV2(
                        remitterNumber,
                        data.getBenef_account(),
                        vm.remitterId,
                        data.getBenef_ifsc(),
                        data.getBenef_name(),
                        data.getBenef_status(),
                        AppGlobal.getApiMethods().DmtAddBene,
                        this,
                        this
                );
            });
        });


        // The adapter is given the cached list, so rows from an earlier load show at once while
        // the new load runs.
        benefListAdapter = new V9BenefListAdap(vm.benef_array, getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.v1ListSwipeRecycle.setLayoutManager(linearLayoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);

        // Stops the refresh spinner and hides progress for every reply, before the detached check
        // and before parsing.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        if (getContext() == null) {
            return;
        }

        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().beneList)) {
                        // Status values are compared literally: "f" clears the list with a
                        // message, "S" is parsed, and anything else, including "F", falls to the
                        // last branch, which also clears the list.
                        if (jsonObject.getString("Status").equals("f")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("message").toString());

                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);

                        } else if (jsonObject.getString("Status").equals("S")) {
                            // If isSenderExist is not "True", the list is left as it was and no
                            // message is shown.
                            if (jsonObject.getString("isSenderExist").equals("True")) {
                                JSONArray dataArray = jsonObject.getJSONArray("Data");
                                if (dataArray.length() == 0) {
                                    AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");
                                    vm.benef_array.clear();
                                    benefListAdapter.updateData(vm.benef_array);

                                } else {
                                    // Clears before refilling so a reload replaces the rows
                                    // instead of adding to them.
                                    vm.benef_array.clear();
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        JSONObject obj = dataArray.getJSONObject(i);
                                        // The two empty strings fill constructor slots that this
                                        // response has no value for.
                                        vm.benef_array
                                                .add(new DMTv1MTBenefData(obj.getString("beneid"),
                                                        obj.getString("benename"),
                                                        "",
                                                        obj.getString("beneaccount"),
                                                        obj.getString("bankname"),
                                                        obj.getString("beneifsc"),
                                                        obj.getString("status"),
                                                        "",
                                                        obj.getString("isverified")));
                                    }

                                    benefListAdapter.updateData(vm.benef_array);


                                    // A one-shot pre-draw listener removes itself first, so the
                                    // fade runs only on the next frame: each visible child fades
                                    // in over 700 ms, staggered by 50 ms per index (the third
                                    // child, i = 2, starts at 100 ms).
                                    binding.v1ListSwipeRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            binding.v1ListSwipeRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                            for (int i = 0; i < binding.v1ListSwipeRecycle.getChildCount(); i++) {
                                                View v = binding.v1ListSwipeRecycle.getChildAt(i);
                                                v.setAlpha(0.0f);
                                                v.animate().alpha(1.0f)
                                                        .setDuration(700)
                                                        .setStartDelay(i * 50)
                                                        .start();
                                            }
                                            return true;
                                        }

                                    });
                                }
                            }

                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().beneDelete)) {
                        // A successful delete starts a reload before its Description is shown.
                        if (jsonObject.get("Status").toString().equals("S")) {
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else {
                        // Reply to an import; failure shows its Description, and success reloads
                        // the list so the new beneficiary appears.
                        if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                            if (!jsonObject.get("Status").toString().equals("S")) {
                                progressGone();
                                AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                            } else {
                                hitApi();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void onRefresh() {
        hitApi();
    }

    public void hitApi() {
        // Shows the refresh spinner at once; when offline it is turned off again and no request is
        // sent.
        binding.v1ListSwipeContainer.setRefreshing(true);
        if (!AppUtilities.isNetworkConnected(getActivity().getApplication())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            binding.v1ListSwipeContainer.setRefreshing(false);
        } else {
            progressVisible();

            vm.getBeneficiaryList(
                    vm.remitterNumber,
                    AppGlobal.getApiMethods().beneList,
                    this, this);
        }
    }

    @Override
    public void onClick(String tag, View view, int position) {
        // Stores the row position in the shared view model before opening V9TxnFragment on top of
        // this list.
        if (tag.equals("sendmoney")) {
            vm.selectedPosition = position;
            loadFragmentWithBackstack(new V9TxnFragment());
        }
        if (tag.equals("delete")) {
            // The row is read from vm.benef_array at confirmation time using the position captured
            // when it was clicked.
            AppUtilities.showConfirmationDialog(requireContext(), getString(R.string.benificiary_delete_confirmation), new TaskEventInteface() {
                @Override
                public void getEvent(String data, int value) {
                    if (!AppUtilities.isNetworkConnected(getActivity()))
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    else {
                        progressVisible();
                        vm.deleteBeneficiary(
                                vm.remitterNumber,
                                vm.benef_array.get(position).getBenef_id(),
                                vm.benef_array.get(position).getBenef_account(),
                                vm.benef_array.get(position).getBenef_ifsc(),
                                AppGlobal.getApiMethods().beneDelete,
                                V9BeneListFragment.this, V9BeneListFragment.this);
                    }
                }
            });
        }
    }

    /**
     * Uses add, not replace, so this fragment's view stays beneath the new one; popping back does
     * not recreate it and does not trigger a reload.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }


    @Override
    public void onError(String tag, String status) {
        // Resets the refresh spinner and the progress dialog before showing the failure status.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash " + status);
        AppUtilities.showMessageDialog(requireContext(), status);
    }


    /**
     * One dialog is created lazily and shared by every request this fragment makes.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }
}
