/*
 * Collects a settlement account form, pre-filled from the arguments, and sends it with an OTP. On
 * creation it reads RequestId and the prefill values and requests the bank list. Sending the OTP,
 * verifying and submitting all go through call, which shows the progress dialog before sending.
 * Each reply comes back to getResponse under its tag. save picks AddAccountDetails when requestId
 * is 0 and UpdateAccountDetails otherwise, passing "Y" for verify and "N" for submit. A picked
 * file is held Base64-encoded in document until it is sent.
 */
package com.nordalio.xpresso.views.aeps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.FragmentChangeaepsaccountDetailsBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MainViewModel;
import com.nordalio.xpresso.views.cardtoacc.CardToAccAddCardFragment;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds an AEPS settlement account, or replaces the one of the request id in the arguments, with
 * the OTP sent to the agent's mobile. "Verify account" has the bank check the account for instant
 * approval; Submit sends it with a cancelled cheque for the operations team to approve.
 */
public class ChangeAEPSAccountDetailsFragment extends Fragment implements ApiDataInterface {

    private static final int PICK_DOCUMENT = 7;
    /**
     * Tags that route each reply in getResponse.
     */
    private static final String LIST_BANK = "ListBank", SEND_OTP = "ResendOTP", SAVE = "SaveAccount";

    private FragmentChangeaepsaccountDetailsBinding binding;
    private MainViewModel vm;
    private ProgressDialog dialog;
    /**
     * Bank ids parallel to the spinner entries; index 0 holds the placeholder "0" that pairs with
     * "Select Bank".
     */
    private final ArrayList<String> bankIds = new ArrayList<>();
    /**
     * Base64 content and extension of the picked file; both stay empty until a pick succeeds.
     */
    private String document = "", extension = "";
    /**
     * getInt yields 0 when the argument is absent, and 0 selects the add path in save.
     */
    private int requestId;

    /** The camera and storage permissions that attaching a document needs on this Android version. */
    public static String[] permissions() {
        return CardToAccAddCardFragment.permissions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangeaepsaccountDetailsBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // An empty bundle lets the lookups below fall back to their defaults.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        requestId = args.getInt("RequestId");
        binding.heading.setText(requestId == 0 ? "Add AEPS account" : "Change AEPS account");
        binding.accNo.setText(args.getString("accountno", ""));
        binding.ifscCode.setText(args.getString("ifsccode", ""));
        binding.accountName.setText(args.getString("accountname", ""));
        binding.imageRDB.setChecked(true);
        binding.timerTV.setVisibility(View.GONE);

        binding.aepsNsdlOnusClose1.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.uploadDocument.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            // The MIME filter follows the radio button at the moment of the click.
            pick.setType(binding.pdfRDB.isChecked() ? "application/pdf" : "image/*");
            startActivityForResult(pick, PICK_DOCUMENT);
        });
        binding.sendOTP.setOnClickListener(v -> call(SEND_OTP, () -> vm.ResendOTP(SEND_OTP, this)));
        binding.verifyAccount.setOnClickListener(v -> save("Y"));
        binding.submitBtn.setOnClickListener(v -> save("N"));
        call(LIST_BANK, () -> vm.ListBank(LIST_BANK, this));
        return binding.getRoot();
    }

    private void save(String isForAccVerification) {
        // The IFSC is trimmed and uppercased before both the check and the request, so "
        // sbin0001234 " is sent as "SBIN0001234".
        String ifsc = binding.ifscCode.getText().toString().trim().toUpperCase();
        // Position 0 is the placeholder, so any value below 1 means no bank was chosen.
        if (binding.selectBank.getSelectedItemPosition() < 1) {
            AppUtilities.showMessageDialog(getActivity(), "Please select the bank");
        } else if (binding.accNo.getText().toString().trim().isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter the account number");
        } else if (!AppUtilities.isValideIfsccode(ifsc)) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter a valid IFSC code");
        } else if (binding.accountName.getText().toString().trim().isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter the account holder name");
        } else if (isForAccVerification.equals("N") && document.isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), "Please upload the cancelled cheque");
        } else if (binding.otp.getText().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter the OTP sent to your mobile");
        } else {
            String bankId = bankIds.get(binding.selectBank.getSelectedItemPosition());
            String first = binding.accountName.getText().toString().trim(), last = binding.lastName.getText().toString().trim();
            String accNo = binding.accNo.getText().toString().trim(), remarks = binding.remarks.getText().toString();
            String otp = binding.otp.getText().toString();
            // Field values are read into locals before the lambda, so the request sends what was
            // validated above.
            call(SAVE, () -> {
                if (requestId == 0) {
                    UserAPIMethod.AddAccountDetails(first, last, ifsc, accNo, bankId, remarks, otp,
                            document, extension, isForAccVerification, SAVE, this);
                } else {
                    UserAPIMethod.UpdateAccountDetails(first, last, ifsc, accNo, bankId, remarks, otp, document, requestId, extension,
                            isForAccVerification, SAVE, this);
                }
            });
        }
    }

    /**
     * Lets each lambda throw checked exceptions so call can handle them in one place.
     */
    private interface Request {
        void send() throws Exception;
    }

    /**
     * On success the dialog stays up until getResponse dismisses it; on any exception it is
     * dismissed here and the error is shown.
     */
    private void call(String what, Request request) {
        try {
            if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
            dialog.show("Please wait...");
            request.send();
        } catch (Exception e) {
            dialog.dismiss();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything but a successful pick that carries a URI is ignored.
        if (requestCode != PICK_DOCUMENT || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
            // The whole file is read into memory and encoded without line breaks.
            document = Base64.encodeToString(in.readAllBytes(), Base64.NO_WRAP);
            // The extension follows the radio button at pick time; switching the radio later does
            // not change it.
            extension = binding.pdfRDB.isChecked() ? "pdf" : "jpg";
            binding.uploadDocument.setText("Document attached");
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        if (dialog != null) dialog.dismiss();
        if (getContext() == null) return;
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONObject object = new JSONArray(response).getJSONObject(0);
            if (tag.equals(LIST_BANK)) {
                // The bank-list reply uses lowercase keys and "0" for failure, while the OTP and
                // save replies below use "Status" and "Description".
                if (object.getString("status").equals("0")) {
                    AppUtilities.showMessageDialog(getActivity(), object.getString("description"));
                    return;
                }
                JSONArray list = object.getJSONArray("list");
                ArrayList<String> names = new ArrayList<>();
                names.add("Select Bank");
                bankIds.add("0");
                int selected = 0;
                for (int i = 0; i < list.length(); i++) {
                    names.add(list.getJSONObject(i).getString("bankname"));
                    bankIds.add(list.getJSONObject(i).getString("bankid"));
                    // List entry i sits at index i + 1 because of the placeholder. The entry whose
                    // id matches the bankid argument is preselected, else the placeholder. For
                    // example, a match on the third entry gives selected = 3.
                    if (bankIds.get(i + 1).equals(getArguments() == null ? "" : getArguments().getString("bankid"))) selected = i + 1;
                }
                binding.selectBank.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
                binding.selectBank.setSelection(selected);
            } else {
                // The description is shown whatever the status is.
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
                if (tag.equals(SEND_OTP) && object.getString("Status").equals("S")) {
                    // A successful OTP send only relabels the button.
                    binding.sendOTP.setText("Resend OTP");
                } else if (tag.equals(SAVE) && object.getString("Status").equals("S")) {
                    // A successful add, change or verification closes this screen.
                    getParentFragmentManager().popBackStack();
                }
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
