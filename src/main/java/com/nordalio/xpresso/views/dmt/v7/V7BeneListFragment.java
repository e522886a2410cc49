/*
 * Lists the remitter's beneficiaries from the shared V7ViewModel in a swipe-to-refresh
 * RecyclerView and routes row actions to send-money, delete or add-beneficiary screens. hitApi
 * requests the list for vm.remitterNumber. It runs when the view is first attached, on each swipe,
 * and after a successful delete, and getResponse rebuilds vm.benef_array from the reply before
 * passing it to the adapter. Row clicks arrive in onClick with a tag: "sendmoney" records the
 * position in the view model and opens V7TxnFragment, while "delete" asks for confirmation and
 * then sends a delete request. Each request uses this fragment as both the response and the error
 * callback, and every reply clears the progress dialog and the refresh indicator.
 */
package com.nordalio.xpresso.views.dmt.v7;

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
import com.nordalio.xpresso.databinding.FragmentV7BeneListBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V7ViewModel;
import com.nordalio.xpresso.views.adapters.dmt.V7BenefListAdap;

import org.json.JSONArray;
import org.json.JSONObject;

public class V7BeneListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, ClickCallback, ApiErrorCallback {
    private V7BenefListAdap benefListAdapter;
    int selectedPosition;
    V7ViewModel vm;
    private ProgressDialog dialog;
    FragmentV7BeneListBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentV7BeneListBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(V7ViewModel.class);
        Utils.log("vm BeneList remitter number " + vm.remitterNumber);

        bindEvents();

        return binding.getRoot();
    }

    private void bindEvents() {
        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color), getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.teal_200), getActivity().getResources().getColor(R.color.red));

        // Posting defers the first list request until the container is attached, after
        // onCreateView has returned the root view.
        binding.v1ListSwipeContainer.post(this::hitApi);

        // Using replace removes this fragment's view. When the add screen pops the back stack, the
        // view is recreated, bindEvents runs again and the list is requested afresh.
        binding.addBene.setOnClickListener(view -> {
            V7AddBeneFragment dmt = new V7AddBeneFragment();
            FragmentTransaction mFragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.replace(R.id.main_frame_layout, dmt, dmt.getClass().getName());
            mFragmentTransaction.addToBackStack(dmt.getClass().getName());
            mFragmentTransaction.commit();
        });

        // The adapter starts from vm.benef_array, so rows already loaded into the shared view
        // model show before the first reply.
        benefListAdapter = new V7BenefListAdap(vm.benef_array, getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.v1ListSwipeRecycle.setLayoutManager(linearLayoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        // Both the swipe indicator and the progress dialog are cleared before the detach check, so
        // neither stays visible after a late reply.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray res_array = new JSONArray(response);
                if (res_array.length() != 0) {
                    JSONObject jObject = res_array.getJSONObject(0);
                    // Only Status "S" together with isSenderExist "True" rebuilds the list. With
                    // "S" and any other isSenderExist value, the list is left untouched; any other
                    // status clears it and shows the reply's message.
                    if (tag.equals(AppGlobal.getApiMethods().beneList)) {
                        if (jObject.getString("Status").equals("S")) {
                            if (jObject.getString("isSenderExist").equals("True")) {
                                JSONArray beniListArray = jObject.getJSONArray("Data");
                                // Clearing before the refill keeps a reload from duplicating rows;
                                // an empty Data array leaves the list empty and asks the user to
                                // add a beneficiary.
                                vm.benef_array.clear();
                                if (beniListArray.length() == 0) {
                                    AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");
                                    benefListAdapter.updateData(vm.benef_array);
                                } else {
                                    for (int i = 0; i < beniListArray.length(); i++) {
                                        JSONObject beni_obj = beniListArray.getJSONObject(i);
                                        // The two empty strings fill constructor slots for which
                                        // this reply carries no field.
                                        vm.benef_array.add(new DMTv1MTBenefData(
                                                beni_obj.getString("beneid"),
                                                beni_obj.getString("benename"),
                                                "",
                                                beni_obj.getString("beneaccount"),
                                                beni_obj.getString("bankname"),
                                                beni_obj.getString("beneifsc"),
                                                beni_obj.getString("status"),
                                                "",
                                                beni_obj.getString("isverified")));
                                    }
                                    benefListAdapter.updateData(vm.benef_array);
                                    // A one-shot pre-draw listener removes itself, then fades in
                                    // each visible row, starting 50 ms after the previous one. For
                                    // example, the fourth child (i = 3) starts after 150 ms and
                                    // takes 700 ms. Returning true lets the frame draw.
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
                            AppUtilities.showMessageDialog(getActivity(), jObject.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                    }
                    // A successful delete triggers a fresh list request through hitApi and shows
                    // the server's Description; a failure only shows the Description.
                    if (tag.equals(AppGlobal.getApiMethods().beneDelete)) {
                        if (jObject.get("Status").toString().equals("S")) {
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString());
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        if (jObject.get("Status").toString().equals("S")) {
                            hitApi();
                        } else {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString());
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

    /**
     * Turns the refresh indicator on first, so an offline check has to turn it back off. Online,
     * it shows the progress dialog and requests the list under the beneList tag, and the reply is
     * handled in getResponse.
     */
    public void hitApi() {
        binding.v1ListSwipeContainer.setRefreshing(true);
        if (!AppUtilities.isNetworkConnected(getActivity().getApplication())) {
            binding.v1ListSwipeContainer.setRefreshing(false);
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            vm.getBeneficiaryList(vm.remitterNumber, AppGlobal.getApiMethods().beneList, this, this);
        }
    }

    @Override
    public void onClick(String tag, View view, int position) {
        if (tag.equals("sendmoney")) {
            vm.selectedPosition = position;
            loadFragmentWithBackstack(new V7TxnFragment());

        } else if (tag.equals("delete")) {
            // The confirmation callback does not inspect status or code. It captures the clicked
            // position and sends the delete only when the device is online.
            AppUtilities.showConfirmationDialog(requireContext(), getString(R.string.benificiary_delete_confirmation), new TaskEventInteface() {
                @Override
                public void getEvent(String status, int code) {
                    selectedPosition = position;
                    if (!AppUtilities.isNetworkConnected(getActivity())) {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        progressVisible();
                        // The account, IFSC code and id are read from vm.benef_array at the
                        // clicked position, and the reply is handled in getResponse under the
                        // beneDelete tag.
                        vm.deleteBeneficiary(vm.remitterNumber, vm.benef_array.get(position).getBenef_account(),
                                vm.benef_array.get(position).getBenef_ifsc(),
                                vm.benef_array.get(position).getBenef_id(),
                                AppGlobal.getApiMethods().beneDelete,
                                V7BeneListFragment.this, V7BeneListFragment.this);
                    }
                }
            });
        }
    }

    /**
     * Using add keeps this fragment's view under the new one, so returning from the transaction
     * screen neither recreates it nor triggers a new list request.
     */
    private void loadFragmentWithBackstack(Fragment dmt) {
        FragmentTransaction mFragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(R.id.main_frame_layout, dmt, dmt.getClass().getName());
        mFragmentTransaction.addToBackStack(dmt.getClass().getName());
        mFragmentTransaction.commit();
    }

    @Override
    public void onError(String tag, String msg) {
        progressGone();
        binding.v1ListSwipeContainer.setRefreshing(false);
        Utils.log("Api crash " + msg);
        AppUtilities.showMessageDialog(requireContext(), msg);
    }

    /**
     * Reuses one dialog across the list, delete and refresh requests instead of creating one per
     * call.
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
