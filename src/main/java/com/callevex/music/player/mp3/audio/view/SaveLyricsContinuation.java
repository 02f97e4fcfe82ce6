/*
 * A coroutine body that applies edited lyrics to the lyrics fragment and confirms with a success
 * toast. create copies the captured lyrics and fragment onto a new continuation. invoke builds
 * such a copy and runs its body at once. The body has no suspension points, so it always finishes
 * in one pass and returns Unit.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.lyrics.MusicPlayingLyricsFragment;

import kotlin.coroutines.Continuation;

public final class SaveLyricsContinuation extends SuspendLambda implements Function2 {

    public final MusicPlayingLyricsFragment fragment;
    public final String lyrics;

    public SaveLyricsContinuation(String str, MusicPlayingLyricsFragment musicPlayingLyricsFragment, Continuation continuation) {
        super(2, continuation);
        this.lyrics = str;
        this.fragment = musicPlayingLyricsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveLyricsContinuation(this.lyrics, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLyricsContinuation saveLyricsContinuation = (SaveLyricsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        saveLyricsContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        String str = this.lyrics;
        // Null or empty lyrics are ignored entirely: the fragment keeps its current text and no
        // toast appears.
        if (str != null && str.length() != 0) {
            MusicPlayingLyricsFragment musicPlayingLyricsFragment = this.fragment;
            // The lyrics are applied before the toast is shown, so the success message follows the
            // visible change.
            musicPlayingLyricsFragment.applyLyrics(str);
            AppUtils.showSuccessToast(musicPlayingLyricsFragment.v(), R.string.successfully_edited);
        }
        return UnitValue.INSTANCE;
    }
}
