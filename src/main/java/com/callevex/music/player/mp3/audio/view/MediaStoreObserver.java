/*
 * Debounces MediaStore change notifications. Each onChange drops any rescan still queued on the
 * handler and queues a new one a second later, so a burst of changes ends in a single
 * refreshPlayingData call on the handler's thread.
 */
package com.callevex.music.player.mp3.audio.view;

import android.database.ContentObserver;
import android.os.Handler;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

/**
 * Watches MediaStore.Audio: a change rescans the library (refreshPlayingData), at most once per
 * second of changes.
 */
public final class MediaStoreObserver extends ContentObserver {
    public final MusicPlayService service;
    private final Handler handler;
    private final Runnable rescan;

    public MediaStoreObserver(MusicPlayService service, Handler handler) {
        super(handler);
        this.service = service;
        this.handler = handler;
        // One Runnable is kept because removeCallbacks matches by identity, and a new method
        // reference made on each change would never cancel the earlier post.
        this.rescan = service::refreshPlayingData;
    }

    @Override
    public void onChange(boolean selfChange) {
        handler.removeCallbacks(rescan);
        handler.postDelayed(rescan, 1000L);
    }
}
