/*
 * Defers a bitmap-to-ImageView call as a Runnable: the constructor captures the host object,
 * bitmap, view and mode, and run() passes the host, bitmap and view to one of two ImageViewUtils
 * helpers chosen by mode.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class BitmapApplyTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.j host;
    public final Bitmap bitmap;
    public final ImageView imageView;

    public BitmapApplyTask(com.applovin.impl.sdk.j sdk, Bitmap bmp, ImageView iv, int mode) {
        this.mode = mode;
        host = sdk;
        bitmap = bmp;
        imageView = iv;
    }

    @Override public final void run() {
        // Only mode 0 selects h; every other value, negative ones included, falls through to f.
        switch (mode) {
            case 0:
                ImageViewUtils.h(host, bitmap, imageView);
                break;

            default:
                ImageViewUtils.f(host, bitmap, imageView);
                break;
        }
    }
}
