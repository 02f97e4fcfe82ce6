/*
 * Reports either a loaded bitmap with its artwork or a load failure.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap, Artwork artwork);
    void onLoadFailed();
}
