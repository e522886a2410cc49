/*
 * Runs a two-step bill flow for one biller, reading its category, name and field captions from the
 * activity-scoped view model. The first proceed validates the customer parameter and the payer
 * mobile, then asks the view model for the bill. getResponse shows that bill, stores its amount in
 * billAmount and locks the input fields. Because billAmount is then non-null, the next proceed
 * sends a payment for that amount instead of a fetch. Replies to both calls come back through
 * getResponse and are told apart by their tag.
 */
package com.nordalio.xpresso.views.bbps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.databinding.FragmentBbpsnewBillerinfoBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.bbps.BBPSNewSearchCTGVm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The biller chosen on BBPSNewSearchCTGFragment: the customer number and the biller's extra fields
 * fetch the bill, and a second proceed pays the fetched amount.
 */
public class BBPSNewBillerInfoFragment extends Fragment implements ApiDataInterface {
    FragmentBbpsnewBillerinfoBinding binding;
    BBPSNewSearchCTGVm vm;
    private ProgressDialog dialog;
    /**
     * Null until a fetch succeeds, and it decides whether proceed fetches or pays. Nothing shown
     * here clears it again, so once it is set every later proceed on this fragment is a payment.
     */
    private String billAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBbpsnewBillerinfoBinding.inflate(inflater, container, false);
        // Taken from the activity's ViewModelProvider, so this is the same instance every fragment
        // of the activity gets. That shared instance is how the chosen biller's values arrive
        // here.
        vm = new ViewModelProvider(requireActivity()).get(BBPSNewSearchCTGVm.class);
        binding.nsdlUsercode.setText(AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]");
        binding.bbpsNewBillerCategory.setText(vm.billercategory);
        binding.bbpsNewBillerName.setText(vm.billername);
        caption(binding.bbpsNewParamName, vm.accountcaption);
        caption(binding.bbpsNewField1, vm.field1);
        caption(binding.bbpsNewField2, vm.field2);
        caption(binding.bbpsNewField3, vm.field3);
        // The bill details and the transaction reference stay hidden until a fetch or a payment
        // succeeds.
        binding.bbpsBillDetailsRl.setVisibility(View.GONE);
        binding.nsdlTxnrrnNumber.setVisibility(View.GONE);
        // The label shows which step comes next; getResponse changes it after a successful fetch.
        binding.proceed.setText("Fetch Bill");
        binding.proceed.setOnClickListener(v -> proceed());
        binding.cancel.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        return binding.getRoot();
    }

    /** A field the biller has no caption for is not asked. */
    private void caption(TextInputLayout layout, String caption) {
        // Blank captions count as missing, and so does a caption whose text is the word null.
        if (caption == null || caption.trim().isEmpty() || caption.equals("null")) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setHint(caption);
        }
    }

    /**
     * A hidden field yields an empty string whatever text it holds, so fields hidden for lack of a
     * caption are sent as empty values.
     */
    private String text(TextInputLayout layout) {
        return layout.getVisibility() == View.VISIBLE ? layout.getEditText().getText().toString().trim() : "";
    }

    /**
     * Checks that the parameter is non-empty and the trimmed payer mobile has at least 10
     * characters; a 9-character entry shows the message and sends nothing. It then fetches or
     * pays, depending on billAmount.
     */
    private void proceed() {
        String param = text(binding.bbpsNewParamName);
        String mobile = binding.bbpsNewPayerMobileNumberInput.getText().toString().trim();
        if (param.isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), vm.accountcaption + " is mandatory.");
        } else if (mobile.length() < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Payer number is not valid.");
        } else {
            try {
                progressVisible();
                // Stays disabled until getResponse runs or the call below throws, which blocks a
                // second press while a request is in flight.
                binding.proceed.setEnabled(false);
                if (billAmount == null) {
                    vm.SStepBillFetch(param, text(binding.bbpsNewField1), text(binding.bbpsNewField2), text(binding.bbpsNewField3), mobile,
                            AppGlobal.getApiMethods().GET_BBPS_BILLFETCH_TAG, this);
                } else {
                    // The payment reuses the parameter and mobile read now, with the amount from
                    // the fetch. The inputs are disabled after a fetch, so they still hold the
                    // values that were fetched.
                    vm.PayBill(param, mobile, billAmount, AppGlobal.getApiMethods().GET_BBPS_BILLPAYMENT_TAG, this);
                }
            } catch (Exception e) {
                // When starting the call throws, no reply will arrive to undo the dialog and the
                // disabled button, so both are undone here.
                progressGone();
                binding.proceed.setEnabled(true);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String res) {
        // Each reply is handled the same way: text containing "Error: " is shown as is and not
        // parsed, and otherwise only the first object of a JSON array is read.
        Utils.log("tag " + tag + ", res " + res);
        progressGone();
        // Re-enabled for every reply; a successful payment disables it again below.
        binding.proceed.setEnabled(true);
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONArray array = new JSONArray(res);
            if (array.length() == 0) {
                AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                return;
            }
            JSONObject obj = array.getJSONObject(0);
            if (tag.equals(AppGlobal.getApiMethods().GET_BBPS_BILLFETCH_TAG)) {
                // The fetch reply uses capitalised keys (Status, Description, Data), while the
                // payment reply below uses lower-case status and description.
                if (!obj.getString("Status").equals("S")) {
                    AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
                    return;
                }
                JSONObject bill = obj.getJSONObject("Data");
                String fetchedAmount = bill.getString("billamount");
                binding.bbpsNewBillDetails.setText("Customer : " + bill.getString("customername") + "\nBill No : " + bill.getString("billnumber")
                        + "\nBill Date : " + bill.getString("billdate") + "\nDue Date : " + bill.getString("duedate"));
                // Setting the amount here is what turns the next proceed into a payment.
                billAmount = fetchedAmount;
                binding.bbpsBillDetailsRl.setVisibility(View.VISIBLE);
                // The fetched amount becomes a new radio button in the amount group and is checked
                // at once.
                RadioButton amount = new RadioButton(getActivity());
                amount.setId(View.generateViewId());
                amount.setText(billAmount + "   (BILL AMOUNT)");
                binding.yesbbpsnewbillerdetailsRgamount.addView(amount);
                binding.yesbbpsnewbillerdetailsRgamount.check(amount.getId());
                // the bill is paid for the number it was fetched for
                binding.customerParamsLay.setEnabled(false);
                for (int i = 0; i < binding.customerParamsLay.getChildCount(); i++) binding.customerParamsLay.getChildAt(i).setEnabled(false);
                binding.proceed.setText("Proceed to pay");
            } else if (tag.equals(AppGlobal.getApiMethods().GET_BBPS_BILLPAYMENT_TAG)) {
                // A status of "0" shows the description as a refusal. Any other value puts the
                // description into the reference field and disables proceed, which blocks another
                // payment from this screen.
                if (obj.get("status").toString().equals("0")) {
                    AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                } else {
                    binding.proceed.setEnabled(false);
                    binding.nsdlTxnrrnNumber.setText(obj.get("description").toString());
                    binding.nsdlTxnrrnNumber.setVisibility(View.VISIBLE);
                    AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                }
            }
        } catch (JSONException e) {
            // A reply that is not a JSON array, or one missing an expected key, ends here.
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
