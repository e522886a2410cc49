/*
 * Drives a server-defined collection form. It fetches a client's field list, builds label, input
 * and divider views for each field, verifies the verification fields, then submits the whole form
 * as a transaction. Every server reply arrives in getResponse and is routed by its tag, so the
 * steps run in the order detail, createWidget, verify, showParamsForPayment, proceed.
 * cmsClientDataarray is the shared state: each entry keeps its definition, the widgets built for
 * it and the last value read. Results go into the activity-scoped CMSFinoVm so CMSTxnOtpFrag or
 * CMSTXNReceiptFrag, added on top of this fragment, can use them.
 */
package com.nordalio.xpresso.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentClientdetailsBinding;
import com.nordalio.xpresso.models.CMSClientData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;
import com.nordalio.xpresso.viewmodels.CMSFinoVm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiDataInterface so it can pass itself to each vm call and receive the reply in
 * getResponse, which handles four tags: detail, verify, OTP and transaction.
 */
public class CMSClientDetailsFragment extends Fragment implements ApiDataInterface {
    FragmentClientdetailsBinding binding;
    CMSFinoVm vm;

    /**
     * One entry per server field, in the order of the detail reply's Data array, cleared and
     * refilled on each successful detail reply. Validators, the OTP builder and the verify handler
     * walk it by index. Entry 0 also supplies the rfu values and the OTP flag.
     */
    ArrayList<CMSClientData> cmsClientDataarray = new ArrayList<>();
    /**
     * Set to true by showParamsForPayment once a verify reply has been applied to the form.
     */
    private Boolean isVerify = false;
    /**
     * Becomes true only in the pay dialog when the first field asks for OTP. It is then passed on
     * the OTP path and copied into vm before the OTP screen opens.
     */
    boolean OTPAuthRequired = false;

    private String CustomerMobileNo = "";
    private String ReferenceNo = "";
    /**
     * Null until a successful verify reply supplies ReferenceID. It is later sent with the
     * transaction and copied to vm.REFERENCE_ID.
     */
    private String ReferenceID;
    /**
     * Filled by otpRequestBuilder from field inputs and sent in this order to the OTP request. A
     * parameter that no field matches keeps its previous value, which is "" at first.
     */
    private String OTPParam1 = "";
    private String OTPParam2 = "";
    private String OTPParam3 = "";
    private String OTPParam4 = "";
    private String OTPParam5 = "";
    private String OTPParam6 = "";
    private String OTPParam7 = "";
    private String OTPParam8 = "";
    /**
     * Next child index in cmsMainContainerLl for createWidget. Each field that gets widgets
     * advances it by three: label, input, divider.
     */
    private int viewPos = 0;
    /**
     * Created on first use by progressVisible and reused for every later request.
     */
    private ProgressDialog dialog;
    /**
     * Verification payload keyed by fieldindex. isVerifyValidate rebuilds it and
     * hitCMSClientVerifyAPI sends it, so the two must run in that order.
     */
    private JSONObject jsonObject;
    private JSONObject otpObject;
    /**
     * Transaction payload rebuilt by istxnValidate. hitCMSClientTxnAPI sends it, and on the OTP
     * path it is stored in vm.TXN_OBJ as a string.
     */
    private JSONObject txnObject;

