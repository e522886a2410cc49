/*
 * Shows a menu of money-transfer service cards and opens the sender-search screen for the card
 * that is tapped. On creation it asks the activity-scoped MoneyTransferVm for the service list,
 * and getResponse reveals a card for each entry whose serviceid matches a known value and whose
 * status is "A". Debug builds also force some cards visible. Each card and its icon carry a tag
 * string, and onClick maps that tag to a screen added over this one on the back stack. The V2 card
 * first calls RegionWiseDMT and opens its screen only when that reply's Status is "S"; both
 * replies reach the same getResponse and are told apart by their tag.
 */
package com.nordalio.xpresso.views.dmt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.FragmentMoneyTransferSelectionBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.MoneyTransferVm;
import com.nordalio.xpresso.views.dmt.eko.EkoSearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v2.V2SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v3.V3SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v5.V5SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v6.V6SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v7.V7SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v8.V8SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v9.V9SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.yesbanksor.YesSorSearchSenderFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoneyTransferSelectionFragment extends Fragment implements ApiDataInterface, View.OnClickListener {


    /**
     * Holds the inflated layout; each row (v1 to v9, yesSor) gives access to its root, card, icon
     * and type views, which the methods below use.
     */
    private FragmentMoneyTransferSelectionBinding binding;

    /**
     * Tag strings set on each card and icon in bindEvents and compared with equals in onClick, so
     * every value must differ from the others for taps to route correctly.
     */
    private final String TAG_V1 = "V1";
    private final String TAG_V2 = "V2";
    private final String TAG_V3 = "V3";
    private final String TAG_V4 = "V4";
    private final String TAG_V5 = "V5";
    private final String TAG_V6 = "V6";
    private final String TAG_V7 = "V7";
    /**
     * Its value differs from TAG_V2 only by the trailing dot, so a tap on the v8 card opens
     * V8SearchSenderFragment rather than starting the RegionWiseDMT check.
     */
    private final String TAG_V8 = "V2.";
    private final String TAG_V9 = "V9";
    private final String TAG_YES_SOR = "V_Yes_Sor";
    private MoneyTransferVm vm;
    /**
     * Created on first use by progressVisible and reused for every later request.
     */
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMoneyTransferSelectionBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the screens opened from here can share the same
        // MoneyTransferVm. onDestroy clears the whole activity store once the activity finishes.
        vm = new ViewModelProvider(requireActivity()).get(MoneyTransferVm.class);
        // The dialog is shown before the request so getResponse can dismiss it; if listServiceMenu
        // throws, the dialog is dismissed here instead and the exception is shown.
        try {
            progressVisible();
            vm.listServiceMenu(this);
        }catch (Exception e){
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        // Listeners and tags are attached whether or not the request started, so cards made
        // visible later already respond to taps.
        bindEvents();
        initDebutOnlyCode();
        return binding.getRoot();
    }

    /**
     * In debug builds makes the v2, v6, v7, v9 and yesSor rows visible without waiting for the
     * service list. v7 has no branch in getResponse, so in the code shown this is the only place
     * it becomes visible. Labels set here can be overwritten when the list arrives: yesSor shows
     * "SOR" here and changes to "YES BANK SOR" once serviceid 82 is active.
     */
    private void initDebutOnlyCode() {
        // Keep below codes if we need to show only for debugging
        if (BuildConfig.DEBUG) {
            binding.v7.getRoot().setVisibility(View.VISIBLE);

            binding.v9.getRoot().setVisibility(View.VISIBLE);
            binding.v9.type.setText("V9");

            binding.v2.getRoot().setVisibility(View.VISIBLE);
            binding.v2.type.setText("V2");

            binding.v6.getRoot().setVisibility(View.VISIBLE);
            binding.v6.type.setText("V6");


            binding.yesSor.getRoot().setVisibility(View.VISIBLE);
            binding.yesSor.type.setText("SOR");

            binding.v7.getRoot().setVisibility(View.VISIBLE);
            binding.v7.type.setText("V7");
        }
    }

    /**
     * The card and icon of each row share one listener and one tag, so a tap on either reaches the
     * same branch of onClick. The v4 row is tagged too, but onClick does nothing for it.
     */
    private void bindEvents() {
        binding.v1.card.setOnClickListener(this);
        binding.v1.icon.setOnClickListener(this);
        binding.v1.card.setTag(TAG_V1);
        binding.v1.icon.setTag(TAG_V1);

        binding.v2.card.setOnClickListener(this);
        binding.v2.icon.setOnClickListener(this);
        binding.v2.card.setTag(TAG_V2);
        // Only the card view is made visible; the row stays hidden while its root is hidden, and
        // getResponse or the debug code decides that.
        binding.v2.card.setVisibility(View.VISIBLE);
        binding.v2.icon.setTag(TAG_V2);

        binding.v3.card.setOnClickListener(this);
        binding.v3.icon.setOnClickListener(this);
        binding.v3.card.setTag(TAG_V3);
        binding.v3.icon.setTag(TAG_V3);

        binding.v4.card.setOnClickListener(this);
        binding.v4.icon.setOnClickListener(this);
        binding.v4.card.setTag(TAG_V4);
        binding.v4.icon.setTag(TAG_V4);

        binding.v5.card.setOnClickListener(this);
        binding.v5.icon.setOnClickListener(this);
        binding.v5.card.setTag(TAG_V5);
        binding.v5.icon.setTag(TAG_V5);

        binding.v6.card.setOnClickListener(this);
        binding.v6.icon.setOnClickListener(this);
        binding.v6.card.setTag(TAG_V6);
        binding.v6.icon.setTag(TAG_V6);

        binding.v7.card.setOnClickListener(this);
        binding.v7.icon.setOnClickListener(this);
        binding.v7.card.setTag(TAG_V7);
        binding.v7.icon.setTag(TAG_V7);

        binding.v8.card.setOnClickListener(this);
        binding.v8.icon.setOnClickListener(this);
        binding.v8.card.setTag(TAG_V8);
        binding.v8.icon.setTag(TAG_V8);

        binding.v9.card.setOnClickListener(this);
        binding.v9.icon.setOnClickListener(this);
        binding.v9.card.setTag(TAG_V9);
        binding.v9.icon.setTag(TAG_V9);

        binding.yesSor.card.setOnClickListener(this);
        binding.yesSor.icon.setOnClickListener(this);
        binding.yesSor.card.setTag(TAG_YES_SOR);
        binding.yesSor.icon.setTag(TAG_YES_SOR);


    }

    /**
     * An empty reply or one containing "Error: " is shown as a message. Anything else must be a
     * JSON array whose first object carries Status. An empty array does nothing, and so does a
     * reply that arrives after the fragment has detached.
     */
    @Override
    public void getResponse(String tag, String response) {
        // Dismissed before any check so the spinner does not stay up, even when the fragment has
        // already detached.
        progressGone();
        Utils.log("API tag " + tag + ", Response : " + response);
        if (getContext() == null) {
            return;
        }
        // An "Error: " marker anywhere in the reply, or an empty reply, skips parsing, and the raw
        // text is shown as the message at the end.
        if (!response.contains("Error: ") && !response.isEmpty()) {
            try {
                JSONArray jResults = new JSONArray(response);
                if (jResults.length() != 0) {
                    JSONObject jResobj = jResults.getJSONObject(0);
                    // Each reply is routed by the tag it was requested with: ListServicesMenu
                    // fills in the cards, and RegionWiseDMT decides whether the V2 screen opens.
                    if (tag.equals(AppGlobal.getApiMethods().ListServicesMenu)) {
                        // Status "S" with an empty Data array shows a blank-list message; any
                        // other Status shows a not-fetched message.
                        if (jResobj.get("Status").toString().equals("S")) {

                            JSONArray jarray = jResobj.getJSONArray("Data");
                            if(jarray.length() ==0){
                                AppUtilities.showMessageDialog(getActivity(), "DMT SERVICE LIST is blank , please check your internet and go back and click on Money Transfer ");
                            }else{
                                // Show each active service's card
                                for (int i = 0; i < jarray.length(); i++) {
                                    JSONObject json_data = jarray.getJSONObject(i);

                                    // Entries are checked one by one, and a matching entry only
                                    // turns a card on; nothing here hides a card. Example:
                                    // {"serviceid":93,"status":"a"} shows the v2 card, because the
                                    // status test ignores case. An entry missing serviceid or
                                    // status throws JSONException, which ends the loop and shows
                                    // the error dialog.
                                    if (json_data.getInt("serviceid") == 144 && json_data.getString("status").equalsIgnoreCase("A")) {
                                        binding.v9.getRoot().setVisibility(View.VISIBLE);
                                        binding.v9.type.setText("V9");
                                    }else if (json_data.getInt("serviceid") == 124 && json_data.getString("status").equalsIgnoreCase("A")) {
                                        binding.v8.getRoot().setVisibility(View.VISIBLE);
                                        // The v8 row is labelled "V2.", the same text as TAG_V8,
                                        // while the v2 row below is labelled "V2".
                                        binding.v8.type.setText("V2.");
                                    }else if (json_data.getInt("serviceid") == 116 && json_data.getString("status").equalsIgnoreCase("A")) {
                                        binding.v6.getRoot().setVisibility(View.VISIBLE);
                                        binding.v6.type.setText("V6");
                                    }else if (json_data.getInt("serviceid") == 111 && json_data.getString("status").equalsIgnoreCase("A")) {
                                        binding.v5.getRoot().setVisibility(View.VISIBLE);
                                        binding.v5.type.setText("V5");
                                    }else if (json_data.getInt("serviceid") == 82 && json_data.getString("status").equalsIgnoreCase("A")) {
                                        binding.yesSor.getRoot().setVisibility(View.VISIBLE);
                                        binding.yesSor.type.setText("YES BANK SOR");
                                    }else if (json_data.getInt("serviceid") == 94 && json_data.getString("status").equalsIgnoreCase("A")) {
                                        binding.v3.getRoot().setVisibility(View.VISIBLE);
                                        binding.v3.type.setText("V3");
                                    }else if (json_data.getInt("serviceid") == 93 && json_data.getString("status").equalsIgnoreCase("A")) {
                                        binding.v2.getRoot().setVisibility(View.VISIBLE);
                                        binding.v2.type.setText("V2");
                                    }else if (json_data.getInt("serviceid") == 64 && json_data.getString("status").equalsIgnoreCase("A")) {
                                        binding.v1.getRoot().setVisibility(View.VISIBLE);
                                        binding.v1.type.setText("V1");
                                    }
                                }
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), "DMT SERVICE LIST is not fetched , please check your internet and go back and click on Money Transfer ");
                        }
                    }else if (tag.equals(AppGlobal.getApiMethods().RegionWiseDMT)) {
                        // Status "F" shows the server's Description; any value other than "F" or
                        // "S" leaves the screen unchanged.
                        if (jResobj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jResobj.get("Description").toString());
                        } else if (jResobj.get("Status").toString().equals("S")) {
                            // The V2 sender search is opened only from here, after the region
                            // check passes, and never straight from the tap.
                            loadFragmentWithBackstack(new V2SearchSenderFragment());
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON, or a missing Status, Data or Description key, lands here.
                AppUtilities.showErrorDialog(requireContext(), e);
            }
        }else {
            // The reply itself is the message shown, including any text carrying "Error: ".
            AppUtilities.showMessageDialog(requireContext(), response);
        }
    }

    /**
     * Builds a single ProgressDialog on the first call; later calls only show it again.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");
    }

    /**
     * Does nothing when no dialog has been created yet, so it can be called before any request.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // A view with no tag, an unknown tag, or the V4 tag falls through every branch and nothing
        // happens.
        if (v.getTag() != null && v.getTag().equals(TAG_V1)){
            loadFragmentWithBackstack(new EkoSearchSenderFragment());
        } else if (v.getTag() != null && v.getTag().equals(TAG_V2)){
            // Taps on the v2 card go through the RegionWiseDMT check, and its reply in getResponse
            // decides whether V2SearchSenderFragment opens.
            hitV2CheckApi();
        } else if (v.getTag() != null && v.getTag().equals(TAG_V3)){
            loadFragmentWithBackstack(new V3SearchSenderFragment());
        } else if (v.getTag() != null && v.getTag().equals(TAG_V4)){
            // V4 opens no screen
        } else if (v.getTag() != null && v.getTag().equals(TAG_V5)){
            loadFragmentWithBackstack(new V5SearchSenderFragment());
        } else if (v.getTag() != null && v.getTag().equals(TAG_V6)){
            loadFragmentWithBackstack(new V6SearchSenderFragment());
        } else if (v.getTag() != null && v.getTag().equals(TAG_V7)){
            loadFragmentWithBackstack(new V7SearchSenderFragment());
        } else if (v.getTag() != null && v.getTag().equals(TAG_V8)){
            loadFragmentWithBackstack(new V8SearchSenderFragment());
        } else if (v.getTag() != null && v.getTag().equals(TAG_V9)){
            loadFragmentWithBackstack(new V9SearchSenderFragment());
        } else if (v.getTag() != null && v.getTag().equals(TAG_YES_SOR)){
            loadFragmentWithBackstack(new YesSorSearchSenderFragment());
        }
    }

    /**
     * Unlike the service-list request, this one starts without the progress dialog; any exception
     * thrown while starting it is shown in a dialog.
     */
    private void hitV2CheckApi() {
        try {
            UserAPIMethod.RegionWiseDMT(AppGlobal.getApiMethods().RegionWiseDMT, this);
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Uses the activity's fragment manager and main_frame_layout, so the new screen is stacked in
     * the activity's container, not inside this fragment.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // add keeps this fragment in place beneath the new one, so popping the back stack returns
        // to this menu with its cards as they were. The class name serves as both the fragment tag
        // and the back-stack entry name.
        fragmentTransaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        // Once the activity is finishing, clears every ViewModel in the activity's store, not only
        // MoneyTransferVm, so state held by other activity-scoped screens is discarded too.
        if (requireActivity().isFinishing())
            requireActivity().getViewModelStore().clear();
        // Logged on every destroy, whether or not the store was cleared above.
        Utils.log("vm cleared");
        super.onDestroy();
    }
}
