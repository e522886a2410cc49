/*
 * Reports margin and TDS rows for one chosen period. On creation it asks ListMonthYearFinYear for
 * the months, years and financial years that fill three spinners, and the radio group then picks
 * date, month or financial-year mode and shows the matching inputs. search(), run by the button
 * and by a swipe, sends MarginTDSReport with ReportType D, M or F. getResponse tells the two kinds
 * of reply apart by tag and fills either the spinner lists or the rows that RowAdapter shows,
 * while progressVisible and progressGone pair the dialog with the swipe spinner.
 */
package com.nordalio.xpresso.views;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.FragmentTdsrepBinding;
import com.nordalio.xpresso.databinding.TdsrepListitemBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The margin earned and the TDS deducted from it, for a date, a month or a financial year
 * (MarginTDSReport with ReportType D, M or F).
 */
public class TDSReprtFrag extends Fragment implements ApiDataInterface {
    /**
     * Tags sent with each request and returned to getResponse, which uses PERIODS to recognise the
     * spinner data and treats every other success as report rows.
     */
    private static final String PERIODS = "ListMonthYearFinYear", REPORT = "MarginTDSReport";
    FragmentTdsrepBinding binding;
    private ProgressDialog dialog;
    /**
     * Each list backs the adapter of its spinner, so a selected position indexes straight into it.
     */
    private final ArrayList<String> months = new ArrayList<>(), years = new ArrayList<>(), finYears = new ArrayList<>();
    /**
     * Rows of the last report, cleared and refilled on every successful report reply.
     */
    private final ArrayList<JSONObject> rows = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTdsrepBinding.inflate(inflater, container, false);
        binding.tdsrepSeldateValue.setText(AppUtilities.getCurrentDate());
        // Not focusable, so a tap opens the date picker instead of the keyboard.
        binding.tdsrepSeldateValue.setFocusable(false);
        binding.tdsrepSeldateValue.setOnClickListener(v -> {
            // The picker opens on today's date, not on the date already in the field.
            Calendar c = Calendar.getInstance();
            // DatePickerDialog gives a zero-based month, for example 0 for January, and
            // GetDateFormat receives it unchanged.
            new DatePickerDialog(requireActivity(), (view, y, m, d) -> binding.tdsrepSeldateValue.setText(AppUtilities.GetDateFormat(d, m, y)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        binding.tdsrepSeldatarg.setOnCheckedChangeListener((group, id) -> {
            // Any button other than month or financial year shows the date input, and search()
            // treats that case as date mode too.
            binding.tdsrepSeldateBtn.setVisibility(id == R.id.tdsrep_datedata ? View.VISIBLE : View.GONE);
            binding.tdsrepMonthLay.setVisibility(id == R.id.tdsrep_monthdata ? View.VISIBLE : View.GONE);
            binding.tdsrepFinLay.setVisibility(id == R.id.tdsrep_finyeardata ? View.VISIBLE : View.GONE);
        });
        binding.tdsrepRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.tdsrepRecycle.setAdapter(new RowAdapter());
        binding.tdsrepswipeContainer.setOnRefreshListener(this::search);
        binding.tdsrepsearchbtn.setOnClickListener(v -> search());
        // The period lists are requested once per view; until that reply arrives, the month and
        // financial-year lists are empty.
        try {
            progressVisible();
            UserAPIMethod.ListMonthYearFinYear(PERIODS, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    private void search() {
        try {
            int checked = binding.tdsrepSeldatarg.getCheckedRadioButtonId();
            String user = AppGlobal.userData.UserCode;
            if (checked == R.id.tdsrep_monthdata) {
                // With no period lists loaded, a month or financial-year search sends nothing and
                // only stops the indicators.
                if (months.isEmpty()) { progressGone(); return; }
                progressVisible();
                // Month and year come from two separate spinners, each position indexing its own
                // list.
                UserAPIMethod.MarginTDSmonthReport(user, "M", months.get(binding.tdsrepMonthSelector.getSelectedItemPosition()),
                        years.get(binding.tdsrepYearSelector.getSelectedItemPosition()), REPORT, this);
            } else if (checked == R.id.tdsrep_finyeardata) {
                if (finYears.isEmpty()) { progressGone(); return; }
                progressVisible();
                UserAPIMethod.MarginTDSfinReport(user, "F", finYears.get(binding.tdsrepFinyearSelector.getSelectedItemPosition()), REPORT, this);
            } else {
                String date = binding.tdsrepSeldateValue.getText().toString();
                progressVisible();
                // Date mode sends the one date as both ends of the range.
                UserAPIMethod.MarginTDSdateReport(user, "D", date, date, REPORT, this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Clears the list first, so a second reply replaces the values instead of appending to them.
     */
    private void fill(JSONArray from, ArrayList<String> to) throws Exception {
        to.clear();
        for (int i = 0; i < from.length(); i++) to.add(from.getString(i));
    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    /**
     * Also stops the swipe spinner, so a request ending in either an error or a reply leaves both
     * indicators off.
     */
    public void progressGone() {
        if (dialog != null) dialog.dismiss();
        binding.tdsrepswipeContainer.setRefreshing(false);
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res " + res);
        // The indicators stop before the detached check, so they stop even when the reply can no
        // longer be shown.
        progressGone();
        if (getContext() == null) return;
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONObject obj = new JSONArray(res).getJSONObject(0);
            // A Status other than "S" shows Description for either tag and leaves the earlier rows
            // and spinner lists as they were.
            if (!obj.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
            } else if (tag.equals(PERIODS)) {
                fill(obj.getJSONArray("Months"), months);
                fill(obj.getJSONArray("Years"), years);
                fill(obj.getJSONArray("FinYears"), finYears);
                // The adapters are built only after the lists are filled.
                binding.tdsrepMonthSelector.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, months));
                binding.tdsrepYearSelector.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, years));
                binding.tdsrepFinyearSelector.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, finYears));
            } else {
                // Rows are replaced, not appended; an empty Data array clears the list and shows
                // the not-found message.
                rows.clear();
                JSONArray data = obj.getJSONArray("Data");
                for (int i = 0; i < data.length(); i++) rows.add(data.getJSONObject(i));
                binding.tdsrepRecycle.getAdapter().notifyDataSetChanged();
                if (rows.isEmpty()) AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(TdsrepListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder keeps no binding of its own, so the item view is bound again on each call
            // to reach its fields.
            TdsrepListitemBinding v = TdsrepListitemBinding.bind(holder.itemView);
            JSONObject row = rows.get(position);
            v.tdsrepItemUsercode.setText(row.optString("usercode"));
            v.tdsrepItemPancard.setText("PAN : " + row.optString("pancard"));
            v.tdsrepItemMarginamount.setText("Margin : " + row.optString("marginamount"));
            v.tdsrepItemTdsamount.setText("TDS : " + row.optString("tdsamount"));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
