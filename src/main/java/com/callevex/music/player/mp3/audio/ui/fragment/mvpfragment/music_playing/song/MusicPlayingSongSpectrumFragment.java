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
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMusicControllerController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseServiceController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMusicControllerFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingSongController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;
import com.callevex.music.player.mp3.audio.view.ArtworkPaletteCallback;
import com.callevex.music.player.mp3.audio.view.CircleCrop;
import com.callevex.music.player.mp3.audio.view.DispatchingLambda;
import com.callevex.music.player.mp3.audio.view.GlideRequestBuilder;
import com.callevex.music.player.mp3.audio.view.IMusicPlayer;
import com.callevex.music.player.mp3.audio.view.Intrinsics;
import com.callevex.music.player.mp3.audio.view.LazyFactory;
import com.callevex.music.player.mp3.audio.view.LazyHolder;
import com.callevex.music.player.mp3.audio.view.LazyThreadSafetyMode;
import com.callevex.music.player.mp3.audio.view.RemoteSpectrumCallback;
import com.callevex.music.player.mp3.audio.view.ServiceBinder;

/**
 * A now-playing page with circular covers loaded as bitmaps. A spectrum callback is registered
 * with the music service when the service connects and unregistered in onPause.
 */
public final class MusicPlayingSongSpectrumFragment extends MusicPlayingBaseFragment<LayoutMusicPlayingSongSpectrumBinding> {

    public final CircleCrop fragmentScope = new CircleCrop();
    /**
     * The adapter is created as a field initializer, so it exists before any constructor body runs
     * and before spectrumCallback is assigned.
     */
    public final BaseSimpleRvAdapter mAdapterCover = new BaseSimpleRvAdapter<Song, ItemPlayingMusicSpectrumCoverBinding>() {
        @Override
        public final void onBindItem(BasicRvViewHolder basicRvViewHolder, Object obj) {
            Song song = (Song) obj;
            Intrinsics.checkNotNullParameter(basicRvViewHolder, "holder");
            MusicPlayingSongSpectrumFragment musicPlayingSongSpectrumFragment = MusicPlayingSongSpectrumFragment.this;
            GlideRequestBuilder requestBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) musicPlayingSongSpectrumFragment.getImageRequests().asBitmap().applyDefaultOptions()).loadModel(song.getArtworkModel()).transformInternal(musicPlayingSongSpectrumFragment.fragmentScope, true);
            ImageView imageView = ((ItemPlayingMusicSpectrumCoverBinding) basicRvViewHolder.binding).ivCover;
            // The bitmap request goes through a callback target that receives the fragment, the
            // holder and the image view rather than loading straight into the view.
            requestBuilder.intoTarget(new ArtworkPaletteCallback(musicPlayingSongSpectrumFragment, basicRvViewHolder, imageView, 2), requestBuilder);
        }
    };
    /**
     * The lazy holder returns one stored callback, so onServiceConnected and onPause register and
     * unregister the very same instance.
     */
    public final Object spectrumCallback = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DispatchingLambda(this, 25));

    @Override
    public final void initExtraViews() {
    }

    @Override
    public final SkinSeekBar getProgressSeekBar() {
        LayoutMusicPlayingSongSpectrumBinding layoutMusicPlayingSongSpectrumBinding = (LayoutMusicPlayingSongSpectrumBinding) this.binding;
        if (layoutMusicPlayingSongSpectrumBinding != null) {
            return layoutMusicPlayingSongSpectrumBinding.acsbProgress;
        }
        return null;
    }

    @Override
    public final TextView getTitleView() {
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
        // The cast assumes the presenter is a MusicPlayingSongController presenter; any other
        // presenter type throws here.
        BaseMusicControllerFragmentController$MvpPresenterImp baseMusicControllerFragmentController$MvpPresenterImp = (MusicPlayingSongController$MvpPresenterImp) getPresenter();
        RemoteSpectrumCallback remoteSpectrumCallback = (RemoteSpectrumCallback) ((LazyHolder) this.spectrumCallback).getValue();
        Intrinsics.checkNotNullParameter(remoteSpectrumCallback, "callback");
        BaseMvpActivity baseMvpActivity = baseMusicControllerFragmentController$MvpPresenterImp.activity;
        // With no activity attached to the presenter, nothing is registered and no error is
        // raised.
        if (baseMvpActivity != null) {
            BaseServiceController$MvpPresenterImp activityPresenter = (BaseMusicControllerController$MvpPresenterImp) (ServiceBinder) baseMvpActivity.getMvpPresenter();
            try {
                IMusicPlayer musicService = activityPresenter.musicService;
                // If the activity presenter holds no music service, registration is skipped
                // silently and is not retried from here.
                if (musicService != null) {
                    musicService.registerCallback(remoteSpectrumCallback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPause() {
        // After the base pause runs, the callback that was registered in onServiceConnected is
        // removed. Reading the lazy value here builds the callback if it was never created.
        super.onPause();
        BaseMusicControllerFragmentController$MvpPresenterImp baseMusicControllerFragmentController$MvpPresenterImp = (MusicPlayingSongController$MvpPresenterImp) getPresenter();
        RemoteSpectrumCallback remoteSpectrumCallback = (RemoteSpectrumCallback) ((LazyHolder) this.spectrumCallback).getValue();
        Intrinsics.checkNotNullParameter(remoteSpectrumCallback, "callback");
        BaseMvpActivity baseMvpActivity = baseMusicControllerFragmentController$MvpPresenterImp.activity;
        // With no activity or no service, nothing is unregistered and no error is raised. A
        // RemoteException is only printed, as in registration.
        if (baseMvpActivity != null) {
            BaseServiceController$MvpPresenterImp activityPresenter = (BaseMusicControllerController$MvpPresenterImp) (ServiceBinder) baseMvpActivity.getMvpPresenter();
            try {
                IMusicPlayer musicService = activityPresenter.musicService;
                if (musicService != null) {
                    musicService.unregisterCallback(remoteSpectrumCallback);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
