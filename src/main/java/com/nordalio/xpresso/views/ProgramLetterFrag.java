/*
 * Shows the program letter: a disclaimer picked by the signed-in user's type, plus a list of
 * records fetched from the server and filtered by agency. onCreateView sets the text and starts
 * the request through hitAPI, which opens the progress dialog. getResponse then parses the JSON
 * reply into programLetterDataArray, collects the distinct agencies into ServiceSlab and the
 * spinner, and shows the records of one agency. Choosing a spinner entry, or a sertypelist event
 * through getEvent, filters the stored records again for the agency at that position in
 * ServiceSlab. Each refilter rebuilds the RecyclerView adapter with a staggered fade-in, without a
 * new request.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.ListProgramLetterMethodAPI;
import com.nordalio.xpresso.databinding.FragmentProgramletterBinding;
import com.nordalio.xpresso.models.MarginIndexSetTypeData;
import com.nordalio.xpresso.models.ProgramLetterData;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.views.adapters.ProgramLetterAdap;
import com.nordalio.xpresso.views.adapters.SerMarginIndexAdap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own callback for three roles: ApiDataInterface receives the server reply,
 * OnRefreshListener handles the swipe gesture, and TaskEventInteface receives tagged position
 * events.
 */
public class ProgramLetterFrag extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, TaskEventInteface {
    private FragmentProgramletterBinding binding;
    /**
     * Distinct agency names, one per spinner entry and in the same order, so a spinner position or
     * event position indexes straight into this list. It is cleared and rebuilt on each successful
     * response.
     */
    ArrayList<ServicesProviderData> ServiceSlab = new ArrayList<>();

    /**
     * Agency whose records are currently shown. Each successful response with records sets it to
     * the first name in ServiceSlab, and a spinner selection or sertypelist event replaces it.
     */
    private String sertype_tag;
    public static int selected_id;
    /**
     * Holds this fragment so the anonymous spinner listener, where this names the listener, can
     * still hand the fragment to ProgramLetterAdap.
     */
    private TaskEventInteface taskEventInteface;
    /**
     * Created on first use by progressVisible and reused afterwards, so that method never builds a
     * second dialog for the same fragment.
     */
    private ProgressDialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProgramletterBinding.inflate(inflater, container, false);

