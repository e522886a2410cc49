/*
 * Lists the remitter's saved beneficiaries and is where they are added, imported, deleted or
 * chosen for payment. On first layout and on each pull-to-refresh, it fetches the list through the
 * shared activity-scoped V1ViewModel, rebuilds vm.benef_array from the reply, and hands that list
 * to the recycler adapter. A successful delete or import triggers another fetch, so the list is
 * rebuilt from the server instead of being edited locally. Row taps arrive in onClick with a tag,
 * and the chosen row index is stored in the view model for the payment screen.
 */
package com.nordalio.xpresso.views.dmt.v1;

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
import com.nordalio.xpresso.databinding.FragmentV1BeneListBinding;
import com.nordalio.xpresso.models.MTNewBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V1ViewModel;
import com.nordalio.xpresso.views.adapters.dmt.V1BenefListAdap;
import com.nordalio.xpresso.views.dmt.ImportV2;

import org.json.JSONArray;
import org.json.JSONObject;

public class V1BeneListFragment extends Fragment implements ApiDataInterface,  SwipeRefreshLayout.OnRefreshListener, ClickCallback, ApiErrorCallback {

    FragmentV1BeneListBinding binding;
    V1ViewModel vm;
    private ProgressDialog dialog;
    private V1BenefListAdap benefListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentV1BeneListBinding.inflate(inflater, container, false);
        // Scoped to the activity, so remitterNumber and benef_array are shared with the add and
        // payment screens.
        vm = new ViewModelProvider(requireActivity()).get(V1ViewModel.class);
        Utils.log("vm BeneList remitter number " + vm.remitterNumber);
        bindEvents();

