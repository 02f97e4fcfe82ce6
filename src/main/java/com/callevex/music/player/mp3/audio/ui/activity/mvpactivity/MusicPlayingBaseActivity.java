package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.view.GlideLoadListener;
import com.callevex.music.player.mp3.audio.view.ViewAnimatorProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The now-playing screens' base: a music-controller screen that hosts the song and lyrics pages
 * (MusicPlayingLyricsFragment.asPlayingActivity casts its host to this). Its page background
 * cross-fades to the playing song's cover (loadCover): the fade-in view takes the new cover while
 * the fade-out view, holding the old one, fades away; a song without a cover shows the default one.
 */
public abstract class MusicPlayingBaseActivity<P, VB extends ViewBinding> extends BaseMusicControllerActivity<P, VB> {
    private final Lazy fadeInAnimator = LazyKt.lazy(new ViewAnimatorProvider(this, 0));
    private final Lazy fadeOutAnimator = LazyKt.lazy(new ViewAnimatorProvider(this, 1));
    private final Lazy requestManager = LazyKt.lazy(new ViewAnimatorProvider(this, 2));
    private final Lazy defaultCoverDrawable = LazyKt.lazy(new ViewAnimatorProvider(this, 3));

    /** GlideLoadListener applies the cover, so the target only holds the request. */
    private final CustomTarget<Drawable> coverTarget = new CustomTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    };

    /** The background view the new cover fades in on. */
    public abstract ImageView getFadeInView();

    /** The background view that shows the old cover while it fades out. */
    public abstract ImageView getFadeOutView();

    public final Drawable getDefaultCoverDrawable() {
        return (Drawable) defaultCoverDrawable.getValue();
    }

    /** Cross-fades the page background from the current cover to this one. */
    public final void applyCoverDrawable(Drawable drawable) {
        getFadeOutView().setImageDrawable(getFadeInView().getDrawable());
        getFadeInView().setImageDrawable(drawable);
        ((ObjectAnimator) fadeOutAnimator.getValue()).start();
        ((ObjectAnimator) fadeInAnimator.getValue()).start();
    }

    /** Loads a cover (a song's albumArtUri; null for none) into the page background. */
    public final void loadCover(Object model) {
        ((RequestManager) requestManager.getValue()).load(model).addListener(new GlideLoadListener(this)).into(coverTarget);
    }
}
