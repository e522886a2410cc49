/*
 * One class serves two screens, chosen by its arguments: without "incident" it lists the
 * complaints matching the filter arguments; with "incident" it shows that complaint, its replies
 * and a dialog for adding a reply. Both modes share the rows list and RowAdapter, which picks its
 * item layout by whether incident is set. load sends the call for the current mode through the
 * fragment-scoped ListComplaintViewModel, and getResponse either refills rows or, after a reply,
 * updates the complaint's status and next allowed statuses and reloads. Tapping a complaint adds a
 * new instance of this class in the frame that belongs to the user's type.
 */
package com.nordalio.xpresso.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.ComplainListItemBinding;
import com.nordalio.xpresso.databinding.ComplaintReplyListItemBinding;
import com.nordalio.xpresso.databinding.FragmentComplaintListBinding;
import com.nordalio.xpresso.databinding.FragmentComplaintReplyBinding;
import com.nordalio.xpresso.databinding.FragmentReplyBoxBinding;
import com.nordalio.xpresso.models.ComplaintStatusData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.ListComplaintViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The complaints found with the filters of ListComplaintFragment. A tapped complaint opens in a
 * second instance (argument "incident") that shows it with its replies and takes a new reply.
 */
public class ComplaintListFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    /**
     * Tags of the three calls; getResponse checks REPLY first and treats every other successful
     * answer as a list of rows.
     */
    private static final String LIST = "ListIncident", REPLIES = "ListIncidentReply", REPLY = "AddIncidentReply";

    private FragmentComplaintListBinding listBinding;
    private FragmentComplaintReplyBinding replyBinding;
    private ListComplaintViewModel vm;
    private ProgressDialog dialog;
    private AlertDialog replyDialog;
    /**
     * Set only in complaint mode; whether it is null decides the mode everywhere else in the
     * class.
     */
    private JSONObject incident;
    /**
     * Holds complaints or replies, depending on the mode; it is cleared and refilled on each list
     * answer.
     */
    private final ArrayList<JSONObject> rows = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the list instance and each complaint instance get their own
        // view model.
        vm = new ViewModelProvider(this).get(ListComplaintViewModel.class);
        try {
            // If the incident argument cannot be parsed, incident stays null, the error is shown
            // and the fragment falls through to the list layout.
            if (requireArguments().containsKey("incident")) {
                incident = new JSONObject(requireArguments().getString("incident"));
                replyBinding = FragmentComplaintReplyBinding.inflate(inflater, container, false);
                bindIncident();
                return replyBinding.getRoot();
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        listBinding = FragmentComplaintListBinding.inflate(inflater, container, false);
        listBinding.complistRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        listBinding.complistRecycle.setAdapter(new RowAdapter());
        // Pull-to-refresh repeats the same load; progressGone stops its spinner when the answer or
        // error arrives.
        listBinding.swipeContainer.setOnRefreshListener(this::load);
        load();
        return listBinding.getRoot();
    }

    private void load() {
        progressVisible();
        // The whole filter bundle goes to the view model for the list, while the reply list needs
        // only the incident id.
        if (incident == null) vm.listIncident(requireArguments(), LIST, this, this);
        else vm.listReply(incident.optString("incidentid"), REPLIES, this, this);
    }

    private void bindIncident() {
        replyBinding.compId.setText("Complaint Id : " + incident.optString("incidentid"));
        replyBinding.comDate.setText(incident.optString("createddate"));
        replyBinding.appName.setText(incident.optString("appname"));
        replyBinding.cusName.setText(incident.optString("customername"));
        replyBinding.typeDesc.setText(incident.optString("incidenttypedesc"));
        replyBinding.desc.setText(incident.optString("description"));
        replyBinding.status.setText(incident.optString("statusdesc"));
        replyBinding.replyRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        replyBinding.replyRecycle.setAdapter(new RowAdapter());
        replyBinding.replySwipeContainer.setOnRefreshListener(this::load);
        replyBinding.reply.setOnClickListener(v -> showReplyBox());
        replyBinding.callNow.setOnClickListener(v -> {
            Intent dial = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the contact_no number filled in; nothing is
            // dialled until the user confirms.
            dial.setData(Uri.parse(getString(R.string.contact_no)));
            startActivity(dial);
        });
        load();
    }

    /** The status of a reply is one of those the complaint's status may move to. */
    private void showReplyBox() {
        FragmentReplyBoxBinding box = FragmentReplyBoxBinding.inflate(getLayoutInflater());
        ArrayList<ComplaintStatusData> next = new ArrayList<>();
        // seqstatusids is a comma-separated list of status ids; for "3, 5" the trimmed ids keep
        // the helpdesk statuses with id 3 or 5, in the order of the helpdesk array.
        String[] allowed = incident.optString("seqstatusids").split(",");
        // With no helpdesk status array loaded, next stays empty and submit refuses to send any
        // reply.
        if (AppGlobal.helpdesk_status_array != null) {
            for (ComplaintStatusData s : AppGlobal.helpdesk_status_array) {
                for (String id : allowed) if (id.trim().equals(String.valueOf(s.getStatusid()))) next.add(s);
            }
        }
        ArrayList<String> names = new ArrayList<>();
        for (ComplaintStatusData s : next) names.add(s.getStatusdesc());
        box.status.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, names));
        // assignment and TAT are for the helpdesk, not for channel users
        box.assignUserTypeP.setVisibility(View.GONE);
        box.assignToP.setVisibility(View.GONE);
        box.tatP.setVisibility(View.GONE);
        box.submit.setOnClickListener(v -> {
            String text = box.description.getText().toString().trim();
            if (next.isEmpty()) {
                AppUtilities.showMessageDialog(getActivity(), "This complaint can not be replied to.");
            } else if (text.isEmpty()) {
                box.description.setError("Description can not be blank.");
            } else {
                progressVisible();
                // The spinner position indexes next directly, because names was built from next in
                // the same order.
                vm.addReply(incident.optString("incidentid"), next.get(box.status.getSelectedItemPosition()).getStatusid(), text, REPLY, this, this);
            }
        });
        // A new dialog is built on each tap; replyDialog points at the latest one, which a
        // successful reply dismisses.
        replyDialog = new AlertDialog.Builder(requireActivity()).setView(box.getRoot()).create();
        replyDialog.show();
    }

    private void open(JSONObject row) {
        Bundle args = new Bundle();
        args.putString("incident", row.toString());
        Fragment f = new ComplaintListFragment();
        f.setArguments(args);
        // User types 2 and 1 have their own container ids; any other type uses main_frame_layout.
        int frame = AppGlobal.userData.UserType == 2 ? R.id.csf_container
                : AppGlobal.userData.UserType == 1 ? R.id.cmfmain_frame_layout : R.id.main_frame_layout;
        // add rather than replace keeps the list beneath the complaint, and the tag carries the
        // incident id, so back returns to the list.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(frame, f, f.getClass().getName() + row.optString("incidentid"))
                .addToBackStack(f.getClass().getName()).commit();
    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
        // Stops whichever swipe spinner exists, so the dialog and pull-to-refresh both end on
        // every answer and error.
        if (listBinding != null) listBinding.swipeContainer.setRefreshing(false);
        if (replyBinding != null) replyBinding.replySwipeContainer.setRefreshing(false);
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res " + res);
        progressGone();
        if (getContext() == null) return;
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONObject obj = new JSONArray(res).getJSONObject(0);
            // status is turned into text first, so both 0 and "0" mean failure.
            if (obj.get("status").toString().equals("0")) {
                AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
            } else if (tag.equals(REPLY)) {
                replyDialog.dismiss();
                AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                // The reply answer carries the new status and next allowed statuses; writing them
                // into incident makes the next reply box offer the matching choices.
                replyBinding.status.setText(obj.getString("statusdesc"));
                incident.put("statusdesc", obj.getString("statusdesc"));
                incident.put("seqstatusids", obj.getString("seqstatusids"));
                // Reloads the replies so the one just added appears.
                load();
            } else {
                rows.clear();
                JSONArray list = obj.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) rows.add(list.getJSONObject(i));
                // The tag picks the recycler; reply lists come only in complaint mode, where
                // replyBinding is set.
                RecyclerView rc = tag.equals(LIST) ? listBinding.complistRecycle : replyBinding.replyRecycle;
                rc.getAdapter().notifyDataSetChanged();
                // Only an empty complaint list is reported, while a complaint with no replies
                // shows nothing.
                if (rows.isEmpty() && tag.equals(LIST)) AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onError(String tag, String error) {
        // Network errors arrive here instead of getResponse; the spinners stop and the error text
        // is shown as it is.
        progressGone();
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    /** Complaints in the list instance, replies in the complaint instance. */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The mode decides the item layout, so one adapter class serves both recyclers.
            View v = incident == null ? ComplainListItemBinding.inflate(inflater, parent, false).getRoot()
                    : ComplaintReplyListItemBinding.inflate(inflater, parent, false).getRoot();
            // A plain anonymous holder is enough because onBindViewHolder binds the item view
            // again on every call.
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject row = rows.get(position);
            if (incident == null) {
                ComplainListItemBinding v = ComplainListItemBinding.bind(holder.itemView);
                v.compId.setText("Complaint Id : " + row.optString("incidentid"));
                v.comDate.setText(row.optString("createddate"));
                v.appName.setText(row.optString("appname"));
                v.cusName.setText(row.optString("customername"));
                v.typeDesc.setText(row.optString("incidenttypedesc"));
                v.desc.setText(row.optString("description"));
                v.estimateTat.setText(row.optString("tat"));
                v.status.setText(row.optString("statusdesc"));
                // The reply button and the whole row both open the same complaint screen.
                v.reply.setOnClickListener(view -> open(row));
                holder.itemView.setOnClickListener(view -> open(row));
            } else {
                ComplaintReplyListItemBinding v = ComplaintReplyListItemBinding.bind(holder.itemView);
                v.username.setText(row.optString("username"));
                v.replyDate.setText(row.optString("replydate"));
                v.desc.setText(row.optString("description"));
                v.estimateTat.setText(row.optString("tat"));
                v.status.setText(row.optString("statusdesc"));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
