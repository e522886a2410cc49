/*
 * Runs an Aadhaar Pay screen: it loads a bank list from the server, lets the user pick a bank, a
 * fingerprint device and an amount, starts that device's RD capture app, and submits the encrypted
 * Aadhaar number with the captured PID data. Data moves from bindEvent to getScan, then
 * onActivityResult and xmlParse (which fill fid_data and fid_dc), then submitTransaction and
 * isValidate (which fill encriptaadhar), and finally vm.AEPSTransaction, whose reply comes back
 * through getResponse. getResponse routes each reply by its request tag: it either rebuilds the
 * shared bank list or copies the transaction result into the activity-scoped view model and shows
 * the receipt fragment. The bank id, device tag and capture results live in instance fields shared
 * by these steps, so a capture must finish before a submit can pass validation.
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
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentAepsyesbankAadharpayBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.YesBankAepsAadharPayVm;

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
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Acts as its own ApiDataInterface callback: each request made through vm passes this, so every
 * server reply, whatever its tag, lands in getResponse.
 */
public class AepsYesBankAadharPayFragment extends Fragment implements ApiDataInterface {
  /**
   * View binding inflated in onCreateView; every handler here reaches the widgets through it.
   */
  FragmentAepsyesbankAadharpayBinding binding;
  /**
   * Obtained from the activity's ViewModelProvider, so it is shared with any fragment of the same
   * activity and keeps the transaction result after this fragment is popped.
   */
  YesBankAepsAadharPayVm vm;
  /**
   * Created on first use by progressVisible and then reused for every later request.
   */
  private ProgressDialog dialog;
  
  boolean bankselrdbtn = true;
  /**
   * Chooses which set of messages and checks isValidate applies to the Aadhaar field: "aadhar"
   * runs the number validator, and "virtual" runs the 16-character length check.
   */
  private String aadhar_tag = "aadhar";
  /**
   * Device label that decides which capture app getScan targets. The device spinner listener sets
   * it, and after a successful transaction it is saved under "fidselec".
   */
  private String fid_Tag = "Morpho";
  /**
   * Raw PID XML returned by the capture app. An empty value means no capture is held, and
   * isValidate then refuses to submit.
   */
  private String fid_data = "";
  /**
   * Value of the dc attribute taken from the PID XML's DeviceInfo element by xmlParse. It is sent
   * with the transaction and must be non-empty.
   */
  private String fid_dc = "";
  /**
   * bankid holds the IIN of the selected bank, taken from AppGlobal.aepsyesbankData at the
   * spinner's position. txnType_id is set only by clearControl.
   */
  private String bankid = "", txnType_id = "";
  /**
   * Uppercase hex text of the AES-encrypted Aadhaar number. changeByteFromOriginal sets it during
   * the last step of isValidate, and it is empty whenever encryption fails.
   */
  private String encriptaadhar = "";
  /**
   * First character of the mobile input, kept by isValidate to reject numbers that begin with 0.
   */
  String strMob = "";
  @Override
  public View onCreateView(
      LayoutInflater inflater,  ViewGroup container,
      Bundle savedInstanceState
  ) {
    // attachToParent is false because the fragment manager attaches the view it gets back from
    // this method.
    binding = FragmentAepsyesbankAadharpayBinding.inflate(inflater, container, false);
    // Scoped to requireActivity() rather than to this fragment, so the receipt fragment added in
    // getResponse can read the same instance.
    vm=new ViewModelProvider(requireActivity()).get(YesBankAepsAadharPayVm.class);
    try {
      Utils.log("helellel: "+vm.repeattxn);
      // Any exception from setup is shown in a dialog, and the inflated view is still returned, so
      // the screen appears even if part of the wiring failed.
      bindEvent();

    } catch (Exception e) {
      AppUtilities.showErrorDialog(requireContext(), e);
    }
    return binding.getRoot();


  }
  /**
   * Updates the fee label as the amount changes. Amounts of 100 or more get 0.30 per 100 units,
   * with a minimum of 1: for 500 the fee is 500 / 100 * 0.30 = 1.50, so the label reads "Txn Fee :
   * 1.50 Rs". For 100 it is 0.30, which is below 1, so the label reads "1 Rs".
   */
  private final TextWatcher mTextEditorWatchera = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      //not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

