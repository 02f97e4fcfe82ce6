/*
 * Fits a single line during measurement. Starting from baseTextSize, it steps down a pixel at a
 * time until the text fits the width inside the compound padding or minTextSize is reached, then
 * applies that size. The fitted size goes through super.setTextSize, so it does not replace
 * baseTextSize; only sizes set from outside change it.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view (dialog buttons) that shrinks its text to fit its width, but never below
 * a minimum size (10sp unless set).
 */
public class MinSizeTextView extends AppCompatTextView {
    private float minTextSize;
    private float baseTextSize;

    public MinSizeTextView(Context context) {
        this(context, null);
    }

    public MinSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MinSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(1);
        baseTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, context.getResources().getDisplayMetrics());
    }

    public void setMinTextSize(float px) {
        minTextSize = px;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unbounded width there is nothing to fit, so the current size is kept.
        if (mode != MeasureSpec.UNSPECIFIED && getText() != null) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            float size = baseTextSize;
            float current = getTextSize();
            getPaint().setTextSize(size);
            // An available width of 0 or less (padding wider than the view) skips shrinking.
            while (size > minTextSize && available > 0 && getPaint().measureText(getText().toString()) > available) {
                // Math.max stops at minTextSize exactly, even if the text still does not fit.
                size = Math.max(minTextSize, size - 1f);
                getPaint().setTextSize(size);
            }
            getPaint().setTextSize(current);
            if (size != current) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize returns pixels, so a size set in any unit becomes the pixel starting point
        // for fitting.
        baseTextSize = getTextSize();
    }
}
