/*
 * Shows a transaction receipt built from a JSON array passed in the fragment arguments under
 * "data". Each element becomes one MtNewTxnRecipetList row in the list adapter and is also
 * appended to the plain-text block kept in the data field. The Share button turns that text into a
 * PDF, and Print hands it to one of two print activities. Exceptions from bindData or bindEvents
 * are caught in onCreateView and shown in an error dialog, and the view is still returned.
 */
package com.nordalio.xpresso.views.dmt.eko;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentEkoDmtReceiptBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EkoReceiptFragment extends Fragment implements TaskEventInteface
{
    Bundle bundle;
    FragmentEkoDmtReceiptBinding binding;
    private ArrayList<MtNewTxnRecipetList> mtNewTxnRecipetLists = new ArrayList<>();
    EkoTxnRecieptListAdap ekoAdapter;
    /**
     * Starts empty, so Share and Print still get a string if bindData fails; after a failure
     * partway through, it holds only the blocks appended before the error.
     */
    private String data = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEkoDmtReceiptBinding.inflate(inflater, container, false);
        try
        {
            bindData();
            bindEvents();
        }
        catch (Exception e)
        {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.buttonPrint.setOnClickListener(view -> {
            showprintselecDialog();
        });
        binding.buttonShare.setOnClickListener(view -> {
            // Sharing as a PDF is offered only from KitKat upward; older versions get a message
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                AppUtilities.createPdf(requireActivity(), data);
            }
            else {
                AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
            }
        });
    }

    @Override
    public void getEvent(String action, int position) {

    }

    /**
     * The negative button leads to buildData(0) and the positive one to buildData(1). A
     * BadTokenException, thrown when the window can no longer host the dialog, is swallowed, so
     * nothing is shown.
     */
    private void showprintselecDialog()
    {
        AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());
        ad.setTitle(getActivity().getResources().getString(R.string.alert_title));
        ad.setMessage("please choose one printer to continue.");
        ad.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                    buildData(0);
            }
        });
        ad.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                    buildData(1);
            }
        });
        androidx.appcompat.app.AlertDialog dialog = ad.create();
        dialog.setCancelable(true);
        try
        {
            dialog.show();
        }
        catch (WindowManager.BadTokenException ignored)
        {

        }
    }

    /**
     * 0 opens BluetoothActivity and any other value opens PrintNewMainActivity; both receive the
     * same header and the receipt text.
     */
    public void buildData(int IntentID)
    {
        Intent i;
        if (IntentID == 0) {
            i = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            i = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        i.putExtra("header", "Transaction Receipt MT NEW");
        i.putExtra("data", data);
        startActivity(i);
    }

    /**
     * The success sound plays before parsing, so it sounds even if parsing then fails. The
     * arguments must hold "data" as a JSON array string, and a missing bundle or key throws to
     * onCreateView.
     */
    private void bindData() throws Exception {
        AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
        bundle = getArguments();
        JSONArray jsonArray= new JSONArray(bundle.getString("data"));
        mtNewTxnRecipetLists.clear();
        data = "";
        for (int i=0;i < jsonArray.length(); i++)
        {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // The row reads info3, info2, info4 and info5, while the text reads info1, info2,
            // info4 and info5, so every element needs all five info keys or getString throws and
            // stops the loop.
            mtNewTxnRecipetLists.add(new MtNewTxnRecipetList(jsonObject.getString("transactionid"),
                    jsonObject.getString("txndate"), jsonObject.getString("txnamount"),
                    jsonObject.getString("txnfee"), jsonObject.getString("info3"),
                    jsonObject.getString("info2"), jsonObject.getString("info4"),
                    jsonObject.getString("info5"), jsonObject.getString("statusname")));
            // Each element adds a block starting "Status : <statusname>", then the current user's
            // code and name, then one labelled line per field. Blocks are joined only by their
            // trailing newline.
            data += "Status : " + jsonObject.getString("statusname") + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]"
                    + "\nTxn Id : " + jsonObject.getString("transactionid") + "\nTxn Date : " + jsonObject.getString("txndate")
                    + "\nTxn Amount : " + jsonObject.getString("txnamount")+ "\nTxn Fee : " + jsonObject.getString("txnfee")
                    + "\nInfo1 : " + jsonObject.getString("info1") + "\nInfo2 : " + jsonObject.getString("info2")
                    + "\nInfo4 : " + jsonObject.getString("info4") + "\nInfo5 : " + jsonObject.getString("info5")+"\n";
        }
        ekoAdapter = new EkoTxnRecieptListAdap(mtNewTxnRecipetLists, getActivity(), this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rc.setLayoutManager(llm);
        binding.rc.setAdapter(ekoAdapter);
        // Fades in the rows laid out on the first frame, once, with a 50 ms stagger per row and
        // 700 ms per fade.
        binding.rc.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener()
                {
                    @Override
                    public boolean onPreDraw() {
                        binding.rc.getViewTreeObserver().removeOnPreDrawListener(this);
                        for (int i = 0; i < binding.rc.getChildCount(); i++) {
                            View v = binding.rc.getChildAt(i);
                            v.setAlpha(0.0f);
                            v.animate().alpha(1.0f)
                                    .setDuration(700)
                                    .setStartDelay(i * 50)
                                    .start();
                        }
                        return true;
                    }
                });
        // An empty array still leaves an empty list attached and the success sound already played;
        // only this message marks the missing data.
        if (mtNewTxnRecipetLists.size() == 0)
        {
            AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        }
    }
}
