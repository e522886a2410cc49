/*
 * Entry screen of the card-to-account flow: it looks up a sender by mobile number and routes to
 * enrollment or the card list. Search stores the typed number in the shared activity-scoped view
 * model and calls it with this fragment as callback. getResponse then saves a found sender's name
 * and id. It opens the card list at once when Data is empty, and otherwise shows the sender
 * profile with a choose button. An unknown sender reveals the enroll section, whose button stacks
 * the enrollment screen over this one.
 */
package com.nordalio.xpresso.views.cardtoacc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentCardtoaccountSearchsenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CardToAccountViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardToAccSearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentCardtoaccountSearchsenderBinding binding;
    CardToAccountViewModel vm;

    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCardtoaccountSearchsenderBinding.inflate(inflater, container, false);
        // Activity-scoped so the number, name and id written here reach the enrollment, card list
        // and add-card screens.
        vm = new ViewModelProvider(requireActivity()).get(CardToAccountViewModel.class);

        // Prefills the number only in debug builds; release builds start with an empty field.
        initDebugOnlyCode();

        bindEvent();


        return binding.getRoot();
    }

    private void initDebugOnlyCode() {
        if (BuildConfig.DEBUG) {
            //remove before release
            binding.mobileNo.setText("9000000000");
        }
    }

    private void bindEvent() {
        binding.submit.setOnClickListener(view ->
        {
            if (isValidate()) {
                // The keyboard is hidden before the request so it does not cover the result
                // sections.
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.mobileNo.getWindowToken(), 0);

                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();

                    // Saved before the call so the reply handler and later screens read the same
                    // trimmed number.
                    vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                    vm.SenderDetails(vm.remitterNumber, AppGlobal.getApiMethods().SearchSender, this, this);
                }
            }
        });

        binding.enroll.setOnClickListener(view ->
        {
            // The field is validated, but this path makes no network call and writes nothing to
            // the view model.
            if (isValidate()) {
                // show enroll sender screen
                CardToAccEnrollFragment f = new CardToAccEnrollFragment();
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.main_frame_layout, f, f.getClass().getName());
                transaction.addToBackStack(f.getClass().getName());
                transaction.commit();
            }
        });

    }

    /**
     * Only trimmed length is checked: empty gives the blank message, fewer than 10 characters the
     * invalid one. "98765" fails as invalid, and anything of 10 or more passes.
     */
    private boolean isValidate() {
        if (binding.mobileNo.getText().toString().trim().equals("") || binding.mobileNo.getText().toString().trim().length() == 0) {
            binding.mobileNo.requestFocus();
            binding.mobileNo.setError("Sender Number cannot be blank!!!");
            return false;
        } else if (binding.mobileNo.getText().toString().trim().length() < 10) {
            binding.mobileNo.setError("Sender Number is not valid!!!");
            binding.mobileNo.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        // The reply can arrive after the fragment has detached, when views and dialogs can no
        // longer be used.
        if (getContext() == null) {
            return;
        }
        // Failed calls come back as text containing "Error: " rather than JSON.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() == 0) {
                } else {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().SearchSender)) {
                        // Status is compared ignoring case, so "s" counts as success; any other
                        // status shows the server Description.
                        if (jsonObject.getString("Status").equalsIgnoreCase("S")) {
                            // Only the value "True" counts as an existing sender; anything else
                            // shows the enroll section.
                            if (jsonObject.getString("isSenderExist").equals("True")) {

                                JSONArray sender_data = jsonObject.getJSONArray("Data");
                                vm.remitterName = jsonObject.getString("SenderName");
                                vm.SenderId = jsonObject.getString("SenderId");
                                // Data empty means there is no profile to show, so the card list
                                // opens straight away.
                                if(sender_data.length()<=0){
                                    // No card added, load card list
                                    loadCardListFrag();
                                }else {
                                    binding.tvUserName.setText(jsonObject.getString("SenderName"));
                                    binding.tvMobileNo.setText(vm.remitterNumber);
                                    binding.senderProfileParent.setVisibility(View.VISIBLE);
                                    binding.senderEnrollParent.setVisibility(View.GONE);
                                    // The listener is set again on each successful search,
                                    // replacing the previous one.
                                    binding.choose.setOnClickListener(view -> {
                                        loadCardListFrag();
                                    });
                                }

                            } else {
                                binding.senderEnrollParent.setVisibility(View.VISIBLE);
                                binding.senderProfileParent.setVisibility(View.GONE);
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    }
                }
            } catch (Exception e) {
                // Invalid JSON or a missing Status, Data or sender field is shown as an error
                // dialog.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Added over this screen with a back-stack entry, so back returns to the search.
     */
    private void loadCardListFrag(){
        // show card list screen
        CardToAccCardListFragment f = new CardToAccCardListFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_frame_layout, f, f.getClass().getName());
        transaction.addToBackStack(f.getClass().getName());
        transaction.commit();
    }


    @Override
    public void onError(String tag, String msg) {
        // Transport failures from the API layer: close the spinner and show the message.
        progressGone();
        Utils.log("Api crash " + msg);
        AppUtilities.showMessageDialog(requireContext(), msg);
    }

    public void progressVisible() {
        // Created once on first use and reused; progressGone only dismisses it.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
