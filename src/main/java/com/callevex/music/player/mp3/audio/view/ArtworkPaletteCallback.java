/*
 * Glide bitmap target that shows a loaded cover in its ImageView, then starts colour extraction
 * for one of three now-playing fragments chosen by kind, and on failure posts a retry to that
 * fragment's view. The first constructor fixes kind 0, with the ImageView in owner and the circle
 * fragment in holder. The second takes any kind and puts the fragment in owner and a view holder
 * in holder, which is the layout kinds 1 and up read.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.basic.withviewbinding.BasicRvViewHolder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongCircleFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongFullFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongSpectrumFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ArtworkPaletteCallback extends BitmapImageViewTarget {
    /**
     * Selects the branch in both callbacks: 0 for circle, 1 for full, any other value for
     * spectrum.
     */
    public final int kind;
    public final Object owner;
    public final Object holder;

    public ArtworkPaletteCallback(ImageView view, MusicPlayingSongCircleFragment fragment) {
        super(view);
        this.kind = 0;
        this.owner = view;
        this.holder = fragment;
    }

    public ArtworkPaletteCallback(MusicPlayingBaseFragment fragment, BasicRvViewHolder viewHolder, ImageView view, int kind) {
        super(view);
        this.kind = kind;
        this.owner = fragment;
        this.holder = viewHolder;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                setResource(bitmap);

                MusicPlayingSongCircleFragment fragment = (MusicPlayingSongCircleFragment) this.holder;

                // Disposes whatever the fragment kept from the previous cover before work on this
                // bitmap starts; null means nothing was started yet.
                DisposableHolder disposableHolder = fragment.disposableHolder;
                if (disposableHolder != null) {
                    disposableHolder.dispose();
                }

                CircleFragmentCallback circleFragmentCallback = new CircleFragmentCallback(fragment, 2);
                CircleFragmentCallback circleFragmentCallback2 = new CircleFragmentCallback(fragment, 3);

                // Starts observation of the bitmap with two callbacks bound to the fragment; the
                // third callback slot is left null.
                MusicLibrary.observeWithCallbacksDefaults(new BitmapSource(bitmap, 1), new ResultConsumer(3, circleFragmentCallback), null, new ResultConsumer(4, circleFragmentCallback2), 20);
                break;

            case 1:
                Bitmap bitmap1 = (Bitmap) obj;
                setResource(bitmap1);

                MusicPlayingSongFullFragment fullFragment = (MusicPlayingSongFullFragment) this.owner;

                PaletteTaskCancel paletteTask = fullFragment.paletteTask;
                if (paletteTask != null) {
                    paletteTask.invoke();
                }

                FullFragmentCallback callback = new FullFragmentCallback(fullFragment, 1);

                // The same flag goes to the listener and to the stored task handle, linking the
                // running generation to whatever later cancels it.
                CancelFlag cancelFlag = new CancelFlag();

                AsyncTask ret = new Palette.Builder(bitmap1).generate(new PaletteResultListener(callback, bitmap1, cancelFlag));

                // generate returns the AsyncTask running extraction in the background; the check
                // throws if it is null before storing.
                Intrinsics.checkNotNullExpressionValue(ret, "generate(...)");

                // Stored so the next onResourceReady can cancel this run.
                fullFragment.paletteTask = new PaletteTaskCancel(ret, cancelFlag);
                break;

            default:
                Bitmap bitmap2 = (Bitmap) obj;
                setResource(bitmap2);

                SpectrumFragmentCallback callback1 = new SpectrumFragmentCallback((MusicPlayingSongSpectrumFragment) this.owner, 1);
                // No handle is kept here, so earlier spectrum palette runs are not cancelled and
                // may all complete.
                new Palette.Builder(bitmap2).generate(new PaletteCallbackAdapter(3, callback1));
                break;
        }

    }


    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (this.kind) {
            case 0:
                super.onLoadFailed(drawable);

                Fragment fragment = (MusicPlayingSongCircleFragment) this.holder;

                ImageView view = (ImageView) this.owner;

                // requireView throws if the fragment has no view at this moment; posting runs the
                // retry later on the main thread instead of inside Glide's callback.
                fragment.requireView().post(new CoverRetryRunnable(22, fragment, view));
                break;
            case 1:
                super.onLoadFailed(drawable);

                Fragment fragment1 = (MusicPlayingSongFullFragment) this.owner;
                BasicRvViewHolder viewHolder = (BasicRvViewHolder) this.holder;
                fragment1.requireView().post(new CoverRetryRunnable(23, fragment1, viewHolder));
                break;
            default:
                super.onLoadFailed(drawable);

                Fragment fragment2 = (MusicPlayingSongSpectrumFragment) this.owner;
                BasicRvViewHolder viewHolder1 = (BasicRvViewHolder) this.holder;
                fragment2.requireView().post(new CoverRetryRunnable(24, fragment2, viewHolder1));
                break;
        }
    }
}
