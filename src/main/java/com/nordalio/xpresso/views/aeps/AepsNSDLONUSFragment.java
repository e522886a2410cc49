/*
 * Runs a two-stage banking screen. The customer's mobile number and email request an OTP, and
 * verifying that OTP returns account and customer details. A fingerprint capture and an encrypted
 * copy of the aadhar field are then sent as a deposit or withdrawal. Every server call goes
 * through the activity-scoped AepsNSDLVm with this fragment as the callback, and getResponse
 * branches on the request tag to move the screen forward. OTPReqId and SubToken from the OTP step
 * feed verification, the account fields from verification feed the transaction, and
 * fid_data/fid_dc from the capture result gate submission. On a transaction reply the receipt
 * values are written into the view model, then this fragment is popped and the receipt fragment is
 * added.
 */
package com.nordalio.xpresso.views.aeps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentAepsnsdlOnusBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsTxnType;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.AepsNSDLVm;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Implements ApiDataInterface so it can hand itself to each view-model request as the receiver of
 * the reply; getResponse is the single entry point for all three request tags.
 */
public class AepsNSDLONUSFragment extends Fragment implements ApiDataInterface {
    FragmentAepsnsdlOnusBinding binding;
    /**
     * Fetched from the activity's ViewModelProvider, so it outlives this fragment and is shared
     * with other fragments of the same activity; the transaction reply's receipt values are stored
     * on it.
     */
    AepsNSDLVm vm;
    boolean bankselrdbtn = true;
    /**
     * Chooses which rules isValidate applies to the aadhar input: "aadhar" runs
     * AppUtilities.validateAadharNumber, while "virtual" only requires at least 16 characters.
     */
    private String aadhar_tag = "aadhar";
    /**
     * Device label that getScan compares exactly against its branches to choose a capture package;
     * it starts on the label of the first branch, so a capture works before any spinner selection.
     */
    private String fid_Tag = "Morpho";
    /**
     * Raw PID_DATA XML from the capture app, cleared with fid_dc whenever a recognised device
     * label is selected; isValidate refuses to submit while either is empty, so a device change
     * forces a new capture.
     */
    private String fid_data = "";
    private String fid_dc = "";
    private String bankid = "";
    /**
     * Code of the selected transaction type, looked up by spinner position in
     * AppGlobal.nsdlaepsicicionusTxnTypes and sent with the transaction.
     */
    private String txnType_id = "";
    /**
     * Uppercase hex of the encrypted aadhar input, written by changeByteFromOriginal; an empty
     * value signals that encryption failed.
     */
    private String encriptaadhar = "";
    /**
     * Created lazily by progressVisible and reused for every request, so one dialog instance is
     * shown and dismissed.
     */
    private ProgressDialog dialog;
    /**
     * Filled from the OTP-generation reply. OTPReqId and SubToken are sent back on verification,
     * and the verification reply then overwrites SubToken before the transaction uses it. strMob
     * holds only the first digit of the mobile number for the leading-zero check.
     */
    String OTPExpDt = "", OTPRecId = "", OTPReqId = "", strMob = "", SubToken = "";
    /**
     * Points to this fragment; needed inside the anonymous dialog listener, where `this` would
     * mean the listener rather than the fragment.
     */
    private ApiDataInterface apiDataInterface;

