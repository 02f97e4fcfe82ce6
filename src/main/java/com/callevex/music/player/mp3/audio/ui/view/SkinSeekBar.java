package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatSeekBar;

/** The seek bar of the now-playing screens; it takes its colours from the theme (the skin). */
public class SkinSeekBar extends AppCompatSeekBar {
    public SkinSeekBar(Context context) {
        this(context, null);
    }

    public SkinSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
