/*
 * Shows the remitter's beneficiaries from the shared V5ViewModel and loads them on open and on
 * pull-to-refresh. From here the user can add, import, delete or send money to a beneficiary. The
 * list, delete and import requests all return through getResponse, which branches on the tag. A
 * successful delete or import calls hitApi again, so the list is reloaded from the server rather
 * than edited locally. vm.benef_array backs the adapter and is cleared and refilled on each list
 * response. Choosing send money stores the row index in vm.selectedPosition before V5TxnFragment
 * opens.
 */
package com.nordalio.xpresso.views.dmt.v5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV5BeneListBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V5ViewModel;
import com.nordalio.xpresso.views.adapters.dmt.V5BenefListAdap;
import com.nordalio.xpresso.views.dmt.ImportV2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives API results, refresh gestures and adapter row clicks through the interfaces it
 * implements.
 */
public class V5BeneListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener,
        ClickCallback, ApiErrorCallback {
    private FragmentV5BeneListBinding binding;
    private ProgressDialog dialog;
    private V5ViewModel vm;
    private V5BenefListAdap benefListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentV5BeneListBinding.inflate(inflater,container,false);
        vm=new ViewModelProvider(requireActivity()).get(V5ViewModel.class);
        Utils.log("vm BeneList remitter number " + vm.remitterNumber);
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources()
                .getColor(R.color.text_color),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.teal_200),
                getActivity().getResources().getColor(R.color.red));

        // Posting the first load delays it until the view is attached, so the refresh spinner set
        // in hitApi can show.
        binding.v1ListSwipeContainer.post(() -> {
            hitApi();
        });
        // Opens the add screen with replace and back-stack entry, and that screen returns here by
        // popping after a successful add.
        binding.addBene.setOnClickListener(view -> {
            V5AddBeneFragment addBeneFragment = new V5AddBeneFragment();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_frame_layout, addBeneFragment, addBeneFragment.getClass().getName());
            transaction.addToBackStack(addBeneFragment.getClass().getName());
            transaction.commit();
        });
        binding.v2Import.setOnClickListener(view -> {
            // The import callback sends the selected record with the DmtAddBene tag, so its result
            // is handled in that branch of getResponse.
            new ImportV2(requireActivity(), vm.remitterNumber, (mobile, data) -> {
                progressVisible();
                vm.importV2(mobile,data.getBenef_account(),vm.senderId,
                        data.getBenef_ifsc(),data.getBenef_name(),data.getBenef_status(),
                        AppGlobal.getApiMethods().DmtAddBene,
                        V5BeneListFragment.this,
                        V5BeneListFragment.this);
            });
        });

        // The adapter is built on vm.benef_array, and every later change is pushed to it through
        // updateData.
        benefListAdapter = new V5BenefListAdap(vm.benef_array, getActivity(), this);

        //set the adapter finally
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);

        binding.v1ListSwipeRecycle.setLayoutManager(llm);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        // Clears the spinner and dialog before any branching, so every response path ends with
        // both hidden.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        // Returns if the fragment has detached while the request was running.
        if (getContext() == null) {
            return;
        }
        if(res.contains("Error: ")){
            AppUtilities.showMessageDialog(getActivity(), res);
        }else {
            try {
                JSONArray array=new JSONArray(res);
                if(array.length()!=0) {
                    JSONObject object = array.getJSONObject(0);
                    if(tag.equals(AppGlobal.getApiMethods().beneList)){
                        // Any Status other than "S" clears the list and shows the message field,
                        // through either this branch or the else branch below.
                        if(object.getString("Status").equals("f")){

                            AppUtilities.showMessageDialog(getActivity(), object.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                        else if(object.getString("Status").equals("S")){
                            // When isSenderExist is not "True", nothing is changed and the current
                            // list stays as it is.
                            if(object.getString("isSenderExist").equals("True")){
                                JSONArray c =object.getJSONArray("Data");
                                if(c.length()==0){
                                    AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");
                                    vm.benef_array.clear();
                                    benefListAdapter.updateData(vm.benef_array);
                                }else{
                                    // The list is cleared before refilling, so reloads replace
                                    // entries instead of duplicating them.
                                    vm.benef_array.clear();
                                    for (int i = 0; i < c.length(); i++) {
                                        JSONObject data = c.getJSONObject(i);
                                        vm.benef_array.add(new DMTv1MTBenefData(data.getString("beneid"), data.getString("benename"),"",data.getString("beneaccount"),data.getString("bankname"),data.getString("beneifsc"),data.getString("status"),"",data.getString("isverified")));
                                    }
                                    benefListAdapter.updateData(vm.benef_array);
                                    // A one-shot pre-draw listener fades in each visible row, with
                                    // a 50 ms step per row. For example, row 3 starts at 150 ms
                                    // and is fully shown at 850 ms.
                                    binding.v1ListSwipeRecycle.getViewTreeObserver().addOnPreDrawListener(
                                            new ViewTreeObserver.OnPreDrawListener() {
                                                @Override
                                                public boolean onPreDraw() {
                                                    binding.v1ListSwipeRecycle.getViewTreeObserver()
                                                            .removeOnPreDrawListener(this);
                                                    for (int i = 0; i<binding.v1ListSwipeRecycle.getChildCount(); i++)
                                                    {
                                                        View v = binding.v1ListSwipeRecycle.getChildAt(i);
                                                        v.setAlpha(0.0f);
                                                        v.animate().alpha(1.0f)
                                                                .setDuration(700L)
                                                                .setStartDelay(i * 50)
                                                                .start();
                                                    }
                                                    // Returning true lets the current frame draw.
                                                    return true;
                                                }
                                            }
                                    );
                                }
                            }
                        }else{
                            AppUtilities.showMessageDialog(getActivity(), object.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                    }
                    else  if(tag.equals(AppGlobal.getApiMethods().beneDelete)){
                        // A successful delete reloads the list before showing the server's
                        // Description.
                        if(object.get("Status").toString().equals("S")){
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), object.get("Description").toString());
                        }else{
                            AppUtilities.showMessageDialog(getActivity(), object.get("Description").toString());
                        }
                    }
                    else if(tag.equals(AppGlobal.getApiMethods().DmtAddBene)){
                        // Any Status other than "S" shows the Description, while "S" reloads the
                        // list so the imported entry appears.
                        if(!object.get("Status").toString().equals("S")){
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(),object.get("Description").toString());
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
     * Shows both the refresh spinner and the dialog. Both are cleared in getResponse or
     * onError; without a network the spinner is cleared at once.
     */
    public void hitApi(){
        binding.v1ListSwipeContainer.setRefreshing(true);
        // Checks connectivity with the application context. Without a network, only the message is
        // shown and the spinner is stopped.
        if(!AppUtilities.isNetworkConnected(getActivity().getApplication())){
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            binding.v1ListSwipeContainer.setRefreshing(false);
        }else {
            progressVisible();
            vm.getBeneficiaryList(vm.remitterNumber, AppGlobal.getApiMethods().beneList,V5BeneListFragment.this,V5BeneListFragment.this);
        }
    }

    /**
     * The adapter reports row actions by tag, with position indexing vm.benef_array.
     */
    @Override
    public void onClick(String tag, View view, final int position) {
        if(tag.equals("sendmoney")){
            // V5TxnFragment reads this index from the shared view model to find the chosen
            // beneficiary.
            vm.selectedPosition=position;
            V5TxnFragment fragment=new V5TxnFragment();
            loadFragmentWithBackstack(fragment);
        }
        if(tag.equals("delete")){
            AppUtilities.showConfirmationDialog(requireContext(), getString(R.string.benificiary_delete_confirmation), new TaskEventInteface() {
                @Override
                public void getEvent(String tag, int pos) {
                    if(!AppUtilities.isNetworkConnected(getActivity())){
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    }else {
                        progressVisible();
                        // Uses the position captured at click time to read the id, account and
                        // IFSC for the delete request, whose result arrives under the beneDelete
                        // tag.
                        vm.deleteBeneficiary(vm.remitterNumber, vm.benef_array.get(position).getBenef_id(), vm.benef_array.get(position).getBenef_account(), vm.benef_array.get(position).getBenef_ifsc(), AppGlobal.getApiMethods().beneDelete,V5BeneListFragment.this,V5BeneListFragment.this);

                    }

                }
            });

        }
    }

    /**
     * Uses add rather than replace, so the list stays in the container beneath the new fragment
     * and is shown again when the back stack is popped.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }


    @Override
    public void onError(String tag, String error) {
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(),error);

    }

    /**
     * Creates the dialog lazily once and reuses it, showing it with an empty message.
     */
    public void progressVisible(){
        if (dialog==null){
            dialog=new ProgressDialog(requireContext(),false);
        }
        dialog.show("");
    }

    public void progressGone(){
        if(dialog!=null)
            dialog.dismiss();
    }

}
