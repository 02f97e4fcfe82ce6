package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import skin.support.widget.SkinCompatImageView;

/** A skin image view whose icon takes the tint (android:tint / app:tint) given in its layout. */
public class SkinTintCompatImageView extends SkinCompatImageView {
    public SkinTintCompatImageView(Context context) {
        this(context, null);
    }

    public SkinTintCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinTintCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
