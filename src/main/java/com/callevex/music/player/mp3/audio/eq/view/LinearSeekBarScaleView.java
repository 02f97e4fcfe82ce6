/*
 * Draws lineCount horizontal lines, spread evenly from the top edge to the bottom edge and one dp
 * thick. The line at the middle index uses zeroPaint and all others use linePaint. setLineCount
 * clamps the count and then redraws.
 */
package com.callevex.music.player.mp3.audio.eq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The scale behind the equalizer sliders: evenly spaced horizontal lines, the middle (0 dB) one stronger. */
public class LinearSeekBarScaleView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint zeroPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineCount = 7;

    public LinearSeekBarScaleView(Context context) {
        this(context, null);
    }

    public LinearSeekBarScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearSeekBarScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A stroke width of density pixels is one dp on any screen.
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(density);
        // Both paints are translucent white, and zeroPaint has the higher alpha.
        linePaint.setColor(0x1AFFFFFF);
        zeroPaint.setStrokeWidth(density);
        zeroPaint.setColor(0x4DFFFFFF);
    }

    public void setLineCount(int count) {
        // At least two lines, so onDraw never divides by zero: a count of 1 draws only the top and
        // bottom lines.
        lineCount = Math.max(2, count);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With height 600 and 7 lines the step is 100, putting lines at 0, 100 … 600. The middle
        // index is 3; with 6 lines it is 2, the upper of the two centre lines.
        float step = getHeight() / (float) (lineCount - 1);
        int middle = (lineCount - 1) / 2;
        for (int i = 0; i < lineCount; i++) {
            // The last line would fall at y = height, outside the view, so it is clamped to height
            // − 1 (600 → 599).
            float y = Math.min(getHeight() - 1, step * i);
            canvas.drawLine(0, y, getWidth(), y, i == middle ? zeroPaint : linePaint);
        }
    }
}
