/*
 * Collects a new channel registration: personal details, an OTP, a company address and a
 * residential address picked through chained region, state, district and city spinners, and an ASM
 * picked from a list loaded per state. onCreateView sends the first request for the region, state
 * and district lists. Every network call passes this fragment as the callback, and getResponse
 * branches on the key string given to the call. The first response fills the in-memory lists and
 * calls inItMet, which attaches the adapters and the selection listeners. From then on, picking a
 * region filters the states, picking a state filters the districts and requests ASMs, and picking
 * a district requests cities. The finish button runs isvalidateDoc and then addChannel, and a
 * shared progress dialog is shown before each request and hidden when the response arrives.
 */
package com.nordalio.xpresso.cmf.view.fragment;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.AddChannelAPIMethod;
import com.nordalio.xpresso.csfpackage.modeldata.ASMDataModel;
import com.nordalio.xpresso.csfpackage.modeldata.CityDataModel;
import com.nordalio.xpresso.csfpackage.modeldata.DistrictDataModel;
import com.nordalio.xpresso.csfpackage.modeldata.RegionDataModel;
import com.nordalio.xpresso.csfpackage.modeldata.State;
import com.nordalio.xpresso.databinding.FragmentAddCsfBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiDataInterface so that each AddChannelAPIMethod call can hand its result back to
 * getResponse, together with the key string the caller chose.
 */
public class AddCSFFragment extends Fragment implements ApiDataInterface {
    /**
     * Assigned in onCreateView, so every method that touches views must run after that.
     */
    FragmentAddCsfBinding binding;
    /**
     * Readable labels, checked only for emptiness in isvalidateDoc; the codes actually sent to the
     * server are gender and maritalstatus.
     */
    String  gender_string="Male",marital_string="Single";
    /**
     * Created in onCreateView; it sets the date picker's starting date and holds the date last
     * picked, which updateLabel formats.
     */
    Calendar calendar;
    /**
     * Display names for the spinners, each built in the same loop order as its model list, so
     * spinner position i names element i of the matching list and the listeners can map a position
     * to an id by index.
     */
    private String[] statesddarray, districtDataModelsddarray, regionDataModelsddarray, cityDataModelsddarray,asmDataModelsddarray,statesddarrayresi, districtDataModelsddarrayresi, regionDataModelsddarrayresi, cityDataModelsddarrayresi;
    /**
     * Copies the picked day into calendar and then writes it into the date field; monthOfYear is
     * zero-based like Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

        // Text that isvalidateDoc later checks and addChannel sends as the date of birth.
        private void updateLabel() {

            // The label is written only on API level N and above; on older devices the field keeps
            // its current text, which isvalidateDoc compares with "Select Date".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // Locale.US gives ASCII digits, so for example 5 March 1990 becomes "05/03/1990"
                // whatever the device language.
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                binding.addcsfTranslistSeldateValue.setText(sdf.format(calendar.getTime()));
            }
        }
    };
    /**
     * Fragment arguments; getResponse and inItMet read the key "panaccess" without a null check,
     * and getResponse reads "regionid" when panaccess is not "Y".
     */
    private Bundle bundle;
    private String cspcode="";
    /**
     * One progress dialog shared by every request, created lazily by progressVisible.
     */
    private ProgressDialog dialog;
    /**
     * True means the residential address is the company address. It starts true, so until the
     * checkbox is toggled isvalidateDoc skips the residential checks and addChannel sends the
     * company values for both addresses.
     */
    private Boolean resicheck_flag=true;
    /**
     * Ids of the current selections, where 0 means not chosen yet; getResponse fills stateid,
     * districtid and their residential counterparts with the first matching row, but only while
     * they are still 0.
     */
    private int cityid,stateid,districtid,  resi_cityid,resi_stateid,resi_districtid;
    /**
     * listcitysel is "com" or "resi" and tells the ListCity response which city spinner to fill;
     * only one tag is stored, so the district picked last decides it. asmid is null before any ASM
     * list arrives, is reset to "" by each ListUser response, and is set when an ASM is picked.
     */
    private String listcitysel="",asmid;
    /**
     * Both region lists get identical rows in getResponse; the company list and the residential
     * list feed separate spinners.
     */
    private ArrayList<RegionDataModel> regionDataModelsarray = new ArrayList<>(), regionDataModelsarrayresi = new ArrayList<>();
    private int regionid = 0, resi_regionid = 0;
    /**
     * statesarray and statesarrayresi hold every state, while the two filter lists hold only the
     * states of the selected region and back the state spinners by position.
     */
    private ArrayList<State> statesarray = new ArrayList<>(), statesarrayfilter = new ArrayList<>(), statesarrayresi = new ArrayList<>(), statesarrayfilterresi = new ArrayList<>();


    /**
     * The full lists and the filter lists each start with a "Select" placeholder whose id is 0, so
     * filter index 0 never maps to a real district.
     */
    private ArrayList<DistrictDataModel> districtDataModelsarray = new ArrayList<>(), districtDataModelsarrayfilter = new ArrayList<>(), districtDataModelsarrayresi = new ArrayList<>(), districtDataModelsarrayfilterresi = new ArrayList<>();

