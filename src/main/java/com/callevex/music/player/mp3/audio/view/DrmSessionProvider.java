/*
 * Contract for acquiring or preacquiring a session for a Format on a Looper, with prepare and
 * release hooks; DEFAULT_PROVIDER is one shared ModeDispatcher(27).
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Looper;

import com.google.android.exoplayer2.Format;

public interface DrmSessionProvider {
    public static final ModeDispatcher DEFAULT_PROVIDER = new ModeDispatcher(27);

    gb acquireSession(Looper looper, j8 drmEventDispatcher, Format format);

    Vo preacquireSession(Looper looper, j8 drmEventDispatcher, Format format);

    Class getExoMediaCryptoType(Format format);

    void prepare();

    void release();
}
