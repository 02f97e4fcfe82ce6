/*
 * Custom vertical slider for one equalizer band. Its value is kept in [min, max], which defaults
 * to -1500 to 1500, with max drawn at the top. yOf maps a value to a y inside an inset of one
 * thumb radius, and onTouchEvent reverses that mapping for the finger's y. The filled segment runs
 * from the zero line, or the nearest end of the range when 0 lies outside it, to the thumb. The
 * listener is told only about real changes.
 */
package com.callevex.music.player.mp3.audio.eq.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The vertical slider of one equalizer band: value runs from min (bottom) to max (top); dragging
 * moves it and tells the listener.
 */
public class LinearSeekBar extends View {
    public interface OnValueChangedListener {
        void onValueChanged(LinearSeekBar bar, int value, boolean fromUser);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min = -1500;
    private int max = 1500;
    private int value;
    private OnValueChangedListener listener;

    public LinearSeekBar(Context context) {
        this(context, null);
    }

    public LinearSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.set(trackPaint);
        progressPaint.setColor(0xFFFFFFFF);
        thumbPaint.setColor(0xFFFFFFFF);
    }

    public void setRange(int min, int max) {
        this.min = min;
        // max is at least min + 1, so max - min in yOf and onTouchEvent is never zero. The current
        // value is re-clamped afterwards.
        this.max = Math.max(min + 1, max);
        setValue(value);
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        setValue(value, false);
    }

    private void setValue(int v, boolean fromUser) {
        v = Math.max(min, Math.min(max, v));
        // The value is always stored and redrawn, but the listener fires only on a change.
        boolean changed = v != value;
        value = v;
        invalidate();
        if (changed && listener != null) listener.onValueChanged(this, v, fromUser);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    private float thumbRadius() {
        // The thumb radius is also the top and bottom inset, so the thumb is never clipped at the
        // ends.
        return trackPaint.getStrokeWidth() * 2.5f;
    }

    /** The y of a value: max at the top, min at the bottom. */
    private float yOf(int v) {
        float r = thumbRadius();
        // Example: height 100, radius 7.5, range -1500 to 1500, value 0 gives 7.5 + 85 × 1500 /
        // 3000 = 50, the middle of the view.
        return r + (getHeight() - 2 * r) * (max - v) / (float) (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float r = thumbRadius();
        canvas.drawLine(x, r, x, getHeight() - r, trackPaint);
        // Zero is clamped into range. For a range such as 100 to 500, the fill starts at the
        // bottom end.
        float zero = yOf(Math.max(min, Math.min(max, 0)));
        float y = yOf(value);
        canvas.drawLine(x, zero, x, y, progressPaint);
        canvas.drawCircle(x, y, r, thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            float r = thumbRadius();
            // Math.max(1f, …) keeps a very short view from dividing by zero or a negative number.
            // A touch above or below the track gives a fraction outside 0 to 1, which setValue
            // clamps.
            float fraction = (event.getY() - r) / Math.max(1f, getHeight() - 2 * r);
            // Example: with range -1500 to 1500 and the finger at a fraction of 0.25, the value is
            // 1500 − 0.25 × 3000 = 750.
            setValue(Math.round(max - fraction * (max - min)), true);
            return true;
        }
        getParent().requestDisallowInterceptTouchEvent(false);
        return true;
    }
}
