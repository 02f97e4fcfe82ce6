package com.callevex.music.player.mp3.audio.view;

/** The presenter a now-playing page creates (createPresenter); it follows the page's lifecycle. */
public interface MusicPlayingPresenter2 extends androidx.lifecycle.LifecycleObserver {
}
