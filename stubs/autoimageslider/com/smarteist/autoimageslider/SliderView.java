// Stand-in for autoimageslider (com.smarteist.autoimageslider), which is not served: a ViewPager
// that moves on by itself, without the library's indicators and animations.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** Shows a SliderViewAdapter's pages and, once started, turns them every few seconds. */
public class SliderView extends FrameLayout {

    private static final long CYCLE_MS = 3000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoCycle;
    /** LAYOUT_DIRECTION_LTR moves to the next page; any other value to the previous. */
    private int direction = LAYOUT_DIRECTION_LTR;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int n = adapter.getCount();
                int step = direction == LAYOUT_DIRECTION_LTR ? 1 : n - 1;
                pager.setCurrentItem((pager.getCurrentItem() + step) % n, true);
            }
            handler.postDelayed(this, CYCLE_MS);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            handler.removeCallbacks(cycle);
        }
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, CYCLE_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A slider that is gone stops turning.
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