      // Only a non-empty amount of at least 100 changes the label here. Smaller values leave it as
      // it was, and afterTextChanged handles the empty case.
      if (!binding.aadharpayAepsAmountInput.getText().toString().equals("")) {
        if (Double.parseDouble(binding.aadharpayAepsAmountInput.getText().toString()) >= 100) {
          double amt_d = Double.parseDouble(binding.aadharpayAepsAmountInput.getText().toString()) / 100;
          amt_d = amt_d * 0.30;
          // Rounds to two decimals using the default locale's number format.
          String formattedString = String.format("%.2f", amt_d);
          if (binding.aadharpayAepsAmountInput.getText().length() == 0) {
            binding.feeTag.setText("Txn Fee : 0 Rs");
          }
          if (amt_d < 1) {
            binding.feeTag.setText("Txn Fee : 1 Rs");
          } else {
            binding.feeTag.setText("Txn Fee : " + formattedString + " Rs");
          }
        }
      }

    }
    @Override
    public void afterTextChanged(Editable s) {
      // Runs after every edit, so clearing the field always resets the label to a zero fee.
      if (binding.aadharpayAepsAmountInput.getText().toString().equalsIgnoreCase("")) {
        binding.feeTag.setText("Txn Fee : 0 Rs");
      }
    }
  };
  /**
   * Resets the form after a completed transaction. It points bankid and txnType_id back at the
   * first entries of the global bank and transaction-type lists, then clears the inputs and all
   * capture and encryption state, so the next submit needs a new scan.
   */
  private void clearControl(){
    // Both global lists must be non-empty; otherwise bankid and txnType_id keep their current
    // values.
    if (AppGlobal.aepsyesbankData.size() > 0 && AppGlobal.aepsiciciTxnTypes.size() > 0) {
      bankid = AppGlobal.aepsyesbankData.get(0).getBankiin();
      txnType_id = AppGlobal.aepsiciciTxnTypes.get(0).getTxntypeid();
      // When the first transaction type id equals "31", the amount field is hidden.
      if(txnType_id.equals("31"))
        binding.aadharpayAepsAmountInput.setVisibility(View.GONE);
    }
    binding.aadharpayAepsMobileNoInput.setText("");
    binding.aadharpayAepsAadharNumberInput.setText("");
    fid_data = "";
    fid_dc = "";
    encriptaadhar = "";
    // Setting the text here also fires mTextEditorWatchera, which resets the fee label to 0.
    binding.aadharpayAepsAmountInput.setText("");
  }
  /**
   * Called by the submit button. Nothing is sent unless isValidate passes, and isValidate also
   * produces encriptaadhar as a side effect, so it must run before the request is built.
   */
  public void submitTransaction(){
     if(isValidate())
     {
        try {
          // The dialog shown here is dismissed in getResponse when the reply arrives.
          progressVisible();
          // Sends the encrypted Aadhaar (never the plain input), the PID XML, the device label
          // from the spinner, the dc value and AppGlobal.FType. The reply comes back under
          // GET_AEPSAADHARPAYTXN_TAG.
          vm.AEPSTransaction(binding.aadharpayAepsMobileNoInput.getText().toString(),
                  encriptaadhar,bankid,binding.aadharpayAepsAmountInput.getText().toString(),"",
                  fid_data,binding.aadharpayAepsDeviceType.getSelectedItem().toString(),
                  fid_dc, AppGlobal.FType, AppGlobal.getApiMethods().GET_AEPSAADHARPAYTXN_TAG, this);


        } catch (Exception e) {
          AppUtilities.showErrorDialog(getActivity(), e);
        }
     }
  }
  /**
   * Starts the RD service capture activity of the app that matches fid_Tag, using request code
   * 123, which onActivityResult checks. If the app is not installed, it opens that app's store
   * page instead. A label that matches no branch does nothing.
   */
  private void getScan() {

    if (fid_Tag.equals("Morpho")) {   // morpho
      try {
        // Marks a capture as in progress before launching. onActivityResult clears the flag, and
        // so does a failed attempt to open the store page.
        AppGlobal.scanfid_prc = true;

        // The same capture action is used for every device; setPackage sends the intent to one
        // vendor app only.
        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage("com.scl.rdservice");
        // The options XML passed as PID_OPTIONS embeds AppGlobal.FType. The branches differ only
        // in their target package and in a few attributes such as timeout.
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"\"> <Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" iCount=\"0\" iType=\"\" format=\"1\" pidVer=\"2.0\" timeout=\"15\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\"/> <Demo></Demo>  <CustOpts></CustOpts></PidOptions>");
        startActivityForResult(intent, 123);

      } catch (ActivityNotFoundException ex) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.scl.rdservice"));
          startActivity(intent);
        } catch (Exception e) {
          // Reached only when even the store intent cannot start. The message is shown and the
          // in-progress flag is cleared.
          AppUtilities.showMessageDialog(getActivity(), e.getMessage());
          AppGlobal.scanfid_prc = false;
        }
      }


    } else if (fid_Tag.equals("Tatvik TMF20")) {  //tatvik
      try {

        AppGlobal.scanfid_prc = true;

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage("com.tatvik.bio.tmf20");
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"\"> <Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" iCount=\"0\" iType=\"\" format=\"1\" pidVer=\"2.0\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
        startActivityForResult(intent, 123);

      } catch (ActivityNotFoundException ex) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tatvik.bio.tmf20"));
          startActivity(intent);
        } catch (Exception e) {
          AppGlobal.scanfid_prc = false;
          AppUtilities.showMessageDialog(getActivity(), e.getMessage());
        }
      }
    } else if (fid_Tag.equals("Mantra")) {   //mantra
      try {

        AppGlobal.scanfid_prc = true;

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage("com.mantra.rdservice");
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
        startActivityForResult(intent, 123);
      } catch (ActivityNotFoundException ex) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mantra.rdservice"));
          startActivity(intent);
        } catch (Exception e) {
          AppUtilities.showMessageDialog(getActivity(), e.getMessage());
          AppGlobal.scanfid_prc = false;
        }
      }
    } else if (fid_Tag.equals("PB-510")) {  //pb-510
      try {

        AppGlobal.scanfid_prc = true;

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage("com.precision.pb510.rdservice");
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
        startActivityForResult(intent, 123);
      } catch (ActivityNotFoundException ex) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.precision.pb510.rdservice"));
          startActivity(intent);

        } catch (Exception e) {
          AppUtilities.showMessageDialog(getActivity(), e.getMessage());
          AppGlobal.scanfid_prc = false;
        }
      }
    } else if (fid_Tag.equals("Startek")) { //startek
      try {
        AppGlobal.scanfid_prc = true;

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage("com.acpl.registersdk");
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
        startActivityForResult(intent, 123);
      } catch (ActivityNotFoundException ex) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.acpl.registersdk"));
          startActivity(intent);

        } catch (Exception e) {
          AppUtilities.showMessageDialog(getActivity(), e.getMessage());
          AppGlobal.scanfid_prc = false;
        }
      }
    } else if (fid_Tag.equals("Secugen")) { //secugen
      try {
        AppGlobal.scanfid_prc = true;

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage("com.secugen.rdservice");
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
        startActivityForResult(intent, 123);
      } catch (ActivityNotFoundException ex) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.secugen.rdservice"));
          startActivity(intent);

        } catch (Exception e) {
          AppUtilities.showMessageDialog(getActivity(), e.getMessage());
          AppGlobal.scanfid_prc = false;
        }
      }
    } else if (fid_Tag.equals("Vriddhi")) { //next biometrics
      try {
        AppGlobal.scanfid_prc = true;

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage("com.nextbiometrics.onetouchrdservice");
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
        startActivityForResult(intent, 123);
      } catch (ActivityNotFoundException ex) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.nextbiometrics.onetouchrdservice&hl=en_IN&gl=US"));
          startActivity(intent);
        } catch (Exception e) {
          AppUtilities.showMessageDialog(getActivity(), e.getMessage());
          AppGlobal.scanfid_prc = false;
        }
      }
    } else if (fid_Tag.equals("Aratek")) { //aratek
      try {
        AppGlobal.scanfid_prc = true;

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage("co.aratek.asix_gms.rdservice");
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
        startActivityForResult(intent, 123);
      } catch (ActivityNotFoundException ex) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=co.aratek.asix_gms.rdservice&hl=en_IN&gl=US"));
          startActivity(intent);
        } catch (Exception e) {
          AppUtilities.showMessageDialog(getActivity(), e.getMessage());
          AppGlobal.scanfid_prc = false;
        }
      }
    } else if (fid_Tag.equals("Evolute")) { //evolute
      try {
        AppGlobal.scanfid_prc = true;

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage("com.evolute.rdservice");
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"1\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
        startActivityForResult(intent, 123);
      } catch (ActivityNotFoundException ex) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evolute.rdservice&hl=en_IN&gl=US"));
          startActivity(intent);
        } catch (Exception e) {
          AppUtilities.showMessageDialog(getActivity(), e.getMessage());
          AppGlobal.scanfid_prc = false;
        }
      }
    }
  }

  /**
   * Wires the whole form: the bank and device spinners, the saved device choice, the bank-list
   * request, the preset amount buttons, the fee watcher, and the scan and submit buttons.
   */
  private void bindEvent() {
    if (!AppGlobal.getXpresso_data().getString("aadharselec", "def").equals("def")
            && !AppGlobal.getXpresso_data().getString("aadharselec", "def").equals("aadhar")) {
      AppGlobal.getXpresso_data().getString("aadharselec", "def").equals("virtual");
    }


    // The selected position indexes AppGlobal.aepsyesbankData directly, so the spinner's entries
    // must stay in the same order as that list; changeArrayBank builds them in that order.
    binding.aadharpayAepsSelectbanktype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        bankid = AppGlobal.aepsyesbankData.get(i).getBankiin();    //spin bank name
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    // Restores the device saved after the last successful transaction. The first four labels map
    // to fixed positions 0 to 3; any other label is matched by AppUtilities.selectItem, and "def"
    // means nothing was saved.
    if (!AppGlobal.getXpresso_data().getString("fidselec", "def").equals("def")) {

      if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("Morpho"))
        binding.aadharpayAepsDeviceType.setSelection(0);
      else if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("Mantra"))
        binding.aadharpayAepsDeviceType.setSelection(1);
      else if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("PB-510"))
        binding.aadharpayAepsDeviceType.setSelection(2);
      else if (AppGlobal.getXpresso_data().getString("fidselec", "def").equals("Startek"))
        binding.aadharpayAepsDeviceType.setSelection(3);
      else {
        AppUtilities.selectItem(binding.aadharpayAepsDeviceType, AppGlobal.getXpresso_data().getString("fidselec", "def"));
      }


    }
    // Each known label sets fid_Tag and clears fid_data and fid_dc, so a capture taken with one
    // device is dropped when the user switches to another and has to be redone.
    binding.aadharpayAepsDeviceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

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
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });


    binding.aadharpayAepsMobileNoInput.addTextChangedListener(mTextEditorWatcher);
    try {

      // Without a network, the bank list is not requested and the spinner is filled only from
      // whatever AppGlobal.aepsyesbankData already holds.
      if (!AppUtilities.isNetworkConnected(getActivity())) {
        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
      } else {
        progressVisible();
        // Asynchronous: the reply arrives in getResponse under GET_BANKTYPE_TAG, which replaces
        // the global list and rebuilds the spinner adapter.
        vm.ListTxnType_Bank("BANK",AppGlobal.getApiMethods().GET_BANKTYPE_TAG,  this);
      }
    } catch (Exception e) {
      progressGone();
      AppUtilities.showErrorDialog(getActivity(), e);
    }

    // on a repeated transaction, preselect the previously used bank
    int selectedPos=0;
    // Matches the bank name stored in vm by an earlier transaction. If several entries share the
    // name, the last match wins, and with no match position 0 is used.
    if(vm.repeattxn){
      for (int i = 0; i < AppGlobal.aepsyesbankData.size(); i++) {
        if(vm.repeattxn && vm.BANK_NAME.equals(AppGlobal.aepsyesbankData.get(i).getBankname()))
          selectedPos=i;
      }

    }
    // Fills the spinner straight away from the current global list, which may be empty or left
    // over from an earlier load, until the server reply replaces it.
    ArrayAdapter<String> langAdapter = new ArrayAdapter<String>(
            getActivity(), android.R.layout.simple_spinner_dropdown_item,
            this.changeArrayBank(AppGlobal.aepsyesbankData));
    langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.aadharpayAepsSelectbanktype.setAdapter(langAdapter);
    binding.aadharpayAepsSelectbanktype.setPositiveButton("OK");
    binding.aadharpayAepsSelectbanktype.setSelection(selectedPos);
    // Reads the position back from the spinner rather than using selectedPos, so bankid matches
    // what the spinner actually shows.
    if (AppGlobal.aepsyesbankData.size() > 0)
      bankid = AppGlobal.aepsyesbankData.get(binding.aadharpayAepsSelectbanktype.getSelectedItemPosition()).getBankiin();

    // Each preset button writes its amount into the input, which fires mTextEditorWatchera. For
    // example, 1000 gives a fee label of 3.00.
    binding.aadharpayAepsAmountRdgrp.setOnCheckedChangeListener((radioGroup, i) -> {

      switch (i) {


        case R.id.aadharpayAeps_fiveHundred:
          binding.aadharpayAepsAmountInput.setText("500");
          break;

        case R.id.aadharpayAeps_oneThousand:

          binding.aadharpayAepsAmountInput.setText("1000");
          break;

        case R.id.aadharpayAeps_twoThousand:
          binding.aadharpayAepsAmountInput.setText("2000");
          break;

        case R.id.aadharpayAeps_threeThousand:
          binding.aadharpayAepsAmountInput.setText("3000");
          break;


        case R.id.aadharpayAeps_fiveThousand:
          binding.aadharpayAepsAmountInput.setText("5000");
          break;

        case R.id.aadharpayAeps_tenThousand:
          binding.aadharpayAepsAmountInput.setText("10000");
          break;

      }
    });
    binding.aadharpayAepsAmountInput.addTextChangedListener(mTextEditorWatchera);


    // Hides the completion marker before a new capture, because xmlParse shows it again only when
    // the new scan yields a dc value.
    binding.aadharpayAepsFingerScan.setOnClickListener(view -> {binding.completeTag.setVisibility(View.GONE); getScan();});

    binding.submit.setOnClickListener(view -> submitTransaction());
  }

  /**
   * Builds the spinner labels from the bank names in list order, so position i in the spinner is
   * entry i of the list. An empty list gives an empty array.
   */
  private String[] changeArrayBank(ArrayList<AepsBankData> array) {

    String[] arrayList = new String[array.size()];

    for (int i = 0; i < array.size(); i++) {
      arrayList[i] = array.get(i).getBankname();
    }
    return arrayList;
  }


  private final TextWatcher mTextEditorWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      //not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      //not used
    }
  };


  /**
   * Encrypts the Aadhaar text with the given key and IV strings, taken as UTF-8 bytes, and stores
   * the result in encriptaadhar as uppercase hex, two characters per byte. For example, the byte
   * 0xAF becomes v = 175, v >>> 4 = 10 gives 'A', and v & 0x0F = 15 gives 'F'. A 12-digit number
   * pads to one 16-byte block, which gives 32 hex characters.
   */
  private void changeByteFromOriginal(String data, String key, String iv) {   //encrypt aadhar
    try {
      byte[] kdata = data.getBytes("UTF-8");
      String strKey = key;
      String strIV = iv;
      byte[] keyBtye = strKey.getBytes("UTF-8");
      byte[] IvBtye = strIV.getBytes("UTF-8");
      byte[] encrypted = aesEncrypt(kdata, keyBtye, IvBtye);
      // aesEncrypt returns null on a bad key or IV length or on any cipher error. The empty result
      // is what isValidate checks to report that encryption failed.
      if (encrypted == null) {
        encriptaadhar = "";
        return;
      }
      char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();
      char[] data2 = new char[encrypted.length * 2];
      int v;
      for (int j = 0; j < encrypted.length; j++) {
        // Masking with 0xFF turns the signed byte into 0 to 255 before it is split into its high
        // and low nibbles.
        v = encrypted[j] & 0xFF;
        data2[j * 2] = HEX_ARRAY[v >>> 4];
        data2[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
      }
      encriptaadhar = new String(data2);

    } catch (UnsupportedEncodingException e) {
      AppUtilities.showErrorDialog(getActivity(), e);
    }
  }
  /**
   * Encrypts with AES, padding each block: CBC mode when an IV is given, ECB mode when iv is null.
   * It returns null instead of throwing when the key is not 16, 24 or 32 bytes, when a non-null IV
   * is not exactly 16 bytes, or when the cipher throws.
   */
  public static byte[] aesEncrypt(byte[] text, byte[] key, byte[] iv) {
    if (key == null || (key.length != 16 && key.length != 24 && key.length != 32))
      return null;
    if (iv != null && iv.length != 16)
      return null;
    try {
      Cipher cipher;
      if (iv != null) {
        final SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES/CBC/PKCS7Padding");
        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
      } else {
        final SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES/ECB/PKCS7Padding");
        cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
      }
      return cipher.doFinal(text);
    } catch (Exception ignored) {

    }
    return null;
  }


  /**
   * show progress dialog
   */

  public void  progressVisible() {
    // Created once and reused, so repeated calls do not pile up dialog instances.
    if(dialog==null) {
      dialog = new ProgressDialog(requireContext(), false);
    }
    dialog.show("Initializing app...");

  }

  /**
   * hide progress dialog
   */
  public void progressGone() {
    // Safe to call before any dialog exists; getResponse calls it on every reply, including
    // errors.
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void getResponse(String tag, String res) {
    Utils.log("tag " + tag + ", res " + res);
    progressGone();
    // The reply can arrive after the fragment has detached. Without this check, the dialogs and
    // binding calls below would run with no context.
    if (getContext() == null) {
      return;
    }
    if (res.contains("Error: ")) {
      AppUtilities.showMessageDialog(getActivity(), res);
    } else {

      try {

        JSONArray jsonArray = new JSONArray(res);
        if (jsonArray.length() != 0) {
          JSONObject obj = jsonArray.getJSONObject(0);
          // Bank-list reply: status "F" shows the server's description. Otherwise the shared
          // global list is rebuilt from the data array, the adapter is replaced, and bankid and
          // any repeat-transaction preselection are set again.
          if (tag.equals(AppGlobal.getApiMethods().GET_BANKTYPE_TAG)) {
            if (obj.get("status").toString().equals("F")) {
              progressGone();
              AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
            } else {
              progressGone();
              JSONArray jsonArray1 = obj.getJSONArray("data");
              // Replaces the global list rather than appending, so a reload never duplicates
              // banks.
              AppGlobal.aepsyesbankData = new ArrayList<>();
              for (int i = 0; i < jsonArray1.length(); i++) {
                AppGlobal.aepsyesbankData.add(new AepsBankData(jsonArray1.getJSONObject(i).getString("bankiin"), jsonArray1.getJSONObject(i).getString("bankname"), jsonArray1.getJSONObject(i).getString("isforcems")));
              }
              ArrayAdapter<String> langAdapter = new ArrayAdapter<String>(
                      getActivity(), android.R.layout.simple_spinner_dropdown_item,
                      this.changeArrayBank(AppGlobal.aepsyesbankData));
              langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
              binding.aadharpayAepsSelectbanktype.setAdapter(langAdapter);
              binding.aadharpayAepsSelectbanktype.setPositiveButton("OK");
              int selectedPos = 0;
              if (vm.repeattxn) {
                for (int i = 0; i < AppGlobal.aepsyesbankData.size(); i++) {
                  if (vm.BANK_NAME.equals(AppGlobal.aepsyesbankData.get(i).getBankname()))
                    selectedPos = i;
                }
              }
              binding.aadharpayAepsSelectbanktype.setSelection(selectedPos);
              if (AppGlobal.aepsyesbankData.size() > 0)
                bankid = AppGlobal.aepsyesbankData.get(binding.aadharpayAepsSelectbanktype.getSelectedItemPosition()).getBankiin();

            }

          } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().BANK_DOWN_TAG)) {
            // This reply uses capitalised keys ("Status", "Description", "Data"), unlike the other
            // two tags.
            if (obj.get("Status").toString().equals("F")) {
              AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
            } else if (obj.get("Status").toString().equals("S")) {

              JSONArray jArray = obj.getJSONArray("Data");
              if (jArray.length() != 0) {
                // Joins the down bank names with " , " after a header line. For example, two
                // entries A and B give "Following banks are Down :\nA , B". An empty array shows
                // nothing.
                StringBuilder sb = new StringBuilder();
                sb.append("Following banks are Down :");
                sb.append("\n");
                for (int i = 0; i < jArray.length(); i++) {
                  JSONObject jOBJ = jArray.getJSONObject(i);
                  if (i == 0)
                    sb.append(jOBJ.getString("bankname"));
                  else {
                    sb.append(" , ");
                    sb.append(jOBJ.getString("bankname"));
                  }
                }
                AppUtilities.showMessageDialog(getActivity(), sb.toString());
              }
            }
          }
          else if(tag.equals(AppGlobal.getApiMethods().GET_AEPSAADHARPAYTXN_TAG))  {
            // On status "F" the result is read from the status and description keys. Otherwise it
            // is read from txnstatus and txndescription, but both paths still fill the same vm
            // fields and then show the receipt.
            if (obj.get("status").toString().equals("F")){
              progressGone();
              vm.STATUS=obj.getString("status");
              vm.DESC=obj.getString("description");
              vm.TXN_ID=obj.getString("txnid");
              vm.ACCOUNT_BAL=obj.getString("accbalance");
              vm.RRNO=obj.getString("rrnumber");
              vm.TXN_AMOUNT=binding.aadharpayAepsAmountInput.getText().toString();
              vm.BANK_NAME=binding.aadharpayAepsSelectbanktype.getSelectedItem().toString();
              vm.MOBILE_NO=binding.aadharpayAepsMobileNoInput.getText().toString();
              // The regex replaces every word character that has at least four more word
              // characters after it, which leaves only the last four visible. For example,
              // 123456789012 becomes ********9012.
              vm.AADHAR_NO=binding.aadharpayAepsAadharNumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
              vm.DATE=AppUtilities.getCurrentDatetime();
            }
            else{
              progressGone();
              vm.STATUS=obj.getString("txnstatus");
              vm.DESC=obj.getString("txndescription");
              vm.TXN_ID=obj.getString("txnid");
              vm.ACCOUNT_BAL=obj.getString("accbalance");
              vm.RRNO=obj.getString("rrnumber");
              vm.TXN_AMOUNT=binding.aadharpayAepsAmountInput.getText().toString();
              vm.BANK_NAME=binding.aadharpayAepsSelectbanktype.getSelectedItem().toString();
              vm.MOBILE_NO=binding.aadharpayAepsMobileNoInput.getText().toString();
              vm.AADHAR_NO=binding.aadharpayAepsAadharNumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
              vm.DATE=AppUtilities.getCurrentDatetime();
              // Saves the device label only on the success path, so bindEvent preselects it next
              // time; commit writes it synchronously.
              SharedPreferences.Editor ed1 = AppGlobal.getXpresso_data().edit();//store selected finger type
              ed1.putString("fidselec", fid_Tag);   //save finger select type
              ed1.commit();
              // The form is cleared only when txnstatus is non-empty, after the values have been
              // copied into vm.
              if (!obj.getString("txnstatus").equals("")) {
                clearControl();
              }


            }

            // Removes the top back-stack entry, then adds the receipt fragment on its own
            // back-stack entry. The receipt gets its data from the activity-scoped vm, not from
            // arguments.
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new AEPsYesBankAadharPayTxnReceipt(), "").addToBackStack("").commit();

          }
        } else {
          // An empty array gets this fixed message, whatever the tag.
          AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
        }
      } catch (JSONException e) {
        AppUtilities.showErrorDialog(getActivity(), e);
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
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 123){
      if (resultCode == Activity.RESULT_OK) {
        Bundle extras = data.getExtras();
        if (extras != null) {
          fid_data = extras.getString("PID_DATA");
          // xmlParse also sets fid_dc itself and updates the UI markers, so this assignment only
          // confirms the value it returns.
          fid_dc = xmlParse(fid_data);


        }
      } else {
        //failure
        binding.completeTag.setVisibility(View.GONE);
        AppUtilities.showMessageDialog(getActivity(), "Scan couldn't completed.");
      }
      AppGlobal.scanfid_prc = false;
    }
  }

  /**
   * Parses the PID XML returned by the capture app and takes the dc attribute of the last
   * DeviceInfo element below a PidData root. It shows the completion marker and submit button when
   * a value is found, and a retry message otherwise. Parse errors show a dialog and return an
   * empty string.
   */
  private String xmlParse(String fid_data) {
    ByteArrayInputStream inputStream;
    String dc = "";
    inputStream = new ByteArrayInputStream(fid_data.getBytes(Charset.forName("UTF-8")));

    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Entity references in the capture XML are left unexpanded during parsing.
    dbf.setExpandEntityReferences(false);
    DocumentBuilder db;
    try {
      db = dbf.newDocumentBuilder();
      Document doc = db.parse(inputStream);
      Element root = doc.getDocumentElement();

      // Any root other than PidData, compared without case, counts as a failed scan.
      if (root.getTagName().equalsIgnoreCase("PidData")) {
        NodeList nList = root.getElementsByTagName("DeviceInfo");
        dc = "";

        for (int i = 0; i < nList.getLength(); i++) {
          // Each DeviceInfo overwrites the previous one, so with several elements the last one
          // wins. The element is assumed to carry a dc attribute.
          dc = nList.item(i).getAttributes().getNamedItem("dc").getNodeValue();
          fid_dc = dc;
        }
        if (fid_dc.equals("")) {
          binding.completeTag.setVisibility(View.GONE);
          AppUtilities.showMessageDialog(getActivity(), "Scan Data not found . Try again!");
        } else {
          binding.completeTag.setVisibility(View.VISIBLE);
          binding.submit.setVisibility(View.VISIBLE);
          // The scroll is posted so that it runs after the views just made visible have been laid
          // out, which lets it reach the new bottom.
          binding.aadharpaySv.post(new Runnable()
          {
            @Override
            public void run() {
              binding.aadharpaySv.fullScroll(ScrollView.FOCUS_DOWN);
            }
          });
        }

      } else {
        binding.completeTag.setVisibility(View.GONE);
        AppUtilities.showMessageDialog(getActivity(), "Scan Data not found . Try again!");
      }
    } catch (ParserConfigurationException e) {
      AppUtilities.showErrorDialog(getActivity(), e);
    } catch (SAXException e) {
      AppUtilities.showErrorDialog(getActivity(), e);
    } catch (IOException e) {
      AppUtilities.showErrorDialog(getActivity(), e);
    }
    return dc;
  }

  /**
   * Checks the form in a fixed order and stops at the first failure, showing its message: bank,
   * mobile number (present, at least 10 characters, not starting with 0), Aadhaar or virtual id,
   * amount (present, at least 100), then capture data and dc. Only when all pass does it encrypt
   * the Aadhaar; it returns true only if encryption produced output.
   */
  private Boolean isValidate() {
    if (!binding.aadharpayAepsMobileNoInput.getText().toString().equalsIgnoreCase("")){
      // Keeps only the first character, so contains("0") below rejects exactly the numbers that
      // begin with 0, such as 0987654321.
      strMob =  binding.aadharpayAepsMobileNoInput.getText().toString().substring( 0, 1);}

    if(bankid.equals("")){
      AppUtilities.showMessageDialog(getActivity(), "Kindly select bank");
      return false;
    }  else if (binding.aadharpayAepsMobileNoInput.getText().toString().equals("")) {
      AppUtilities.showMessageDialog(getActivity(), "Mobile number is  mandatory");
      return false;
    } else if (binding.aadharpayAepsMobileNoInput.getText().toString().length() < 10) {
      AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
      return false;
    }
    else if (strMob.contains("0")) {

      AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
      return false;
    }  else if (binding.aadharpayAepsAadharNumberInput.getText().toString().equals("") && aadhar_tag.equals("aadhar")) {
      AppUtilities.showMessageDialog(getActivity(), "Aadhar number is mandatory");
      return false;
    } else if (binding.aadharpayAepsAadharNumberInput.getText().toString().equals("") && aadhar_tag.equals("virtual")) {
      AppUtilities.showMessageDialog(getActivity(), "Virtual Id is mandatory");
      return false;
    } else if (aadhar_tag.equals("aadhar") && !AppUtilities.validateAadharNumber(binding.aadharpayAepsAadharNumberInput.getText().toString())) {

      AppUtilities.showMessageDialog(getActivity(), "Aadhar number is invalid");
      return false;
    } else if (aadhar_tag.equals("virtual") && binding.aadharpayAepsAadharNumberInput.getText().toString().length() < 16) {

      AppUtilities.showMessageDialog(getActivity(), "Virtual Id is invalid");
      return false;
    } else if (binding.aadharpayAepsAmountInput.getText().toString().equals("")) {
      AppUtilities.showMessageDialog(getActivity(), "Amount is mandatory");
      return false;
    } else if (Double.parseDouble(binding.aadharpayAepsAmountInput.getText().toString()) < 100) {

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
    } else {
      // Encrypts the number as typed, using the key and IV strings from AppGlobal. The result goes
      // to the encriptaadhar field, not a return value.
      changeByteFromOriginal(binding.aadharpayAepsAadharNumberInput.getText().toString(), AppGlobal.strKey, AppGlobal.strIV);    //encryption key and iv from AppGlobal
      if (encriptaadhar.equals("")) {
        AppUtilities.showMessageDialog(getActivity(), "Aadhar Encryption failed...");
        return false;
      } else {
        return true;
      }
    }

  }
  // for qrcode scan
  public void qrScan() {

    // Only sets the global scan-in-progress flag.
    AppGlobal.scan_prc = true;

  }


}
