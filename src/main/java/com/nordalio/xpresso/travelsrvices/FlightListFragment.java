/*
 * Shows the flight list layout: onCreateView inflates its view binding without attaching it to the
 * container and returns the root, adding nothing else.
 */
package com.nordalio.xpresso.travelsrvices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.databinding.FragmentFlightListBinding;

public class FlightListFragment extends Fragment {

    private FragmentFlightListBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentFlightListBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }
}
