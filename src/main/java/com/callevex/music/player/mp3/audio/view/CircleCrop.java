/*
 * Crops a bitmap into a circle whose diameter is the smaller requested dimension, scaling the
 * source to cover that square and centering it. The result and any intermediate copy come from the
 * bitmap pool. The cache identity is a fixed ID string fed to the digest, and every instance is
 * equal to every other with one hash code.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCrop extends BitmapTransform {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Paint paint = CropPaints.PAINT;
        int min = Math.min(i, i2);
        float f = min;
        float f2 = f / 2.0f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The larger ratio makes the image cover the square. For example, a 200x100 source into a
        // 100 square gives max(0.5, 1) = 1, so the source keeps its size and is drawn in the rect
        // (-50, 0, 150, 100).
        float max = Math.max(f / width, f / height);
        float f3 = width * max;
        float f4 = max * height;
        float f5 = (f - f3) / 2.0f;
        float f6 = (f - f4) / 2.0f;
        RectF rectF = new RectF(f5, f6, f3 + f5, f4 + f6);

        // F16 sources stay F16 on API 26 and above; everything else is drawn as ARGB_8888.
        Bitmap.Config config = Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig()) ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        Bitmap.Config config2 = config;
        Bitmap bitmap2 = bitmap;

        // Convert the source into the target config before drawing it.
        if (!config2.equals(bitmap.getConfig())) {
            // The converted copy is drawn at the source's own size and is put back in the pool
            // once drawing is done.
            Bitmap config2Result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), config2);
            new Canvas(config2Result).drawBitmap(bitmap, 0.0f, 0.0f, null);
            bitmap2 = config2Result;
        }
        Bitmap.Config config3 = Bitmap.Config.ARGB_8888;
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            config3 = Bitmap.Config.RGBA_F16;
        }
        Bitmap result = bitmapPool.get(min, min, config3);
        result.setHasAlpha(true);
        // The shared CropPaints objects are only used while CANVAS_LOCK is held.
        Lock lock = CropPaints.CANVAS_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(f2, f2, f2, CropPaints.CIRCLE_PAINT);
            canvas.drawBitmap(bitmap2, null, rectF, CropPaints.BITMAP_PAINT);
            // The canvas is detached from the result before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // Only an intermediate converted copy goes back to the pool; the caller's source bitmap is
        // left as it is.
        if (!bitmap2.equals(bitmap)) {
            bitmapPool.put(bitmap2);
        }
        return result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof CircleCrop;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1101716364;
    }
}
