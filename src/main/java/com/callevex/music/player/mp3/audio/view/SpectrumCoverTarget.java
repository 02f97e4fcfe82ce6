package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import com.basic.withviewbinding.BasicRvViewHolder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicSpectrumCoverBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongSpectrumFragment;

/**
 * The Spectrum cover style's branch (kind 2) of ArtworkPaletteCallback, which stays out of the
 * build with its Circle and Full branches: shows the cover and hands its palette to the page; a
 * failed cover is retried with the default cover (DeferredActionRunnable's case 24).
 */
public final class SpectrumCoverTarget extends BitmapImageViewTarget {
    public final MusicPlayingSongSpectrumFragment owner;
    public final BasicRvViewHolder holder;

    public SpectrumCoverTarget(MusicPlayingSongSpectrumFragment fragment, BasicRvViewHolder viewHolder, ImageView view) {
        super(view);
        this.owner = fragment;
        this.holder = viewHolder;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap2 = (Bitmap) obj;
        setResource(bitmap2);

        SpectrumFragmentCallback callback1 = new SpectrumFragmentCallback((MusicPlayingSongSpectrumFragment) this.owner, 1);
        new Palette.Builder(bitmap2).generate(new PaletteCallbackAdapter(3, callback1));
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);

        MusicPlayingSongSpectrumFragment fragment2 = (MusicPlayingSongSpectrumFragment) this.owner;
        BasicRvViewHolder viewHolder1 = (BasicRvViewHolder) this.holder;
        fragment2.requireView().post(() -> {
            MusicPlayingSongSpectrumFragment spectrumFragment = fragment2;
            BasicRvViewHolder spectrumHolder = viewHolder1;
            RequestBuilder<Bitmap> spectrumRequest = spectrumFragment.getImageRequests().asBitmap();
            RequestBuilder<Bitmap> spectrumStyled = spectrumRequest.load(R.drawable.pic_default_cover_in_playing_top).transform(spectrumFragment.fragmentScope);
            ImageView spectrumCover = ((ItemPlayingMusicSpectrumCoverBinding) spectrumHolder.binding).ivCover;
            spectrumStyled.into(new SpectrumCoverTarget(spectrumFragment, spectrumHolder, spectrumCover));
        });
    }
}
