/*
 * Loads the agent's settlement accounts through MainViewModel and shows them with an inner adapter
 * that reads the fragment's accounts array directly. load turns on the refresh spinner and starts
 * the request, and the answer comes back as text to getResponse. On success getResponse replaces
 * accounts with cspacclist and notifies the adapter, and on failure it shows a dialog. change
 * swaps this screen for ChangeAEPSAccountDetailsFragment in the same container and puts it on the
 * back stack.
 */
package com.nordalio.xpresso.views.aeps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.AccountDetaileListitemBinding;
import com.nordalio.xpresso.databinding.FragmentAepsaccountDetailsBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MainViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The agent's AEPS settlement accounts (cspacclist of CSPAccountDetails) with their approval
 * state; a row's Update, or Add account, opens the change form. Pulling down reloads the list.
 */
public class AEPSAccountDetailsFragment extends Fragment implements ApiDataInterface {

    private FragmentAepsaccountDetailsBinding binding;
    private MainViewModel vm;
    /**
     * Starts empty so the list shows zero rows before the first answer, and keeps the last good
     * list when a later load fails.
     */
    private JSONArray accounts = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAepsaccountDetailsBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.accountDetailsRecView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.accountDetailsRecView.setAdapter(new AccountAdapter());
        // A pull runs load again. load turns the spinner on itself, and getResponse turns it off.
        binding.v1ListSwipeContainer.setOnRefreshListener(this::load);
        binding.addBene.setOnClickListener(v -> change(null));
        // The adapter is set before the first load, so getResponse can call getAdapter() on it.
        load();
        return binding.getRoot();
    }

    private void load() {
        try {
            binding.v1ListSwipeContainer.setRefreshing(true);
            // The request is only started here. Its answer or error text arrives later through
            // getResponse.
            vm.GetCSPAccountDetails(AppGlobal.getApiMethods().GET_GETCSPACCDETAILSFORCHANGES_TAG, this);
        } catch (Exception e) {
            // If starting the request throws, the spinner is stopped here because no response will
            // come to stop it.
            binding.v1ListSwipeContainer.setRefreshing(false);
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /** Opens the change form; account null adds a new one, else it replaces that request. */
    private void change(JSONObject account) {
        Bundle args = new Bundle();
        if (account != null) {
            // A missing key gives optInt 0 and optString "", so an incomplete row still opens the
            // form. The request id goes under the key "RequestId".
            args.putInt("RequestId", account.optInt("requestid"));
            args.putString("bankid", account.optString("bankid"));
            args.putString("accountno", account.optString("accountno"));
            args.putString("ifsccode", account.optString("ifsccode"));
            args.putString("accountname", account.optString("accountname"));
        }
        Fragment f = new ChangeAEPSAccountDetailsFragment();
        f.setArguments(args);
        // getId() is the container this fragment sits in, so the form replaces the list in place.
        // addToBackStack lets Back return, and because a replaced fragment's view is destroyed,
        // onCreateView runs again and reloads the list.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), f, f.getClass().getName())
                .addToBackStack(f.getClass().getName())
                .commit();
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        // The spinner is stopped before any branch, so each outcome below leaves it off.
        binding.v1ListSwipeContainer.setRefreshing(false);
        // Response text containing "Error: " is treated as a failure and shown as-is, without
        // trying to parse it as JSON.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // The body must be a JSON array whose first element is the result object. Anything
            // else throws and is shown by the catch below.
            JSONObject object = new JSONArray(response).getJSONObject(0);
            // Only "F" is a failure. Any other status goes on to read cspacclist, and a missing
            // list throws into the catch.
            if (object.getString("status").equals("F")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("description"));
                return;
            }
            accounts = object.getJSONArray("cspacclist");
            // The whole list is redrawn because the new array may differ in length and order.
            binding.accountDetailsRecView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AccountDetaileListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each entry must be a JSON object. optJSONObject returns null otherwise, and the
            // reads below would then throw.
            JSONObject row = accounts.optJSONObject(position);
            AccountDetaileListitemBinding v = holder.binding;
            v.accName.setText(row.optString("accountname"));
            v.accNo.setText(row.optString("accountno"));
            v.bank.setText(row.optString("bankname"));
            v.ifscCode.setText(row.optString("ifsccode"));
            v.mobile.setText(row.optString("mobile"));
            v.status.setText(row.optString("statusname"));
            v.rejectedReason.setText(row.optString("rejectreason"));
            // A missing or empty reject reason hides the line, so approved or pending rows show no
            // blank space.
            v.rejectedReason.setVisibility(row.optString("rejectreason").isEmpty() ? View.GONE : View.VISIBLE);
            v.createdDate.setText("Created : " + row.optString("createddate"));
            v.updatedDate.setText("Updated : " + row.optString("lastupdateddate"));
            // money goes out from the wallet-to-account screen; here the account is only kept
            v.sendMoney.setVisibility(View.GONE);
            // The lambda captures this row's JSON object, so Update opens the form pre-filled from
            // that account.
            v.update.setOnClickListener(x -> change(row));
        }

        @Override
        public int getItemCount() {
            // The count follows whatever array getResponse last stored, and is zero until then.
            return accounts.length();
        }

        class Holder extends RecyclerView.ViewHolder {
            final AccountDetaileListitemBinding binding;

            Holder(AccountDetaileListitemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
