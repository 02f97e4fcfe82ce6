/*
 * Implements the media session interface as a binder-backed proxy whose asBinder returns the
 * remote binder held in its field.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.IBinder;
import android.view.KeyEvent;

public final class MediaSessionBinderProxy implements android.support.v4.media.session.b {
    /**
     * Must be assigned before asBinder is used, since asBinder returns this field as is.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean x(KeyEvent mediaButton) {
        throw null;
    }

    @Override
    public final void B(PlaybackStateListener callback) {
        throw null;
    }
}
