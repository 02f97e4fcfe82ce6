/*
 * Splits its height into equal cells, one per entry of LETTERS, and draws each letter centred in
 * its cell, the highlighted one in bold white. A down or move event maps the finger's y to a cell
 * and tells the listener only when the cell changes, so sliding within one letter reports it once.
 * Any other action clears the pressed state. Half a second later, refreshIndicator drops the
 * highlight unless the view is pressed again.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index beside a long list: touching or sliding over a letter reports it to the listener,
 * which scrolls the list to the first entry with that letter. The touched letter is highlighted.
 */
public class FastFindA2zLocateView extends View {
    /**
     * 27 entries, '#' then A to Z; the indexes given to the listener are positions in this array.
     */
    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /** Told each letter the user touches. */
    public interface OnLocateListener {
        void onLocate(int index, String letter);
    }

    /** The fade-in animator, kept while the index is being shown. */
    public ObjectAnimator showAnimator;
    private OnLocateListener listener;
    /**
     * -1 means no letter is highlighted.
     */
    private int selectedIndex = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FastFindA2zLocateView(Context context) {
        this(context, null);
    }

    public FastFindA2zLocateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastFindA2zLocateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, context.getResources().getDisplayMetrics());
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0x99FFFFFF);
        // Copies the size and centring, so the two paints differ only in colour and weight.
        selectedPaint.set(paint);
        selectedPaint.setColor(0xFFFFFFFF);
        selectedPaint.setFakeBoldText(true);
    }

    public void setOnLocateListener(OnLocateListener listener) {
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Clears the highlighted letter once the finger has left, and redraws. */
    public static void refreshIndicator(FastFindA2zLocateView view) {
        if (!view.isPressed()) {
            view.selectedIndex = -1;
        }
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            // ascent is negative, so subtracting (descent + ascent) / 2 puts the text's vertical
            // middle on the cell centre. A 540px view has 20px cells centred at 10, 30, 50 and so
            // on.
            float y = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, i == selectedIndex ? selectedPaint : paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setPressed(true);
                // Example: in a 540px view, y = 105 gives 105 / 540 × 27 = 5.25, which is cell 5,
                // letter E. A y above or below the view clamps to '#' or 'Z'.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != selectedIndex) {
                    selectedIndex = index;
                    invalidate();
                    if (listener != null) listener.onLocate(index, LETTERS[index]);
                }
                return true;
            default:
                setPressed(false);
                postDelayed(() -> refreshIndicator(this), 500L);
                return true;
        }
    }
}
