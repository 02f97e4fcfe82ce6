/*
 * Draws the RadiusImageView content and, while selected, a rounded stroke on top with the same
 * radius. setSelected and setBorderColor both invalidate, so the border shows, hides or recolours
 * on the next draw.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.basic.withoutbinding.view.RadiusImageView;

/** A rounded image view (theme previews) that draws a border around itself while selected. */
public class RadiusWithBorderImageView extends RadiusImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadiusWithBorderImageView(Context context) {
        this(context, null);
    }

    public RadiusWithBorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusWithBorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // 2dp wide, white until setBorderColor is called.
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFFFFFFFF);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // A stroke is centred on its path, so insetting by half its width keeps it inside the
            // view: a 6px stroke at density 3 is inset 3px on each side.
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half,
                    getRadius(), getRadius(), borderPaint);
        }
    }
}
