/*
 * Lists the beneficiaries of the remitter number held in the activity-scoped EkoViewModel, and
 * lets the user refresh the list, add, import or delete a beneficiary, or pick one to send money
 * to. Every request goes through the view model with this fragment passed as both the data and the
 * error callback. getResponse then routes the JSON reply by its tag: list replies rebuild
 * vm.benef_array and push it to the adapter, while successful deletes and imports start a fresh
 * list fetch through hitApi. The swipe spinner and the ProgressDialog are shown before requests,
 * and both callbacks hide them. Adapter positions index straight into vm.benef_array, which the
 * delete and send-money handlers read.
 */
package com.nordalio.xpresso.views.dmt.eko;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentEkoDmtBeneListBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.EkoViewModel;
import com.nordalio.xpresso.views.adapters.dmt.V5BenefListAdap;
import com.nordalio.xpresso.views.dmt.ImportV2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own refresh listener, row click callback and API data and error callback, so each
 * request started here reports back to getResponse or onError.
 */
public class EkoBeneListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, ClickCallback, ApiErrorCallback
{
    private FragmentEkoDmtBeneListBinding binding;
    private EkoViewModel vm;
    private V5BenefListAdap benefListAdapter;
    /**
     * Created on the first progressVisible call and then reused, so progressGone always dismisses
     * the same instance that was shown.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEkoDmtBeneListBinding.inflate(inflater, container, false);
        // Scoping the view model to the activity lets remitterNumber, senderId, benef_array and
        // selectedPosition be shared with the other fragments of the same activity, and keeps them
        // when this fragment's view is rebuilt.
        vm = new ViewModelProvider(requireActivity()).get(EkoViewModel.class);
        Utils.log("vm BeneList remitter number "+vm.remitterNumber);
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),getActivity().getResources().getColor(R.color.teal_200),getActivity().getResources().getColor(R.color.red));
        // The first list fetch is posted to the view's queue, so it runs after onCreateView
        // returns rather than during inflation.
        binding.v1ListSwipeContainer.post(this::hitApi);
        // Uses replace, so this list fragment leaves the container while the add screen is shown,
        // unlike loadFragmentWithBackstack, which adds on top; the back-stack entry lets Back
        // bring the list again.
        binding.addBene.setOnClickListener(view -> {
            Fragment fragmentAdd=new EkoAddBeneFragment();
            FragmentManager fm=requireActivity().getSupportFragmentManager();
            FragmentTransaction ft=fm.beginTransaction();
            ft.replace(R.id.main_frame_layout,fragmentAdd,fragmentAdd.getClass().getName());
            ft.addToBackStack(fragmentAdd.getClass().getName());
            ft.commit();
        });
        binding.v2Import.setOnClickListener(view -> {
            // Each record picked in ImportV2 is sent as an add-beneficiary request tagged
            // DmtAddBene, so its reply reaches that branch of getResponse, which refetches the
            // list on success.
            ImportV2 importV2 = new ImportV2(requireActivity(), vm.remitterNumber, (tag, data) -> {
                progressVisible();
                vm.importV2(tag, data.getBenef_account(), vm.senderId, data.getBenef_ifsc(), data.getBenef_name(),
                        data.getBenef_status(), AppGlobal.getApiMethods().DmtAddBene, this, this);
            });
        });
        //Event binding end
        benefListAdapter = new V5BenefListAdap(vm.benef_array, getActivity(),this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        // The adapter is attached here, before the posted first fetch can run, because getResponse
        // calls benefListAdapter.updateData on every list reply.
        binding.v1ListSwipeRecycle.setLayoutManager(layoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
    }

    /**
     * The spinner and dialog are cleared first so they stop on every path, including the early
     * return when the fragment has no context. Replies containing "Error: " are shown raw. Other
     * replies are parsed as a JSON array, and only its first object is used. An empty array does
     * nothing, and any parse error or missing key goes to showErrorDialog.
     */
    @Override
    public void getResponse(String tag, String result)
    {
        Utils.log("tag "+tag + ", res: " + result);
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (result.contains("Error: "))
            AppUtilities.showMessageDialog(getActivity(), result);
        else {
            try {
                JSONArray resObj = new JSONArray(result);
                if (resObj.length() != 0) {
                    JSONObject JSONObject = resObj.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().beneList)) {
                        // A lowercase "f" status, and any status other than "S", shows the server
                        // message and empties the list. An "S" reply whose isSenderExist is not
                        // "True" leaves the list unchanged and shows nothing.
                        if (JSONObject.getString("Status").equals("f")) {
                            AppUtilities.showMessageDialog(getActivity(), JSONObject.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        } else if (JSONObject.getString("Status").equals("S")) {
                            if (JSONObject.getString("isSenderExist").equals("True")) {
                                JSONArray jsonArray = JSONObject.getJSONArray("Data");
                                if (jsonArray.length() == 0) {
                                    AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");
                                    vm.benef_array.clear();
                                    benefListAdapter.updateData(vm.benef_array);
                                } else {
                                    // The shared list is cleared and refilled in place before the
                                    // adapter is told, so earlier positions now point to the new
                                    // rows.
                                    vm.benef_array.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject tempJsonData = jsonArray.getJSONObject(i);
                                        // Every listed key must be present, because getString
                                        // throws on a missing key and ends the loop through the
                                        // catch block.
                                        vm.benef_array.add(new DMTv1MTBenefData(tempJsonData.getString("beneid"),
                                                tempJsonData.getString("benename"), "", tempJsonData.getString("beneaccount"),
                                                tempJsonData.getString("bankname"), tempJsonData.getString("beneifsc"), tempJsonData.getString("status"),
                                                "", tempJsonData.getString("isverified")));
                                    }

                                    benefListAdapter.updateData(vm.benef_array);
                                    // Runs once on the next frame and then removes itself. Each
                                    // row already laid out fades in over 700 ms, staggered by 50
                                    // ms per index, so the row at i = 4 starts after 200 ms.
                                    // Returning true lets that frame draw.
                                    binding.v1ListSwipeRecycle.getViewTreeObserver().
                                            addOnPreDrawListener(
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
                            AppUtilities.showMessageDialog(getActivity(), JSONObject.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().beneDelete)) {

                        // On success the list is refetched before the server Description is shown;
                        // on failure only the Description is shown.
                        if (JSONObject.get("Status").toString().equals("S")) {
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), JSONObject.get("Description").toString());
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), JSONObject.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        // A failed add shows the Description; a successful one refetches the list
                        // so the new beneficiary appears.
                        if (!JSONObject.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), JSONObject.get("Description").toString());
                        } else {
                            hitApi();
                        }
                    }
                }
            }
            catch (Exception e)
            {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void onRefresh()
    {
        hitApi();
    }

    /**
     * The spinner is turned on before the network check so the check's outcome decides whether it
     * stays. When offline it is turned off again and a message is shown; otherwise the dialog
     * opens and a list request tagged beneList is sent. It runs from the posted first load, from a
     * swipe, and after a successful delete or add.
     */
    public void hitApi()
    {
        binding.v1ListSwipeContainer.setRefreshing(true);
        if (!AppUtilities.isNetworkConnected(getActivity().getApplication()))
        {
            binding.v1ListSwipeContainer.setRefreshing(false);
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            vm.getBeneficiaryList(vm.remitterNumber, AppGlobal.getApiMethods().beneList,this,this);
        }
    }


    /**
     * The tags come from the adapter, and position indexes vm.benef_array. "sendmoney" stores the
     * position in the shared view model before opening EkoTxnFragment. "delete" asks for
     * confirmation first.
     */
    @Override
    public void onClick(String tag, View itemView, int position)
    {
        if(tag.equals("sendmoney")) {
            vm.selectedPosition = position;
            loadFragmentWithBackstack(new EkoTxnFragment());
        }
        if(tag.equals("delete"))
        {
            // The delete request is sent from the dialog's callback. It uses the position captured
            // from this click and ignores the callback's own pos argument.
            AppUtilities.showConfirmationDialog(requireContext(), getString(R.string.benificiary_delete_confirmation), new TaskEventInteface() {
                @Override
                public void getEvent(String tag, int pos) {
                    if (!AppUtilities.isNetworkConnected(getActivity())) {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                                + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        progressVisible();
                        vm.deleteBeneficiary(vm.remitterNumber,vm.benef_array.get(position).getBenef_id(),
                                vm.benef_array.get(position).getBenef_account(), vm.benef_array.get(position).getBenef_ifsc(),
                                AppGlobal.getApiMethods().beneDelete, EkoBeneListFragment.this,EkoBeneListFragment.this);
                    }
                }
            });
        }
    }

    /**
     * Uses add rather than replace, so this list stays in the container beneath the new fragment,
     * and popping the back stack returns to it.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    @Override
    public void onError(String tag, String result)
    {
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash " + result);
        AppUtilities.showMessageDialog(requireContext(), result);
    }

    /**
     * Every request shows the same fixed message.
     */
    public void progressVisible() {
        if (dialog==null) dialog = new ProgressDialog(requireContext(),false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog!=null) dialog.dismiss();
    }
}
