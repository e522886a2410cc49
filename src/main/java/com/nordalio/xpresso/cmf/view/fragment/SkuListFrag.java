/*
 * Shows a server-fetched SKU list and lets a type 1 user view the list of a chosen sub-user and
 * open a request screen for any row. onCreateView calls hitAPI, which wires the selector and
 * pull-to-refresh and queues the first fetch. Every reply arrives in getResponse, where the shared
 * api_tag picks how the JSON is parsed. After a type 1 user's first list loads, a second call
 * fetches the sub-users to fill the selector. The selected csfID then decides whose list later
 * searches and refreshes request, and which arguments getEvent passes to SKURequestFrag.
 */
package com.nordalio.xpresso.cmf.view.fragment;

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
import com.nordalio.xpresso.cmf.view.model.SubUserData;
import com.nordalio.xpresso.csfpackage.adapter.SKUListAdapter;
import com.nordalio.xpresso.csfpackage.modeldata.SKUListData;
import com.nordalio.xpresso.csfpackage.views.SKURequestFrag;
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
 * Acts as its own API callback, refresh listener and row-event listener, so both requests and the
 * adapter's row taps come back into this one object.
 */
public class SkuListFrag extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, TaskEventInteface {

    FragmentSkulistBinding binding;
    /**
     * api_tag holds the tag of the request last sent and is read by getResponse to choose a parse
     * branch; csfusername is the display label of the selected sub-user.
     */
    String api_tag = "", csfusername = "";
    ProgressDialog dialog;
    private ArrayList<SubUserData> subUserData = new ArrayList<>();
    /**
     * Filled by getResponse and handed to the adapter, so a position reported to getEvent indexes
     * this list directly.
     */
    private ArrayList<SKUListData> skuListData = new ArrayList<>();
    private SKUListAdapter adapter;
    private ApiDataInterface apiDataInterface;
    /**
     * Zero means no sub-user is selected and the logged-in user's own id is used instead.
     */
    private int csfID = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSkulistBinding.inflate(inflater, container, false);
        apiDataInterface = this;

        // hitAPI runs only when this check returns true; otherwise the selector, refresh listener
        // and first fetch are never set up, though the search button below is still wired.
        if (AppUtilities.isUserSessionExpire(getActivity()))
            try {
                hitAPI();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        binding.skulistSearchbtn.setOnClickListener(view -> {
            searchSKU();
        });

        return binding.getRoot();
    }

