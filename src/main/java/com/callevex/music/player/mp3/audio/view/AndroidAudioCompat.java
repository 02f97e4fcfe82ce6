/*
 * Static helpers that each forward to one Android platform call, several of them fixing a mode or
 * layer-index constant so callers need not pass it. The class is abstract and holds no state, and
 * every method passes its arguments straight through.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.NotificationManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.nio.ByteBuffer;

public abstract class AndroidAudioCompat {
    public static PlaybackParams withAudioFallbackMode(PlaybackParams playbackParams) {
        // 2 is PlaybackParams.AUDIO_FALLBACK_MODE_FAIL, so playback with unsupported parameters
        // fails instead of muting or using the default.
        return playbackParams.setAudioFallbackMode(2);
    }

    public static int writeBuffer(AudioTrack audioTrack, ByteBuffer byteBuffer, int i, long j) {
        // Write mode 1 is AudioTrack.WRITE_NON_BLOCKING, so the returned count can be less than i
        // when the buffer is full; j is the timestamp.
        return audioTrack.write(byteBuffer, i, 1, j);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder withTransferMode(AudioTrack.Builder builder) {
        // 1 is AudioTrack.MODE_STREAM, so data is written in chunks while the track plays.
        return builder.setTransferMode(1);
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    public static Object getNotificationManager(FirebaseMessagingService firebaseMessagingService) {
        return firebaseMessagingService.getSystemService(NotificationManager.class);
    }

    public static void setDrawableLayoutDirection(Drawable drawable, int i) {
        drawable.setLayoutDirection(i);
    }

    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        // Centers layer index 1, the second layer; 17 is Gravity.CENTER.
        layerDrawable.setLayerGravity(1, 17);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int i, int i2) {
        // Sizes layer index 1 to width i and height i2.
        layerDrawable.setLayerSize(1, i, i2);
    }

    public static void setBuilderTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
