// Stand-in for dotsindicator (com.tbuonomo.viewpagerdotsindicator), which is not served: plain dots,
// without the worm animation.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** One dot per page of a ViewPager2, the current page's dot filled in a stronger colour. */
public class WormDotsIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The dot size is fixed at 8 dp and the constructor passes attrs only to View, whereas the
     * library reads its dot size, spacing and colours from layout attributes such as dotsSize and
     * dotsColor.
     */
    private final float dot = 8 * getResources().getDisplayMetrics().density;
    private ViewPager2 pager;
    private int count;
    private int current;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pager must have its adapter already; later changes to the adapter's data are followed. */
    public void attachTo(ViewPager2 viewPager2) {
        pager = viewPager2;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Set the ViewPager2's adapter before attachTo");
        }
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refresh();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refresh();
            }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        refresh();
    }

    private void refresh() {
        count = pager.getAdapter().getItemCount();
        current = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (count * dot * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (dot * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The row of dots is centred in the view.
        float x = (getWidth() - count * dot * 2) / 2 + dot;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The two colours are fixed in this stub, while the library takes them from its colour
            // attributes.
            paint.setColor(i == current ? Color.rgb(0x1E, 0x3A, 0x8A) : Color.rgb(0xBD, 0xBD, 0xBD));
            canvas.drawCircle(x + i * dot * 2, y, i == current ? dot / 2 : dot / 3, paint);
        }
    }
}
