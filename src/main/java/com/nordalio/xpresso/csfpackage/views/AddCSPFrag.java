/*
 * Collects mobile, email, ID-proof and PAN input for a new csp, checks it on the device, verifies
 * it with a remote call and then opens AddCSPDocFrag with the values. On creation it requests the
 * logged-in user's region, and getResponse stores the answer in loggedRegionId. That field decides
 * whether the ID-type radio group is shown and which ID rules isValidate applies. The validate
 * button runs isValidate, then hitValidateAPI, whose reply comes back through getResponse under
 * another tag. One shared ProgressDialog is shown before each request and dismissed on every path
 * through getResponse.
 */
package com.nordalio.xpresso.csfpackage.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.AddChannelAPIMethod;
import com.nordalio.xpresso.databinding.FragmentAddcspValidateBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCSPFrag extends Fragment implements ApiDataInterface {
    FragmentAddcspValidateBinding binding;
    private final static String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
            + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * Five uppercase letters, four digits, one uppercase letter; since matches() needs the whole
     * text, "ABCDE1234F" passes while "abcde1234f" or an eleven-character value fails.
     */
    private String panRegex = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
    /**
     * Created lazily on the first progressVisible call and reused for every later request.
     */
    private ProgressDialog dialog;
    private View Mroot;
    /**
     * Stays 0 until the region response arrives, so any validation before then follows the rules
     * for regions other than 15.
     */
    private int loggedRegionId;
    private String api_tag = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAddcspValidateBinding.inflate(inflater, container, false);

        // Only the hint changes on a new choice; text already typed stays in the field and is
        // checked again under the new type's rules.
        binding.idRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.aadhar_rb) {
                    binding.addcspverifyAadharInput.setHint("Aadhar");
                } else if (checkedId == R.id.voterid_rb) {
                    binding.addcspverifyAadharInput.setHint("Voter Id");
                } else if (checkedId == R.id.dl_rb) {
                    binding.addcspverifyAadharInput.setHint("Driving Licence");
                }
            }
        });
        // The hint is set after the listener is attached, and the listener fires only on a change,
        // so this text shows until the user picks an ID type.
        binding.addcspverifyAadharInput.setHint("Aadhar Number");
        // Starts the region request before the button is wired; loggedRegionId keeps its default
        // until the reply is handled.
        LoggedUserRegion();
        binding.addcspverifyValidateBtn.setOnClickListener(view -> validate());
        return binding.getRoot();
    }

    /**
     * The remote verification is sent only if every local check passes.
     */
    void validate() {
        if (isValidate()) {
            hitValidateAPI();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows that one message and
     * returns false. For mobile, only emptiness and a length under 10 are tested here, so a value
     * of 11 or more characters is not rejected by this method.
     */
    private boolean isValidate() {

        if (binding.addcspverifyMobileInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  mandatory");
            return false;
        } else if (binding.addcspverifyMobileInput.getText().toString().length() < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
            return false;
        } else if (binding.addcspverifyEmailIdInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "EmailId is mandatory");
            return false;
        } else if (!isValidNo("email")) {
            AppUtilities.showMessageDialog(getActivity(), "EmailId is invalid");
            return false;
        } else if (binding.addcspverifyAadharInput.getText().toString().equals("") && loggedRegionId != 15) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar number is mandatory");
            return false;
        } else if (binding.addcspverifyAadharInput.getText().toString().equals("") && loggedRegionId == 15) {
            AppUtilities.showMessageDialog(getActivity(), "Id Proof number is mandatory");
            return false;
        } else if (!AppUtilities.validateAadharNumber(binding.addcspverifyAadharInput.getText().toString()) && loggedRegionId != 15) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar number is invalid");
            return false;
        } else if (!AppUtilities.validateAadharNumber(binding.addcspverifyAadharInput.getText().toString()) && loggedRegionId == 15 && binding.idRg.getCheckedRadioButtonId() == R.id.aadhar_rb) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar number is invalid");
            return false;
        } else if (loggedRegionId == 15 && binding.idRg.getCheckedRadioButtonId() == R.id.voterid_rb && (binding.addcspverifyAadharInput.getText().toString().length() < 10 || binding.addcspverifyAadharInput.getText().toString().length() > 16)) {
            AppUtilities.showMessageDialog(getActivity(), "VoterId is invalid");
            return false;

        } else if (loggedRegionId == 15 && binding.idRg.getCheckedRadioButtonId() == R.id.dl_rb && (binding.addcspverifyAadharInput.getText().toString().length() < 10 || binding.addcspverifyAadharInput.getText().toString().length() > 16)) {
            AppUtilities.showMessageDialog(getActivity(), "Driving Licence is invalid");
            return false;
        } else if (binding.addcspverifyPanInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Pan number is mandatory");
            return false;
        } else if (!isValidNo("pan")) {
            AppUtilities.showMessageDialog(getActivity(), "Pan number is invalid");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        // The raw text is tested for an "Error: " prefix before any parsing, so such replies never
        // reach the JSON code below.
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray json = new JSONArray(response);
                // An empty array only dismisses the progress dialog; only the first element is read.
                if (json.length() != 0) {
                    JSONObject jsobj = json.getJSONObject(0);
                    // The tag separates the two requests: "LoggedUserRegion" for the region
                    // lookup, and any other tag is handled as the verify reply.
                    if (tag.equals("LoggedUserRegion")) {
                        // The region is accepted only on Status "S"; any other status shows
                        // Description and leaves loggedRegionId unchanged.
                        if (jsobj.get("Status").toString().equals("S")) {
                            progressGone();
                            JSONArray jsonArray = jsobj.getJSONArray("Data");
                            JSONObject object = jsonArray.getJSONObject(0);
                            // Reads regionid from the first Data element; a missing key or empty
                            // Data throws JSONException, which the catch below turns into an error
                            // dialog.
                            loggedRegionId = object.getInt("regionid");

                            // The ID proof type choice is only offered in region 15
                            if (loggedRegionId == 15) {
                                binding.idRg.setVisibility(View.VISIBLE);
                            } else {
                                binding.idRg.setVisibility(View.GONE);
                            }

                        } else {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsobj.get("Description").toString());
                        }
                    } else {

                        // Only Status "F" counts as failure here; any other status value goes on
                        // to the next screen.
                        if (jsobj.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsobj.get("Description").toString());

                        } else {
                            progressGone();
                            // Values are read from the inputs when the reply arrives, not when the
                            // request was sent, so edits made while it was pending are passed on.
                            Bundle bundle = new Bundle();
                            bundle.putString("Mobile", binding.addcspverifyMobileInput.getText().toString());
                            bundle.putString("Email", binding.addcspverifyEmailIdInput.getText().toString());
                            bundle.putString("aadhar", binding.addcspverifyAadharInput.getText().toString());
                            bundle.putString("Pancard", binding.addcspverifyPanInput.getText().toString());

                            // If no ID-type button is checked, neither "tag" nor "DocumentType" is
                            // put, and the next fragment gets the bundle without them.
                            if (binding.idRg.getCheckedRadioButtonId() == R.id.aadhar_rb) {
                                bundle.putString("tag", "Aadhar");
                                bundle.putString("DocumentType", "A");
                            } else if (binding.idRg.getCheckedRadioButtonId() == R.id.voterid_rb) {
                                bundle.putString("tag", "Voter Id");
                                bundle.putString("DocumentType", "V");
                            } else if (binding.idRg.getCheckedRadioButtonId() == R.id.dl_rb) {
                                bundle.putString("tag", "Driving Licence");
                                bundle.putString("DocumentType", "D");
                            }
                            bundle.putInt("LoggedRegionId", loggedRegionId);
                            Fragment frag = new AddCSPDocFrag();
                            frag.setArguments(bundle);
                            // replace plus addToBackStack lets the back button return to this form
                            // with its inputs in place.
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                                    .beginTransaction();
                            transaction.replace(R.id.csf_container, frag)
                                    .addToBackStack(frag.getClass().getName());
                            transaction.commit();
                        }
                    }
                } else {
                    progressGone();
                }
            } catch (JSONException e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * requireContext throws if the fragment is no longer attached, so this may only be called
     * while it is.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Callers must pass "pan" or "email": only those two tags pick a pattern and a field to match.
     * A new pattern is compiled on every call, and matches() needs the whole field text to fit.
     */
    public boolean isValidNo(String tag) {

        Pattern pattern = Pattern.compile(tag.equals("pan") ? panRegex : tag.equals("email") ? EMAIL_PATTERN : "");
        Matcher matcher = null;
        if (tag.equals("pan")) {
            matcher = pattern.matcher(binding.addcspverifyPanInput.getText().toString());
        } else if (tag.equals("email")) {
            matcher = pattern.matcher(binding.addcspverifyEmailIdInput.getText().toString());

        }
        return matcher.matches();
    }

    /**
     * With no network, only a message is shown; no request is sent, so loggedRegionId stays 0 and
     * the radio group keeps its layout visibility.
     */
    private void LoggedUserRegion() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(),
                        getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {

                progressVisible();
                AddChannelAPIMethod.LoggedUserRegion("LoggedUserRegion", this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Sends loggedRegionId, a fixed "3" and the four raw inputs. The "VerifyChannel" tag routes
     * the reply to the verify branch of getResponse.
     */
    private void hitValidateAPI() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(),
                        getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {

                progressVisible();
                AddChannelAPIMethod.VerifyChannel(loggedRegionId, "3", binding.addcspverifyMobileInput.getText().toString(), binding.addcspverifyEmailIdInput.getText().toString(), binding.addcspverifyAadharInput.getText().toString(), binding.addcspverifyPanInput.getText().toString(), "VerifyChannel", this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
