/*
 * Runs an Aadhaar Pay withdrawal screen: it collects a mobile number, Aadhaar number, bank and
 * amount, captures a fingerprint through an external capture app, and submits the transaction
 * through AadharPayNewVm. onCreateView first asks the view model for the two-factor status; only
 * when getResponse sees that status as done does bindEvent wire the widgets and request the bank
 * list. A scan fills fid_data and fid_dc through onActivityResult and xmlParse, and isValidate
 * encrypts the Aadhaar number before submitTransaction sends everything. Every server reply comes
 * back through getResponse or onError, keyed by tag, and a transaction reply stores receipt fields
 * in the shared view model and shows AadharPayNewTxnReceipt.
 */
package com.nordalio.xpresso.views.aeps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentAepsAadharpaynewBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.AadharPayNewVm;
import com.nordalio.xpresso.views.AepsTwoFAFragment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AepsAadharPayNewFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    boolean bankselrdbtn = true;
    /**
     * Shared state for one transaction. fid_Tag is the selected device label and picks the capture
     * app in getScan; its default matches the first branch there. fid_data holds the raw PID XML
     * returned by the scan, fid_dc the dc attribute parsed from it, bankid the IIN of the selected
     * bank, and encriptaadhar the hex ciphertext that isValidate produces just before submission.
     * Changing the device clears fid_data and fid_dc, so a capture from one device is never sent
     * with another device's label.
     */
    private String aadhar_tag = "aadhar", fid_Tag = "Morpho", fid_data = "", fid_dc = "", bankid = "", txnType_id = "", encriptaadhar = "";
    private ProgressDialog dialog;
    FragmentAepsAadharpaynewBinding binding;
    String strMob;

    /**
     * Obtained from the activity-scoped provider, so every fragment in the same activity that asks
     * for AadharPayNewVm gets this instance; the receipt fragment can therefore read the STATUS,
     * TXN_ID and other fields that getResponse writes.
     */
    AadharPayNewVm vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAepsAadharpaynewBinding.inflate(inflater, container, false);

        // The view model must exist before the two-factor check below, because that request is
        // made through it.
        vm = new ViewModelProvider(requireActivity()).get(AadharPayNewVm.class);

        try {
            Utils.log("helellel: " + vm.repeattxn);
            // The progress dialog stays up until getResponse or onError runs for the Aeps_Tfa tag;
            // the screen's listeners are not attached until then.
            progressVisible();
            // The reply arrives in getResponse under the Aeps_Tfa tag, which either moves to the
            // two-factor screen or calls bindEvent; this fragment is passed both as data and as
            // error callback.
            vm.checkTwoFAStatus("27", AppGlobal.getApiMethods().Aeps_Tfa, AepsAadharPayNewFragment.this, this);

        } catch (Exception e) {

            AppUtilities.showErrorDialog(requireContext(), e);
        }

        return binding.getRoot();
    }

    /**
     * Resets the form after a completed transaction. When bank and transaction-type lists are both
     * non-empty, it selects the first bank's IIN and first type's id, and hides the amount field
     * when that type id is "31". The captured fingerprint and ciphertext are cleared so the next
     * submission needs a new scan and a new encryption pass.
     */
    private void clearControl() {
        if (AppGlobal.aepsyesbankData.size() > 0 && AppGlobal.aepsiciciTxnTypes.size() > 0) {
            bankid = AppGlobal.aepsyesbankData.get(0).getBankiin();
            txnType_id = AppGlobal.aepsiciciTxnTypes.get(0).getTxntypeid();
            if (txnType_id.equals("31")) {
                binding.aadharpayNewAmountInput.setVisibility(View.GONE);
            }
        }

        binding.aadharpayNewMobileNoInput.setText("");
        binding.aadharpayNewAadharNumberInput.setText("");
        fid_data = "";
        fid_dc = "";
        encriptaadhar = "";
        binding.aadharpayNewAmountInput.setText("");

    }

    /**
     * Sends nothing unless isValidate passes, and isValidate is also where encriptaadhar gets set,
     * so the order of these two steps matters. The request carries the mobile number, encrypted
     * Aadhaar, bank IIN, amount, user name, raw PID XML, device label, dc value and finger type.
     * The reply returns through getResponse with the GET_AEPSAADHARPAYTXN_TAG tag.
     */
    public void submitTransaction() {
        if (isValidate()) {

            try {
                progressVisible();
                vm.InitiateFingpayAdharPayTxn(binding.aadharpayNewMobileNoInput.getText().toString(), encriptaadhar, bankid, binding.aadharpayNewAmountInput.getText().toString(), AppGlobal.userData.UserName, fid_data, binding.aadharpayAepsDeviceType.getSelectedItem().toString(), fid_dc, AppGlobal.FType, AppGlobal.getApiMethods().GET_AEPSAADHARPAYTXN_TAG, AepsAadharPayNewFragment.this);
            } catch (Exception e) {

                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Launches the standard fingerprint capture action, aimed at the capture app package that
     * matches fid_Tag, and passes an options XML with AppGlobal.FType inserted. Each branch uses
     * request code 123, which onActivityResult checks. scanfid_prc is set before the launch and
     * cleared in onActivityResult, or here when even the store fallback fails. If fid_Tag matches
     * no branch, nothing is launched and the flag is left unchanged.
     */
    private void getScan() {

        if (fid_Tag.equals("Morpho")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.scl.rdservice");
                intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"\"> <Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" iCount=\"0\" iType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"15\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\"/> <Demo></Demo>  <CustOpts> ");
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice"));
                        startActivity(intent);
                    } catch (Exception e1) {

                        AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                        AppGlobal.scanfid_prc = false;
                    }
                }
            }
        } else if (fid_Tag.equals("Tatvik TMF20")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");

                intent.setPackage("com.tatvik.bio.tmf20");
                intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"\"> <Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" iCount=\"0\" iType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"15\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tatvik.bio.tmf20"));
                        startActivity(intent);
                    } catch (Exception e1) {

                        AppGlobal.scanfid_prc = false;
                        AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                    }
                }
            }
        } else if (fid_Tag.equals("Mantra")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.mantra.rdservice");
                intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice"));
                        startActivity(intent);
                    } catch (Exception e1) {

                        AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                        AppGlobal.scanfid_prc = false;
                    }
                }
            }
        } else if (fid_Tag.equals("PB-510")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.precision.pb510.rdservice");
                intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.precision.pb510.rdservice"));
                        startActivity(intent);
                    } catch (Exception e1) {

                        AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                        AppGlobal.scanfid_prc = false;
                    }
                }
            }
        } else if (fid_Tag.equals("Startek")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.acpl.registersdk");
                intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.acpl.registersdk"));
                        startActivity(intent);
                    } catch (Exception e1) {

                        AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                        AppGlobal.scanfid_prc = false;
                    }
                }
            }
        } else if (fid_Tag.equals("Secugen")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.secugen.rdservice");
                intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.secugen.rdservice"));
                        startActivity(intent);
                    } catch (Exception e1) {

                        AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                        AppGlobal.scanfid_prc = false;
                    }
                }
            }
        } else if (fid_Tag.equals("Vriddhi")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.nextbiometrics.onetouchrdservice");
                intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.nextbiometrics.onetouchrdservice&hl=en_IN&gl=US"));
                        startActivity(intent);
                    } catch (Exception e1) {

                        AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                        AppGlobal.scanfid_prc = false;
                    }
                }
            }
        } else if (fid_Tag.equals("Aratek")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("co.aratek.asix_gms.rdservice");
                intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=co.aratek.asix_gms.rdservice&hl=en_IN&gl=US"));
                        startActivity(intent);
                    } catch (Exception e1) {

                        AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                        AppGlobal.scanfid_prc = false;
                    }
                }
            }
        } else if (fid_Tag.equals("Evolute")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.setPackage("com.evolute.rdservice");
                intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"0\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(intent, 123);
            } catch (ActivityNotFoundException e) {
                {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evolute.rdservice&hl=en_IN&gl=US"));
                        startActivity(intent);
                    } catch (Exception e1) {

                        AppUtilities.showMessageDialog(getActivity(), e1.getMessage());
                        AppGlobal.scanfid_prc = false;
                    }
                }
            }
        }
    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        Utils.log("Api crash " + error);

        AppUtilities.showMessageDialog(requireContext(), error);

    }

    /**
     * Runs only after the two-factor check succeeds, and it sets up the bank spinner, device
     * spinner, amount presets, fee display and buttons. The bank list is requested here, and
     * getResponse rebuilds the bank spinner when that list arrives.
     */
    private void bindEvent() {
        if (AppGlobal.getXpresso_data().getString("aadharselec", "def").equals("def") || AppGlobal.getXpresso_data().getString("aadharselec", "def").equals("aadhar")) {
        } else if (AppGlobal.getXpresso_data().getString("aadharselec", "def").equals("virtual")) {
        }

        // The position indexes AppGlobal.aepsyesbankData, so the adapter must always be built from
        // that same list. getResponse keeps the two in step by replacing the list and the adapter
        // together.
        binding.aadharpayAepsSelectbanktype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                bankid = AppGlobal.aepsyesbankData.get(position).getBankiin();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Restores the device saved after the last successful transaction. Four labels map to
        // fixed spinner positions 0 to 3, and any other saved label is matched by its text. The
        // default "def" means nothing was saved, so the layout's own default selection is kept.
        if (!AppGlobal.getXpresso_data().getString("fidselec", "def").equals("def")) {
            if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("Morpho")) {
                binding.aadharpayAepsDeviceType.setSelection(0);
            } else if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("Mantra")) {
                binding.aadharpayAepsDeviceType.setSelection(1);
            } else if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("PB-510")) {
                binding.aadharpayAepsDeviceType.setSelection(2);
            } else if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("Startek")) {
                binding.aadharpayAepsDeviceType.setSelection(3);
            } else {
                AppUtilities.selectItem(binding.aadharpayAepsDeviceType, AppGlobal.getXpresso_data().getString("fidselec", "def"));
            }
        }
        // Fires on every selection, including the programmatic one above. It copies the chosen
        // label into fid_Tag and drops any captured fingerprint data, so the user must scan again
        // on the new device. Labels not listed here leave fid_Tag unchanged.
        binding.aadharpayAepsDeviceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                       long id) {

                if (binding.aadharpayAepsDeviceType.getSelectedItem().toString().equals("Morpho")) {
                    fid_Tag = "Morpho";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.aadharpayAepsDeviceType.getSelectedItem().toString().equals("Mantra")) {
                    fid_Tag = "Mantra";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.aadharpayAepsDeviceType.getSelectedItem().toString().equals("PB-510")) {
                    fid_Tag = "PB-510";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.aadharpayAepsDeviceType.getSelectedItem().toString().equals("Startek")) {
                    fid_Tag = "Startek";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.aadharpayAepsDeviceType.getSelectedItem().toString().equals("Secugen")) {
                    fid_Tag = "Secugen";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.aadharpayAepsDeviceType.getSelectedItem().toString().equals("Tatvik TMF20")) {
                    fid_Tag = "Tatvik TMF20";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.aadharpayAepsDeviceType.getSelectedItem().toString().equals("Vriddhi")) {
                    fid_Tag = "Vriddhi";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.aadharpayAepsDeviceType.getSelectedItem().toString().equals("Aratek")) {
                    fid_Tag = "Aratek";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.aadharpayAepsDeviceType.getSelectedItem().toString().equals("Evolute")) {
                    fid_Tag = "Evolute";
                    fid_data = "";
                    fid_dc = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        binding.aadharpayNewMobileNoInput.addTextChangedListener(mTextEditorWatcher);
        try {
            // The bank list is requested only when a network is present. Otherwise the spinner
            // below is filled from whatever AppGlobal.aepsyesbankData already holds.
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.ListTxnType_Bank("BANK",AppGlobal.getApiMethods().GET_BANKTYPE_TAG, this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }

        // For a repeated transaction, the loop finds the index of the bank named in vm.BANK_NAME.
        // If the name occurs more than once, the last match wins, and index 0 is used when there
        // is no match. For example, with banks [A, B, C] and BANK_NAME "B", i becomes 1.
        int i = 0;
        if (AppGlobal.RepeatTxn) {
            for (int j = 0; j < AppGlobal.aepsyesbankData.size(); j++) {
                if (AppGlobal.RepeatTxn) {
                    if (vm.BANK_NAME.equals(AppGlobal.aepsyesbankData.get(j).getBankname())) {
                        i = j;
                    }
                }
            }
        }

        // The adapter is built from the current global list, which may be from an earlier session.
        // When the bank-list reply arrives, getResponse replaces it and selects the first entry.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, this.changeArrayBank(AppGlobal.aepsyesbankData));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.aadharpayAepsSelectbanktype.setAdapter(adapter);
        binding.aadharpayAepsSelectbanktype.setPositiveButton("OK");
        binding.aadharpayAepsSelectbanktype.setSelection(i);

        // This guard stops the get from failing on an empty list, in which case bankid stays as it
        // was. An empty bankid later stops submission in isValidate.
        if (AppGlobal.aepsyesbankData.size() > 0) {

            bankid = AppGlobal.aepsyesbankData.get(binding.aadharpayAepsSelectbanktype.getSelectedItemPosition()).getBankiin();
        }

        // Each preset button writes its amount into the amount field, which also triggers the fee
        // watcher, so the fee label follows the preset.
        binding.aadharpayNewAmountRdgrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.aadharpayNew_fiveHundred:
                        binding.aadharpayNewAmountInput.setText("500");
                        break;

                    case R.id.aadharpayNew_fiveThousand:
                        binding.aadharpayNewAmountInput.setText("5000");
                        break;

                    case R.id.aadharpayNew_oneThousand:
                        binding.aadharpayNewAmountInput.setText("1000");
                        break;

                    case R.id.aadharpayNew_tenThousand:
                        binding.aadharpayNewAmountInput.setText("10000");
                        break;

                    case R.id.aadharpayNew_threeThousand:
                        binding.aadharpayNewAmountInput.setText("3000");
                        break;

                    case R.id.aadharpayNew_twoThousand:
                        binding.aadharpayNewAmountInput.setText("2000");
                        break;
                }
            }
        });
        binding.aadharpayNewAmountInput.addTextChangedListener(mTextEditorWatchera);

        // The "complete" marker is hidden before each new capture. xmlParse shows it again only
        // when the new PID data carries a dc value.
        binding.aadharpayNewFingerScan.setOnClickListener(v -> {
            binding.completeTag.setVisibility(View.GONE);
            getScan();
        });
        binding.submit.setOnClickListener(v -> {
            submitTransaction();
        });
    }

    /**
     * Builds the display labels in the same order as the list, so a spinner position and a list
     * index always refer to the same bank. An empty list gives an empty array.
     */
    private String[] changeArrayBank(ArrayList<AepsBankData> arrayList) {
        String[] array = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            array[i] = arrayList.get(i).getBankname();
        }

        return array;
    }

    /**
     * Encrypts the UTF-8 bytes of data with AES and writes the upper-case hex of the ciphertext
     * into encriptaadhar. Any rejection by aesEncrypt leaves encriptaadhar as "", which isValidate
     * reports as an encryption failure.
     */
    private void changeByteFromOriginal(String data, String strKey, String strIV) {
        try {
            byte[] result = aesEncrypt(data.getBytes("UTF-8"), strKey.getBytes("UTF-8"), strIV.getBytes("UTF-8"));
            if (result == null) {
                encriptaadhar = "";
                return;
            }
            final char[] hexDigits = "0123456789ABCDEF".toCharArray();
            char[] rawHexInChars = new char[result.length * 2];
            // Each byte becomes two hex characters: the high nibble first, then the low one. The
            // mask with 0xff undoes sign extension. For example, byte -81 becomes 175, and 175 >>>
            // 4 is 10, giving 'A', while 175 & 0x0f is 15, giving 'F', so the pair is "AF".
            for (int i = 0; i < result.length; i++) {
                int positive = result[i] & 0xff;
                rawHexInChars[i * 2] = hexDigits[positive >>> 4];
                rawHexInChars[i * 2 + 1] = hexDigits[positive & 0x0f];
            }

            encriptaadhar = new String(rawHexInChars);
        } catch (UnsupportedEncodingException ex) {
            AppUtilities.showErrorDialog(getActivity(), ex);
        }
    }

    /**
     * Returns null instead of throwing when the key is null, the key is not 16, 24 or 32 bytes, or
     * a non-null IV is not 16 bytes. With an IV it uses CBC mode, and without one it uses ECB
     * mode, both with PKCS7 padding. A failure inside the cipher calls also ends in null, so
     * callers see a single failure value.
     */
    public static byte[] aesEncrypt(byte[] content, byte[] keyBytes, byte[] initialVector) {
        if (keyBytes == null) {
            return null;
        }
        if ((keyBytes.length != 16) && (keyBytes.length != 24) && (keyBytes.length != 32)) {
            return null;
        }
        if (initialVector != null && initialVector.length != 16) {
            return null;
        }
        try {
            Cipher cipher;
            if (initialVector != null) {
                SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES/CBC/PKCS7Padding");
                IvParameterSpec iv = new IvParameterSpec(initialVector);
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            } else {
                SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES/ECB/PKCS7Padding");
                cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            }
            return cipher.doFinal(content);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * The dialog is created once, on first use, and reused for every request; progressGone is a
     * no-op before that.
     */
    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String result) {

        Utils.log("tag " + tag + ", res " + result);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (result.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), result);
        } else {
            try {
                JSONArray jsonMainNode = new JSONArray(result);

                if (jsonMainNode.length() != 0) {
                    JSONObject jsonChildNode = jsonMainNode.getJSONObject(0);

                    if (tag.equals(AppGlobal.getApiMethods().Aeps_Tfa)) {

                        // For status "S", an isTFAStatus of "N" means two-factor authentication is
                        // still needed. The current entry is popped and replaced by the two-factor
                        // screen, which receives this class name and the isAadharRequired flag;
                        // any other value calls bindEvent. For other statuses, the description is
                        // shown and the form stays unbound.
                        if (jsonChildNode.get("status").equals("S")) {
                            if (jsonChildNode.getString("isTFAStatus").equals("N")) {

                                requireActivity().getSupportFragmentManager().popBackStack();
                                AepsTwoFAFragment fragment = AepsTwoFAFragment.newInstance(AepsAadharPayNewFragment.class.getName(), jsonChildNode.getString("isAadharRequired"));

                                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_frame_layout, fragment, fragment.getClass().getName()).addToBackStack(fragment.getClass().getName()).commit();
                            } else {
                                bindEvent();
                            }

                        } else {
                            AppUtilities.showMessageDialog(requireContext(), jsonChildNode.getString("description"));
                        }

                    } else if (tag.equals(AppGlobal.getApiMethods().GET_BANKTYPE_TAG)) {

                        if (jsonChildNode.get("status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonChildNode.get("description").toString());
                        } else {
                            progressGone();
                            JSONArray jsonMainNode1 = jsonChildNode.getJSONArray("data");

                            // The global bank list is replaced, not appended to, and the adapter
                            // is rebuilt from it with the first entry selected. This keeps spinner
                            // positions, the bank listener's lookups and bankid in step.
                            AppGlobal.aepsyesbankData = new ArrayList<>();
                            for (int i = 0; i < jsonMainNode1.length(); i++) {
                                AppGlobal.aepsyesbankData.add(new AepsBankData(jsonMainNode1.getJSONObject(i).getString("bankiin"), jsonMainNode1.getJSONObject(i).getString("bankname"), jsonMainNode1.getJSONObject(i).getString("isforcems")));
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, this.changeArrayBank(AppGlobal.aepsyesbankData));
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.aadharpayAepsSelectbanktype.setAdapter(adapter);
                            binding.aadharpayAepsSelectbanktype.setPositiveButton("OK");
                            binding.aadharpayAepsSelectbanktype.setSelection(0);

                            if (AppGlobal.aepsyesbankData.size() > 0) {
                                bankid = AppGlobal.aepsyesbankData.get(binding.aadharpayAepsSelectbanktype.getSelectedItemPosition()).getBankiin();
                            }

                        }
                    } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().BANK_DOWN_TAG)) {
                        // This handles the same payload shape as the bank-list reply and rebuilds
                        // the list and spinner the same way. The tag here is compared without
                        // regard to case.
                        if (jsonChildNode.get("status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonChildNode.get("description").toString());
                        } else {
                            progressGone();
                            JSONArray jsonMainNode1 = jsonChildNode.getJSONArray("data");

                            AppGlobal.aepsyesbankData = new ArrayList<>();
                            for (int i = 0; i < jsonMainNode1.length(); i++) {
                                AppGlobal.aepsyesbankData.add(new AepsBankData(jsonMainNode1.getJSONObject(i).getString("bankiin"), jsonMainNode1.getJSONObject(i).getString("bankname"), jsonMainNode1.getJSONObject(i).getString("isforcems")));
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, this.changeArrayBank(AppGlobal.aepsyesbankData));
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.aadharpayAepsSelectbanktype.setAdapter(adapter);
                            binding.aadharpayAepsSelectbanktype.setPositiveButton("OK");
                            binding.aadharpayAepsSelectbanktype.setSelection(0);

                            if (AppGlobal.aepsyesbankData.size() > 0) {
                                bankid = AppGlobal.aepsyesbankData.get(binding.aadharpayAepsSelectbanktype.getSelectedItemPosition()).getBankiin();
                            }

                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_AEPSAADHARPAYTXN_TAG)) {
                        // A "F" status reply carries its result in status and description, while
                        // other replies carry it in txnstatus and txndescription. Both paths copy
                        // the ids, balance and form values into the view model for the receipt
                        // screen.
                        if (jsonChildNode.get("status").toString().equals("F")) {
                            progressGone();
                            vm.STATUS = jsonChildNode.getString("status");
                            vm.DESC = jsonChildNode.getString("description");
                            vm.TXN_ID = jsonChildNode.getString("txnid");
                            vm.ACCOUNT_BAL = jsonChildNode.getString("accbalance");
                            vm.RRNO = jsonChildNode.getString("rrnumber");
                            vm.TXN_AMOUNT = binding.aadharpayNewAmountInput.getText().toString();
                            vm.BANK_NAME = binding.aadharpayAepsSelectbanktype.getSelectedItem().toString();
                            vm.MOBILE_NO = binding.aadharpayNewMobileNoInput.getText().toString();

                            // Masks every word character that still has four word characters after
                            // it, so only the last four remain. For example, "123412341234"
                            // becomes "********1234".
                            vm.AADHAR_NO = binding.aadharpayNewAadharNumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                            vm.DATE = AppUtilities.getCurrentDatetime();
                        } else {
                            progressGone();
                            vm.STATUS = jsonChildNode.getString("txnstatus");
                            vm.DESC = jsonChildNode.getString("txndescription");
                            vm.TXN_ID = jsonChildNode.getString("txnid");
                            vm.ACCOUNT_BAL = jsonChildNode.getString("accbalance");
                            vm.RRNO = jsonChildNode.getString("rrnumber");
                            vm.TXN_AMOUNT = binding.aadharpayNewAmountInput.getText().toString();
                            vm.BANK_NAME = binding.aadharpayAepsSelectbanktype.getSelectedItem().toString();
                            vm.MOBILE_NO = binding.aadharpayNewMobileNoInput.getText().toString();

                            vm.AADHAR_NO = binding.aadharpayNewAadharNumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                            vm.DATE = AppUtilities.getCurrentDatetime();

                            // Only a non-"F" reply saves the device label, and bindEvent reads it
                            // back on the next visit to preselect the same device.
                            SharedPreferences.Editor editor = AppGlobal.getXpresso_data().edit();
                            editor.putString("fidselec", fid_Tag);
                            editor.commit();

                            // The form is reset only when a transaction status came back.
                            // clearControl also clears the fingerprint and ciphertext, so a later
                            // submission needs new ones.
                            if (!jsonChildNode.getString("txnstatus").equals("")) {
                                this.clearControl();
                            }
                        }

                        // The current screen is popped before the receipt fragment is added, so
                        // going back from the receipt does not return to this filled-in form.
                        requireActivity().getSupportFragmentManager().popBackStack();
                        requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new AadharPayNewTxnReceipt(), "").addToBackStack("").commit();
                    }
                } else {
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(), e);
                e.printStackTrace();

            }
        }
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    String result = extras.getString("PID_DATA");
                    fid_data = result;
                    fid_dc = this.xmlParse(fid_data);
                }
            } else {
                binding.completeTag.setVisibility(View.GONE);
                AppUtilities.showMessageDialog(getActivity(), "Scan couldn't completed.");
            }
            AppGlobal.scanfid_prc = false;
        }
    }

    /**
     * Returns the dc attribute of the DeviceInfo element when the root element is PidData,
     * compared without regard to case, and "" in every other case. It also toggles the completion
     * marker and the submit button. Its return value then overwrites fid_dc in onActivityResult,
     * so a parse failure leaves fid_dc empty.
     */
    private String xmlParse(String xml) {
        ByteArrayInputStream is = new ByteArrayInputStream(xml.getBytes(Charset.forName("UTF-8")));
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // PID data comes from another app; keep DOCTYPEs and entities from being processed
        try {
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // parser does not support this feature
        }
        dbf.setExpandEntityReferences(false);
        String dc = "";
        try {
            Element element = dbf.newDocumentBuilder().parse(is).getDocumentElement();

            if (element.getTagName().equalsIgnoreCase("PidData")) {
                NodeList nList = element.getElementsByTagName("DeviceInfo");
                // If several DeviceInfo elements exist, the last one's dc wins. fid_dc is updated
                // as well so the check below can see the new value.
                for (int i = 0; i < nList.getLength(); i++) {
                    dc = nList.item(i).getAttributes().getNamedItem("dc").getNodeValue();
                    fid_dc = dc;
                }
                if (fid_dc.equals("")) {
                    binding.completeTag.setVisibility(View.GONE);
                    AppUtilities.showMessageDialog(getActivity(), "Scan Data not found . Try again!");
                } else {
                    binding.completeTag.setVisibility(View.VISIBLE);
                    binding.submit.setVisibility(View.VISIBLE);
                    // The scroll is posted so it runs after the newly shown views have been laid
                    // out, which lets the scroll view reach the real bottom and bring the submit
                    // button into sight.
                    binding.aadharpaySv.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.aadharpaySv.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            } else {
                binding.completeTag.setVisibility(View.GONE);
                AppUtilities.showMessageDialog(getActivity(), "Scan Data not found . Try again!");
            }

        } catch (ParserConfigurationException e) {
            binding.completeTag.setVisibility(View.GONE);
            AppUtilities.showErrorDialog(getActivity(), e);

        } catch (SAXException e) {
            AppUtilities.showErrorDialog(getActivity(), e);

        } catch (IOException e) {
            AppUtilities.showErrorDialog(getActivity(), e);

        }
        return dc;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing its message. Passing all
     * of them has the side effect of setting encriptaadhar, which submitTransaction sends. A
     * mobile number is rejected when it is empty, all zeros, shorter than 10 characters, or starts
     * with 0; for example "0987654321" fails only the last check. Amounts below 100 are rejected,
     * so "99.5" fails while "100" passes. The fingerprint XML and its dc value must both be
     * present.
     */
    private Boolean isValidate() {
        if (!binding.aadharpayNewMobileNoInput.getText().toString().equalsIgnoreCase("")) {
            // Only the first character is kept, so the check further down can reject numbers that
            // start with 0. When the field is empty, the mobile-number checks above return first.
            strMob = binding.aadharpayNewMobileNoInput.getText().toString().substring(0, 1);
        }

        if (bankid.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly select bank");
            return false;
        } else if (binding.aadharpayNewMobileNoInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  mandatory");
            return false;
        } else if (binding.aadharpayNewMobileNoInput.getText().toString().equals("0000000000")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  Invalid!! ");
            return false;
        } else if (binding.aadharpayNewMobileNoInput.getText().toString().length() < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
            return false;
        } else if (strMob.contains("0")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
            return false;
        } else if (binding.aadharpayNewAadharNumberInput.getText().toString().equals("") && aadhar_tag.equals("aadhar")) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar number is mandatory");
            return false;
        } else if (binding.aadharpayNewAadharNumberInput.getText().toString().equals("") && aadhar_tag.equals("virtual")) {
            AppUtilities.showMessageDialog(getActivity(), "Virtual Id is mandatory");
            return false;
        } else if (aadhar_tag.equals("aadhar") && !AppUtilities.validateAadharNumber(binding.aadharpayNewAadharNumberInput.getText().toString())) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar number is invalid");
            return false;
        } else if (aadhar_tag.equals("virtual") && binding.aadharpayNewAadharNumberInput.getText().toString().length() < 16) {
            AppUtilities.showMessageDialog(getActivity(), "Virtual Id is invalid");
            return false;
        } else if (binding.aadharpayNewAmountInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Amount is mandatory");
            return false;
        } else if (Double.parseDouble(binding.aadharpayNewAmountInput.getText().toString()) < 100) {
            AppUtilities.showMessageDialog(getActivity(), "Minimum Txn Amount is 100 Rs");
            return false;
        } else if (fid_data.equals("")) {
            binding.completeTag.setVisibility(View.GONE);
            AppUtilities.showMessageDialog(getActivity(), "Kindly scan finger");
            return false;
        } else if (fid_dc.equals("")) {
            binding.completeTag.setVisibility(View.GONE);
            AppUtilities.showMessageDialog(getActivity(), "Fid data could not fetch");
            return false;
        }

        // Encryption runs last, only after every field check has passed, using the global key and
        // IV. An AES key must be 16, 24 or 32 bytes and the IV 16 bytes, otherwise the result is
        // empty and the check below rejects the form.
        changeByteFromOriginal(binding.aadharpayNewAadharNumberInput.getText().toString(), AppGlobal.strKey, AppGlobal.strIV);

        if (encriptaadhar.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar Encryption failed...");
            return false;
        }
        return true;
    }

    public void qrScan() {
        AppGlobal.scan_prc = true;
    }

    /**
     * Shows a fee of 0.30 per 100 of the amount, with a floor of 1 Rs, for amounts of 100 or more.
     * For example, 5000 / 100 × 0.30 = 15.00 and gives "Txn Fee : 15.00 Rs", while 200 gives 0.60,
     * which is below 1, so "Txn Fee : 1 Rs" is shown. Amounts below 100 leave the label unchanged.
     */
    private final TextWatcher mTextEditorWatchera = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (binding.aadharpayNewAmountInput.getText().toString().equals("")) {
            } else if (Double.parseDouble(binding.aadharpayNewAmountInput.getText().toString()) >= 100) {
                double data = Double.parseDouble(binding.aadharpayNewAmountInput.getText().toString()) / 100 * 0.30;
                String fees = String.format("%.2f", data);
                if (data < 1) {
                    binding.feeTag.setText("Txn Fee : 1 Rs");
                } else if (binding.aadharpayNewAmountInput.getText().length() == 0) {
                    binding.feeTag.setText("Txn Fee : 0 Rs");
                } else {
                    binding.feeTag.setText("Txn Fee : " + fees + " Rs");
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A cleared field resets the label to zero; onTextChanged skips empty text, so this is
            // the only place that happens.
            if (binding.aadharpayNewAmountInput.getText().toString().equalsIgnoreCase("")) {
                binding.feeTag.setText("Txn Fee : 0 Rs");
            }

        }
    };

    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
