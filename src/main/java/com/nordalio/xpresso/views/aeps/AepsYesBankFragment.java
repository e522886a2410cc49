/*
 * Runs an AEPS banking form that authenticates the customer by fingerprint. On creation it asks
 * the server for two-factor status; a completed status binds the listeners and loads transaction
 * types, then banks, then a bank-down notice, with each reply arriving in getResponse and
 * dispatched on its request tag. A scan goes to an RD capture app, whose PID XML comes back in
 * onActivityResult and yields the device code. Submitting validates the form, encrypts the
 * identity number to hex and posts the transaction. The reply fills the activity-scoped view model
 * before a receipt fragment replaces this one. Spinner lists and quick-pick bank positions live in
 * AppGlobal.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesbankAepsBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsBankData;
import com.nordalio.xpresso.models.aepsmodel.AepsTxnType;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.YesBankAepsVm;
import com.nordalio.xpresso.views.AepsCwTFADialog;
import com.nordalio.xpresso.views.AepsTwoFAFragment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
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
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The fragment is the callback for every request it makes. Replies reach getResponse and failures
 * reach onError, and both tell requests apart by tag, not by separate listener objects. Adding a
 * request therefore means adding a branch for its tag in getResponse.
 */
public class  AepsYesBankFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment. The result fields
     * written in getResponse and the repeattxn values read in hitApi stay in place when a receipt
     * fragment replaces this one.
     */
    private YesBankAepsVm vm;
    private FragmentYesbankAepsBinding binding;
    /**
     * Copied from the two-factor status reply and passed to the withdrawal two-factor dialog. It
     * stays null until that reply arrives.
     */
    private String isAadharRequired;
    /**
     * Starts true. It becomes false once a quick-pick bank radio button has moved the bank
     * spinner. While it is still true, choosing a quick-pick position from the spinner does not
     * tick the matching radio button, and nothing in this class sets it back to true.
     */
    private boolean bankselrdbtn=true;
    /**
     * aadhar_tag chooses which identity rules isValidate applies, and this class never reassigns
     * it. fid_Tag picks the capture package in getScan. fid_data and fid_dc hold the last PID XML
     * and its device code. bankid is the IIN of the chosen bank. encriptaadhar is the hex
     * ciphertext that changeByteFromOriginal produces.
     */
    private String aadhar_tag="aadhar" , strMob,fid_Tag="Morpho",fid_data="",fid_dc="",bankid="",txnType_id="",encriptaadhar="";
    /**
     * Created lazily by progressVisible and reused, so showing and hiding progress works on a
     * single dialog instance.
     */
    private ProgressDialog dialog;
    /**
     * Holds this fragment so the anonymous spinner listeners can pass it as the callback; inside
     * those listeners `this` would refer to the listener object.
     */
    private ApiDataInterface apiDataInterface;
    /**
     * Set false only by a preset amount button just before it writes its amount. That one text
     * change then skips unchecking the presets, so the button that wrote the text stays ticked.
     * The text watcher resets it to true on every change.
     */
    boolean shouldClearFocus = true;
    /**
     * Set false by the text watcher just before it ticks the preset that matches a typed amount,
     * so that preset's listener does not write the same text back. Each preset listener resets it
     * to true. Example: typing 1000 unchecks every preset, then ticks the 1000 button with this
     * flag false, and that button's listener only resets the flag.
     */
    boolean shouldCallListener = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every listener, the reply handler and the scan
        // result all reach their widgets through it.
        binding = FragmentYesbankAepsBinding.inflate(inflater, container, false);
        // Scoped to the activity, so every fragment that asks the activity's provider for this
        // class gets the same instance and its stored fields.
        vm = new ViewModelProvider(requireActivity()).get(YesBankAepsVm.class);
        apiDataInterface=this;

        // The status reply decides everything that follows. No listener is bound and no list is
        // loaded until getResponse handles the Aeps_Tfa tag, which is why this request is the only
        // work done at creation.
        try {
            progressVisible();
            // The reply comes back in getResponse under Aeps_Tfa because that tag is passed here;
            // the same fragment serves as data and error callback.
            vm.checkTwoFAStatus("9", AppGlobal.getApiMethods().Aeps_Tfa, this, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(requireContext(),e);
        }
        return binding.getRoot();
    }

    /**
     * Fills the transaction-type and bank spinners. When the shared type list is empty it requests
     * it from the server, and the reply handler builds the adapters. Otherwise it rebuilds both
     * adapters from the cached lists in AppGlobal, restores a repeated transaction's values, and
     * registers the quick-pick bank listener. It is called once, after bindEvent, so the spinner
     * listeners already exist when the adapters are set.
     */
    private void hitApi() {

        // The type list lives in AppGlobal, so after one download later instances take the cached
        // branch and skip the request.
        if (AppGlobal.aepsyesTxnTypes.size() == 0) {
            try {
                // When offline, only a message is shown and no progress dialog is opened, so
                // nothing is left to dismiss.
                if (AppUtilities.isNetworkConnected(requireContext())) {
                    progressVisible();
                    vm.ListTxnType_Bank("TXNTYPE", AppGlobal.getApiMethods().GET_TXNTYPE_TAG, this);
                }else {
                    AppUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(requireContext(),e);
            }
        } else {
            // Position 0 is used unless a repeated transaction matches. The loop does not break,
            // so the last matching type id wins.
            int arraypos = 0;
            if (vm.repeattxn) {
                for (int i = 0; i < AppGlobal.aepsyesTxnTypes.size(); i++) {
                    if (vm.TXNTYPE_ID.equals(AppGlobal.aepsyesTxnTypes.get(i).getTxntypeid())) {
                        arraypos = i;
                    }
                }
            }
            Utils.log("Aeps1: " + AppGlobal.aepsyesTxnTypes.size());
            // changeArrayTxnType keeps list order, so spinner position i is
            // AppGlobal.aepsyesTxnTypes index i. The type listener in bindEvent relies on this
            // when it reads the id at the selected position.
            ArrayAdapter<String> aepssptxntype = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArrayTxnType(AppGlobal.aepsyesTxnTypes));
            aepssptxntype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.yesbankaepsTxntype.setAdapter(aepssptxntype);
            binding.yesbankaepsTxntype.setSelection(arraypos);
            // Reused for the bank search, so it must return to 0 or a type position could become
            // the bank selection.
            arraypos = 0;
            if (vm.repeattxn) {
                for (int i = 0; i < AppGlobal.aepsyesbankData.size(); i++) {
                    if (vm.repeattxn && vm.BANK_NAME.equals(AppGlobal.aepsyesbankData.get(i).getBankname())) {
                        arraypos = i;
                    }
                }
            }
            Utils.log("testmsg:B1: " + AppGlobal.aepsyesbankData.size());
            // Built from the cached bank list, which holds whatever the last bank reply stored.
            // That may be the filtered list kept for type 100.
            ArrayAdapter<String> aepsspbankname = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArrayBank(AppGlobal.aepsyesbankData));
            aepsspbankname.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.yesbankaepsSelectbanktype.setAdapter(aepsspbankname);
            binding.yesbankaepsSelectbanktype.setSelection(arraypos);
            // A repeated transaction refills the mobile number. Types 31 and 07 hide the amount
            // field instead of refilling it.
            if (vm.repeattxn) {
                binding.yesbankaepsMobilenoInput.setText(vm.MOBILE_NO);
                if (vm.TXNTYPE_ID.equals("31") || vm.TXNTYPE_ID.equals("07")) {
                    binding.yesbankaepsAmountInput.setVisibility(View.GONE);
                } else {
                    binding.yesbankaepsAmountInput.setText(vm.TXN_AMOUNT);
                }
            }
            // Each quick-pick radio button moves the bank spinner to the position stored in
            // AppGlobal by the bank reply. The isChecked test reacts only to the button that just
            // became checked. Setting bankselrdbtn false lets the bank spinner listener later tick
            // buttons to match spinner picks.
            binding.yesbankaepsBanktypeGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.yesbankaeps_sbi:
                            if (binding.yesbankaepsSbi.isChecked()) {
                                bankselrdbtn = false;
                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.sbiposy);
                            }
                            break;
                        case R.id.yesbankaeps_pnb:
                            if (binding.yesbankaepsPnb.isChecked()) {
                                bankselrdbtn = false;
                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.pnbposy);
                            }
                            break;
                        case R.id.yesbankaeps_boi:
                            if (binding.yesbankaepsBoi.isChecked()) {
                                bankselrdbtn = false;
                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.boiposy);
                            }
                            break;
                        case R.id.yesbankaeps_bob:
                            if (binding.yesbankaepsBob.isChecked()) {
                                bankselrdbtn = false;
                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.bobposy);
                            }
                            break;
                        case R.id.yesbankaeps_ubi:
                            if (binding.yesbankaepsUbi.isChecked()) {
                                bankselrdbtn = false;
                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.ubiposy);
                            }
                            break;
                        case R.id.yesbankaeps_cbi:
                            if (binding.yesbankaepsCbi.isChecked()) {
                                bankselrdbtn = false;
                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.cbiposy);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Failure callback for every request. It re-enables the inputs that submitTransaction
     * disables, hides progress and shows the server text as given.
     */
    @Override
    public void onError(String tag, String response) {
        progressGone();
        closecontrol(true);
        Utils.log("Api crash "+response);
        AppUtilities.showMessageDialog(requireContext(),response);
    }

    /**
     * Turns the five editable inputs on or off together. They are off while a transaction is in
     * flight because getResponse reads the receipt values back from these widgets.
     */
    private void closecontrol(boolean tag){
        binding.yesbankaepsMobilenoInput.setEnabled(tag);
        binding.yesbankaepsAadharnumberInput.setEnabled(tag);
        binding.yesbankaepsAmountInput.setEnabled(tag);
        binding.yesbankaepsTxntype.setEnabled(tag);
        binding.yesbankaepsSelectbanktype.setEnabled(tag);
    }
    /**
     * Resets the form after a transaction reply that carries a status. bankid returns to the first
     * bank's IIN only when both lists are non-empty; otherwise it keeps its old value. Clearing
     * fid_data, fid_dc and encriptaadhar forces a fresh scan and encryption for the next
     * transaction.
     */
    private void clearControl(){
        if (AppGlobal.aepsyesbankData.size()>0 && AppGlobal.aepsyesTxnTypes.size()>0) {
            bankid = AppGlobal.aepsyesbankData.get(0).getBankiin();
        }
        binding.yesbankaepsMobilenoInput.setText("");binding.yesbankaepsAadharnumberInput.setText("");
        fid_data="";fid_dc="";encriptaadhar="";binding.yesbankaepsAmountInput.setText("");

    }

    /**
     * Validates first, because isValidate also performs the encryption that fills encriptaadhar.
     * Then it rejects placeholder spinner entries, disables the inputs and picks the request by
     * type id. Types 31 and 07 send amount "0", type 100 goes to the off-us request with the typed
     * amount and without fid_dc, FType or CW_TxnId, and every other type sends the typed amount.
     * All paths reply under GET_AEPSTXN_TAG.
     */
    public void submitTransaction() {
       if (isValidate()) {
           // A placeholder counts only when both its label and position 0 match, so a real item
           // that happens to sit at position 0 still passes.
           if(binding.yesbankaepsTxntype.getSelectedItem().equals("Select TxnType") && binding.yesbankaepsTxntype.getSelectedItemPosition()==0) {
               AppUtilities.showMessageDialog(getActivity(), "Kindly select TxnType");
           }else if(binding.yesbankaepsSelectbanktype.getSelectedItem().equals("Select Bank Type") && binding.yesbankaepsSelectbanktype.getSelectedItemPosition()==0) {
               AppUtilities.showMessageDialog(getActivity(), "Kindly select Bank");
           }else {
               // Inputs are locked before the request so the values read back in getResponse match
               // what was sent. onError and the catch below re-enable them.
               closecontrol(false);
               try {
                   progressVisible();
                   Utils.log("35434345" + vm.TXNTYPE_ID);
                   // Types 31 and 07 send a fixed "0" amount, which matches the amount field being
                   // hidden for them in the type listener.
                   if (vm.TXNTYPE_ID.equals("31")) {
                       vm.AEPSTransaction(binding.yesbankaepsMobilenoInput.getText().toString(), encriptaadhar, vm.TXNTYPE_ID, bankid, "0", "", fid_data, binding.yesbankaepsDevicetype.getSelectedItem().toString(), fid_dc, AppGlobal.FType, vm.CW_TxnId, AppGlobal.getApiMethods().GET_AEPSTXN_TAG, this);
                   } else if (vm.TXNTYPE_ID.equals("07")) {
                       vm.AEPSTransaction(binding.yesbankaepsMobilenoInput.getText().toString(), encriptaadhar, vm.TXNTYPE_ID, bankid, "0", "", fid_data, binding.yesbankaepsDevicetype.getSelectedItem().toString(), fid_dc, AppGlobal.FType, vm.CW_TxnId, AppGlobal.getApiMethods().GET_AEPSTXN_TAG, this);
                   } else if (vm.TXNTYPE_ID.equals("100")) {
                       // Off-us requests get neither the device code nor the two-factor
                       // transaction id that the other calls pass.
                       vm.AEPSOffusTransaction(binding.yesbankaepsMobilenoInput.getText().toString(), encriptaadhar, bankid, binding.yesbankaepsAmountInput.getText().toString(), fid_data, binding.yesbankaepsDevicetype.getSelectedItem().toString(), AppGlobal.getApiMethods().GET_AEPSTXN_TAG, this);
                   } else {
                       vm.AEPSTransaction(binding.yesbankaepsMobilenoInput.getText().toString(), encriptaadhar, vm.TXNTYPE_ID, bankid, binding.yesbankaepsAmountInput.getText().toString(), "", fid_data, binding.yesbankaepsDevicetype.getSelectedItem().toString(), fid_dc, AppGlobal.FType, vm.CW_TxnId, AppGlobal.getApiMethods().GET_AEPSTXN_TAG, this);
                   }
               } catch (Exception e) {
                   closecontrol(true);
                   AppUtilities.showErrorDialog(getActivity(),e);
               }
           }
       }
   }
    /**
     * Starts a fingerprint capture with the RD service package that belongs to fid_Tag. Every
     * branch sends the shared capture action with a PID_OPTIONS XML that asks for one finger of
     * type AppGlobal.FType, under request code 123, which onActivityResult matches. A tag that
     * matches no branch starts nothing.
     */
    private void getScan() {
        if (fid_Tag.equals("Morpho")) {
            try {
                // Raised before launch and lowered in onActivityResult. It is also lowered here
                // when the store page cannot be opened either, so the flag is not left set when no
                // capture runs.
                AppGlobal.scanfid_prc = true;
                // setPackage ties the capture action to one app, so a missing app raises
                // ActivityNotFoundException instead of showing a chooser.
                Intent riintent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                riintent.setPackage("com.scl.rdservice");
                riintent.putExtra("PID_OPTIONS", "<PidOptions ver=\"\"> <Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" iCount=\"0\" iType=\"\" format=\"1\" pidVer=\"2.0\" timeout=\"15\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\"/> <Demo></Demo>  <CustOpts> ");

                // The request code 123 is the only one onActivityResult treats as a scan result;
                // any other code just hides the completion tag.
                startActivityForResult(riintent, 123);
            } catch (ActivityNotFoundException ex) {
                try {
                    /** if Morpho FID not install in device.**/
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice"));
                    startActivity(launchBrowser);
                } catch (Exception xc) {
                    AppGlobal.scanfid_prc = false;
                    AppUtilities.showMessageDialog(getActivity(), xc.getMessage());
                }
            }
        } else if (fid_Tag.equals("Tatvik TMF20")) {
            // Same flow as the branch above with a different package. Each package receives its
            // own PID_OPTIONS text, so options changed for one device affect only that branch.
            try {
                AppGlobal.scanfid_prc = true;
                Intent riintent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                riintent.setPackage("com.tatvik.bio.tmf20");
                riintent.putExtra("PID_OPTIONS", "<PidOptions ver=\"\"> <Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" iCount=\"0\" iType=\"\" format=\"1\" pidVer=\"2.0\" timeout=\"15\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\"/></PidOptions>");
                startActivityForResult(riintent, 123);
            } catch (ActivityNotFoundException ex) {
                try {
                    /** if Tatvik FID not install in device.**/
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tatvik.bio.tmf20"));
                    startActivity(launchBrowser);
                } catch (Exception xc) {
                    AppGlobal.scanfid_prc = false;
                    AppUtilities.showMessageDialog(getActivity(), xc.getMessage());
                }
            }
        } else if (fid_Tag.equals("Mantra")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent riintent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                riintent.setPackage("com.mantra.rdservice");
                riintent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(riintent, 123);
            } catch (ActivityNotFoundException ex) {
                try {
                    /** if Mantra FID not install in device.**/
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice"));
                    startActivity(launchBrowser);
                } catch (Exception xc) {
                    AppUtilities.showMessageDialog(getActivity(), xc.getMessage());
                    AppGlobal.scanfid_prc = false;
                }
            }
        } else if (fid_Tag.equals("PB-510")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent riintent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                riintent.setPackage("com.precision.pb510.rdservice");
                riintent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(riintent, 123);
            } catch (ActivityNotFoundException ex) {
                try {
                    /** if PB-510 FID not install in device.**/
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.precision.pb510.rdservice"));
                    startActivity(launchBrowser);
                } catch (Exception xc) {
                    AppUtilities.showMessageDialog(getActivity(), xc.getMessage());
                    AppGlobal.scanfid_prc = false;
                }
            }
        } else if (fid_Tag.equals("Startek")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent riintent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                riintent.setPackage("com.acpl.registersdk");
                riintent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(riintent, 123);
            } catch (ActivityNotFoundException ex) {
                try {
                    /** if Startek FID not install in device.**/
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.acpl.registersdk"));
                    startActivity(launchBrowser);
                } catch (Exception xc) {
                    AppUtilities.showMessageDialog(getActivity(), xc.getMessage());
                    AppGlobal.scanfid_prc = false;
                }
            }
        } else if (fid_Tag.equals("Secugen")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent riintent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                riintent.setPackage("com.secugen.rdservice");
                riintent.putExtra("PID_OPTIONS", "<PidOptions ver=\"\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(riintent, 123);
            } catch (ActivityNotFoundException ex) {
                try {
                    /** if Secugen FID not install in device.**/
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.secugen.rdservice"));
                    startActivity(launchBrowser);
                } catch (Exception xc) {
                    AppUtilities.showMessageDialog(getActivity(), xc.getMessage());
                    AppGlobal.scanfid_prc = false;
                }
            }
        } else if (fid_Tag.equals("Evolute")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent riintent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                riintent.setPackage("com.evolute.rdservice");
                riintent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(riintent, 123);
            } catch (ActivityNotFoundException ex) {
                try {
                    /** if Evolute FID not install in device.**/
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evolute.rdservice&hl=en_IN&gl=US"));
                    startActivity(launchBrowser);
                } catch (Exception xc) {
                    AppUtilities.showMessageDialog(getActivity(), xc.getMessage());
                    AppGlobal.scanfid_prc = false;
                }
            }
        } else if (fid_Tag.equals("Vriddhi")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent riintent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                riintent.setPackage("com.nextbiometrics.onetouchrdservice");
                riintent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(riintent, 123);
            } catch (ActivityNotFoundException ex) {
                try {
                    /** if Vriddhi FID not install in device.**/
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.nextbiometrics.onetouchrdservice&hl=en_IN&gl=US"));
                    startActivity(launchBrowser);
                } catch (Exception xc) {
                    AppUtilities.showMessageDialog(getActivity(), xc.getMessage());
                    AppGlobal.scanfid_prc = false;
                }
            }
        }else if (fid_Tag.equals("Aratek")) {
            try {
                AppGlobal.scanfid_prc = true;
                Intent riintent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
                riintent.setPackage("co.aratek.asix_gms.rdservice");
                riintent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
                startActivityForResult(riintent, 123);
            } catch (ActivityNotFoundException ex) {
                try {
                    /** if Aratek FID not install in device.**/
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=co.aratek.asix_gms.rdservice&hl=en_IN&gl=US"));
                    startActivity(launchBrowser);
                } catch (Exception xc) {
                    AppUtilities.showMessageDialog(getActivity(), xc.getMessage());
                    AppGlobal.scanfid_prc = false;
                }
            }
        }
    }
    /**
     * Restores saved choices and wires every listener: transaction type, bank, amount text and
     * presets, device type, scan, submit and the rules link. It is called once, from the
     * two-factor reply, before hitApi sets any adapter, so the spinner listeners are in place when
     * the first selections are reported.
     */
    private void bindEvent() {
        // "aadharselec" is written after a non-failed transaction reply. The "def" default matches
        // neither branch, so on first use no identity radio is pre-checked.
        if (AppGlobal.getXpresso_data().getString("aadharselec", "def").equals("aadhar")) {
            binding.yesbankaepsAadharnumberRdbtn.setChecked(true);

        } else if (AppGlobal.getXpresso_data().getString("aadharselec", "def").equals("virtual")) {
            binding.yesbankaepsVirtualidRdbtn.setChecked(true);
        }

        // Copies the id at the selected position into vm.TXNTYPE_ID and shows the inputs that type
        // needs. Each branch requests the bank list again, because the bank reply filters banks
        // differently for type 100 and recomputes the quick-pick positions.
        binding.yesbankaepsTxntype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                vm.TXNTYPE_ID = AppGlobal.aepsyesTxnTypes.get(i).getTxntypeid();
                // Types 31 and 07 take no amount, so the identity field becomes the last input and
                // its keyboard action switches to Done.
                if (vm.TXNTYPE_ID.equals("31") || vm.TXNTYPE_ID.equals("07")) {
                    binding.yesbankaepsAmount.setVisibility(View.GONE);
                    binding.yesbankaepsAmountRdgrp.setVisibility(View.GONE);
                    binding.yesbankaepsAadharnumberInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    binding.yesbankaepsAmountInput.setVisibility(View.GONE);
                    binding.yesbankaepsBanktypeGrp.setVisibility(View.VISIBLE);
                    try {
                        progressVisible();
                        vm.ListTxnType_Bank("BANK", AppGlobal.getApiMethods().GET_BANKTYPE_TAG, apiDataInterface);
                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(requireContext(),e);
                    }
                } else {
                    // Type 100 shows the amount but hides the quick-pick bank buttons, while any
                    // other type shows both.
                    if (vm.TXNTYPE_ID.equals("100")) {
                        binding.yesbankaepsAadharnumberInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                        binding.yesbankaepsAmount.setVisibility(View.VISIBLE);
                        binding.yesbankaepsAmountRdgrp.setVisibility(View.VISIBLE);
                        binding.yesbankaepsAmountInput.setVisibility(View.VISIBLE);
                        binding.yesbankaepsBanktypeGrp.setVisibility(View.GONE);
                        try {
                            progressVisible();
                            vm.ListTxnType_Bank("BANK", AppGlobal.getApiMethods().GET_BANKTYPE_TAG, apiDataInterface);
                        } catch (Exception e) {
                            AppUtilities.showErrorDialog(requireContext(),e);
                        }
                    } else {
                        binding.yesbankaepsAadharnumberInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                        binding.yesbankaepsAmount.setVisibility(View.VISIBLE);
                        binding.yesbankaepsAmountRdgrp.setVisibility(View.VISIBLE);
                        binding.yesbankaepsAmountInput.setVisibility(View.VISIBLE);
                        binding.yesbankaepsBanktypeGrp.setVisibility(View.VISIBLE);
                        try {
                            progressVisible();
                            vm.ListTxnType_Bank("BANK", AppGlobal.getApiMethods().GET_BANKTYPE_TAG, apiDataInterface);
                        } catch (Exception e) {
                            AppUtilities.showErrorDialog(requireContext(),e);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Stores the IIN of the picked bank. If the position equals one of the stored quick-pick
        // positions and a radio button has already driven the spinner, the matching button is
        // ticked; any other position unticks all six. Example: with sbiposy 3 and bankselrdbtn
        // false, picking position 3 ticks yesbankaepsSbi. Positions are compared in the order
        // written, so if two stored positions are equal the first one checked wins.
        binding.yesbankaepsSelectbanktype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bankid = AppGlobal.aepsyesbankData.get(i).getBankiin();
                if (AppGlobal.sbiposy == i || AppGlobal.bobposy == i || AppGlobal.pnbposy == i || AppGlobal.cbiposy == i || AppGlobal.ubiposy == i || AppGlobal.boiposy == i) {
                    if (!bankselrdbtn) {
                        if (AppGlobal.sbiposy == i) {
                            binding.yesbankaepsSbi.setChecked(true);
                        } else if (AppGlobal.bobposy == i) {
                            binding.yesbankaepsBob.setChecked(true);
                        } else if (AppGlobal.pnbposy == i) {
                            binding.yesbankaepsPnb.setChecked(true);
                        } else if (AppGlobal.cbiposy == i) {
                            binding.yesbankaepsCbi.setChecked(true);
                        } else if (AppGlobal.ubiposy == i) {
                            binding.yesbankaepsUbi.setChecked(true);
                        } else {
                            binding.yesbankaepsBoi.setChecked(true);
                        }
                    }
                } else {
                    binding.yesbankaepsSbi.setChecked(false);
                    binding.yesbankaepsBob.setChecked(false);
                    binding.yesbankaepsPnb.setChecked(false);
                    binding.yesbankaepsCbi.setChecked(false);
                    binding.yesbankaepsUbi.setChecked(false);
                    binding.yesbankaepsBoi.setChecked(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Keeps the typed amount and the six preset buttons in step. Every change unticks the
        // presets unless a preset wrote the text. The exact strings 500, 1000, 2000, 3000, 5000
        // and 10000 tick their preset. A value such as 1500 leaves all of them unticked.
        binding.yesbankaepsAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (shouldClearFocus) {
                    binding.yesbankaepsTenthousand.setChecked(false);
                    binding.yesbankaepsFivethousand.setChecked(false);
                    binding.yesbankaepsThreethousand.setChecked(false);
                    binding.yesbankaepsTwothousand.setChecked(false);
                    binding.yesbankaepsOnethousand.setChecked(false);
                    binding.yesbankaepsFivehundred.setChecked(false);
                }
                // Reset here so that only the one change written by a preset skips the unticking
                // above.
                shouldClearFocus = true;
                if (charSequence.toString().equalsIgnoreCase("500")) {
                    shouldCallListener = false;
                    binding.yesbankaepsFivehundred.setChecked(true);
                } else if (charSequence.toString().equalsIgnoreCase("1000")) {
                    shouldCallListener = false;
                    binding.yesbankaepsOnethousand.setChecked(true);
                } else if (charSequence.toString().equalsIgnoreCase("2000")) {
                    shouldCallListener = false;
                    binding.yesbankaepsTwothousand.setChecked(true);
                } else if (charSequence.toString().equalsIgnoreCase("3000")) {
                    shouldCallListener = false;
                    binding.yesbankaepsThreethousand.setChecked(true);
                } else if (charSequence.toString().equalsIgnoreCase("5000")) {
                    shouldCallListener = false;
                    binding.yesbankaepsFivethousand.setChecked(true);
                } else if (charSequence.toString().equalsIgnoreCase("10000")) {
                    shouldCallListener = false;
                    binding.yesbankaepsTenthousand.setChecked(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // A preset writes its amount only when it becomes checked by the user, not when the text
        // watcher ticked it. Clearing shouldClearFocus first keeps the watcher from unticking this
        // same button as the text changes.
        binding.yesbankaepsFivehundred.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b && shouldCallListener == true) {
                    shouldClearFocus = false;
                    binding.yesbankaepsAmountInput.setText("500");
                }
                // Reset on every call, whether or not text was written, so the suppression applies
                // to one callback only.
                shouldCallListener = true;
            }
        });
        binding.yesbankaepsOnethousand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && shouldCallListener == true) {
                    shouldClearFocus = false;
                    binding.yesbankaepsAmountInput.setText("1000");
                }
                shouldCallListener = true;
            }
        });
        binding.yesbankaepsTwothousand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && shouldCallListener == true) {
                    shouldClearFocus = false;
                    binding.yesbankaepsAmountInput.setText("2000");
                }
                shouldCallListener = true;
            }
        });
        binding.yesbankaepsThreethousand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && shouldCallListener == true) {
                    shouldClearFocus = false;
                    binding.yesbankaepsAmountInput.setText("3000");


                }
                shouldCallListener = true;
            }
        });
        binding.yesbankaepsFivethousand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && shouldCallListener == true) {
                    shouldClearFocus = false;
                    binding.yesbankaepsAmountInput.setText("5000");
                }
                shouldCallListener = true;
            }
        });
        binding.yesbankaepsTenthousand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && shouldCallListener == true) {
                    shouldClearFocus = false;
                    binding.yesbankaepsAmountInput.setText("10000");
                }
                shouldCallListener = true;
            }
        });
        // Restores the capture device saved after the last non-failed transaction. Four names map
        // to fixed spinner positions and any other saved name is looked up by text; "def" means
        // nothing was saved, so the layout's default stays.
        if (!AppGlobal.getXpresso_data().getString("fidselec", "def").equals("def")) {
            if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("Morpho")) {
                binding.yesbankaepsDevicetype.setSelection(0);
            } else if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("Mantra")) {
                binding.yesbankaepsDevicetype.setSelection(1);
            } else if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("PB-510")) {
                binding.yesbankaepsDevicetype.setSelection(2);
            } else if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("Startek")) {
                binding.yesbankaepsDevicetype.setSelection(3);
            } else {
                AppUtilities.selectItem(binding.yesbankaepsDevicetype, AppGlobal.getXpresso_data().getString("fidselec", "def"));
            }
        }
        // Sets fid_Tag to the chosen device name and discards any earlier capture, so data from
        // one device is never sent with another device selected. A name that matches no branch
        // leaves the previous tag and data unchanged.
        binding.yesbankaepsDevicetype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (binding.yesbankaepsDevicetype.getSelectedItem().toString().equals("Morpho")) {
                    fid_Tag = "Morpho";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.yesbankaepsDevicetype.getSelectedItem().toString().equals("Mantra")) {
                    fid_Tag = "Mantra";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.yesbankaepsDevicetype.getSelectedItem().toString().equals("PB-510")) {
                    fid_Tag = "PB-510";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.yesbankaepsDevicetype.getSelectedItem().toString().equals("Startek")) {
                    fid_Tag = "Startek";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.yesbankaepsDevicetype.getSelectedItem().toString().equals("Secugen")) {
                    fid_Tag = "Secugen";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.yesbankaepsDevicetype.getSelectedItem().toString().equals("Tatvik TMF20")) {
                    fid_Tag = "Tatvik TMF20";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.yesbankaepsDevicetype.getSelectedItem().toString().equals("Evolute")) {
                    fid_Tag = "Evolute";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.yesbankaepsDevicetype.getSelectedItem().toString().equals("Vriddhi")) {
                    fid_Tag = "Vriddhi";
                    fid_data = "";
                    fid_dc = "";
                } else if (binding.yesbankaepsDevicetype.getSelectedItem().toString().equals("Aratek")) {
                    fid_Tag = "Aratek";
                    fid_data = "";
                    fid_dc = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Hides the completion mark because a new capture is starting. Type 01 with withdrawal
        // two-factor required first opens the AepsCwTFADialog, passing isAadharRequired and this
        // class name, with the old scan data cleared. It scans directly once vm.CW_TFA is set.
        // getResponse resets vm.CW_TFA on every transaction reply, so each such transaction goes
        // through the dialog again.
        binding.yesbankaepsFingerscan.setOnClickListener(view -> {
            binding.completeTag.setVisibility(View.GONE);
            if (vm.TXNTYPE_ID.equalsIgnoreCase("01") && vm.cwTfaRequired) {
                if (vm.CW_TFA) {
                    getScan();
                } else {
                    fid_data = "";
                    fid_dc = "";
                    FragmentManager fm = requireActivity().getSupportFragmentManager();
                    AepsCwTFADialog editNameDialogFragment = new AepsCwTFADialog();
                    Bundle arg = new Bundle();
                    arg.putString("isAadharRequired", isAadharRequired);
                    arg.putString("parent", AepsYesBankFragment.class.getName());
                    editNameDialogFragment.setArguments(arg);
                    editNameDialogFragment.show(fm, "fragment_edit_name");
                }
            } else {
                getScan();
            }
        });
        binding.submit.setOnClickListener(view -> submitTransaction());
        binding.aepsbankingRule.setOnClickListener(view -> bankRuleicici());
    }

    /**
     * Shows the transaction rules in a dialog: a WebView with JavaScript enabled sits in a
     * vertical layout under the title, and Close only dismisses the dialog.
     */
    private void bankRuleicici() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("AEPS Transaction Banking Rule");
        WebView wb = new WebView(getActivity());
        LinearLayout layout = new LinearLayout(getContext());
        EditText et = new EditText(getContext());
        et.setVisibility(View.GONE);
        wb.getSettings().setJavaScriptEnabled(true);
        wb.loadUrl("https://portal.example/Zipubs/AepsTxnRules.aspx");
        wb.setWebViewClient(new WebViewClient() {
            // Loading the link in the same view and returning true keeps navigation inside the
            // dialog instead of handing links to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(wb, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(et, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.setView(layout);

        alertDialog.setNegativeButton("Close",(dialogInterface,i)->dialogInterface.dismiss());
        alertDialog.show();
    }
    /**
     * Requests the finger type under code "84". A reply whose status is not F stores it in
     * AppGlobal.FType, which every PID_OPTIONS string and most transaction requests read, while an
     * F reply leaves the old value.
     */
    public void GetFTypeValue() {
        try {
            if (AppUtilities.isNetworkConnected(requireContext())) {
                progressVisible();
                vm.getFtypeValue("84",AppGlobal.getApiMethods().GET_FTYPE_TAG, this);
            } else {
                AppUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(requireContext(),e);
        }
    }

    /**
     * Asks for the list of banks that are currently down. It runs after every bank-list reply, and
     * the BANK_DOWN_TAG branch of getResponse shows their names in one dialog.
     */
    public void bankdownList() {
        try {
            if (AppUtilities.isNetworkConnected(requireContext())) {
                progressVisible();
                vm.DMTBankDownList(AppGlobal.getApiMethods().BANK_DOWN_TAG, this);
            } else {
                AppUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(requireContext(),e);
        }
    }
    /**
     * Applies the rules in order, and the first failing rule shows its message and returns false.
     * Types 31 and 07 also reject placeholder selections, an all-zero mobile number and a missing
     * scan. Other types instead require an amount of at least 100. On success it has also filled
     * encriptaadhar, which submitTransaction sends, so a true result always comes with fresh
     * ciphertext.
     */
    private Boolean isValidate() {

        // strMob holds the first digit of the mobile number. It is only read after the empty and
        // length checks have passed, so it always belongs to the current text. Example: 0987654321
        // passes the length check, strMob becomes "0", and the number is rejected.
        if (!binding.yesbankaepsMobilenoInput.getText().toString().equalsIgnoreCase("")) {
            strMob = binding.yesbankaepsMobilenoInput.getText().toString().substring(0, 1);
        }
        if (vm.TXNTYPE_ID.equals("31") || vm.TXNTYPE_ID.equals("07")) {
            // bankid is empty until a bank is picked or the bank reply fills it, so this catches a
            // form used before the bank list arrived.
            if (bankid.equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Kindly select bank");
                return false;
            } else if ( binding.yesbankaepsTxntype.getSelectedItem().equals("Select TxnType") && binding.yesbankaepsTxntype.getSelectedItemPosition()==0) {
                AppUtilities.showMessageDialog(getActivity(), "Kindly select TxnType");
                return false;
            } else if ( binding.yesbankaepsSelectbanktype.getSelectedItem().equals("Select Bank Type")&& binding.yesbankaepsSelectbanktype.getSelectedItemPosition()==0) {
                AppUtilities.showMessageDialog(getActivity(), "Kindly select Bank");
                return false;
            } else if (binding.yesbankaepsMobilenoInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is  mandatory");
                return false;

            }  else if (binding.yesbankaepsMobilenoInput.getText().toString().equals("0000000000")) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is  Invalid!! ");
                return false;

            } else if (binding.yesbankaepsMobilenoInput.getText().toString().length() < 10) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
                return false;

            } else if (strMob.contains("0")) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is invalid!!");
                return false;

            } else if (binding.yesbankaepsAadharnumberInput.getText().toString().equals("") && aadhar_tag.equals("aadhar")) {
                AppUtilities.showMessageDialog(getActivity(), "Aadhar number is mandatory");
                return false;

            } else if (binding.yesbankaepsAadharnumberInput.getText().toString().equals("") && aadhar_tag.equals("virtual")) {
                AppUtilities.showMessageDialog(getActivity(), "Virtual Id is mandatory");
                return false;

            } else if (aadhar_tag.equals("aadhar") && !AppUtilities.validateAadharNumber(binding.yesbankaepsAadharnumberInput.getText().toString())) {
                AppUtilities.showMessageDialog(getActivity(), "Aadhar number is invalid");
                return false;

            } else if (aadhar_tag.equals("virtual") && binding.yesbankaepsAadharnumberInput.getText().toString().length() < 16) {
                AppUtilities.showMessageDialog(getActivity(), "Virtual Id is invalid");
                return false;

            } else if (fid_data.equals("")) {
                binding.completeTag.setVisibility(View.GONE);
                AppUtilities.showMessageDialog(getActivity(), "Kindly scan finger");
                return false;

            } else if (fid_dc.equals("")) {
                binding.completeTag.setVisibility(View.GONE);
                AppUtilities.showMessageDialog(getActivity(), "Fid data could not fetch");
                return false;

            } else {
                // Encrypts with the key and IV held in AppGlobal. An empty result means aesEncrypt
                // returned null, for example for a key not 16, 24 or 32 bytes long or an IV not 16
                // bytes long.
                changeByteFromOriginal(binding.yesbankaepsAadharnumberInput.getText().toString(), AppGlobal.strKey, AppGlobal.strIV);
                if (encriptaadhar.equals("")) {
                    AppUtilities.showMessageDialog(getActivity(), "Encryption failed...");
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            if (bankid.equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Kindly select bank");
                return false;
            }  else if (binding.yesbankaepsMobilenoInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is  mandatory");
                return false;

            } else if (binding.yesbankaepsMobilenoInput.getText().toString().length() < 10) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is invalid");
                return false;

            } else if (strMob.contains("0")) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is invalid!!");
                return false;

            } else if (binding.yesbankaepsAadharnumberInput.getText().toString().equals("") && aadhar_tag.equals("aadhar")) {
                AppUtilities.showMessageDialog(getActivity(), "Aadhar number is mandatory");
                return false;

            } else if (binding.yesbankaepsAadharnumberInput.getText().toString().equals("") && aadhar_tag.equals("virtual")) {
                AppUtilities.showMessageDialog(getActivity(), "Virtual Id is mandatory");
                return false;

            } else if (aadhar_tag.equals("aadhar") && !AppUtilities.validateAadharNumber(binding.yesbankaepsAadharnumberInput.getText().toString())) {
                AppUtilities.showMessageDialog(getActivity(), "Aadhar number is invalid");
                return false;

            }else if (aadhar_tag.equals("virtual") && binding.yesbankaepsAadharnumberInput.getText().toString().length() < 16) {
                AppUtilities.showMessageDialog(getActivity(), "Virtual Id is invalid");
                return false;

            } else if (binding.yesbankaepsAmountInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Amount is mandatory");
                return false;

            } else if (Double.parseDouble(binding.yesbankaepsAmountInput.getText().toString()) < 100) {
                AppUtilities.showMessageDialog(getActivity(), "Minimum Txn Amount is 100 Rs");
                return false;

            } else if (fid_dc.equals("")) {
                binding.completeTag.setVisibility(View.GONE);
                AppUtilities.showMessageDialog(getActivity(), "Fid data could not fetch");
                return false;

            } else {
                changeByteFromOriginal(binding.yesbankaepsAadharnumberInput.getText().toString(), AppGlobal.strKey, AppGlobal.strIV);
                if (encriptaadhar.equals("")) {
                    AppUtilities.showMessageDialog(getActivity(), "Encryption failed...");
                    return false;
                } else {
                    return true;
                }
            }
        }

    }

    /**
     * Requests an OTP; the reply under GET_ICICISENDOTP_TAG copies the customer fields into the
     * view model.
     */
    private void ICICISendOTP() throws Exception {
        if (AppUtilities.isNetworkConnected(getActivity())) {
            progressGone();
            vm.SendOTP(AppGlobal.getApiMethods().GET_ICICISENDOTP_TAG, this);
        } else {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        }
    }

    /**
     * Maps each type to its display name in the same order, so adapter positions match list
     * indexes.
     */
    private String[] changeArrayTxnType(ArrayList<AepsTxnType> txnTypes) {
        String[] back = new String[txnTypes.size()];
        for (int i = 0; i < txnTypes.size(); i++) {
            back[i] = txnTypes.get(i).getTxntype();
        }
        return back;
    }

    /**
     * Maps each bank to its display name in list order; the bank listener reads the IIN at the
     * same index.
     */
    private String[] changeArrayBank(ArrayList<AepsBankData> banks) {
        String[] back = new String[banks.size()];
        for (int i = 0; i < banks.size(); i++) {
            back[i] = banks.get(i).getBankname();
        }
        return back;
    }

    /**
     * Encrypts the UTF-8 bytes of txt and writes the result to encriptaadhar as uppercase hex, two
     * characters per byte. Example: a 12-character number pads to one 16-byte block and becomes 32
     * hex characters. A null cipher result stores an empty string, which isValidate reports as an
     * encryption failure.
     */
    private void changeByteFromOriginal(String txt, String strKey, String strIV) {
        try {
            byte[] encrypted = aesEncrypt(txt.getBytes("UTF-8"), strKey.getBytes("UTF-8"), strIV.getBytes("UTF-8"));
            if (encrypted == null) {
                encriptaadhar = "";
                return;
            }
            final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
            char[] result = new char[encrypted.length * 2];
            for (int j = 0; j < encrypted.length; j++) {
                // Masking with 0xFF turns a negative byte into 0 to 255 before the shift. Example:
                // byte -16 becomes 240, giving "F" then "0"; without the mask the shift would
                // index far outside the table.
                int v = encrypted[j] & 0xFF;
                result[j * 2] = HEX_CHARS[v >>> 4];
                result[j * 2 + 1] = HEX_CHARS[v & 0x0F];
            }
            encriptaadhar = new String(result);
        } catch (UnsupportedEncodingException e) {
            AppUtilities.showErrorDialog(getActivity(),e);   }
    }
    /**
     * Reuses one dialog, so repeated calls re-show the same instance rather than stacking dialogs.
     */
    public void progressVisible() {
        if (this.dialog == null) {
            this.dialog = new ProgressDialog(requireContext(), false);
        }
        this.dialog.show("Initializing app...");
    }

    /**
     * Returns the ciphertext, or null when the key is not 16, 24 or 32 bytes, when an IV is given
     * but is not 16 bytes, or when any cipher step throws. A null IV selects ECB mode and any
     * other IV selects CBC, both with PKCS padding.
     */
    public static byte[] aesEncrypt(final byte[] original, final byte[] key, final byte[] iv) {
        SecretKeySpec secretKeySpec;
        Cipher cipher;
        if (key == null || (key.length != 16 && key.length != 24 && key.length != 32)) {
            return null;
        }
        if (iv != null && iv.length != 16) {
            return null;
        }
        try {
            if (iv != null) {
                secretKeySpec = new SecretKeySpec(key, "AES/CBC/PKCS7Padding");
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            } else {
                secretKeySpec = new SecretKeySpec(key, "AES/ECB/PKCS7Padding");
                cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            }
            return cipher.doFinal(original);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Safe to call before any dialog exists, because it does nothing until progressVisible has
     * created one.
     */
    public void progressGone() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
    /**
     * Single handler for every reply. It hides progress, drops the reply if the fragment no longer
     * has a context, and treats any text containing "Error: " as a failure. Otherwise it parses a
     * JSON array and uses only its first object, choosing the branch by tag. An empty array shows
     * a not-found message, and malformed JSON shows the parse error.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("YesbankAeps res "+response);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {
            closecontrol(true);
            AppUtilities.showMessageDialog(getActivity(),response);
        } else {

            try {
                JSONArray array = new JSONArray(response);
                if (array.length() != 0) {
                    JSONObject object = array.getJSONObject(0);
                    // Status S with isTFAStatus N replaces this screen with AepsTwoFAFragment,
                    // passing this class name and the isAadharRequired flag. Any other S reply
                    // records whether withdrawals need two-factor (TFACW Y, any case), binds
                    // listeners, then loads the lists. bindEvent must run before hitApi so the
                    // spinner listeners exist when adapters are set.
                    if (tag.equals(AppGlobal.getApiMethods().Aeps_Tfa)) {
                        if(object.get("status").equals("S")) {
                            isAadharRequired = object.getString("isAadharRequired");
                            if (object.getString("isTFAStatus").equals("N")) {
                                requireActivity().getSupportFragmentManager().popBackStack();
                                AepsTwoFAFragment twoFAFragment = AepsTwoFAFragment.newInstance(AepsYesBankFragment.class.getName(),object.getString("isAadharRequired"));
                                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_frame_layout, twoFAFragment, twoFAFragment.getClass().getName()).addToBackStack(twoFAFragment.getClass().getName()).commit();
                            } else {
                                vm.cwTfaRequired=object.getString("TFACW").equalsIgnoreCase("Y");
                                bindEvent();
                                hitApi();
                            }
                        }else { AppUtilities.showMessageDialog(requireContext(), object.getString("description"));}
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_TXNTYPE_TAG)) {
                        if (object.get("status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(),object.get("description").toString());
                        } else {
                            // Appends to the shared list without clearing it; hitApi only requests
                            // types while that list is empty. The position of type 07 is saved in
                            // AppGlobal.MSArrayyesIndex.
                            JSONArray cmsobjectArray = object.getJSONArray("data");
                            int arraypos = 0;
                            for (int i = 0; i < cmsobjectArray.length(); i++) {
                                AppGlobal.aepsyesTxnTypes.add(new AepsTxnType(cmsobjectArray.getJSONObject(i).getString("txntypeid"), cmsobjectArray.getJSONObject(i).getString("txntype")));
                                if (vm.repeattxn && vm.TXNTYPE_ID.equals(cmsobjectArray.getJSONObject(i).getString("txntypeid"))) {
                                    arraypos = i;
                                }
                                if (cmsobjectArray.getJSONObject(i).getString("txntypeid").equalsIgnoreCase("07")) {
                                    AppGlobal.MSArrayyesIndex = i;
                                }
                            }
                            // A local Cash Deposit entry with id 100 is added after the server
                            // types, so it is always last in the spinner.
                            AppGlobal.aepsyesTxnTypes.add(new AepsTxnType("100", "Cash Deposit"));
                            Utils.log("Aeps test3: " + AppGlobal.aepsyesTxnTypes.size());
                            ArrayAdapter<String> aepssptxntype = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArrayTxnType(AppGlobal.aepsyesTxnTypes));
                            aepssptxntype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.yesbankaepsTxntype.setAdapter(aepssptxntype);
                            binding.yesbankaepsTxntype.setSelection(arraypos);
                            try {
                                progressVisible();
                                // Loading banks after the types keeps the order types, banks,
                                // bank-down.
                                vm.ListTxnType_Bank("BANK", AppGlobal.getApiMethods().GET_BANKTYPE_TAG, this);
                            } catch (Exception e) {
                                AppUtilities.showErrorDialog(requireContext(),e);
                            }
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_BANKTYPE_TAG)) {
                        if (object.get("status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), object.get("description").toString());
                        } else {
                            progressGone();
                            JSONArray jsonarray = object.getJSONArray("data");
                            int arraypos = 0;
                            // The bank list is rebuilt on every reply, and the quick-pick
                            // positions are set as matching names are found. Each name sets at
                            // most one position because the substring tests form an else-if chain.
                            AppGlobal.aepsyesbankData = new ArrayList<>();
                            for (int i = 0; i < jsonarray.length(); i++) {
                                // For type 100, banks whose bankcode contains "null" are skipped,
                                // so positions are taken from the filtered list's size. Example:
                                // if entry 0 is skipped and entry 1 matches, its position is 0.
                                // For other types nothing is skipped, so the raw index i equals
                                // the list position.
                                if (vm.TXNTYPE_ID.equalsIgnoreCase("100")) {
                                    if (!jsonarray.getJSONObject(i).getString("bankcode").contains("null")) {
                                        AppGlobal.aepsyesbankData.add(new AepsBankData(jsonarray.getJSONObject(i).getString("bankiin"), jsonarray.getJSONObject(i).getString("bankname"), jsonarray.getJSONObject(i).getString("isforcems")));
                                        if (jsonarray.getJSONObject(i).getString("bankname").contains("SBI")) {
                                            AppGlobal.sbiposy = AppGlobal.aepsyesbankData.size() - 1;
                                        } else if (jsonarray.getJSONObject(i).getString("bankname").contains("BOB")) {
                                            AppGlobal.bobposy = AppGlobal.aepsyesbankData.size() - 1;
                                        } else if (jsonarray.getJSONObject(i).getString("bankname").contains("PNB")) {
                                            AppGlobal.pnbposy = AppGlobal.aepsyesbankData.size() - 1;
                                        } else if (jsonarray.getJSONObject(i).getString("bankname").contains("CBI")) {
                                            AppGlobal.cbiposy = AppGlobal.aepsyesbankData.size() - 1;
                                        } else if (jsonarray.getJSONObject(i).getString("bankname").contains("UBI")) {
                                            AppGlobal.ubiposy = AppGlobal.aepsyesbankData.size() - 1;
                                        } else if (jsonarray.getJSONObject(i).getString("bankname").contains("BOI")) {
                                            AppGlobal.boiposy = AppGlobal.aepsyesbankData.size() - 1;
                                        }
                                        if (vm.repeattxn && vm.BANK_NAME.equals(jsonarray.getJSONObject(i).getString("bankname"))) {
                                            arraypos = AppGlobal.aepsyesbankData.size() - 1;
                                        }
                                    }
                                } else {
                                    AppGlobal.aepsyesbankData.add(new AepsBankData(jsonarray.getJSONObject(i).getString("bankiin"), jsonarray.getJSONObject(i).getString("bankname"), jsonarray.getJSONObject(i).getString("isforcems")));
                                    if (jsonarray.getJSONObject(i).getString("bankname").contains("SBI")) {
                                        AppGlobal.sbiposy = i;
                                    } else if (jsonarray.getJSONObject(i).getString("bankname").contains("BOB")) {
                                        AppGlobal.bobposy = i;
                                    } else if (jsonarray.getJSONObject(i).getString("bankname").contains("PNB")) {
                                        AppGlobal.pnbposy = i;
                                    } else if (jsonarray.getJSONObject(i).getString("bankname").contains("CBI")) {
                                        AppGlobal.cbiposy = i;
                                    } else if (jsonarray.getJSONObject(i).getString("bankname").contains("UBI")) {
                                        AppGlobal.ubiposy = i;
                                    } else if (jsonarray.getJSONObject(i).getString("bankname").contains("BOI")) {
                                        AppGlobal.boiposy = i;
                                    }
                                    if (vm.repeattxn && vm.BANK_NAME.equals(jsonarray.getJSONObject(i).getString("bankname"))) {
                                        arraypos = i;
                                    }
                                }
                            }

                            Utils.log("Aeps test2: " + AppGlobal.aepsyesbankData.size());
                            ArrayAdapter<String> bankadpater = new ArrayAdapter<>(
                                    getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    changeArrayBank(AppGlobal.aepsyesbankData));
                            bankadpater
                                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.yesbankaepsSelectbanktype.setAdapter(bankadpater);
                            binding.yesbankaepsSelectbanktype.setSelection(arraypos);
                            Log.e("er",vm.repeattxn+"");
                            // A repeated transaction refills the mobile number and refills the
                            // amount unless the type is 31.
                            if (vm.repeattxn) {
                                binding.yesbankaepsMobilenoInput.setText(vm.MOBILE_NO);
                                if (vm.TXNTYPE_ID.equals("31")) {
                                    binding.yesbankaepsAmountInput.setVisibility(View.GONE);
                                } else {
                                    binding.yesbankaepsAmountInput.setText(vm.TXN_AMOUNT);
                                }
                            }
                            // Re-registers the same quick-pick listener as hitApi, so the buttons
                            // work on both the fresh-download path and the cached path.
                            binding.yesbankaepsBanktypeGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                    switch (i){
                                        case R.id.yesbankaeps_sbi:
                                            if (binding.yesbankaepsSbi.isChecked()) {
                                                bankselrdbtn = false;
                                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.sbiposy);
                                            }
                                            break;
                                        case R.id.yesbankaeps_pnb:
                                            if (binding.yesbankaepsPnb.isChecked()) {
                                                bankselrdbtn = false;
                                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.pnbposy);
                                            }
                                            break;
                                        case R.id.yesbankaeps_boi:
                                            if (binding.yesbankaepsBoi.isChecked()) {
                                                bankselrdbtn = false;
                                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.boiposy);
                                            }
                                            break;
                                        case R.id.yesbankaeps_bob:
                                            if (binding.yesbankaepsBob.isChecked()) {
                                                bankselrdbtn = false;
                                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.bobposy);
                                            }
                                            break;
                                        case R.id.yesbankaeps_ubi:
                                            if (binding.yesbankaepsUbi.isChecked()) {
                                                bankselrdbtn = false;
                                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.ubiposy);
                                            }
                                            break;
                                        case R.id.yesbankaeps_cbi:
                                            if (binding.yesbankaepsCbi.isChecked()) {
                                                bankselrdbtn = false;
                                                binding.yesbankaepsSelectbanktype.setSelection(AppGlobal.cbiposy);
                                            }
                                            break;
                                    }
                                }
                            });
                            // When no bank was chosen yet and the type is not 100, bankid and
                            // vm.TXNTYPE_ID are taken from the current spinner positions. Any
                            // exception here is only logged, so a failure leaves both values as
                            // they were.
                            try {
                                if (!vm.TXNTYPE_ID.equalsIgnoreCase("100")) {
                                    if (bankid.equals("") && AppGlobal.aepsyesbankData.size() > 0 && AppGlobal.aepsyesTxnTypes.size() > 0) {
                                        bankid = AppGlobal.aepsyesbankData.get(binding.yesbankaepsSelectbanktype.getSelectedItemPosition()).getBankiin();
                                        vm.TXNTYPE_ID = AppGlobal.aepsyesTxnTypes.get(binding.yesbankaepsTxntype.getSelectedItemPosition()).getTxntypeid();
                                        Utils.log("23232"+vm.TXNTYPE_ID);
                                        if (vm.TXNTYPE_ID.equals("31")) {
                                            binding.yesbankaepsAmountInput.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Utils.log("Aeps", e.getMessage());
                            }
                        }
                        // Sits outside the status test, so the bank-down request follows both F
                        // and successful bank replies.
                        bankdownList();
                    }
                    // Separate if, not part of the chain above, and it reads capitalised keys
                    // (Status, Description, Data). Names are joined with " , ". Example: two down
                    // banks A and B give "Following banks are Down :" then "A , B" on the next
                    // line. An empty Data array shows nothing.
                    if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().BANK_DOWN_TAG)) {
                        if (object.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(),object.get("Description").toString());
                        } else if (object.get("Status").toString().equals("S")) {
                            JSONArray jsonarray = object.getJSONArray("Data");
                            if (jsonarray.length() != 0) {
                                StringBuilder downbanks = new StringBuilder();
                                downbanks.append("Following banks are Down :\n");
                                for (int i = 0; i < jsonarray.length(); i++) {
                                    JSONObject jsonObject = jsonarray.getJSONObject(i);
                                    if (i == 0) {
                                        downbanks.append(jsonObject.getString("bankname"));
                                    } else {
                                        downbanks.append(" , ").append(jsonObject.getString("bankname"));
                                    }
                                }
                                AppUtilities.showMessageDialog(getActivity(),downbanks.toString());
                            }
                        }
                    } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_FTYPE_TAG)) {
                        if (!object.get("status").toString().equalsIgnoreCase("F")) {
                            AppGlobal.FType = object.getInt("FType");
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_CUSTOMERAADHARINFO_TAG)) {
                        // A success reply only hides progress; an F reply also shows the
                        // description.
                        if (object.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(),object.get("Description").toString());
                        } else {
                            progressGone();
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_ICICISENDOTP_TAG)) {
                        // A success reply copies mobile, identity, PAN, key and fingerprint
                        // transaction id into the view model and commits an empty transaction onto
                        // the back stack.
                        progressGone();
                        if (object.getString("Status").equals("S")) {
                            vm.MOBILE_NO = object.getString("MobileNo");
                            vm.AadharNo = object.getString("AadharNo");
                            vm.PanNo = object.getString("PanNo");
                            vm.PrimaryKey = object.getString("PrimaryKeyId");
                            vm.EncodeFPTxnId = object.getString("EncodeFPTxnId");
                            requireActivity().getSupportFragmentManager().beginTransaction().addToBackStack("").commit();
                        } else {
                            AppUtilities.showMessageDialog(getActivity(),object.getString("Description"));
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_AEPSTXN_TAG)) {
                        // Reset on every transaction reply, so a withdrawal needing two-factor
                        // must pass the dialog again before its next scan.
                        vm.CW_TFA = false;
                        // Type 07 stores its result and mini statement in the view model and shows
                        // AepsYesBankMSReceiptFrag. Every other type goes to AEPSYESTxnReceipt. In
                        // both, an F reply reads status and description, while any other reply
                        // reads txnstatus and txndescription.
                        if (vm.TXNTYPE_ID.equals("07")) {
                            if (object.get("status").toString().equals("F")) {
                                progressGone();
                                vm.STATUS = object.getString("status");
                                vm.DESC = object.getString("description");
                                vm.TXN_ID = object.getString("txnid");
                                if (object.has("accbalance")) {
                                    vm.ACCOUNT_BAL = object.getString("accbalance");
                                }
                                vm.RRNO = object.getString("rrnumber");
                                if (object.has("ismsconverted")) {
                                    vm.ISMSCONVERTED = object.getString("ismsconverted");
                                }
                                vm.BANK_NAME = binding.yesbankaepsSelectbanktype.getSelectedItem().toString();
                                // The regex replaces every word character that has at least four
                                // more after it, so only the last four remain. Example:
                                // 123456789012 becomes ********9012.
                                vm.AADHAR_NO = binding.yesbankaepsAadharnumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                                vm.DATE = AppUtilities.getCurrentDatetime();
                                if (object.has("ministatementstructuremodel")) {
                                    vm.MINISTATEMENTSTRUCTURE_MODEL = object.getJSONArray("ministatementstructuremodel").toString();
                                }
                                if (object.has("ChangeServiceFlag")) {
                                    vm.CHANGESERVICE_FLAG = object.getBoolean("ChangeServiceFlag");
                                }
                                if (object.has("ChangeServiceId")) {
                                    vm.CHANGE_SERVICEID = object.getInt("ChangeServiceId");
                                }
                            } else {
                                progressGone();
                                vm.STATUS = object.getString("txnstatus");
                                vm.DESC = object.getString("txndescription");
                                vm.TXN_ID = object.getString("txnid");
                                if (object.has("accbalance")) {
                                    vm.ACCOUNT_BAL = object.getString("accbalance");
                                }
                                vm.RRNO = object.getString("rrnumber");
                                if (object.has("ismsconverted")) {
                                    vm.ISMSCONVERTED = object.getString("ismsconverted");
                                }
                                vm.BANK_NAME = binding.yesbankaepsSelectbanktype.getSelectedItem().toString();
                                vm.AADHAR_NO = binding.yesbankaepsAadharnumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                                vm.DATE = AppUtilities.getCurrentDatetime();
                                if (object.has("ministatementstructuremodel")) {
                                    vm.MINISTATEMENTSTRUCTURE_MODEL = object.getJSONArray("ministatementstructuremodel").toString();
                                }
                                if (object.has("ChangeServiceId")) {
                                    vm.CHANGE_SERVICEID = object.getInt("ChangeServiceId");
                                }
                                // Device and identity choices are saved only after a reply that is
                                // not F, so bindEvent restores the settings of the last non-failed
                                // attempt.
                                SharedPreferences.Editor edit = AppGlobal.getXpresso_data().edit();
                                edit.putString("fidselec", fid_Tag);
                                edit.putString("aadharselec", binding.yesbankaepsAadharGrp.getCheckedRadioButtonId() == R.id.yesbankaeps_aadharnumber_rdbtn ? "aadhar" : "virtual");
                                edit.commit();
                                // The form is cleared only when txnstatus is non-empty.
                                if (!object.getString("txnstatus").equals("")) {
                                    clearControl();
                                }
                            }
                            // Pops the top back-stack entry, then replaces the main frame with the
                            // receipt and adds that to the back stack.
                            requireActivity().getSupportFragmentManager().popBackStack();
                            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_frame_layout, new AepsYesBankMSReceiptFrag(), AepsYesBankFragment.class.getName()).addToBackStack("").commit();
                        } else {
                            if (object.get("status").toString().equals("F")) {
                                progressGone();
                                vm.STATUS = object.getString("status");
                                vm.DESC = object.getString("description");
                                vm.TXN_ID = object.getString("txnid");
                                if (object.has("accbalance")) {
                                    vm.ACCOUNT_BAL = object.getString("accbalance");
                                }
                                vm.RRNO = object.getString("rrnumber");
                                if (object.has("ismsconverted")) {
                                    vm.ISMSCONVERTED = object.getString("ismsconverted");
                                }
                                vm.TXN_AMOUNT = binding.yesbankaepsAmountInput.getText().toString();
                                vm.TXNTYPE = binding.yesbankaepsTxntype.getSelectedItem().toString();
                                vm.BANK_NAME = binding.yesbankaepsSelectbanktype.getSelectedItem().toString();
                                vm.MOBILE_NO = binding.yesbankaepsMobilenoInput.getText().toString();
                                vm.AADHAR_NO = binding.yesbankaepsAadharnumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                                vm.DATE = AppUtilities.getCurrentDatetime();
                                // Both change-service values are read only when ChangeServiceFlag
                                // is present; ChangeServiceId is then expected alongside it.
                                if (object.has("ChangeServiceFlag")) {
                                    vm.CHANGESERVICE_FLAG = object.getBoolean("ChangeServiceFlag");
                                    vm.CHANGE_SERVICEID = object.getInt("ChangeServiceId");
                                }
                            } else {
                                progressGone();
                                vm.STATUS = object.getString("txnstatus");
                                vm.DESC = object.getString("txndescription");
                                vm.TXN_ID = object.getString("txnid");
                                if (object.has("accbalance")) {
                                    vm.ACCOUNT_BAL = object.getString("accbalance");
                                }
                                vm.RRNO = object.getString("rrnumber");
                                if (object.has("ismsconverted")) {
                                    vm.ISMSCONVERTED = object.getString("ismsconverted");
                                }
                                vm.TXNTYPE = binding.yesbankaepsTxntype.getSelectedItem().toString();
                                vm.TXN_AMOUNT = binding.yesbankaepsAmountInput.getText().toString();
                                vm.DEVICETYPE = binding.yesbankaepsDevicetype.getSelectedItem().toString();
                                vm.BANK_NAME = binding.yesbankaepsSelectbanktype.getSelectedItem().toString();
                                vm.AADHAR_NO = binding.yesbankaepsAadharnumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                                vm.DATE = AppUtilities.getCurrentDatetime();
                                if (object.has("ministatementstructuremodel")) {
                                    vm.MINISTATEMENTSTRUCTURE_MODEL = object.getJSONArray("ministatementstructuremodel").toString();
                                }
                                if (object.has("ChangeServiceFlag")) {
                                    vm.CHANGESERVICE_FLAG = object.getBoolean("ChangeServiceFlag");
                                    vm.CHANGE_SERVICEID = object.getInt("ChangeServiceId");
                                }
                                vm.MOBILE_NO = binding.yesbankaepsMobilenoInput.getText().toString();
                                SharedPreferences.Editor edit = AppGlobal.getXpresso_data().edit();
                                edit.putString("fidselec", fid_Tag);
                                edit.putString("aadharselec", binding.yesbankaepsAadharGrp.getCheckedRadioButtonId() == R.id.yesbankaeps_aadharnumber_rdbtn ? "aadhar" : "virtual");
                                edit.commit();
                                if (!object.getString("txnstatus").equals("")) {
                                    clearControl();
                                }
                            }
                            requireActivity().getSupportFragmentManager().popBackStack();
                            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_frame_layout, new AEPSYESTxnReceipt(), "").addToBackStack("").commit();
                        }
                    }
                } else {
                    AppUtilities.showMessageDialog(getActivity(),"Data Couldn't found!!!");
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(),e);
                e.printStackTrace();
            }
        }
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
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Handles only request code 123 from getScan. On success it keeps the PID XML in fid_data and
     * the dc value from xmlParse in fid_dc. Any exception, including a missing PID_DATA extra or a
     * DeviceInfo without a dc attribute, shows the RD message. The scan flag is lowered for every
     * code-123 result, whatever the outcome.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    try {
                        fid_data = bundle.getString("PID_DATA");
                        fid_dc = xmlParse(fid_data);
                    } catch (Exception e) {
                        binding.completeTag.setVisibility(View.GONE);
                        AppUtilities.showMessageDialog(requireContext(),"Rd application doesn't respond,  FID device is not connected.!!");
                        Utils.log("Error " + e.getMessage());
                    }
                } else {
                    binding.completeTag.setVisibility(View.GONE);
                }
            } else {
                binding.completeTag.setVisibility(View.GONE);
                AppUtilities.showMessageDialog(getActivity(),"Scan couldn't completed.");
            }
            AppGlobal.scanfid_prc = false;
        } else {
            binding.completeTag.setVisibility(View.GONE);
        }
    }
    /**
     * Parses the PID XML as UTF-8. When the root is PidData (any case), it reads the dc attribute
     * of every DeviceInfo element, and the last one wins. The value is also written to fid_dc, and
     * the completion mark is shown only when fid_dc is non-empty. Example: a PidData root with one
     * DeviceInfo whose dc is "abc" returns "abc". Another root returns an empty string.
     */
    private String xmlParse(String srcXml) {
        String dc = "";
        ByteArrayInputStream stream = new ByteArrayInputStream(srcXml.getBytes(Charset.forName("UTF-8")));
        Element rootElement = null;
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = null;
        try {
            dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(stream);
            rootElement = doc.getDocumentElement();
            if (rootElement.getTagName().equalsIgnoreCase("PidData")) {
                NodeList elements1 = rootElement.getElementsByTagName("DeviceInfo");
                for (int i = 0; i < elements1.getLength(); i++) {
                    Node node_DeviceInfo = elements1.item(i);
                    // getNamedItem returns null when dc is absent, so getNodeValue throws here.
                    // That exception is not one of those caught below and reaches the catch in
                    // onActivityResult.
                    dc = node_DeviceInfo.getAttributes().getNamedItem("dc").getNodeValue();
                    fid_dc = dc;
                }
                if (fid_dc.equals("")) {
                    binding.completeTag.setVisibility(View.GONE);
                    AppUtilities.showMessageDialog(getActivity(),"Scan Data not found . Try again!");
                } else {
                    binding.completeTag.setVisibility(View.VISIBLE);
                }
            } else {
                binding.completeTag.setVisibility(View.GONE);
                AppUtilities.showMessageDialog(getActivity(),"Scan Data not found . Try again!");
            }
        } catch (ParserConfigurationException e) {
            binding.completeTag.setVisibility(View.GONE);
            AppUtilities.showErrorDialog(getActivity(),e);
        } catch (SAXException e) {
            binding.completeTag.setVisibility(View.GONE);
            AppUtilities.showErrorDialog(getActivity(),e);
        } catch (IOException e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        }
        return dc;
    }
    /**
     * Only logs. The view model comes from the activity's provider, so destroying this fragment
     * does not clear it.
     */
    @Override
    public void onDestroy() {
        Utils.log("vm cleared");
        super.onDestroy();
    }
}
