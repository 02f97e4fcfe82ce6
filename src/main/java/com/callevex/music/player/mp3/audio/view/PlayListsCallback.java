/*
 * One Function1 whose capacity selects between two playlist-screen actions, both returning
 * UnitResult.INSTANCE. With capacity 0 it takes a SongList and, when non-null, shows an
 * interstitial ad on the host activity with a PendingAction built from the activity, the list and
 * the NewCreateDialog type, then logs an analytics event. Any other capacity takes a Boolean and,
 * when true, has the fragment's presenter refresh the playlists.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicSourceDetailActivity;
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.PlayListsFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.PlayListsFragment;

public final class PlayListsCallback extends LambdaBase2 implements Function1 {
    public final int capacity;
    public final PlayListsFragment fragment;

    public PlayListsCallback(PlayListsFragment fragment, int capacity) {
        super(1);
        this.capacity = capacity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unitResult = UnitResult.INSTANCE;
        PlayListsFragment fragment = this.fragment;
        switch (capacity) {
            case 0:
                SongList songList = (SongList) obj;
                if (songList != null) {
                    int sourceType = BaseMusicSourceDetailActivity.sourceType;
                    // The host activity must be a BaseMusicControllerActivity, or the cast throws
                    // ClassCastException.
                    BaseActivity baseActivity = (BaseMusicControllerActivity) fragment.getHostActivity();
                    PlaylistDialogType type = PlaylistDialogType.NewCreateDialog;
                    baseActivity.showInterstitialAd(SizePresets.primaryPreset, "Inter_Playlist", new PendingAction(baseActivity, songList, type, 2));
                    Analytics.logEvent("playlist_tab_click", "my_playlist_add_done");
                }
                return unitResult;
            default:
                // A null argument throws NullPointerException when unboxed.
                if ((Boolean) obj) {
                    ((PlayListsFragmentController$MvpPresenterImp) fragment.getPresenter()).refreshPlaylists();
                }
                return unitResult;
        }
    }
}
