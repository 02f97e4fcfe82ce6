/*
 * Holds a single HandlerScheduler bound to the main looper, built at class load with its async
 * flag set to false.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Looper;

public abstract class MainScheduler {
    public static final HandlerScheduler main;

    static {
        HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
        scheduler.async = Boolean.FALSE;
        main = scheduler;
    }
}
