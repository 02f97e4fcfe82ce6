/*
 * Thin chainable wrapper over MediaMetadataCompat.Builder: each put forwards its key and value to
 * the one builder and returns this, and build hands out the finished metadata.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;

/** Collects the media session metadata of the playing song (androidx.media's builder). */
public final class MetadataBuilder {
    /**
     * Public, so direct calls on it and puts through this class fill the same instance.
     */
    public final MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();

    public MetadataBuilder putString(String key, String value) {
        builder.putString(key, value);
        return this;
    }

    public MetadataBuilder putLong(String key, long value) {
        builder.putLong(key, value);
        return this;
    }

    public MetadataBuilder putBitmap(String key, Bitmap value) {
        builder.putBitmap(key, value);
        return this;
    }

    public MediaMetadataCompat build() {
        return builder.build();
    }
}
