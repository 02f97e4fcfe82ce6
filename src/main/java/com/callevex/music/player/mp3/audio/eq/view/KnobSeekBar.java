/*
 * Custom round knob that draws a 270° track arc, a filled arc for progress out of max, and a dot
 * at the arc's end. Angles follow the Canvas convention: 0° is at 3 o'clock and angles grow
 * clockwise. setProgress clamps to [0, max], always redraws, and notifies the listener only when
 * the value changes. Touches turn the finger's angle around the view centre back into progress,
 * and touches in the bottom gap are ignored.
 */
package com.callevex.music.player.mp3.audio.eq.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round knob (bass boost, virtualizer): the arc from 7 to 5 o'clock shows progress out of max;
 * dragging around the knob turns it and tells the listener.
 */
public class KnobSeekBar extends View {
    /**
     * 135° in Canvas degrees points to the lower left. Adding the 270° sweep ends at 45°, the
     * lower right.
     */
    public static final float START_ANGLE = 135f;
    public static final float SWEEP_ANGLE = 270f;

    public interface OnProgressChangedListener {
        void onProgressChanged(KnobSeekBar knob, int progress, boolean fromUser);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    /**
     * Defaults to 1000 until setMax is called.
     */
    private int max = 1000;
    private int progress;
    private OnProgressChangedListener listener;

    public KnobSeekBar(Context context) {
        this(context, null);
    }

    public KnobSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KnobSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.set(trackPaint);
        progressPaint.setColor(0xFFFFFFFF);
        dotPaint.setColor(0xFFFFFFFF);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // max is at least 1, so the divisions in onDraw and onTouchEvent never divide by zero.
        // Progress is then clamped to the new range.
        this.max = Math.max(1, max);
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean fromUser) {
        value = Math.max(0, Math.min(max, value));
        // An unchanged value still redraws but never calls the listener. This keeps setMax and
        // repeated touches at the same spot silent.
        if (value == progress) {
            invalidate();
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) listener.onProgressChanged(this, value, fromUser);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc is inset by the stroke width so its outer half is not clipped, and it is kept
        // square and centred in the view.
        float pad = progressPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * pad;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        arc.set(left, top, left + size, top + size);
        // Example: progress 500 of max 1000 gives a sweep of 135°, so the dot sits at 270°,
        // straight up.
        float sweep = SWEEP_ANGLE * progress / max;
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(arc, START_ANGLE, sweep, false, progressPaint);
        double angle = Math.toRadians(START_ANGLE + sweep);
        // The dot is drawn three stroke widths inside the arc.
        float r = size / 2 - 3 * pad;
        canvas.drawCircle(arc.centerX() + (float) (r * Math.cos(angle)), arc.centerY() + (float) (r * Math.sin(angle)), pad, dotPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Stops a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            // atan2 gives -180° to 180°. With y pointing down, this matches drawArc's clockwise
            // angles.
            double deg = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
            // Adding 720 keeps the operand positive, because Java's % keeps the sign. Example: a
            // touch straight up gives deg -90, (-90-135+720)%360 = 135, and progress 135/270 ×
            // 1000 = 500. A touch straight down gives 315, which falls in the gap and is ignored.
            double fromStart = (deg - START_ANGLE + 720) % 360;
            if (fromStart <= SWEEP_ANGLE) {
                setProgress((int) Math.round(fromStart / SWEEP_ANGLE * max), true);
            }
            return true;
        }
        // On release or cancel, the parent may intercept touches again.
        getParent().requestDisallowInterceptTouchEvent(false);
        return true;
    }
}
