/*
 * Shows the beneficiaries of vm.remitterNumber in a swipe-to-refresh list and handles the actions
 * on each row. The list is fetched once after the view is set up and again on each pull, and
 * getResponse refills vm.benef_array and passes it to the adapter's updateData. Row clicks arrive
 * in onClick: "sendmoney" records the row in vm.selectedPosition and opens V8TxnFragment on top,
 * and "delete" asks for confirmation before calling deleteBeneficiary. A successful delete
 * triggers a fresh fetch, and the add button opens V8AddBeneFragment.
 */
package com.nordalio.xpresso.views.dmt.v8;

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
import com.nordalio.xpresso.databinding.FragmentV8BeneListBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V8ViewModel;
import com.nordalio.xpresso.views.adapters.dmt.V8BenefListAdap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the reply, error, refresh and row-click callback, so apiCallType and the click tag
 * are what tell incoming events apart.
 */
public class V8BeneListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener,
        ClickCallback, ApiErrorCallback {

    /**
     * Built on vm.benef_array, and every change to that list below is followed by updateData.
     */
    private V8BenefListAdap benefListAdapter;
    FragmentV8BeneListBinding binding;
    V8ViewModel vm;
    int selectedPosition;
    private ProgressDialog dialog;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentV8BeneListBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(V8ViewModel.class);
        Utils.log("vm BeneList remitter number "+ vm.remitterNumber);
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {

        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.teal_200), getActivity().getResources().getColor(R.color.red));
        // Posted, so the first fetch starts only after bindEvents has finished and the adapter
        // below is attached to the RecyclerView.
        binding.v1ListSwipeContainer.post(this::hitApi);
        // Replaces this screen in main_frame_layout and names the back-stack entry after
        // V8AddBeneFragment's class, so Back returns to this list.
        binding.addBene.setOnClickListener(view -> {
            V8AddBeneFragment fragment = new V8AddBeneFragment();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_frame_layout, fragment, fragment.getClass().getName());
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();
        });
        benefListAdapter = new V8BenefListAdap(vm.benef_array, getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.v1ListSwipeRecycle.setLayoutManager(linearLayoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
    }

    @Override
    public void getResponse(String apiCallType, String response) {
        Utils.log("tag " + apiCallType + ", res: " + response);
        // Every reply, whether it succeeded or failed, first stops the swipe spinner and dismisses
        // the dialog, then returns early if the fragment is detached.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {//some server side error if string contains error tag
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if(jsonArray.length()!=0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (apiCallType.equals(AppGlobal.getApiMethods().beneList)) {
                        // Status "S" with isSenderExist "True" replaces the list; "S" with any
                        // other isSenderExist value leaves the current list untouched. A status
                        // other than "S" shows the reply's lowercase "message" key and empties the
                        // list.
                        if (jsonObject.getString("Status").equals("S")) {
                            if (jsonObject.getString("isSenderExist").equals("True")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("Data");
                                vm.benef_array.clear();
                                // An empty Data array still clears the list and refreshes the
                                // adapter, so rows removed on the server disappear here too.
                                if (jsonArray1.length() == 0) {
                                    AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");
                                    benefListAdapter.updateData(vm.benef_array);
                                } else {
                                    for (int i = 0; i < jsonArray1.length(); i++) {
                                        JSONObject data = jsonArray1.getJSONObject(i);
                                        vm.benef_array.add(new DMTv1MTBenefData(data.getString("beneid")
                                                , data.getString("benename"), "", data.getString("beneaccount")
                                                , data.getString("bankname"), data.getString("beneifsc")
                                                , data.getString("status"), "",data.getString("isverified")));
                                    }
                                    benefListAdapter.updateData(vm.benef_array);
                                    // A one-shot pre-draw listener that removes itself first, so
                                    // the fade runs once, just before the refreshed rows are
                                    // drawn. Only the rows currently laid out are animated: each
                                    // starts transparent and fades in over 700 ms, delayed 50 ms
                                    // per index, so the fifth row (i = 4) starts after 200 ms.
                                    // Returning true lets that draw go ahead.
                                    binding.v1ListSwipeRecycle.getViewTreeObserver().addOnPreDrawListener(
                                            new ViewTreeObserver.OnPreDrawListener() {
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
                    }
                    if (apiCallType.equals(AppGlobal.getApiMethods().beneDelete)) {
                        // A successful delete refetches the list and then shows the server's
                        // Description; a failed one only shows the Description.
                        if (jsonObject.get("Status").toString().equals("S")) {
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    }else if(apiCallType.equals(AppGlobal.getApiMethods().DmtAddBene)){
                        // An add reply with a status other than "S" shows its Description; "S"
                        // refetches the list.
                        if(!jsonObject.get("Status").toString().equals("S")){
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }else{
                            hitApi();
                        }

                    }
                }

            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
    }

    @Override
    public void onRefresh() {
        hitApi();
    }

    /**
     * Turns on both the swipe spinner and the progress dialog, and getResponse or onError turns
     * both off. Without a network connection, the spinner is stopped at once and no request is
     * sent.
     */
    public void hitApi(){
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
    public void onClick(String tag, View v, int position) {

        if (tag.equals("sendmoney")) {
            // Stores the chosen row index in the activity-scoped view model before V8TxnFragment
            // is opened.
            vm.selectedPosition=position;
            loadFragmentWithBackstack(new V8TxnFragment());
        } else if (tag.equals("delete")) {
            // The confirmation callback ignores its own tag and pos and uses the clicked position
            // captured here, so that row must still be at the same index of vm.benef_array when
            // the user confirms.
            AppUtilities.showConfirmationDialog(requireContext(), getString(R.string.benificiary_delete_confirmation), new TaskEventInteface() {
                @Override
                public void getEvent(String tag, int pos) {
                    selectedPosition = position;
                    if(!AppUtilities.isNetworkConnected(getActivity())){
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)+" app needs network connection ! Kindly switch on device network.");
                    }else{
                        progressVisible();

                        // Sends the row's account, IFSC and id; the reply comes back to
                        // getResponse as beneDelete.
                        vm.deleteBeneficiary(vm.remitterNumber, vm.benef_array.get(position).getBenef_account(),vm.benef_array.get(position).getBenef_ifsc(),vm.benef_array.get(position).getBenef_id(), AppGlobal.getApiMethods().beneDelete,V8BeneListFragment.this,V8BeneListFragment.this);
                    }
                }
            });
        }
    }

    /**
     * Uses add rather than replace, so this list stays in the container under the new fragment;
     * Back pops the entry named after the new fragment's class.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {//fragment to be loaded with backstack
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }
    @Override
    public void onError(String apiCallType, String error) {
        // Clears both loading indicators just as getResponse does, then shows the error text.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    /**
     * Shows the same fixed message for every request on this screen and reuses one lazily created
     * dialog.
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
