package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import skin.support.widget.SkinCompatTextView;

/** A one-line skin text view that always counts as focused, so a long title keeps scrolling (marquee). */
public class SkinFocusedTextView extends SkinCompatTextView {
    public SkinFocusedTextView(Context context) {
        this(context, null);
    }

    public SkinFocusedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinFocusedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
