/*
 * Runs one bill payment for a biller already chosen on earlier screens, whose choices it reads
 * from the activity-scoped view model. On creation it asks for the biller's details; getResponse
 * then builds one labelled input per customer parameter and stores the biller's payment rules in
 * the String fields. Each tap on proceed goes to donePay, which checks the payer number and the
 * parameter fields, copies the field text into customerParamsArray and turns that list into a
 * name/value JSON array. In quick-pay mode that array goes straight into a payment request.
 * Otherwise a bill fetch is sent first; its reply shows the bill and sets refId and
 * amountfromfetch, and the next tap sends the payment. Every network reply arrives in getResponse,
 * routed by tag, and a successful payment copies receipt data into the view model and opens the
 * receipt screen.
 */
package com.nordalio.xpresso.views.bbps;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesbankbbpsnewBillerdetailsBinding;
import com.nordalio.xpresso.models.bbpsmodel.YesBBPSNewCustomerParamsData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.bbps.YesBankBBPSNewSearchCTGVm;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view model's request methods take this fragment as their ApiDataInterface, so each reply
 * comes back to getResponse with the tag that was passed in the request.
 */
public class YesBankBBPSNewBillerDetailsFragment extends Fragment implements ApiDataInterface {
    FragmentYesbankbbpsnewBillerdetailsBinding binding;
    /**
     * Holds one {name, value} object per customer parameter, built by MakeCustomPAramArray on
     * every proceed tap. It is sent with fetch and payment requests and, after a successful
     * payment, is stored as text in vm.customerParamaarray.
     */
    JSONArray paramsarray = new JSONArray();
    /**
     * Starts empty and stays empty unless a bill-amount radio button is chosen. The choice
     * replaces it with a single {tagName: value} object, and it is sent with every payment
     * request.
     */
    JSONArray amountTags = new JSONArray();
    /**
     * Taken from the activity's ViewModelProvider, so operatorValue, ctgValue, agent and location
     * values set by other screens of the same activity are read here, and receipt fields written
     * here reach the next screen.
     */
    YesBankBBPSNewSearchCTGVm vm;
    private ProgressDialog dialog;
    /**
     * Null until a successful biller-details reply fills it in the order of customerParams. Each
     * entry's paramName is also the tag of its EditText, and customerParamBindArray uses that tag
     * to find the field.
     */
    private ArrayList<YesBBPSNewCustomerParamsData> customerParamsArray;
    /**
     * Written only by customerParamBindArray and read right after it in donePay.
     */
    private boolean dataValidated = false;
    /**
     * Comes from a successful bill fetch and is sent with the payment that follows it. The
     * quick-pay path sends an empty string instead.
     */
    private String refId;
    /**
     * Value tag of the chosen amount radio button, on a scale 100 times the displayed amount; for
     * example 12550 stands for 125 once divided in donePay.
     */
    int amountTags_valueforbase = 0;
    /**
     * Null until a bill fetch succeeds. After that it is the fetched amount, or the chosen radio
     * amount divided by 100, and donePay uses it as the amount or as a bound.
     */
    private Integer amountfromfetch;
    /**
     * Set to true only by a successful bill fetch. It switches donePay's non-quick-pay path from
     * fetching the bill to paying it.
     */
    private boolean isBBPSBILLFETCH = false;
    /**
     * These come from the biller details response and stay null until it arrives. donePay
     * ignores proceed while quickPay is still null.
     */
    private String quickPay, paymentAmountExactness, supportBillValidation, fetchRequirement, billerAcceptsAdhoc;
    /**
     * Kept in a field so the dialog's button listeners can dismiss it.
     */
    private AlertDialog bbpsNewDialog;
    private String api_key;
    private String[] operatorData, categoryArray;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned root view.
        binding = FragmentYesbankbbpsnewBillerdetailsBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(YesBankBBPSNewSearchCTGVm.class);
        // Shows the category and operator that the previous screen left in the shared view model.
        binding.bbpsNewCategory.setText(vm.ctgValue);
        binding.bbpsNewOperator.setText(vm.operatorTag);

