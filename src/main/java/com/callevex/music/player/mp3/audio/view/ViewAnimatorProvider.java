/*
 * A lazy factory bound to one activity. Types 0 and 1 build new one-second alpha animators for the
 * fade-in and fade-out views. Type 2 returns Glide's request manager for the activity, and any
 * other type loads the default playing-screen background drawable.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewAnimatorProvider extends Lambda<Object> implements Function0<Object> {
    public final int type;
    public final MusicPlayingBaseActivity activity;

    public ViewAnimatorProvider(MusicPlayingBaseActivity musicPlayingBaseActivity, int i) {
        super(0);
        this.type = i;
        this.activity = musicPlayingBaseActivity;
    }

    // The type selects which object is built for the activity.
    @Override
    public final Object invoke() {
        MusicPlayingBaseActivity musicPlayingBaseActivity = this.activity;
        switch (this.type) {
            case 0:
                // The fade-in runs from transparent to 0.7 alpha, easing at both ends, so the view
                // never becomes fully opaque.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(musicPlayingBaseActivity.getFadeInView(), "alpha", 0.0f, 0.7f);
                ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                ofFloat.setDuration(1000L);
                return ofFloat;
            case 1:
                // The fade-out reverses that range, from 0.7 to 0, at a constant rate.
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(musicPlayingBaseActivity.getFadeOutView(), "alpha", 0.7f, 0.0f);
                ofFloat2.setInterpolator(new LinearInterpolator());
                ofFloat2.setDuration(1000L);
                return ofFloat2;
            case 2:
                return Glide.with(musicPlayingBaseActivity);
            default:
                // Calling getClass() here only forces a null check on the activity before it is
                // used.
                musicPlayingBaseActivity.getClass();
                return ContextCompat.getDrawable(musicPlayingBaseActivity, R.drawable.bg_default_music_playing);
        }
    }
}
