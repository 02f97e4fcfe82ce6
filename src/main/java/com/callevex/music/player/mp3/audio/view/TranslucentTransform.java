/*
 * Runs the superclass blur first, then copies the blurred pixels through an int array into a
 * same-sized ARGB_8888 bitmap taken from the Glide pool, and returns that pooled bitmap. The alpha
 * change therefore applies to the blurred image, not to the input.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Blurs the bitmap, then gives every pixel the same 60% opacity while keeping its color.
 */
public final class TranslucentTransform extends BlurTransformation {
    @Override
    public final Bitmap transform(Context context, BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmapPool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "toTransform");
        Bitmap source = super.transform(context, bitmapPool, bitmap, i, i2);
        Bitmap result = bitmapPool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(result, "get(...)");
        int pixelCount = source.getWidth() * source.getHeight();
        int[] pixels = new int[pixelCount];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        // Alpha for 60% opacity
        float alpha = 0.6f * 255;
        for (int index = 0; index < pixelCount; index++) {
            // 0.6f * 255 becomes 153 after the int cast, and the mask keeps the low 24 color bits,
            // so 0xFF336699 becomes 0x99336699.
            pixels[index] = ((int) alpha << 24) | (16777215 & pixels[index]);
        }
        result.setPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        return result;
    }

    public TranslucentTransform(int i, int i2) {
        super(i, i2);
    }
}
