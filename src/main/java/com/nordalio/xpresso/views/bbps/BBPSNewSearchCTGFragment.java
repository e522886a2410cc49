/*
 * Lets the user pick a biller category and then a biller, and hands the chosen biller's details to
 * the next screen through an activity-scoped view model. On view creation it requests the category
 * list. When that response reaches getResponse, the category spinner is filled, the first category
 * becomes the current tag, and the biller list is requested. The biller response keeps only active
 * entries, stores them in a full list and a category-filtered list, fills the biller spinner and
 * only then attaches both spinner listeners. Picking a biller copies its fields into member
 * fields, and the proceed button writes them into the view model before adding
 * BBPSNewBillerInfoFragment.
 */
package com.nordalio.xpresso.views.bbps;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentBbpsnewSearchctgBinding;
import com.nordalio.xpresso.models.bbpsmodel.BBPSNewBillerDATA;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.bbps.BBPSNewSearchCTGVm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BBPSNewSearchCTGFragment extends Fragment implements ApiDataInterface {

    BBPSNewSearchCTGVm vm ;
    /**
     * Current category, matched exactly against each biller's billercategory to build the filtered
     * list; empty until the category response sets it to the first category.
     */
    private String BillerCategoryTag = "";
    /**
     * Category names in spinner order, so a spinner position indexes this array directly; null
     * until the category response arrives.
     */
    private String[] BillerCategory;
    private ProgressDialog dialog;
    /**
     * Details of the currently selected biller; all reset to null, and the two ids to 0, whenever
     * the category changes.
     */
    private String servicecode,billername,billercategory,accountcaption,field1,field2,field3,quickpay;
    private int billerid,agencyid;

    /**
     * Every biller with status "A" from the latest biller-list response, across all categories.
     */
    private ArrayList<BBPSNewBillerDATA> bbpsNewBillerDATAArray = new ArrayList<BBPSNewBillerDATA>();
    /**
     * Billers of the current category; the biller spinner is built from this list in the same
     * order, so its positions index this list directly.
     */
    private ArrayList<BBPSNewBillerDATA> bbpsNewBillerDATAArrayFilter = new ArrayList<BBPSNewBillerDATA>();
    FragmentBbpsnewSearchctgBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBbpsnewSearchctgBinding.inflate(inflater, container, false);
        // The view model is scoped to the activity, so any fragment of the same activity that asks
        // for BBPSNewSearchCTGVm gets this instance and sees what searchButton writes.
        vm = new ViewModelProvider(requireActivity()).get(BBPSNewSearchCTGVm.class);
        try {
            HitBBPSCTGLIST();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(requireContext(), e);
        }

        binding.proceed.setOnClickListener(v -> searchButton());
        return binding.getRoot();
    }

    /**
     * Converts the ids to text, so billerid 42 becomes "42"; if no biller was picked since the
     * last category change, the ids go over as "0" and the other fields as null.
     */
    void searchButton() {

        vm.billerid ="" + billerid;
        vm.agencyid ="" + agencyid;
        vm.billername =billername;
        vm.billercategory =billercategory;
        vm.servicecode=servicecode;
        vm.accountcaption=accountcaption;
        vm.field1 =field1;
        vm.field2 =field2;
        vm.field3 =field3;
        vm.quickpay =quickpay;

        Fragment fragment = new BBPSNewBillerInfoFragment();
        loadFragment(fragment);
    }


    /**
     * Without a network it only shows a message, sends no request and shows no progress; otherwise
     * request type "C" is sent and the reply comes back to getResponse under GET_BBPSCTG_TAG.
     */
    private void HitBBPSCTGLIST() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.SStepBillerList("C", AppGlobal.getApiMethods().GET_BBPSCTG_TAG, this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
    /**
     * Same flow as the category request but with type "BL", so the reply is handled by the
     * GET_BBPSBL_TAG branch of getResponse.
     */
    private void HitBBPSBillerLIST() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.SStepBillerList("BL", AppGlobal.getApiMethods().GET_BBPSBL_TAG, this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
    /**
     * Called only after the biller adapter has data; each successful biller response calls it
     * again and replaces both listeners.
     */
    private void bindBlSpinner()
    {
        binding.bbpsCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection equal to the current tag is ignored, so re-reporting the already
                // active category, such as position 0 right after loading, does not wipe the
                // chosen biller.
                if (!BillerCategoryTag.equals(BillerCategory[position])) {
                    BillerCategoryTag = BillerCategory[position];
                    filterBLArray(bbpsNewBillerDATAArray);
                    // Clears the old selection because its biller may not belong to the new
                    // category.
                    billerid = 0; agencyid = 0;
                    billername = billercategory = servicecode = accountcaption = field1 = field2 = field3 = quickpay = null;
                    ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArrayBL(bbpsNewBillerDATAArrayFilter));
                    aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    //Setting the ArrayAdapter data on the Spinner
                    binding.bbpsNewBillerName.setAdapter(aa);
                    binding.bbpsNewBillerName.setPositiveButton("OK");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.bbpsNewBillerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the filtered list because the adapter was built from
                // changeArrayBL of that same list.
                billerid = bbpsNewBillerDATAArrayFilter.get(position).getBillerid();
                billername = bbpsNewBillerDATAArrayFilter.get(position).getBillername();
                billercategory = bbpsNewBillerDATAArrayFilter.get(position).getBillercategory();
                agencyid = bbpsNewBillerDATAArrayFilter.get(position).getAgencyid();
                servicecode= bbpsNewBillerDATAArrayFilter.get(position).getServicecode();
                accountcaption= bbpsNewBillerDATAArrayFilter.get(position).getAccountcaption();
                field1= bbpsNewBillerDATAArrayFilter.get(position).getField1();
                field2= bbpsNewBillerDATAArrayFilter.get(position).getField2();
                field3= bbpsNewBillerDATAArrayFilter.get(position).getField3();
                quickpay= bbpsNewBillerDATAArrayFilter.get(position).getQuickpay();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The parameter shadows the field of the same name; the field ends up referring to a new list
     * with the exact matches in source order. Example: tag "Gas" over billers categorised Gas,
     * Water, Gas keeps the first and third.
     */
    private void filterBLArray(ArrayList<BBPSNewBillerDATA> bbpsNewBillerDATAArray) {
        bbpsNewBillerDATAArrayFilter.clear();
        bbpsNewBillerDATAArrayFilter = new ArrayList<BBPSNewBillerDATA>();
        Log.e("len0",""+bbpsNewBillerDATAArrayFilter.size());
        for (int i=0;i<bbpsNewBillerDATAArray.size();i++){
            if (BillerCategoryTag.equals(bbpsNewBillerDATAArray.get(i).getBillercategory())){
                bbpsNewBillerDATAArrayFilter.add(bbpsNewBillerDATAArray.get(i));
            }
        }
        Log.e("len1",""+bbpsNewBillerDATAArrayFilter.size());

    }

    /**
     * Keeps length and order, so spinner item i shows the name of list element i.
     */
    private String[] changeArrayBL(ArrayList<BBPSNewBillerDATA> arrayList) {
        String[] arrayData = new String[arrayList.size()];
        for (int i=0;i<arrayList.size();i++){
            arrayData[i] = arrayList.get(i).getBillername();
        }

        return arrayData;
    }

    /**
     * Creates the dialog once on first use and reuses it for later requests.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing if no request has shown the dialog yet.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }


    /**
     * Receives both list replies; the tag decides the branch. A reply containing "Error: " is
     * shown as text instead of parsed; otherwise it must be a JSON array and only its first object
     * is read. An empty array shows a not-found message, parse failures show an error dialog, and
     * an unknown tag is parsed but ignored.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        progressGone();
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonRoot = new JSONArray(response);
                if (jsonRoot.length() != 0) {
                    JSONObject obj = jsonRoot.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().GET_BBPSCTG_TAG)) {
                        if (obj.getString("Status").equals("S")) {
                            // Reads each category name from the JSON array as it is.
                            JSONArray categories = obj.getJSONObject("Data").getJSONArray("BillerCategory");
                            BillerCategory = new String[categories.length()];
                            for (int i = 0; i < categories.length(); i++)
                                BillerCategory[i] = categories.getString(i);

                            ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, BillerCategory);
                            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            //Setting the ArrayAdapter data on the Spinner
                            binding.bbpsCategory.setAdapter(aa);
                            binding.bbpsCategory.setPositiveButton("OK");
                            // An empty category list leaves the tag empty, so no biller will match
                            // the filter.
                            BillerCategoryTag = BillerCategory.length > 0 ? BillerCategory[0] : "";

                            // Billers are requested only after categories succeed, so the tag is
                            // already set when the biller reply is filtered.
                            HitBBPSBillerLIST();

                        } else
                            AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
                    } else if (tag.equals(AppGlobal.getApiMethods().GET_BBPSBL_TAG)) {
                        if (obj.getString("Status").equals("S")) {
                            // Both lists are emptied first so a repeated reply does not duplicate
                            // entries.
                            bbpsNewBillerDATAArray.clear();
                            bbpsNewBillerDATAArrayFilter.clear();
                            JSONArray jsonData = obj.getJSONArray("Data");
                            for (int i = 0; i < jsonData.length(); ++i) {
                                JSONObject jsonInnerRoot = jsonData.getJSONObject(i);
                                // Billers whose status is not "A" go into neither list.
                                if (jsonInnerRoot.getString("status").equals("A") ) {

                                    bbpsNewBillerDATAArray.add(new BBPSNewBillerDATA(jsonInnerRoot.getString("biller"), jsonInnerRoot.getString("billername"),jsonInnerRoot.getString("billercategory"), jsonInnerRoot.getString("accountcaption"), jsonInnerRoot.getString("field1"), jsonInnerRoot.getString("field2"), jsonInnerRoot.getString("field3"), jsonInnerRoot.getString("quickpay"), jsonInnerRoot.getInt("billerid"), jsonInnerRoot.getInt("agencyid"), jsonInnerRoot.getString("servicecode")));
                                    // Builds the filtered list inline with the same exact match as
                                    // filterBLArray, using a separate object for each match.
                                    if (jsonInnerRoot.getString("billercategory").equals(BillerCategoryTag)) {
                                        bbpsNewBillerDATAArrayFilter.add(new BBPSNewBillerDATA(jsonInnerRoot.getString("biller"), jsonInnerRoot.getString("billername"),jsonInnerRoot.getString("billercategory"), jsonInnerRoot.getString("accountcaption"), jsonInnerRoot.getString("field1"), jsonInnerRoot.getString("field2"), jsonInnerRoot.getString("field3"), jsonInnerRoot.getString("quickpay"), jsonInnerRoot.getInt("billerid"), jsonInnerRoot.getInt("agencyid"), jsonInnerRoot.getString("servicecode")));
                                    }
                                }
                            }

                            ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArrayBL(bbpsNewBillerDATAArrayFilter));
                            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            //Setting the ArrayAdapter data on the Spinner
                            binding.bbpsNewBillerName.setAdapter(aa);
                            binding.bbpsNewBillerName.setPositiveButton("OK");
                            bindBlSpinner();
                        } else
                            AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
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


    /**
     * Adds rather than replaces, so this fragment stays underneath; the back stack entry, named
     * after the new fragment's class, lets back return here.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_frame_layout, fragment);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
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
    public void onDestroy() {
        // Once the activity is finishing, clears every view model in the activity's store, not
        // only vm. The next ViewModelProvider.get for any of them creates a fresh, empty instance.
        if (requireActivity().isFinishing())
            requireActivity().getViewModelStore().clear();
        Utils.log("vm cleared");
        super.onDestroy();
    }
}
