/*
 * Lists the bulletins from the ListBulletin call in a RecyclerView and loads them again on
 * creation and on every swipe-down. load() turns on the refresh spinner and sends the request.
 * getResponse turns the spinner off, checks the first reply object and swaps in its "list" array.
 * The adapter reads the list field directly for every bind and count, so a refresh only needs to
 * replace that field and notify.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.FragmentNotiBinding;
import com.nordalio.xpresso.databinding.NotilistItemBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The company's bulletins to its agents (ListBulletin), newest first as the server sends them.
 * Pulling the list down loads it again.
 */
public class NotificationFrag extends Fragment implements ApiDataInterface {

    private FragmentNotiBinding binding;
    /**
     * Starts as an empty array so the adapter reports zero rows before the first reply arrives.
     */
    private JSONArray list = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotiBinding.inflate(inflater, container, false);
        binding.notiRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.notiRecycle.setAdapter(new NotiAdapter());
        binding.notiSwipeContainer.setOnRefreshListener(this::load);
        load();
        return binding.getRoot();
    }

    /**
     * The spinner is set by hand because the first load is not started by a pull gesture; if
     * sending throws, the spinner is cleared here, since getResponse is the only other place that
     * clears it.
     */
    private void load() {
        try {
            binding.notiSwipeContainer.setRefreshing(true);
            UserAPIMethod.ListBulletin("ListBulletin", this);
        } catch (Exception e) {
            binding.notiSwipeContainer.setRefreshing(false);
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        // Cleared before any check, so the spinner also stops on error replies.
        binding.notiSwipeContainer.setRefreshing(false);
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONObject object = new JSONArray(response).getJSONObject(0);
            // This call uses lowercase keys, and a status of "0" means failure; any other value
            // counts as success.
            if (object.getString("status").equals("0")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("description"));
                return;
            }
            // The whole array replaces the previous one with no merging, and a failed reply leaves
            // the earlier list on screen.
            list = object.getJSONArray("list");
            binding.notiRecycle.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private class NotiAdapter extends RecyclerView.Adapter<NotiAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(NotilistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each element is read as an object with message and createddate keys; a missing key
            // shows as empty text.
            JSONObject row = list.optJSONObject(position);
            holder.binding.notiitemItemMessage.setText(row.optString("message"));
            holder.binding.notiItemDate.setText(row.optString("createddate"));
        }

        @Override
        public int getItemCount() {
            return list.length();
        }

        class Holder extends RecyclerView.ViewHolder {
            final NotilistItemBinding binding;

            Holder(NotilistItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
