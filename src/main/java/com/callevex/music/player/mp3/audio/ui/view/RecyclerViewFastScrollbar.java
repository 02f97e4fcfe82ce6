/*
 * Ties a drawn thumb to the attached list's scroll range, extent and offset. scrollFraction turns
 * them into 0..1, and onDraw sets the fixed-height thumb that far down the track. The scroll
 * listener redraws on every list scroll so the thumb follows. Touches run the other way, turning
 * the finger's y into a fraction and scrolling the list there. With no list attached, the thumb
 * stays at the top and touches are not taken.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical scrollbar beside a list: its thumb follows the list's scroll position, and dragging
 * the thumb scrolls the list.
 */
public class RecyclerViewFastScrollbar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40dp whatever the list length, for example 120px at density 3.
     */
    private final float thumbHeight;
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            invalidate();
        }
    };

    public RecyclerViewFastScrollbar(Context context) {
        this(context, null);
    }

    public RecyclerViewFastScrollbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewFastScrollbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbHeight = 40 * density;
        trackPaint.setColor(0x1AFFFFFF);
        thumbPaint.setColor(0x80FFFFFF);
    }

    /** Follows this list (null detaches). */
    public void attachRecyclerView(RecyclerView rv) {
        // Removed from the old list first, so one bar never follows two lists.
        if (recyclerView != null) recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = rv;
        if (rv != null) rv.addOnScrollListener(scrollListener);
        invalidate();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The scrolled fraction of the list, 0 at the top and 1 at the bottom. */
    private float scrollFraction() {
        if (recyclerView == null) return 0f;
        // The part that can be scrolled; 0 or less means everything fits and the thumb stays at
        // the top.
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range <= 0 ? 0f : Math.min(1f, Math.max(0f, recyclerView.computeVerticalScrollOffset() / (float) range));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float r = w / 2;
        canvas.drawRoundRect(0, 0, w, getHeight(), r, r, trackPaint);
        // Example: a 600px bar with a 120px thumb has 480px of travel, so at fraction 0.5 the
        // thumb's top is at 240.
        float top = (getHeight() - thumbHeight) * scrollFraction();
        canvas.drawRoundRect(0, top, w, top + thumbHeight, r, r, thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops the parent taking the drag as its own scroll; any other action gives it
                // back.
                getParent().requestDisallowInterceptTouchEvent(true);
                float travel = getHeight() - thumbHeight;
                // Half the thumb is subtracted to centre it under the finger: with 480px of
                // travel, y = 300 gives (300 - 60) / 480 = 0.5.
                float fraction = travel <= 0 ? 0f : Math.min(1f, Math.max(0f, (event.getY() - thumbHeight / 2) / travel));
                int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
                recyclerView.scrollBy(0, (int) (fraction * range) - recyclerView.computeVerticalScrollOffset());
                invalidate();
                return true;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
    }
}
