package com.callevex.music.player.mp3.audio.view;

import androidx.palette.graphics.Palette;

import com.callevex.music.player.mp3.audio.databinding.LayoutMusicPlayingSongSpectrumBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongSpectrumFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a cover's palette to the Spectrum page: the spectrum bars around the cover take the
 * cover's vibrant colour. The page keeps the default background, so the bars are what it colours.
 */
public final class SpectrumFragmentCallback extends Lambda implements Function1 {
    public final int mode;
    public final MusicPlayingSongSpectrumFragment fragment;

    public SpectrumFragmentCallback(MusicPlayingSongSpectrumFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Palette palette = (Palette) obj;
        LayoutMusicPlayingSongSpectrumBinding binding = (LayoutMusicPlayingSongSpectrumBinding) this.fragment.binding;
        // No palette (generation failed) or no view any more: the bars keep their colour.
        if (palette != null && binding != null) {
            binding.circleSpectrum.setColor(palette.getVibrantColor(0xCCFFFFFF));
        }
        return Unit.INSTANCE;
    }
}
