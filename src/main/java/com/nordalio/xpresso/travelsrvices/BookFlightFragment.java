/*
 * Builds the flight search screen: on view creation it fills an auto-cycling image slider, wires
 * departure and return date pickers, a trip-type radio group that shows or hides the return date
 * row, and a button that swaps the origin and destination fields. It also starts one airport
 * lookup request whose results are only logged. The binding must be inflated before bindView runs,
 * because every listener there reaches views through it. The date fields toyear, tomonth and today
 * are shared by bindView and both date listeners.
 */
package com.nordalio.xpresso.travelsrvices;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentBookFlightBinding;
import com.nordalio.xpresso.retrofit.AirRetrofitClient;
import com.nordalio.xpresso.travelsrvices.models.ListAirportsModel;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;
import com.smarteist.autoimageslider.SliderView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class BookFlightFragment extends Fragment {

    /**
     * Set in onCreateView; every view access in this class goes through it, so it is null until
     * then.
     */
    private FragmentBookFlightBinding binding;

    private TravelSliderAdapter sliderAdapter;
    /**
     * Drawable ids handed to the slider adapter; bindView clears it first so a second view
     * creation on the same fragment does not append duplicates.
     */
    private ArrayList<Integer> sliderData = new ArrayList<>();

    /**
     * toyear, tomonth and today hold the last date chosen in either picker, seeded with the
     * current date in bindView; months are zero-based as in Calendar, so the listeners add one
     * when building the day/month/year text.
     */
    private int fromyear, frommonth, fromday, today, toyear, tomonth;


    /**
     * Runs when a departure date is chosen: it builds day/month/year text (selectedMonth 2 and
     * selectedDay 5 give a string starting "5/3/"), passes it and two other date strings to the
     * parser, then stores the date and shows it formatted on the departure label.
     */
    private DatePickerDialog.OnDateSetListener fromdatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {
                AppUtilities.getstringtoDate(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
                AppUtilities.getstringtoDate(AppGlobal.ArchiveTillDate);
                AppUtilities.getstringtoDate(AppUtilities.getCurrentDate());
                toyear = selectedYear;
                tomonth = selectedMonth;
                today = selectedDay;
                binding.departureDateTv.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
            } catch (Exception e) {
                // Any exception from the steps above lands here as an error dialog; because
                // setText is the last step, a failure leaves the label unchanged.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    };


    /**
     * Same flow as the departure listener, but the formatted date goes to the return label.
     */
    private DatePickerDialog.OnDateSetListener toDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {
                AppUtilities.getstringtoDate(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
                AppUtilities.getstringtoDate(AppGlobal.ArchiveTillDate);
                AppUtilities.getstringtoDate(AppUtilities.getCurrentDate());
                toyear = selectedYear;
                tomonth = selectedMonth;
                today = selectedDay;
                binding.returnDateTv.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Not attached to the container, since the fragment manager adds the returned root itself.
        binding = FragmentBookFlightBinding.inflate(inflater, container, false);
        bindView();
        listAirportsByCode();
        return binding.getRoot();

    }

    /**
     * Requests airports for the code "MAR". The call is subscribed on the IO scheduler and its
     * callbacks are delivered on the main thread. Each callback only writes a log line, so the
     * response never reaches the UI.
     */
    private void listAirportsByCode() {
        AirRetrofitClient.getRetrofitInstance().listAirportsByCode("MAR").subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ListAirportsModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                Utils.log("RxJava", "OnSubscribe");
            }

            @Override
            public void onNext(ListAirportsModel listAirportsModel) {
                // Calls data.size() directly, so the response is expected to carry a non-null data
                // list.
                Utils.log("RxJava", "OnNext  listAirModel data size "+listAirportsModel.data.size());
            }

            @Override
            public void onError(Throwable e) {
                Utils.log("RxJava", "OnError " + e.getMessage());
            }

            @Override
            public void onComplete() {
                Utils.log("RxJava", "OnComplete");
            }
        });

    }

    /**
     * Sets up all widgets once per view creation; the two date dialogs built here are captured by
     * the click lambdas, so each label reuses one dialog instance.
     */
    private void bindView() {

        // Six slides: the same three images, listed twice in the same order.
        sliderData.clear();
        sliderData.add(R.drawable.banner2);
        sliderData.add(R.drawable.banner);
        sliderData.add(R.drawable.travel);
        sliderData.add(R.drawable.banner2);
        sliderData.add(R.drawable.banner);
        sliderData.add(R.drawable.travel);

        sliderAdapter = new TravelSliderAdapter(requireContext(), sliderData);
        // Slides advance left to right, and auto cycling is both enabled and started, so the
        // banner moves without user input.
        binding.imageSlider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        binding.imageSlider.setSliderAdapter(sliderAdapter);
        binding.imageSlider.setAutoCycle(true);
        binding.imageSlider.startAutoCycle();

        // Seeds the shared date fields and both dialogs with the device's current date, so a
        // picker first opens on today.
        Calendar c = Calendar.getInstance();
        toyear = c.get(Calendar.YEAR);
        tomonth = c.get(Calendar.MONTH);
        today = c.get(Calendar.DAY_OF_MONTH);
        this.toyear = toyear;
        this.tomonth = tomonth;
        this.today = today;
        DatePickerDialog frompickerDialog = new DatePickerDialog(getActivity(), fromdatePickerListener, toyear, tomonth, today);
        DatePickerDialog todatePickerDialog = new DatePickerDialog(getActivity(), toDatePickerListener, toyear, tomonth, today);


        binding.departureDateTv.setOnClickListener(view1 -> {
            // The isShowing check stops a second tap from calling show while the dialog is already
            // open.
            if (!frompickerDialog.isShowing()) {
                frompickerDialog.show();
            }
        });

        binding.returnDateTv.setOnClickListener(view1 -> {
            if (!todatePickerDialog.isShowing()) {
                todatePickerDialog.show();
            }
        });


        binding.tripRDGRP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {


                // The checked id decides whether the return date row is shown. One-way uses GONE
                // so the row takes no space, while round-trip and multi-city show it. Any other id
                // leaves visibility as it is.
                if (i == R.id.oneWay) {
                    binding.toDate.setVisibility(View.GONE);
                } else if (i == R.id.roundTrip) {
                    binding.toDate.setVisibility(View.VISIBLE);
                } else if (i == R.id.multiCity) {
                    binding.toDate.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.switchBtn.setOnClickListener(view -> {
            // The swap runs only if at least one field has text; with both empty, a tap does
            // nothing, not even the animation.
            if (binding.startInput.getText().length() > 0 || binding.endPointInput.getText().length() > 0) {
                // Turns the button half a turn about its own center over 200 ms at constant speed.
                RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(200);
                rotate.setInterpolator(new LinearInterpolator());
                binding.switchBtn.startAnimation(rotate);


                // Both values are read before either field is written, since writing startInput
                // first would lose its old text; start "A" and end "B" become start "B" and end
                // "A".
                String startpoint = binding.startInput.getText().toString();
                String endPoint = binding.endPointInput.getText().toString();

                binding.startInput.setText("");
                binding.endPointInput.setText("");
                binding.startInput.setText(endPoint);
                binding.endPointInput.setText(startpoint);
            }
        });

        binding.startInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                return;
            }
        });


        binding.endPointInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                return;
            }
        });

    }
}
