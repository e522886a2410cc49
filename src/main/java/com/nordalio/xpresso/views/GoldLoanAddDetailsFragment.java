/*
 * Collects a gold loan lead. The agent enters a mobile number and name and requests an OTP, then
 * fills in location, loan and contact details and submits them with the OTP for validation. Every
 * network call passes a tag and this fragment as its callback, and getResponse dispatches on that
 * tag, so data loads in a chain: the OTP reply triggers the state list, the state reply triggers
 * the full branch list, choosing a state fetches its districts, and choosing a district fetches
 * its cities. The state, district and city lists each start with a placeholder so that spinner
 * positions match list indices. Branches are not fetched per location; a pincode of six or more
 * characters filters the downloaded branch list locally.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.GoldLoanAPIMethod;
import com.nordalio.xpresso.databinding.FragmentGoldloanaddnewdetailsBinding;
import com.nordalio.xpresso.models.BranchList;
import com.nordalio.xpresso.models.CityList;
import com.nordalio.xpresso.models.DistrictList;
import com.nordalio.xpresso.models.StateList;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own API callback, so every request result for this screen comes back to getResponse.
 */
public class GoldLoanAddDetailsFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, TaskEventInteface {

    /**
     * Created in onCreateView; handlers read the inputs through it, so none of them may run before
     * the view is inflated.
     */
    FragmentGoldloanaddnewdetailsBinding binding;
    private View Mroot;
    private ApiDataInterface apiDataInterface;

    private Bundle bundle;
    AlertDialog dialog;

    private String api_key="";
    /**
     * These are the defaults sent on submit when the matching listener never assigns another
     * value; the service default matches the FINCARE radio mapping.
     */
    private String name_prefix = "Mr";
    private String service_type = "FINCARE";
    private String lead_type = "FRESH";
    private String Loan_type = "GOLD_LOAN";
    /**
     * state, dist and branch stay empty until a spinner selection fills them; state and dist then
     * hold display names, including the placeholder text if the placeholder is selected.
     */
    private String state = "";
    private String dist = "";
    private String branch = "";
    private ProgressDialog progressDialog;

    /**
     * Holds every branch from the branch list reply; the pincode watcher searches it, so it stays
     * empty until the chain started by the OTP reply delivers it.
     */
    private ArrayList<BranchList> branchLists = new ArrayList<>();
    private ArrayList<BranchList> filteredbranchLists = new ArrayList<>();
    /**
     * Each of these lists has its placeholder at index 0 followed by server entries, in the same
     * order as its spinner adapter, so a spinner position indexes straight into its list.
     */
    private ArrayList<DistrictList> distList = new ArrayList<>();
    private ArrayList<CityList> cityList = new ArrayList<>();
    private ArrayList<StateList> stateList=new ArrayList<>();




