/*
 * Holds one shared MediaContentObserver built on a Handler for the main looper.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadExecutor {
    public static final MediaContentObserver MAIN_EXECUTOR = new MediaContentObserver(new Handler(Looper.getMainLooper()));
}
