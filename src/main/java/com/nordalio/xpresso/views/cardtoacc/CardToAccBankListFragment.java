/*
 * Shows the bank accounts linked to the card chosen on the previous screen, and lets the user
 * refresh them, import, add an account, or pick one to send money to. The activity-scoped
 * CardToAccountViewModel carries SenderId and CARD_ID in and carries the picked account's details
 * out. Its banklist_array is the same list object the adapter displays. hitApi asks the view model
 * for the list under the beneList tag, passing this fragment as both callbacks, so replies land in
 * getResponse and failures in onError. getResponse picks its branch by tag, and replies tagged for
 * import or delete that report status S call hitApi again so the list is rebuilt.
 */
package com.nordalio.xpresso.views.cardtoacc;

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
import com.nordalio.xpresso.databinding.FragmentBankListBinding;
import com.nordalio.xpresso.models.BankListData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CardToAccountViewModel;
import com.nordalio.xpresso.views.adapters.CardToAccBankListAdap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardToAccBankListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, ClickCallback , ApiErrorCallback {
    private FragmentBankListBinding binding;
    private CardToAccountViewModel vm;
    private CardToAccBankListAdap benefListAdapter;
    /**
     * Created on the first progressVisible call and reused after that; it stays null until then,
     * which is why progressGone checks it first.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBankListBinding.inflate(inflater, container, false);
        // Both this fragment and the card list fragment ask the activity's provider, so they share
        // one instance, and the SenderId and CARD_ID set there are visible here.
        vm = new ViewModelProvider(requireActivity()).get(CardToAccountViewModel.class);
        Utils.log("vm BeneList remitter number "+vm.remitterNumber);
        bindEvents();
        bindImport();
        return binding.getRoot();
    }

    private void bindImport() {
        binding.importBankDetails.setOnClickListener(v -> {
           // The import object is given the sender and card ids; its callback ignores tag and data
           // and only starts a request with the DmtAddBene tag, so getResponse routes the reply to
           // the import branch.
           new CardToAccImportCard(requireActivity(), vm.SenderId, vm.CARD_ID,(tag, data) -> {
               progressVisible();
               vm.CardDetails(vm.SenderId, AppGlobal.getApiMethods().DmtAddBene, this, CardToAccBankListFragment.this);
           });
        });
    }

    private void bindEvents() {
        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.teal_200),
                getActivity().getResources().getColor(R.color.red));

        // Posted rather than called directly so the first load, which toggles the swipe spinner,
        // runs once the layout is attached; pull-to-refresh reaches the same hitApi through
        // onRefresh.
        binding.v1ListSwipeContainer.post(this::hitApi);

        // Replaces this screen with the add-account form; when Back pops that entry this view is
        // recreated, onCreateView runs again and the list is reloaded.
        binding.addBene.setOnClickListener( v -> {
            CardToAccAddAccountFragment frag = new CardToAccAddAccountFragment();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_frame_layout, frag, frag.getClass().getName());
            transaction.addToBackStack(frag.getClass().getName());
            transaction.commit();
        });

        // The adapter is built on the view model's own list object, so getResponse refills
        // vm.banklist_array in place and then hands that same list to updateData.
        benefListAdapter = new CardToAccBankListAdap(vm.banklist_array, getActivity(), this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.v1ListSwipeRecycle.setLayoutManager(mLayoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
    }


    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag "+tag+", res: "+res);
        // The spinner and dialog are stopped before any branching, so every reply leaves the
        // screen idle unless a branch calls hitApi again.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        // Any reply containing the text Error: is shown to the user as it is and is never parsed
        // as JSON.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jar = new JSONArray(res);

                // Only the first element of the array is read; an empty array falls through with
                // no message and the list unchanged.
                if(jar.length()!=0) {
                    JSONObject jobj = jar.getJSONObject(0);

                    if (tag.equals(AppGlobal.getApiMethods().beneList)) {
                        // Data is read as text first: an empty string means the server sent a
                        // message instead of a list, so that message is shown and the list
                        // emptied. A missing Data or message key throws and ends in the catch
                        // below.
                        if(jobj.get("Data").toString().equalsIgnoreCase(""))
                        {
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("message").toString());
                            vm.banklist_array.clear();
                            benefListAdapter.updateData(vm.banklist_array);
                        }
                        else if(!jobj.get("Data").toString().equalsIgnoreCase("")) {
                            JSONArray data = jobj.getJSONArray("Data");
                            // An empty array means the card has no accounts yet; the user is told
                            // to add one and the list is shown empty.
                            if(data.length()==0)
                            {
                                AppUtilities.showMessageDialog(getActivity(), "Kindly add Bank first!!!");
                                vm.banklist_array.clear();
                                benefListAdapter.updateData(vm.banklist_array);
                            }
                            else {
                                // Cleared before the loop so a refresh replaces the old rows
                                // rather than appending to them; each of the seventeen fields uses
                                // getString, so any missing key throws to the error dialog.
                                vm.banklist_array.clear();
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject obj = data.getJSONObject(i);
                                    vm.banklist_array.add(new BankListData(
                                            obj.getString("accountdetailforccid"),
                                            obj.getString("senderbeneforccid"),
                                            obj.getString("accountname"),
                                            obj.getString("accountno"),
                                            obj.getString("cardno"),
                                            obj.getString("nameoncard"),
                                            obj.getString("bankid"),
                                            obj.getString("bankname"),
                                            obj.getString("ifsccode"),
                                            obj.getString("status"),
                                            obj.getString("statusname"),
                                            obj.getString("isverified"),
                                            obj.getString("createddate"),
                                            obj.getString("createdby"),
                                            obj.getString("updateddate"),
                                            obj.getString("updatedby"),
                                            obj.getString("remarks")));

                                }

                                benefListAdapter.updateData(vm.banklist_array);
                                // fade the list items in one after another
                                binding.v1ListSwipeRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
                                {
                                    @Override
                                    public boolean onPreDraw()
                                    {
                                        // Removed first so the fade runs for this one draw pass
                                        // only, not on every later frame. Only rows already laid
                                        // out are faded, and each starts 50 ms after the one
                                        // above: the fourth row (i = 3) starts at 150 ms and is
                                        // fully shown at 850 ms. Returning true lets this frame
                                        // draw.
                                        binding.v1ListSwipeRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                        for (int i = 0; i < binding.v1ListSwipeRecycle.getChildCount(); i++)
                                        {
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

                        }else{
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("message").toString());
                            vm.banklist_array.clear();
                            benefListAdapter.updateData(vm.banklist_array);
                        }
                    }
                    else if (tag.equals(AppGlobal.getApiMethods().beneDelete)) {
                        // On success the list is requested again so the removed account drops out,
                        // and the server's Description is shown in both outcomes.
                        if (jobj.get("Status").toString().equals("S")) {
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                        }
                        else {
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                        }
                    }

                    else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        // A successful import only triggers a reload; the new accounts appear when
                        // the beneList reply comes back through this same method.
                        if (jobj.get("Status").toString().equals("S")) {
                          hitApi();
                        }
                        else {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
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
     * The spinner is turned on first; with no network it is switched off again and no request is
     * sent.
     */
    public void hitApi(){
        binding.v1ListSwipeContainer.setRefreshing(true);
        if (!AppUtilities.isNetworkConnected(getActivity().getApplication())) {
            binding.v1ListSwipeContainer.setRefreshing(false);
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection! Kindly switch on device network.");

        } else  {
            progressVisible();
          // Asks for the accounts of the selected card; the reply comes back tagged beneList.
          vm.AccountDetails( vm.SenderId, vm.CARD_ID, AppGlobal.getApiMethods().beneList,this,  CardToAccBankListFragment.this);
        }
    }

    @Override
    public void onClick(String TaskName, View v, int pos) {
        // The chosen row's id, account number, name on card, IFSC and bank name are stored in the
        // shared view model before the transaction screen is opened; pos indexes
        // vm.banklist_array, the list the adapter shows.
        if (TaskName.equals("sendmoney")) {
            vm.selectedPosition = pos;
            vm.Account_Id = vm.banklist_array.get(pos).getAccountdetailforccid();
            vm.Account_Number = vm.banklist_array.get(pos).getAccountno();
            vm.Account_Name = vm.banklist_array.get(pos).getNameoncard();
            vm.IFSC = vm.banklist_array.get(pos).getIfsccode();
            vm.Bank_Name = vm.banklist_array.get(pos).getBankname();
            loadFragmentWithBackstack(new CardToAccTransactionFragment());

        }
    }

    private void loadFragmentWithBackstack(Fragment frag) {
        FragmentTransaction transaction =requireActivity().getSupportFragmentManager().beginTransaction();
        // Uses add, not replace, so this list stays under the new screen with its view intact and
        // is shown again as it was when Back pops the transaction.
        transaction.add(R.id.main_frame_layout, frag, frag.getClass().getName());
        transaction.addToBackStack(frag.getClass().getName());
        transaction.commit();
    }

    @Override
    public void onError(String serviceName, String errorMsg) {
        // Failures get the same cleanup as getResponse: the spinner and dialog are stopped, then
        // the message is shown.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash "+errorMsg);
        AppUtilities.showMessageDialog(requireContext(), errorMsg);
    }
    public void progressVisible() {
        // Builds the dialog lazily with requireContext, so this must run while the fragment is
        // attached; later calls reuse the one instance.
        if (dialog == null){
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null){
            dialog.dismiss();
        }
    }



}
