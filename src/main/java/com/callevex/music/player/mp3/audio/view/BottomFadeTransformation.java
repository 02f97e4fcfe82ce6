/*
 * Fades the bottom quarter of a bitmap to transparency for Glide. transform copies every pixel
 * into a pooled ARGB_8888 bitmap of the same size and overwrites the alpha of the lowest quarter's
 * pixels, one row at a time. The class name's UTF-8 bytes form the disk cache key and its hash is
 * the hashCode, and any two instances are equal.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class BottomFadeTransformation extends BitmapTransformation {
    public final String transformId = BottomFadeTransformation.class.getName();
    public final byte[] transformIdBytes;

    public BottomFadeTransformation() {
        Charset forName = Charset.forName("UTF-8");
        byte[] bytes = this.transformId.getBytes(forName);
        this.transformIdBytes = bytes;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.transformIdBytes);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        Bitmap bitmap2 = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        int width = bitmap.getWidth() * bitmap.getHeight();
        int[] iArr = new int[width];
        bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        float f = 100.0f;
        float f2 = (255 * 100.0f) / 100;
        int height = bitmap.getHeight() / 4;
        // Example: 400 rows give a 100-row fade that loses 1% per row, alpha 252 on its first row
        // down to 0 on the last; under 4 rows the fade has zero rows and the loop never runs.
        float f3 = 100.0f / height;
        int width2 = bitmap.getWidth() * (bitmap.getHeight() - height);
        // Lower the alpha of the bottom quarter row by row.
        while (width2 < width) {
            if (width2 % bitmap.getWidth() == 0) {
                f -= f3;
                f2 = (255 * f) / 100;
            }
            // Keeps the RGB bits and replaces, rather than scales, the pixel's original alpha.
            iArr[width2] = (iArr[width2] & 16777215) | (((int) f2) << 24);
            width2++;
        }
        bitmap2.setPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return bitmap2;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BottomFadeTransformation;
    }

    @Override
    public final int hashCode() {
        return this.transformId.hashCode();
    }
}
