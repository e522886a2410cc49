/*
 * Backs a ViewPager2 of banner pages. Each page loads its image address through Glide. Clicks go
 * to OnSlideClick together with the hosting pager, so the listener can reach the pager without
 * holding its own reference.
 */
package com.nordalio.xpresso.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.SlideItemContainerBinding;

import java.util.ArrayList;

/** The home banners, one image address a page; a tap on a banner goes to the listener. */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.Holder> {

    public interface OnSlideClick {
        /**
         * Receives the tapped banner's source string, the pager that hosts it and the page's
         * adapter position at tap time.
         */
        void onClick(String source, ViewPager2 sliderView, int position);
    }

    private final Context context;
    private final ArrayList<String> images;
    /**
     * Only handed on to the listener; the adapter does not move the pager itself.
     */
    private final ViewPager2 sliderView;
    private final OnSlideClick listener;

    public SliderAdapter(Context context, ArrayList<String> images, ViewPager2 sliderView, OnSlideClick listener) {
        this.context = context;
        this.images = images;
        this.sliderView = sliderView;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(SlideItemContainerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String source = images.get(position);
        // Glide loads in the background and shows the tmp drawable until the image arrives.
        // Calling into on a recycled view clears any load still pending for it, so a page does not
        // end up with an earlier page's image.
        Glide.with(context).load(source).placeholder(R.drawable.tmp).into(holder.binding.imageSlide);
        // source is captured at this bind, while the position is read when tapped.
        holder.binding.imageSlide.setOnClickListener(v -> listener.onClick(source, sliderView, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SlideItemContainerBinding binding;

        Holder(SlideItemContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
