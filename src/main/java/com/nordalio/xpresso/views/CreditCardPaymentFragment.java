/*
 * Collects credit card payment details, asks for an OTP, and after a confirmation sends the
 * payment with that OTP through BillPayment, then shows CreditCardReceiptFragment. creditPay and
 * resendotp both call postOTP, which sends GenerateOTP. sub validates, then shows a dialog whose
 * DONE button calls postTxn. Both requests report back to getResponse, which tells them apart by
 * the api_name tag. RequestID is set only by a successful OTP reply, and postTxn sends its current
 * value, so the OTP step is what fills it in.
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
import com.nordalio.xpresso.databinding.FragmentCreditCardPaymentBinding;
import com.nordalio.xpresso.models.CreditCardBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardPaymentFragment extends Fragment implements ApiDataInterface {
    private FragmentCreditCardPaymentBinding binding;
    private boolean amtFocus=false;


    /**
     * Values captured once validation passes; they are sent with the requests and, after a
     * successful payment, copied into the receipt arguments.
     */
    private String cardnumber;
    private String cardholdername;
    private String mobile;
    private String txnamt;
    private String otp;
    /**
     * Holds the RequestId of the latest successful OTP reply; it stays null until one arrives and
     * is overwritten by every later successful reply, resends included.
     */
    private String RequestID;
    /**
     * Created on the first progressVisible call and then reused for every show and dismiss.
     */
    private ProgressDialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = FragmentCreditCardPaymentBinding.inflate(inflater, container, false);


        // The OTP button validates first; getOtp resends without validating; submit validates
        // again and then asks for confirmation.
        binding.paysccOtpBtn.setOnClickListener(view -> creditPay());

        // resendotp relies on the fields stored by creditPay; after a successful OTP the inputs
        // are disabled, so those fields still reflect the screen.
        binding.getOtp.setOnClickListener(view->resendotp());

        binding.paysccSubmitBtn.setOnClickListener(view->sub());


        return binding.getRoot();
    }

    void creditPay(){



        // The first failing check shows its message and ends the call, in this order: empty card
        // number, under 13 characters, empty name, empty mobile, under 10 characters, empty
        // amount, amount below 100. For example, an amount of "250" parses to 250.0 and passes,
        // while "50" is rejected.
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

            // Stored only after every check has passed, so postOTP always sends validated input.
            mobile = binding.paysccMobnoInput.getText().toString();
            cardholdername = binding.paysccCardholdernameInput.getText().toString();
            cardnumber = binding.paysccCardnumberInput.getText().toString();
            txnamt = binding.paysccTxnamtInput.getText().toString();
            try {
                // Disabled to block repeat taps while the OTP request is outstanding; it is turned
                // back on by postOTP without a network, by the catch below, or by getResponse.
                binding.paysccOtpBtn.setEnabled(false);
                postOTP();

            } catch (Exception e) {
                binding.paysccOtpBtn.setEnabled(true);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Sends the OTP request again with the stored fields, without validating and without disabling
     * any button.
     */
    void resendotp() {
        try {
            postOTP();

        } catch (Exception e) {

            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }


    private void postTxn() throws Exception {

        // Without a network only a message appears; the submit button is disabled only in the else
        // branch, so it is still enabled for a retry.
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) +
                    " app needs network connection ! Kindly switch on device network.");

        } else {
            progressVisible();
            // Stays disabled until getResponse sees a failed status, an error string or an
            // exception.
            binding.paysccSubmitBtn.setEnabled(false);
            cardnumber = binding.paysccCardnumberInput.getText().toString();
            cardholdername = binding.paysccCardholdernameInput.getText().toString();
            mobile = binding.paysccMobnoInput.getText().toString();
            txnamt = binding.paysccTxnamtInput.getText().toString();
            // The OTP is taken from its input only at this point, just before sending.
            otp = binding.paysccOtpInput.getText().toString();


            // The PostTxn tag routes the reply to getResponse's payment branch; RequestID connects
            // this payment to the OTP request that produced it.
            WSPaysprintAPIMethod.BillPayment(cardholdername,mobile,cardnumber,txnamt,
                    binding.paysccTxntypeSelector.getSelectedItem().toString(),otp,RequestID,
                    AppGlobal.getApiMethods().PostTxn,this);
        }
    }


    /**
     * Sends the OTP request, tagged GENERATE_OTP, so that getResponse can read the RequestId from
     * the reply.
     */
    private void postOTP() throws Exception {

        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) +
                    " app needs network connection ! Kindly switch on device network.");
            // creditPay disabled this button; since no reply will arrive, it is turned back on
            // here.
            binding.paysccOtpBtn.setEnabled(true);

        } else {
            progressVisible();
            WSPaysprintAPIMethod.GenerateOTP(cardholdername,mobile,cardnumber,txnamt,
                    binding.paysccTxntypeSelector.getSelectedItem().toString(),
                    AppGlobal.getApiMethods().GENERATE_OTP,this);

        }

    }


    /**
     * Runs creditPay's checks again, stores the fields and opens the confirmation; the payment
     * itself goes out only after DONE.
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
     * Confirmation before paying: Cancel just closes it, and DONE calls postTxn, hiding the
     * progress dialog and showing the error if that throws.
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
        // Not cancelable, so tapping outside or pressing back does not close it; one of the
        // buttons has to be used.
        dialog.setCancelable(false);
        try {
            // A BadTokenException, thrown when the window can no longer host a dialog, is
            // swallowed, so nothing is shown.
            dialog.show();

        } catch (WindowManager.BadTokenException e) {
            // the hosting activity is no longer valid; nothing to show

        }

    }


    @Override
    public void getResponse(String api_name, String response) {
        // The progress dialog is hidden before the context check, so it goes away even when the
        // fragment has detached.
        progressGone();
        // A null context means the fragment is detached; returning here avoids touching views that
        // may be gone.
        if (getContext() == null) {
            return;
        }
        // A reply containing "Error: " is displayed unchanged; any other reply is parsed as a JSON
        // array and only its first object is read.
        if (!response.contains("Error: ")) {

            try {
                JSONArray jsonArray = new JSONArray(response);

                // An empty array produces no message and leaves the buttons as they are.
                if (jsonArray.length() != 0) {

                    JSONObject jobj = jsonArray.getJSONObject(0);

                    if (api_name.equals(AppGlobal.getApiMethods().GENERATE_OTP)) {

                        // "F" marks failure; every other Status value is handled as success.
                        if (jobj.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                            binding.paysccOtpBtn.setEnabled(true);
                        }
                        else{
                            // On success the OTP section and the submit button appear, the OTP
                            // button is hidden, and the inputs are locked so the payment matches
                            // the request the OTP was issued for.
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
                    else if (api_name.equals(AppGlobal.getApiMethods().PostTxn)) {
                        // A failed payment turns submit back on, so a retry reuses the same inputs
                        // and RequestID.
                        if (jobj.get("Status").toString().equals("F")) {
                            progressGone();
                            binding.paysccSubmitBtn.setEnabled(true);
                            AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                        }
                        else{
                            // Transaction details come from the reply; the card, holder, mobile
                            // and amount come from the fields postTxn stored, and the type comes
                            // from the locked selector.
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
                            // add keeps this form under the receipt, and the back stack entry lets
                            // back navigation return to it.
                            ft.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                            ft.addToBackStack(fragment.getClass().getName());
                            ft.commit();

                        }
                    }
                }

            } catch (JSONException e) {
                // A parse error or any other exception re-enables both buttons, because either
                // request may have caused it.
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
            // Unlike the parsed branches, an error string re-enables both buttons whichever
            // request failed.
            binding.paysccOtpBtn.setEnabled(true);
            binding.paysccSubmitBtn.setEnabled(true);
            AppUtilities.showMessageDialog(getActivity(), response);
        }
    }


    /**
     * Returns bank names in list order; an empty list gives an empty array.
     */
    private String[] changeArrayankType(ArrayList<CreditCardBankData> list) {
        String[] bankname;
        bankname = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            bankname[i] = list.get(i).getBankname();
        }
        return bankname;
    }

    /**
     * requireContext throws when the fragment is detached, so call this only while the fragment is
     * attached.
     */
    public void progressVisible() {

        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing if the dialog was never created, so repeated calls from getResponse cause no
     * trouble.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
