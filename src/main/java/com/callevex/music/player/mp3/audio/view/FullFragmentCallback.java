package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.callevex.music.player.mp3.audio.databinding.LayoutMusicPlayingSongFullBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongFullFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Paints the Full cover style's page with a cover's colour (as CircleFragmentCallback does for the
 * Circle style): the page has no default background.
 */
public final class FullFragmentCallback extends Lambda implements Function1 {
    public final int mode;
    public final MusicPlayingSongFullFragment fragment;

    public FullFragmentCallback(MusicPlayingSongFullFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        LayoutMusicPlayingSongFullBinding binding = (LayoutMusicPlayingSongFullBinding) this.fragment.binding;
        // With no view any more, the colour is dropped.
        if (binding != null) {
            View root = binding.getRoot();
            if (root != null) {
                root.setBackgroundColor(intValue);
            }
        }
        return Unit.INSTANCE;
    }
}
