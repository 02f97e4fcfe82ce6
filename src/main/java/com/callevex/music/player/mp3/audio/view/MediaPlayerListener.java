/*
 * Bridges Android MediaPlayer events to the callbacks stored on an AudioPlayer. One instance
 * implements all seven listener interfaces. Each event method gets the player from a weak
 * reference and reads the matching callback field at that moment. It then forwards the event with
 * the AudioPlayer in place of the raw MediaPlayer. Any Throwable raised along the way is caught
 * inside the method, so a callback failure never propagates back into MediaPlayer.
 */
package com.callevex.music.player.mp3.audio.view;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class MediaPlayerListener implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Weak so that registering this listener does not keep the AudioPlayer reachable; once the
     * player is collected, get returns null and every event is dropped.
     */
    public final WeakReference playerRef;

    public MediaPlayerListener(AudioPlayer audioPlayer) {
        this.playerRef = new WeakReference(audioPlayer);
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        BufferingUpdateCallback bufferingCallback;
        try {
            AudioPlayer audioPlayer = (AudioPlayer) this.playerRef.get();
            // The callback is read per event, so assigning a new one on the player takes effect
            // from the next buffering update; percent is passed through unchanged.
            if (audioPlayer != null && (bufferingCallback = audioPlayer.bufferingUpdateCallback) != null) {
                bufferingCallback.onBufferingUpdate(audioPlayer, percent);
            }
        } catch (Throwable unused) {
        }
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CompletionCallback completionCallback;
        try {
            AudioPlayer audioPlayer = (AudioPlayer) this.playerRef.get();
            if (audioPlayer != null && (completionCallback = audioPlayer.completionCallback) != null) {
                completionCallback.onCompletion(audioPlayer);
            }
        } catch (Throwable unused) {
        }
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        boolean handled;
        try {
            AudioPlayer audioPlayer = (AudioPlayer) this.playerRef.get();
            // Returning false tells MediaPlayer the error was not handled, and under the Android
            // contract it then calls the completion listener.
            if (audioPlayer == null) {
                return false;
            }
            try {
                ErrorCallback errorCallback = audioPlayer.errorCallback;
                // The error also counts as unhandled when no error callback is set or when the
                // callback throws.
                handled = errorCallback != null && errorCallback.onError(audioPlayer, what, extra);
            } catch (Throwable unused) {
                handled = false;
            }
            return handled;
        } catch (Throwable unused2) {
            return false;
        }
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        boolean handled;
        try {
            AudioPlayer audioPlayer = (AudioPlayer) this.playerRef.get();
            // A collected player, a missing info callback or a throwing one all yield false,
            // meaning the info event was not handled.
            if (audioPlayer == null) {
                return false;
            }
            try {
                InfoCallback infoCallback = audioPlayer.infoCallback;
                handled = infoCallback != null && infoCallback.onInfo(audioPlayer, what, extra);
            } catch (Throwable unused) {
                handled = false;
            }
            return handled;
        } catch (Throwable unused2) {
            return false;
        }
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PreparedCallback preparedCallback;
        try {
            AudioPlayer audioPlayer = (AudioPlayer) this.playerRef.get();
            if (audioPlayer != null && (preparedCallback = audioPlayer.preparedCallback) != null) {
                preparedCallback.onPrepared(audioPlayer);
            }
        } catch (Throwable unused) {
        }
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        ValueCallback2 seekCallback;
        try {
            AudioPlayer audioPlayer = (AudioPlayer) this.playerRef.get();
            if (audioPlayer != null && (seekCallback = audioPlayer.seekCompleteCallback) != null) {
                // Seek completion goes through the callback's dispatch method, with only the
                // player as argument.
                seekCallback.dispatch(audioPlayer);
            }
        } catch (Throwable unused) {
        }
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        ViewLayoutListener videoSizeCallback;
        try {
            AudioPlayer audioPlayer = (AudioPlayer) this.playerRef.get();
            if (audioPlayer != null && (videoSizeCallback = audioPlayer.videoSizeChangedCallback) != null) {
                // Width and height pass through unchanged, followed by a fixed 1 and 1 for the
                // last two arguments.
                videoSizeCallback.onVideoSizeChanged(audioPlayer, width, height, 1, 1);
            }
        } catch (Throwable unused) {
        }
    }
}