    /**
     * Inflates the layout, shows the user's code in the CSP id field and wires all listeners
     * before returning the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentGoldloanaddnewdetailsBinding.inflate(inflater, container, false);

        binding.goldloanCspidValuetv.setText(AppGlobal.userData.UserCode);

        // Must be assigned before bindView, which hands it to the pincode, state and district
        // listeners as the callback for their requests.
        apiDataInterface=GoldLoanAddDetailsFragment.this;
        bindView();

        return binding.getRoot();
    }

    private void bindView(){

        // Listeners are only registered here; no list data is loaded until the Send OTP reply
        // starts the state request.
        getTextChangedBranchList(apiDataInterface);
        getSelectedNamePrefix();
        getSelectedSelectedService();
        getSelectedLeadType();
        getSelectedLoanType();
        getSelectedBranch();
        getSelectedSelectedState(apiDataInterface);
        getSelectedCity(apiDataInterface);




        // Checks the mobile number first and then the name, showing only the first failing
        // message; the mobile needs at least 10 characters and must not begin with '0', so
        // "9876543210" passes while "0987654321" and "98765" are rejected.
        binding.goldloanSendotpTitletv.setOnClickListener(v->{
            if(binding.goldloanMobileInput.getText().toString().equalsIgnoreCase("")){
                AppUtilities.showMessageDialog(getActivity(),"Mobile number should not be null!!");
            }else if(!(binding.goldloanMobileInput.getText().length()>=10 && binding.goldloanMobileInput.getText().toString().charAt(0) != '0')){
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is Invalid!!");
            }else{
                if(binding.goldloanNameInput.getText().toString().equalsIgnoreCase("")){
                    AppUtilities.showMessageDialog(getActivity(),"Name should not be null!!");
                }else if(!(binding.goldloanNameInput.getText().length()>=3)){
                    AppUtilities.showMessageDialog(getActivity(), "Name is Invalid!!");
                }else{
                    // The progress dialog shown here is dismissed by getResponse when the tagged
                    // reply arrives.
                    try {
                        progressVisible();
                        GoldLoanAPIMethod.SendOTP(binding.goldloanMobileInput.getText().toString(),
                                AppGlobal.getApiMethods().GET_SENDOTP_TAG, this);
                    }catch (Exception e){

                    }

                }

            }
        });

        // Runs the full field check and, only if it passes, sends every field together with the
        // OTP in one ValidateOTP request, whose reply is handled under the validate-OTP tag.
        binding.goldloanSubmitTitletv.setOnClickListener(v->{

            if(isValidate()){
                try{

                    progressVisible();
                    // Text fields are read at click time, while prefix, service, lead type, loan
                    // type, state, district and branch come from fields that the selection
                    // listeners keep current.
                    GoldLoanAPIMethod.ValidateOTP(
                            name_prefix,
                            binding.goldloanNameInput.getText().toString(),
                            binding.goldloanMobileInput.getText().toString(),
                            binding.goldloanAlternatemobileInput.getText().toString(),
                            service_type,
                            lead_type,
                            Loan_type,
                            binding.goldloanLoanamountInput.getText().toString(),
                            binding.goldloanAddressInput.getText().toString(),
                            binding.goldloanRemarksInput.getText().toString(),
                            state,
                            dist,
                            binding.goldloanPincodeInput.getText().toString(),
                            branch,
                            binding.goldloanOtpInput.getText().toString(),
                            AppGlobal.getApiMethods().GET_VALIDATEOTP_TAG, this);
                }catch(Exception e){

                }
            }
        });


    }

    /**
     * Creates the dialog on first use and reuses it afterwards; requireContext throws if the
     * fragment is no longer attached.
     */
    public void progressVisible() {
        if(progressDialog == null){
            progressDialog = new ProgressDialog(requireContext(),false);
        }
        progressDialog.show("Initializing app...");
    }

    /**
     * Does nothing when no dialog has been created yet, so callers may dismiss without checking
     * first.
     */
    public void progressGone() {

        if(progressDialog != null){
            progressDialog.dismiss();
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure, showing one message and returning
     * false; for example, a blank loan amount together with a blank OTP reports only the loan
     * amount.
     */
    private Boolean isValidate() {

        if(binding.goldloanLoanamountInput.getText().toString().equalsIgnoreCase("")){
            AppUtilities.showMessageDialog(getActivity(), "Loan amount should not be blank!!");
            return false;
        }
        else if(binding.goldloanOtpInput.getText().toString().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "OTP Should be not blank!!");
            return false;
        }
        else if(!(binding.goldloanOtpInput.getText().length()>=6)){
            AppUtilities.showMessageDialog(getActivity(), "OTP is not valid!!");
            return false;
        }
        else if(binding.goldloanServices.getCheckedRadioButtonId()==View.NO_ID){
            AppUtilities.showMessageDialog(getActivity(), "Please Select Services!!");
            return false;
        }
        else if(binding.goldloanNameInput.getText().toString().equalsIgnoreCase("")){
            AppUtilities.showMessageDialog(getActivity(), "Name should not be blank!!");
            return false;
        }
        else if(!(binding.goldloanNameInput.getText().length()>=3)){
            AppUtilities.showMessageDialog(getActivity(), "Name is Invalid!!");
            return false;
        }
        else if(!binding.goldloanAlternatemobileInput.getText().toString().equalsIgnoreCase("") &&
                !(binding.goldloanAlternatemobileInput.getText().length()>=10)){
            AppUtilities.showMessageDialog(getActivity(), "Alternate Mobile number is not valid!!");
            return false;
        }
        else if(binding.goldloanPincodeInput.getText().toString().equalsIgnoreCase("")){
            AppUtilities.showMessageDialog(getActivity(), "Pincode should not be blank!!");
            return false;
        }
        else if(binding.goldloanLoantypeSelector.equals(" ")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select Loan Type!!");
            return false;
        }
        else if(binding.goldloanNameprefixSelector.equals(" ")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select Name Prefix!!");
            return false;
        }
        else if(binding.goldloanLeadtypeSelector.equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select Lead Type!!");
            return false;
        }
        else if(state.equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select State!!");
            return false;
        }
        else if(binding.selectState.getSelectedItem().equals("Select State")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select preferred State!!");
            return false;
        }
        else if(binding.selectDistrict.equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select Districts!!");
            return false;
        }
        else if(binding.selectDistrict.getSelectedItem().equals("Select Districts")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select preferred Districts!!");
            return false;
        }
        else if(binding.selectCity.equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select City!!");
            return false;
        }
        else if(binding.selectCity.getSelectedItem() == null || binding.selectCity.getSelectedItem().equals("Select City")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select preferred City!!");
            return false;
        }
        else if(binding.selectArea.equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select Area BranchName!!");
            return false;
        }
        else if(binding.selectArea.getSelectedItem() == null || binding.selectArea.getSelectedItem().equals("Select Branch")){
            AppUtilities.showMessageDialog(getActivity(), "Please Select preferred Area BranchName!!");
            return false;
        }
        else if(binding.goldloanAddressInput.getText().toString().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Address Should be not blank!!");
            return false;
        }
        else if(!(binding.goldloanAddressInput.getText().length()>=4)){
            AppUtilities.showMessageDialog(getActivity(), " please enter valid address !!");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Repeats the branch lookup after every edit once the pincode reaches six characters; shorter
     * text does nothing.
     */
    public void getTextChangedBranchList(ApiDataInterface interface1){
        binding.goldloanPincodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "56000" does nothing, the sixth digit ("560001") calls
                // setBranchListData, and every later edit that leaves six or more characters calls
                // it again.
                int listLength = s.length();
                if(listLength>=6){

                    setBranchListData(binding.goldloanPincodeInput.getText().toString());
                }
            }
        });
    }

