/*
 * Sets a given bitmap on an image view when run, so the assignment can be queued as a Runnable;
 * the mode chosen at construction picks which of two helpers performs it.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageBitmapTask implements Runnable {
    public final int mode;
    public final ImageView imageView;
    public final Bitmap bitmap;

    public ImageBitmapTask(ImageView imageView, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // mode selects which helper applies the bitmap to the view
        switch (this.mode) {
            case 0:
                ImageViewUtils.b(this.imageView, this.bitmap);
                return;
            // Any mode other than 0 reaches this helper, so 0 is the only value that selects the
            // first one.
            default:
                ImageViewBitmapCallback.setBitmapOnView(this.imageView, this.bitmap);
                return;
        }
    }
}
