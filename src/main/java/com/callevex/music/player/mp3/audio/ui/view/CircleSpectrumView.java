/*
 * Draws the latest spectrum as radial bars. onDraw spaces n bars evenly round the centre, starting
 * at the top and going clockwise. Each bar rises from an inner ring at three quarters of the
 * radius toward the outer edge. setData and setColor store their input and invalidate, so the next
 * draw uses it.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The spectrum cover style: bars standing out from a circle around the cover, one per value of
 * the latest spectrum (values 0..1, longer bars for louder bands).
 */
public class CircleSpectrumView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] data = new float[0];

    public CircleSpectrumView(Context context) {
        this(context, null);
    }

    public CircleSpectrumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSpectrumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xCCFFFFFF);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Shows a new spectrum; the array is copied. */
    public void setData(float[] spectrum) {
        // Null clears the view.
        data = spectrum == null ? new float[0] : spectrum.clone();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.length;
        if (n == 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        // Example: a 200 by 300px view has outer 100 and inner 75, so a value of 0.4 draws a 10px
        // bar.
        float inner = outer * 0.75f;
        float span = outer - inner;
        for (int i = 0; i < n; i++) {
            double angle = 2 * Math.PI * i / n - Math.PI / 2;
            // The sign is dropped and values clamp to 0..1: 1.7 draws a full bar, -0.5 a half one.
            float v = Math.max(0f, Math.min(1f, Math.abs(data[i])));
            float len = span * v;
            float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + (inner + len) * cos, cy + (inner + len) * sin, paint);
        }
    }
}
