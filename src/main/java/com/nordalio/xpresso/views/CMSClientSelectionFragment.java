package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentClientselectionBinding;
import com.nordalio.xpresso.viewmodels.CMSFinoVm;

/**
 * First CMS screen: the agent picks the client (the company whose dues are collected) and goes on
 * to that client's form. The clients and their ids are the cms_client_* arrays.
 */
public class CMSClientSelectionFragment extends Fragment {
    FragmentClientselectionBinding binding;
    CMSFinoVm vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClientselectionBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the details screen reads the client chosen here.
        vm = new ViewModelProvider(requireActivity()).get(CMSFinoVm.class);
        String[] names = getResources().getStringArray(R.array.cms_client_names);
        String[] ids = getResources().getStringArray(R.array.cms_client_ids);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names);
        binding.selectClient.setAdapter(adapter);
        binding.selectClient.setTitle("Select Client");
        binding.selectClient.setPositiveButton("OK");
        binding.proceed.setOnClickListener(view -> {
            int position = binding.selectClient.getSelectedItemPosition();
            vm.CLIENT_ID = Integer.parseInt(ids[position]);
            vm.CLIENT_NAME = names[position];
            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
            ft.add(R.id.main_frame_layout, new CMSClientDetailsFragment());
            ft.addToBackStack(CMSClientDetailsFragment.class.getName());
            ft.commit();
        });
        binding.cancel.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStack());
        return binding.getRoot();
    }
}
