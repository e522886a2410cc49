/*
 * Lists the cards saved for the current sender and lets the user refresh them, add a card, pick
 * one to continue to its bank accounts, or deactivate it. It shares the activity-scoped
 * CardToAccountViewModel with the bank list screen. hitApi loads cards for vm.SenderId into
 * vm.benef_array, the list the adapter shows. Selecting a card writes vm.CARD_ID, which the bank
 * list screen sends with its own request. Replies come back through getResponse, which picks a
 * branch by tag, and failures through onError; a successful deactivation calls hitApi again to
 * rebuild the list.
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
import com.nordalio.xpresso.databinding.FragmentCardListBinding;
import com.nordalio.xpresso.models.CardListData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CardToAccountViewModel;
import com.nordalio.xpresso.views.adapters.CardToAccCardListAdap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardToAccCardListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, ClickCallback , ApiErrorCallback {
    FragmentCardListBinding binding;
    CardToAccountViewModel vm;
    private CardToAccCardListAdap benefListAdapter;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCardListBinding.inflate(inflater, container, false);
        // Activity scope gives this fragment and the bank list screen one view model instance,
        // which is how the chosen card id reaches that screen.
        vm = new ViewModelProvider(requireActivity()).get(CardToAccountViewModel.class);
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

        // Posted so the first load runs after the view is attached; the swipe gesture reaches the
        // same hitApi through onRefresh.
        binding.v1ListSwipeContainer.post(this::hitApi);

        // Replaces this screen with the add-card form; popping the back stack recreates this view,
        // so onCreateView loads the cards again.
        binding.addBene.setOnClickListener( v -> {
            CardToAccAddCardFragment frag = new CardToAccAddCardFragment();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_frame_layout, frag, frag.getClass().getName());
            transaction.addToBackStack(frag.getClass().getName());
            transaction.commit();
        });

        // The adapter holds the view model's list object itself; getResponse rebuilds that list in
        // place and then calls updateData with it.
        benefListAdapter = new CardToAccCardListAdap(vm.benef_array, getActivity(), this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.v1ListSwipeRecycle.setLayoutManager(mLayoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
    }


    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag "+tag+", res: "+res);
        // The spinner and dialog are stopped for every reply before it is examined, including
        // replies that show a dialog or throw.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        // A reply containing the text Error: is shown word for word and is not parsed.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jar = new JSONArray(res);

                // Only the first object of the reply array is used; an empty array leaves the list
                // as it was, with no message.
                if(jar.length()!=0) {
                    JSONObject jobj = jar.getJSONObject(0);

                    if (tag.equals(AppGlobal.getApiMethods().beneList)) {
                        // An empty-string Data carries a message rather than cards, so the message
                        // is shown and the list cleared. A missing Data or message key throws and
                        // ends in the error dialog.
                        if(jobj.get("Data").toString().equalsIgnoreCase(""))
                        {
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                        else if(!jobj.get("Data").toString().equalsIgnoreCase("")) {
                            JSONArray data = jobj.getJSONArray("Data");
                            // No cards are saved yet, so the user is told to add one and the list
                            // is shown empty.
                            if(data.length()==0)
                            {
                                AppUtilities.showMessageDialog(getActivity(), "Kindly add Card first!!!");
                                vm.benef_array.clear();
                                benefListAdapter.updateData(vm.benef_array);
                            }
                            else {
                                // Cleared before refilling so a refresh replaces the rows instead
                                // of appending to them; each of the eighteen fields uses
                                // getString, so any missing key throws to the catch below.
                                vm.benef_array.clear();
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject obj = data.getJSONObject(i);
                                    vm.benef_array.add(new CardListData(
                                            obj.getString("senderbeneforccid"),
                                            obj.getString("senderforccid"),
                                            obj.getString("cardno"),
                                            obj.getString("cardtype"),
                                            obj.getString("nameoncard"),
                                            obj.getString("bankid"),
                                            obj.getString("cardexpirymm"),
                                            obj.getString("cardexpiryyy"),
                                            obj.getString("cardexpiry"),
                                            obj.getString("cardbank"),
                                            obj.getString("verificationstatus"),
                                            obj.getString("remarks"),
                                            obj.getString("status"),
                                            obj.getString("cardexpiry1"),
                                            obj.getString("createddate"),
                                            obj.getString("createdby"),
                                            obj.getString("updateddate"),
                                            obj.getString("updatedby")));

                                }

                                benefListAdapter.updateData(vm.benef_array);
                                // fade the list items in one after another
                                binding.v1ListSwipeRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
                                {
                                    @Override
                                    public boolean onPreDraw()
                                    {
                                        // Detached on its first call so the fade plays once. Only
                                        // rows laid out now are faded, each delayed 50 ms more
                                        // than the one before: with five rows the last (i = 4)
                                        // starts at 200 ms and ends at 900 ms. Returning true lets
                                        // the frame draw.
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
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                    }
                    else if (tag.equals(AppGlobal.getApiMethods().beneDeActivated)) {
                        // Status S reloads the cards so the deactivated card shows its new state;
                        // the Description text is shown whether or not it succeeded.
                        if (jobj.get("Status").toString().equals("S")) {
                          hitApi();
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                        }
                        else {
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

    public void hitApi(){
        // The spinner comes on first; without a network it is turned off again and nothing is
        // requested.
        binding.v1ListSwipeContainer.setRefreshing(true);
        if (!AppUtilities.isNetworkConnected(getActivity().getApplication())) {
            binding.v1ListSwipeContainer.setRefreshing(false);
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

        } else  {
            progressVisible();
          // Requests the sender's cards with the beneList tag, passing this fragment as both the
          // reply callback and the error callback.
          vm.CardDetails( vm.SenderId, AppGlobal.getApiMethods().beneList,this,  CardToAccCardListFragment.this);
        }
    }

    @Override
    public void onClick(String TaskName, View v, int pos) {
        // The selected card's senderbeneforccid becomes vm.CARD_ID before the bank list screen is
        // added, because that screen's hitApi sends vm.CARD_ID with its account request.
        if (TaskName.equals("sendmoney")) {
            vm.selectedPosition = pos;
            vm.CARD_ID = vm.benef_array.get(pos).getSenderbeneforccid();
            loadFragmentWithBackstack(new CardToAccBankListFragment());

        }
        else if(TaskName.equals("deActivate"))
        {
            Utils.log("onBindViewHolder: deActivate 1");
            // Set before the confirmation dialog opens, so the deactivate request sends the card
            // tapped here; the callback's TaskName and pos arguments are not used.
            vm.CARD_ID = vm.benef_array.get(pos).getSenderbeneforccid();
            AppUtilities.showCardToAccDialog(getActivity(),new TaskEventInteface(){
                @Override
                public void getEvent(String TaskName, int pos) {
                    // The network is checked inside the dialog callback, and the reply arrives in
                    // getResponse under the beneDeActivated tag.
                    if (!AppUtilities.isNetworkConnected(getActivity())) {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

                    } else {
                        progressVisible();
                        vm.CardActivateDeactivate(vm.SenderId, vm.CARD_ID, AppGlobal.getApiMethods().beneDeActivated,
                                CardToAccCardListFragment.this, CardToAccCardListFragment.this);

                    }
                }
            });
        }
        else if(TaskName.equals("Activate"))
        {
        }
    }

    private void loadFragmentWithBackstack(Fragment frag) {
        FragmentTransaction transaction =requireActivity().getSupportFragmentManager().beginTransaction();
        // add keeps this list beneath the bank list screen, so Back returns to it without
        // rebuilding its view.
        transaction.add(R.id.main_frame_layout, frag, frag.getClass().getName());
        transaction.addToBackStack(frag.getClass().getName());
        transaction.commit();
    }

    @Override
    public void onError(String serviceName, String errorMsg) {
        // Same cleanup as getResponse, then the error text is shown; requireContext needs the
        // fragment to be attached.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash "+errorMsg);
        AppUtilities.showMessageDialog(requireContext(), errorMsg);
    }

    public void progressVisible() {
        // One dialog per fragment, created on first use and reused after that; progressGone skips
        // dismissal while it is still null.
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
