package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Yields a cover bitmap's colour for the Circle cover style's page (ArtworkPaletteCallback runs it
 * off the main thread through MusicLibrary.observeWithCallbacksDefaults): the palette's dominant
 * colour, else the cover's middle pixel.
 */
public final class BitmapSource implements ObservableOnSubscribe<Integer> {
    public final Bitmap bitmap;
    public final int kind;

    public BitmapSource(Bitmap bitmap, int kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        int fallback = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) | 0xFF000000;
        emitter.onNext(Palette.from(bitmap).generate().getDominantColor(fallback));
        emitter.onComplete();
    }
}
