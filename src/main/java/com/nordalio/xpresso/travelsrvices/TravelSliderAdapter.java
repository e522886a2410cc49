/*
 * Feeds slides to an auto image slider from a list of drawable ids. The slider asks getCount how
 * many slides exist, onCreateViewHolder inflates one slide layout, and onBindViewHolder sets the
 * image for a given position. The adapter stores the caller's list reference, not a copy, so later
 * changes the caller makes to that list are what counts and binds read.
 */
package com.nordalio.xpresso.travelsrvices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nordalio.xpresso.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class TravelSliderAdapter extends
        SliderViewAdapter<com.nordalio.xpresso.travelsrvices.TravelSliderAdapter.SliderAdapterViewHolder> {


    // list of drawable resource ids of the images.
    private ArrayList<Integer> list;

    // Constructor
    public TravelSliderAdapter(Context context, ArrayList<Integer> list) {
        this.list = list;
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the slide root gets no layout params from the slider.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_list, null);
        return new SliderAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {

        // position must lie from 0 to getCount() - 1, since it indexes the id list directly.
        viewHolder.imageViewBackground.setImageResource(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterViewHolder(View itemView) {
            super(itemView);
            // Looks up the image view once per holder, so binding does not search the layout
            // again.
            imageViewBackground = itemView.findViewById(R.id.imgView);
            this.itemView = itemView;
        }
    }

}
