/*
 * Base for the now-playing pages. It lazily binds a shared control bar and menu list over the
 * page's root binding and wires a horizontally paging cover list to the presenter, so that
 * settling on a different cover plays that song. It also mirrors presenter callbacks (song change,
 * progress, play state, favorite, order, speed) onto those views. Subclasses supply their own
 * views by overriding the cover-style getters, which default to null; most view accesses here are
 * null-guarded. initView runs setupViews and then initExtraViews, and setupViews needs the
 * presenter to exist already because it calls requirePresenter. The seek-bar listener and
 * updateProgress share updateProgressEnabled so that playback ticks do not move the thumb while
 * the user drags it.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withviewbinding.BasicActivity;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.IconSkinSelectorEqStatePlayingActivityBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutPlayingActivityControlBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutPlayingActivityMenuListBinding;
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.AddMusic2SongListActivity;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.mvp.fragment.BaseMusicControllerFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingSongController;
import com.callevex.music.player.mp3.audio.ui.smoothScroller.SpeedSmoothScroller;
import com.callevex.music.player.mp3.audio.ui.view.CustomRefreshLayout;
import com.callevex.music.player.mp3.audio.ui.view.ScaleConstraintLayout;
import com.callevex.music.player.mp3.audio.ui.view.ScaleSkinCompatImageView;
import com.callevex.music.player.mp3.audio.view.EventTracker;
import kotlin.jvm.functions.Function0;
import com.callevex.music.player.mp3.audio.view.PlayMode;
import com.callevex.music.player.mp3.audio.view.DeviceHelper;
import kotlin.LazyKt;
import com.callevex.music.player.mp3.audio.view.PlayingEvent;
import com.callevex.music.player.mp3.audio.view.SongListChange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import com.callevex.music.player.mp3.audio.view.PlayingSongEventBusRouter;
import org.greenrobot.eventbus.Subscribe;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingSongController.MvpPresenterImp;
import kotlin.collections.CollectionsKt;
import com.callevex.music.player.mp3.audio.view.ThemeColors;
import com.callevex.music.player.mp3.audio.view.LazyUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public abstract class MusicPlayingBaseFragment<VB extends ViewBinding> extends BaseMusicControllerFragment<MvpPresenterImp, VB> implements MusicPlayingSongController.MvpView {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Cleared on touch-down on the seek bar and set again on release; while it is false,
     * updateProgress still updates the time text but leaves the bar alone.
     */
    public boolean updateProgressEnabled = true;
    /**
     * Kotlin's lazy runs the provider on the first getValue and caches that result, including
     * null. A first access before binding is set therefore yields null for the rest of this
     * fragment's life.
     */
    public final Lazy controlBinding;
    public final Lazy menuListBinding;
    /**
     * Target time, in milliseconds, for the smooth scroller to cross one screen width; the
     * per-pixel speed is derived from it in setupViews.
     */
    public final long scrollDurationMs;

    public MusicPlayingBaseFragment() {
        final class ControlBindingProvider extends Lambda<LayoutPlayingActivityControlBinding> implements Function0<LayoutPlayingActivityControlBinding> {
            ControlBindingProvider() {
                super(0);
            }

            @Override
            public LayoutPlayingActivityControlBinding invoke() {
                // binding is read when the lazy is first resolved, not when this constructor runs.
                ViewBinding viewBinding = binding;
                if (viewBinding != null)
                    return LayoutPlayingActivityControlBinding.bind(viewBinding.getRoot());
                return null;
            }
        }
        controlBinding = LazyKt.lazy(new ControlBindingProvider());
        final class MenuListBindingProvider extends Lambda<LayoutPlayingActivityMenuListBinding> implements Function0<LayoutPlayingActivityMenuListBinding> {
            MenuListBindingProvider() {
                super(0);
            }

            @Override
            public LayoutPlayingActivityMenuListBinding invoke() {
                // Same pattern as the control bar: it binds the menu-list layout over the root of
                // the same page binding, or yields null when there is no binding yet.
                ViewBinding viewBinding = binding;
                if (viewBinding != null)
                    return LayoutPlayingActivityMenuListBinding.bind(viewBinding.getRoot());
                return null;
            }
        }
        menuListBinding = LazyKt.lazy(new MenuListBindingProvider());
        scrollDurationMs = 300L;
    }

    /**
     * These accessors forward to the cover-style getters below, so subclasses override those
     * rather than these; getProgress hands back the seek bar typed as a ProgressBar.
     */
    public RecyclerView getRecyclerView() {
        return getCoversRecyclerView();
    }

    public SeekBar getSeekBar() {
        return getProgressSeekBar();
    }

    public ProgressBar getProgress() {
        return getSeekBar();
    }

    public TextView getCurrentTimeView() {
        return getCurrentProgressView();
    }

    /**
     * No pull-to-refresh layout on the playing pages.
     */
    @Override
    public CustomRefreshLayout getRefreshLayout() {
        return null;
    }


    /**
     * getCoverAdapter must be overridden to return a BaseSimpleRvAdapter of Song, because callers
     * such as isCurrentSong, refreshPlayingList and the click handlers dereference the result
     * without a null check.
     */
    public BaseSimpleRvAdapter<Song, ?> getAdapter() {
        return (BaseSimpleRvAdapter<Song, ?>) getCoverAdapter();
    }

    // The cover-style pages (music_playing/song) name their parts as below; the base reads them
    // through the names above.
    public NonTouchScrollRecyclerView getCoversRecyclerView() {
        return null;
    }

    public SkinSeekBar getProgressSeekBar() {
        return null;
    }

    public TextView getCurrentProgressView() {
        return null;
    }

    public BasicRvAdapter getCoverAdapter() {
        return null;
    }

    public NavigationBarFitView getNavigationBarView() {
        return null;
    }

    /** A page's own views beyond the base's, set up after the base's. */
    public void initExtraViews() {
    }

    /**
     * Hook that receives RecyclerView scroll-state constants (idle, dragging, settling) from the
     * cover list's scroll listener.
     */
    public void onCoversScrollStateChanged(int state) {
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        setPlayStateSelected(playing);
    }

    public boolean isCurrentSong(Song song) {
        return getAdapter().isCurrent(song);
    }

    public RequestManager getImageRequests() {
        return Glide.with(this);
    }

    /**
     * Base wiring comes first so that a page's extra views can rely on the adapter, layout manager
     * and listeners already being in place.
     */
    @Override
    public void initView() {
        setupViews();
        initExtraViews();
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDurationView() {
        return null;
    }

    @Override
    public TextView getArtistView() {
        return null;
    }

    /**
     * Only removals from the favorites list matter, and only when the current song is among the
     * removed songs. With no presenter the lookup is for null, so nothing changes.
     */
    @Override
    public void onPlaylistSongRemoved(final SongListChange data) {
        if (data.songListId == SongList.getFavoriteSongList().getId()) {
            List<Song> songs = data.songs;
            MvpPresenterImp presenter = getPresenter();
            if (CollectionsKt.contains(songs, presenter != null ? presenter.getCurrentSong() : null)) {
                setFavoriteSelected(false);
            }
        }
    }

    @Override
    public void onPlaylistSongAdded(final SongListChange data) {
        // Mirror of the removal handler: adding the current song to favorites selects the favorite
        // view.
        if (data.songListId == SongList.getFavoriteSongList().getId()) {
            List<Song> songs = data.songs;
            MvpPresenterImp presenter = getPresenter();
            if (CollectionsKt.contains(songs, presenter != null ? presenter.getCurrentSong() : null)) {
                setFavoriteSelected(true);
            }
        }
    }

    public final LayoutPlayingActivityControlBinding getControlBinding() {
        return (LayoutPlayingActivityControlBinding) controlBinding.getValue();
    }

    public final LayoutPlayingActivityMenuListBinding getMenuListBinding() {
        return (LayoutPlayingActivityMenuListBinding) menuListBinding.getValue();
    }

    /**
     * The value shares units with the song duration, since onSongChanged sets the bar's max from
     * getDuration; it is narrowed to int for the bar.
     */
    @Override
    public void updateProgress(long aLong) {
        TextView currentTimeView = getCurrentTimeView();
        if (currentTimeView != null) {
            currentTimeView.setText(DeviceHelper.formatDuration$default(DeviceHelper.INSTANCE, aLong, false, 2));
        }
        if (updateProgressEnabled) {
            SeekBar progress = getSeekBar();
            if (progress != null) {
                progress.setProgress((int) aLong);
            }
        }
    }

    public ImageView getOrderIcon() {
        // Resolves through the lazy control binding, so this is null whenever that binding is
        // null.
        LayoutPlayingActivityControlBinding controlBinding = getControlBinding();
        return controlBinding != null ? controlBinding.ivOrder : null;
    }

    /**
     * Forwards raw scroll states from the cover list to the subclass hook.
     */
    public void onPageScrolled(int state) {
        onCoversScrollStateChanged(state);
    }

    public View getFavoriteView() {
        LayoutPlayingActivityMenuListBinding menuListBinding = getMenuListBinding();
        return menuListBinding != null ? menuListBinding.layoutFavorite : null;
    }

    public ImageView getSpeedIcon() {
        LayoutPlayingActivityMenuListBinding menuListBinding = getMenuListBinding();
        return menuListBinding != null ? menuListBinding.ivSpeed : null;
    }

    public ImageView getPlayStateView() {
        LayoutPlayingActivityControlBinding controlBinding = getControlBinding();
        return controlBinding != null ? controlBinding.ivPlayState : null;
    }


    @Override
    public MvpPresenterImp getPresenter() {
        // Returns null while no presenter exists, instead of letting requirePresenter throw; the
        // favorite callbacks and onSongChanged rely on this.
        return (MvpPresenterImp) (getPresenterOrNull() != null ? requirePresenter() : null);
    }

    /**
     * Copies the presenter's playing list into a fresh mutable list for the adapter and then
     * jumps, without animation, to the adapter's current song. indexOf gives a negative index when
     * the current song is absent, and then no scroll happens. requirePresenter makes this depend
     * on a presenter being present.
     */
    public final void refreshPlayingList() {
        List<Song> playingList = ((MvpPresenterImp) requirePresenter()).getPlayingList();
        if (playingList != null) {
            List<Song> songs = CollectionsKt.toMutableList((java.util.Collection<Song>) playingList);
            getAdapter().setList(songs);
            int index = getAdapter().indexOf(getAdapter().current);
            if (index >= 0) {
                RecyclerView recyclerView = getRecyclerView();
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(index);
                }
            }
        }
    }

    @Override
    public void onPlayingListChanged(final ArrayList<Song> playingMusicList) {
        refreshPlayingList();
    }

    /**
     * The switch keys on the PlayMode declaration order (ordinals 0, 1, 2); any other ordinal
     * leaves the icon unchanged. The cover list is rebuilt after every order change, whether or
     * not an icon is shown.
     */
    @Override
    public void updateOrderIcon(final PlayMode musicPlayOrder) {
        ImageView orderIcon = getOrderIcon();
        if (orderIcon != null) {
            switch (musicPlayOrder.ordinal()) {
                case 0:
                    orderIcon.setImageResource(R.drawable.icon_order_sort);
                    break;
                case 1:
                    orderIcon.setImageResource(R.drawable.icon_order_shuffle);
                    break;
                case 2:
                    orderIcon.setImageResource(R.drawable.icon_order_single);
                    break;
            }
        }
        refreshPlayingList();
    }

    @Override
    public void updateSpeedIcon(float speed) {
        ImageView speedIcon = getSpeedIcon();
        if (speedIcon != null) {
            if (speed == 2f) {
                speedIcon.setImageResource(R.drawable.icon_speedb_2);
            } else if (speed == 1.5f) {
                speedIcon.setImageResource(R.drawable.icon_speedb_1_5);
            } else if (speed == 0.5f) {
                speedIcon.setImageResource(R.drawable.icon_speedb_0_5);
            } else {
                speedIcon.setImageResource(R.drawable.icon_speedb_1);
            }
        }
    }

    /**
     * Returns null unless the root binding and both sub-bindings exist; otherwise it returns nine
     * views in a fixed order. onClickView recognises them by comparing against the same binding
     * fields.
     */
    @Override
    public View[] getClickableViews() {
        final View[] clickables;
        ViewBinding viewBinding = binding;
        if (viewBinding != null) {
            LayoutPlayingActivityMenuListBinding menuListBinding = getMenuListBinding();
            if (menuListBinding != null) {
                LayoutPlayingActivityControlBinding controlBinding = getControlBinding();
                if (controlBinding != null) {
                    clickables = new View[9];
                    ScaleConstraintLayout layoutEq = menuListBinding.layoutEq;
                    clickables[0] = layoutEq;
                    ScaleConstraintLayout layoutAddToSongList = menuListBinding.layoutAddToSongList;
                    clickables[1] = layoutAddToSongList;
                    ScaleConstraintLayout layoutFavorite = menuListBinding.layoutFavorite;
                    clickables[2] = layoutFavorite;
                    ScaleConstraintLayout layoutSpeed = menuListBinding.layoutSpeed;
                    clickables[3] = layoutSpeed;
                    ScaleConstraintLayout layoutOrder = controlBinding.layoutOrder;
                    clickables[4] = layoutOrder;
                    ScaleConstraintLayout layoutPrevious = controlBinding.layoutPrevious;
                    clickables[5] = layoutPrevious;
                    ScaleSkinCompatImageView ivPlayState = controlBinding.ivPlayState;
                    clickables[6] = ivPlayState;
                    ScaleConstraintLayout layoutNext = controlBinding.layoutNext;
                    clickables[7] = layoutNext;
                    ScaleConstraintLayout layoutPlayingMusicList = controlBinding.layoutPlayingMusicList;
                    clickables[8] = layoutPlayingMusicList;
                } else {
                    clickables = null;
                }
            } else {
                clickables = null;
            }
        } else {
            clickables = null;
        }
        return clickables;
    }

    @Override
    public void setupViews() {

        // The presenter's service connection is started before any listener is attached, so later
        // callbacks find it set up.
        MvpPresenterImp presenter1 = (MvpPresenterImp) requirePresenter();
        presenter1.onServiceConnected();

        SeekBar seekBar = getSeekBar();
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(final SeekBar seekBar) {
                    // Stops playback progress from overriding the thumb position during the drag.
                    MusicPlayingBaseFragment.this.updateProgressEnabled = false;
                }

                // The seek is issued once on release with the thumb's final position, and only
                // then are progress updates re-enabled.
                @Override
                public void onStopTrackingTouch(final SeekBar seekBar) {
                    ((MvpPresenterImp) requirePresenter()).seekTo(seekBar.getProgress());
                    MusicPlayingBaseFragment.this.updateProgressEnabled = true;

                    EventTracker.track("playing_page_click", "slide");
                }
            });
        }

        // Snaps the cover list to one item per page; the same helper is used again in the scroll
        // listener to find the page it settled on.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getRecyclerView());

        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setAdapter(getAdapter());
        }
        RecyclerView recyclerView2 = getRecyclerView();
        if (recyclerView2 != null) {
            // Orientation 0 is horizontal and the list is not reversed. The anonymous manager
            // keeps one scroller for its whole life.
            recyclerView2.setLayoutManager(new LinearLayoutManager((BaseMusicControllerActivity) getHostActivity(), 0, false) {
                final SpeedSmoothScroller scroller;

                {
                    // The speed is milliseconds per pixel of screen width: 300 / 1080 ≈ 0.278 on a
                    // 1080-pixel-wide screen, so crossing one full width takes about 300 ms.
                    float f = (float) scrollDurationMs / Resources.getSystem().getDisplayMetrics().widthPixels;
                    scroller = new SpeedSmoothScroller(f,
                            (BaseMusicControllerActivity<?, ?>) MusicPlayingBaseFragment.this.getHostActivity());

                }

                // Reuses the single scroller for every call; the previous and next buttons reach
                // this method through RecyclerView.smoothScrollToPosition.
                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView1, RecyclerView.State state, int position) {
                    scroller.setTargetPosition(position);
                    startSmoothScroll(scroller);
                }
            });
        }


        RecyclerView recyclerView3 = getRecyclerView();
        if (recyclerView3 != null) {
            recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    MusicPlayingBaseFragment.this.onPageScrolled(newState);
                    // Acts only once scrolling settles. The snapped view's adapter position
                    // selects the song, and the song is played only if it is not already current,
                    // so re-settling on the current cover does nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                        if (view != null) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            if (layoutParams != null) {
                                MusicPlayingBaseFragment fragment = MusicPlayingBaseFragment.this;
                                if (layoutParams instanceof RecyclerView.LayoutParams) {
                                    RecyclerView.LayoutParams layoutInflater = (RecyclerView.LayoutParams) layoutParams;
                                    final int index = layoutInflater.getAbsoluteAdapterPosition();
                                    Song song = (Song) fragment.getAdapter().getItemOrNull(index);
                                    if (song != null && !fragment.getAdapter().isCurrent(song)) {
                                        ((MvpPresenterImp) fragment.requirePresenter()).playSong(song);
                                        // Analytics tag by absolute adapter position: only
                                        // positions 0 and 2 are tracked, as previous and next
                                        // songs; other positions play without an event.
                                        switch (index) {
                                            case 2:
                                                EventTracker.track("playing_page_click", "next_song");
                                                break;
                                            case 0:
                                                EventTracker.track("playing_page_click", "pre_song");
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Does nothing until the presenter reports it is connected. It then compares the clicked view
     * against each binding field in turn; when a binding is null the comparison is against null,
     * which a real view never equals.
     */
    @Override
    public void onClickView(final View view) {
        MvpPresenterImp presenter = (MvpPresenterImp) requirePresenter();
        if (!presenter.isConnected()) {
            return;
        }
        LayoutPlayingActivityMenuListBinding menuListBinding = getMenuListBinding();
        if (Intrinsics.areEqual(view, menuListBinding != null ? menuListBinding.layoutEq : null)) {
            EqMainActivity.start((BasicActivity) getHostActivity());
            EventTracker.track("playing_page_click", "equalizer");
            return;
        }
        LayoutPlayingActivityMenuListBinding menuListBinding1 = getMenuListBinding();
        // The add-to-playlist events are tracked even when there is no current song and no screen
        // opens.
        if (Intrinsics.areEqual(view, menuListBinding1 != null ? menuListBinding1.layoutAddToSongList : null)) {
            Song song1 = presenter.getCurrentSong();

            if (song1 != null) {
                AddMusic2SongListActivity.start((BasicActivity) getHostActivity(), song1);
            }

            EventTracker.track("add_to_playlist_count", "playing_page");
            EventTracker.track("playing_page_click", "add_to_playlist");
            return;
        }
        LayoutPlayingActivityMenuListBinding menuListBinding2 = getMenuListBinding();
        if (Intrinsics.areEqual(view, menuListBinding2 != null ? menuListBinding2.layoutFavorite : null)) {
            Song song2 = presenter.getCurrentSong();
            if (song2 != null) {
                LayoutPlayingActivityMenuListBinding menuListBinding3 = getMenuListBinding();
                if (menuListBinding3 != null) {
                    // The selected state is read before toggling, so the tracked event names the
                    // change being requested rather than the resulting state.
                    if (menuListBinding3.layoutFavorite.isSelected()) {
                        EventTracker.track("playing_page_click", "favorite_off");
                    } else {
                        EventTracker.track("playing_page_click", "favorite_on");
                    }
                    presenter.toggleFavorite(song2.getId());
                }
            }
            return;
        }
        LayoutPlayingActivityMenuListBinding menuListBinding3 = getMenuListBinding();
        if (Intrinsics.areEqual(view, menuListBinding3 != null ? menuListBinding3.layoutSpeed : null)) {
            EventTracker.track("playing_page_click", "play_speed");
            ((MvpPresenterImp) requirePresenter()).switchSpeed();
            return;
        }
        LayoutPlayingActivityControlBinding controlBinding = getControlBinding();
        if (Intrinsics.areEqual(view, controlBinding != null ? controlBinding.layoutOrder : null)) {
            presenter.switchPlayOrder();
            EventTracker.track("playing_page_click", "play_mode");
            return;
        }
        LayoutPlayingActivityControlBinding controlBinding1 = getControlBinding();
        if (Intrinsics.areEqual(view, controlBinding1 != null ? controlBinding1.layoutPrevious : null)) {
            // Previous scrolls the cover list one item left of the current song; at index 0, or -1
            // when the current song is missing, nothing happens. Playback changes only when the
            // scroll listener sees the list settle on the new cover.
            int index = getAdapter().indexOf(getAdapter().current);
            if (index > 0) {
                RecyclerView recyclerView = getRecyclerView();
                if (recyclerView != null) {
                    --index;
                    recyclerView.smoothScrollToPosition(index);
                    return;
                }
            }
            return;
        }
        LayoutPlayingActivityControlBinding controlBinding2 = getControlBinding();
        if (Intrinsics.areEqual(view, controlBinding2 != null ? controlBinding2.ivPlayState : null)) {
            presenter.playOrPause();
            return;
        }
        LayoutPlayingActivityControlBinding controlBinding3 = getControlBinding();
        if (Intrinsics.areEqual(view, controlBinding3 != null ? controlBinding3.layoutNext : null)) {
            // Next mirrors Previous. With 5 items and the current song at index 4, no scroll
            // happens. If the current song is missing, the index is -1, so the list scrolls to
            // position 0.
            int index = getAdapter().indexOf(getAdapter().current);
            if (index < getAdapter().getItemCount() - 1) {
                RecyclerView recyclerView = getRecyclerView();
                if (recyclerView != null) {
                    ++index;
                    recyclerView.smoothScrollToPosition(index);
                    return;
                }
            }
            return;
        }
        LayoutPlayingActivityControlBinding controlBinding4 = getControlBinding();
        if (Intrinsics.areEqual(view, controlBinding4 != null ? controlBinding4.layoutPlayingMusicList : null)) {
            ((BaseMusicControllerActivity) getHostActivity()).showPlayingList();
            EventTracker.track("playing_page_click", "queue");
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayingMessageEvent(final PlayingEvent event) {
        PlayingSongEventBusRouter.onMusicPlayingMessageEvent(this, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        IconSkinSelectorEqStatePlayingActivityBinding ivEq;
        LayoutPlayingActivityMenuListBinding menuListBinding = getMenuListBinding();
        if (menuListBinding != null) {
            ivEq = menuListBinding.ivEq;
        } else {
            ivEq = null;
        }
        if (ivEq != null) {
            ThemeColors themeColors = ThemeColors.instance;
            LazyUtils.applyTint(ivEq, ThemeColors.defaultColor);
        }
    }


    @Override
    public MvpPresenterImp createPresenter() {
        // The presenter is created with this fragment as its view, and the playing callbacks here
        // come from it.
        return new MusicPlayingSongController.MvpPresenterImp(this);
    }

    @Override
    public void onSongChanged(final Song song) {

        // Titles and artists are trimmed before display; the bar's max is the duration narrowed to
        // int, matching the units updateProgress receives.
        if (song != null) {
            App app = App.instance;
            MusicPlayingBaseFragment.this.getClass().getSimpleName();
            getTitleView();
            TextView titleView = getTitleView();
            if (titleView != null) {
                titleView.setText(StringsKt.trim((CharSequence) song.getTitle()).toString());
            }
            TextView artistView = getArtistView();
            if (artistView != null) {
                artistView.setText(StringsKt.trim((CharSequence) song.getArtist()).toString());
            }

            MvpPresenterImp presenter1 = getPresenter();
            if (presenter1 != null) {
                // Favorite state is asked for each new song; the answer comes back through
                // setFavoriteSelected.
                presenter1.checkFavorite(song.getId());
            }
            ProgressBar progress = getProgress();
            if (progress != null) {
                progress.setMax((int) song.getDuration());
            }
            TextView durationView = getDurationView();
            if (durationView != null) {
                durationView.setText(DeviceHelper.formatDuration$default(DeviceHelper.INSTANCE, song.getDuration(), false, 2));
            }
        }

        //jumpTo
        if (song != null) {
            // If the adapter already marks this song as current, there is no list rebuild or
            // scroll, which avoids jumping back while the user's own swipe is settling.
            if (getAdapter().isCurrent(song)) return;
            getAdapter().setCurrent(song);
            // After the current song is moved, the list is rebuilt and scrolled to its new index.
            refreshPlayingList();
        } else {
            ((BaseMusicControllerActivity) getHostActivity()).finish();
        }
    }

    @Override
    public void setFavoriteSelected(final boolean b) {
        // Selection drives the favorite view's look, and onClickView reads it back to decide which
        // event to track.
        View favoriteView = getFavoriteView();
        if (favoriteView != null) {
            favoriteView.setSelected(b);
        }
    }

    @Override
    public void setPlayStateSelected(final boolean b) {
        // Selected means playing, as set from onPlayStateChanged.
        ImageView playStateView = getPlayStateView();
        if (playStateView != null) {
            playStateView.setSelected(b);
        }
    }

}
