/*
 * Holds one shared HandlerPoster that posts through a Handler on the main looper.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadPoster {
    public static final HandlerPoster MAIN_HANDLER = new HandlerPoster(new Handler(Looper.getMainLooper()));
}
