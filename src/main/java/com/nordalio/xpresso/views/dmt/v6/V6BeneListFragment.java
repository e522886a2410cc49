/*
 * Shows the remitter's beneficiaries in a pull-to-refresh list and handles actions from it: open
 * the add screen, import beneficiaries through ImportV2, delete one after confirmation, or open
 * the transfer screen for a row. The rows live in benef_array of the activity-scoped V6ViewModel,
 * which the adapter displays and which getResponse clears and refills on each beneList reply.
 * Every request goes through the view model with this fragment as callback, and getResponse
 * dispatches by tag. A successful delete or import calls hitApi to reload the list.
 */
package com.nordalio.xpresso.views.dmt.v6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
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
import com.nordalio.xpresso.viewmodels.dmt.V6ViewModel;
import com.nordalio.xpresso.views.adapters.dmt.V5BenefListAdap;
import com.nordalio.xpresso.views.dmt.ImportV2;

import org.json.JSONArray;
import org.json.JSONObject;

public class V6BeneListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, ClickCallback, ApiErrorCallback {

    private FragmentEkoDmtBeneListBinding binding;
    private ProgressDialog dialog;
    private V6ViewModel vm;
    private V5BenefListAdap benefListAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEkoDmtBeneListBinding.inflate(inflater, container, false);
        // The activity-scoped view model supplies remitterNumber and senderId and holds the list
        // shared with the add and transfer fragments.
        vm = new ViewModelProvider(requireActivity()).get(V6ViewModel.class);
        Utils.log("vm BeneList remitter number "+vm.remitterNumber);
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.teal_200),
                getActivity().getResources().getColor(R.color.red));
        // Posted so the first load runs after onCreateView has returned and the swipe container is
        // attached, which lets its refresh indicator show.
        binding.v1ListSwipeContainer.post(() -> {
            hitApi();
        });
        // Uses replace with a back stack entry. When V6BeneFragment pops after a successful add,
        // this fragment's view is created again and the list reloads.
        binding.addBene.setOnClickListener(view -> {
            Fragment fragment = new V6BeneFragment();
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.main_frame_layout, fragment, fragment.getClass().getName());
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        });

        binding.v2Import.setOnClickListener(view -> {
         // Each import callback sends one add request tagged DmtAddBene. Its reply therefore goes
         // through the DmtAddBene branch of getResponse, which reloads the list on success.
         new ImportV2(requireActivity(),vm.remitterNumber,(remitterNo,data) ->{
             progressVisible();
             vm.importV2(remitterNo,data.getBenef_account(),vm.senderId,data.getBenef_ifsc(),data.getBenef_name(),data.getBenef_status(),AppGlobal.getApiMethods().DmtAddBene,this,this);

         });

        });
        // The adapter starts with vm.benef_array and is refreshed through updateData after each
        // change to it.
        benefListAdapter = new V5BenefListAdap(vm.benef_array, getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.v1ListSwipeRecycle.setLayoutManager(layoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag "+tag+", res: "+response);
        // Every reply stops the swipe spinner and closes the progress dialog before parsing,
        // including replies that end in the catch.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        // Stops if the fragment detached while the request was in flight, since the dialogs below
        // need a context.
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")){
            AppUtilities.showMessageDialog(getActivity(), response);
        }
        else {
            try {
                JSONArray jsonArray =  new JSONArray(response);
                if (jsonArray.length()!=0){
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().beneList)){
                        // Lowercase "f" is the failure check here. Because the final else does the
                        // same thing, any status other than "S" shows "message" and empties the
                        // list.
                        if (jsonObject.getString("Status").equals("f") ) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                        else if (jsonObject.getString("Status").equals("S")) {
                            // When isSenderExist is anything other than "True", nothing is shown
                            // and the previous rows stay.
                            if (jsonObject.getString("isSenderExist").equals("True")) {
                                JSONArray getArray = jsonObject.getJSONArray("Data");
                                if (getArray.length() == 0) {
                                    AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");
                                    vm.benef_array.clear();
                                    benefListAdapter.updateData(vm.benef_array);
                                } else {
                                    // Cleared before refilling so repeated loads do not duplicate
                                    // rows. The third and eighth constructor arguments are passed
                                    // as empty strings.
                                    vm.benef_array.clear();
                                    for (int i = 0; i < getArray.length(); i++) {
                                        JSONObject jsonarray;
                                        jsonarray = getArray.getJSONObject(i);
                                        vm.benef_array.add(new DMTv1MTBenefData(
                                                jsonarray.getString("beneid"),
                                                jsonarray.getString("benename"),
                                                "",
                                                jsonarray.getString("beneaccount"),
                                                jsonarray.getString("bankname"),
                                                jsonarray.getString("beneifsc"),
                                                jsonarray.getString("status"),
                                                "",
                                                jsonarray.getString("isverified")));
                                    }
                                    benefListAdapter.updateData(vm.benef_array);
                                    // fade the list rows in one after another
                                    binding.v1ListSwipeRecycle.getViewTreeObserver().addOnPreDrawListener(
                                            new ViewTreeObserver.OnPreDrawListener() {
                                                @Override
                                                public boolean onPreDraw() {
                                                    // The listener removes itself first, so the fade
                                                    // runs once per load rather than before every frame.
                                                    binding.v1ListSwipeRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                                    for (int i = 0; i < binding.v1ListSwipeRecycle.getChildCount(); i++) {
                                                        View v = binding.v1ListSwipeRecycle.getChildAt(i);
                                                        v.setAlpha(0.0f);
                                                        // Each row laid out at this moment fades in over 700
                                                        // ms, starting 50 ms after the row above. For
                                                        // example, the fourth child (i = 3) starts at 150 ms
                                                        // and is fully shown at 850 ms.
                                                        v.animate().alpha(1.0f).setDuration(700).setStartDelay(i * 50).start();
                                                    }
                                                    // Returning true lets this frame draw with the rows
                                                    // at zero alpha, so the animation starts from
                                                    // invisible.
                                                    return true;
                                                }
                                            }
                                    );
                                }
                            }
                        }
                        else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                    }
                    else if (tag.equals(AppGlobal.getApiMethods().beneDelete)){
                        if (jsonObject.get("Status").toString().equals("S") )
                        {
                            // Reloads the list so the deleted row disappears, then shows the
                            // server's confirmation.
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                        else
                        {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    }
                   else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        // On failure the list is left as it was. On success the list is reloaded
                        // so the imported beneficiary appears.
                        if (!jsonObject.get("Status").toString().equals("S")) {
                            progressGone();
                           AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                           }
                        else {
                           hitApi();
                        }
                    }
                }
            } catch (Exception ex) {
                AppUtilities.showErrorDialog(getActivity(), ex);
            }
        }
    }

    @Override
    public void onRefresh() {
        hitApi();
    }

    /**
     * Shows the swipe spinner first so both the pull gesture and programmatic loads look the same.
     * It clears the spinner itself when there is no network, because then no reply will arrive.
     */
    public void hitApi() {
        //show some progress on screen
        binding.v1ListSwipeContainer.setRefreshing(true);
        if (!AppUtilities.isNetworkConnected(getActivity().getApplication())){
            binding.v1ListSwipeContainer.setRefreshing(false);
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)+" app needs network connection ! Kindly switch on device network.");
        }
        else {
            progressVisible();
            vm.getBeneficiaryList(vm.remitterNumber,AppGlobal.getApiMethods().beneList,this,this);
        }
    }

    @Override
    public void onClick(String tag, View view, int position) {
        // Stores the tapped row in the shared view model before the transfer screen opens.
        if (tag.equals("sendmoney")) {
            vm.selectedPosition = position;
            Fragment transactionFragment = new V6TxnFragment();
            loadFragmentWithBackstack(transactionFragment);
        }
        if (tag.equals("delete")) {

            AppUtilities.showConfirmationDialog(requireContext(), getString(R.string.benificiary_delete_confirmation), new TaskEventInteface() {
                @Override
                public void getEvent(String tag, int pos) {

                    if (!AppUtilities.isNetworkConnected(getActivity())){
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)+" app needs network connection ! Kindly switch on device network.");
                    }
                    else {
                        progressVisible();
                        // The position was captured when the row was tapped and indexes
                        // vm.benef_array as it stands when the user confirms.
                        vm.deleteBeneficiary(vm.remitterNumber,
                                vm.benef_array.get(position).getBenef_id(),
                                vm.benef_array.get(position).getBenef_account(),
                                vm.benef_array.get(position).getBenef_ifsc(),
                                AppGlobal.getApiMethods().beneDelete,V6BeneListFragment.this,V6BeneListFragment.this);
                    }
                }
            });

        }

    }

    /**
     * Uses add rather than replace, so this list's view stays beneath the transfer screen and is
     * not recreated when that screen is popped.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    @Override
    public void onError(String tag, String cause) {
        // Stops the swipe spinner as well as the dialog. Otherwise a failed refresh would leave
        // the indicator spinning.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash "+cause);
        AppUtilities.showMessageDialog(requireContext(),cause);
    }

    /**
     * Creates the dialog lazily and reuses it, so progressGone is a no-op before the first
     * request.
     */
    public void progressVisible() {
        if (dialog==null) dialog = new ProgressDialog(requireContext(),false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog!=null) dialog.dismiss();
    }
}
