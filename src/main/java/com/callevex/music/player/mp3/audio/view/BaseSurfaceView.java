/*
 * Abstract SurfaceView base whose only constructor hands the context to SurfaceView.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.view.SurfaceView;

public abstract class BaseSurfaceView extends SurfaceView {
    public BaseSurfaceView(Context context) {
        super(context);
    }

}
