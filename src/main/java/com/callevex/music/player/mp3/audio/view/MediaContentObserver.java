/*
 * Content observer bound to the given handler that keeps ContentObserver's default change
 * callbacks without overriding them.
 */
package com.callevex.music.player.mp3.audio.view;

import android.database.ContentObserver;
import android.os.Handler;

public final class MediaContentObserver extends ContentObserver {
    public static final int DEFAULT_VALUE = 0;

    public MediaContentObserver(Handler handler) {
        super(handler);
    }
}
