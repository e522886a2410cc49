/*
 * Lets the signed-in user request a one-time password for a manual verification step and then
 * confirm it. The OTP button sends a generate request through the activity-scoped MainViewModel.
 * getResponse, passed as the callback, reveals the OTP field and verify button on an "S" status.
 * The verify button then sends the typed code together with request values held in the same view
 * model. A successful validation adds HomeFragment over the main frame. A separate path receives a
 * capture result in onActivityResult, parses its PID XML and keeps the device "dc" attribute.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentManualekycBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MainViewModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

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

public class ManualEkycFragment extends Fragment implements ApiDataInterface {
    MainViewModel vm;
    FragmentManualekycBinding binding;
    private ProgressDialog dialog;
    /**
     * Capture state: fid_data holds the raw XML of the last accepted capture and fid_dc its dc
     * value. Only onActivityResult and xmlParse write them.
     */
    private String fid_Tag = "1",fid_data= "",fid_dc= "";
    private String bankid = "", txnType_id="", encriptaadhar="";

    public ManualEkycFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManualekycBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this fragment shares the view model instance whose fields
        // verifyManualEkycOTP reads.
        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

            bindEvent();

        return binding.getRoot();
    }

    private void bindEvent(){

        binding.nameVal.setText(AppGlobal.userData.UserCode);
        binding.userCodeVal.setText(AppGlobal.userData.Mobile);

        binding.otpBtn.setOnClickListener(view -> {
            try {
                // The network check runs before the progress dialog opens, so no dialog is left up
                // when offline. An exception while sending closes it again.
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), this.getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    vm.GenerateOTPManualSOR(AppGlobal.userData.UserCode, AppGlobal.userData.Mobile, AppGlobal.userData.SessionKey,
                            AppGlobal.getApiMethods().GET_GENERATEOTPMANUALSOR_TAG, this);
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        binding.verifyBtn.setOnClickListener(view -> {
            verifyManualEkycOTP();
        });
    }

    /**
     * Adds instead of replacing, so this fragment stays underneath. The transaction goes on the
     * back stack under the class name, so Back removes the added fragment.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.main_frame_layout, fragment);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    private void verifyManualEkycOTP() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), this.getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else if (binding.otpInput.getText().length() < 6) {
                AppUtilities.showMessageDialog(getActivity(), "Otp is invalid");
            } else {
                progressVisible();
                // USERCODE, MOBILE, REQUESTID and OTPTOKEN come from the shared view model, not
                // from userData, so they must already match the OTP being verified.
                vm.ValidateOTPVerifyManualSOR(vm.USERCODE, vm.MOBILE, vm.REQUESTID, binding.otpInput.getText().toString(), vm.OTPTOKEN,
                        AppGlobal.getApiMethods().GET_VALIDATEOTP_TAG, this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * The dialog is created once and reused, so progressGone always dismisses the instance that
     * was shown.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getResponse(String tag, String result) {
        Utils.log("tag " + tag + ", res " + result);
        // The dialog is dismissed before the attached check, so it closes even if the fragment has
        // left its activity. After that check, views and dialogs are touched only while attached.
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (result.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), result);
        } else {
            try {
                JSONArray ja = new JSONArray(result);
                if (ja.length() != 0) {
                    JSONObject jo = ja.getJSONObject(0);
                    // The tag tells the two requests apart. A reply with another tag, or a
                    // generate reply whose Status is neither "S" nor "F", changes nothing.
                    if (tag.equals(AppGlobal.getApiMethods().GET_GENERATEOTPMANUALSOR_TAG)) {
                        if (jo.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jo.get("Description").toString());
                        }

                        if (jo.get("Status").toString().equals("S")) {

                            AppUtilities.showMessageDialog(getActivity(), jo.get("Description").toString());
                            binding.verifyBtn.setVisibility(View.VISIBLE);
                            binding.otpContainer.setVisibility(View.VISIBLE);
                            // Relabelled so the same button sends a fresh generate request.
                            binding.otpBtn.setText("Resend OTP");
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_VALIDATEOTP_TAG)) {
                        if (jo.getString("Status").equals("S")) {
                            AppUtilities.showMessageDialog(getActivity(), jo.get("Description").toString());
                            loadFragment(new HomeFragment());
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jo.get("Description").toString());
                        }
                    }
                } else {
                    // An empty array is reported as missing data for either request.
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
        switch (requestCode) {
            // Request code 123 with RESULT_OK is the only result handled; the capture XML is read
            // from the "PID_DATA" extra.
            case 123:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Log.e("data0", bundle.toString());
                        fid_data = bundle.getString("PID_DATA");
                        // xmlParse writes fid_dc itself; this line also stores its return value,
                        // which is empty after a parse error.
                        fid_dc = xmlParse(fid_data);
                    }
                }
                break;
        }
    }

    private String xmlParse(String response) {

        String dc = "";


        InputStream resultIS = new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")));

        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        // Entity references stay as reference nodes in the DOM instead of being replaced by their
        // text.
        dbFactory.setExpandEntityReferences(false);
        try {
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(resultIS);
            Element element = doc.getDocumentElement();
            // Check the Root Element of the Response
            String rootElement = element.getTagName();
            // The root tag must be PidData, ignoring case. Any other root shows the same "Scan
            // Data not found" message as a missing dc.
            if (rootElement.equalsIgnoreCase("PidData")) {

                NodeList actionElements = element.getElementsByTagName("DeviceInfo");

                // Every DeviceInfo descendant is visited, and the last one with a dc attribute
                // wins: elements with dc "a" then "b" leave "b".
                for (int i = 0; i < actionElements.getLength(); i++) {
                    Node pidElement = actionElements.item(i);
                    Node dcNode = pidElement.getAttributes().getNamedItem("dc");
                    if (dcNode != null) {
                        dc = dcNode.getNodeValue();
                        fid_dc = dc;
                    }
                }

                // This tests dc, so only the current capture decides whether the message is shown.
                if (dc.equals("")) {
                    AppUtilities.showMessageDialog(getActivity(), "Scan Data not found . Try again!");
                }
            } else {
                AppUtilities.showMessageDialog(getActivity(), "Scan Data not found . Try again!");
            }
        } catch (ParserConfigurationException e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        } catch (SAXException e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        } catch (IOException e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        }
        return dc;
    }

    @Override
    public void onDestroy() {
        Utils.log("vm cleared");
        super.onDestroy();
    }
}
