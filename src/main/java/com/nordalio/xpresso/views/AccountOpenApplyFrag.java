/*
 * Shows a service-charge summary and submits an application with optional remarks. Creating the
 * view starts the details request, and tapping proceed sends the remarks. Both requests go through
 * FincareApiMethods with a string tag and this fragment as the callback. getResponse uses that tag
 * to decide whether to fill the summary labels or show the server's Description. One lazily
 * created progress dialog is shown before each request and dismissed in the response path.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.api.FincareApiMethods;
import com.nordalio.xpresso.databinding.FragmentAccountOpenApplyBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountOpenApplyFrag extends Fragment implements ApiDataInterface
{

    FragmentAccountOpenApplyBinding binding;
    /**
     * Created on first use and reused for every later request, so repeated show calls reuse one
     * dialog instead of building a new one each time.
     */
    ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        binding = FragmentAccountOpenApplyBinding.inflate(inflater, container, false);

        // The request starts before the click listener is set; its answer arrives later in
        // getResponse under the tag getServiceChargeDetails.
        getServiceChargeDetails();
        binding.proceed.setOnClickListener(v -> proceed());

        return binding.getRoot();
    }

    private void getServiceChargeDetails()
    {
        try
        {
            progressVisible();
            FincareApiMethods.getServiceChargeDetails("getServiceChargeDetails", this);
        } catch (Exception e)
        {
            Log.d("FincareNew", "error " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void progressVisible()
    {
        if (dialog == null)
        {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");
    }

    public void progressGone()
    {
        if (dialog != null)
        {
            dialog.dismiss();
        }

    }

    void proceed()
    {

        try
        {
            String remarks = "";
            // An empty field leaves remarks as the empty string, so the service always receives a
            // non-null value.
            if (binding.remarks.getText().length() > 0)
            {
                remarks = binding.remarks.getText().toString();
            }
            progressVisible();
            FincareApiMethods.applyForService(remarks,"applyForService",this);
        } catch (Exception e)
        {
            Log.d("FincareNew", "error " + e.getMessage());
            e.printStackTrace();
        }

    }


    @Override
    public void getResponse(String api_tag, String res)
    {
        Log.e("FincareNew", "res " + res);

        // Any reply containing "Error: " is treated as failure text and shown as it is, without
        // JSON parsing.
        if (res.contains("Error: "))
        {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), res);
        } else
        {
            try
            {
                JSONArray ja = new JSONArray(res);
                // An empty array only hides the progress dialog, and nothing is shown to the user.
                if (ja.length() == 0)
                {
                    progressGone();
                } else
                {
                    JSONObject jo = ja.getJSONObject(0);
                    if (api_tag.equals("getServiceChargeDetails"))
                    {
                        progressGone();
                        // getContext is null once the fragment is detached; returning here keeps
                        // requireContext below from throwing.
                        if (getContext() == null)
                        {
                            return;
                        }
                        // Status "S", in any case, means success. Each label gets a fixed caption,
                        // so a ServiceCharge of "50" is shown as "Service Charge : 50".
                        if (jo.getString("Status").equalsIgnoreCase("S"))
                        {
                            binding.usercode.setText(String.format("CSP ID : %s", jo.getString("UserCode")));
                            binding.PinCode.setText(String.format("Pin Code : %s", jo.getString("PinCode")));
                            binding.MobileNo.setText(String.format("Mobile No. : %s", jo.getString("MobileNo")));
                            binding.EmailId.setText(String.format("Email ID : %s", jo.getString("EmailId")));
                            binding.ServiceCharge.setText(String.format("Service Charge : %s", jo.getString("ServiceCharge")));
                        } else
                        {
                            AppUtilities.showMessageDialog(requireContext(), jo.getString("Description"));
                        }
                    }else if (api_tag.equals("applyForService"))
                    {
                        if (getContext() == null)
                        {
                            return;
                        }
                        AppUtilities.showMessageDialog(requireContext(), jo.getString("Description"));
                        progressGone();
                    }
                }
            } catch (Exception e)
            {
                // Parsing failures and missing keys, such as no Status field, end here: the dialog
                // is hidden and the exception message is shown.
                progressGone();
                Log.d("FincareNew", "error " + e.getMessage());
                AppUtilities.showMessageDialog(getActivity(), String.valueOf(e.getMessage()));
            }
        }
    }
}
