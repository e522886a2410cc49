/*
 * Looks up a sender by mobile number and picks the next screen from the result. The submit button
 * validates the number and stores it in the activity-scoped YesSorViewModel. It then has that
 * model run the SearchSender call, with this fragment as both the response and error callback.
 * getResponse copies the remitter's name, eKYC status and id into the same shared model. It then
 * shows the sender profile, opens the beneficiary list, or reveals the enrollment panel. The
 * enrollment and eKYC paths set vm.showEkyc before opening the enrollment screen.
 */
package com.nordalio.xpresso.views.dmt.yesbanksor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesSorSearchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.YesSorViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class YesSorSearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    /**
     * Inflated in onCreateView; every listener and callback here reads views through it.
     */
    FragmentYesSorSearchSenderBinding binding;

    /**
     * Scoped to the host activity, not this fragment, so fragments that request it from the same
     * activity, such as the transaction screen, see the number, name, KYC status and id written
     * here.
     */
    YesSorViewModel vm;

    /**
     * Created on first use by progressVisible and reused afterwards; progressGone does nothing
     * while it is still null.
     */
    private ProgressDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentYesSorSearchSenderBinding.inflate(inflater,container,false);
        vm = new ViewModelProvider(requireActivity()).get(YesSorViewModel.class);
        Utils.log("vm remitter number " + vm.remitterNumber);
        initDebugOnlyCode();
        bindEvent();
        return binding.getRoot();
    }

    private void initDebugOnlyCode() {

        // Only debug builds prefill the number field so a search can run without typing; release
        // builds start with it empty.
        if(BuildConfig.DEBUG) {
            binding.mobileNo.setText("9000000001");
        }
    }


    private void bindEvent(){
        binding.submit.setOnClickListener(v->{
            // Nothing below runs unless the number passes isValidate, which also marks the field
            // with its error.
            if (isValidate()) {
                // hide the keyboard opened for the number field
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.mobileNo.getWindowToken(), 0);

                // Without a network the request is never sent and the progress dialog never
                // appears.
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network." );
                } else {
                    progressVisible();
                    // Stored before the call because getResponse shows vm.remitterNumber on the
                    // profile card, and later screens read it from the model.
                    vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                    // The SearchSender tag comes back in getResponse and selects the parsing
                    // branch there.
                    vm.getRemitterDetails(vm.remitterNumber,
                                          AppGlobal.getApiMethods().SearchSender,
                                          this,
                                          this);
                }
            }
        });

        binding.enroll.setOnClickListener(view-> {
                                                if (isValidate()) {
                                                    // The flag is written before
                                                    // moveToEnrollmentFragment creates the next screen,
                                                    // so it is already in the shared model when that
                                                    // screen starts.
                                                    vm.showEkyc = false;
                                                    moveToEnrollmentFragment();
                                                }
                                            }
        );

        // Sets showEkyc to true and opens enrollment directly, with no number check.
        binding.ekycBtn.setOnClickListener(view-> {vm.showEkyc = true ; moveToEnrollmentFragment();});
    }

    /**
     * Builds a three-button choice dialog from ekycchoosedialog_item. The eKYC and non-eKYC
     * buttons close it, set showEkyc to match and open enrollment; the cancel icon only closes it.
     */
    private  void  showkycDialog(Context context){

        View alertLayout  = getLayoutInflater().inflate(R.layout.ekycchoosedialog_item,null);
        AlertDialog dialogVerify = new AlertDialog.Builder(context)
                .setView(alertLayout)
                .create();
        final Button ekycButton = alertLayout.findViewById(R.id.ekyc_btn);
        final Button nonEkycButton = alertLayout.findViewById(R.id.nonekyc_btn);
        final ImageView cancelButton = alertLayout.findViewById(R.id.cancel_btn);
        ekycButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              dialogVerify.dismiss();
                                              vm.showEkyc = true;
                                              moveToEnrollmentFragment();
                                          }
                                      }
        );

        nonEkycButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              dialogVerify.dismiss();
                                              vm.showEkyc = false;
                                              moveToEnrollmentFragment();
                                          }
                                      }
        );

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogVerify.dismiss();
            }
        });
        // Not cancelable, so back presses and outside taps leave it open; only its three buttons
        // close it.
        dialogVerify.setCancelable(false);
        dialogVerify.show();
        dialogVerify.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    // move to enroll customer fragment
    private void moveToEnrollmentFragment(){

        Fragment frag = new YesSorEnrollFragment();
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // add keeps this search screen underneath instead of replacing it. The back-stack entry
        // named after the class lets back navigation return here.
        fragmentTransaction.add(R.id.main_frame_layout,frag,frag.getClass().getName());
        fragmentTransaction.addToBackStack(frag.getClass().getName());
        fragmentTransaction.commit();
    }

    //validate entered number

    private boolean isValidate() {
        // Three checks run in order, each focusing the field and setting an error: blank, fewer
        // than 10 characters, then a leading '0'. "98765" fails the length check, and "0987654321"
        // passes it but fails the leading-zero check. The blank check comes first, so charAt(0)
        // never runs on empty text.
        if (binding.mobileNo.getText().toString().trim().equals("") || binding.mobileNo.getText().toString().trim().length() == 0) {
            {
                binding.mobileNo.requestFocus();
                binding.mobileNo.setError("Sender Number cannot be blank!!!");
                return false;
            }
        }
        if (binding.mobileNo.getText().toString().trim().length() < 10) {
            {
                binding.mobileNo.setError("Sender Number is not valid!!!");
                binding.mobileNo.requestFocus();
                return false;
            }
        }
        if (binding.mobileNo.getText().toString().trim().charAt(0) == '0') {
            {
                binding.mobileNo.setError(getString(R.string.mobile_number_invalid));
                binding.mobileNo.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Receives every reply for this screen; only the SearchSender tag is acted on, and other
     * non-error replies are parsed and ignored.
     */
    @Override
    public void getResponse(String tag, String res) {

        Utils.log("tag " + tag + ", res: " + res);
        // The dialog is dismissed before the detached check so it cannot stay up; with no context,
        // no view is touched.
        progressGone();
        if (getContext() == null) {
            return;
        }
        // A body containing "Error: " is shown as-is instead of being parsed as JSON.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);


        } else {
            try {
                JSONArray jsnArr = new JSONArray(res);
                // An empty array leaves the screen unchanged; only the first element is read.
                if (jsnArr.length() != 0) {
                    JSONObject jsnObj = jsnArr.getJSONObject(0);


                    if (tag.equals(AppGlobal.getApiMethods().SearchSender)) {
                        // Only an exact "Verified" remitter status counts, so "verified" in lower
                        // case falls to the enrollment panel.
                        if (jsnObj.getString("RemitterStatus").equals("Verified")) {
                            JSONArray benLstArr = jsnObj.getJSONArray("RecipientList");

                            // Stored in the shared model for the screens that follow, whether or
                            // not the recipient list is empty.
                            vm.remitterName = jsnObj.getString("CustomerName");
                            vm.kycStatus = jsnObj.getString("RemitterEKycStatus");
                            vm.remitterId = jsnObj.getString("RemitterId");
                            // With recipients, the profile card appears and choose opens the list;
                            // with none, the beneficiary list opens at once.
                            if (benLstArr.length() > 0) {
                                binding.tvUserName.setText(jsnObj.getString("CustomerName"));
                                binding.availableLimit.setText(jsnObj.getString("AvailLimit") + " ₹");
                                binding.tvMobileNo.setText(vm.remitterNumber);

                                binding.senderProfileParent.setVisibility(View.VISIBLE);
                                binding.senderEnrollParent.setVisibility(View.GONE);
                                binding.choose.setOnClickListener(view-> loadBeneListFrag());

                                // "Pending" must match exactly and shows the unverified badge with
                                // the eKYC button. "Verified" matches in any case and shows only
                                // the verified badge. Any other status hides all three.
                                if (jsnObj.getString("RemitterEKycStatus").equals("Pending")) {
                                    binding.verifiedEkyc.setVisibility(View.GONE);
                                    binding.unverifiedEkyc.setVisibility(View.VISIBLE);
                                    binding.ekycBtn.setVisibility(View.VISIBLE);
                                    binding.unverifiedEkyc.setText(R.string.pending);
                                } else if (jsnObj.getString("RemitterEKycStatus").equalsIgnoreCase("Verified")) {
                                    binding.verifiedEkyc.setVisibility(View.VISIBLE);
                                    binding.unverifiedEkyc.setVisibility(View.GONE);
                                    binding.ekycBtn.setVisibility(View.GONE);
                                } else {
                                    binding.verifiedEkyc.setVisibility(View.GONE);
                                    binding.unverifiedEkyc.setVisibility(View.GONE);
                                    binding.ekycBtn.setVisibility(View.GONE);
                                }
                           } else {
                                loadBeneListFrag();
                            }
                        } else {
                            // Senders whose status is not "Verified" see the enrollment panel in
                            // place of the profile.
                            binding.senderEnrollParent.setVisibility(View.VISIBLE);
                            binding.senderProfileParent.setVisibility(View.GONE);
                        }
                    }
                }

            } catch (Exception e) {
                // Any JSON failure, such as a missing AvailLimit key, ends here with an error
                // dialog.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Uses the same add-and-back-stack pattern as moveToEnrollmentFragment, so back returns to
     * this screen.
     */
    private void loadBeneListFrag() {
        Fragment frag = new YesSorBeneListFragment();
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_frame_layout,frag,frag.getClass().getName());
        fragmentTransaction.addToBackStack(frag.getClass().getName());
        fragmentTransaction.commit();
    }

    /**
     * Network or server failures arrive here instead of getResponse; the dialog is dismissed and
     * the error text shown.
     */
    @Override
    public void onError(String tag, String error) {
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    /**
     * Shows the shared dialog with an empty message, creating it only on the first call.
     */
    public void progressVisible() {
        if(dialog == null)
            dialog = new ProgressDialog(requireContext(), false);

        dialog.show("");
    }

    public void progressGone() {
        if(dialog != null) {
            dialog.dismiss();
        }
    }
}
