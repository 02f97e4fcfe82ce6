package com.callevex.music.player.mp3.audio.ui.view.lyricviewx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import java.util.ArrayList;

/**
 * The lyrics view of the now-playing lyrics page. This holds what the view bindings and the
 * lyrics code's fields need: the lines, the play position, the highlight and scale state the
 * animators drive, and the label shown while there are no lines (drawn centred). Laying out and
 * drawing the timed lines is the lyrics job's part.
 */
public class LyricViewX extends View {
    /** Read by callers only to make sure the class is initialised. */
    public static int lyricTag;

    public final ArrayList<Object> lyricLines = new ArrayList<>();
    public boolean showHighlight;
    public boolean isAnimating;
    public float scaleFactorX = 1.0f;
    public float scaleFactorY = 1.0f;
    /** Shown while there are no lines ("No lyrics", "Loading..."). */
    public String labelText;
    public long progress;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LyricViewX(Context context) {
        this(context, null);
    }

    public LyricViewX(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LyricViewX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.getResources().getDisplayMetrics()));
    }

    public void setLabel(String label) {
        labelText = label;
        invalidate();
    }

    /** Moves to the play position (ms); animate is false for jumps. */
    public void setProgress(long time, boolean animate) {
        progress = time;
        invalidate();
    }

    /** Runs a task on the view's thread once the view is ready. */
    public void enqueue(Runnable task) {
        post(task);
    }

    /** Drops the lines and the position. */
    public void reset() {
        lyricLines.clear();
        progress = 0L;
        invalidate();
    }

    /** Asks for a new layout of the lines. */
    public void refreshLayout() {
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lyricLines.isEmpty() && labelText != null) {
            float y = getHeight() / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2;
            canvas.drawText(labelText, getWidth() / 2f, y, labelPaint);
        }
    }
}