        taskEventInteface= this;
        // The disclaimer depends on UserType: 3 addresses CSPs, 2 CSFs and 1 CMFs. The check for 3
        // stands alone while 2 and 1 form one chain, and any other value leaves the view's text as
        // it was. AppGlobal.userData must already be set here, since it is dereferenced without a
        // check.
        if (AppGlobal.userData.UserType==3) {
            binding.progletterContent.setOriginalText("1) This program letter is intended for the use of only authorized Customer Service Points (CSP) of ACME CORPORATION. Unauthorized person or organization having possession of this document and sharing of this document with unauthorized person/organization is unlawful.\n" +
                    "2) Information contained in this program letter may change without notice by ACME. Authorized CSPs are encouraged to check the changes in the information in their respective Xpresso portal. CSPs will be informed about the changes, as and when happen, through the bulletin board in Xpresso portal.\n" +
                    "3) ACME may reduce/deduct fully/partially the payout mentioned in this program letter if CSP fails to deliver his/her duties as mentioned in the agreement or is involved in any misconduct/fraudulent activity or fails to deliver minimum volume of business as communicated to him by concerned area sales manager verbally/in-writing time to time.\n" +
                    "4) Service(s) mentioned in the program letter may be discontinued by ACME without notice. CSPs will be, however, informed through the bulletin board in Xpresso portal.\n" +
                    "5) This program letter contains information of compensation which the CSP will be eligible for against successful delivery of respective service to end-customer of ACME/Bank.");
        }
        if (AppGlobal.userData.UserType==2)
        {
            binding.progletterContent.setOriginalText("1) This program letter is intended for the use of only authorized CSP Support Facilitators (CSF) of ACME CORPORATION. Unauthorized person or organization having possession of this document and sharing of this document with unauthorized person/organization is unlawful.\n" +
                    "2) Information contained in this program letter may change without notice by ACME. Authorized CSFs are encouraged to check the changes in the information in their respective Xpresso portal. CSFs will be informed about the changes, as and when happen, through the bulletin board in Xpresso portal.\n" +
                    "3) ACME may reduce/deduct fully/partially the payout mentioned in this program letter if CSF fails to deliver his/her duties as mentioned in the agreement or is involved in any misconduct/fraudulent activity or fails to deliver minimum volume of business as communicated to him by concerned area sales manager verbally/in-writing time to time.\n" +
                    "4) Service(s) mentioned in the program letter may be discontinued by ACME without notice. CSFs  will be, however, informed through the bulletin board in Xpresso portal.\n" +
                    "5) This program letter contains information of compensation which the CSF will be eligible for against successful delivery of respective service to end-customer of ACME/Bank.");
        }
        else if (AppGlobal.userData.UserType==1)
        {
            binding.progletterContent.setOriginalText("1) This program letter is intended for the use of only authorized CSF Master Facilitators (CMF)  of ACME CORPORATION. Unauthorized person or organization having possession of this document and sharing of this document with unauthorized person/organization is unlawful.\n" +
                    "2) Information contained in this program letter may change without notice by ACME. Authorized CMFs are encouraged to check the changes in the information in their respective Xpresso portal. CMFs will be informed about the changes, as and when happen, through the bulletin board in Xpresso portal.\n" +
                    "3) ACME may reduce/deduct fully/partially the payout mentioned in this program letter if CMF  fails to deliver his/her duties as mentioned in the agreement or is involved in any misconduct/fraudulent activity or fails to deliver minimum volume of business as communicated to him by concerned area sales manager verbally/in-writing time to time.\n" +
                    "4) Service(s) mentioned in the program letter may be discontinued by ACME without notice. CMFs will be, however, informed through the bulletin board in Xpresso portal.\n" +
                    "5) This program letter contains information of compensation which the CMF will be eligible for against successful delivery of respective service to end-customer of ACME/Bank.");
        }
        // Pulling down only reaches onRefresh, which clears the indicator; it does not repeat the
        // request.
        binding.progletterSwipeContainer.setOnRefreshListener(this);
        // The four colors cycle in the refresh indicator. getActivity must be non-null here, so
        // the fragment has to be attached.
        binding.progletterSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark), getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.colorAccent),
                getActivity().getResources().getColor(R.color.red));
        // The posted task runs when the view's message queue reaches it, after onCreateView has
        // returned. It turns the indicator on and requests the list. Any exception there stops the
        // indicator, closes the dialog and shows the error.
        binding.progletterSwipeContainer.post(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.progletterSwipeContainer.setRefreshing(true);
                    hitAPI();
                } catch (Exception ex) {
                    binding.progletterSwipeContainer.setRefreshing(false);
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }
            }
        });
        hitAPI();
        return binding.getRoot();
    }
    /**
     * All records from the last successful response, kept in response order and used as the source
     * for every filter.
     */
    ArrayList<ProgramLetterData> programLetterDataArray = new ArrayList<>();
    /**
     * Records of programLetterDataArray whose agency equals sertype_tag. Each filter assigns a new
     * list rather than clearing this one, so an adapter built earlier keeps the list it was given.
     */
    ArrayList<ProgramLetterData> programLetterDataArrayfilter = new ArrayList<>();
    ArrayList<ServicesProviderData> SubService = new ArrayList<>();
    ArrayList<ProgramLetterData> SubprogramLetterDataArrayFilter = new ArrayList<>();

    /**
     * Starts one list request. The fragment is passed as the ApiDataInterface callback, and
     * getResponse below parses the reply and closes the progress dialog opened here.
     */
    private void hitAPI() {
        try {
            // With no network a message is shown and the refresh indicator is cleared. No request
            // is made and the progress dialog is not opened.
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                binding.progletterSwipeContainer.setRefreshing(false);
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                ListProgramLetterMethodAPI.ListProgramLetter("List", this);

            }
        } catch (Exception ex) {
            // progressGone checks for null, so this also works when the failure came before
            // progressVisible created the dialog.
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), ex);
        }
    }


    @Override
    public void onRefresh() {
        // Swipe-to-refresh only hides the indicator; the records on screen stay as last loaded.
        binding.progletterSwipeContainer.setRefreshing(false);
    }

    ProgramLetterAdap programLetterAdap;
    SerMarginIndexAdap adapter;


    /**
     * Parses the reply. A plain-text error is shown as is; otherwise the reply must be a JSON
     * array whose first object carries Status, Description and Data. RequestTag is not read, so
     * every reply is handled the same way.
     */
    @Override
    public void getResponse(String RequestTag, String responseResult) {
        Log.e("str", responseResult);

            // The indicator is stopped before the reply is checked, so it ends on each outcome
            // handled below, including caught failures.
            binding.progletterSwipeContainer.setRefreshing(false);

            // A reply that contains the text "Error: " anywhere is treated as a failure and shown
            // to the user without parsing.
            if (responseResult.contains("Error: ")) {
                progressGone();
                AppUtilities.showMessageDialog(getActivity(), responseResult);
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(responseResult);

                    // An empty array only closes the dialog and leaves the list and spinner as
                    // they were.
                    if (jsonArray.length() != 0) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        ArrayList<MarginIndexSetTypeData> margindataArray = new ArrayList<>();
                        // Only the first element is read, and any Status other than S shows its
                        // Description. JSONObject.get throws JSONException when Status or
                        // Description is missing, and the catch below reports it.
                        if (!jsonObject.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());

                        } else {

                            JSONArray dataarr = jsonObject.getJSONArray("Data");
                            String agencyName, margintype, margintypeid, servicename, chargetype, charge, txnfeetype, margin1, slab, lastupdateddate, updatedyn;
                            int usertype, serviceid;
                            String channel = "";
                            // the list is requested more than once, so earlier results are dropped
                            programLetterDataArray.clear();
                            ServiceSlab.clear();
                            // A HashSet keeps each agency once. Its iteration order is not the
                            // response order, so the spinner order and the agency shown first
                            // follow the set, not the data.
                            Set<String> s = new HashSet<String>();
                            // getString and getInt throw JSONException on a missing key, and
                            // getInt also on a non-numeric value. One malformed record therefore
                            // ends the update, leaving programLetterDataArray holding only the
                            // records read before it, since the list was cleared above.
                            for (int i = 0; i < dataarr.length(); i++) {
                                JSONObject jo = dataarr.getJSONObject(i);
                                channel = jo.getString("channelnamecode");
                                agencyName = jo.getString("agency");
                                servicename = jo.getString("servicename");
                                margintypeid = jo.getString("margintypeid");
                                margintype = jo.getString("margintype");
                                slab = jo.getString("slab");
                                chargetype = jo.getString("chargetype");
                                charge = jo.getString("charge");
                                txnfeetype = jo.getString("txnfeetype");
                                margin1 = jo.getString("margin1");
                                lastupdateddate = jo.getString("lastupdateddate");
                                updatedyn = jo.getString("updatedyn");
                                usertype = jo.getInt("usertype");
                                serviceid = jo.getInt("serviceid");
                                programLetterDataArray.add(new ProgramLetterData(channel, agencyName, servicename, margintypeid, margintype,
                                        slab, chargetype, charge, txnfeetype, margin1, lastupdateddate, updatedyn, usertype, serviceid));
                                s.add(jo.getString("agency"));
                            }
                            // Example: records with agencies A, B, A give three entries in
                            // programLetterDataArray but a set of two. agencies and ServiceSlab
                            // each get those two names at matching indices, so spinner position 1
                            // and ServiceSlab.get(1) name the same agency.
                            String agencies[] = new String[s.size()];
                            int z = 0;
                            for (Object beanObj : s) {

                                String newStr = beanObj + "";
                                ServiceSlab.add(new ServicesProviderData("" + beanObj, ""));
                                // The first name from the set becomes the default agency shown
                                // after loading. With no records the loop does not run and
                                // sertype_tag keeps its earlier value.
                                if (z == 0) {
                                    margindataArray.add(new MarginIndexSetTypeData("", "" + beanObj, true));
                                    sertype_tag = "" + beanObj;
                                } else {

                                    margindataArray.add(new MarginIndexSetTypeData("", "" + beanObj, false));
                                }
                                agencies[z] = newStr;
                                z++;
                            }

                            ArrayAdapter<String> s1adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, agencies);

                            // Specify the layout to use when the list of choices appears
                            s1adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            // Apply the adapter to the spinner
                            binding.progletterProgletterSpinner.setAdapter(s1adapter);
                            binding.progletterProgletterSpinner.setPositiveButton("OK");
                            // A selection filters the stored records again without a new request.
                            // taskEventInteface is passed to the adapter because this inside the
                            // listener is not the fragment.
                            binding.progletterProgletterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // position indexes ServiceSlab, which holds the same names in
                                    // the same order as the agencies array given to the spinner.
                                    sertype_tag = ServiceSlab.get(position).getService_name();
                                    programLetterDataArrayfilter = new ArrayList<>();
                                    for (int f = 0; f < programLetterDataArray.size(); f++) {
                                        if (sertype_tag.equals(programLetterDataArray.get(f).getAgency())) {
                                            programLetterDataArrayfilter.add(programLetterDataArray.get(f));
                                        }
                                    }
                                    programLetterAdap = new ProgramLetterAdap(programLetterDataArrayfilter, getActivity(), taskEventInteface);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                    binding.progletterRecycle.setLayoutManager(mLayoutManager);
                                    binding.progletterRecycle.setAdapter(programLetterAdap);
                                    // Runs once on the next draw: the listener removes itself,
                                    // then each child already laid out fades from 0 to 1 over 700
                                    // ms, child i starting i*50 ms later. For example, child 4
                                    // starts at 200 ms and is fully shown at 900 ms. Returning
                                    // true lets that frame draw.
                                    binding.progletterRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            binding.progletterRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                            for (int i = 0; i < binding.progletterRecycle.getChildCount(); i++) {
                                                View v = binding.progletterRecycle.getChildAt(i);
                                                v.setAlpha(0.0f);
                                                v.animate().alpha(1.0f)
                                                        .setDuration(700)
                                                        .setStartDelay(i * 50)
                                                        .start();
                                            }
                                            return true;
                                        }
                                    });
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                            // Filters for the default agency picked above, so the list has content
                            // before any spinner selection.
                            programLetterDataArrayfilter = new ArrayList<>();
                            for (int f = 0; f < programLetterDataArray.size(); f++) {
                                if (sertype_tag.equals(programLetterDataArray.get(f).getAgency())) {
                                    programLetterDataArrayfilter.add(programLetterDataArray.get(f));
                                }
                            }
                            progressGone();

                        }
                        // Runs for both Status outcomes. When Status is not S,
                        // programLetterDataArrayfilter still holds the earlier selection, which is
                        // empty on the first load. Here this is the fragment, because the code is
                        // outside any anonymous class.
                        programLetterAdap = new ProgramLetterAdap(programLetterDataArrayfilter, getActivity(), this);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        binding.progletterRecycle.setLayoutManager(mLayoutManager);
                        binding.progletterRecycle.setAdapter(programLetterAdap);
                        // Same one-shot staggered fade-in as in the spinner listener: 700 ms per
                        // child, each 50 ms after the one before.
                        binding.progletterRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                binding.progletterRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                for (int i = 0; i < binding.progletterRecycle.getChildCount(); i++) {
                                    View v = binding.progletterRecycle.getChildAt(i);
                                    v.setAlpha(0.0f);
                                    v.animate().alpha(1.0f)
                                            .setDuration(700)
                                            .setStartDelay(i * 50)
                                            .start();
                                }
                                return true;
                            }
                        });
                        progressGone();
                    } else {
                        progressGone();
                    }
                } catch (JSONException e) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);

                } catch (Exception ex) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }
            }

    }


    @Override
    public void getEvent(String Tag, int Postion) {
        // Only the sertypelist tag acts; other tags are ignored. Postion must be a valid index
        // into ServiceSlab, because get throws IndexOutOfBoundsException and nothing here catches
        // it. The block repeats the spinner's filter and list rebuild for the agency at that
        // position.
        if (Tag.equals("sertypelist")) {
            sertype_tag = ServiceSlab.get(Postion).getService_name();
            programLetterDataArrayfilter = new ArrayList<>();
            for (int f = 0; f < programLetterDataArray.size(); f++) {
                if (sertype_tag.equals(programLetterDataArray.get(f).getAgency())) {
                    programLetterDataArrayfilter.add(programLetterDataArray.get(f));
                }
            }
            programLetterAdap = new ProgramLetterAdap(programLetterDataArrayfilter, getActivity(), this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.progletterRecycle.setLayoutManager(mLayoutManager);
            binding.progletterRecycle.setAdapter(programLetterAdap);
            // Same one-shot fade-in as above, applied to the children laid out for the newly
            // filtered list.
            binding.progletterRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.progletterRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                    for (int i = 0; i < binding.progletterRecycle.getChildCount(); i++) {
                        View v = binding.progletterRecycle.getChildAt(i);
                        v.setAlpha(0.0f);
                        v.animate().alpha(1.0f)
                                .setDuration(700)
                                .setStartDelay(i * 50)
                                .start();
                    }
                    return true;
                }
            });

        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this must
     * run while attached. Later calls show the same dialog again with the same message.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }

        dialog.show("Initializing app...");
    }

    /**
     * Does nothing until progressVisible has created the dialog. Otherwise it dismisses that
     * dialog, and the next progressVisible call shows the same instance again.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
