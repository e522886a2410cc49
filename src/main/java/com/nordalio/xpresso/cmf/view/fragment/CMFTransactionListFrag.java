/*
 * Shows the transactions of a sub-user picked through two linked selectors, and lets each listed
 * transaction be sent to a complaint form, a print screen or a PDF. Every server call passes this
 * fragment as the ApiDataInterface callback along with a tag, and getResponse branches on that
 * tag. "getCSF" fills the first selector; choosing a real entry there requests "getCSP" for the
 * second selector; choosing a real entry in the second requests "list" with today's date as both
 * range ends. The lists csfData, cspData and txnData share their indices with the selector
 * positions and the list rows, so a position from a view is used directly as a list index. Row
 * actions come back through getEvent from the list adapter.
 */
package com.nordalio.xpresso.cmf.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.TransactionAPIMethod;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.cmf.view.model.SubUserData;
import com.nordalio.xpresso.databinding.FragmentCmftransactionlistBinding;
import com.nordalio.xpresso.models.TxnListData;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.views.AddComplaintFragment;
import com.nordalio.xpresso.views.adapters.TxnListRecycle;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as three callbacks at once: the receiver of API responses, the swipe-refresh listener and
 * the receiver of row events from TxnListRecycle.
 */
public class CMFTransactionListFrag extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener,
        TaskEventInteface
{
    /**
     * Created in onCreateView; every view access below goes through it, so callbacks that touch it
     * assume onCreateView has already run.
     */
    FragmentCmftransactionlistBinding binding;
    /**
     * Rebuilt with a new instance on every successful "list" response rather than updated in
     * place.
     */
    private TxnListRecycle txnListRecycle_adap;
    /**
     * Backs the transaction rows; getEvent, makePrintdata and makeSharedata index into it with the
     * row position supplied by the adapter.
     */
    private ArrayList<TxnListData> txnData = new ArrayList<>();
    /**
     * Created lazily by progressVisible and reused, so one dialog instance serves every request.
     */
    private ProgressDialog dialog;
    /**
     * date_tag holds today's date as formatted by AppUtilities.GetDateFormat and is set only in
     * onCreateView; it stays null if that setup branch is skipped.
     */
    private String api_tag = "", date_tag;
    /**
     * Set to this in onCreateView so the anonymous selector listeners can pass the fragment as the
     * callback; inside those listeners, "this" would refer to the listener instead.
     */
    private ApiDataInterface apiDataInterface;
    /**
     * Id of the chosen entry in the second selector; 0 means nothing is chosen, and it is reset to
     * 0 whenever either selector returns to its placeholder.
     */
    private int UserId = 0;
    /**
     * After a successful load, index 0 of each list is a "----Select----" placeholder with id 0,
     * so real entries start at index 1 and line up with the selector positions.
     */
    private ArrayList<SubUserData> cspData = new ArrayList<>(), csfData = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The root is inflated without attaching it to container (false), because the fragment
        // manager attaches the returned view itself.
        binding = FragmentCmftransactionlistBinding.inflate(inflater, container, false);
        apiDataInterface = this;
        // Listeners, today's date and the first user request are set up only when
        // AppUtilities.isUserSessionExpire returns true; otherwise the bare layout is returned and
        // nothing is loaded.
        if (AppUtilities.isUserSessionExpire(getActivity()))
        {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based (January is 0), and it is passed to GetDateFormat
            // unchanged.
            int mMonth1 = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            date_tag = AppUtilities.GetDateFormat(mDay, mMonth1, mYear);
            // Must run after date_tag is set, because the selector listeners registered here read
            // date_tag when they request the list.
            bindEvent();
        }
        return binding.getRoot();
    }


    /**
     * Registers both selector listeners first and then starts the chain by requesting the first
     * selector's entries for the logged-in user with type 2 and tag "getCSF". The listeners are in
     * place before any data arrives, so filling a selector later can trigger them at once.
     */
    private void bindEvent()
    {
        binding.cmftranslistCspSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // A spinner reports position 0 when an adapter is first set, and position 0 is the
                // placeholder, so this check stops a request from being sent on every reload.
                if (i != 0)
                {
                    // Position i indexes cspData directly, which works because changeArray built
                    // the selector items in the same order.
                    SubUserData cspdata = cspData.get(i);
                    UserId = cspdata.getUserid();
                    try
                    {
                        if (!AppUtilities.isNetworkConnected(getActivity()))
                        {
                            AppUtilities.showMessageDialog(getActivity(), getResources()
                                    .getString(R.string.app_name) + " app needs network connection ! " +
                                    "Kindly switch on device network.");
                        }
                        else
                        {
                            progressVisible();
                            // The response is routed by the "list" tag passed in the call below;
                            // only the chosen sub-user id varies, while date_tag serves as both
                            // the from and the to date.
                            api_tag = "list";
                            TransactionAPIMethod
                                    .ListTransaction(date_tag, date_tag, UserId, 0, "list",
                                            apiDataInterface);
                        }
                    } catch (Exception e)
                    {
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                }
                else
                {
                    // Resets the chosen id only; the rows already shown stay on screen.
                    UserId = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });
        binding.cmftranslistCsfSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Position 0 is the placeholder here too; any real entry asks for the sub-users
                // under that entry's id, with type 3.
                if (i != 0)
                {
                    try
                    {
                        progressVisible();
                        progressVisible();
                        api_tag = "getCSP";
                        // csfData.get(i) relies on csfData having been filled by a successful
                        // "getCSF" response, since the adapter positions come from that list.
                        UserAPIMethod
                                .ListUser(0.0, csfData.get(i).getUserid(), 3,
                                        "getCSP", apiDataInterface);
                    } catch (Exception e)
                    {
                        progressGone();
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                }
                else
                {
                    // Choosing the placeholder empties the second selector. An adapter built from
                    // the now-empty cspData gives a zero-length array, so the second selector ends
                    // up with no items at all, not even a placeholder.
                    UserId = 0;
                    cspData.clear();
                    ArrayAdapter<String> dataAdapter =
                            new ArrayAdapter<>(getActivity(), android.R
                                    .layout.simple_spinner_dropdown_item, changeArray
                                    (cspData));
                    dataAdapter
                            .setDropDownViewResource(android.R.layout
                                    .simple_spinner_dropdown_item);
                    binding.cmftranslistCspSelector.setAdapter(dataAdapter);
                    binding.cmftranslistCspSelector.setPositiveButton("OK");
                    progressGone();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });
        // The first request is sent only when a network connection exists; otherwise a message
        // explains why nothing loads and no callback will follow.
        try
        {
            if (!AppUtilities.isNetworkConnected(getActivity()))
            {
                AppUtilities.showMessageDialog(getActivity(), getResources()
                        .getString(R.string.app_name) + " app needs network connection ! " +
                        "Kindly switch on device network.");
            }
            else
            {
                progressVisible();
                api_tag = "getCSF";
                // Passes this directly, since this code is not inside an anonymous class.
                UserAPIMethod.ListUser(0.0, AppGlobal.userData.UserId, 2,
                        "getCSF", this);
            }
        } catch (Exception e)
        {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }


    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this must
     * only be called while the fragment is attached to its activity.
     */
    public void progressVisible()
    {
        if (dialog == null)
        {
            dialog = new ProgressDialog(requireContext(), false);
        }
        // The same loading text is shown for every request, not only on first start.
        dialog.show("Initializing app...");
    }

    /**
     * Safe to call before any dialog exists, because of the null check; repeated calls just
     * dismiss an already dismissed dialog.
     */
    public void progressGone()
    {
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }


    /**
     * Turns the sub-user list into display strings in the same order, so selector position i
     * matches list index i; an empty list gives an empty array.
     */
    private String[] changeArray(ArrayList<SubUserData> lst)
    {
        String[] array = new String[lst.size()];
        for (int i = 0; i < lst.size(); i++)
        {
            array[i] = lst.get(i).getUsernamewithcode();
        }
        return array;
    }


    @Override
    public void onRefresh()
    {
        // Only stops the spinner animation; a swipe does not send any new request.
        binding.cmfswipeContainer.setRefreshing(false);
    }


    @Override
    public void getEvent(String tag, int position)
    {
        if (tag.equals("addComp"))
        {
            Bundle bundle = new Bundle();
            // The transaction id must be numeric; a non-numeric id throws NumberFormatException,
            // which is not caught here.
            bundle.putInt("transID", Integer.parseInt(txnData.get(position).getTrans_id()));
            bundle.putString("service", txnData.get(position).getTxn_serName());
            bundle.putString("mobile", txnData.get(position).getTxn_referance());
            bundle.putString("date", txnData.get(position).getTxn_date());
            bundle.putString("status", txnData.get(position).getTxn_status());
            bundle.putString("frm", "txn");
            bundle.putString("date", date_tag);
            Fragment fragment;
            fragment = new AddComplaintFragment();
            fragment.setArguments(bundle);
            FragmentManager fragmentManager;
            fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Replaces the contents of the shared main frame and records the change on the back
            // stack under this class's name, so Back returns to this list.
            fragmentTransaction.replace(R.id.cmfmain_frame_layout, fragment).addToBackStack
                    (CMFTransactionListFrag.class.getName());
            fragmentTransaction.commit();
        }
        else if (tag.equals("print"))
        {
            showprintselecDialog(position);
        }
        else if (tag.equals("share"))
        {
            makeSharedata(position);
        }
    }



    /**
     * Offers two printer choices: the negative button leads to type 0 and the positive button to
     * type 1, which makePrintdata maps to the target activity.
     */
    private void showprintselecDialog(final int pos)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        builder.setMessage("please choose one printer to continue.");
        builder.setNegativeButton("BluPrints", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                makePrintdata(0, pos);
            }
        });
        builder.setPositiveButton("Mentation", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                makePrintdata(1, pos);
            }
        });
        AlertDialog alertdialog = builder.create();
        alertdialog.setCancelable(true);
        try
        {
            alertdialog.show();
        } catch (WindowManager.BadTokenException e)
        {

        }
    }


    /**
     * Builds one receipt string from the transaction at position and hands it to the chosen print
     * activity as the "data" extra, with a fixed "header" extra. Type 0 opens BluetoothActivity;
     * any other value opens PrintNewMainActivity.
     */
    private void makePrintdata(int type, int position)
    {
        TxnListData data = txnData.get(position);
        Intent intent_print;
        if (type == 0)
        {
            intent_print = new Intent(getActivity(), BluetoothActivity.class);
        }
        else
        {
            intent_print = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        intent_print.putExtra("header", "TRANSACTION RECEIPT");
        String status;
        if (data.getTxn_status().equals("Success"))
        {
            status = "Success";
        }
        else
        {
            status = data.getTxn_status();
        }
        // Service id "84" (compared ignoring case) uses specific labels for info1 to info4 and the
        // beneficiary name; every other service uses the generic Info labels for the same fields.
        if (data.getServiceid().equalsIgnoreCase("84"))
        {
            // Related Ref is added only when the reference is non-empty. For example, reference
            // "R1" with related reference "R0" ends the text with "Reference : R1\nRelated Ref :
            // R0", while an empty reference ends it with "Reference : \n".
            intent_print.putExtra("data", "Status : " + status +
                    "\n" + AppGlobal.userData
                    .UserCode + " [ " + AppGlobal.userData.UserName + " ]\n"
                    + "Trans Id : " + data
                    .getTrans_id() +
                    "\nService Type : " + data
                    .getTxn_serType() + "\nService Name : " + data
                    .getTxn_serName()
                    + "\nDate : " + data.getTxn_date() + "\nAmount : " +
                    data.getTxn_amount() + " " +
                    "\u20B9" +
                    "\nMobile No : " + data.getTxn_info1() +
                    "\nBank Name : " + data.getTxn_info2() +
                    "\nFID : " + data.getTxn_info3() +
                    "\nA/C Bal : " + data.getTxn_info4() +
                    "\nName :" + data.getBenename() +
                    "\nTxn fee : " + data.getTxn_fee() +
                    "\nReference : " + data.getTxn_referance() +
                    "\n" + (!data
                    .getTxn_referance()
                    .equalsIgnoreCase("") ?
                    "Related Ref : " +
                            data
                                    .getRelatedreference() : ""));
        }
        else
        {
            intent_print.putExtra("data", "Status : " + status +
                    "\n" + AppGlobal.userData
                    .UserCode + " [ " + AppGlobal.userData.UserName + " ]\n"
                    + "Trans Id : " + data
                    .getTrans_id() +
                    "\nService Type : " + data
                    .getTxn_serType() + "\nService Name : " + data
                    .getTxn_serName()
                    + "\nDate : " + data.getTxn_date() + "\nAmount : " +
                    data.getTxn_amount() + " " +
                    "\u20B9" +
                    "\nInfo1 : " + data.getTxn_info1() +
                    "\nInfo2 : " + data.getTxn_info2() +
                    "\nAccount No : " + data.getTxn_info3() +
                    "\nInfo3 : " + data.getTxn_info4() +
                    "\nInfo4 :" + data.getBenename() +
                    "\nTxn fee : " + data.getTxn_fee() +
                    "\nReference : " + data.getTxn_referance() +
                    "\n" + (!data
                    .getTxn_referance().equalsIgnoreCase("")
                    ? "Related Ref : " + data.getRelatedreference() : ""));
        }
        startActivity(intent_print);
    }

    /**
     * Builds the same receipt text as makePrintdata, but passes it to AppUtilities.createPdf for
     * sharing instead of starting a print activity.
     */
    private void makeSharedata(int position)
    {
        TxnListData data = txnData.get(position);
        String status;
        if (data.getTxn_status().equals("Success"))
        {
            status = "Success";
        }
        else
        {
            status = data.getTxn_status();
        }
        String data_send;
        if (data.getServiceid().equalsIgnoreCase("84"))
        {
            data_send = "Status : " + status +
                    "\n" + AppGlobal.userData
                    .UserCode + " [ " + AppGlobal.userData.UserName + " ]\n"
                    + "Trans Id : " + data
                    .getTrans_id() +
                    "\nService Type : " + data
                    .getTxn_serType() + "\nService Name : " + data
                    .getTxn_serName()
                    + "\nDate : " + data.getTxn_date() + "\nAmount : " +
                    data.getTxn_amount() + " " +
                    "\u20B9" +
                    "\nMobile No : " + data.getTxn_info1() +
                    "\nBank Name : " + data.getTxn_info2() +
                    "\nFID : " + data.getTxn_info3() +
                    "\nA/C Bal : " + data.getTxn_info4() +
                    "\nName :" + data.getBenename() +
                    "\nTxn fee : " + data.getTxn_fee() +
                    "\nReference : " + data.getTxn_referance() +
                    "\n" + (!data
                    .getTxn_referance()
                    .equalsIgnoreCase("") ?
                    "Related Ref : " +
                            data
                                    .getRelatedreference() : "");
        }
        else
        {
            data_send = "Status : " + status +
                    "\n" + AppGlobal.userData
                    .UserCode + " [ " + AppGlobal.userData.UserName + " ]\n"
                    + "Trans Id : " + data
                    .getTrans_id() +
                    "\nService Type : " + data
                    .getTxn_serType() + "\nService Name : " + data
                    .getTxn_serName()
                    + "\nDate : " + data.getTxn_date() + "\nAmount : " +
                    data.getTxn_amount() + " " +
                    "\u20B9" +
                    "\nInfo1 : " + data.getTxn_info1() +
                    "\nInfo2 : " + data.getTxn_info2() +
                    "\nAccount No : " + data.getTxn_info3() +
                    "\nInfo3 : " + data.getTxn_info4() +
                    "\nInfo4 :" + data.getBenename() +
                    "\nTxn fee : " + data.getTxn_fee() +
                    "\nReference : " + data.getTxn_referance() +
                    "\n" + (!data
                    .getTxn_referance().equalsIgnoreCase("")
                    ? "Related Ref : " + data.getRelatedreference() : "");
        }
        // PDF creation is attempted only from API level 19 (KitKat) upward; older devices get a
        // message instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            AppUtilities.createPdf(getActivity(), data_send);
        }
        else
        {
            AppUtilities.showMessageDialog(getActivity(), "This function is not " +
                    "supported on this device Android Version.");
        }
    }


    @Override
    public void getResponse(String tag, String result)
    {
        progressGone();
        binding.cmfswipeContainer.setRefreshing(false);
        // A plain substring test, so any result that contains "Error: " anywhere is shown as-is
        // and never parsed.
        if (result.contains("Error: "))
        {
            AppUtilities.showMessageDialog(getActivity(), result);
        }
        else
        {
            try
            {
                JSONArray jobj = new JSONArray(result);
                if (jobj.length() != 0)
                {
                    JSONObject object = jobj.getJSONObject(0);
                    if (tag.equals("getCSF"))
                    {
                        // Status is compared as text, so both a numeric 0 and the string "0" count
                        // as failure, and the server's description is shown.
                        if (object.get("status").toString().equals("0"))
                        {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(),
                                    object
                                            .get("description")
                                            .toString());
                        }
                        else
                        {
                            JSONArray list = object.getJSONArray("list");
                            csfData.clear();
                            // The placeholder goes in first so that server entries start at index
                            // 1, matching the position checks in the selector listeners.
                            csfData.add(new SubUserData(0, 0, "----Select----"));
                            for (int i = 0; i < list.length(); i++)
                            {
                                JSONObject list1 = list.getJSONObject(i);
                                // A missing userid, usertype or usernamewithcode key makes getInt
                                // or getString throw JSONException, which skips the rest of the
                                // list and shows an error dialog.
                                csfData.add(new SubUserData(list1.getInt("userid"),
                                        list1.getInt("usertype"),
                                        list1.getString("usernamewithcode")));
                            }
                            ArrayAdapter<String> dataAdapter_des =
                                    new ArrayAdapter<>(getActivity(), android.R
                                            .layout.simple_spinner_dropdown_item, changeArray
                                            (csfData));
                            dataAdapter_des
                                    .setDropDownViewResource(android.R.layout
                                            .simple_spinner_dropdown_item);
                            binding.cmftranslistCsfSelector.setAdapter(dataAdapter_des);
                            binding.cmftranslistCsfSelector.setPositiveButton("OK");
                            progressGone();
                        }
                    }
                    else if (tag.equals("getCSP"))
                    {
                        // On failure, cspData is cleared, so the adapter built below gives the
                        // second selector no items, not even the placeholder.
                        if (object.get("status").toString().equals("0"))
                        {
                            cspData.clear();
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(),
                                    object
                                            .get("description")
                                            .toString());
                        }
                        else
                        {
                            JSONArray list = object.getJSONArray("list");
                            cspData.clear();
                            cspData.add(new SubUserData(0, 0, "----Select----"));
                            for (int i = 0; i < list.length(); i++)
                            {
                                JSONObject list1 = list.getJSONObject(i);
                                cspData.add(new SubUserData(list1.getInt("userid"),
                                        list1.getInt("usertype"), list1.getString("usernamewithcode")));
                            }
                        }
                        // Runs for both success and failure, because it sits outside the status
                        // branches.
                        ArrayAdapter<String> dataAdapter_des =
                                new ArrayAdapter<>(getActivity(), android.R
                                        .layout.simple_spinner_dropdown_item, changeArray
                                        (cspData));
                        dataAdapter_des
                                .setDropDownViewResource(android.R.layout
                                        .simple_spinner_dropdown_item);
                        binding.cmftranslistCspSelector.setAdapter(dataAdapter_des);
                        binding.cmftranslistCspSelector.setPositiveButton("OK");
                        progressGone();
                    }
                    else if (tag.equals("list"))
                    {
                        // On failure, the rows already shown stay on screen and only the
                        // description is shown.
                        if (object.get("status").toString().equals("0"))
                        {
                            AppUtilities.showMessageDialog(getActivity(),
                                    object.get("description").toString());
                        }
                        else
                        {
                            // Cleared only after a successful status, so a failed or unparsable
                            // response leaves the earlier rows in place.
                            txnData.clear();
                            JSONArray list = object.getJSONArray("list");
                            for (int i = 0; i < list.length(); i++)
                            {
                                JSONObject list1 = list.getJSONObject(i);
                                // The first value joins the name and code, for example cspname
                                // "Ravi" with cspcode "C12" gives "Ravi[ C12 ]". All values are
                                // read as strings, so the numeric fields reach TxnListData as
                                // text.
                                txnData.add(new TxnListData(list1.getString("cspname") +
                                        "[ " + list1.getString("cspcode") + " ]",
                                        list1.getString("transactionid"),
                                        list1.getString("txnamount"),
                                        list1.getString("txnfee"),
                                        list1.getString("txndate"),
                                        list1.getString("servicename"),
                                        list1.getString("servicetypename"),
                                        list1.getString("status"),
                                        list1.getString("info1"),
                                        list1.getString("info2"),
                                        list1.getString("info3"),
                                        list1.getString("info4"),
                                        list1.getString("reference"),
                                        list1.getString("serviceid"),
                                        list1.getString("info3"),
                                        list1.getString("relatedreference"),
                                        list1.getString("groupname")));
                            }
                            // Passing this as the event receiver is what routes row taps back to
                            // getEvent.
                            txnListRecycle_adap = new TxnListRecycle(txnData,
                                    getActivity(), this);
                            RecyclerView.LayoutManager layout = new LinearLayoutManager(getActivity(),
                                    RecyclerView.VERTICAL, false);
                            binding.cmftranslistRecycle.setLayoutManager(layout);
                            binding.cmftranslistRecycle.setAdapter(txnListRecycle_adap);
                            // Fade the visible rows in one after another on first draw
                            binding.cmftranslistRecycle
                                    .getViewTreeObserver()
                                    .addOnPreDrawListener(new ViewTreeObserver
                                            .OnPreDrawListener()
                                    {
                                        @Override
                                        public boolean onPreDraw()
                                        {
                                            // The listener removes itself first, so the fade runs
                                            // on the first draw only and not on every later frame.
                                            binding.cmftranslistRecycle
                                                    .getViewTreeObserver()
                                                    .removeOnPreDrawListener(this);
                                            // Only the rows laid out at that first draw are faded;
                                            // rows scrolled into view later appear without the
                                            // fade.
                                            for (int i = 0; i < binding.cmftranslistRecycle.getChildCount(); i++)
                                            {
                                                View v = binding.cmftranslistRecycle.getChildAt(i);
                                                v.setAlpha(0.0f);
                                                // Each row fades in over 700 ms, starting 50 ms
                                                // after the row before it; for example, the fifth
                                                // row (i = 4) starts at 200 ms and is fully shown at
                                                // 900 ms.
                                                v.animate().alpha(1.0f)
                                                        .setDuration(700)
                                                        .setStartDelay(i * 50)
                                                        .start();
                                            }
                                            // Returning true lets this frame draw, with the rows
                                            // starting at alpha 0.
                                            return true;
                                        }
                                    });
                            // An empty successful list still replaces the adapter, which clears
                            // the rows, and then shows this message.
                            if (txnData.size() == 0)
                            {
                                AppUtilities.showMessageDialog(getActivity(),
                                        "Data not found!!!");
                            }
                        }
                    }
                }
            } catch (JSONException e)
            {
                // Only JSONException is caught here; other exceptions thrown while handling the
                // response are not caught here.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }
}
