/*
 * Shows the flight details layout: onCreateView inflates its view binding without attaching it to
 * the container and returns the root, with no listeners or data.
 */
package com.nordalio.xpresso.travelsrvices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.databinding.FragmentFlightDetailsBinding;

public class FlightDetailsFragment extends Fragment {

    private FragmentFlightDetailsBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentFlightDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }
}
