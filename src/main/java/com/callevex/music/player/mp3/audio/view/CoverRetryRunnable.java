/*
 * Runs one default-cover load, chosen by kind, for one of three playing-page cover styles: target
 * is the fragment and argument is either its cover ImageView (kind 22) or the view holder whose
 * binding holds the cover (all other kinds). Each branch builds a bitmap request from the
 * fragment's own image requests, applies that style's transform and delivers into a new
 * ArtworkPaletteCallback.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.basic.withviewbinding.BasicRvViewHolder;
import com.bumptech.glide.RequestBuilder;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicFullCoverBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicSpectrumCoverBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongCircleFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongFullFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongSpectrumFragment;

import kotlin.Lazy;

/**
 * DeferredActionRunnable's cases 22, 23 and 24 (DeferredActionRunnable stays out of the build):
 * ArtworkPaletteCallback posts one when a cover fails, and it loads the default cover into a new
 * ArtworkPaletteCallback for the Circle, Full or Spectrum cover style.
 */
public final class CoverRetryRunnable implements Runnable {
    /**
     * 22 picks the Circle page, 23 the Full page; every other value falls to the Spectrum branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Its type depends on kind: an ImageView for 22, a BasicRvViewHolder otherwise; a mismatch
     * fails the casts in run.
     */
    public final Object argument;

    public CoverRetryRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case ends in return, so no branch falls through into the next; since default
        // catches every kind except 22 and 23, target must be a MusicPlayingSongSpectrumFragment
        // whenever kind is neither.
        switch (this.kind) {
            case 22:
                MusicPlayingSongCircleFragment circleFragment = (MusicPlayingSongCircleFragment) this.target;
                ImageView circleCover = (ImageView) this.argument;
                RequestBuilder<Bitmap> circleRequest = circleFragment.getImageRequests().asBitmap();
                // All three branches load the same default drawable and differ only in transform
                // and target.
                RequestBuilder<Bitmap> circleStyled = circleRequest.load(R.drawable.pic_default_cover_in_playing_top)
                        .transform((TranslucentTransform) ((Lazy) circleFragment.backgroundTransform).getValue());
                // The Circle style uses the two-argument callback with the ImageView alone; Full
                // and Spectrum pass their holder too.
                circleStyled.into(new ArtworkPaletteCallback(circleCover, circleFragment));
                return;
            case 23:
                MusicPlayingSongFullFragment fullFragment = (MusicPlayingSongFullFragment) this.target;
                BasicRvViewHolder fullHolder = (BasicRvViewHolder) this.argument;
                RequestBuilder<Bitmap> fullRequest = fullFragment.getImageRequests().asBitmap();
                RequestBuilder<Bitmap> fullStyled = fullRequest.load(R.drawable.pic_default_cover_in_playing_top)
                        .transform((BottomFadeTransformation) ((Lazy) fullFragment.coverTransform).getValue());
                // The holder's binding must be an ItemPlayingMusicFullCoverBinding for this cast
                // to hold.
                ImageView fullCover = ((ItemPlayingMusicFullCoverBinding) fullHolder.binding).ivCover;
                // Full passes 1 and Spectrum passes 2 as the callback's last argument.
                fullStyled.into(new ArtworkPaletteCallback(fullFragment, fullHolder, fullCover, 1));
                return;
            default:
                MusicPlayingSongSpectrumFragment spectrumFragment = (MusicPlayingSongSpectrumFragment) this.target;
                BasicRvViewHolder spectrumHolder = (BasicRvViewHolder) this.argument;
                RequestBuilder<Bitmap> spectrumRequest = spectrumFragment.getImageRequests().asBitmap();
                RequestBuilder<Bitmap> spectrumStyled = spectrumRequest.load(R.drawable.pic_default_cover_in_playing_top).transform(spectrumFragment.fragmentScope);
                ImageView spectrumCover = ((ItemPlayingMusicSpectrumCoverBinding) spectrumHolder.binding).ivCover;
                spectrumStyled.into(new ArtworkPaletteCallback(spectrumFragment, spectrumHolder, spectrumCover, 2));
                return;
        }
    }
}
