/*
 * Clips image drawing to a rounded rectangle the size of the view. Each onDraw rebuilds the path
 * from the current width, height and radius, clips the canvas, lets SkinCompatImageView draw, then
 * restores the canvas. setRadius stores the value and redraws.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import skin.support.widget.SkinCompatImageView;

/** A skin image view (default covers) clipped to rounded corners (8dp unless set). */
public class RadiusSkinCompatImageView extends SkinCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RadiusSkinCompatImageView(Context context) {
        this(context, null);
    }

    public RadiusSkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusSkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp by default, for example 24px at density 3.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The background is drawn before onDraw and stays unclipped; restoring keeps the clip off
        // anything drawn afterwards.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