    /**
     * Maps the two radio buttons to service codes; any other checked id leaves service_type as it
     * was.
     */
    public void getSelectedSelectedService() {
        binding.goldloanServices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //here we are taking the id of selected radio button
                if(R.id.goldload_indiagiftsgold_rdbutton==checkedId){
                    service_type = "INDIAGIFTSGOLD";
                }
                else if(R.id.goldload_fincare_rdbutton == checkedId) {
                    service_type = "FINCARE";

                }
            }
        });
    }

    /**
     * Maps the selected spinner text to a prefix; text other than Mr, Ms or Mrs leaves name_prefix
     * unchanged.
     */
    public void getSelectedNamePrefix() {
        binding.goldloanNameprefixSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(binding.goldloanNameprefixSelector.getSelectedItem().equals("Mr")){
                    name_prefix = "Mr";
                }
                else if(binding.goldloanNameprefixSelector.getSelectedItem().equals("Ms")){
                    name_prefix = "Ms";
                }
                else if(binding.goldloanNameprefixSelector.getSelectedItem().equals("Mrs")){
                    name_prefix = "Mrs";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Only the item "FRESH" assigns lead_type; other items leave the current value.
     */
    public void getSelectedLeadType() {
        binding.goldloanLeadtypeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(binding.goldloanLeadtypeSelector.getSelectedItem().equals("FRESH")){
                    lead_type = "FRESH";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Only the item "GOLD LOAN" assigns a value, stored as "GOLD_LOAN"; other items leave
     * Loan_type unchanged.
     */
    public void getSelectedLoanType() {
        binding.goldloanLoantypeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(binding.goldloanLoantypeSelector.getSelectedItem().equals("GOLD LOAN")){
                    Loan_type = "GOLD_LOAN";
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }




    /**
     * branch takes the spinner's displayed text, which is the branch name supplied by
     * setBranchListData.
     */
    public void getSelectedBranch() {
        binding.selectArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the spinner only holds the branch matching the entered pincode
                branch = parent.getItemAtPosition(position).toString();



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Listens on the district spinner: choosing a real district stores its name and requests that
     * district's cities by district id.
     */
    public void getSelectedCity(ApiDataInterface apiinterface) {
        binding.selectDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("TAG", "onItemSelected: "+dist+"  p::"+binding.selectDistrict.getSelectedItem().equals(""));

                // position indexes distList directly because the district adapter was built from
                // distList in the same order.
                dist=(distList.get(position)).getDistName();


                if(!(dist.equals("Select Districts"))){
                    try{

                        // cityList is emptied before the request because the city reply appends
                        // its placeholder and entries without clearing.
                        cityList.clear();
                        progressVisible();
                        GoldLoanAPIMethod.ListCity(distList.get(position).getDistId(), AppGlobal.getApiMethods().GET_LISTCITY_TAG, apiinterface);
                    }catch (Exception e){
                        // If the request cannot be started, the progress dialog is dismissed.
                        progressGone();
                    }}



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Searches all downloaded branches for the pincode and shows at most one name; when several
     * branches match, the last one found wins, because each match overwrites the single slot. The
     * integer pincode is compared as text, so the input "560001" matches a branch with pincode
     * 560001.
     */
    public void setBranchListData(String pinCode){

        String[] branchNames = new String[1];
        boolean setlist = false;
        for (int i=0; i<branchLists.size(); i++){
            BranchList choice = branchLists.get(i);
            if(pinCode.equalsIgnoreCase(""  + choice.getPincode())){
                branchNames[0] = choice.getBranchName();
                setlist = true;

            }
        }
        // With no match, the area spinner keeps its previous adapter and a dialog reports the
        // miss; every lookup ends here until the branch list has arrived.
        if(setlist){
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, branchNames);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectArea.setAdapter(dataAdapter);

        }else {
            AppUtilities.showMessageDialog(getContext(), "No Branches Found for this pincode!!");
        }}

    /**
     * Choosing a real state stores its actual name and requests its districts by state id.
     */
    public void getSelectedSelectedState(ApiDataInterface apiinterface) {
        binding.selectState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {



                state = stateList.get(position).getActualStateName();
                Log.e("TAG", "onItemSelected: "+state);
                // Selecting the placeholder at position 0 makes no request.
                if(!(state.equals("Select State"))){
                    try{

                        // distList must be cleared because the district reply appends without
                        // clearing; cityList is cleared too, so a later city reply starts from an
                        // empty list.
                        distList.clear();
                        cityList.clear();
                        progressVisible();
                        GoldLoanAPIMethod.ListRegionStateDist(
                                stateList.get(position).getStateID(),
                                AppGlobal.getApiMethods().GET_LISTDISTRICT_TAG, apiinterface);
                    }catch (Exception e){
                        progressGone();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * The three converters build name arrays in list order, which keeps adapter positions aligned
     * with list indices; an empty list gives an empty array.
     */
    private String[] changeArrayCityName(ArrayList<CityList> model) {
        String[] category = new String[model.size()];
        for (int i = 0; i < model.size(); i++) {
            category[i] = model.get(i).getCityName();
        }
        return category;
    }

    private String[] changeArrayDistName(ArrayList<DistrictList> model) {
        String[] category = new String[model.size()];
        for (int i = 0; i < model.size(); i++) {
            category[i] = model.get(i).getDistName();

        }
        return category;
    }

    private String[] changeArrayStateName(ArrayList<StateList> model) {
        String[] category = new String[model.size()];
        for (int i = 0; i < model.size(); i++) {

            category[i] = model.get(i).getActualStateName();
        }
        return category;
    }

    /*....................SET Adapter...................*/

    public void setStateList(ArrayList<StateList> stList) {
        // Shows each state's actual name, the same field the state listener reads back when it
        // stores the selection.
        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArrayStateName(stList));
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectState.setAdapter(dataAdapter);

    }

    /**
     * Single callback for every request on this screen, dispatched on tag. Replies are expected as
     * a JSON array whose first object carries the status and payload, except the branch list,
     * where every element is one branch.
     */
    @Override
    public void getResponse(String tag, String response) {
        Log.e(tag, response);
        Log.e("TAG", "getResponse: GOLD:  "+response );


        // The dialog is dismissed first, and the method returns if the fragment has lost its
        // context, before any view or resource is touched.
        progressGone();
        if (getContext() == null) {
            return;
        }

        JSONArray jsonArray;
        JSONObject jsonobj;

        // A reply containing "Error: " is shown as it is instead of being parsed.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        }else{


            try {
                jsonArray = new JSONArray(response);
                // An empty array returns without any message.
                if(jsonArray.length() == 0){
                    return;
                }
                jsonobj = jsonArray.getJSONObject(0);
                String status;

                if (tag.equals(AppGlobal.getApiMethods().GET_SENDOTP_TAG)) {

                    status = jsonobj.getString("Status");
                    // Both outcomes show the server's Description; only a status other than "F"
                    // reveals the OTP and required-field sections and relabels the button to
                    // Re-send OTP.
                    if (status.equals("F")) {
                        AppUtilities.showMessageDialog(requireActivity(), jsonobj.get("Description").toString());
                    } else {
                        AppUtilities.showMessageDialog(requireActivity(), jsonobj.get("Description").toString());
                        progressGone();

                        binding.goldloanSendotpTitletv.setText("Re-send OTP");
                        binding.goldloanSendotpTitletv.setBackgroundColor(getResources().getColor(R.color.red));
                        binding.otpContainer.setVisibility(View.VISIBLE);
                        binding.goldloanRequiredfieldRl.setVisibility(View.VISIBLE);
                    }
                    // The state list is requested whether or not the OTP send succeeded, which
                    // starts the chain that loads states and then branches.
                    api_key = "ListRegionState";
                    progressVisible();
                    GoldLoanAPIMethod.ListRegionStateDist(0, AppGlobal.getApiMethods().GET_LISTSTATE_TAG, this);


                } else if (tag.equals(AppGlobal.getApiMethods().GET_LISTBRANCH_TAG)) {
                    // Every element of the reply becomes a BranchList built from branchcode,
                    // branchname and pincode, replacing any previous list.
                    jsonArray = new JSONArray(response);
                    branchLists.clear();
                    for (int i =0; i < jsonArray.length(); i++){
                        JSONObject jsonObject;
                        jsonObject = jsonArray.getJSONObject(i);

                        BranchList listBrnach = new BranchList(
                                jsonObject.getInt("branchcode"),
                                jsonObject.getString("branchname"),
                                jsonObject.getInt("pincode")
                        );

                        branchLists.add(listBrnach);
                    }
                }
                else if(tag.equals(AppGlobal.getApiMethods().GET_LISTSTATE_TAG)){

                    // The states arrive as a JSON string in the State field, so that string is
                    // parsed a second time.
                    JSONArray jsonArray1 = new JSONArray(jsonobj.getString("State"));

                    stateList.clear();
                    // The placeholder goes first so that position 0 maps to "Select State" in both
                    // the list and the spinner.
                    stateList.add(new StateList(0, 0, "Select State",
                            "Select State", ""));
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject stateJson = jsonArray1.getJSONObject(i);
                        stateList.add(new StateList(
                                stateJson.getInt("regionId"),
                                stateJson.getInt("stateid"),
                                stateJson.getString("statename"),
                                stateJson.getString("actualstate"),
                                stateJson.getString("statecode")
                        ));
                    }
                    setStateList(stateList);
                    // The branch list is requested only after the states are shown, and no
                    // progress dialog is opened for it.
                    GoldLoanAPIMethod.ListBranch(AppGlobal.getApiMethods().GET_LISTBRANCH_TAG, this);
                }
                else if(tag.equals(AppGlobal.getApiMethods().GET_LISTDISTRICT_TAG)){

                    // District data sits as a JSON string in the Data field; entries are appended
                    // after a placeholder, which relies on the state listener having cleared
                    // distList.
                    jsonArray = new JSONArray(jsonobj.getString("Data"));

                    distList.add(new DistrictList(0, "Select Districts", 0));
                    for(int i=0; i<jsonArray.length(); i++){

                        JSONObject js = jsonArray.getJSONObject(i);
                        distList.add(new DistrictList(
                                js.getInt("districtid"),
                                js.getString("districtname"),
                                js.getInt("stateid")
                        ));




                    }
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, changeArrayDistName(distList));
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.selectDistrict.setAdapter(dataAdapter);


                } else if(tag.equals(AppGlobal.getApiMethods().GET_LISTCITY_TAG)){
                    status = jsonobj.get("Status").toString();


                    // Only status "S" fills the city spinner; any other status shows the server's
                    // Description and leaves the spinner as it was.
                    if(status.equals("S")){
                        jsonArray = new JSONArray(jsonobj.getString("Data"));
                        cityList.add(new CityList(0, "Select City"));
                        for(int i =0; i<jsonArray.length(); i++){
                            JSONObject js2 = jsonArray.getJSONObject(i);


                            cityList.add(new CityList(
                                    js2.getInt("cityid"),
                                    js2.getString("cityname")
                            ));


                        }

                        ArrayAdapter<String> dataAdapterCity = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_dropdown_item, changeArrayCityName(cityList));
                        dataAdapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.selectCity.setAdapter(dataAdapterCity);
                    }else{
                        AppUtilities.showMessageDialog(getContext(),jsonobj.get("Description").toString());
                    }


                } else if(tag.equals(AppGlobal.getApiMethods().GET_VALIDATEOTP_TAG)){


                    // Status "F" shows the Description; any other status shows LeadDescription,
                    // with no other change to the form.
                    String status1 = jsonobj.get("Status").toString();

                    if(status1.equals("F")) {
                        AppUtilities.showMessageDialog(getContext(), jsonobj.getString("Description"));
                    }else {

                        AppUtilities.showMessageDialog(getContext(), jsonobj.getString("LeadDescription"));

                    }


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
     * Task events are ignored; the method exists to satisfy TaskEventInteface.
     */
    @Override
    public void getEvent(String tag, int pos) {

    }

    /**
     * Pull-to-refresh does nothing; the method exists to satisfy
     * SwipeRefreshLayout.OnRefreshListener.
     */
    @Override
    public void onRefresh() {

    }

}
