/*
 * Runs a two-step credit card payment form: the user enters card number, holder name, mobile,
 * amount and a transaction type, asks for an OTP, then confirms and submits the payment together
 * with that OTP. creditPay and resendotp go through postOTP, which sends GenerateOTP. sub opens a
 * confirmation dialog whose DONE button calls postTxn, which sends BillPaymentD1. Both replies
 * come back through getResponse, which routes on the tag passed with each request. Only a
 * successful OTP reply sets RequestID, and postTxn sends whatever RequestID holds at that moment;
 * a successful payment opens CreditCardReceiptFragment with the entered details.
 */
package com.nordalio.xpresso.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.WSPaysprintAPIMethod;
import com.nordalio.xpresso.databinding.FragmentCreditCardD1PaymentBinding;
import com.nordalio.xpresso.models.CreditCardBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardPaymentD1Frag extends Fragment implements ApiDataInterface {
    private FragmentCreditCardD1PaymentBinding binding;
    private boolean amtFocus=false;


    /**
     * Form values captured once validation passes; after a successful payment they are copied into
     * the receipt arguments, so they must hold the values that were actually submitted.
     */
    private String cardnumber;
    private String cardholdername;
    private String mobile;
    private String txnamt;
    private String otp;
    /**
     * Taken from the RequestId field of a successful GENERATE_OTP reply and sent with the payment;
     * it is null until the first such reply, and each later successful OTP reply, including a
     * resend, overwrites it.
     */
    private String RequestID;
    /**
     * Created lazily by progressVisible and then reused, so every show and dismiss acts on the
     * same dialog instance.
     */
    private ProgressDialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentCreditCardD1PaymentBinding.inflate(inflater, container, false);


        // The OTP button validates first; getOtp resends without validating; the submit button
        // validates again and then asks for confirmation before anything is sent.
        binding.paysccOtpBtn.setOnClickListener(view -> creditPay());

        // Reuses the fields stored by creditPay's last successful validation; once an OTP succeeds
        // the inputs are locked, so those stored values still match what the screen shows.
        binding.getOtp.setOnClickListener(view->resendotp());

        binding.paysccSubmitBtn.setOnClickListener(view->sub());


        return binding.getRoot();
    }

    void creditPay(){



        // Checks run in order and the first failure shows its message and stops: empty card
        // number, under 13 characters, empty holder name, empty mobile, under 10 characters, empty
        // amount, amount below 100. For example "99.5" parses to 99.5 and is rejected, while "100"
        // passes.
        if (binding.paysccCardnumberInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Card Number.");
        } else if (binding.paysccCardnumberInput.getText().toString().length()<13) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input valid Card Number.");
        }  else if (binding.paysccCardholdernameInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Card Holder Name.");
        }
        else if (binding.paysccMobnoInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Mobile Number.");
        } else if (binding.paysccMobnoInput.getText().toString().length() < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Valid Mobile Number.");
        }else if (binding.paysccTxnamtInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Txn Amount.");
        }else if (Double.parseDouble(binding.paysccTxnamtInput.getText().toString())<100) {
            AppUtilities.showMessageDialog(getActivity(), "Minimum Txn Limit is 100.");
        }
        else {

            // Fields are stored only after every check has passed, so postOTP never sees values
            // that are half validated.
            mobile = binding.paysccMobnoInput.getText().toString();
            cardholdername = binding.paysccCardholdernameInput.getText().toString();
            cardnumber = binding.paysccCardnumberInput.getText().toString();
            txnamt = binding.paysccTxnamtInput.getText().toString();
            try {
                // Disabled before the request so a second tap cannot send another OTP request; it
                // is re-enabled by postOTP when there is no network, by the catch below, or by
                // getResponse when the OTP step fails.
                binding.paysccOtpBtn.setEnabled(false);
                postOTP();

            } catch (Exception e) {
                binding.paysccOtpBtn.setEnabled(true);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Unlike creditPay this neither validates nor disables the OTP button; it sends the OTP
     * request again using the stored fields.
     */
    void resendotp() {
        try {
            postOTP();

        } catch (Exception e) {

            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }


    private void postTxn() throws Exception {

        // With no network only a message is shown; the submit button is disabled only in the else
        // branch, so it stays usable for a retry.
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) +
                    " app needs network connection ! Kindly switch on device network.");

        } else {
            // The progress dialog stays up until getResponse calls progressGone.
            progressVisible();
            // Stays disabled while the request is in flight; getResponse re-enables it on a failed
            // status, an error string or an exception.
            binding.paysccSubmitBtn.setEnabled(false);
            cardnumber = binding.paysccCardnumberInput.getText().toString();
            cardholdername = binding.paysccCardholdernameInput.getText().toString();
            mobile = binding.paysccMobnoInput.getText().toString();
            txnamt = binding.paysccTxnamtInput.getText().toString();
            // The OTP is read only here, at submit time, directly from its input.
            otp = binding.paysccOtpInput.getText().toString();


            // Tagged PostTxn so that getResponse handles the reply in its payment branch;
            // RequestID links this payment to the earlier OTP request.
            WSPaysprintAPIMethod.BillPaymentD1(cardholdername,mobile,cardnumber,txnamt,
                    binding.paysccTxntypeSelector.getSelectedItem().toString(),otp,RequestID,
                    AppGlobal.getApiMethods().PostTxn,this);
        }
    }




    /**
     * requireContext throws if the fragment is not attached, so this must run while the fragment
     * is on screen.
     */
    public void progressVisible() {

        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing when no dialog has been created yet, which is why getResponse can call it more
     * than once.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }


    private void postOTP() throws Exception {

        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) +
                    " app needs network connection ! Kindly switch on device network.");
            // creditPay disabled this button before calling here; it is turned back on because no
            // request will produce a reply.
            binding.paysccOtpBtn.setEnabled(true);

        } else {
            progressVisible();
            // Tagged GENERATE_OTP so that getResponse handles the reply in its OTP branch and
            // stores the returned RequestId.
            WSPaysprintAPIMethod.GenerateOTP(cardholdername,mobile,cardnumber,txnamt,
                    binding.paysccTxntypeSelector.getSelectedItem().toString(),
                    AppGlobal.getApiMethods().GENERATE_OTP,this);

        }

    }


    /**
     * Repeats creditPay's checks in the same order, stores the fields, and only opens the
     * confirmation; the payment is sent only when the user taps DONE.
     */
    void sub() {
        if (binding.paysccCardnumberInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Card Number.");
        } else if (binding.paysccCardnumberInput.getText().toString().length()<13) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input valid Card Number.");
        }  else if (binding.paysccCardholdernameInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Card Holder Name.");
        }
        else if (binding.paysccMobnoInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Mobile Number.");
        } else if (binding.paysccMobnoInput.getText().toString().length() < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Valid Mobile Number.");
        }else if (binding.paysccTxnamtInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly input Txn Amount.");
        }else if (Double.parseDouble(binding.paysccTxnamtInput.getText().toString())<100) {
            AppUtilities.showMessageDialog(getActivity(), "Minimum Txn Limit is 100.");
        }
        else {
            mobile = binding.paysccMobnoInput.getText().toString();
            cardholdername = binding.paysccCardholdernameInput.getText().toString();
            cardnumber = binding.paysccCardnumberInput.getText().toString();
            txnamt = binding.paysccTxnamtInput.getText().toString();
            try {

                showpayDialog();
            } catch (Exception e) {
                binding.paysccOtpBtn.setEnabled(true);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }



    /**
     * Builds a confirmation dialog: Cancel only dismisses it, and DONE calls postTxn; if postTxn
     * throws, the progress dialog is hidden and the error is shown.
     */
    private void showpayDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_title));

        builder.setMessage("Are you sure to continue ?");


        builder.setNegativeButton(getActivity().getResources().getString(R.string.cancel_tag), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("DONE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface _dialog, int which) {
                try {

                    postTxn();
                } catch (Exception e) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        });

        AlertDialog dialog = builder.create();
        // Not cancelable, so tapping outside the dialog or pressing back does not close it and the
        // user has to choose one of the two buttons.
        dialog.setCancelable(false);
        try {
            // A BadTokenException means the hosting window can no longer show dialogs; it is
            // swallowed so the tap does nothing instead of failing.
            dialog.show();

        } catch (WindowManager.BadTokenException e) {
            // the hosting activity is no longer valid; nothing to show

        }

    }


    @Override
    public void getResponse(String tag, String response) {
        // The progress dialog is hidden before the context check so it is dismissed even when the
        // fragment has detached.
        progressGone();
        // A null context means the fragment is detached, so the method returns before touching any
        // views or dialogs.
        if (getContext() == null) {
            return;
        }
        // A reply containing "Error: " is shown as it is; anything else is parsed as a JSON array
        // whose first object carries Status and Description.
        if (!response.contains("Error: ")) {

            try {
                JSONArray jsonArray = new JSONArray(response);

                // An empty array changes nothing: no message is shown and the buttons keep their
                // current enabled state.
                if (jsonArray.length() != 0) {

                    JSONObject jobj = jsonArray.getJSONObject(0);

                    if (tag.equals(AppGlobal.getApiMethods().GENERATE_OTP)) {

                        // A Status of "F" counts as failure and any other value counts as success.
                        if (jobj.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                            binding.paysccOtpBtn.setEnabled(true);
                        }
                        else{
                            // On success the OTP input and the submit button appear, the OTP
                            // button is hidden, and the inputs are locked so the payment uses the
                            // same values the OTP was issued for.
                            RequestID=jobj.getString("RequestId");
                            progressGone();
                            binding.paysccotplay.setVisibility(View.VISIBLE);
                            binding.paysccOtpBtn.setVisibility(View.GONE);
                            binding.paysccSubmitBtn.setVisibility(View.VISIBLE);
                            binding.paysccCardnumberInput.setEnabled(false);
                            binding.paysccCardholdernameInput.setEnabled(false);
                            binding.paysccTxnamtInput.setEnabled(false);
                            binding.paysccMobnoInput.setEnabled(false);
                            binding.paysccTxntypeSelector.setEnabled(false);
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                        }
                    }
                    else if (tag.equals(AppGlobal.getApiMethods().PostTxn)) {
                        // A failed payment re-enables submit, so the user can retry with the same
                        // RequestID and inputs.
                        if (jobj.get("Status").toString().equals("F")) {
                            progressGone();
                            binding.paysccSubmitBtn.setEnabled(true);
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                        }
                        else{
                            // The transaction fields come from the reply; the card, holder, mobile
                            // and amount come from the values postTxn stored, and the type comes
                            // from the selector, which is locked after the OTP step.
                            Bundle bundle=new Bundle();
                            bundle.putString("txnstatus",jobj.getString("TxnStatus"));
                            bundle.putString("txndescription",jobj.getString("TxnDescripation"));
                            bundle.putString("txnid",jobj.getString("TransactionId"));
                            bundle.putString("bankreference",jobj.getString("RelatedReference"));
                            bundle.putString("txntype",binding.paysccTxntypeSelector.getSelectedItem().toString());
                            bundle.putString("cardnumber",cardnumber);
                            bundle.putString("cardholdername",cardholdername);
                            bundle.putString("mobile",mobile);
                            bundle.putString("txnamt",txnamt);
                            Fragment fragment = new CreditCardReceiptFragment();
                            fragment.setArguments(bundle);
                            FragmentManager fm = requireActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            // add rather than replace leaves this form underneath, and
                            // addToBackStack lets back navigation return to it.
                            ft.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                            ft.addToBackStack(fragment.getClass().getName());
                            ft.commit();

                        }
                    }
                }

            } catch (JSONException e) {
                // A parse failure or any other exception re-enables both buttons, because it
                // cannot tell which request step failed.
                progressGone();
                binding.paysccOtpBtn.setEnabled(true);
                binding.paysccSubmitBtn.setEnabled(true);
                AppUtilities.showErrorDialog(getActivity(), e);
            } catch (Exception e) {
                progressGone();
                binding.paysccOtpBtn.setEnabled(true);
                binding.paysccSubmitBtn.setEnabled(true);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else {
            // For an error string only the button of the request that failed is re-enabled, using
            // the tag to tell the two apart.
            if (tag.equals(AppGlobal.getApiMethods().GENERATE_OTP)) {
                binding.paysccOtpBtn.setEnabled(true);
            } else if (tag.equals(AppGlobal.getApiMethods().PostTxn)) {
                binding.paysccSubmitBtn.setEnabled(true);
            }
            AppUtilities.showMessageDialog(getActivity(), response);
        }
    }


    /**
     * Maps each entry to its bank name in list order; an empty list yields an empty array.
     */
    private String[] changeArrayankType(ArrayList<CreditCardBankData> list) {
        String[] bankname;
        bankname = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            bankname[i] = list.get(i).getBankname();
        }
        return bankname;
    }
}
