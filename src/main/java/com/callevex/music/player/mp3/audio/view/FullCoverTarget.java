package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import com.basic.withviewbinding.BasicRvViewHolder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicFullCoverBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongFullFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Full cover style's branch (kind 1) of ArtworkPaletteCallback, which stays out of the build
 * with its Circle branch: shows the cover and starts its palette, cancelling the previous cover's;
 * a failed cover is retried with the default cover (DeferredActionRunnable's case 23).
 */
public final class FullCoverTarget extends BitmapImageViewTarget {
    public final MusicPlayingSongFullFragment owner;
    public final BasicRvViewHolder holder;

    public FullCoverTarget(MusicPlayingSongFullFragment fragment, BasicRvViewHolder viewHolder, ImageView view) {
        super(view);
        this.owner = fragment;
        this.holder = viewHolder;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap1 = (Bitmap) obj;
        setResource(bitmap1);

        MusicPlayingSongFullFragment fullFragment = (MusicPlayingSongFullFragment) this.owner;

        PaletteTaskCancel mainActionFunction = fullFragment.mainAction;
        if (mainActionFunction != null) {
            mainActionFunction.invoke();
        }

        FullFragmentCallback callback = new FullFragmentCallback(fullFragment, 1);

        CancelFlag cancelFlag = new CancelFlag();

        AsyncTask ret = new Palette.Builder(bitmap1).generate(new PaletteResultListener(callback, bitmap1, cancelFlag));

        Intrinsics.checkNotNullExpressionValue(ret, "generate(...)");

        fullFragment.mainAction = new PaletteTaskCancel(ret, cancelFlag);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);

        MusicPlayingSongFullFragment fragment1 = (MusicPlayingSongFullFragment) this.owner;
        BasicRvViewHolder viewHolder = (BasicRvViewHolder) this.holder;
        fragment1.requireView().post(() -> {
            MusicPlayingSongFullFragment fullFragment = fragment1;
            BasicRvViewHolder fullHolder = viewHolder;
            RequestBuilder<Bitmap> fullRequest = fullFragment.getImageRequests().asBitmap();
            RequestBuilder<Bitmap> fullStyled = fullRequest.load(R.drawable.pic_default_cover_in_playing_top)
                    .transform((BottomFadeTransformation) ((Lazy) fullFragment.coverTransform).getValue());
            ImageView fullCover = ((ItemPlayingMusicFullCoverBinding) fullHolder.binding).ivCover;
            fullStyled.into(new FullCoverTarget(fullFragment, fullHolder, fullCover));
        });
    }
}
