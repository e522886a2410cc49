/*
 * Serves as the ViewPager2 adapter: each page is a RecyclerView driven by a new inner PlanAdapter
 * over one plan group. Tapping a plan's select button calls select, which stores the plan on an
 * activity-scoped view model chosen by the type string. It then casts the hosting fragment to the
 * matching plans fragment and calls close. Fragment and type must therefore agree: "DTH" needs a
 * DthPlansFragment, and anything else needs a MobileRechargePlansFragment.
 */
package com.nordalio.xpresso.views.adapters.recharge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.databinding.FragmentMobilePlanItemBinding;
import com.nordalio.xpresso.databinding.RechargePlanModelBinding;
import com.nordalio.xpresso.models.RechargePlanData;
import com.nordalio.xpresso.viewmodels.DthRechargeVm;
import com.nordalio.xpresso.viewmodels.MobileRechargeVm;
import com.nordalio.xpresso.views.recharge.DthPlansFragment;
import com.nordalio.xpresso.views.recharge.MobileRechargePlansFragment;

import java.util.ArrayList;

/**
 * One ViewPager2 page per plan group, each a list of plans. "Select" hands the plan to the
 * recharge form of its type ("DTH" or mobile) and closes the plans screen.
 */
public class MobilePlanViewPagerAdapter extends RecyclerView.Adapter<MobilePlanViewPagerAdapter.PageHolder> {
    /**
     * Each inner list is one page, in list order, and the page count is the outer list's size.
     */
    private final ArrayList<ArrayList<RechargePlanData>> pages;
    /**
     * The host is cast in select, so a fragment of the wrong class for the type throws
     * ClassCastException when a plan is chosen.
     */
    private final Fragment fragment;
    /**
     * The comparison is exact and case-sensitive, so "dth" or any other text takes the mobile
     * path, and a null type throws in select.
     */
    private final String type;

    public MobilePlanViewPagerAdapter(ArrayList<ArrayList<RechargePlanData>> pages, Fragment fragment, String type) {
        this.pages = pages;
        this.fragment = fragment;
        this.type = type;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(FragmentMobilePlanItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // A new layout manager and PlanAdapter are set on every bind because a page holder may be
        // recycled to show a different plan group.
        holder.binding.mobilePlanItemRc.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        holder.binding.mobilePlanItemRc.setAdapter(new PlanAdapter(pages.get(position)));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    /**
     * Runs on the main thread from a click. requireActivity throws if the fragment is no longer
     * attached.
     */
    private void select(RechargePlanData plan) {
        if (type.equals("DTH")) {
            // The view model is scoped to the activity, so any other fragment in it that asks the
            // provider for DthRechargeVm gets this same instance and sees the chosen plan.
            new ViewModelProvider(fragment.requireActivity()).get(DthRechargeVm.class).selectedPlan = plan;
            ((DthPlansFragment) fragment).close();
        } else {
            new ViewModelProvider(fragment.requireActivity()).get(MobileRechargeVm.class).selectedPlan = plan;
            ((MobileRechargePlansFragment) fragment).close();
        }
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final FragmentMobilePlanItemBinding binding;

        PageHolder(FragmentMobilePlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * PlanAdapter is an inner, non-static class so its click handler can call the outer select
     * with this adapter's fragment and type.
     */
    private class PlanAdapter extends RecyclerView.Adapter<PlanHolder> {
        private final ArrayList<RechargePlanData> plans;

        PlanAdapter(ArrayList<RechargePlanData> plans) {
            this.plans = plans;
        }

        @NonNull
        @Override
        public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PlanHolder(RechargePlanModelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
            RechargePlanData plan = plans.get(position);
            // The amount is shown after the rupee sign and a space, so a getRs of "199" reads "₹
            // 199".
            holder.binding.amount.setText("\u20B9 " + plan.getRs());
            holder.binding.validity.setText(plan.getValidity());
            holder.binding.dataAmnt.setText(plan.getPlan_name());
            holder.binding.description.setText(plan.getDesc());
            holder.binding.lastUpdate.setText(plan.getLast_update());
            // getLast_update must not be null. An empty value hides the line so no blank row is
            // left.
            holder.binding.lastUpdate.setVisibility(plan.getLast_update().isEmpty() ? View.GONE : View.VISIBLE);
            // The lambda captures this bind's plan, and each rebind replaces the listener so a
            // recycled holder selects its current plan.
            holder.binding.select.setOnClickListener(v -> select(plan));
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        final RechargePlanModelBinding binding;

        PlanHolder(RechargePlanModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