    /**
     * Filled by the OTP-verification reply and passed unchanged into OnusDepositWithdrawal; they
     * are null until verification succeeds.
     */
    String ReleatedReference,AadhaarRefNo,AadharNo,MaskUId,CustomerName,BranchCode,AccountId,AccountType,IFSCCode,AccOpeningType,ResponseToken;
    /**
     * Inflates the binding and wires listeners; any exception from bindEvent is shown in an error
     * dialog instead of stopping view creation, and the root view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAepsnsdlOnusBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(AepsNSDLVm.class);
        apiDataInterface = this;
        try {
            bindEvent();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(requireContext(), e);
        }
        return binding.getRoot();
    }
    /**
     * Checks the mobile and email inputs in order and stops at the first failure with a message;
     * only a fully valid pair starts the request. For example, "98765" fails the length check and
     * "0987654321" fails the first-digit check.
     */
    private void genOTP() {
        // strMob is refreshed only for non-empty input; an empty field is caught by the next check
        // before strMob is read, so a stale value from an earlier call is never used.
        if (!binding.aepsNsdlOnusMobileNoInput.getText().toString().equalsIgnoreCase("")) {
            strMob = binding.aepsNsdlOnusMobileNoInput.getText().toString().substring(0, 1);
        }
        if (binding.aepsNsdlOnusMobileNoInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is mandatory.");
        } else if (binding.aepsNsdlOnusMobileNoInput.getText().toString().length() < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is not valid.");
        } else if (strMob.contains("0")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
        } else if (binding.aepsNsdlOnusMobileNoInput.getText().toString().equalsIgnoreCase("0000000000")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is not valid!!");
        } else if (binding.aepsNsdlOnusMobileNoInput.getText().toString().equalsIgnoreCase("1000000000")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is not valid!!");
        }else if (binding.aepsNsdlOnusEmailInput.getText().toString().equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(getActivity(), "Email Should be not blank!!");
        }
        else if (!AppUtilities.isValidemail(binding.aepsNsdlOnusEmailInput.getText().toString())) {
            AppUtilities.showMessageDialog(getActivity(), "Email is not valid!!");
        }
        else {
            try {
                // The progress dialog is hidden by getResponse when the reply arrives; the catch
                // hides it here only if the call throws before a reply.
                progressVisible();
                vm.NSDLOnusGenerateOTP(
                        binding.aepsNsdlOnusMobileNoInput.getText().toString(),
                        binding.aepsNsdlOnusEmailInput.getText().toString(),
                        AppGlobal.getApiMethods().GET_NSDLGENERATEOTP_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }
    /**
     * Builds the transaction-type list and attaches every click and selection listener; it is
     * called once from onCreateView.
     */
    private void bindEvent() {
        binding.aepsNsdlOnusAadharNumberInput.setHint(R.string.aeps_aadhar);
        // The global list is replaced rather than appended to, so re-creating the view never
        // duplicates the two entries.
        AppGlobal.nsdlaepsicicionusTxnTypes=new ArrayList<>();
        AppGlobal.nsdlaepsicicionusTxnTypes.add(new AepsTxnType("CD", "Cash Deposit"));
        AppGlobal.nsdlaepsicicionusTxnTypes.add(new AepsTxnType("CW", "Cash Withdrawal"));

        // The adapter labels are produced from the same list in the same order, so a spinner
        // position is also a valid index into that list in onItemSelected.
        ArrayAdapter dataAdapter1 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArrayTxnType(AppGlobal.nsdlaepsicicionusTxnTypes));
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.aepsNsdlOnusTxnType.setAdapter(dataAdapter1);
        binding.aepsNsdlOnusTxnType.setPositiveButton("OK");
        binding.aepsNsdlOnusTxnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txnType_id = AppGlobal.nsdlaepsicicionusTxnTypes.get(position).getTxntypeid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.aepsNsdlOnusDeviceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each recognised label sets fid_Tag to that exact string and discards the
                // previous capture; a label matching no branch leaves fid_Tag and the capture data
                // as they were.
                if (binding.aepsNsdlOnusDeviceType.getSelectedItem().toString().equals("Morpho")) {
                    fid_Tag = "Morpho";
                    fid_data = ""; fid_dc = "";

                } else if (binding.aepsNsdlOnusDeviceType.getSelectedItem().toString().equals("Mantra")) {
                    fid_Tag = "Mantra";
                    fid_data = ""; fid_dc = "";
                } else if (binding.aepsNsdlOnusDeviceType.getSelectedItem().toString().equals("PB-510")) {
                    fid_Tag = "PB-510";
                    fid_data = ""; fid_dc = "";
                }
                else if (binding.aepsNsdlOnusDeviceType.getSelectedItem().toString().equals("Startek")) {
                    fid_Tag = "Startek";
                    fid_data = ""; fid_dc = "";
                }
                else if (binding.aepsNsdlOnusDeviceType.getSelectedItem().toString().equals("Secugen")) {
                    fid_Tag = "Secugen";
                    fid_data = ""; fid_dc = "";
                }
                else if (binding.aepsNsdlOnusDeviceType.getSelectedItem().toString().equals("Tatvik TMF20")) {
                    fid_Tag = "Tatvik TMF20";
                    fid_data = ""; fid_dc = "";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Submit runs isValidate first, which also encrypts the aadhar input; only then are the
        // placeholder entries at position 0 of both spinners rejected, and only a fully valid form
        // opens the confirmation dialog.
        binding.aepsNsdlOnusSubmit.setOnClickListener(v -> {
            if (isValidate()) {
                if(binding.aepsNsdlOnusTxnType.getSelectedItem().equals("Select TxnType")
                        && binding.aepsNsdlOnusTxnType.getSelectedItemPosition() == 0){
                    AppUtilities.showMessageDialog(getActivity(), "Kindly select TxnType");
                }
                else if(binding.aepsNsdlOnusSelectbanktype.getSelectedItem().equals("Select Bank Type")
                        && binding.aepsNsdlOnusSelectbanktype.getSelectedItemPosition() == 0){
                    AppUtilities.showMessageDialog(getActivity(), "Kindly select Bank");
                }else {
                    showpayDialog();
                }
            }
        });
        // Starts a fingerprint capture with the app chosen by fid_Tag; the result comes back
        // through onActivityResult.
        binding.aepsNsdlOnusFingerScan.setOnClickListener(v -> getScan());
        binding.aepsNsdlOnusGenerateOtp.setOnClickListener(view -> {
            genOTP();
        });
        binding.aepsNsdlOnusVerifyOtp.setOnClickListener(view -> {
            verifyOTP();
        });
        // Pops this fragment off the back stack without sending anything.
        binding.aepsNsdlOnusClose.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        // Clears the global repeat flag, pops this fragment, and adds AepsNSDLOFFUSFragment to the
        // same container with a back-stack entry.
        binding.nsdlOffus.setOnClickListener(view -> {
            AppGlobal.RepeatTxn=false;
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new AepsNSDLOFFUSFragment()).addToBackStack("").commit();
        });
    }
    /**
     * Empties the aadhar, mobile and amount inputs only; email, OTP, the capture data and the
     * stored OTP/account fields are left as they are.
     */
    public void clearAllData() {
        binding.aepsNsdlOnusAadharNumberInput.setText("");
        binding.aepsNsdlOnusMobileNoInput.setText("");
        binding.aepsNsdlOnusAmountInput.setText("");
    }
    /**
     * Requires a non-empty OTP of at least six characters. It sends OTPReqId and SubToken from the
     * generation reply, so it is meaningful only after a successful genOTP; the verify button
     * becomes visible only in that case.
     */
    void verifyOTP() {
        if (binding.aepsNsdlOnusOtpInput.getText().toString().equals("")) {
        AppUtilities.showMessageDialog(getActivity(), "OTP is mandatory.");
    } else if (binding.aepsNsdlOnusOtpInput.getText().toString().length() < 6) {
        AppUtilities.showMessageDialog(getActivity(), "OTP is not valid.");
    } else {
        try {
            progressVisible();
            vm.NSDLOnusVerifyOTP(binding.aepsNsdlOnusMobileNoInput.getText().toString(),
                    binding.aepsNsdlOnusOtpInput.getText().toString(),
                    OTPReqId, SubToken,
                    AppGlobal.getApiMethods().GET_VERIFYOTP_TAG,
                    this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
    /**
     * Asks for confirmation before sending the transaction. Submit is disabled while the dialog is
     * up; Cancel enables it again, while DONE leaves it disabled until getResponse handles the
     * transaction reply.
     */
    private void showpayDialog() {
        binding.aepsNsdlOnusSubmit.setEnabled(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        builder.setMessage("Are you sure to continue ?");
        builder.setNegativeButton(getActivity().getResources().getString(R.string.cancel_tag), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                binding.aepsNsdlOnusSubmit.setEnabled(true);
            }
        });
        builder.setPositiveButton("DONE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface _dialog, int which) {
                binding.aepsNsdlOnusSubmit.setEnabled(false);
                try {
                    progressVisible();

                    // Arguments combine live inputs, the account fields stored from verification,
                    // the encrypted aadhar hex, the raw capture XML, and the device label;
                    // apiDataInterface is used because `this` here is the click listener.
                    vm.OnusDepositWithdrawal(binding.aepsNsdlOnusMobileNoInput.getText().toString(),
                    CustomerName,encriptaadhar,MaskUId,BranchCode,binding.aepsNsdlOnusAmountInput.getText().toString(),
                    binding.aepsNsdlOnusEmailInput.getText().toString(),
                            IFSCCode,AccountId,ReleatedReference,
                            fid_data,
                            binding.aepsNsdlOnusDeviceType.getSelectedItem().toString(),
                            SubToken,txnType_id,
                            AppGlobal.getApiMethods().GET_NSDLTXN_TAG, apiDataInterface);

                } catch (Exception ex) {
                    // If the request throws before it is sent, the error is shown but submit stays
                    // disabled, because no reply will arrive to enable it.
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        // Not cancelable, so the dialog closes only through one of its two buttons and the submit
        // button state is always settled by one of them.
        alertDialog.setCancelable(false);
        try {
            // If the hosting window has already gone, show() throws BadTokenException; it is
            // swallowed so a late dialog does not crash the screen.
            alertDialog.show();
        } catch (WindowManager.BadTokenException e) {
            // the hosting window is already gone
        }
    }
    /**
     * Encrypts the UTF-8 bytes of the aadhar input with the key and IV strings from AppGlobal,
     * then stores the ciphertext as uppercase hex in encriptaadhar. A 12-digit input pads to one
     * 16-byte AES block and becomes 32 hex characters. A 16-character input pads to two blocks and
     * becomes 64 characters.
     */
    private void changeByteFromOriginal(String aadhar, String key, String iv) {
        try {
            byte[] aadharbyte = aadhar.getBytes("UTF-8");
            byte[] strKeybyte = key.getBytes("UTF-8");
            byte[] iv1 = iv.getBytes("UTF-8");

            byte[] encrypted = aesEncrypt(aadharbyte, strKeybyte, iv1);
            // aesEncrypt reports every failure as null, which becomes an empty encriptaadhar;
            // isValidate turns that into the "Encryption failed..." message.
            if (encrypted == null) {
                encriptaadhar = "";
                return;
            }

            // hex-encode the cipher text
            final char[] hexDigits = "0123456789ABCDEF".toCharArray();
            final char[] symbols = new char[encrypted.length * 2];
            for (int i = 0; i < encrypted.length; i++) {
                // Masking with 0xFF makes the byte unsigned before splitting it into two hex
                // digits. For example, byte -85 becomes 171; 171 >>> 4 = 10 gives 'A' and 171 &
                // 0x0F = 11 gives 'B', so the pair is "AB".
                final int v = encrypted[i] & 0xFF;
                symbols[i * 2] = hexDigits[v >>> 4];
                symbols[i * 2 + 1] = hexDigits[v & 0x0F];
            }

            encriptaadhar=new String(symbols);
        } catch (UnsupportedEncodingException e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        }
    }
    /**
     * Returns the AES ciphertext, or null for a bad key length, a bad IV length, or any exception
     * from the cipher; callers must check for null.
     */
    public static byte[] aesEncrypt(byte[] plainData, byte[] aesKey, byte[] iv) {
        // AES accepts only 16-, 24- or 32-byte keys. The check counts UTF-8 bytes, so a key string
        // with non-ASCII characters can fail even when its character count looks right.
        if (aesKey == null || (aesKey.length != 16 && aesKey.length != 24 && aesKey.length != 32)) {
            return null;
        }
        // A non-null IV must be exactly one 16-byte AES block; a null IV is allowed and selects
        // ECB mode below.
        if (iv != null && iv.length != 16) {
            return null;
        }
        try {
            Cipher cipher;
            // With an IV the cipher runs in CBC mode; without one it runs in ECB mode, which takes
            // no IV parameter.
            if (iv != null) {
                SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES/CBC/PKCS7Padding");
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            } else {
                SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES/ECB/PKCS7Padding");
                cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            }
            return cipher.doFinal(plainData);
        } catch (Exception ex) {
            return null;
        }
    }
    /**
     * Sends a capture intent with the same action to the package matching fid_Tag, passing PID
     * options XML in the PID_OPTIONS extra. If that package is not installed, it opens the store
     * listing for the package instead. A label with no branch does nothing.
     */
    private void getScan() {
        if(fid_Tag.equals("Morpho")){
            try {
                // Marks a capture as in progress in global state; it is cleared in
                // onActivityResult, or here if even the store listing can't be opened.
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.scl.rdservice");
                String message = "<PidOptions ver=\"\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"15\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\"/>" + " <Demo></Demo>" + "  <CustOpts> ";
                intent.putExtra("PID_OPTIONS", message);
                // Request code 123 is the value onActivityResult checks to recognise a capture
                // result.
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                // ActivityNotFoundException means no activity handles the capture action for that
                // package, so the user is sent to install it.
                try {
                    Intent gps_tab = new Intent(Intent.ACTION_VIEW);
                    gps_tab.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice"));
                    startActivity(gps_tab);
                } catch (Exception e1) {
                    AppGlobal.scanfid_prc = false;
                    AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                }
            }
        }
        else if(fid_Tag.equals("Tatvik TMF20")){
            // Same capture pattern as above, with a different target package and options string;
            // later branches repeat it for the remaining device labels.
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.tatvik.bio.tmf20");
                String message ="<PidOptions ver=\"\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" iCount=\"0\" iType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"15\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" timeout=\"10000\"/>" +
                        "</PidOptions>";
                intent.putExtra("PID_OPTIONS", message);
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                try {
                    Intent gps_tab = new Intent(Intent.ACTION_VIEW);
                    gps_tab.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tatvik.bio.tmf20"));
                    startActivity(gps_tab);
                } catch (Exception e1) {
                    AppGlobal.scanfid_prc = false;
                    AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                }
            }
        }
        else if(fid_Tag.equals("Mantra")){
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.mantra.rdservice");
                String message = "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>";
                intent.putExtra("PID_OPTIONS", message);
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                try {
                    Intent gps_tab = new Intent(Intent.ACTION_VIEW);
                    gps_tab.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice"));
                    startActivity(gps_tab);
                } catch (Exception e1) {
                    AppGlobal.scanfid_prc = false;
                    AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                }
            }
        }
        else if (fid_Tag.equals("PB-510")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.precision.pb510.rdservice");
                String message = "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>";
                intent.putExtra("PID_OPTIONS", message);
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                try {
                    Intent gps_tab = new Intent(Intent.ACTION_VIEW);
                    gps_tab.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.precision.pb510.rdservice"));
                    startActivity(gps_tab);
                } catch (Exception e1) {
                    AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                    AppGlobal.scanfid_prc = false;
                }
            }
        }
        else if(fid_Tag.equals("Startek")){
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.acpl.registersdk");
                String message = "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>";
                intent.putExtra("PID_OPTIONS", message);
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                try {
                    Intent gps_tab = new Intent(Intent.ACTION_VIEW);
                    gps_tab.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.acpl.registersdk"));
                    startActivity(gps_tab);
                } catch (Exception e1) {
                    AppGlobal.scanfid_prc = false;
                    AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                }
            }
        }
        else if (fid_Tag.equals("Secugen")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.secugen.rdservice");
                String message = "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>";
                intent.putExtra("PID_OPTIONS", message);
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                try {
                    Intent gps_tab = new Intent(Intent.ACTION_VIEW);
                    gps_tab.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.secugen.rdservice"));
                    startActivity(gps_tab);
                } catch (Exception e1) {
                    AppGlobal.scanfid_prc = false;
                    AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                }
            }
        }
    }
    /**
     * Checks the form in a fixed order and returns false at the first failure after showing its
     * message: mobile, aadhar or virtual ID, amount, then capture data. Only when everything
     * passes does it encrypt the aadhar input, and an empty result also fails.
     */
    private Boolean isValidate() {
        boolean mobile_valid = true;

        if (!binding.aepsNsdlOnusMobileNoInput.getText().toString().equalsIgnoreCase("")) {
            // Takes only the first character, so the contains("0") check below rejects numbers
            // that start with zero, such as "0987654321".
            strMob = binding.aepsNsdlOnusMobileNoInput.getText().toString().substring(0, 1);
        }
        if (binding.aepsNsdlOnusMobileNoInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  mandatory");
            mobile_valid = false;
        } else if (binding.aepsNsdlOnusMobileNoInput.getText().toString().length() < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
            mobile_valid = false;
        } else if (strMob.contains("0")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
            mobile_valid = false;
        } else if (binding.aepsNsdlOnusAadharNumberInput.getText().toString().equals("") && aadhar_tag.equals("aadhar")) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar number is mandatory");
            mobile_valid = false;
        } else if (binding.aepsNsdlOnusAadharNumberInput.getText().toString().equals("") && aadhar_tag.equals("virtual")) {
            AppUtilities.showMessageDialog(getActivity(), "Virtual Id is mandatory");
            mobile_valid = false;
        } else if (aadhar_tag.equals("aadhar") && !AppUtilities.validateAadharNumber(binding.aepsNsdlOnusAadharNumberInput.getText().toString())) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar number is invalid");
            mobile_valid = false;
        } else if (aadhar_tag.equals("virtual") && binding.aepsNsdlOnusAadharNumberInput.getText().toString().length() < 16) {
            AppUtilities.showMessageDialog(getActivity(), "Virtual Id is invalid");
            mobile_valid = false;
        } else if (binding.aepsNsdlOnusAmountInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Amount is mandatory");
            mobile_valid = false;
        } else if (Double.parseDouble(binding.aepsNsdlOnusAmountInput.getText().toString()) < 100) {
            AppUtilities.showMessageDialog(getActivity(), "Minimum Txn Amount is 100 Rs");
            mobile_valid = false;
        } else if (fid_data.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly scan finger");
            mobile_valid = false;
        } else if (fid_dc.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Fid data could not fetch");
            mobile_valid = false;
        } else {
            // Encryption runs last so it only happens for an otherwise valid form; it writes
            // encriptaadhar as a side effect, which showpayDialog later sends.
            changeByteFromOriginal(binding.aepsNsdlOnusAadharNumberInput.getText().toString(), AppGlobal.strKey, AppGlobal.strIV);
            if (encriptaadhar.equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Encryption failed...");
                mobile_valid = false;
            }
        }
        return mobile_valid;
    }

