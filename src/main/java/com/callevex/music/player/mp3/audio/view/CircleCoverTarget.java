package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongCircleFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Lazy;

/**
 * The Circle cover style's branch (kind 0) of ArtworkPaletteCallback, which stays out of the build:
 * shows the page background and works out the cover's colour off the main thread, dropping the
 * previous cover's work; a failed cover is retried with the default cover (DeferredActionRunnable's
 * case 22).
 */
public final class CircleCoverTarget extends BitmapImageViewTarget {
    public final ImageView owner;
    public final MusicPlayingSongCircleFragment holder;

    public CircleCoverTarget(ImageView view, MusicPlayingSongCircleFragment fragment) {
        super(view);
        this.owner = view;
        this.holder = fragment;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        setResource(bitmap);

        MusicPlayingSongCircleFragment fragment = (MusicPlayingSongCircleFragment) this.holder;

        DisposableHolder disposableHolder = fragment.disposableHolder;
        if (disposableHolder != null) {
            disposableHolder.dispose();
        }

        CircleFragmentCallback circleFragmentCallback = new CircleFragmentCallback(fragment, 2);
        CircleFragmentCallback circleFragmentCallback2 = new CircleFragmentCallback(fragment, 3);

        // MusicLibrary.observeWithCallbacksDefaults' work: the source on the io scheduler, the colour on the main thread
        new ResultConsumer(4, circleFragmentCallback2).accept(Observable.create(new BitmapSource(bitmap, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(3, circleFragmentCallback)));
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);

        MusicPlayingSongCircleFragment fragment = (MusicPlayingSongCircleFragment) this.holder;

        ImageView view = (ImageView) this.owner;

        fragment.requireView().post(() -> {
            MusicPlayingSongCircleFragment circleFragment = fragment;
            ImageView circleCover = view;
            RequestBuilder<Bitmap> circleRequest = circleFragment.getImageRequests().asBitmap();
            RequestBuilder<Bitmap> circleStyled = circleRequest.load(R.drawable.pic_default_cover_in_playing_top)
                    .transform((TranslucentTransform) ((Lazy) circleFragment.backgroundTransform).getValue());
            circleStyled.into(new CircleCoverTarget(circleCover, circleFragment));
        });
    }
}