    String file_name = "",output="";
    String bank_id="0";
    private ArrayList<ASMDataModel> asmDataModelsarray = new ArrayList<>();
    /**
     * Codes sent to the server: "M" or "F" for gender, and "S" or "M" for marital status.
     */
    String gender="M",maritalstatus="S";
    /**
     * Replaced wholesale by each ListCity response; the city spinner listeners read them by
     * position.
     */
    private ArrayList<CityDataModel> cityDataModelsarray = new ArrayList<>(), cityDataModelsarrayresi = new ArrayList<>();

    /**
     * Inflates the form, attaches the radio listeners, starts the location request and wires the
     * date, OTP and finish buttons; the spinners are wired later, in inItMet, once data arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentAddCsfBinding.inflate(inflater, container, false);
        bundle =  getArguments();
        calendar = Calendar.getInstance();
       // The radio listeners only change the strings and the codes sent when the checked button
       // changes. Until then the field defaults "Male"/"M" and "Single"/"S" stay in place.
       takevaluesfromrb();
       // Starts the chain: the response fills every location list and calls inItMet to attach the
       // spinners.
       ListRegionStateDist(0);



       // This local dialog is separate from the progress dialog field of the same name; it opens
       // on today's date because calendar was just created.
       DatePickerDialog dialog = new DatePickerDialog(getActivity(), date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
               calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment, so no future date of birth can be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // The picker is shown only if it is not already open, so repeated taps do not stack it.
        binding.addcsfTranslistSeldateValue.setOnClickListener(view -> {
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });

        // Email OTP button. Unlike the mobile button it shows no progress dialog first, but the
        // response still goes through getResponse, which calls progressGone.
        binding.addcspSendemailotpButton.setOnClickListener(view -> {
            Log.e("TAG", "getResponse: sendotp+02 " );
            if (!AppUtilities.isNetworkConnected(getActivity())) {

                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                if (binding.addcsfEmail.getText().toString().equals("")) {
                    AppUtilities.showMessageDialog(getActivity(),"Email ID Should be not null!!!");
                } else {
                    try {
                        // Sends both the mobile number and the email with the key "sendOTP", the
                        // same call the mobile button makes, so both buttons share one response
                        // branch.
                        AddChannelAPIMethod.ResendOtp(
                                binding.addcsfMobile.getText().toString(), binding.addcsfEmail.getText().toString(), "sendOTP", this);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        binding.addcspSendmobileotpButton.setOnClickListener(view -> {
            if (!AppUtilities.isNetworkConnected(getActivity())) {

                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                // The mobile number is checked for emptiness first and then for length; the length
                // check counts raw characters with no trim, so "98765 432" (9 characters) is
                // rejected.
                if (binding.addcsfMobile.getText().toString().equals("")) {
                    AppUtilities.showMessageDialog(getActivity(),"Mobile number Should be not null!!!");
                } else if (binding.addcsfMobile.length() < 10) {
                    AppUtilities.showMessageDialog(getActivity(),"Enter Valid Mobile number!!!");
                } else {
                    try {
                    // The dialog is hidden again in getResponse when the "sendOTP" result arrives.
                    progressVisible();
                        AddChannelAPIMethod.ResendOtp(binding.addcsfMobile.getText().toString(), binding.addcsfEmail.getText().toString(), "sendOTP",this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

        });
        // Finish runs the validation chain and submits only if every check passes.
        binding.addcsfFinishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oncllickfinish();
            }
        });


        return binding.getRoot();
    }

    /**
     * The dialog is built once and then reused, so each request shows the same instance with the
     * same fixed message.
     */
    public  void progressVisible() {

        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);

        }
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing until progressVisible has created the dialog.
     */
    public  void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }



    /**
     * Any checked id other than addcsf_male counts as female, and any id other than addcsf_single
     * counts as married, so each group is read as a two-way choice.
     */
    private void takevaluesfromrb() {

        this.binding.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.addcsf_male) {
                    gender_string="Male";
                    gender="M";
                    Toast.makeText(getActivity(),gender_string,Toast.LENGTH_SHORT).show();
                } else {
                    gender_string="Female";
                    gender="F";
                    Toast.makeText(getActivity(),gender_string,Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.binding.martialstatusGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.addcsf_single) {
                    marital_string="Single";
                    maritalstatus="S";
                } else {
                    marital_string="Married";
                    maritalstatus="M";
                }
            }
        });
     }

    /**
     * Without a network connection only a message is shown and no request is sent; an exception
     * thrown while sending hides the progress dialog and shows the error.
     */
    private void ListRegionStateDist(int stateid) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                AddChannelAPIMethod.ListRegionStateDist(
                        stateid
                        , "ListRegionStateDist"
                        , this
                );

            }

        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Runs once the region, state and district response has filled the string arrays. It attaches
     * an adapter to each of the six location spinners and then adds the listeners that chain them
     * together. The listeners are added after the adapters, and each one reads the shared lists by
     * position at selection time.
     */
    private void inItMet() {

        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, regionDataModelsddarray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.addcsfCompanyregionSpinner.setAdapter(adapter);
        this.binding.addcsfCompanyregionSpinner.setPositiveButton("OK");

        // Without pan access, the company region is fixed to the region passed in the arguments;
        // regionpos was found in getResponse and stays 0 if no region matched.
        if (bundle.getString("panaccess").equals("N")) {
            this.binding.addcsfCompanyregionSpinner.setSelection(regionpos);
            this.binding.addcsfCompanyregionSpinner.setEnabled(false);
        }

        ArrayAdapter adapterregionresi = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, regionDataModelsddarrayresi);
        adapterregionresi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.addcsfResiregionSpinner.setAdapter(adapterregionresi);
        this.binding.addcsfResiregionSpinner.setPositiveButton("OK");

        ArrayAdapter adapterstate = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, statesddarray);
        adapterstate.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.addcsfCompanystateSpinner.setAdapter(adapterstate);
        this.binding.addcsfCompanystateSpinner.setPositiveButton("OK");


        ArrayAdapter adapterstateresi = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, statesddarrayresi);
        adapterstateresi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.addcsfResistateSpinner.setAdapter(adapterstateresi);
        this.binding.addcsfResistateSpinner.setPositiveButton("OK");



        ArrayAdapter adapterdist = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, districtDataModelsddarray);
        adapterdist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.addcsfCompanydistrictSpinner.setAdapter(adapterdist);
        this.binding.addcsfCompanydistrictSpinner.setPositiveButton("OK");


        // Logs how many residential districts the first response produced, placeholder included.
        Log.e("disresiarray",""+districtDataModelsddarrayresi.length);

        ArrayAdapter adapterdistresi = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, districtDataModelsddarrayresi);
        adapterdistresi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.addcsfResidistrictSpinner.setAdapter(adapterdistresi);
        this.binding.addcsfResidistrictSpinner.setPositiveButton("OK");



        // Android also reports the spinner's initial selection through onItemSelected, so the
        // company state list is refiltered as soon as the spinner shows its first region.
        binding.addcsfCompanyregionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // The position indexes regionDataModelsarray directly because
                // regionDataModelsddarray was filled in the same loop order.
                regionid = regionDataModelsarray.get(pos).getRegionid();
                filterCompanyStateArray(regionid);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.addcsfResiregionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Residential regions have their own list and id, so changing them leaves the
                // company chain unchanged.
                resi_regionid = regionDataModelsarrayresi.get(pos).getRegionid();
                filterStateArray(resi_regionid);
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Picking a state replaces the company district spinner with that state's districts and
        // asks for the ASM list of that state.
        binding.addcsfCompanystateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                stateid = statesarrayfilter.get(pos).getStateid();
                // With "com", filterDistrictArray also calls ListUser for the same state, so each
                // company state selection sends two ListUser requests; each response rebuilds the
                // ASM spinner and resets asmid.
                filterDistrictArray(stateid,"com");
                ListUser(stateid);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.addcsfResistateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Maps the position into the residential filter list, which filterStateArray or
                // getResponse built for the residential region.
                resi_stateid = statesarrayfilterresi.get(pos).getStateid();
                  filterDistrictArray(resi_stateid,"resi");

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.addcsfCompanydistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                // Position 0 is the "Select" placeholder
                if (pos != 0) {
                    // The filter list keeps the placeholder at index 0, so position 3 is the third
                    // real district of the selected state.
                    districtid = districtDataModelsarrayfilter.get(pos).getDistrictid();
                    // Set before the request so the ListCity response fills the company city
                    // spinner and not the residential one.
                    listcitysel = "com";
                    ListCity(districtid);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.addcsfResidistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                  // The placeholder at position 0 sends no request, so no city list loads until a
                  // real district is picked.
                  if (pos != 0) {

                        resi_districtid = districtDataModelsarrayfilterresi.get(pos).getDistrictid();
                        // Set before the request so the ListCity response fills the residential
                        // city spinner.
                        listcitysel = "resi";
                      ListCity(resi_districtid);
                  }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // When checked, the residential address is taken from the company address
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The company text is copied once, when the box is checked, so later edits to the
                // company fields are not copied; addChannel sends the company fields directly
                // whenever the flag is true.
                if (b) {
                    resicheck_flag = true;
                    binding.addcsfResiaddress1.setText(binding.addcsfCompanyaddress1.getText().toString());
                    binding.addcsfResiaddress2.setText(binding.addcsfCompanyaddress2.getText().toString());
                    binding.addcsfResiaddress3.setText(binding.addcsfCompanyaddress3.getText().toString());
                    binding.addcsfResipincode.setText(binding.addcsfCompanypincode.getText().toString());
                    // Only the district id is copied; the residential region, state and city ids
                    // keep their values, and the true branch of addChannel sends the company ids
                    // instead.
                    resi_districtid = districtid;
                    // Hides the residential section while the company address is reused, and shows
                    // it again when the box is unchecked.
                    binding.fifthPartScreen.setVisibility(View.GONE);
                } else {
                    resicheck_flag = false;
                    binding.fifthPartScreen.setVisibility(View.VISIBLE);
                }
            }
        });


    }


    /**
     * Runs the checks in a fixed order: the first failure shows its message and returns false, so
     * only one problem is reported per tap. The residential checks apply only while resicheck_flag
     * is false. The email OTP field is never checked here.
     */
    private boolean isvalidateDoc() {

        // The first name is trimmed before the check, so a name of only spaces is rejected.
        if (binding.addcsfFirstname.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(),"First name cannot Blank!!!");
            return false;
        } else if (binding.addcsfLastname.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(),"Last name cannot Blank!!!");
            return false;
        } else if (binding.addcsfMobile.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(),"Mobile number cannot Blank!!!");
            return false;
        } else if (binding.addcsfMobile.getText().toString().trim().length() < 10) {
            AppUtilities.showMessageDialog(getActivity(),"Mobile number is not valid!!!");
            return false;
        } else if (binding.addcspdocMobileotpInput.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(),"OTP Should be not Blank!!!");
            return false;
        } else if (binding.addcspdocMobileotpInput.getText().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(),"Invalid OTP!!!");
            return false;
        }else if(binding.addcsfEmail.getText().toString().equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Email Id cannot Blank!!!");
            return false;
        }else if (gender_string.equals("")) {
            AppUtilities.showMessageDialog(getActivity(),"Please select Gender!!!");
            return false;
        } else if (marital_string.equals(""))
        {
            AppUtilities.showMessageDialog(getActivity(),"Marital status cannot Blank!!!");
            return false;
        } else if (binding.addcsfTranslistSeldateValue.getText().toString().equals("Select Date")) {
            AppUtilities.showMessageDialog(getActivity(),"DOB cannot Blank!!!");
            return false;
        }
        else if (binding.addcsfPancard.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(),"Pan number cannot Blank!!!");
            return false;
        }
        else if(binding.addcsfCompanyname.getText().toString().trim().equals(""))
        {
            AppUtilities.showMessageDialog(getActivity(),"Company name cannot Blank!!!");
            return false;

        }
        else if(AppUtilities.isSpecialChar(binding.addcsfCompanyname.getText().toString()))
        {
            AppUtilities.showMessageDialog(getActivity(),"Special character is not allowed in Company name!!!");
            return false;

        }
        else if(binding.addcsfCompanyaddress1.getText().toString().trim().equals(""))
        {
            AppUtilities.showMessageDialog(getActivity(),"Company Address1 cannot Blank!!!");
            return false;

        }
        else if(AppUtilities.isSpecialChar(binding.addcsfCompanyaddress1.getText().toString()))
        {
            AppUtilities.showMessageDialog(getActivity(),"Special character is not allowed in Company Address1!!!");
            return false;

        }
        else if(binding.addcsfResiaddress1.getText().toString().trim().equals("") && !resicheck_flag)
        {
            AppUtilities.showMessageDialog(getActivity(),"Resi Address1 cannot Blank!!!");
            return false;

        }
        else if(AppUtilities.isSpecialChar(binding.addcsfResiaddress1.getText().toString()) && !resicheck_flag)
        {
            AppUtilities.showMessageDialog(getActivity(),"Special character is not allowed in Resi Address1!!!");
            return false;

        }
        else if(binding.addcsfCompanypincode.getText().toString().trim().equals("") )
        {
            AppUtilities.showMessageDialog(getActivity(),"Company PinCode cannot Blank!!!");
            return false;

        }
        else if(binding.addcsfResipincode.getText().toString().trim().equals("") && !resicheck_flag)
        {
            AppUtilities.showMessageDialog(getActivity(),"Resi PinCode cannot Blank!!!");
            return false;

        }
        else if(binding.addcsfCompanydistrictSpinner.getSelectedItemPosition() == 0)
        {
            AppUtilities.showMessageDialog(getActivity(),"Please select company District!!!");
            return false;
        }
        else if(binding.addcsfResidistrictSpinner.getSelectedItemPosition() == 0 && !resicheck_flag)
        {
            AppUtilities.showMessageDialog(getActivity(),"Please select Resi District!!!");
            return false;
        }
        else if(asmid == null || asmid.equals(""))
        {
            AppUtilities.showMessageDialog(getActivity(),"Please select ASM!!!");
            return false;
        }

        return true;
    }

    /**
     * Submits the form under the key "AddChannel". The two branches differ only in the residential
     * arguments: with resicheck_flag false the residential fields and ids are sent, and with it
     * true the company address, city and ids are sent again in their place.
     */
    private void addChannel() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {

                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

            } else {
                progressVisible();

                if (!resicheck_flag) {

                    // A city spinner with no adapter has no selected item, so
                    // getSelectedItem().toString() throws; the catch below hides the progress
                    // dialog and shows the error.
                    AddChannelAPIMethod.AddCsf(2, AppGlobal.userData.UserId + "",
                            binding.addcsfPrefixSpinner.getSelectedItem().toString()
                            , binding.addcspdocMobileotpInput.getText().toString()
                            , binding.addcspdocEmailotpInput.getText().toString()
                            , binding.addcsfFirstname.getText().toString()
                            , binding.addcsfMiddlename.getText().toString()
                            , binding.addcsfLastname.getText().toString()
                            , binding.addcsfEmail.getText().toString()
                            , binding.addcsfMobile.getText().toString()
                            , binding.addcsfFathername.getText().toString()
                            , binding.addcsfMothername.getText().toString()
                            , binding.addcsfTranslistSeldateValue.getText().toString()
                            , gender
                            , maritalstatus
                            , binding.addcsfCompanyname.getText().toString()
                            , binding.addcsfCompanyaddress1.getText().toString()
                            , binding.addcsfCompanyaddress2.getText().toString()
                            , binding.addcsfCompanyaddress3.getText().toString()
                            , binding.addcsfCompanycitySpinner.getSelectedItem().toString()
                            , cityid
                            , regionid
                            , stateid
                            , districtid
                            , binding.addcsfCompanypincode.getText().toString()
                            , asmid
                            , binding.addcsfResiaddress1.getText().toString()
                            , binding.addcsfResiaddress2.getText().toString()
                            , binding.addcsfResiaddress3.getText().toString()
                            , binding.addcsfResicitySpinner.getSelectedItem().toString()
                            , resi_cityid
                            , resi_regionid
                            , resi_stateid
                            , resi_districtid
                            , binding.addcsfResipincode.getText().toString()
                            ,binding.addcsfPancard.getText().toString()
                            , binding.addcsfCsftypeSpinner.getSelectedItem().toString()
                            , "AddChannel"
                            , this
                    );
                }else {
                    // Same call as above, with the company address, city name and company ids
                    // repeated for the residential address.
                    AddChannelAPIMethod.AddCsf(2, AppGlobal.userData.UserId + "",
                            binding.addcsfPrefixSpinner.getSelectedItem().toString()
                            , binding.addcspdocMobileotpInput.getText().toString()
                            , binding.addcspdocEmailotpInput.getText().toString()
                            , binding.addcsfFirstname.getText().toString()
                            , binding.addcsfMiddlename.getText().toString()
                            , binding.addcsfLastname.getText().toString()
                            , binding.addcsfEmail.getText().toString()
                            , binding.addcsfMobile.getText().toString()
                            , binding.addcsfFathername.getText().toString()
                            , binding.addcsfMothername.getText().toString()
                            , binding.addcsfTranslistSeldateValue.getText().toString()
                            , gender
                            , maritalstatus
                            , binding.addcsfCompanyname.getText().toString()
                            , binding.addcsfCompanyaddress1.getText().toString()
                            , binding.addcsfCompanyaddress2.getText().toString()
                            , binding.addcsfCompanyaddress3.getText().toString()
                            , binding.addcsfCompanycitySpinner.getSelectedItem().toString()
                            , cityid
                            , regionid
                            , stateid
                            , districtid
                            , binding.addcsfCompanypincode.getText().toString()
                            , asmid
                            , binding.addcsfCompanyaddress1.getText().toString()
                            , binding.addcsfCompanyaddress2.getText().toString()
                            , binding.addcsfCompanyaddress3.getText().toString()
                            , binding.addcsfCompanycitySpinner.getSelectedItem().toString()
                            , cityid
                            , regionid
                            , stateid
                            , districtid
                            , binding.addcsfCompanypincode.getText().toString()
                            ,binding.addcsfPancard.getText().toString()
                            , binding.addcsfCsftypeSpinner.getSelectedItem().toString()
                            , "AddChannel"
                            , this
                    );
                }
            }
        }
        catch (Exception e)
        {
            // Any exception raised while building or sending the request ends here, so the
            // progress dialog is not left open.
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
    /**
     * Requests the cities of one district under the key "ListCity"; the response fills the spinner
     * named by listcitysel.
     */
    private void ListCity(int distid){
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                AddChannelAPIMethod.ListCity(
                        distid
                        , "ListCity"
                        , this
                );
            }

        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }


    /**
     * Rebuilds only the residential state list and spinner, from statesarrayresi, for the given
     * region. For example, with states A (region 3), B (region 5) and C (region 3), region 3 gives
     * [A, C].
     */
    private void filterStateArray(int regionid ) {
        statesarrayfilterresi.clear();
        statesarrayfilterresi = new ArrayList<>();

        for (int i = 0; i < statesarrayresi.size(); i++) {

            State statearry = statesarrayresi.get(i);
                if (regionid == statearry.getRegionid()) {
                    statesarrayfilterresi.add(statearry);

                }

        }

        statesddarrayresi = new String[0];

        statesddarrayresi = new String[statesarrayfilterresi.size()];

        for (int i = 0; i < statesarrayfilterresi.size(); i++) {
            State statearry = statesarrayfilterresi.get(i);
            statesddarrayresi[i] = statearry.getStatename();
        }
        // A new adapter resets the spinner's selection, which Android then reports to the
        // residential state listener, and that in turn refilters the residential districts.
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, statesddarrayresi);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcsfResistateSpinner.setAdapter(adapter);
        binding.addcsfResistateSpinner.setPositiveButton("OK");



    }

    /**
     * Rebuilds the company state list and the company state spinner from statesarray for the given
     * region. A region with no states leaves that spinner empty.
     */
    private void filterCompanyStateArray(int regionid) {
        statesarrayfilter = new ArrayList<>();
        for (State statearry : statesarray) {
            if (regionid == statearry.getRegionid()) {
                statesarrayfilter.add(statearry);
            }
        }
        statesddarray = new String[statesarrayfilter.size()];
        for (int i = 0; i < statesarrayfilter.size(); i++) {
            statesddarray[i] = statesarrayfilter.get(i).getStatename();
        }
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, statesddarray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Replacing the adapter leads to a new state selection, which refilters the company
        // districts and asks for the ASM list.
        binding.addcsfCompanystateSpinner.setAdapter(adapter);
        binding.addcsfCompanystateSpinner.setPositiveButton("OK");
    }

    /**
     * Any check value other than "com" is treated as residential. Each branch rebuilds its filter
     * list with the "Select" placeholder first, then every district whose state id matches. For
     * example, districts X (state 7) and Y (state 9) with state 7 give [Select, X]. A state with
     * no districts leaves only the placeholder.
     */
    private void filterDistrictArray(int stateid, String check) {


        if (check.equals("com")) {
            districtDataModelsarrayfilter.clear();
            districtDataModelsarrayfilter = new ArrayList<>();
            // The placeholder keeps index 0 as "nothing picked", which the district listeners and
            // isvalidateDoc rely on.
            districtDataModelsarrayfilter.add(new DistrictDataModel(0, stateid, "Select"));

            for (int i = 0; i < districtDataModelsarray.size(); i++) {

                DistrictDataModel statearry = districtDataModelsarray.get(i);
                if (stateid == statearry.getStateid()) {
                    districtDataModelsarrayfilter.add(statearry);

                }

            }

            districtDataModelsddarray = new String[0];

            districtDataModelsddarray = new String[districtDataModelsarrayfilter.size()];

            for (int i = 0; i < districtDataModelsarrayfilter.size(); i++) {
                DistrictDataModel statearry = districtDataModelsarrayfilter.get(i);
                districtDataModelsddarray[i] = statearry.getDistrictname();
            }
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, districtDataModelsddarray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.binding.addcsfCompanydistrictSpinner.setAdapter(adapter);
            this.binding.addcsfCompanydistrictSpinner.setPositiveButton("OK");

            // Only the company branch refreshes the ASM list; residential state changes never
            // request one.
            ListUser(stateid);
        } else {
            districtDataModelsarrayfilterresi.clear();
            districtDataModelsarrayfilterresi = new ArrayList<>();
            // Same placeholder rule as the company branch, so residential position 0 also means
            // nothing is picked.
            districtDataModelsarrayfilterresi.add(new DistrictDataModel(0, stateid, "Select"));

            for (int i = 0; i < districtDataModelsarrayresi.size(); i++) {

                DistrictDataModel statearry = districtDataModelsarrayresi.get(i);
                if (stateid == statearry.getStateid()) {
                    districtDataModelsarrayfilterresi.add(statearry);

                }

            }

            districtDataModelsddarrayresi = new String[0];

            districtDataModelsddarrayresi = new String[districtDataModelsarrayfilterresi.size()];

            for (int i = 0; i < districtDataModelsarrayfilterresi.size(); i++) {
                DistrictDataModel statearry = districtDataModelsarrayfilterresi.get(i);
                districtDataModelsddarrayresi[i] = statearry.getDistrictname();
            }
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, districtDataModelsddarrayresi);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.binding.addcsfResidistrictSpinner.setAdapter(adapter);
            this.binding.addcsfResidistrictSpinner.setPositiveButton("OK");

        }
    }
    /**
     * Index of the argument's region within the region list; set in getResponse and read by
     * inItMet when panaccess is "N".
     */
    private int regionpos = 0;

    /**
     * Requests the ASM list for a state under the key "ListUser"; the state id goes as a string,
     * and the fixed values "4", "0" and "0" are passed unchanged.
     */
    private void ListUser(int stateid) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {

                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();

                AddChannelAPIMethod.ListUser(stateid + ""
                       ,  "4",
                        "0","0"
                        , "ListUser"
                        , this
                );
            }

        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
    /**
     * Handles every request's result: key names the request, and value is either error text or a
     * JSON array whose first object carries the status. The progress dialog is hidden first,
     * whatever the outcome.
     */
    @Override
    public void getResponse(String key, String value) {

        progressGone();

        // Any value containing "Error: " anywhere is shown as-is, with no parsing.
        if (value.contains("Error: ")) {

            progressGone();

            AppUtilities.showMessageDialog(getActivity(),value);
        } else {
            try {
                JSONArray response = new JSONArray(value);
                // An empty array produces no message and no state change, apart from the progress
                // dialog already being hidden.
                if (response.length() != 0) {

                    // Only the first element is read; every branch takes its status and data from
                    // it.
                    JSONObject c = response.getJSONObject(0);

                    if (key.equals("ListRegionStateDist")) {

                        // "S" means success for this key; any other status shows the server's
                        // Description.
                        if (c.get("Status").toString().equals("S")) {
                        JSONArray region = c.getJSONArray("Region");


                        // Both arrays are sized to the region count so that index i matches the
                        // i-th region added to each list below.
                        regionDataModelsddarray = new String[region.length()];
                        regionDataModelsddarrayresi = new String[region.length()];

                        for (int i = 0; i < region.length(); i++) {
                            JSONObject dataobj = region.getJSONObject(i);

                            // With pan access, the residential region starts as the first region
                            // in the response; without it, the region matching the "regionid"
                            // argument is used, and its index goes into regionpos. If nothing
                            // matches, resi_regionid stays 0.
                            if (bundle.getString("panaccess").equals("Y")) {


                                if (i == 0) {
                                    resi_regionid = dataobj.getInt("regionid");
                                }


                            } else {
                                if (dataobj.getInt("regionid") == bundle.getInt("regionid")) {
                                    regionpos = i;
                                    resi_regionid = dataobj.getInt("regionid");
                                }
                            }

                            // Rows are appended to the existing lists without clearing them first.
                            regionDataModelsarray.add(
                                    new RegionDataModel(
                                            dataobj.getInt("regionid")
                                            , dataobj.getString("regionname")));


                            regionDataModelsddarray[i] = dataobj.getString("regionname");


                            regionDataModelsarrayresi.add(
                                    new RegionDataModel(
                                            dataobj.getInt("regionid")
                                            , dataobj.getString("regionname")));


                            regionDataModelsddarrayresi[i] = dataobj.getString("regionname");


                        }


                        // State rows use "regionId" with a capital I, while region rows use
                        // "regionid"; the parsing keys must match each one exactly.
                        JSONArray stateobj = c.getJSONArray("State");
                        for (int i = 0; i < stateobj.length(); i++) {

                            JSONObject data = stateobj.getJSONObject(i);

                            statesarray.add(new State(
                                    data.getInt("stateid"),
                                    data.getInt("regionId"),

                                    data.getString("statename")
                            ));


                            statesarrayresi.add(new State(
                                    data.getInt("stateid"),
                                    data.getInt("regionId"),

                                    data.getString("statename")
                            ));

                            // The starting company state list is filtered by resi_regionid, the
                            // same region as the residential list, so both state spinners begin
                            // with identical contents.
                            if (resi_regionid == data.getInt("regionId")) {

                                statesarrayfilter.add(new State(
                                        data.getInt("stateid"),
                                        data.getInt("regionId"),

                                        data.getString("statename")
                                ));
                                // Only the first matching state sets stateid, so with matching
                                // states 11 then 14, stateid becomes 11.
                                if (stateid == 0) {
                                    stateid = data.getInt("stateid");
                                }
                            }

                            if (resi_regionid == data.getInt("regionId")) {

                                statesarrayfilterresi.add(new State(
                                        data.getInt("stateid"),
                                        data.getInt("regionId"),

                                        data.getString("statename")
                                ));
                                // Same first-match rule for the residential state, applied while
                                // resi_stateid is still 0.
                                if (resi_stateid == 0) {
                                    resi_stateid = data.getInt("stateid");
                                }
                            }

                        }
                        statesddarray = new String[statesarrayfilter.size()];
                        statesddarrayresi = new String[statesarrayfilterresi.size()];

                        for (int i = 0; i < statesarrayfilter.size(); i++) {
                            statesddarray[i] = statesarrayfilter.get(i).getStatename();
                        }
                        for (int i = 0; i < statesarrayfilterresi.size(); i++) {
                            statesddarrayresi[i] = statesarrayfilterresi.get(i).getStatename();
                        }
                        JSONArray ldistrict = c.getJSONArray("District");
                        // Placeholders go in before any district rows, so index 0 of all four
                        // lists is "Select" with id 0.
                        districtDataModelsarray.add(new DistrictDataModel(0, stateid, "Select"));
                        districtDataModelsarrayresi.add(new DistrictDataModel(0, resi_stateid, "Select"));
                        districtDataModelsarrayfilter.add(new DistrictDataModel(0, stateid, "Select"));
                        districtDataModelsarrayfilterresi.add(new DistrictDataModel(0, resi_stateid, "Select"));
                        for (int i = 0; i < ldistrict.length(); i++) {

                            JSONObject data = ldistrict.getJSONObject(i);

                            districtDataModelsarray.add(new DistrictDataModel(
                                    data.getInt("districtid"),
                                    data.getInt("stateid"),

                                    data.getString("districtname")
                            ));
                            districtDataModelsarrayresi.add(new DistrictDataModel(
                                    data.getInt("districtid"),
                                    data.getInt("stateid"),

                                    data.getString("districtname")
                            ));

                            // Districts of the starting company state fill the first company
                            // district list, and the first match sets districtid while it is still
                            // 0.
                            if (stateid == data.getInt("stateid")) {
                                districtDataModelsarrayfilter.add(new DistrictDataModel(
                                        data.getInt("districtid"),
                                        data.getInt("stateid"),

                                        data.getString("districtname")
                                ));
                                if (districtid == 0) {
                                    districtid = data.getInt("districtid");
                                }
                            }

                            // Districts of the starting residential state fill the residential
                            // list, and the first match sets resi_districtid while it is still 0.
                            if (resi_stateid == data.getInt("stateid")) {
                                districtDataModelsarrayfilterresi.add(new DistrictDataModel(
                                        data.getInt("districtid"),
                                        data.getInt("stateid"),

                                        data.getString("districtname")
                                ));
                                if (resi_districtid == 0) {
                                    resi_districtid = data.getInt("districtid");
                                }
                            }

                        }


                        // Names are copied in filter list order, so spinner positions match filter
                        // list indexes, placeholder included.
                        districtDataModelsddarray = new String[districtDataModelsarrayfilter.size()];
                        districtDataModelsddarrayresi = new String[districtDataModelsarrayfilterresi.size()];
                        for (int i = 0; i < districtDataModelsarrayfilter.size(); i++) {
                            districtDataModelsddarray[i] = districtDataModelsarrayfilter.get(i)
                                    .getDistrictname();
                        }
                        for (int i = 0; i < districtDataModelsarrayfilterresi.size(); i++) {
                            districtDataModelsddarrayresi[i] = districtDataModelsarrayfilterresi.get(i)
                                    .getDistrictname();
                        }

                        progressGone();
                        // The arrays are complete at this point, so inItMet can build the adapters
                        // and listeners.
                        inItMet();



                        }else {


                        // Shows the server's reason when the lists could not be loaded; no spinner
                        // is set up in this case.
                        AppUtilities.showMessageDialog(getActivity(),c.get("Description").toString());
                        progressGone();

                    }
                    }
                    else if(key.equals("sendOTP")){
                        Log.e("TAG", "getResponse: sendotp+01 "+value );

                        // "F" means the OTP was not sent. Any other status shows the server
                        // message and turns the mobile button into a red "Resend OTP" button,
                        // whichever button sent the request.
                        if (c.get("Status").toString().equals("F")) {


                            AppUtilities.showMessageDialog(getActivity(),c.get("Description").toString());

                        } else {

                            AppUtilities.showMessageDialog(getActivity(),c.get("Description").toString());
                            binding.addcspSendmobileotpButton.setText("Resend OTP");
                            binding.addcspSendmobileotpButton.setBackgroundColor(getResources().getColor(R.color.red));

                        }
                    }





                    else if(key.equals("ListUser")){

                        // "F" shows the server's Description and leaves the ASM spinner as it was.
                        if (c.getString("Status").equals("F")) {

                            AppUtilities.showMessageDialog(getActivity(),c.getString("Description"));
                            progressGone();


                        } else {
                          JSONArray jarray=c.getJSONArray("Data");
                          // A new list and a reset asmid mean an ASM picked for an earlier state
                          // does not carry over to the new one.
                          asmDataModelsarray = new ArrayList<>();
                          asmid = "";

                            asmDataModelsddarray = new String[jarray.length()];
                            for(int i=0;i<jarray.length();i++){
                                JSONObject object=jarray.getJSONObject(i);
                                // get().toString() turns the user id into a string whether the
                                // JSON holds it as a number or as text.
                                asmDataModelsarray.add(new ASMDataModel(object.get("userid").toString(),object.getString("usernamewithcode")));
                                asmDataModelsddarray[i] = object.getString("usernamewithcode");
                            }

                            ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, asmDataModelsddarray);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.addcsfAsmnameSpinner.setAdapter(adapter);
                            binding.addcsfAsmnameSpinner.setPositiveButton("OK");

                            // The listener is attached again on every successful response; it
                            // reads asmDataModelsarray at selection time, so it always maps into
                            // the latest list.
                            binding.addcsfAsmnameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                                    asmid = asmDataModelsarray.get(pos).getAsmid();


                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });

                            progressGone();
                        }



                    }

                    else if (key.equals("ListCity")) {
                        if (c.get("Status").toString().equals("S")) {

                            JSONArray jarray = c.getJSONArray("Data");
                            // The tag set by the district listener that sent the request decides
                            // which city spinner and list this response replaces.
                            if (listcitysel.equals("com")) {
                                cityDataModelsddarray = new String[jarray.length()];
                                cityDataModelsarray = new ArrayList<CityDataModel>();
                                for (int i = 0; i < jarray.length(); i++) {

                                    JSONObject object = jarray.getJSONObject(i);
                                    cityDataModelsarray.add(new CityDataModel(
                                            object.getString("cityname")
                                            , object.getInt("cityid")
                                    ));
                                    cityDataModelsddarray[i] = object.getString("cityname");


                                }

                                ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, cityDataModelsddarray);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.addcsfCompanycitySpinner.setAdapter(adapter);
                                binding.addcsfCompanycitySpinner.setPositiveButton("OK");
                            } else {
                                cityDataModelsddarrayresi = new String[jarray.length()];
                                cityDataModelsarrayresi = new ArrayList<CityDataModel>();
                                for (int i = 0; i < jarray.length(); i++) {

                                    JSONObject object = jarray.getJSONObject(i);
                                    cityDataModelsarrayresi.add(new CityDataModel(
                                            object.getString("cityname")
                                            , object.getInt("cityid")
                                    ));
                                    cityDataModelsddarrayresi[i] = object.getString("cityname");


                                }

                                ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, cityDataModelsddarrayresi);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.addcsfResicitySpinner.setAdapter(adapter);
                                binding.addcsfResicitySpinner.setPositiveButton("OK");


                            }
                            // Both city listeners are attached again after each successful city
                            // response, whichever side was filled; each reads its own list by
                            // position when a city is picked.
                            binding.addcsfCompanycitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                                    cityid = cityDataModelsarray.get(pos).getCityid();


                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });

                            binding.addcsfResicitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                                    resi_cityid = cityDataModelsarrayresi.get(pos).getCityid();


                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });


                            progressGone();

                        } else {

                            // On failure the previous city lists and spinners stay as they were.
                            AppUtilities.showMessageDialog(getActivity(),c.get("Description").toString());
                            progressGone();


                        }


                    }


                    else if (key.equals("AddChannel")) {
                        // This response uses lowercase "status" and "description", unlike the
                        // other keys, which read "Status" and "Description".
                        if (c.get("status").toString().equals("S")) {


                            // Returns early if the fragment is no longer attached, because
                            // requireActivity below would throw otherwise.
                            if (getContext() == null) {
                                return;
                            }
                            AppUtilities.showMessageDialog(getActivity(),c.get("description").toString());

                            progressGone();
                            // Pops this fragment off the back stack after the success message,
                            // returning to the previous screen.
                            requireActivity().getSupportFragmentManager().popBackStack();




                        } else {


                            AppUtilities.showMessageDialog(getActivity(),c.get("description").toString());
                            progressGone();

                        }


                    }

                }

                }catch(JSONException je){
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), je);
                }catch(Exception e){
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);

                }

            }
    }

    /**
     * Finish handler: addChannel runs only when isvalidateDoc finds no problem.
     */
    void oncllickfinish(){
        if (isvalidateDoc()) {
            addChannel();


        }
    }


}
