package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;

/**
 * The now-playing screens' base: a music-controller screen that hosts the song and lyrics pages
 * (MusicPlayingLyricsFragment.asPlayingActivity casts its host to this).
 */
public abstract class MusicPlayingBaseActivity<P, VB extends ViewBinding> extends BaseMusicControllerActivity<P, VB> {
}
