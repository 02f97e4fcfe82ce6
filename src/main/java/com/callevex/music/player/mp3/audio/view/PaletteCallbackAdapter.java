package com.callevex.music.player.mp3.audio.view;

import androidx.palette.graphics.Palette;

import kotlin.jvm.functions.Function1;

/**
 * Hands a generated palette to a callback (the Spectrum cover style's SpectrumFragmentCallback).
 */
public final class PaletteCallbackAdapter implements Palette.PaletteAsyncListener {
    public final int index;
    public final Function1 callback;

    public PaletteCallbackAdapter(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onGenerated(Palette palette) {
        callback.invoke(palette);
    }
}
