/*
 * Lists the user's approved bank accounts and opens the transfer form for the one the user taps.
 * On view creation it requests the account details; getResponse parses the reply into the shared
 * MainViewModel. The values stored are the raw account list, a default account, the transfer
 * options, a heading, and the flags ICICI=false and NEW=true. It then keeps only accounts whose
 * status is "A" and shows them in a RecyclerView that fades in. When the adapter reports a tap
 * through getEvent, the tapped account's fields overwrite the view-model account fields and
 * AEPSFundTransferFragment is added on top, reading everything from that shared view model.
 */
package com.nordalio.xpresso.views.fundtransfer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentSelectaepsFundtransferBinding;
import com.nordalio.xpresso.models.fund.AepsAccdetData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MainViewModel;
import com.nordalio.xpresso.views.aeps.FundListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AEPSFundTransferSelectionFragment extends Fragment implements TaskEventInteface, ApiDataInterface {

    FundListAdapter fundListAdapter;
    FragmentSelectaepsFundtransferBinding binding;
    MainViewModel vm;
    /**
     * This holds only the accounts with status "A", in adapter order. getEvent looks up by adapter
     * position, so this list must stay the same list the adapter was built with.
     */
    private ArrayList<AepsAccdetData> aepsAccdetDataArray = new ArrayList<>();
    private ApiDataInterface apiDataInterface;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectaepsFundtransferBinding.inflate(inflater, container, false);

        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        try {
            // The dialog stays up until getResponse receives the account-details tag.
            progressVisible();
            vm.CSPAccountDetails(AppGlobal.getApiMethods().GET_CSPACCOUNTDETAILS_TAG, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(requireContext(), e);
        }

        return binding.getRoot();
    }

    /**
     * Rebuilds the account list and the adapter from vm.ACCOUNT_DATA, using the same steps
     * getResponse runs after a fresh reply.
     */
    private void bindEvent() {
        try {
            JSONArray jsonArray = new JSONArray(vm.ACCOUNT_DATA);
            aepsAccdetDataArray = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Entries with any status other than "A" are skipped. Each kept entry must hold
                // every key read here, with "bankid" and "requestid" as integers; a missing key
                // throws, and the list is not shown.
                if (jsonObject.getString("status").equals("A"))
                    aepsAccdetDataArray.add(new AepsAccdetData(jsonObject.getString("usercode"),
                            jsonObject.getString("mobile"), jsonObject.getString("bankname"),
                            jsonObject.getString("accountname"), jsonObject.getString("ifsccode"),
                            jsonObject.getString("accountno"), jsonObject.getString("createddate"),
                            jsonObject.getString("lastupdateddate"), jsonObject.getString("statusname"),
                            jsonObject.getString("rejectreason"), jsonObject.getInt("bankid"),
                            jsonObject.getInt("requestid")));

            }
            fundListAdapter = new FundListAdapter(aepsAccdetDataArray, getActivity(), this);
            final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            binding.fundTransferRecycler.setLayoutManager(manager);
            binding.fundTransferRecycler.setAdapter(fundListAdapter);
            // This listener runs before the first draw after the adapter is set, and removes
            // itself so it fires only once. Each child visible at that time fades from 0 to 1 over
            // 700 ms, starting 50 ms after the one before it; the third child (i = 2) starts at
            // 100 ms. Returning true lets that frame draw.
            binding.fundTransferRecycler.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {

                            binding.fundTransferRecycler.getViewTreeObserver().removeOnPreDrawListener(this);

                            for (int i = 0; i < binding.fundTransferRecycler.getChildCount(); i++) {

                                View v = binding.fundTransferRecycler.getChildAt(i);
                                v.setAlpha(0.0f);
                                v.animate().alpha(1.0f)
                                        .setDuration(700)
                                        .setStartDelay(i * 50)
                                        .start();
                            }

                            return true;
                        }
                    });
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }

    }

    /**
     * The dialog is created once, on first use, and the same instance is reused afterwards.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    private void loadFragment(Fragment fragment) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.main_frame_layout, fragment);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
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
    public void onDestroy() {
        Utils.log("vm cleared");
        super.onDestroy();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void getEvent(String tag, int posititon) {
        // Only taps reported with the fund-transfer tag open the form. The position indexes the
        // filtered list, not the raw JSON array.
        if (tag.equals(AppGlobal.getApiMethods().GET_FUNDTRANSFER_TAG)) {
            AepsAccdetData accdetData = aepsAccdetDataArray.get(posititon);
            vm.BANK_NAME = accdetData.getBankname();
            vm.ACCOUNT_NAME = accdetData.getAccountname();
            vm.ACCOUNT_NUMBER = accdetData.getAccountno();
            vm.IFSC_CODE = accdetData.getIfsccode();
            // The routing flags set in getResponse (ICICI false, NEW true) stay in the view model,
            // so the form calls the "new" fee and transfer methods.
            loadFragment(new AEPSFundTransferFragment());
        }
    }

    @Override
    public void getResponse(String tag, String res) {
        // Replies with any other tag are ignored and leave the progress dialog as it is.
        if (tag.equals(AppGlobal.getApiMethods().GET_CSPACCOUNTDETAILS_TAG)) {
            progressGone();
            Utils.log("tag " + tag + ", res " + res);
            if (res.contains("Error: "))
                AppUtilities.showMessageDialog(requireActivity(), res);
            else {
                try {
                    JSONArray jres = new JSONArray(res);
                    // An empty reply array shows nothing and no message.
                    if (jres.length() != 0) {

                        JSONObject jo = jres.getJSONObject(0);

                        // Only "F" is treated as a failure; any other status is read as a full
                        // account reply.
                        if (jo.getString("status").equals("F")) {
                            AppUtilities.showMessageDialog(requireActivity(), jo.getString("description"));
                        } else {
                            // The lists are kept as JSON strings; the transfer form parses
                            // vm.FTOPTION itself.
                            vm.ACCOUNT_DATA = jo.getJSONArray("cspacclist").toString();
                            Log.e("TAG", "getResponse: MARLOW_1 " + jo.getJSONArray("ftoption").toString());
                            Log.e("TAG", "getResponse: MARLOW_2 " + jo.getJSONArray("cspacclist").toString());
                            // These top-level fields are a default account; getEvent overwrites
                            // them with the tapped account before the form opens.
                            vm.BANK_NAME = jo.getString("bankname");
                            vm.ACCOUNT_NAME = jo.getString("accountname");
                            vm.ACCOUNT_NUMBER = jo.getString("accountnumber");
                            vm.IFSC_CODE = jo.getString("ifsccode");
                            vm.FTOPTION = jo.getJSONArray("ftoption").toString();
                            vm.TAG = "Wallet to Account - New";
                            vm.ICICI = false;
                            vm.NEW = true;

                            // A failure in this inner block leaves the view-model fields above
                            // already set, and shows an error instead of the list.
                            try {
                                JSONArray jsonArray = new JSONArray(vm.ACCOUNT_DATA);
                                aepsAccdetDataArray = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    if (jsonObject.getString("status").equals("A"))
                                        aepsAccdetDataArray.add(new AepsAccdetData(jsonObject.getString("usercode"),
                                                jsonObject.getString("mobile"), jsonObject.getString("bankname"),
                                                jsonObject.getString("accountname"), jsonObject.getString("ifsccode"),
                                                jsonObject.getString("accountno"), jsonObject.getString("createddate"),
                                                jsonObject.getString("lastupdateddate"), jsonObject.getString("statusname"),
                                                jsonObject.getString("rejectreason"), jsonObject.getInt("bankid"),
                                                jsonObject.getInt("requestid")));

                                }
                                fundListAdapter = new FundListAdapter(aepsAccdetDataArray, getActivity(), this);
                                final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                binding.fundTransferRecycler.setLayoutManager(manager);
                                binding.fundTransferRecycler.setAdapter(fundListAdapter);
                                binding.fundTransferRecycler.getViewTreeObserver().addOnPreDrawListener(
                                        new ViewTreeObserver.OnPreDrawListener() {
                                            @Override
                                            public boolean onPreDraw() {

                                                // The fade-in here works the same way as in
                                                // bindEvent: it runs once, and each child starts 50
                                                // ms after the one before.
                                                binding.fundTransferRecycler.getViewTreeObserver().removeOnPreDrawListener(this);

                                                for (int i = 0; i < binding.fundTransferRecycler.getChildCount(); i++) {

                                                    View v = binding.fundTransferRecycler.getChildAt(i);
                                                    v.setAlpha(0.0f);
                                                    v.animate().alpha(1.0f)
                                                            .setDuration(700)
                                                            .setStartDelay(i * 50)
                                                            .start();
                                                }

                                                return true;
                                            }
                                        });
                            } catch (Exception e1) {
                                AppUtilities.showErrorDialog(getActivity(), e1);
                            }

                        }

                    }
                } catch (Exception e) {
                    // Parse failures are printed and shown. The progress dialog was already hidden
                    // above.
                    e.printStackTrace();
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }


        }
    }
}