    /**
     * Fetches the list for the selected sub-user, or for the logged-in user when csfID is 0, and
     * shows the refresh indicator while waiting.
     */
    private void searchSKU(){
        if (csfID == 0) {
            binding.skulistSwipeContainer.setRefreshing(true);
            api_tag = "getdetails";
            try {
                // Only user types 1 and 2 send a request, and each passes its own type number as
                // the first argument.
                if (AppGlobal.userData.UserType == 1) {
                    SKUApiMethod.skuDetailsLIst(1,
                            AppGlobal.userData.UserId, "getdetails", apiDataInterface);
                } else if (AppGlobal.userData.UserType == 2) {
                    SKUApiMethod.skuDetailsLIst(2, AppGlobal.userData.UserId, "getdetails",
                            apiDataInterface);
                }

            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else {
            binding.skulistSwipeContainer.setRefreshing(true);
            api_tag = "getdetails";
            try {
                if (AppGlobal.userData.UserType == 1)
                    SKUApiMethod.skuDetailsLIst(1, csfID, "getdetails",
                            apiDataInterface);
                else if (AppGlobal.userData.UserType == 2)
                    SKUApiMethod.skuDetailsLIst(2, csfID, "getdetails",
                            apiDataInterface);
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Declared to throw so that any failure during setup reaches the error dialog in onCreateView.
     */
    private void hitAPI() throws Exception {

        binding.skulistCsfSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes subUserData directly because changeArray built the spinner
                // labels from that list in the same order.
                csfID = subUserData.get(position).getUserid();
                csfusername = subUserData.get(position).getUsernamewithcode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The search row holding the selector and button is shown only to type 1 users, the only
        // ones who get a sub-user list.
        if (AppGlobal.userData.UserType == 2) {
            binding.skulistSearchlay.setVisibility(View.GONE);
        } else if (AppGlobal.userData.UserType == 1) {
            binding.skulistSearchlay.setVisibility(View.VISIBLE);
        }

        binding.skulistSwipeContainer.setOnRefreshListener(this);
        binding.skulistSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark),
                getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.colorAccent),
                getActivity().getResources().getColor(R.color.red));


        // Posting queues the first fetch on the UI thread once the swipe layout is attached, so
        // the refresh indicator can show.
        binding.skulistSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.skulistSwipeContainer.setRefreshing(true);
                api_tag = "getdetails";
                try {
                    // The first load always requests the logged-in user's own list, since no
                    // sub-user has been chosen yet.
                    SKUApiMethod.skuDetailsLIst(AppGlobal.userData.UserType, AppGlobal.userData.UserId, "getdetails",
                            apiDataInterface);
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
     * Does nothing if the dialog was never created.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Maps each sub-user to its display label in list order; an empty list gives an empty array.
     */
    private String[] changeArray(ArrayList<SubUserData> array) {
        String[] temp = new String[array.size()];
        for (int i = 0; i < array.size(); i++) {
            temp[i] = array.get(i).getUsernamewithcode();
        }
        return temp;
    }

    /**
     * A swipe re-requests the list for the selected sub-user, falling back to the logged-in user's
     * id when csfID is 0, and passes the user type through unchanged.
     */
    @Override
    public void onRefresh() {
        api_tag = "getdetails";
        try {
            SKUApiMethod.skuDetailsLIst(AppGlobal.userData.UserType,
                    csfID == 0 ? AppGlobal.userData.UserId : csfID, "getdetails",
                    apiDataInterface);
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getEvent(String tag, int position) {
        if (tag.equals("addSKU")) {
            Fragment cardDetailFragment = new SKURequestFrag();
            Bundle args = new Bundle();
            // The row data travels to SKURequestFrag as arguments, with available units included
            // for a new request.
            args.putInt("skuTypeID", skuListData.get(position).getSkutypeid());
            args.putString("skuType", skuListData.get(position).getSkutype());
            args.putDouble("skuFee", skuListData.get(position).getSkufee());
            args.putDouble("availUnit", skuListData.get(position).getUnits());
            // With no sub-user selected the request is for the user themself, labelled as name
            // plus code in brackets, e.g. UserName "abc" and UserCode "42" give "abc [42]".
            if (csfID == 0) {
                args.putString("SelfRequest", "Y");
                args.putString("csfusername", AppGlobal.userData.UserName + " [" + AppGlobal.userData.UserCode + "]");
            } else {
                args.putString("SelfRequest", "N");
                args.putInt("CsfId", csfID);
                args.putString("csfusername", csfusername);
            }
            cardDetailFragment.setArguments(args);
            // Replaces the main frame and pushes onto the back stack, so Back returns to this
            // list.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.cmfmain_frame_layout, cardDetailFragment)
                    .addToBackStack(CMFHomeFragment.class.getName());
            transaction.commit();
        } else if (tag.equals("editSKU")) {
            // Edit only acts when a sub-user is selected; it sends the minimum fee instead of
            // available units and no SelfRequest flag.
            if (csfID != 0) {
                Fragment cardDetailFragment = new SKURequestFrag();
                Bundle args = new Bundle();
                args.putInt("skuTypeID", skuListData.get(position).getSkutypeid());
                args.putString("skuType", skuListData.get(position).getSkutype());
                args.putDouble("skuFee", skuListData.get(position).getSkufee());
                args.putDouble("Minfee", skuListData.get(position).getMinfee());
                args.putInt("CsfId", csfID);
                args.putString("csfusername", csfusername);
                cardDetailFragment.setArguments(args);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.cmfmain_frame_layout, cardDetailFragment)
                        .addToBackStack(CMFHomeFragment.class.getName());
                transaction.commit();
            }
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        // Handles replies for both request kinds; the JSON is expected to be an array whose first
        // object carries the result.
        progressGone();
        // A reply containing "Error: " is shown as a message and not parsed.
        if (response.contains("Error: ")) {
            binding.skulistSwipeContainer.setRefreshing(false);
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                // An empty array falls through to the "not found" message below.
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    // api_tag is set just before each request, so the branch taken matches
                    // whichever request was sent last.
                    if (api_tag.equals("getdetails")) {

                        // Status "F" shows the server's Description and leaves the current rows as
                        // they are.
                        if (jsonObject.get("Status").toString().equals("F"))
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        else {


                            // Cleared first so a refresh replaces the rows instead of appending to
                            // them.
                            skuListData.clear();
                            JSONArray skuSdata = jsonObject.getJSONArray("Data");
                            for (int j = 0; j < skuSdata.length(); j++) {
                                JSONObject s = skuSdata.getJSONObject(j);
                                try {
                                    // If any key is missing the row is rebuilt with minfee and
                                    // fidcost set to zero; a missing key other than those two
                                    // throws again and ends in the outer catch, stopping the whole
                                    // list.
                                    skuListData.add(new SKUListData(s.getInt("skutypeid"), s.getInt("units")
                                            , s.getDouble("skufee"), s.getDouble("topinamount"), s.getDouble("minfee")
                                            , s.getDouble("csfmargin"),
                                            s.getDouble("fidcost"), s.getString("skutype"), s.getString("verify_yn")));
                                } catch (JSONException ee) {
                                    // Use zero for minfee and fidcost when they can't be read
                                    skuListData.add(new SKUListData(s.getInt("skutypeid"), s.getInt("units")
                                            , s.getDouble("skufee"), s.getDouble("topinamount"), 0.0
                                            , s.getDouble("csfmargin"),
                                            0.0, s.getString("skutype"), s.getString("verify_yn")));
                                }
                            }

                            // A new adapter is built on every successful reply, with this fragment
                            // passed in so row taps reach getEvent.
                            adapter = new SKUListAdapter(skuListData, getActivity(), this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            binding.skulistRecycle.setLayoutManager(layoutManager);
                            binding.skulistRecycle.setAdapter(adapter);

                            // Fade the visible rows in one after another
                            binding.skulistRecycle.getViewTreeObserver().addOnPreDrawListener(
                                    new ViewTreeObserver.OnPreDrawListener() {

                                        @Override
                                        public boolean onPreDraw() {
                                            // Removing the listener first makes the fade run once,
                                            // on the first frame after the new adapter is set.
                                            binding.skulistRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                            // Each visible child starts 50 ms after the one
                                            // before, e.g. the fourth row (i = 3) starts at 150 ms
                                            // and is fully shown at 850 ms.
                                            for (int i = 0; i < binding.skulistRecycle.getChildCount(); i++) {
                                                View v = binding.skulistRecycle.getChildAt(i);
                                                v.setAlpha(0.0f);
                                                v.animate().alpha(1.0f)
                                                        .setDuration(700L)
                                                        .setStartDelay(i * 50)
                                                        .start();
                                            }

                                            // Returning true lets the frame draw with the rows now
                                            // transparent.
                                            return true;
                                        }
                                    });
                        }

                        // Runs whether or not the Status check above failed; a type 1 user fetches
                        // sub-users only while the list is empty, so later refreshes reuse the
                        // loaded selector.
                        if (AppGlobal.userData.UserType == 1) {
                            if (subUserData.size() == 0) {
                                // Switching the tag before the call makes its reply go to the
                                // getUsers branch.
                                api_tag = "getUsers";
                                UserAPIMethod.ListUser(0.0, AppGlobal.userData.UserId, 2,
                                        "getUsers", this);
                            } else {
                                binding.skulistSwipeContainer.setRefreshing(false);
                                progressGone();
                            }
                        } else {
                            binding.skulistSwipeContainer.setRefreshing(false);
                            progressGone();
                        }
                    } else if (api_tag.equals("getUsers")) {
                        // This reply uses lowercase keys, and a status of "0" means failure.
                        if (jsonObject.get("status").toString().equals("0")) {
                            binding.skulistSwipeContainer.setRefreshing(false);
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());
                        } else {
                            JSONArray list = jsonObject.getJSONArray("list");
                            subUserData.clear();
                            // The zero-filled entry placed first is the "Self" choice at position
                            // 0, and the list is rebuilt from scratch on every reply.
                            subUserData.add(new SubUserData(0, 0, "----Self----"));
                            for (int j = 0; j < list.length(); j++) {
                                JSONObject s = list.getJSONObject(j);
                                subUserData.add(new SubUserData(s.getInt("userid"),
                                        s.getInt("usertype"),
                                        s.getString("usernamewithcode")));
                            }

                            // Labels come from changeArray in the same order as subUserData, which
                            // the selection listener relies on.
                            ArrayAdapter<String> usersType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(subUserData));
                            usersType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.skulistCsfSelector.setAdapter(usersType);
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
                // Both catches stop the refresh indicator, hide the dialog and show the exception
                // in the same way.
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
}
