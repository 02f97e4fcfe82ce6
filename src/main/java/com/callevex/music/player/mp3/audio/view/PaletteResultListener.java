package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import kotlin.jvm.functions.Function1;

/**
 * Hands a cover's colour to the Full cover style (FullFragmentCallback) unless the palette was
 * cancelled: the palette's dominant colour, else the colour of the cover's bottom middle pixel,
 * where the cover fades into the page.
 */
public final class PaletteResultListener implements Palette.PaletteAsyncListener {
    public final Function1 callback;
    public final Bitmap bitmap;
    public final CancelFlag cancelFlag;

    public PaletteResultListener(Function1 callback, Bitmap bitmap, CancelFlag cancelFlag) {
        this.callback = callback;
        this.bitmap = bitmap;
        this.cancelFlag = cancelFlag;
    }

    @Override
    public final void onGenerated(Palette palette) {
        if (cancelFlag.cancelled) {
            return;
        }
        int fallback = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() - 1) | 0xFF000000;
        callback.invoke(palette != null ? palette.getDominantColor(fallback) : fallback);
    }
}
