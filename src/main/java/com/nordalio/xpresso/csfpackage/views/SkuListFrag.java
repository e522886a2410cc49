/*
 * Loads a list of SKU records from a remote API into a recycler list and, for user type 1, also
 * loads sub-users into a selector so the list can be fetched for a chosen sub-user. Requests go
 * out through SKUApiMethod and UserAPIMethod with this fragment as callback, and every reply comes
 * back to getResponse keyed by the call name ("getdetails" or "getUsers"). The first "getdetails"
 * reply for a type 1 user with no sub-users loaded chains a "getUsers" request, whose reply fills
 * the selector. The shared csfID (0 meaning the logged-in user) is set by the selector and read by
 * searchSKU, onRefresh and getEvent. Row events from the adapter open SKURequestFrag with the
 * chosen SKU's details.
 */
package com.nordalio.xpresso.csfpackage.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.csfApis.SKUApiMethod;
import com.nordalio.xpresso.csfpackage.adapter.SKUListAdapter;
import com.nordalio.xpresso.csfpackage.modeldata.SKUListData;
import com.nordalio.xpresso.cmf.view.model.SubUserData;
import com.nordalio.xpresso.databinding.FragmentSkulistBinding;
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
 * Receives API replies through getResponse, swipe gestures through onRefresh and row taps from
 * SKUListAdapter through getEvent.
 */
public class SkuListFrag extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, TaskEventInteface {

    /**
     * Set in onCreateView; every other method reaches its views through it.
     */
    FragmentSkulistBinding binding;
    /**
     * Holds this fragment; passed to every SKU request as the reply callback.
     */
    private ApiDataInterface apiDataInterface;
    private ProgressDialog dialog;
    private SKUListAdapter adapter;
    /**
     * Display label of the selected sub-user, set with csfID by the selector and handed to
     * SKURequestFrag whenever csfID is not 0.
     */
    String csfusername = "";
    /**
     * Index i matches selector position i; entry 0 is the "Self" placeholder with id 0. Stays
     * empty until a "getUsers" reply succeeds, and that emptiness decides whether users are
     * requested.
     */
    private ArrayList<SubUserData> subUserData = new ArrayList<>();
    /**
     * Rows shown by the adapter; positions passed to getEvent index into this list, and each
     * successful "getdetails" reply replaces its contents.
     */
    private ArrayList<SKUListData> skuListData = new ArrayList<>();
    /**
     * 0 means the logged-in user; any other value is the selected sub-user's id.
     */
    private int csfID = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentSkulistBinding.inflate(inflater, container, false);
        apiDataInterface = this;
        // The selector listener, refresh setup and first load run only when this check returns
        // true; otherwise only the search button is wired.
        if (AppUtilities.isUserSessionExpire(getActivity())) {
            try {
                hitAPI();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }

        binding.skulistSearchbtn.setOnClickListener(view -> searchSKU());


        return binding.getRoot();
    }

