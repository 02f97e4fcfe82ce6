/*
 * Receives audio focus changes from AudioManager and posts each one, wrapped in a
 * FocusChangeRunnable of kind 0, to the stored Handler, so the change is handled on that handler's
 * thread instead of the caller's.
 */
package com.callevex.music.player.mp3.audio.view;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusChangeDispatcher implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager description;
    public final Handler handler;

    public AudioFocusChangeDispatcher(AudioFocusManager description, Handler handler) {
        this.description = description;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        FocusChangeRunnable runnable = new FocusChangeRunnable(this, focusChange, 0);
        this.handler.post(runnable);
    }
}