    /**
     * Produces the spinner labels in list order; the index correspondence is what lets
     * onItemSelected map a position back to the transaction code.
     */
    private String[] changeArrayTxnType(ArrayList<AepsTxnType> txnTypes) {
        String[] array = new String[txnTypes.size()];
        for (int i = 0; i < txnTypes.size(); i++) {
            array[i] = txnTypes.get(i).getTxntype();
        }
        return array;
    }

    /**
     * Creates the dialog on first use and reuses it after that; it is always shown with the same
     * message.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }
    /**
     * Does nothing when no dialog was ever created, so it can be called before any request.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Handles the reply to every request made by this fragment. The progress dialog is hidden
     * first, replies arriving after the fragment is detached are dropped, text containing "Error:
     * " is shown as is, and anything else is parsed as a JSON array whose first object is
     * dispatched by tag.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        progressGone();
        // Without a context the dialogs and bindings below can't be used, so a late reply after
        // detaching is ignored.
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                // An empty array produces the "Data Couldn't found!!!" message instead of an index
                // error.
                if(jsonArray.length()!=0){
                    JSONObject obj = jsonArray.getJSONObject(0);
                    if(tag.equals(AppGlobal.getApiMethods().GET_NSDLGENERATEOTP_TAG)){
                        // Status "F" shows the server description and changes nothing else; any
                        // other status also shows the description, then stores the OTP fields.
                        if(obj.get("Status").toString().equals("F"))
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        else {
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                            OTPExpDt = obj.getString("OTPExpDt");
                            OTPRecId = obj.getString("OTPRecId");
                            OTPReqId = obj.getString("OTPReqId");
                            SubToken = obj.getString("SubToken");
                            // Both OTPReqId and SubToken are needed by verifyOTP, so the OTP entry
                            // area is revealed only when both are present.
                            if (OTPReqId.equals("") || SubToken.equals("")) {
                                AppUtilities.showMessageDialog(getActivity(), "OTP data could not retrieved.");
                            } else {
                                // Mobile and email are locked so the OTP is verified against the
                                // same number it was generated for, and generate is swapped for
                                // verify.
                                binding.aepsNsdlOnusMobileNoInput.setEnabled(false);
                                binding.aepsNsdlOnusEmailInput.setEnabled(false);
                                binding.aepsNsdlOnusOtpContainer.setVisibility(View.VISIBLE);
                                binding.aepsNsdlOnusGenerateOtp.setVisibility(View.GONE);
                                binding.aepsNsdlOnusVerifyOtp.setVisibility(View.VISIBLE);
                                binding.aepsNsdlOnusClose.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else if(tag.equals(AppGlobal.getApiMethods().GET_VERIFYOTP_TAG)){
                        // On success every account field is read with getString, so a missing key
                        // throws JSONException and is reported by the catch below, leaving the
                        // screen on the verification step.
                        if(obj.get("Status").toString().equals("F"))
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        else {
                            ReleatedReference = obj.getString("ReleatedReference");
                            SubToken = obj.getString("SubToken");
                            AadhaarRefNo=obj.getString("AadhaarRefNo");
                            AadharNo=obj.getString("AadharNo");
                            MaskUId=obj.getString("MaskUId");
                            CustomerName=obj.getString("CustomerName");

                            BranchCode=obj.getString("BranchCode");
                            AccountId=obj.getString("AccountId");
                            AccountType=obj.getString("AccountType");
                            IFSCCode=obj.getString("IFSCCode");
                            AccOpeningType=obj.getString("AccOpeningType");

                            // Hides the verification section and shows the transaction section,
                            // pre-filling it with the verified mobile, the aadhar number and
                            // "IFSC/account" from the reply.
                            binding.nsdlonusVerifcationContainer.setVisibility(View.GONE);
                            binding.nsdlOnusTxnContainer.setVisibility(View.VISIBLE);
                            binding.aepsNsdlOnusTxnMobileNoInput.setText(binding.aepsNsdlOnusMobileNoInput.getText().toString());
                            binding.aepsNsdlOnusAadharNumberInput.setText(AadharNo);
                            binding.aepsNsdlOnusIfscCodeInput.setText(IFSCCode+"/"+AccountId);
                        }
                    }
                    else if(tag.equals(AppGlobal.getApiMethods().GET_NSDLTXN_TAG)){
                        // Enables submit again, since showpayDialog left it disabled while the
                        // request was in flight.
                        binding.aepsNsdlOnusSubmit.setEnabled(true);
                        // Both branches fill the same receipt fields on the view model. On status
                        // "F" the status text is read from the "status" key and the balance with
                        // getString; otherwise it is read from "TxnStatus" and the balance with
                        // optString, so a missing balance becomes an empty string.
                        if (obj.get("Status").toString().equals("F")) {
                            vm.STATUS = obj.getString("status");
                            vm.DESC = obj.getString("TxnDesc");
                            vm.TXN_ID = obj.getString("TransactionId");
                            vm.ACCOUNT_BAL = obj.getString("accbalance");
                            vm.RRNO = obj.getString("ReleatedReference");
                            vm.REFERENCE_NO = obj.getString("ReferenceNo");
                            vm.TXN_FEE = obj.getString("TxnFee");
                            vm.TXN_AMOUNT = obj.getString("TxnAmount");
                            vm.TXNTYPE = binding.aepsNsdlOnusTxnType.getSelectedItem().toString();
                            vm.BANK_NAME = binding.aepsNsdlOnusSelectbanktype.getSelectedItem().toString();
                            vm.TXNTYPE_ID = txnType_id;
                            vm.MOBILE_NO = binding.aepsNsdlOnusTxnMobileNoInput.getText().toString();
                            // Replaces every word character that still has four word characters
                            // after it, leaving only the last four visible; "123456789012" becomes
                            // "********9012".
                            vm.AADHAR_NO = binding.aepsNsdlOnusAadharNumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                            vm.DATE = AppUtilities.getCurrentDatetime();
                        } else {
                            vm.STATUS = obj.getString("TxnStatus");
                            vm.DESC = obj.getString("TxnDesc");
                            vm.TXN_ID = obj.getString("TransactionId");
                            vm.ACCOUNT_BAL = obj.optString("accbalance");
                            vm.RRNO = obj.getString("ReleatedReference");
                            vm.REFERENCE_NO = obj.getString("ReferenceNo");
                            vm.TXN_FEE = obj.getString("TxnFee");
                            vm.TXN_AMOUNT = obj.getString("TxnAmount");
                            vm.TXNTYPE = binding.aepsNsdlOnusTxnType.getSelectedItem().toString();
                            vm.BANK_NAME = binding.aepsNsdlOnusSelectbanktype.getSelectedItem().toString();
                            vm.TXNTYPE_ID = txnType_id;
                            vm.MOBILE_NO = binding.aepsNsdlOnusTxnMobileNoInput.getText().toString();
                            vm.AADHAR_NO = binding.aepsNsdlOnusAadharNumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                            vm.DATE = AppUtilities.getCurrentDatetime();
                        }
                        // The receipt values are already on the activity-scoped view model at this
                        // point, so this fragment is popped and AepsNSDLTxnReceipt is added in the
                        // same container.
                        requireActivity().getSupportFragmentManager().popBackStack();
                        requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new AepsNSDLTxnReceipt(), "").addToBackStack("").commit();
                    }
                }
                else {
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                }
            } catch (JSONException e) {
                // Any JSON parsing error or missing key in any branch ends here, and the screen
                // stays in its current state.
                AppUtilities.showErrorDialog(getActivity(),e);
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Handles only request code 123. A successful result stores the PID_DATA XML and the dc
     * attribute parsed from it; any other result code shows a message. The global capture flag is
     * cleared in both cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful result without extras leaves fid_data and fid_dc unchanged.
                Bundle bundle = intent.getExtras();
                // Extracting the data from the returned intents
                if (bundle != null) {
                    fid_data = bundle.getString("PID_DATA");
                    // xmlParse also sets fid_dc itself; the assignment here keeps the two in step,
                    // including an empty value when parsing fails.
                    fid_dc = xmlParse(fid_data);
                }
            } else {
                AppUtilities.showMessageDialog(getActivity(), "Scan couldn't completed.");
            }
            AppGlobal.scanfid_prc = false;
        }
    }

    /**
     * Parses the capture XML and returns the dc attribute of its DeviceInfo element, or an empty
     * string if the root is not PidData or parsing fails. When a value is found it also reveals
     * the submit button and scrolls to it.
     */
    private String xmlParse(String scanResx) {
        String dc = "";

        InputStream is = new ByteArrayInputStream(scanResx.getBytes(Charset.forName("UTF-8")));

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // Rejects DOCTYPE declarations on parsers that support this feature, and with entity
            // expansion switched off, entities in the capture XML are not expanded; parsers
            // without the feature just continue.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // feature not supported by this parser
        }
        factory.setExpandEntityReferences(false);