        return binding.getRoot();
    }

    private void bindEvents() {

        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        // These four colours cycle in the pull-to-refresh indicator.
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.teal_200),
                getActivity().getResources().getColor(R.color.red));

        // Posting delays the first fetch until the swipe container is attached, so its refreshing
        // indicator can be shown.
        binding.v1ListSwipeContainer.post(this::hitApi);

        binding.addBene.setOnClickListener(view -> {

            V1AddBeneFragment frag = new V1AddBeneFragment();
            FragmentManager fm = requireActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Uses replace with a back stack entry, so this view is destroyed. Going back
            // recreates it and runs bindEvents again, which fetches the list again.
            ft.replace(R.id.main_frame_layout, frag, frag.getClass().getName());
            ft.addToBackStack(frag.getClass().getName());
            ft.commit();

        });

        binding.v2Import.setOnClickListener(view -> {

            // ImportV2 returns the remitter number and a beneficiary record, and each one is sent
            // as an add under the DmtAddBene tag. The reply is handled in getResponse.
            new ImportV2(requireActivity(), vm.remitterNumber, (remitterNumber, data) -> {

                progressVisible();

                vm.addBeneficiary(remitterNumber,
                        data.getBenef_account(),
                        data.getBenef_ifsc(),
                        data.getBenef_name(),
                        AppGlobal.getApiMethods().DmtAddBene,
                        V1BeneListFragment.this,
                        V1BeneListFragment.this);

            });

        });

        // The adapter is given vm.benef_array, and later updateData calls pass that same list
        // after it has been refilled.
        benefListAdapter = new V1BenefListAdap(vm.benef_array,getActivity(),V1BeneListFragment.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        binding.v1ListSwipeRecycle.setLayoutManager(mLayoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);

    }

    @Override
    public void getResponse(String tag, String res) {

        Utils.log("tag " + tag + ", res: " + res);

        // Every reply stops the refresh indicator and hides the progress dialog before it is
        // parsed, even when the fragment has lost its context.
        binding.v1ListSwipeContainer.setRefreshing(false);

        progressGone();
        if (getContext() == null) {
            return;
        }

        if (res.contains("Error: ")) {

            AppUtilities.showMessageDialog(getActivity(), res);

        } else {

            try {

                JSONArray jsonArray = new JSONArray(res);

                if (jsonArray.length() != 0) {

                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    if (tag.equals(AppGlobal.getApiMethods().beneList)) {

                        // An empty-string Data field means there are no beneficiaries. The server
                        // message is shown and the list is emptied.
                        if (jsonObject.get("Data").toString().equalsIgnoreCase("")) {

                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("message").toString());

                            vm.benef_array.clear();

                            benefListAdapter.updateData(vm.benef_array);

                        } else {

                            if (!jsonObject.get("Data").toString().equalsIgnoreCase("")){

                                JSONArray beneficiaryList = jsonObject.getJSONArray("Data");

                                // An empty Data array gets a fixed prompt instead of a server
                                // message.
                                if (beneficiaryList.length()==0) {

                                    AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");

                                    vm.benef_array.clear();

                                    benefListAdapter.updateData(vm.benef_array);

                                }else {

                                    // Cleared before refilling, so repeated refreshes do not
                                    // duplicate rows.
                                    vm.benef_array.clear();

                                    for (int i = 0; i < beneficiaryList.length(); i++) {

                                        JSONObject benefObj = beneficiaryList.getJSONObject(i);

                                        // The literal string "null" for mobile or bank becomes an
                                        // empty string. Other fields are taken as given, and a
                                        // missing key throws into the catch below.
                                        vm.benef_array.add(new MTNewBenefData(
                                                benefObj.getString("recipient_id"),
                                                benefObj.getString("recipient_name"),
                                                benefObj.getString("recipient_mobile").equals("null")?"":benefObj.getString("recipient_mobile"),
                                                benefObj.getString("account"),
                                                benefObj.getString("bank").equals("null")?"":benefObj.getString("bank"),
                                                benefObj.getString("ifsc"),
                                                "",
                                                "",
                                                benefObj.getString("is_verified"))
                                        );

                                    }


                                    benefListAdapter.updateData(vm.benef_array);

                                    // Fades the rows in once per refreshed list. The listener
                                    // removes itself on the first pre-draw, and each visible child
                                    // fades in over 700 ms with a start delay of 50 ms per index,
                                    // so the fourth row (i = 3) starts after 150 ms.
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

                                                    // Returning true lets this frame draw.
                                                    return true;

                                                }

                                            });

                                }

                            }else {

                                AppUtilities.showMessageDialog(getActivity(), jsonObject.get("message").toString());

                                vm.benef_array.clear();

                                benefListAdapter.updateData(vm.benef_array);

                            }

                        }

                    }else if ( tag.equals(AppGlobal.getApiMethods().beneDelete)) {

                        if (jsonObject.get("Status").toString().equals("S")) {

                            // A successful delete fetches the list again, then shows the server's
                            // Description.
                            hitApi();

                            AppUtilities.showMessageDialog(getActivity(),jsonObject.get("Description").toString());

                        } else {

                            AppUtilities.showMessageDialog(getActivity(),jsonObject.get("Description").toString());

                        }

                    } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {

                        // A failed add from import shows the Description. A success only fetches
                        // the list again, with no message.
                        if (!jsonObject.get("Status").toString().equals("S")) {

                            progressGone();

                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());

                        }
                        else
                        {

                            hitApi();
                        }

                    }

                }

            } catch (Exception e) {

                // Parse failures from any branch are shown in an error dialog, and the indicators
                // were already stopped above.
                AppUtilities.showErrorDialog(getActivity(), e);

            }

        }

    }

    @Override
    public void onRefresh() {

        hitApi();

    }

    public void hitApi() {

        // Turns the indicator on for calls that do not come from a swipe, and turns it off again
        // here if there is no network.
        binding.v1ListSwipeContainer.setRefreshing(true);

        if (!AppUtilities.isNetworkConnected(getActivity().getApplication())) {

            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            binding.v1ListSwipeContainer.setRefreshing(false);

        } else{

            progressVisible();
            vm.getBeneficiaryList(vm.remitterNumber,AppGlobal.getApiMethods().beneList,this,this);

        }

    }

    /**
     * Tags come from the row adapter. "sendmoney" stores the row index in the view model for
     * V1TxnFragment, and "delete" asks for confirmation first.
     */
    @Override
    public void onClick(String tag, View view, int position) {

       if (tag.equals("sendmoney")) {

           vm.selectedPosition=position;
           loadFragmentWithBackstack(new V1TxnFragment());

        } else if (tag.equals("delete")) {

            AppUtilities.showConfirmationDialog(requireContext(), getString(R.string.benificiary_delete_confirmation), new TaskEventInteface() {
                @Override
                public void getEvent(String tag, int pos) {

                    if (!AppUtilities.isNetworkConnected(getActivity())) {

                        AppUtilities.showMessageDialog(getActivity(),
                                getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

                    } else {

                        progressVisible();

                        // Deletes the beneficiary that was clicked in the list
                        vm.deleteBeneficiary(vm.remitterNumber,
                                vm.benef_array.get(position).getBenef_id(),
                                AppGlobal.getApiMethods().beneDelete,
                                V1BeneListFragment.this,
                                V1BeneListFragment.this);

                    }

                }
            });

        }

    }

    /**
     * Adds the fragment on top instead of replacing, so this list view stays alive underneath and
     * is not fetched again when the user comes back.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {

        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();

    }

    @Override
    public void onError(String tag, String err) {

        // Also stops the pull-to-refresh indicator, because a failed fetch sends no reply to
        // getResponse.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash " + err);
        AppUtilities.showMessageDialog(requireContext(), err);

    }

    /**
     * Creates the dialog once per fragment, and requireContext throws if the fragment is detached.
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
