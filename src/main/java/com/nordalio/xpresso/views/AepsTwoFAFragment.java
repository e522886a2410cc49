/*
 * Screen for the agent's two-factor authentication with the bank of the AEPS screen that opened
 * it; that screen is named by its class name in the parent argument. scan starts a capture in the
 * chosen device's RD-service app. onActivityResult keeps the returned PID XML and reads its device
 * code through deviceCode. submit checks the Aadhaar number and the scan, then sends the request
 * to the parent's bank. Replies come back through getResponse or onError; on status "S" the parent
 * screen is rebuilt in place of this one. scan and deviceCode are static and are also used by
 * AepsCwTFADialog.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.databinding.FragmentAepsTwoFABinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.views.aeps.AepsAadharPayNewFragment;
import com.nordalio.xpresso.views.aeps.AepsYesBankFragment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The agent's daily two-factor step: the agent's own fingerprint (and Aadhaar number when the
 * server asks for it) authenticated with the bank of the AEPS screen that sent the agent here. On
 * success that screen is opened again.
 */
public class AepsTwoFAFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    /** Each fingerprint device and the package of its RD-service app. */
    private static final String[][] RD_SERVICES = {
            {"Morpho", "com.scl.rdservice"}, {"Mantra", "com.mantra.rdservice"},
            {"PB-510", "com.precision.pb510.rdservice"}, {"Startek", "com.acpl.registersdk"},
            {"Secugen", "com.secugen.rdservice"}, {"Tatvik TMF20", "com.tatvik.bio.tmf20"},
            {"Evolute", "com.evolute.rdservice"}, {"Vriddhi", "com.nextbiometrics.onetouchrdservice"},
            {"Aratek", "co.aratek.asix_gms.rdservice"}};

    private FragmentAepsTwoFABinding binding;
    private ProgressDialog dialog;
    /**
     * parent is the class name of the screen to return to; fid_dc stays "" until a scan yields a
     * device code.
     */
    private String parent, isAadharRequired, fid_data = "", fid_dc = "";

    /**
     * Build the fragment through this factory: onCreateView reads both arguments and calls equals
     * on isAadharRequired, so it must not be null.
     */
    public static AepsTwoFAFragment newInstance(String parent, String isAadharRequired) {
        AepsTwoFAFragment fragment = new AepsTwoFAFragment();
        Bundle args = new Bundle();
        args.putString("parent", parent);
        args.putString("isAadharRequired", isAadharRequired);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAepsTwoFABinding.inflate(inflater, container, false);
        parent = requireArguments().getString("parent");
        isAadharRequired = requireArguments().getString("isAadharRequired");
        binding.aadharP.setVisibility(isAadharRequired.equals("N") ? View.GONE : View.VISIBLE);
        binding.fingerscan.setOnClickListener(v -> {
            binding.completeIv.setVisibility(View.GONE);
            scan(this, binding.devicetype.getSelectedItem().toString());
        });
        binding.submit.setOnClickListener(v -> submit());
        // Cancel only leaves, returning to the screen below on the back stack.
        binding.cancel.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        return binding.getRoot();
    }

    private void submit() {
        String aadhar = binding.aadhar.getText().toString();
        String device = binding.devicetype.getSelectedItem().toString();
        if (!isAadharRequired.equals("N") && !AppUtilities.validateAadharNumber(aadhar)) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar number is invalid");
        } else if (fid_dc.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly scan finger");
        } else {
            progressVisible();
            String tag = AppGlobal.getApiMethods().Aeps_Tfa;
            // Each bank keeps its own two-factor status: Yes Bank, NSDL, and Fingpay (ICICI AEPS
            // and Aadhaar Pay) per transaction type.
            if (parent.equals(NSDLAEPSFragment.class.getName())) {
                // The NSDL and ICICI requests carry the PID XML without the separate device code;
                // only the Yes Bank request also takes fid_dc.
                AepsApiMethod.NSDLTFAAuthTransaction(fid_data, device, isAadharRequired, aadhar, tag, this, this);
            } else if (parent.equals(AepsYesBankFragment.class.getName())) {
                AepsApiMethod.YesBankTFAAuthTransaction(fid_data, device, fid_dc, isAadharRequired, aadhar, tag, this, this);
            } else {
                // Any parent that is neither NSDL nor Yes Bank goes to ICICI: the Aadhaar Pay
                // screen as "AADHAR", and every other screen as "AEPS".
                String txnType = parent.equals(AepsAadharPayNewFragment.class.getName()) ? "AADHAR" : "AEPS";
                AepsApiMethod.IciciBankTFAAuthTransaction(fid_data, device, isAadharRequired, aadhar, txnType, tag, this, this);
            }
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        progressGone();
        // The fragment may have left its activity while the request ran; in that case nothing is
        // shown.
        if (getContext() == null) return;
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONObject object = new JSONArray(response).getJSONObject(0);
            AppUtilities.showMessageDialog(getActivity(), object.getString("description"));
            if (object.getString("status").equals("S")) {
                // Back to the screen that asked for the two-factor step, which now finds it done.
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                // A new instance of the parent is built from its class name. This fragment's entry
                // is then popped, and the new parent replaces the frame content and is pushed
                // under its class name.
                Fragment screen = fm.getFragmentFactory().instantiate(requireActivity().getClassLoader(), parent);
                fm.popBackStack();
                fm.beginTransaction().replace(R.id.main_frame_layout, screen, parent).addToBackStack(parent).commit();
            }
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        AppUtilities.showMessageDialog(getActivity(), error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            // Any failed capture leaves fid_data and fid_dc empty, so submit asks for a new scan.
            fid_data = resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("PID_DATA") != null ? data.getStringExtra("PID_DATA") : "";
            fid_dc = deviceCode(fid_data);
            binding.completeIv.setVisibility(fid_dc.equals("") ? View.GONE : View.VISIBLE);
            if (fid_dc.equals("")) AppUtilities.showMessageDialog(getActivity(), "Scan couldn't completed.");
            AppGlobal.scanfid_prc = false;
        }
    }

    /**
     * Asks the chosen device's RD-service app for one finger; its PID XML comes back to the
     * fragment's onActivityResult (request 123) in the extra PID_DATA. Without the app, its store
     * page opens.
     */
    public static void scan(Fragment fragment, String device) {
        // Falls back to the first device's package when the name matches none. The loop has no
        // break, so the last match in the table wins.
        String pkg = RD_SERVICES[0][1];
        for (String[] rd : RD_SERVICES) if (rd[0].equals(device)) pkg = rd[1];
        AppGlobal.scanfid_prc = true;
        // This is the standard UIDAI RD-service capture action, addressed to one package only.
        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        intent.setPackage(pkg);
        // Asks for one fingerprint (fCount 1) of the finger type in AppGlobal.FType, with no iris
        // or face capture and a 10000 ms timeout.
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType + "\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\"/></PidOptions>");
        try {
            fragment.startActivityForResult(intent, 123);
        } catch (ActivityNotFoundException e) {
            // No capture is running now, so the flag is cleared before the store page opens.
            AppGlobal.scanfid_prc = false;
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    /** The device code (DeviceInfo dc) of a PID XML; "" when there is none or the XML is bad. */
    public static String deviceCode(String pidXml) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // PID data comes from another app; keep DOCTYPEs and entities from being processed
            try {
                // Not every parser supports this feature. If it is refused, the error is logged
                // and parsing goes on, with entity expansion turned off below.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                Utils.log("PID " + e.getMessage());
            }
            dbf.setExpandEntityReferences(false);
            // The text is parsed as UTF-8 bytes; empty or malformed input throws and ends in the
            // catch below.
            Element root = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(pidXml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            NodeList info = root.getElementsByTagName("DeviceInfo");
            // Only a PidData root (in any letter case) with at least one DeviceInfo counts, and
            // only the first DeviceInfo's dc attribute is read.
            if (!root.getTagName().equalsIgnoreCase("PidData") || info.getLength() == 0) return "";
            Node dc = info.item(0).getAttributes().getNamedItem("dc");
            return dc == null ? "" : dc.getNodeValue();
        } catch (Exception e) {
            Utils.log("PID " + e.getMessage());
            // For example, the "" from a cancelled capture fails to parse and returns "" here.
            return "";
        }
    }

    public void progressVisible() {
        // One spinner per fragment, made on first use.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
