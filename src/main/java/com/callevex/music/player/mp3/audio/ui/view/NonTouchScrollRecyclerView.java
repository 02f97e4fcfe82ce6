package com.callevex.music.player.mp3.audio.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view the user cannot scroll by touch (the covers pager scrolls it from code); touches
 * still reach its items.
 */
public class NonTouchScrollRecyclerView extends RecyclerView {
    public NonTouchScrollRecyclerView(Context context) {
        this(context, null);
    }

    public NonTouchScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NonTouchScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
