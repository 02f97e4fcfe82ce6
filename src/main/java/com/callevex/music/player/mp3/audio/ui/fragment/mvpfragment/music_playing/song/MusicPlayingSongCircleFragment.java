/*
 * Shows the playing screen with round covers. It supplies MusicPlayingBaseFragment with the views
 * from its layout binding and with an adapter that draws each queued song's artwork
 * circle-cropped. Each view getter reads the binding field and returns null when that field is
 * null, so callers have to handle null. On a song change the base handling runs first. Then the
 * background image is reloaded from the new song's artwork through a lazily built translucent
 * transform and handed to an ArtworkPaletteCallback, which gets both the image view and this
 * fragment.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song;

import android.widget.ImageView;
import android.widget.TextView;

import com.basic.localmusic.bean.Song;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.IncludeMusicPlayingTitleBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicSpectrumCoverBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutMusicPlayingSongCircleBinding;
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;
import com.callevex.music.player.mp3.audio.view.ArtworkPaletteCallback;
import com.callevex.music.player.mp3.audio.view.DisposableHolder;
import com.callevex.music.player.mp3.audio.view.ProviderFactory;
import com.callevex.music.player.mp3.audio.view.TranslucentTransform;
import com.callevex.music.player.mp3.audio.view.UiExtensionsKt;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MusicPlayingSongCircleFragment extends MusicPlayingBaseFragment<LayoutMusicPlayingSongCircleBinding> {
    public DisposableHolder disposableHolder;

    /**
     * One CircleCrop instance serves every cover load in the adapter, including the error
     * fallback, so all items are cropped the same way.
     */
    public final CircleCrop fragmentScope = new CircleCrop();
    /**
     * Typed as Object but holds a kotlin Lazy of TranslucentTransform. onSongChanged casts it back
     * and calls getValue on each song change, so the transform is built at most once per published
     * value.
     */
    public final Object backgroundTransform;

    public final BaseSimpleRvAdapter mAdapterCover;

    public MusicPlayingSongCircleFragment() {
        ProviderFactory transformProvider = ProviderFactory.translucentTransformProvider;
        ClassNotFoundException classNotFound = UiExtensionsKt.invalidPrefTypeError;
        // In PUBLICATION mode, concurrent first reads may each run the provider, but all callers
        // see the single value that is stored first. No lock is taken.
        backgroundTransform = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, transformProvider);
        // Built once in the constructor. getCoverAdapter returns this same instance every time, so
        // any state the adapter holds lasts as long as the fragment.
        mAdapterCover = new BaseSimpleRvAdapter<Song, ItemPlayingMusicSpectrumCoverBinding>() {
            @Override
            public final void onBindItem(BasicRvViewHolder basicRvViewHolder, Object obj) {
                // Items must be non-null Songs, because the cast is unchecked and getArtworkModel
                // is called on the result right away.
                Song song = (Song) obj;
                // Fails at once if the holder is null, before any image request is built.
                Intrinsics.checkNotNullParameter(basicRvViewHolder, "holder");
                MusicPlayingSongCircleFragment musicPlayingSongCircleFragment = MusicPlayingSongCircleFragment.this;
                // The request is built fresh on each bind, so a reused holder gets a new load into
                // the same ivCover.
                RequestBuilder<Drawable> coverRequest = musicPlayingSongCircleFragment.getImageRequests().load(song.getArtworkModel());
                CircleCrop circleCrop = musicPlayingSongCircleFragment.fragmentScope;
                // the default cover, cropped the same way, is used when the song cover fails to load
                coverRequest.transform(circleCrop)
                        .error(musicPlayingSongCircleFragment.getImageRequests().load(R.drawable.pic_default_cover_in_playing_top).transform(circleCrop))
                        .into(((ItemPlayingMusicSpectrumCoverBinding) basicRvViewHolder.binding).ivCover);
            }
        };
    }

    @Override
    public final SkinSeekBar getProgressSeekBar() {
        // Supplies the seek bar from the current binding to the base fragment. When the binding is
        // null it returns null instead of throwing.
        LayoutMusicPlayingSongCircleBinding layoutMusicPlayingSongCircleBinding = (LayoutMusicPlayingSongCircleBinding) this.binding;
        if (layoutMusicPlayingSongCircleBinding != null) {
            return layoutMusicPlayingSongCircleBinding.acsbProgress;
        }
        return null;
    }

    @Override
    public final TextView getTitleView() {
        // Two null checks apply here: the binding and the included title layout. If either is
        // missing the result is null.
        LayoutMusicPlayingSongCircleBinding layoutMusicPlayingSongCircleBinding = (LayoutMusicPlayingSongCircleBinding) this.binding;
        if (layoutMusicPlayingSongCircleBinding != null) {
            IncludeMusicPlayingTitleBinding layoutTitle = layoutMusicPlayingSongCircleBinding.layoutTitle;
            if (layoutTitle != null) {
                return layoutTitle.tvTitle;
            }
        }
        return null;
    }

    @Override
    public final BasicRvAdapter getCoverAdapter() {
        // Returns the field directly with no binding check, so this works even when the view
        // binding is absent.
        return this.mAdapterCover;
    }

    @Override
    public final NavigationBarFitView getNavigationBarView() {
        LayoutMusicPlayingSongCircleBinding layoutMusicPlayingSongCircleBinding = (LayoutMusicPlayingSongCircleBinding) this.binding;
        if (layoutMusicPlayingSongCircleBinding != null) {
            return layoutMusicPlayingSongCircleBinding.navigationBar;
        }
        return null;
    }

    @Override
    public final NonTouchScrollRecyclerView getCoversRecyclerView() {
        LayoutMusicPlayingSongCircleBinding layoutMusicPlayingSongCircleBinding = (LayoutMusicPlayingSongCircleBinding) this.binding;
        if (layoutMusicPlayingSongCircleBinding != null) {
            return layoutMusicPlayingSongCircleBinding.rvCovers;
        }
        return null;
    }

    @Override
    public final TextView getArtistView() {
        LayoutMusicPlayingSongCircleBinding layoutMusicPlayingSongCircleBinding = (LayoutMusicPlayingSongCircleBinding) this.binding;
        if (layoutMusicPlayingSongCircleBinding != null) {
            return layoutMusicPlayingSongCircleBinding.tvArtist;
        }
        return null;
    }

    @Override
    public final TextView getCurrentProgressView() {
        LayoutMusicPlayingSongCircleBinding layoutMusicPlayingSongCircleBinding = (LayoutMusicPlayingSongCircleBinding) this.binding;
        if (layoutMusicPlayingSongCircleBinding != null) {
            return layoutMusicPlayingSongCircleBinding.tvCurrentProgress;
        }
        return null;
    }

    @Override
    public final TextView getDurationView() {
        LayoutMusicPlayingSongCircleBinding layoutMusicPlayingSongCircleBinding = (LayoutMusicPlayingSongCircleBinding) this.binding;
        if (layoutMusicPlayingSongCircleBinding != null) {
            return layoutMusicPlayingSongCircleBinding.tvDuration;
        }
        return null;
    }

    /**
     * Returns false unconditionally. This fragment loads its own artwork background in
     * onSongChanged.
     */
    public final boolean usesDefaultBackground() {
        return false;
    }

    @Override
    public final void onSongChanged(Song song) {
        // The base handling for the new song runs before the background is reloaded.
        super.onSongChanged(song);
        // Without a binding the background step is skipped, and only the base handling has run.
        LayoutMusicPlayingSongCircleBinding layoutMusicPlayingSongCircleBinding = (LayoutMusicPlayingSongCircleBinding) this.binding;
        if (layoutMusicPlayingSongCircleBinding != null) {
            ImageView imageView = layoutMusicPlayingSongCircleBinding.ivMusicCoverBg;
            // A null song is not skipped. It issues a bitmap request with a null model through the
            // same transform.
            if (imageView != null) {
                // the background shows the song cover through the translucent transform
                RequestBuilder<Bitmap> glideRequestBuilder = getImageRequests().asBitmap().load(song != null ? song.getArtworkModel() : null).transform((TranslucentTransform) ((Lazy) backgroundTransform).getValue());
                // The bitmap goes to ArtworkPaletteCallback, not straight into the view, together
                // with the target view and this fragment.
                glideRequestBuilder.into(new ArtworkPaletteCallback(imageView, this));
            }
        }
    }
}