        DocumentBuilder builder;

        try {
            builder = factory.newDocumentBuilder();
            Document xmlDocument = builder.parse(is);
            Element rootElement = xmlDocument.getDocumentElement();

            // The tag name is compared case-insensitively, so "piddata" is accepted as well as
            // "PidData".
            if(rootElement.getTagName().equalsIgnoreCase("PidData")) {
                NodeList deviceinfo = rootElement.getElementsByTagName("DeviceInfo");

                // If several DeviceInfo elements are present, each overwrites dc and fid_dc, so
                // the last one wins; with none, dc stays empty.
                for (int i = 0; i < deviceinfo.getLength(); i++) {
                    dc = deviceinfo.item(i).getAttributes().getNamedItem("dc").getNodeValue();
                    fid_dc=dc;
                }

                if (fid_dc.equals("")) {
                    AppUtilities.showMessageDialog(getActivity(), "Scan Data not found . Try again!");
                } else {
                    binding.aepsNsdlOnusSubmit.setVisibility(View.VISIBLE);
                    // Posting to the view's queue makes the scroll run after the newly visible
                    // button has been laid out, so the scroll reaches the real bottom.
                    binding.aepsNsdlOnusSubmit.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.nsdlonusSv.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }
            else {
                AppUtilities.showMessageDialog(getActivity(), "Scan Data not found . Try again!");
            }
        } catch (ParserConfigurationException e) {
            // Each parse failure shows its error dialog and returns the initial empty dc, which
            // later makes isValidate report "Fid data could not fetch".
            AppUtilities.showErrorDialog(getActivity(),e);
        } catch (SAXException e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        } catch (IOException e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        }
        return dc;
    }
    /**
     * When the watched text reaches exactly ten characters, it checks connectivity: with no
     * network it shows a message, otherwise it shows the progress dialog.
     */
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the exact length 10 triggers the check, so typing an eleventh character or
            // deleting back to nine does nothing.
            if (s.length() == 10) {
                try {
                    if (!AppUtilities.isNetworkConnected(getActivity()))
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    else
                        progressVisible();
                } catch (Exception ex) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(),ex);
                }
            }
        }
        public void afterTextChanged(Editable s) {}
    };
}
