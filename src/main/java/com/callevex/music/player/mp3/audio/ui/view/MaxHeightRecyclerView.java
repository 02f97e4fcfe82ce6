/*
 * Caps its height by rewriting the height spec before RecyclerView measures, so a list shorter
 * than the cap still wraps its content.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** A recycler view no taller than its max height (half the screen unless set); longer lists scroll. */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Half the screen height in pixels; 0 or less turns the cap off.
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            int mode = MeasureSpec.getMode(heightSpec);
            // An unbounded spec, or one larger than the cap, becomes AT_MOST maxHeight. With a
            // 960px cap, EXACTLY 1200 turns into AT_MOST 960, while EXACTLY 600 is kept.
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
