/*
 * Looks up a sender by mobile number and decides which screen comes next. Submit validates the
 * number, stores it in the activity-scoped V7ViewModel and asks the server for the sender.
 * getResponse reads the first element of the reply and then does one of three things: it opens
 * V7AddBeneFragment directly, shows the sender profile with a Choose button that opens
 * V7BeneListFragment, or shows the enroll panel. Until a search has found the sender, Enroll opens
 * V7EnrollFragment; after that it opens the beneficiary list. Sender id, name and number reach the
 * other screens through the shared view model.
 */
package com.nordalio.xpresso.views.dmt.v7;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV7searchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V7ViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class V7SearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    FragmentV7searchSenderBinding binding;
    V7ViewModel vm;
    /**
     * Set to true only when a search returns an existing sender with Data rows, and back to false
     * when the sender does not exist; it switches Enroll between enrollment and the beneficiary
     * list. It starts false, so Enroll before any search opens enrollment.
     */
    private boolean isEnroll = false;
    private ProgressDialog dialog;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV7searchSenderBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(V7ViewModel.class);
        Utils.log("vm remitter number " + vm.remitterNumber);

        initDebugOnlyCode();
        bindEvent();
        return binding.getRoot();
    }

    private void initDebugOnlyCode() {
        // Debug builds prefill a sample number so a search can run without typing.
        if (BuildConfig.DEBUG) {
            binding.mobileNo.setText("9876543210");
        }
    }

    private void bindEvent() {
        binding.submit.setOnClickListener(v -> {
            if (isValidate()) {
                // hide keyboard
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.mobileNo.getWindowToken(), 0);

                // check internet available or not
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // Stored before the request, so the view model holds the searched number even
                    // if the reply later overwrites it.
                    vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                    vm.getRemitterDetails(vm.remitterNumber, AppGlobal.getApiMethods().SearchSender, this, this);
                }
            }
        });


        binding.enroll.setOnClickListener(v -> {
            if (isValidate()) {

                if (!isEnroll) {
                    // V7EnrollFragment reads vm.remitterNumber for both its display and its
                    // requests, so the number is copied here first. That fragment is added over
                    // this one with a back stack entry, so Back returns here.
                    vm.remitterNumber = binding.mobileNo.getText().toString();
                    V7EnrollFragment enrollFragment = new V7EnrollFragment();
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.main_frame_layout, enrollFragment, enrollFragment.getClass().getName());
                    transaction.addToBackStack(enrollFragment.getClass().getName());
                    transaction.commit();
                } else {
                    // "0" is what getResponse stores when the server sends senderid as the text
                    // "null", so such a profile cannot open the beneficiary list.
                    if (vm.remitterId.equals("0")) {
                        AppUtilities.showMessageDialog(getActivity(), "Sender ID could not fetched!!!. Kindly search Sender number first.");
                    } else {
                        loadBeneListFrag();
                    }
                }

            }
        });

    }


    /**
     * The rules are checked in order, and the first failure marks the field: blank after trimming,
     * fewer than 10 characters, or a leading '0'. "98765" fails the length rule and "0987654321"
     * fails the last one; longer numbers and non-digits are not rejected here.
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
        } else if (binding.mobileNo.getText().toString().trim().charAt(0) == '0') {
            binding.mobileNo.setError(getString(R.string.mobile_number_invalid));
            binding.mobileNo.requestFocus();
            return false;
        }
        return true;
    }


    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        if (getContext() == null) {
            return;
        }
        // Replies containing "Error: " are shown unparsed. Everything else must be a JSON array
        // whose first element carries Status and isSenderExist; otherwise the catch reports the
        // exception.
        if (res.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() != 0) {
                    JSONObject object = jsonArray.getJSONObject(0);
                    if (object.getString("Status").equals("S")) {
                        // isSenderExist must equal exactly "True", so a value of "true" is handled
                        // as a sender that does not exist.
                        if (object.getString("isSenderExist").equals("True")) {
                            JSONArray dataArray = object.getJSONArray("Data");
                            // An existing sender with an empty Data array takes id, name and
                            // number from the top-level fields and goes straight to
                            // V7AddBeneFragment. This replace on R.id.container is not added to
                            // the back stack, so Back cannot undo it.
                            if (dataArray.length() == 0) {
                                vm.remitterId = object.getString("SenderId");
                                vm.remitterName = object.getString("SenderName");
                                vm.remitterNumber = object.getString("sendermobile");

                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.container, new V7AddBeneFragment());
                                transaction.commit();
                            } else {
                                isEnroll = true;
                                binding.tvUserName.setText(object.getString("SenderName"));
                                binding.availableLimit.setText(object.getString("AvailLimit") + " ₹");
                                // The server may send the text "null". It becomes an empty name or
                                // number, and for the id "0", which the Enroll button later
                                // refuses.
                                vm.remitterName = object.getString("SenderName").equals("null") ? "" : object.getString("SenderName");
                                binding.tvMobileNo.setText(dataArray.getJSONObject(0).getString("sendermobile"));
                                vm.remitterNumber = dataArray.getJSONObject(0).getString("sendermobile").equals("null") ? "" : dataArray.getJSONObject(0).getString("sendermobile");
                                vm.remitterId = dataArray.getJSONObject(0).getString("senderid").equals("null") ? "0" : dataArray.getJSONObject(0).getString("senderid");
                                binding.cv1.setVisibility(View.VISIBLE);
                                binding.senderProfileParent.setVisibility(View.VISIBLE);
                                binding.senderEnrollParent.setVisibility(View.GONE);
                                // Each successful search installs a fresh listener in place of the
                                // previous one; the list screen it opens gets nothing but what the
                                // view model now holds.
                                binding.choose.setOnClickListener(v -> {
                                    loadBeneListFrag();

                                });
                                progressGone();

                            }
                        } else {
                            isEnroll = false;
                            // The sender does not exist, so the typed number is kept for
                            // enrollment and the enroll panel replaces the profile.
                            vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                            binding.senderEnrollParent.setVisibility(View.VISIBLE);
                            binding.senderProfileParent.setVisibility(View.GONE);
                            progressGone();
                        }
                    } else {
                        // When Status is not "S" but the sender exists, the flow still moves to
                        // V7AddBeneFragment with the typed number. Otherwise Data is shown as the
                        // message, and a missing Data key throws into the catch.
                        if (object.getString("isSenderExist").equals("True")) {
                            vm.remitterId = object.getString("SenderId");
                            vm.remitterName = object.getString("SenderName");
                            vm.remitterNumber = binding.mobileNo.getText().toString();
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.container, new V7AddBeneFragment());
                            transaction.commit();
                        } else {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), object.get("Data").toString());
                        }
                    }
                }
            } catch (JSONException e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Adds V7BeneListFragment over this screen on main_frame_layout with a back stack entry, so
     * Back returns to the search.
     */
    private void loadBeneListFrag() {
        V7BeneListFragment beneListFragment = new V7BeneListFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_frame_layout, beneListFragment, beneListFragment.getClass().getName());
        transaction.addToBackStack(beneListFragment.getClass().getName());
        transaction.commit();
    }

    @Override
    public void onError(String tag, String status) {
        progressGone();
        Utils.log("Api crash " + status);
        AppUtilities.showMessageDialog(requireContext(), status);

    }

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
