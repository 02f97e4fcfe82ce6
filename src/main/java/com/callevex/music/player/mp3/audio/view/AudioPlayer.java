/*
 * Wraps one MediaPlayer for audio playback. The constructor creates the player, attaches a
 * subtitle anchor by reflection on older platforms, sets the music stream type and routes all
 * seven MediaPlayer events to a single MediaPlayerListener. The media can come from an
 * AdRequestConfig through a custom AudioDataSource kept in a static map, or from a path or URI
 * string. The callback fields hold per-event callbacks that clearCallbacks resets together. seekTo
 * turns a small mode number into the matching sync-aware seek on newer platforms.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;
import java.lang.reflect.Field;

public final class AudioPlayer implements TaggedMarker {
    public volatile boolean released;
    public final MediaPlayerListener mediaPlayerListener;
    public BufferingCallback bufferingCallback;
    public InfoCallback infoCallback;
    public AudioDataSource mediaDs;
    public CompletionCallback completionCallback;
    public ErrorCallback errorCallback;
    public PreparedCallback preparedCallback;
    public ViewLayoutListener videoSizeCallback;
    public ValueCallback2 seekCallback;
    public Surface surface;
    public final MediaPlayer player;
    /**
     * Lock object held while the MediaPlayer is constructed.
     */
    public final Object infoCallbackLock;
    public boolean hasSetDataSource = false;

    public AudioPlayer() {
        Object object = new Object();
        this.infoCallbackLock = object;
        synchronized (object) {
            this.player = new MediaPlayer();
        }
        // Before API 28, give the hidden subtitle controller a handler and anchor it via reflection
        subtitleSetup:
        if (Build.VERSION.SDK_INT < 28) {
            try {
                Class<?> clazzLoader = Class.forName("android.media.MediaTimeProvider");
                Class<?> clazzLoader1 = Class.forName("android.media.SubtitleController");
                Class<?> clazzLoader2 = Class.forName("android.media.SubtitleController$Anchor");
                Class<?> clazzLoader3 = Class.forName("android.media.SubtitleController$Listener");
                // The controller is built with the app context and null time provider and
                // listener; any reflective failure here (missing class, changed constructor) lands
                // in the outer catch and leaves the player without an anchor.
                Object object2 = clazzLoader1.getConstructor(Context.class, clazzLoader, clazzLoader3).newInstance(AppContextHolder.context, null, null);
                Field field = clazzLoader1.getDeclaredField("mHandler");
                field.setAccessible(true);
                try {
                    field.set(object2, new Handler());
                } catch (Throwable th) {
                    field.setAccessible(false);
                    break subtitleSetup;
                }
                field.setAccessible(false);
                this.player.getClass().getMethod("setSubtitleAnchor", clazzLoader1, clazzLoader2).invoke(this.player, object2, null);
            } catch (Throwable th2) {
            }
        }
        try {
            // 3 is AudioManager.STREAM_MUSIC; any failure is ignored and the player keeps its
            // default stream.
            this.player.setAudioStreamType(3);
        } catch (Throwable th3) {
        }
        MediaPlayerListener scalpListener = new MediaPlayerListener(this);
        // bindListeners reads this field, so it must be assigned before that call or null
        // listeners would be registered.
        this.mediaPlayerListener = scalpListener;
        bindListeners();
    }

    /**
     * Synchronized so that concurrent calls cannot interleave creating, registering and attaching
     * the data source. The new source is stored in AudioDataSource.sources under the config's
     * source id, kept in mediaDs and then handed to the player.
     */
    public final synchronized void setDataSourceFromSource(AdRequestConfig aDRequestConfig) {
        Context context = AppContextHolder.context;
        AudioDataSource aDMediaDataSource = new AudioDataSource(context, aDRequestConfig);
        AudioDataSource.sources.put(aDRequestConfig.getSourceId(), aDMediaDataSource);
        this.mediaDs = aDMediaDataSource;
        SourceRegistrar.register(aDRequestConfig);
        this.player.setDataSource(this.mediaDs);
    }

    public final void setDataSourcePath(String str) throws IOException {
        Uri parsedUri = Uri.parse(str);
        String scheme = parsedUri.getScheme();
        if (TextUtils.isEmpty(scheme) || !scheme.equalsIgnoreCase("file")) {
            this.player.setDataSource(str);
        } else {
            this.player.setDataSource(parsedUri.getPath());
        }
    }

    /**
     * Only nulls the Java callback fields; the MediaPlayer stays bound to mediaPlayerListener.
     */
    public final void clearCallbacks() {
        this.preparedCallback = null;
        this.completionCallback = null;
        this.bufferingCallback = null;
        this.seekCallback = null;
        this.videoSizeCallback = null;
        this.errorCallback = null;
        this.infoCallback = null;
    }

    /**
     * One listener instance receives prepared, buffering, completion, seek, video size, error and
     * info events.
     */
    public final void bindListeners() {
        MediaPlayer mediaPlayer = this.player;
        MediaPlayerListener AudioListener = this.mediaPlayerListener;
        mediaPlayer.setOnPreparedListener(AudioListener);
        mediaPlayer.setOnBufferingUpdateListener(AudioListener);
        mediaPlayer.setOnCompletionListener(AudioListener);
        mediaPlayer.setOnSeekCompleteListener(AudioListener);
        mediaPlayer.setOnVideoSizeChangedListener(AudioListener);
        mediaPlayer.setOnErrorListener(AudioListener);
        mediaPlayer.setOnInfoListener(AudioListener);
    }

    /**
     * The null check and nulling the field make repeated calls harmless, and any exception from
     * release is swallowed so that finalize cannot fail here.
     */
    public final void releaseSurface() {
        try {
            Surface surface2 = this.surface;
            if (surface2 != null) {
                surface2.release();
                this.surface = null;
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Only the surface is released when the object is collected; the MediaPlayer itself is not
     * released here.
     */
    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        releaseSurface();
    }

    /**
     * On API 26 and up, mode 0 seeks to the previous sync frame, 1 to the next, 2 to the closest
     * sync frame and 3 to the closest frame; any other mode, and every call below API 26, uses
     * plain seekTo. mSec is cast to int, so for example 2147483648 ms wraps to a negative value.
     */
    public final void seekTo(long mSec, int SeekMode) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            MediaPlayer mediaPlayer = this.player;
            if (SeekMode != 0) {
                if (SeekMode != 1) {
                    if (SeekMode != 2) {
                        if (SeekMode != 3) {
                            mediaPlayer.seekTo((int) mSec);
                            return;
                        }
                        SeekModeHelper.seekToClosest(mediaPlayer, (int) mSec);
                        return;
                    }
                    SeekModeHelper.seekToClosestSync(mediaPlayer, (int) mSec);
                    return;
                }
                SeekModeHelper.seekToNextSync(mediaPlayer, (int) mSec);
                return;
            }
            SeekModeHelper.seekToPreviousSync(mediaPlayer, (int) mSec);
            return;
        }
        this.player.seekTo((int) mSec);
    }
}
