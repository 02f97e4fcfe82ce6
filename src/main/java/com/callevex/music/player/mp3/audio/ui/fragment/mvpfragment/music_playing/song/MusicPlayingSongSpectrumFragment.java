/*
 * Shows the playing screen with a spectrum. Covers are circle-cropped, loaded as bitmaps and
 * handed to an ArtworkPaletteCallback with the value 2. A RemoteSpectrumCallback, created lazily
 * for this fragment, is registered with the music player in onServiceConnected and unregistered in
 * onPause. Both steps reach the player the same way: they take the service from the presenter's
 * handle, call its onBind with null, and query the returned binder for the local music-player
 * interface. They skip silently if the service or the interface is missing. This class registers
 * the callback in onServiceConnected only.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song;

import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.TextView;

import com.basic.localmusic.bean.Song;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.databinding.IncludeMusicPlayingTitleBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicSpectrumCoverBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutMusicPlayingSongSpectrumBinding;
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingSongController;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;
import com.callevex.music.player.mp3.audio.view.IMusicPlayer;
import com.callevex.music.player.mp3.audio.view.RemoteSpectrumCallback;
import com.callevex.music.player.mp3.audio.view.ArtworkPaletteCallback;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MusicPlayingSongSpectrumFragment extends MusicPlayingBaseFragment<LayoutMusicPlayingSongSpectrumBinding> {

    /**
     * Shared by every cover request, so all items are cropped by one CircleCrop instance.
     */
    public final CircleCrop fragmentScope = new CircleCrop();
    /**
     * Created as a field initializer. The adapter reaches the fragment through the outer instance
     * when binding, not at construction.
     */
    public final BaseSimpleRvAdapter mAdapterCover = new BaseSimpleRvAdapter<Song, ItemPlayingMusicSpectrumCoverBinding>() {
        @Override
        public final void onBindItem(BasicRvViewHolder basicRvViewHolder, Object obj) {
            Song song = (Song) obj;
            Intrinsics.checkNotNullParameter(basicRvViewHolder, "holder");
            MusicPlayingSongSpectrumFragment musicPlayingSongSpectrumFragment = MusicPlayingSongSpectrumFragment.this;
            // asBitmap yields a Bitmap for the callback target. Items must be non-null Songs,
            // because getArtworkModel is called on them directly.
            RequestBuilder<Bitmap> requestBuilder = musicPlayingSongSpectrumFragment.getImageRequests().asBitmap().load(song.getArtworkModel()).transform(musicPlayingSongSpectrumFragment.fragmentScope);
            ImageView imageView = ((ItemPlayingMusicSpectrumCoverBinding) basicRvViewHolder.binding).ivCover;
            requestBuilder.into(new ArtworkPaletteCallback(musicPlayingSongSpectrumFragment, basicRvViewHolder, imageView, 2));
        }
    };
    /**
     * The Lazy ensures that onServiceConnected and onPause pass the very same
     * RemoteSpectrumCallback object, so removal refers to the instance that was added.
     */
    public final Object spectrumCallback = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new RemoteSpectrumCallback(this));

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
        LayoutMusicPlayingSongSpectrumBinding layoutMusicPlayingSongSpectrumBinding = (LayoutMusicPlayingSongSpectrumBinding) this.binding;
        if (layoutMusicPlayingSongSpectrumBinding != null) {
            return layoutMusicPlayingSongSpectrumBinding.acsbProgress;
        }
        return null;
    }

    @Override
    public final TextView getTitleView() {
        // Returns null when either the binding or the included title layout is null.
        LayoutMusicPlayingSongSpectrumBinding layoutMusicPlayingSongSpectrumBinding = (LayoutMusicPlayingSongSpectrumBinding) this.binding;
        if (layoutMusicPlayingSongSpectrumBinding != null) {
            IncludeMusicPlayingTitleBinding layoutTitle = layoutMusicPlayingSongSpectrumBinding.layoutTitle;
            if (layoutTitle != null) {
                return layoutTitle.tvTitle;
            }
        }
        return null;
    }

    @Override
    public final BasicRvAdapter getCoverAdapter() {
        // Returns the adapter field directly. No binding is needed.
        return this.mAdapterCover;
    }

    @Override
    public final NavigationBarFitView getNavigationBarView() {
        LayoutMusicPlayingSongSpectrumBinding layoutMusicPlayingSongSpectrumBinding = (LayoutMusicPlayingSongSpectrumBinding) this.binding;
        if (layoutMusicPlayingSongSpectrumBinding != null) {
            return layoutMusicPlayingSongSpectrumBinding.navigationBar;
        }
        return null;
    }

    @Override
    public final NonTouchScrollRecyclerView getCoversRecyclerView() {
        LayoutMusicPlayingSongSpectrumBinding layoutMusicPlayingSongSpectrumBinding = (LayoutMusicPlayingSongSpectrumBinding) this.binding;
        if (layoutMusicPlayingSongSpectrumBinding != null) {
            return layoutMusicPlayingSongSpectrumBinding.rvCovers;
        }
        return null;
    }

    @Override
    public final TextView getArtistView() {
        LayoutMusicPlayingSongSpectrumBinding layoutMusicPlayingSongSpectrumBinding = (LayoutMusicPlayingSongSpectrumBinding) this.binding;
        if (layoutMusicPlayingSongSpectrumBinding != null) {
            return layoutMusicPlayingSongSpectrumBinding.tvArtist;
        }
        return null;
    }

    @Override
    public final TextView getCurrentProgressView() {
        LayoutMusicPlayingSongSpectrumBinding layoutMusicPlayingSongSpectrumBinding = (LayoutMusicPlayingSongSpectrumBinding) this.binding;
        if (layoutMusicPlayingSongSpectrumBinding != null) {
            return layoutMusicPlayingSongSpectrumBinding.tvCurrentProgress;
        }
        return null;
    }

    @Override
    public final TextView getDurationView() {
        LayoutMusicPlayingSongSpectrumBinding layoutMusicPlayingSongSpectrumBinding = (LayoutMusicPlayingSongSpectrumBinding) this.binding;
        if (layoutMusicPlayingSongSpectrumBinding != null) {
            return layoutMusicPlayingSongSpectrumBinding.tvDuration;
        }
        return null;
    }

    // registers the spectrum callback with the music service once it is bound
    @Override
    public final void onServiceConnected() {
        // The presenter must be a MusicPlayingSongController.MvpPresenterImp, or this cast throws.
        MusicPlayingSongController.MvpPresenterImp presenter = (MusicPlayingSongController.MvpPresenterImp) getPresenter();
        RemoteSpectrumCallback remoteSpectrumCallback = (RemoteSpectrumCallback) ((Lazy) this.spectrumCallback).getValue();
        Intrinsics.checkNotNullParameter(remoteSpectrumCallback, "callback");
        MusicPlayService musicPlayService = presenter.handle.getService();
        // With the service not bound yet, nothing is registered and no error is raised.
        if (musicPlayService != null) {
            try {
                // onBind with a null intent returns the service's binder. queryLocalInterface
                // returns the interface attached under that descriptor, or null when none is
                // attached.
                IMusicPlayer musicService = (IMusicPlayer) musicPlayService.onBind(null).queryLocalInterface("com.basic.localmusic.service.MusicServiceAIDL");
                // If the service's binder holds no music player, registration is skipped
                // silently and is not retried from here.
                if (musicService != null) {
                    musicService.registerCallback(remoteSpectrumCallback);
                }
            } catch (RemoteException e) {
                // The exception is only printed. The fragment carries on with the callback
                // unregistered.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPause() {
        // The base pause handling runs before the callback is removed.
        super.onPause();
        MusicPlayingSongController.MvpPresenterImp presenter = (MusicPlayingSongController.MvpPresenterImp) getPresenter();
        RemoteSpectrumCallback remoteSpectrumCallback = (RemoteSpectrumCallback) ((Lazy) this.spectrumCallback).getValue();
        Intrinsics.checkNotNullParameter(remoteSpectrumCallback, "callback");
        // The service is looked up again here instead of being cached, so a service bound after
        // registration is still queried by the same route.
        MusicPlayService musicPlayService = presenter.handle.getService();
        // With no service, nothing is unregistered and no error is raised. A
        // RemoteException is only printed, as in registration.
        if (musicPlayService != null) {
            try {
                // The same binder lookup as in registration, so registration and removal reach the
                // same player object.
                IMusicPlayer musicService = (IMusicPlayer) musicPlayService.onBind(null).queryLocalInterface("com.basic.localmusic.service.MusicServiceAIDL");
                if (musicService != null) {
                    musicService.unregisterCallback(remoteSpectrumCallback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
