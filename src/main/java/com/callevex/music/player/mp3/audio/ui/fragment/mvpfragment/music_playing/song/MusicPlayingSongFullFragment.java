/*
 * Shows the playing screen with full-size covers. Each item's artwork is loaded as a bitmap
 * through a lazily created bottom-fade transformation and handed to an ArtworkPaletteCallback
 * along with the holder, the item's image view and the value 1. On a song change, after the base
 * handling, the bottom background is loaded from the song's artwork through a lazily created blur.
 * If that load fails, the default cover with the same blur is used instead. Both transforms are
 * Lazy values built from ProviderFactory providers in PUBLICATION mode and stored as Object
 * fields, and each read casts them back.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song;

import android.widget.ImageView;
import android.widget.TextView;

import com.basic.localmusic.bean.Song;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.IncludeMusicPlayingTitleBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicFullCoverBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutMusicPlayingSongFullBinding;
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;
import com.callevex.music.player.mp3.audio.view.BottomFadeTransformation;
import com.callevex.music.player.mp3.audio.view.ArtworkPaletteCallback;
import com.callevex.music.player.mp3.audio.view.PaletteTaskCancel;
import com.callevex.music.player.mp3.audio.view.ProviderFactory;
import com.callevex.music.player.mp3.audio.view.UiExtensionsKt;
import com.bumptech.glide.RequestBuilder;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MusicPlayingSongFullFragment extends MusicPlayingBaseFragment<LayoutMusicPlayingSongFullBinding> {
    public PaletteTaskCancel paletteTask;
    /**
     * Holds a kotlin Lazy of BottomFadeTransformation that the adapter reads on every bind. The
     * same instance is reused after the first read.
     */
    public final Object coverTransform;

    /**
     * Holds a kotlin Lazy of BlurTransformation. onSongChanged applies the same value to both the
     * main and the fallback request.
     */
    public final Object backgroundTransform;
    public final BaseSimpleRvAdapter mAdapterCover;

    public MusicPlayingSongFullFragment() {
        ProviderFactory coverProvider = ProviderFactory.bottomFadeProvider;
        ClassNotFoundException classNotFound = UiExtensionsKt.invalidPrefTypeError;
        // One thread-safety mode is shared by both lazies. Concurrent first reads may run a
        // provider more than once, but only one value is kept.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.coverTransform = LazyKt.lazy(lazyThreadSafetyMode, coverProvider);
        this.backgroundTransform = LazyKt.lazy(lazyThreadSafetyMode, ProviderFactory.blurProvider);
        // The adapter casts each item to Song and calls getArtworkModel on it, so items must be
        // non-null Songs.
        this.mAdapterCover = new BaseSimpleRvAdapter<Song, ItemPlayingMusicFullCoverBinding>() {
            @Override
            public final void onBindItem(BasicRvViewHolder basicRvViewHolder, Object obj) {
                Song song = (Song) obj;
                Intrinsics.checkNotNullParameter(basicRvViewHolder, "holder");
                MusicPlayingSongFullFragment musicPlayingSongFullFragment = MusicPlayingSongFullFragment.this;
                // asBitmap makes the decoded result a Bitmap. That is what the
                // ArtworkPaletteCallback target receives, instead of a Drawable put straight into
                // the view.
                RequestBuilder<Bitmap> requestBuilder = musicPlayingSongFullFragment.getImageRequests().asBitmap().load(song.getArtworkModel()).transform((BottomFadeTransformation) ((Lazy) musicPlayingSongFullFragment.coverTransform).getValue());
                ImageView imageView = ((ItemPlayingMusicFullCoverBinding) basicRvViewHolder.binding).ivCover;
                // The same callback class is built here with a trailing 1, with 2 in the spectrum
                // fragment, and with a two-argument form in the circle fragment.
                requestBuilder.into(new ArtworkPaletteCallback(musicPlayingSongFullFragment, basicRvViewHolder, imageView, 1));
            }
        };
    }

    /**
     * Nothing extra to set up for this layout.
     */
    @Override
    public final void initExtraViews() {
    }

    @Override
    public final SkinSeekBar getProgressSeekBar() {
        // Returns the seek bar, or null when the binding is null. The view getters below follow
        // the same pattern.
        LayoutMusicPlayingSongFullBinding layoutMusicPlayingSongFullBinding = (LayoutMusicPlayingSongFullBinding) this.binding;
        if (layoutMusicPlayingSongFullBinding != null) {
            return layoutMusicPlayingSongFullBinding.acsbProgress;
        }
        return null;
    }

    @Override
    public final TextView getTitleView() {
        // Returns null when either the binding or its included title layout is null.
        LayoutMusicPlayingSongFullBinding layoutMusicPlayingSongFullBinding = (LayoutMusicPlayingSongFullBinding) this.binding;
        if (layoutMusicPlayingSongFullBinding != null) {
            IncludeMusicPlayingTitleBinding layoutTitle = layoutMusicPlayingSongFullBinding.layoutTitle;
            if (layoutTitle != null) {
                return layoutTitle.tvTitle;
            }
        }
        return null;
    }

    @Override
    public final BasicRvAdapter getCoverAdapter() {
        // Returns the adapter built in the constructor, with no dependence on the binding.
        return this.mAdapterCover;
    }

    @Override
    public final NavigationBarFitView getNavigationBarView() {
        LayoutMusicPlayingSongFullBinding layoutMusicPlayingSongFullBinding = (LayoutMusicPlayingSongFullBinding) this.binding;
        if (layoutMusicPlayingSongFullBinding != null) {
            return layoutMusicPlayingSongFullBinding.navigationBar;
        }
        return null;
    }

    @Override
    public final NonTouchScrollRecyclerView getCoversRecyclerView() {
        LayoutMusicPlayingSongFullBinding layoutMusicPlayingSongFullBinding = (LayoutMusicPlayingSongFullBinding) this.binding;
        if (layoutMusicPlayingSongFullBinding != null) {
            return layoutMusicPlayingSongFullBinding.rvCovers;
        }
        return null;
    }

    @Override
    public final TextView getArtistView() {
        LayoutMusicPlayingSongFullBinding layoutMusicPlayingSongFullBinding = (LayoutMusicPlayingSongFullBinding) this.binding;
        if (layoutMusicPlayingSongFullBinding != null) {
            return layoutMusicPlayingSongFullBinding.tvArtist;
        }
        return null;
    }

    @Override
    public final TextView getCurrentProgressView() {
        LayoutMusicPlayingSongFullBinding layoutMusicPlayingSongFullBinding = (LayoutMusicPlayingSongFullBinding) this.binding;
        if (layoutMusicPlayingSongFullBinding != null) {
            return layoutMusicPlayingSongFullBinding.tvCurrentProgress;
        }
        return null;
    }

    @Override
    public final TextView getDurationView() {
        LayoutMusicPlayingSongFullBinding layoutMusicPlayingSongFullBinding = (LayoutMusicPlayingSongFullBinding) this.binding;
        if (layoutMusicPlayingSongFullBinding != null) {
            return layoutMusicPlayingSongFullBinding.tvDuration;
        }
        return null;
    }

    /**
     * Returns false unconditionally. This fragment loads its own blurred background in
     * onSongChanged.
     */
    public final boolean usesDefaultBackground() {
        return false;
    }

    @Override
    public final void onSongChanged(Song song) {
        // The base handling for the song runs before the background request is issued.
        super.onSongChanged(song);
        LayoutMusicPlayingSongFullBinding layoutMusicPlayingSongFullBinding = (LayoutMusicPlayingSongFullBinding) this.binding;
        if (layoutMusicPlayingSongFullBinding != null) {
            // With no binding or no bottom image view, only the base handling takes effect.
            ImageView imageView = layoutMusicPlayingSongFullBinding.ivBottomBg;
            if (imageView != null) {
                // A null song is not skipped. The request gets a null model, so whether the
                // blurred default cover appears depends on how the image loader handles a null
                // model.
                RequestBuilder<Drawable> request = getImageRequests().load(song != null ? song.getArtworkModel() : null);
                RequestBuilder<Drawable> defaultCover = getImageRequests().load(R.drawable.pic_default_cover_in_playing_top);
                // Both requests read the same lazy, so one BlurTransformation instance blurs both
                // the song cover and the fallback.
                Object transform = this.backgroundTransform;
                // the default cover with the same transform is used when the song cover fails to load
                request.error(defaultCover.transform((BlurTransformation) ((Lazy) transform).getValue())).transform((BlurTransformation) ((Lazy) transform).getValue())
                        .into(imageView);
            }
        }
    }
}