        try {
            // Only sends the request. The parameter fields, payment rules and button label are set
            // later, when the reply reaches getResponse.
            BillerDetail();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(requireContext(), e);
        }

        // The same handler serves "Fetch Bill" and "Proceed to pay"; getResponse changes only the
        // button's text.
        binding.proceed.setOnClickListener(v -> donePay());
        return binding.getRoot();
    }

    /**
     * Branches on quickPay. "YES"/"Yes" checks the payer number and the typed amount, then pays at
     * once without a fetch. "NO"/"No" checks only the payer number, then either fetches the bill
     * or, once a fetch has succeeded, checks the amount against the biller's rules and pays. Any
     * other value, such as "BOTH" left by cancelling the choice dialog, makes the tap do nothing.
     */
    public void donePay() {
        int amount = 0;
        if (quickPay == null) return;
        if (quickPay.equals("YES") || quickPay.equals("Yes")) {
            // Blank or all-space input is caught here after trimming. The length test on the next
            // branch counts the untrimmed text.
            if (binding.bbpsNewPayerMobileNumberInput.getText().toString().trim().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Payer number is mandatory.");
            } else if (binding.bbpsNewPayerMobileNumberInput.getText().toString().length() < 10) {
                AppUtilities.showMessageDialog(getActivity(), "Payer number is not valid.");
            } else if (binding.bbpsNewAmountInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Amount is mandatory.");
            } else if (Double.parseDouble(binding.bbpsNewAmountInput.getText().toString()) < 10) {
                AppUtilities.showMessageDialog(getActivity(), "Minimum Amount is 10.");
            } else {
                try {
                    // On the first empty or too-short field, customerParamBindArray shows its own
                    // message and returns early.
                    customerParamBindArray();
                    if (dataValidated) {
                        paramsarray = MakeCustomPAramArray();
                        if (paramsarray.length() == customerParamsArray.size()) {
                            // Quick pay sends the amount text exactly as typed, with an empty
                            // refId.
                            BBPSYesBillPayment(paramsarray);
                        }
                    }
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        } else if (quickPay.equals("NO") || quickPay.equals("No")) {
            // No amount checks on this path, because the amount is only known after the bill
            // fetch.
            if (binding.bbpsNewPayerMobileNumberInput.getText().toString().trim().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Payer number is mandatory.");
            } else if (binding.bbpsNewPayerMobileNumberInput.getText().toString().length() < 10) {
                AppUtilities.showMessageDialog(getActivity(), "Payer number is not valid.");
            } else {
                try {
                    customerParamBindArray();
                    if (dataValidated) {
                        paramsarray = MakeCustomPAramArray();
                        if (paramsarray.length() == customerParamsArray.size()) {

                            // The bill has to be fetched before it can be paid
                            if (!isBBPSBILLFETCH) {
                                BBPSYesBillFetch(paramsarray);
                            } else {
                                // With "Exact", the fetched amount is used. Otherwise the typed
                                // text goes through Integer.parseInt, so a value like 125.50
                                // throws; the outer catch shows that as an error dialog.
                                if (paymentAmountExactness.equals("Exact")) {
                                    amount = amountfromfetch;
                                } else {
                                    amount = Integer.parseInt(binding.bbpsNewAmountInput.getText().toString());
                                }
                                // When the amount field is disabled and a bill-amount radio was
                                // chosen, the radio value replaces the amount. Integer division
                                // truncates, so 12550 becomes 125.
                                if (!binding.bbpsNewAmount.isEnabled() && amountTags_valueforbase != 0) {
                                    amount = amountTags_valueforbase / 100;
                                }
                                // Entered unless the fetch is mandatory and the biller refuses
                                // adhoc amounts; that combination goes to the exactness checks in
                                // the else-if branches below.
                                if (!fetchRequirement.equalsIgnoreCase("MANDATORY") || !billerAcceptsAdhoc.equalsIgnoreCase("false")) {
                                    // && binds tighter than ||, so any amount below 10 shows this
                                    // message, whatever the biller's settings.
                                    if (amount < 10 || amount > Integer.MAX_VALUE && fetchRequirement.equalsIgnoreCase("MANDATORY") && billerAcceptsAdhoc.equalsIgnoreCase("true")) {
                                        AppUtilities.showMessageDialog(getActivity(), "Amount should be  10 to 2147483647.");
                                        return;
                                    }
                                    // Unboxes the fetched amount as a lower bound; for example, a
                                    // fetched 500 with a typed 450 is refused.
                                    if (amount < amountfromfetch) {
                                        AppUtilities.showMessageDialog(getActivity(), "Amount cannot be less than " + amountfromfetch);
                                        return;
                                    }
                                    try {
                                        if (!AppUtilities.isNetworkConnected(getActivity())) {
                                            progressGone();
                                            AppUtilities.showMessageDialog(getActivity(),
                                                    getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                                        } else {
                                            // Normalises quickPay to the "Yes"/"No" spelling sent
                                            // to the server.
                                            if (quickPay.equalsIgnoreCase("YES") || quickPay.equalsIgnoreCase("Yes")) {
                                                quickPay = "Yes";
                                            } else {
                                                quickPay = "No";
                                            }
                                            // When bill validation is mandatory, the payment goes
                                            // as "No" even if quick pay was chosen.
                                            if (quickPay.equalsIgnoreCase("Yes") && supportBillValidation.equalsIgnoreCase("MANDATORY")) {
                                                quickPay = "No";
                                            }
                                            // While the amount field is showing, its typed value
                                            // is read again here, and that value is what the
                                            // payment request carries.
                                            if (binding.bbpsNewAmount.getVisibility() == View.VISIBLE) {
                                                amount = Integer.parseInt(binding.bbpsNewAmountInput.getText().toString());
                                            }
                                            api_key = "BBPSYesBillPayment";

                                            progressVisible();
                                            // Disabled so a second tap can't send a second
                                            // payment. A failed reply re-enables it, and a
                                            // successful one opens the receipt screen.
                                            binding.proceed.setEnabled(false);
                                            // Unlike the quick-pay call, this one carries the
                                            // refId from the fetch and the amount as computed
                                            // above.
                                            vm.BBPSYesBillPayment(vm.operatorValue, binding.bbpsNewPayerMobileNumberInput.getText().toString(),
                                                    vm.operatorTag, vm.bbpsagentid, vm.GEOCodeCSP, vm.PostalCodeCSP, paramsarray, quickPay,
                                                    refId, vm.ctgValue, amount+"", amountTags, AppGlobal.getApiMethods().GET_BBPS_BILLPAYMENT_TAG, this);
                                        }
                                    } catch (Exception e) {
                                        progressGone();
                                        binding.proceed.setEnabled(true);
                                        AppUtilities.showErrorDialog(getActivity(), e);
                                    }
                                } else if (amount < 10 && paymentAmountExactness.equalsIgnoreCase("Exact and below") || amount > amountfromfetch && paymentAmountExactness.equalsIgnoreCase("Exact and below")) {
                                    AppUtilities.showMessageDialog(getActivity(), "Amount should be  10 to " + amountfromfetch);
                                    return;
                                } else if (amount < amountfromfetch && paymentAmountExactness.equalsIgnoreCase("Exact and above") || amount > Integer.MAX_VALUE && paymentAmountExactness.equalsIgnoreCase("Exact and above")) {
                                    AppUtilities.showMessageDialog(getActivity(), "Amount should be " + amountfromfetch + " to 2147483647");
                                    return;
                                } else {
                                    try {
                                        if (!AppUtilities.isNetworkConnected(getActivity())) {
                                            progressGone();
                                            AppUtilities.showMessageDialog(getActivity(),
                                                    getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                                        } else {
                                            if (quickPay.equalsIgnoreCase("Yes") && supportBillValidation.equalsIgnoreCase("MANDATORY")) {
                                                quickPay = "No";
                                            }
                                            if (binding.bbpsNewAmount.getVisibility() == View.VISIBLE) {
                                                amount = Integer.parseInt(binding.bbpsNewAmountInput.getText().toString());
                                            }
                                            progressVisible();
                                            binding.proceed.setEnabled(false);
                                            vm.BBPSYesBillPayment(vm.operatorValue, binding.bbpsNewPayerMobileNumberInput.getText().toString(),
                                                    vm.operatorTag, vm.bbpsagentid, vm.GEOCodeCSP, vm.PostalCodeCSP, paramsarray, quickPay,
                                                    refId, vm.ctgValue, amount+"", amountTags, AppGlobal.getApiMethods().GET_BBPS_BILLPAYMENT_TAG, this);
                                        }
                                    } catch (Exception e) {
                                        progressGone();
                                        binding.proceed.setEnabled(true);
                                        AppUtilities.showErrorDialog(getActivity(), e);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catches JSON errors from building the array and number-format errors from
                    // parsing the amount or minLength.
                    AppUtilities.showErrorDialog(getActivity(), e);
                }

            }
        }
    }

    /**
     * Builds one {"name", "value"} object per parameter, in list order. For example, a parameter
     * "Consumer Number" holding "12345" becomes {"name":"Consumer Number","value":"12345"}. A
     * parameter never bound keeps the empty value it was created with.
     */
    private JSONArray MakeCustomPAramArray() throws Exception {
        JSONArray array = new JSONArray();
        JSONObject json;
        for (int i = 0; i < customerParamsArray.size(); i++) {
            json = new JSONObject();
            json.put("name", customerParamsArray.get(i).getParamName());
            json.put("value", customerParamsArray.get(i).getParamsValue());
            array.put(i, json);
        }
        return array;
    }

    /**
     * For each parameter, scans customParamsLay for the child whose tag equals its paramName. The
     * label TextViews carry no tag, so they are skipped. An empty or too-short field shows a
     * message and returns with the flag false. A valid one stores its text and sets the flag. The
     * flag is reset for every parameter, so after a full pass it reflects the last one; with an
     * empty list it keeps its earlier value, false at first.
     */
    private void customerParamBindArray() {
        for (int j = 0; j < customerParamsArray.size(); j++) {
            dataValidated = false;
            YesBBPSNewCustomerParamsData data = customerParamsArray.get(j);
            for (int k = 0; k < binding.customerParamsLay.getChildCount(); k++) {
                View view_i = binding.customerParamsLay.getChildAt(k);
                if (view_i.getTag() != null && view_i.getTag().equals(data.getParamName())) {
                    // Only the EditTexts built in getResponse are given tags, so the cast holds
                    // for views created there.
                    EditText et = (EditText) view_i;
                    if (et.getText().toString().trim().equals("")) {
                        AppUtilities.showMessageDialog(getActivity(), data.getParamName() + " is mandatory.");
                        return;
                    } else if (et.getText().toString().length() < Integer.parseInt(data.getMinLength())) {
                        AppUtilities.showMessageDialog(getActivity(), data.getParamName() + " is not valid.");
                        return;
                    } else {
                        customerParamsArray.get(j).setParamsValue(et.getText().toString());
                        dataValidated = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sends the biller-details request for vm.operatorValue. Everything that depends on the biller
     * is built when the reply arrives under GET_BBPSBILLER_DETAILS_TAG.
     */
    private void BillerDetail() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                progressGone();
                AppUtilities.showMessageDialog(getActivity(),
                        getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.BillerDetail(vm.operatorValue, AppGlobal.getApiMethods().GET_BBPSBILLER_DETAILS_TAG, this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Quick-pay payment with no fetch: it sends an empty refId and the amount text as typed.
     * amountTags is normally still empty here, since amount radios appear only after a fetch.
     */
    private void BBPSYesBillPayment(JSONArray array) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                progressGone();
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                // Turns "YES" from the details reply or the dialog into "Yes"; anything else
                // becomes "No".
                if (quickPay.equalsIgnoreCase("YES") || quickPay.equalsIgnoreCase("Yes")) {
                    quickPay = "Yes";
                } else {
                    quickPay = "No";
                }
                if (quickPay.equalsIgnoreCase("Yes") && supportBillValidation.equalsIgnoreCase("MANDATORY")) {
                    quickPay = "No";
                }
                progressVisible();
                binding.proceed.setEnabled(false);
                vm.BBPSYesBillPayment(vm.operatorValue, binding.bbpsNewPayerMobileNumberInput.getText().toString(),
                        vm.operatorTag, vm.bbpsagentid, vm.GEOCodeCSP, vm.PostalCodeCSP, array,
                        quickPay, "", vm.ctgValue, binding.bbpsNewAmountInput.getText().toString(), amountTags, AppGlobal.getApiMethods().GET_BBPS_BILLPAYMENT_TAG, this);
            }
        } catch (Exception e) {
            progressGone();
            binding.proceed.setEnabled(true);
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Normalises quickPay before the request; on the NO path this leaves it as "No" for the
     * payment that follows the fetch. The request carries no amount, because the reply supplies
     * it.
     */
    private void BBPSYesBillFetch(JSONArray array) {
        if (quickPay.equalsIgnoreCase("YES") || quickPay.equalsIgnoreCase("Yes")) {
            quickPay = "Yes";
        } else {
            quickPay = "No";
        }
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                progressGone();
                AppUtilities.showMessageDialog(getActivity(),
                        getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                binding.proceed.setEnabled(false);
                vm.BBPSYesBillFetch(vm.operatorValue, binding.bbpsNewPayerMobileNumberInput.getText().toString(),
                        vm.bbpsagentid, vm.GEOCodeCSP, vm.PostalCodeCSP, array, AppGlobal.getApiMethods().GET_BBPS_BILLFETCH_TAG, this);
            }
        } catch (Exception e) {
            progressGone();
            binding.proceed.setEnabled(true);
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Shown when the biller reports "BOTH". The user's pick overwrites quickPay with "NO" or
     * "YES", matching donePay's branches. Cancel leaves "BOTH", so proceed does nothing until the
     * screen is rebuilt.
     */
    private void showbbpsDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view1 = getLayoutInflater().inflate(R.layout.bbps_billfetchdialog, null);
        builder.setView(view1);
        Button yesbbpsnew_billfetchbtn = view1.findViewById(R.id.yesbbpsnew_billfetchbtn);
        Button yesbbpsnew_quickpaybtn = view1.findViewById(R.id.yesbbpsnew_quickpaybtn);
        Button cancel_btn = view1.findViewById(R.id.cancel_btn);

        yesbbpsnew_billfetchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bbpsNewDialog.dismiss();
                quickPay = "NO";
                binding.proceed.setText("Fetch Bill");
            }
        });
        yesbbpsnew_quickpaybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bbpsNewDialog.dismiss();
                quickPay = "YES";
                // Quick pay needs the typed amount, so the amount field is shown only for this
                // choice.
                binding.bbpsNewAmount.setVisibility(View.VISIBLE);
                binding.proceed.setText("Proceed to pay");
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bbpsNewDialog.dismiss();
            }
        });
        bbpsNewDialog = builder.create();
        // Not cancelable, so a back press or an outside touch can't close it without one of the
        // three buttons.
        bbpsNewDialog.setCancelable(false);
        bbpsNewDialog.show();

    }

    public void progressVisible() {
        // One dialog is created lazily and reused for every request.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Handles every reply, routed by the tag passed with its request: biller details, bill fetch
     * or bill payment.
     */
    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res " + res);
        Log.e("TAG", "getResponse: " + res );
        // The progress dialog is dismissed first, whatever the reply.
        progressGone();
        // A reply containing "Error: " is shown as it stands and never parsed as JSON.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONObject json = new JSONObject(res);
                if (tag.equals(AppGlobal.getApiMethods().GET_BBPSBILLER_DETAILS_TAG)) {
                    if (json.getString("status").equals("S")) {
                        json = json.getJSONObject("data");
                        customerParamsArray = new ArrayList<>();
                        JSONArray jarray = json.getJSONArray("customerParams");
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject jo_inside = jarray.getJSONObject(i);
                            customerParamsArray.add(new YesBBPSNewCustomerParamsData(jo_inside.getString("paramName"),
                                    jo_inside.getString("dataType"),
                                    jo_inside.getString("optional"),
                                    jo_inside.getString("minLength"),
                                    jo_inside.getString("maxLength"),
                                    ""));
                            // Each parameter adds a label and then an input field, so
                            // customerParamsLay holds label/field pairs in parameter order.
                            TextView tv = new TextView(getActivity());
                            tv.setText(jo_inside.getString("paramName"));
                            tv.setTextSize(15.0f);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(5, 5, 5, 10);
                            tv.setLayoutParams(layoutParams);
                            binding.customerParamsLay.addView(tv);

                            EditText et = new EditText(getActivity());
                            et.setHint(jo_inside.getString("paramName"));
                            et.setTextSize(15.0f);
                            // The tag is the key customerParamBindArray uses to find this field.
                            et.setTag(jo_inside.getString("paramName"));
                            try {
                                // If maxLength isn't a number, the exception is swallowed and the
                                // field gets no length limit.
                                int maxLength = Integer.parseInt(jo_inside.getString("maxLength"));
                                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                            } catch (Exception e) {
                            }

                            // NUMERIC parameters get a number keyboard; every other dataType keeps
                            // plain text input.
                            if (jo_inside.getString("dataType").equals("NUMERIC"))
                                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams2.setMargins(5, 5, 5, 10);
                            et.setLayoutParams(layoutParams2);
                            binding.customerParamsLay.addView(et);
                        }

                        // These are stored only after the loop. If any customerParams entry lacks
                        // a key, getString throws, quickPay stays null, and proceed keeps doing
                        // nothing.
                        quickPay = json.getString("quickPay");
                        paymentAmountExactness = json.getString("paymentAmountExactness");
                        supportBillValidation = json.getString("supportBillValidation");
                        fetchRequirement = json.getString("fetchRequirement");
                        billerAcceptsAdhoc = json.getString("billerAcceptsAdhoc");
                        // "YES" shows the amount field for quick pay, and "NO" labels the button
                        // for fetching. "BOTH" asks the user to choose; any other value leaves the
                        // button text unchanged.
                        if (json.getString("quickPay").equals("YES")) {
                            binding.bbpsNewAmount.setVisibility(View.VISIBLE);
                            binding.proceed.setText("Proceed to pay");
                        } else if (json.getString("quickPay").equals("NO")) {
                            binding.proceed.setText("Fetch Bill");
                        } else if (json.getString("quickPay").equals("BOTH")) {
                            showbbpsDialog(getActivity());
                        }
                        progressGone();
                    } else {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), json.getString("description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_BBPS_BILLFETCH_TAG)) {
                    // A fetch succeeds only when status is "S", data.respCode is "1" and
                    // response.responseCode is "000".
                    if (json.getString("status").equals("S")) {
                        json = json.getJSONObject("data");
                        if (json.getString("respCode").equals("1")) {
                            JSONObject jsonObject = json.getJSONObject("response");
                            if (jsonObject.getString("responseCode").equals("000")) {
                                json = jsonObject.getJSONObject("billerResponse");

                                // Renders each billerResponse key as a "key : value" line, then
                                // strips brackets and quotes, so an array value ["a","b"] shows as
                                // a,b.
                                Iterator<?> keys = json.keys();
                                String billdetails = "";
                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    try {
                                        billdetails = billdetails + key + " : " + json.get(key) + "\n";
                                    } catch (JSONException e) {
                                    }
                                }
                                binding.bbpsNewBillDetails.setText(billdetails.replace("[", "").replace("]", "").replace("\"", ""));
                                binding.bbpsBillDetailsRl.setVisibility(View.VISIBLE);
                                isBBPSBILLFETCH = true;
                                // refId is read after isBBPSBILLFETCH is set. If it is missing,
                                // the JSONException reaches the outer catch with the fetch already
                                // marked as done.
                                refId = jsonObject.getString("refId");

                                // For mandatory fetch, no adhoc and "Exact", the amount is chosen
                                // from radio buttons, one per billTags entry plus the base bill
                                // amount.
                                if (fetchRequirement.equalsIgnoreCase("MANDATORY") && billerAcceptsAdhoc.equalsIgnoreCase("false") && paymentAmountExactness.equalsIgnoreCase("Exact")) {
                                    try {
                                        amountfromfetch = json.getInt("amount");
                                        JSONArray billtag = json.getJSONArray("billTags");
                                        for (int k = 0; k < billtag.length(); k++) {
                                            JSONObject jobject = billtag.getJSONObject(k);
                                            RadioButton radioButton = new RadioButton(getActivity());
                                            Double tag_amount = (double) jobject.getInt("value");
                                            // A tag value v is shown as v/100 in double
                                            // arithmetic; for example, 12550 shows as 125.5.
                                            radioButton.setText(tag_amount / 100 + "   (" + jobject.getString("name") + ")");
                                            radioButton.setTag(R.string.statea, tag_amount);
                                            radioButton.setTag(R.string.stateb, jobject.getString("name"));
                                            binding.yesbbpsnewbillerdetailsRgamount.addView(radioButton);
                                        }
                                        RadioButton radioButton = new RadioButton(getActivity());
                                        Double tag_amount = (double) json.getInt("amount");
                                        radioButton.setText(tag_amount + "   (" + "BASE_BILL_AMOUNT" + ")");
                                        // The base amount is shown as it is but stored times 100,
                                        // so that every radio tag shares one scale; for example,
                                        // 500 is stored as 50000.0.
                                        radioButton.setTag(R.string.statea, tag_amount * 100);
                                        radioButton.setTag(R.string.stateb, "BASE_BILL_AMOUNT");
                                        binding.yesbbpsnewbillerdetailsRgamount.addView(radioButton);

                                        // Each choice replaces amountTags with a single {name:
                                        // value} object, so only the latest choice is sent. The
                                        // same choice sets amountfromfetch to the value divided by
                                        // 100.
                                        binding.yesbbpsnewbillerdetailsRgamount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                RadioButton rd = group.findViewById(checkedId);
                                                Double tag = (Double) rd.getTag(R.string.statea);
                                                amountTags_valueforbase = tag.intValue();
                                                amountfromfetch = amountTags_valueforbase / 100;
                                                amountTags = new JSONArray();
                                                try {
                                                    JSONObject object = new JSONObject();
                                                    object.put(rd.getTag(R.string.stateb).toString(), rd.getTag(R.string.statea));
                                                    amountTags.put(object);

                                                } catch (Exception ex) {
                                                    Log.e("ex", ex.getMessage());
                                                }
                                            }
                                        });
                                    } catch (Exception ex) {
                                        AppUtilities.showErrorDialog(getActivity(), ex);
                                        Log.e("ex", ex.getMessage());
                                    }
                                } else if (fetchRequirement.equalsIgnoreCase("MANDATORY") && billerAcceptsAdhoc.equalsIgnoreCase("true")) {
                                    amountfromfetch = json.getInt("amount");
                                    binding.bbpsNewAmountInput.setText(amountfromfetch + "");
                                    binding.bbpsNewAmount.setVisibility(View.VISIBLE);
                                } else if (fetchRequirement.equalsIgnoreCase("MANDATORY") && billerAcceptsAdhoc.equalsIgnoreCase("false") && paymentAmountExactness.equalsIgnoreCase("Exact and below")) {
                                    amountfromfetch = json.getInt("amount");
                                    binding.bbpsNewAmountInput.setText(amountfromfetch + "");
                                    binding.bbpsNewAmount.setVisibility(View.VISIBLE);
                                } else if (fetchRequirement.equalsIgnoreCase("MANDATORY") && billerAcceptsAdhoc.equalsIgnoreCase("false") && paymentAmountExactness.equalsIgnoreCase("Exact and above")) {
                                    amountfromfetch = json.getInt("amount");
                                    binding.bbpsNewAmountInput.setText(amountfromfetch + "");
                                    binding.bbpsNewAmount.setVisibility(View.VISIBLE);
                                } else if (paymentAmountExactness.equalsIgnoreCase("Exact")) {
                                    amountfromfetch = json.getInt("amount");
                                } else {
                                    amountfromfetch = json.getInt("amount");
                                    binding.bbpsNewAmountInput.setText(amountfromfetch + "");
                                    binding.bbpsNewAmount.setVisibility(View.VISIBLE);
                                }

                                // Disables every label and field, so the parameters can't be
                                // changed after the bill has been fetched for them.
                                for (int i = 0; i < binding.customerParamsLay.getChildCount(); i++) {
                                    binding.customerParamsLay.getChildAt(i).setEnabled(false);
                                }
                                // isBBPSBILLFETCH is now true, so the next tap goes down donePay's
                                // payment path.
                                binding.proceed.setText("Proceed to pay");
                                binding.proceed.setEnabled(true);
                                progressGone();
                            } else {
                                binding.proceed.setEnabled(true);
                                progressGone();
                                try {
                                    // complianceReason is preferred; when it is absent, getString
                                    // throws and responseReason is shown instead.
                                    AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("complianceReason"));
                                } catch (Exception e) {
                                    AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("responseReason"));
                                }
                            }
                        } else {
                            binding.proceed.setEnabled(true);
                            progressGone();
                            try {
                                // A respCode other than "1" shows the nested responseReason, or an
                                // error dialog if that key is missing.
                                AppUtilities.showMessageDialog(getActivity(), json.getJSONObject("response").getString("responseReason"));
                            } catch (Exception e) {
                                AppUtilities.showErrorDialog(getActivity(), e);
                            }
                        }
                    } else {
                        binding.proceed.setEnabled(true);
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), json.getString("description"));
                    }


                } else if (tag.equals(AppGlobal.getApiMethods().GET_BBPS_BILLPAYMENT_TAG)) {
                    // The payment reply is read at its top level, not under "data" as the other
                    // replies are. Its receipt fields are copied into the view model for
                    // YESBANKBBPSNEWTxnReceipt.
                    if (json.getString("status").equals("S")) {
                        vm.transactionId = json.getInt("transactionId") + "";
                        vm.txnamount = json.getString("amount");
                        vm.txnReferenceId = json.getString("txnReferenceId");
                        vm.txnDateTime = json.getString("txnDateTime");
                        vm.refId = json.getString("refId");
                        vm.customerParamaarray = paramsarray.toString();
                        vm.payermob = binding.bbpsNewPayerMobileNumberInput.getText().toString();
                        loadFragment(new YESBANKBBPSNEWTxnReceipt());
                    } else {
                        binding.proceed.setEnabled(true);
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), json.getString("description"));
                    }
                } else {
                    // The tag didn't match any of the three requests this screen sends.
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                }
            } catch (JSONException je) {
                AppUtilities.showErrorDialog(getActivity(), je);
                je.printStackTrace();
            }
        }
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath and a back press returns to
     * it.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.main_frame_layout, fragment);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Utils.log("vm cleared");
        super.onDestroy();
    }
}
