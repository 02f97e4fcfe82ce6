package com.callevex.music.player.mp3.audio.view;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Preference values read lazily (see PreferenceKey for the keys and defaults). */
public final class PreferenceEntries {
    /** NO_PLAYED_MUSIC: true until the first song has played. */
    public static final Lazy noPlayedMusic = LazyKt.lazy(PreferenceKey.NO_PLAYED_MUSIC);

    private PreferenceEntries() {
    }
}