    /**
     * Binds the layout, takes the ViewModel shared with the host activity, shows the client name
     * and starts the detail request. The form views do not exist yet when this returns;
     * createWidget adds them when the detail reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClientdetailsBinding.inflate(inflater, container, false);
        // Scoped to the activity, so CLIENT_NAME and CLIENT_ID set by an earlier screen are
        // visible here, and values written here remain for the fragments added next.
        vm = new ViewModelProvider(requireActivity()).get(CMSFinoVm.class);
        binding.cmsClientName.setText(vm.CLIENT_NAME);
        hitCMSClientAPI();
        // Exceptions thrown while reading fields or building the JSON are shown in an error dialog
        // rather than propagating out of the click.
        binding.verifyBtn.setOnClickListener(view -> {
            try {
                if (isVerifyValidate())
                    hitCMSClientVerifyAPI();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        // Proceed is shown by showParamsForPayment, which also hides verify. A valid form still
        // needs confirmation in showpayDialog before anything is sent.
        binding.proceedBtn.setOnClickListener(view -> {
            try {
                if (istxnValidate()) {
                    showpayDialog();
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        return binding.getRoot();
    }


    /**
     * Requests the client's field definitions when the network is up. The reply comes back through
     * getResponse under GET_CMSDETAIL_TAG. If the call itself throws, the progress dialog is
     * hidden so it does not stay on screen.
     */
    private void hitCMSClientAPI() {
        // Offline, only a message is shown and no request is made.
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(
                    getActivity(),
                    getResources().getString(R.string.app_name) +
                            " app needs network connection ! Kindly switch on device network.");

        } else {
            try {
                progressVisible();
                vm.GetCMS_Detail(vm.CLIENT_ID, AppGlobal.getApiMethods().GET_CMSDETAIL_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Checks only fields with isverificationfield 1, in list order, and collects their values into
     * jsonObject. Types 1 to 3 must be non-empty with a length in [min, max] inclusive: with min
     * 10 and max 10, "98765" fails and "9876543210" passes. Type 4 takes the spinner's selection
     * unchecked. Returns false at the first failure, after a dialog, and also when no verification
     * field exists, since flag starts false.
     */
    private boolean isVerifyValidate() throws Exception {
        boolean flag = false;
        // A fresh object for each attempt keeps values from an earlier failed try out of the
        // request.
        jsonObject = new JSONObject();
        for (int i = 0; i < cmsClientDataarray.size(); i++) {
            CMSClientData cmdata = cmsClientDataarray.get(i);
            if (cmdata.getIsverificationfield() == 1) {
                int currentfieldminlength = cmdata.getFieldminlength();
                int currentfieldmaxlength = cmdata.getFieldmaxlength();
                // Type codes match the widgets createWidget stores: 1 a TextView, 2 and 3 an
                // EditText, 4 a SearchableSpinner.
                if (cmdata.getType().equals("1")) {
                    TextView textview = (TextView) cmdata.getObject();
                    String value = textview.getText().toString();
                    if (textview.getText().toString().equals("")) {
                        flag = false;
                        AppUtilities.showMessageDialog(getActivity(), cmdata.getDisplayName() + " cannot blank!");
                        break;
                    } else if (textview.getText().toString().length() < currentfieldminlength || textview.getText().toString().length() > currentfieldmaxlength) {
                        flag = false;
                        AppUtilities.showMessageDialog(getActivity(), cmdata.getDisplayName() + " is not valid!");
                        break;
                    } else {
                        flag = true;
                        cmsClientDataarray.get(i).setInputData(value);
                        // Keys are fieldindex values. JSONObject.put replaces an existing key, so
                        // two fields sharing an index send only the later value.
                        jsonObject.put(cmsClientDataarray.get(i).getFieldindex(), value);
                    }
                } else if (cmdata.getType().equals("2")) {
                    EditText txtEdit = (EditText) cmdata.getObject();
                    String value = txtEdit.getText().toString();
                    if (txtEdit.getText().toString().equals("")) {
                        flag = false;
                        AppUtilities.showMessageDialog(getActivity(), cmdata.getDisplayName() + " cannot blank!");
                        break;
                    } else if (txtEdit.getText().toString().length() < currentfieldminlength ||
                            txtEdit.getText().toString().length() > currentfieldmaxlength) {
                        flag = false;
                        AppUtilities.showMessageDialog(getActivity(), cmdata.getDisplayName() + " is not valid!");
                        break;
                    } else {
                        flag = true;
                        cmsClientDataarray.get(i).setInputData(value);
                        jsonObject.put(cmsClientDataarray.get(i).getFieldindex(), value);
                    }
                } else if (cmdata.getType().equals("3")) {
                    EditText txtEditPass = (EditText) cmdata.getObject();
                    String value = txtEditPass.getText().toString();
                    if (txtEditPass.getText().toString().equals("")) {
                        flag = false;
                        AppUtilities.showMessageDialog(getActivity(), cmdata.getDisplayName() + " cannot blank!");
                        break;
                    } else if (txtEditPass.getText().toString().length() < currentfieldminlength ||
                            txtEditPass.getText().toString().length() > currentfieldmaxlength) {
                        flag = false;
                        AppUtilities.showMessageDialog(getActivity(),
                                cmdata.getDisplayName() + " is not valid!");
                        break;
                    } else {
                        flag = true;
                        cmsClientDataarray.get(i).setInputData(value);
                        jsonObject.put(cmsClientDataarray.get(i).getFieldindex(), value);
                    }
                } else if (cmdata.getType().equals("4")) {
                    // No length check for type 4, because the choice comes from the ddlvalues list
                    // built in createWidget.
                    SearchableSpinner spinnerField = (SearchableSpinner) cmdata.getObject();
                    String value = spinnerField.getSelectedItem().toString();
                    flag = true;
                    cmsClientDataarray.get(i).setInputData(value);
                    jsonObject.put(cmsClientDataarray.get(i).getFieldindex(), value);
                }
                // A verification field of a type other than 1 to 4 leaves flag unchanged. If such
                // a field comes before any valid one, the loop stops here and returns false.
                if (!flag) {
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Sends the verification values with the client id and the first field's rfu1 to rfu3. It is
     * reached only after isVerifyValidate returned true, which needs at least one entry, so get(0)
     * exists. The reply is handled under GET_CMSVERIFY_TAG.
     */
    private void hitCMSClientVerifyAPI() {
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(
                    getActivity(),
                    getResources().getString(R.string.app_name) +
                            " app needs network connection ! Kindly switch on device network.");

        } else {
            try {
                progressVisible();
                vm.CMSVerification(vm.CLIENT_ID, cmsClientDataarray.get(0).getRfu1(),
                        cmsClientDataarray.get(0).getRfu2(), cmsClientDataarray.get(0).getRfu3(), jsonObject,
                        AppGlobal.getApiMethods().GET_CMSVERIFY_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Unlike isVerifyValidate, this checks every field, not only verification fields. Type 1
     * values were filled by the verify response and are taken unchecked, even when empty. Types 2
     * and 3 must be non-empty with a length in [min, max] inclusive. Type 4 takes the selected
     * item. Type 5 copies the value stored by showParamsForPayment and counts as valid. Stops at
     * the first failure, after showing a dialog.
     */
    private boolean istxnValidate() throws Exception {
        boolean flag = false;
        // Rebuilt on each proceed tap so a rejected attempt leaves nothing behind.
        // hitCMSClientTxnAPI and the OTP branch of getResponse read this object afterwards.
        txnObject = new JSONObject();
        for (int i = 0; i < cmsClientDataarray.size(); i++) {
            CMSClientData cmdata = cmsClientDataarray.get(i);
            int currentfieldminlength = cmdata.getFieldminlength();
            int currentfieldmaxlength = cmdata.getFieldmaxlength();
            // Type 1 views hold the text the verify reply wrote into them, so it is copied as it
            // stands.
            if (cmdata.getType().equals("1")) {
                TextView textview = (TextView) cmdata.getObject();
                String value = textview.getText().toString();
                flag = true;
                cmsClientDataarray.get(i).setInputData(value);
                txnObject.put(cmsClientDataarray.get(i).getFieldindex(), value);
            } else if (cmdata.getType().equals("2")) {
                EditText txtEdit = (EditText) cmdata.getObject();
                String value = txtEdit.getText().toString();
                if (txtEdit.getText().toString().equals("")) {
                    flag = false;
                    AppUtilities.showMessageDialog(getActivity(), cmdata.getDisplayName() + " cannot blank!");
                    break;
                } else if (txtEdit.getText().toString().length() < currentfieldminlength ||
                        txtEdit.getText().toString().length() > currentfieldmaxlength) {
                    flag = false;
                    AppUtilities.showMessageDialog(getActivity(),
                            cmdata.getDisplayName() + " is not valid!");
                    break;
                } else {
                    flag = true;
                    cmsClientDataarray.get(i).setInputData(value);
                    txnObject.put(cmsClientDataarray.get(i).getFieldindex(), value);
                }
            } else if (cmdata.getType().equals("3")) {
                EditText txtEditPass = (EditText) cmdata.getObject();
                String value = txtEditPass.getText().toString();
                if (txtEditPass.getText().toString().equals("")) {
                    flag = false;
                    AppUtilities.showMessageDialog(getActivity(), cmdata.getDisplayName() + " cannot blank!");
                    break;
                } else if (txtEditPass.getText().toString().length() < currentfieldminlength ||
                        txtEditPass.getText().toString().length() > currentfieldmaxlength) {
                    flag = false;
                    AppUtilities.showMessageDialog(getActivity(),
                            cmdata.getDisplayName() + " is not valid!");
                    break;
                } else {
                    flag = true;
                    cmsClientDataarray.get(i).setInputData(value);
                    txnObject.put(cmsClientDataarray.get(i).getFieldindex(), value);
                }
            } else if (cmdata.getType().equals("4")) {
                SearchableSpinner spinnerField = (SearchableSpinner) cmdata.getObject();
                String value = spinnerField.getSelectedItem().toString();
                flag = true;
                cmsClientDataarray.get(i).setInputData(value);
                txnObject.put(cmsClientDataarray.get(i).getFieldindex(), value);
            } else if (cmdata.getType().equals("5")) {
                flag = true;
                txnObject.put(cmsClientDataarray.get(i).getFieldindex(), cmsClientDataarray.get(i).getInputData());
            }
            // As in isVerifyValidate, a field of an unhandled type leaves flag unchanged, so
            // whether it stops the loop depends on the fields before it.
            if (!flag) {
                break;
            }
        }
        return flag;
    }

    /**
     * Posts the transaction with ReferenceID from the verify step, vm.CUSTOMER_MOBILE_NO,
     * ReferenceNo and txnObject from istxnValidate. It is called from the pay dialog when the
     * first field does not ask for OTP. The reply arrives under GET_CMSTXN_TAG.
     */
    private void hitCMSClientTxnAPI() {

        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(
                    getActivity(),
                    getResources().getString(R.string.app_name) +
                            " app needs network connection ! Kindly switch on device network.");

        } else {
            try {
                progressVisible();
                vm.CMSTransaction(vm.CLIENT_ID, ReferenceID, "", vm.CUSTOMER_MOBILE_NO,
                        ReferenceNo, OTPAuthRequired, txnObject, AppGlobal.getApiMethods().GET_CMSTXN_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Maps field inputs to the eight OTP parameters, then asks the server for an OTP. For each
     * entry, every otpparamN equal to that entry's fieldindex copies its inputData into OTPParamN.
     * If otpparam8 is "F3" on the entry with fieldindex "F3" and input "9876543210", OTPParam8
     * becomes "9876543210". Later matches overwrite earlier ones, and the reply is handled under
     * GET_CMSOTPTXN_TAG.
     */
    private void otpRequestBuilder() {
        jsonObject = new JSONObject();
        for (int i = 0; i < cmsClientDataarray.size(); i++) {
            CMSClientData cmdata = cmsClientDataarray.get(i);
            if (cmdata.getOtpparam1().equals(cmdata.getFieldindex())) {
                OTPParam1 = cmdata.getInputData();
            }
            if (cmdata.getOtpparam2().equals(cmdata.getFieldindex())) {
                OTPParam2 = cmdata.getInputData();
            }
            if (cmdata.getOtpparam3().equals(cmdata.getFieldindex())) {
                OTPParam3 = cmdata.getInputData();
            }
            if (cmdata.getOtpparam4().equals(cmdata.getFieldindex())) {
                OTPParam4 = cmdata.getInputData();
            }
            if (cmdata.getOtpparam5().equals(cmdata.getFieldindex())) {
                OTPParam5 = cmdata.getInputData();
            }
            if (cmdata.getOtpparam6().equals(cmdata.getFieldindex())) {
                OTPParam6 = cmdata.getInputData();
            }
            if (cmdata.getOtpparam7().equals(cmdata.getFieldindex())) {
                OTPParam7 = cmdata.getInputData();
            }
            if (cmdata.getOtpparam8().equals(cmdata.getFieldindex())) {
                OTPParam8 = cmdata.getInputData();
            }
        }
        // The mapping above runs before this check, so the OTPParam fields change even when no
        // request is sent.
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(
                    getActivity(),
                    getResources().getString(R.string.app_name) +
                            " app needs network connection ! Kindly switch on device network.");

        } else {
            try {
                progressVisible();
                vm.CMSGetOTP(vm.CLIENT_ID, OTPParam1, OTPParam2, OTPParam3,
                        OTPParam4, OTPParam5, OTPParam6, OTPParam7, OTPParam8,
                        AppGlobal.getApiMethods().GET_CMSOTPTXN_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Applies the verify reply's FieldDetail; only entries whose fieldindex is a key in it are
     * touched. Types 1 to 4 get label and input made visible, revealing fields createWidget hid.
     * Types 2 and 3 are prefilled, with "0" shown as empty, so "0" becomes "" and "250" stays
     * "250". Type 4 only becomes visible and keeps its selection, while type 5 stores the value
     * for istxnValidate. createWidget must have run first, since the stored widgets are cast here.
     */
    private void showParamsForPayment(JSONObject jsonObject) throws Exception {
        for (int i = 0; i < cmsClientDataarray.size(); i++) {
            CMSClientData cmdata = cmsClientDataarray.get(i);
            if (jsonObject.has(cmdata.getFieldindex())) {
                if (cmdata.getType().equals("1")) {
                    TextView txtView = (TextView) cmdata.getObject();
                    txtView.setText(jsonObject.getString(cmdata.getFieldindex()));
                    txtView.setVisibility(View.VISIBLE);
                    ((TextView) cmdata.getTagObject()).setVisibility(View.VISIBLE);
                } else if (cmdata.getType().equals("2")) {
                    EditText txtEdit = (EditText) cmdata.getObject();
                    // The "0" check compares the whole string, so "00" or "0.0" are shown as they
                    // come.
                    txtEdit.setText(jsonObject.getString(cmdata.getFieldindex()).equals("0") ? "" : jsonObject.getString(cmdata.getFieldindex()));
                    txtEdit.setVisibility(View.VISIBLE);
                    ((TextView) cmdata.getTagObject()).setVisibility(View.VISIBLE);
                } else if (cmdata.getType().equals("3")) {
                    EditText txtEditPass = (EditText) cmdata.getObject();
                    txtEditPass.setText(jsonObject.getString(cmdata.getFieldindex()).equals("0") ?
                            "" : jsonObject.getString(cmdata.getFieldindex()));
                    txtEditPass.setVisibility(View.VISIBLE);
                    ((TextView) cmdata.getTagObject()).setVisibility(View.VISIBLE);
                } else if (cmdata.getType().equals("4")) {
                    SearchableSpinner spinnerField = (SearchableSpinner) cmdata.getObject();
                    spinnerField.setVisibility(View.VISIBLE);
                    ((TextView) cmdata.getTagObject()).setVisibility(View.VISIBLE);
                } else if (cmdata.getType().equals("5")) {
                    cmsClientDataarray.get(i).setInputData(jsonObject.getString(cmdata.getFieldindex()));
                }
            }
        }
        // Swapping the buttons moves the form from the verify step to the proceed step. Dividers
        // are not touched here, so a hidden field's divider stays gone.
        binding.verifyBtn.setVisibility(View.GONE);
        binding.proceedBtn.setVisibility(View.VISIBLE);
        isVerify = true;
    }

    /**
     * Builds the views for each field in list order and inserts them into cmsMainContainerLl at
     * viewPos. Types 1 to 4 each get a grey label, an input and a one-pixel divider. Other types,
     * including 5, get no views and no widget references. Fields with isverificationfield 0 start
     * GONE, so only verification fields show before verify. The widgets are stored on the entry
     * for the validators and showParamsForPayment.
     */
    private void createWidget() {
        for (int i = 0; i < cmsClientDataarray.size(); i++) {
            CMSClientData cmdata = cmsClientDataarray.get(i);
            if (cmdata.getType().equals("1")) {
//                Label label
                TextView labelTv = new TextView(getActivity());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.bottomMargin = 5;
                labelTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                labelTv.setTextSize(14);
                labelTv.setPadding(5, 5, 5, 5);
                labelTv.setLayoutParams(layoutParams1);
                labelTv.setText(cmdata.getDisplayName());
                labelTv.setBackgroundColor(getActivity().getResources().getColor(R.color.light_grey));
                if (cmdata.getIsverificationfield() == 0) {
                    labelTv.setVisibility(View.GONE);
                }
//                TextValue field
                TextView tv = new TextView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = 5;
                tv.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv.setTextSize(14);
                tv.setPadding(5, 5, 5, 5);
                if (cmdata.getIsverificationfield() == 0) {
                    tv.setVisibility(View.GONE);
                }
                tv.setLayoutParams(layoutParams);
//                ArrayList containers
                cmsClientDataarray.get(i).setTagObject(labelTv);
                cmsClientDataarray.get(i).setObject(tv);
//                addView
                binding.cmsMainContainerLl.addView(labelTv, viewPos++);
                // tagpos is recorded after the increment, so it holds the index of the value view,
                // and valuepos holds the divider's index. For the first field: label at 0, tagpos
                // 1, value at 1, valuepos 2, divider at 2, and viewPos ends at 3.
                cmsClientDataarray.get(i).setTagpos(viewPos);
                binding.cmsMainContainerLl.addView(tv, viewPos++);
                cmsClientDataarray.get(i).setValuepos(viewPos);
                ImageView imgview = new ImageView(getActivity());
                // Height of one pixel at full width makes this ImageView a horizontal rule.
                LinearLayout.LayoutParams imageviewparam = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageviewparam.bottomMargin = 5;
                imgview.setBackgroundColor(getActivity().getResources().getColor(R.color.light_grey));
                imgview.setLayoutParams(imageviewparam);
                binding.cmsMainContainerLl.addView(imgview, viewPos++);
                if (cmdata.getIsverificationfield() == 0) {
                    imgview.setVisibility(View.GONE);
                }
            } else if (cmdata.getType().equals("2")) {
//                Label label
                TextView labelTv = new TextView(getActivity());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.gravity = Gravity.CENTER;
                layoutParams1.bottomMargin = 5;
                labelTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                labelTv.setTextSize(14);
                labelTv.setPadding(5, 5, 5, 5);
                labelTv.setBackgroundColor(getActivity().getResources().getColor(R.color.light_grey));
                labelTv.setLayoutParams(layoutParams1);
                labelTv.setText(cmdata.getDisplayName());
                if (cmdata.getIsverificationfield() == 0) {
                    labelTv.setVisibility(View.GONE);
                }
//                Edittext field
                EditText txtEdit = new EditText(getActivity());
                LinearLayout.LayoutParams linearparam = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearparam.gravity = Gravity.CENTER;
                linearparam.bottomMargin = 5;
                linearparam.setMargins(5, 5, 5, 5);
                txtEdit.setTextColor(getActivity().getResources().getColor(R.color.red));
                txtEdit.setTextSize(14);
                if (cmdata.getIsverificationfield() == 0) {
                    txtEdit.setVisibility(View.GONE);
                }
                // fieldtype 1 gives a numeric keyboard, 2 plain text and 3 date/time. Any other
                // value keeps the EditText's default input type.
                if (cmdata.getFieldtype().equals("1")) {
                    txtEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (cmdata.getFieldtype().equals("2")) {
                    txtEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (cmdata.getFieldtype().equals("3")) {
                    txtEdit.setInputType(InputType.TYPE_CLASS_DATETIME);
                }
                // The keyboard's action key moves focus on to the next field.
                txtEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                txtEdit.setLayoutParams(linearparam);
//                ArrayList containers
                cmsClientDataarray.get(i).setTagObject(labelTv);
                cmsClientDataarray.get(i).setObject(txtEdit);
//                addView
                binding.cmsMainContainerLl.addView(labelTv, viewPos++);
                cmsClientDataarray.get(i).setTagpos(viewPos);
                binding.cmsMainContainerLl.addView(txtEdit, viewPos++);
                cmsClientDataarray.get(i).setValuepos(viewPos);
                ImageView imgview = new ImageView(getActivity());
                LinearLayout.LayoutParams imageviewparam = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageviewparam.bottomMargin = 5;
                imgview.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                imgview.setLayoutParams(imageviewparam);

                binding.cmsMainContainerLl.addView(imgview, viewPos++);

                if (cmdata.getIsverificationfield() == 0) {
                    imgview.setVisibility(View.GONE);
                }
            } else if (cmdata.getType().equals("3")) {
//                Label label
                TextView labelTv = new TextView(getActivity());

                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.gravity = Gravity.CENTER;
                layoutParams1.bottomMargin = 5;
                labelTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                labelTv.setTextSize(14);
                labelTv.setPadding(5, 5, 5, 5);
                labelTv.setBackgroundColor(getActivity().getResources().getColor(R.color.light_grey));
                labelTv.setLayoutParams(layoutParams1);
                labelTv.setText(cmdata.getDisplayName());
                if (cmdata.getIsverificationfield() == 0) {
                    labelTv.setVisibility(View.GONE);
                }
//                EditText field
                EditText txtEditPass = new EditText(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.bottomMargin = 5;
                txtEditPass.setTextColor(getActivity().getResources().getColor(R.color.black));
                txtEditPass.setTextSize(14);
                txtEditPass.setPadding(5, 5, 5, 5);
                if (cmdata.getFieldtype().equals("1")) {
                    txtEditPass.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (cmdata.getFieldtype().equals("2")) {
                    txtEditPass.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (cmdata.getFieldtype().equals("3")) {
                    txtEditPass.setInputType(InputType.TYPE_CLASS_DATETIME);
                }
                if (cmdata.getIsverificationfield() == 0) {
                    txtEditPass.setVisibility(View.GONE);
                }
                txtEditPass.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                txtEditPass.setLayoutParams(layoutParams);
//                ArrayList containers
                cmsClientDataarray.get(i).setTagObject(labelTv);
                cmsClientDataarray.get(i).setObject(txtEditPass);
//                addView
                binding.cmsMainContainerLl.addView(labelTv, viewPos++);
                cmsClientDataarray.get(i).setTagpos(viewPos);
                binding.cmsMainContainerLl.addView(txtEditPass, viewPos++);
                cmsClientDataarray.get(i).setValuepos(viewPos);
                ImageView imgview = new ImageView(getActivity());
                LinearLayout.LayoutParams imageviewparam = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageviewparam.bottomMargin = 5;
                imgview.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                imgview.setLayoutParams(imageviewparam);
                binding.cmsMainContainerLl.addView(imgview, viewPos++);
                if (cmdata.getIsverificationfield() == 0) {
                    imgview.setVisibility(View.GONE);
                }
            } else if (cmdata.getType().equals("4")) {
//                Label label
                TextView labelTv = new TextView(getActivity());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.gravity = Gravity.CENTER;
                layoutParams1.bottomMargin = 5;
                labelTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                labelTv.setTextSize(14);
                labelTv.setPadding(5, 5, 5, 5);
                labelTv.setBackgroundColor(getActivity().getResources().getColor(R.color.light_grey));
                labelTv.setLayoutParams(layoutParams1);
                labelTv.setText(cmdata.getDisplayName());
                if (cmdata.getIsverificationfield() == 0) {
                    labelTv.setVisibility(View.GONE);
                }
//                Spinnerfield
                SearchableSpinner spinnerField = new SearchableSpinner(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.bottomMargin = 5;
                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        cmdata.getDdlvalues().trim().replace("|", ",").split(","));
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerField.setAdapter(spinnerArrayAdapter);
                spinnerField.setPositiveButton("OK");
                spinnerField.setLayoutParams(layoutParams);
                if (cmdata.getIsverificationfield() == 0) {
                    spinnerField.setVisibility(View.GONE);
                }
//                ArrayList containers
                cmsClientDataarray.get(i).setTagObject(labelTv);
                cmsClientDataarray.get(i).setObject(spinnerField);
//                addView
                binding.cmsMainContainerLl.addView(labelTv, viewPos++);
                cmsClientDataarray.get(i).setTagpos(viewPos);
                binding.cmsMainContainerLl.addView(spinnerField, viewPos++);
                cmsClientDataarray.get(i).setValuepos(viewPos);
                ImageView imgview = new ImageView(getActivity());
                LinearLayout.LayoutParams imageviewparam = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, 1);
                imageviewparam.bottomMargin = 5;
                imgview.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                imgview.setLayoutParams(imageviewparam);
                binding.cmsMainContainerLl.addView(imgview, viewPos++);
                if (cmdata.getIsverificationfield() == 0) {
                    imgview.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Asks for confirmation before anything is sent. DONE checks the first field's
     * otpauthrequired: if set, OTPAuthRequired becomes true and an OTP is requested; otherwise the
     * transaction is posted directly. setCancelable(false) means back or outside taps cannot close
     * it without a choice.
     */
    private void showpayDialog() throws Exception {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        builder.setMessage("Are you sure to continue ?");
        builder.setNegativeButton(getActivity().getResources().getString(
                R.string.cancel_tag), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("DONE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface _dialog, int arg1) {
                if (cmsClientDataarray.get(0).getOtpauthrequired()) {
                    OTPAuthRequired = true;
                    otpRequestBuilder();
                } else {
                    hitCMSClientTxnAPI();
                }
            }
        });

        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        // show throws BadTokenException when the activity's window is no longer valid. The dialog
        // is then simply not shown.
        try {
            alert.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * Shows the progress dialog, creating it once through requireContext, which throws if the
     * fragment is detached. Each request path pairs this with progressGone, either in getResponse
     * or in its own catch.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }

        dialog.show("Initializing app...");
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Single callback for every request made here, branched on tag. Progress is hidden first so it
     * goes away on every outcome. Replies containing "Error: " are shown as they are. Otherwise
     * Status must be "S", and for verify, OTP and transaction CMSStatus must be 0; if not,
     * Description or CMSMessage is shown.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        progressGone();
        // The reply can arrive after the fragment is detached. Returning here avoids building
        // dialogs or views without a context.
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                if (tag.equals(AppGlobal.getApiMethods().GET_CMSDETAIL_TAG)) {
                    JSONObject jobject = new JSONObject(response);
                    if (jobject.getString("Status").equals("S")) {
                        // Cleared before refilling so a repeated detail reply does not double the
                        // entries.
                        cmsClientDataarray.clear();
                        JSONArray jarray = jobject.getJSONArray("Data");
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject object = jarray.getJSONObject(i);
                            // A missing key makes getInt, getString or getBoolean throw
                            // JSONException, caught below and shown as an error. ddlvalues is read
                            // only for type 4, so other fields need not carry it.
                            CMSClientData cmsdata = new CMSClientData(object.getInt("clientid"),
                                    object.getInt("isverify"), 0, object.getInt("fieldmaxlength"),
                                    object.getInt("fieldorder"), object.getInt("isverificationfield"),
                                    0, 0, object.getDouble("percustomermintxnlimit"),
                                    object.getDouble("percustomermaxtxnlimit"), object.getString("clientname"),
                                    object.getString("fieldname"), object.getString("displayname"),
                                    object.getString("fieldindex"), object.getString("fieldtype"),
                                    object.getString("type"), object.getString("fieldvisibility"),
                                    object.getString("clientname"), object.getString("rfu1"),
                                    object.getString("rfu2"), object.getString("rfu3"),
                                    object.getString("otpparam1"), object.getString("otpparam2"),
                                    object.getString("otpparam3"), object.getString("otpparam4"),
                                    object.getString("otpparam5"), object.getString("otpparam6"),
                                    object.getString("otpparam7"), object.getString("otpparam8"),
                                    object.getString("type").equals("4")? object.getString("ddlvalues") : "",
                                    object.getBoolean("otpauthrequired"), null, null, "");
                            cmsClientDataarray.add(cmsdata);
                        }
                        // Widgets are built only after the list is complete, since createWidget
                        // stores them on these entries.
                        createWidget();
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), jobject.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_CMSVERIFY_TAG)) {
                    JSONObject jobject = new JSONObject(response);
                    if (jobject.getString("Status").equals("S")) {
                        if (jobject.getString("CMSStatus").equals("0")) {
                            // Kept for the transaction call and for vm when the OTP step succeeds.
                            ReferenceID = jobject.getString("ReferenceID");
                            // This local name hides the field jsonObject, so the field still holds
                            // the verification request.
                            JSONObject jsonObject = jobject.getJSONObject("Data").getJSONObject("FieldDetail");
                            try {
                                showParamsForPayment(jsonObject);
                            } catch (Exception e) {
                                AppUtilities.showMessageDialog(requireActivity(), e.getMessage());
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jobject.getString("CMSMessage"));
                        }
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), jobject.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_CMSOTPTXN_TAG)) {
                    JSONObject jobject = new JSONObject(response);
                    if (jobject.getString("Status").equals("S")) {
                        if (jobject.getString("CMSStatus").equalsIgnoreCase("0")) {
                            // The state collected so far goes into the activity-scoped vm before
                            // the OTP fragment is added, since no arguments are passed to it.
                            vm.REFERENCE_ID = ReferenceID;
                            vm.REFERENCE_NO = jobject.getJSONObject("Data").getString(
                                    "RefernceID");
                            // OTPParam8, filled by otpRequestBuilder, is stored as the customer
                            // mobile number.
                            vm.CUSTOMER_MOBILE_NO = OTPParam8;
                            vm.OTPAUTH_REQUIRED = OTPAuthRequired;
                            vm.TXN_OBJ = txnObject.toString();
                            // With two or more fields, PARAM_NAME_A and PARAM_VALUE_A end with the
                            // second field's name and value; with one field they hold the first's.
                            if (cmsClientDataarray.size() > 0) {
                                vm.PARAM_NAME_A =
                                        cmsClientDataarray.get(0).getDisplayName();
                                vm.PARAM_VALUE_A =
                                        cmsClientDataarray.get(0).getInputData();

                                if (cmsClientDataarray.size() > 1) {
                                    vm.PARAM_NAME_A =
                                            cmsClientDataarray.get(1).getDisplayName();
                                    vm.PARAM_VALUE_A =
                                            cmsClientDataarray.get(1).getInputData();
                                }
                            }
                            loadFragment(new CMSTxnOtpFrag());
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jobject.getString("CMSMessage"));
                        }
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), jobject.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_CMSTXN_TAG)) {
                    try {
                        JSONObject jobject = new JSONObject(response);
                        // The raw reply is stored before the status checks, so vm.TXN_RESP holds
                        // it even when the transaction is refused.
                        vm.TXN_RESP = response;
                        if (jobject.getString("Status").equals("S")) {
                            // CMSStatus is read as an int here. org.json's getInt also accepts a
                            // numeric string such as "0".
                            if (jobject.getInt("CMSStatus") == 0) {
                                // Receipt details: with two or more fields, PARAM_NAME and
                                // PARAM_VALUE take the second field (index 1 of three, say). With
                                // one field or none they are set to empty strings.
                                if (cmsClientDataarray.size() > 0) {
                                    vm.PARAM_NAME = cmsClientDataarray.get(0).getDisplayName();
                                    vm.PARAM_VALUE = cmsClientDataarray.get(0).getInputData();
                                    if (cmsClientDataarray.size() > 1) {
                                        vm.PARAM_NAME = cmsClientDataarray.get(1).getDisplayName();
                                        vm.PARAM_VALUE = cmsClientDataarray.get(1).getInputData();

                                    } else {
                                        vm.PARAM_NAME = "";
                                        vm.PARAM_VALUE = "";
                                    }
                                } else {
                                    vm.PARAM_NAME = "";
                                    vm.PARAM_VALUE = "";
                                }
                                // Cleared after success. hitCMSClientTxnAPI reads this value, so a
                                // later transaction starts without it.
                                vm.CUSTOMER_MOBILE_NO = "";
                                loadFragment(new CMSTXNReceiptFrag());
                            } else {
                                AppUtilities.showMessageDialog(getActivity(), jobject.getString("CMSMessage"));
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jobject.getString("Description"));

                        }
                    } catch (JSONException e) {
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                }
            } catch (JSONException e) {
                // Parse failures in the detail, verify and OTP branches land here; the transaction
                // branch catches its own.
                AppUtilities.showErrorDialog(getActivity(), e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the next screen on top in main_frame_layout instead of replacing this one, and records
     * it on the back stack under its class name. Back removes it, and this fragment, still added,
     * shows again with its form.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_frame_layout, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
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

    /**
     * Only logs. The activity-scoped vm outlives this fragment, so its values stay for the screens
     * that follow.
     */
    @Override
    public void onDestroy() {
        Utils.log("vm cleared");
        super.onDestroy();
    }
}