    /**
     * Sends 1 or 2 to match UserType, with the logged-in user's id when csfID is 0 and the
     * sub-user's id otherwise; any other user type sends no request.
     */
    void searchSKU() {
        if (csfID == 0) {
            // The indicator is switched on before the request and off again in getResponse.
            binding.skulistSwipeContainer.setRefreshing(true);
            try {
                if (AppGlobal.userData.UserType == 1) {
                    SKUApiMethod.skuDetailsLIst(1, AppGlobal.userData.UserId, "getdetails", apiDataInterface);
                } else if (AppGlobal.userData.UserType == 2) {
                    SKUApiMethod.skuDetailsLIst(2, AppGlobal.userData.UserId, "getdetails", apiDataInterface);
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else {
            binding.skulistSwipeContainer.setRefreshing(true);
            try {
                if (AppGlobal.userData.UserType == 1) {
                    SKUApiMethod.skuDetailsLIst(1, csfID, "getdetails", apiDataInterface);
                } else if (AppGlobal.userData.UserType == 2) {
                    SKUApiMethod.skuDetailsLIst(2, csfID, "getdetails", apiDataInterface);
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    private void hitAPI() throws Exception {
        // Position i indexes subUserData directly, since the selector's items come from
        // changeArray in the same order; choosing position 0 resets csfID to 0.
        binding.skulistCsfSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                csfID = subUserData.get(i).getUserid();
                csfusername = subUserData.get(i).getUsernamewithcode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only type 1 users see the search row with its sub-user selector.
        if (AppGlobal.userData.UserType == 2) {
            binding.skulistSearchlay.setVisibility(View.GONE);
        } else if (AppGlobal.userData.UserType == 1) {
            binding.skulistSearchlay.setVisibility(View.VISIBLE);
        }

        binding.skulistSwipeContainer.setOnRefreshListener(this);
        binding.skulistSwipeContainer.setColorSchemeColors(
                getActivity().getResources().getColor(R.color.colorPrimaryDark),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.colorAccent),
                getActivity().getResources().getColor(R.color.red));
        // Posting runs the first load on the UI thread once the view's queued work runs, so the
        // indicator is set on an attached view.
        binding.skulistSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.skulistSwipeContainer.setRefreshing(true);
                try {
                    // Sends UserType unchanged and always the logged-in user's own id, since no
                    // sub-user has been chosen yet.
                    SKUApiMethod.skuDetailsLIst(AppGlobal.userData.UserType, AppGlobal.userData.UserId, "getdetails", apiDataInterface);
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        });
    }

    /**
     * Creates the dialog on first use and reuses it afterwards.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Expects either a reply containing "Error: " or a JSON array whose first object carries the
     * result; an empty array shows a "not found" message.
     */
    @Override
    public void getResponse(String calls, String response) {
        // Checked before parsing, so an error text is shown as-is and never reaches the JSON
        // parser.
        if (response.contains("Error: ")) {
            binding.skulistSwipeContainer.setRefreshing(false);
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jArr = new JSONArray(response);
                if (jArr.length() != 0) {
                    JSONObject jsonObj = jArr.getJSONObject(0);
                    if (calls.equals("getdetails")) {
                        // On "F" the description is shown and the previous rows stay in
                        // skuListData.
                        if (jsonObj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                        } else {
                            // Cleared before refilling so each refresh replaces the rows instead
                            // of appending.
                            skuListData.clear();
                            JSONArray arr_data = jsonObj.getJSONArray("Data");
                            for (int i = 0; i < arr_data.length(); i++) {
                                JSONObject jsonObject1 = arr_data.getJSONObject(i);
                                // If minfee or fidcost cannot be read, the catch rebuilds the row
                                // without them; if another field is missing, the rebuild throws
                                // again, reaches the outer catch and stops the loop, leaving only
                                // the rows already added.
                                try {
                                    skuListData.add(new SKUListData(jsonObject1.getInt("skutypeid"),
                                            jsonObject1.getInt("units"),
                                            jsonObject1.getDouble("skufee"),
                                            jsonObject1.getDouble("topinamount"),
                                            jsonObject1.getDouble("minfee"),
                                            jsonObject1.getDouble("csfmargin"),
                                            jsonObject1.getDouble("fidcost"),
                                            jsonObject1.getString("skutype"),
                                            jsonObject1.getString("verify_yn")
                                    ));
                                } catch (JSONException e) {
                                    // Fall back to zero minfee and fidcost when they can't be read
                                    skuListData.add(new SKUListData(jsonObject1.getInt("skutypeid"),
                                            jsonObject1.getInt("units"),
                                            jsonObject1.getDouble("skufee"),
                                            jsonObject1.getDouble("topinamount"),
                                            0.00,
                                            jsonObject1.getDouble("csfmargin"),
                                            0.00,
                                            jsonObject1.getString("skutype"),
                                            jsonObject1.getString("verify_yn")
                                    ));
                                }
                            }

                            // A new adapter per reply, with this fragment as its event listener,
                            // so later getEvent positions refer to the refreshed list.
                            adapter = new SKUListAdapter(skuListData, getActivity(), this);
                            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            binding.skulistRecycle.setLayoutManager(llm);
                            binding.skulistRecycle.setAdapter(adapter);
                            // Fades in the visible rows once per load: the listener removes itself
                            // on its first call, and each child goes from alpha 0 to 1 over 700
                            // ms, starting 50 ms later per position, so child 3 starts at 150 ms.
                            binding.skulistRecycle
                                    .getViewTreeObserver()
                                    .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            binding.skulistRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                            for (int i = 0; i < binding.skulistRecycle.getChildCount(); i++) {
                                                View v = binding.skulistRecycle.getChildAt(i);
                                                v.setAlpha(0.0f);
                                                v.animate()
                                                        .alpha(1.0f)
                                                        .setDuration(700)
                                                        .setStartDelay(i * 50)
                                                        .start();
                                            }
                                            // Returning true lets the current frame draw.
                                            return true;
                                        }
                                    });
                        }

                        // Also reached after a Status "F" reply. Users are fetched only once for
                        // type 1, while subUserData is empty; the indicator stays on until that
                        // reply arrives, so it is cleared here only in the else branch.
                        if (AppGlobal.userData.UserType == 1 && subUserData.size() == 0) {
                            UserAPIMethod.ListUser(0.0, AppGlobal.userData.UserId, 2, "getUsers", this);
                        } else {
                            binding.skulistSwipeContainer.setRefreshing(false);
                            progressGone();
                        }
                    } else if (calls.equals("getUsers")) {
                        // This reply uses lowercase keys, and status "0" marks failure.
                        if (jsonObj.get("status").toString().equals("0")) {
                            binding.skulistSwipeContainer.setRefreshing(false);
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("description").toString());
                        } else {
                            JSONArray arr_cust = jsonObj.getJSONArray("list");
                            subUserData.clear();
                            // Placeholder at index 0 with id 0, so choosing it sets csfID to 0 and
                            // requests go back to the logged-in user.
                            subUserData.add(new SubUserData(0, 0, "----Self----"));
                            for (int i = 0; i < arr_cust.length(); i++) {
                                JSONObject jsonObject1 = arr_cust.getJSONObject(i);
                                subUserData.add(new SubUserData(jsonObject1.getInt("userid"),
                                        jsonObject1.getInt("usertype"),
                                        jsonObject1.getString("usernamewithcode")));
                            }

                            ArrayAdapter<String> csfUserAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                                    changeArray(subUserData));
                            csfUserAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.skulistCsfSelector.setAdapter(csfUserAdapter);
                            binding.skulistCsfSelector.setPositiveButton("OK");
                            binding.skulistSwipeContainer.setRefreshing(false);
                            progressGone();
                        }
                    }
                } else {
                    binding.skulistSwipeContainer.setRefreshing(false);
                    progressGone();
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                }
            } catch (JSONException e) {
                // Both catches do the same cleanup: stop the indicator, hide the dialog and show
                // the exception.
                binding.skulistSwipeContainer.setRefreshing(false);
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            } catch (Exception e) {
                binding.skulistSwipeContainer.setRefreshing(false);
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Maps each entry to its label in list order, so a selector position equals a list index; an
     * empty list gives an empty array.
     */
    private String[] changeArray(ArrayList<SubUserData> arrayList) {
        String[] arr = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            arr[i] = arrayList.get(i).getUsernamewithcode();
        }
        return arr;
    }

    /**
     * The swipe layout turns its own indicator on; getResponse turns it off. Unlike searchSKU,
     * this passes UserType through unchanged.
     */
    @Override
    public void onRefresh() {
        try {
            // A swipe refresh sends the user type and the selected sub-user's id, or the
            // logged-in user's id when "Self" is selected.
            SKUApiMethod.skuDetailsLIst(AppGlobal.userData.UserType, csfID == 0 ? AppGlobal.userData.UserId : csfID, "getdetails", apiDataInterface);
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getEvent(String calls, int pos) {
        if (calls.equals("addSKU")) {
            Fragment fragment = new SKURequestFrag();
            Bundle bundle = new Bundle();
            bundle.putInt("skuTypeID", skuListData.get(pos).getSkutypeid());
            bundle.putString("skuType", skuListData.get(pos).getSkutype());
            bundle.putDouble("skuFee", skuListData.get(pos).getSkufee());
            // units is an int but is stored with putDouble, so the receiver has to read
            // "availUnit" as a double.
            bundle.putDouble("availUnit", skuListData.get(pos).getUnits());
            // With csfID 0 the request is marked as the user's own, and the label is built as name
            // followed by the user code in brackets.
            if (csfID == 0) {
                bundle.putString("SelfRequest", "Y");
                bundle.putString("csfusername", AppGlobal.userData.UserName + " [" + AppGlobal.userData.UserCode + "]");
            } else {
                bundle.putString("SelfRequest", "N");
                bundle.putInt("CsfId", csfID);
                bundle.putString("csfusername", csfusername);
            }

            fragment.setArguments(bundle);
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // add keeps this list fragment underneath, and the back-stack entry lets Back return
            // to it.
            transaction.add(R.id.csf_container, fragment, fragment.getClass().getName());
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();
        } else if (calls.equals("editSKU")) {
            // Editing applies only to a selected sub-user; with "Self" selected the event does
            // nothing. This bundle carries Minfee but no availUnit or SelfRequest.
            if (csfID != 0) {
                Fragment fragment = new SKURequestFrag();
                Bundle bundle = new Bundle();
                bundle.putInt("skuTypeID", skuListData.get(pos).getSkutypeid());
                bundle.putString("skuType", skuListData.get(pos).getSkutype());
                bundle.putDouble("skuFee", skuListData.get(pos).getSkufee());
                bundle.putDouble("Minfee", skuListData.get(pos).getMinfee());
                bundle.putInt("CsfId", csfID);
                bundle.putString("csfusername", csfusername);

                fragment.setArguments(bundle);
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.csf_container, fragment, fragment.getClass().getName());
                transaction.addToBackStack(fragment.getClass().getName());
                transaction.commit();
            }
        }
    }
}
