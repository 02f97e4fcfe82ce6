/*
 * Two-argument callback bound to a playlists fragment: given a clicked SongList and its view
 * holder, it validates the list, then asks the fragment's presenter to open it with a callback
 * tied to the same fragment.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterPlayLists;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.PlayListsFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.PlayListsFragment;

public final class PlayListClickHandler extends LambdaBase implements Function2 {
    public final PlayListsFragment fragment;

    public PlayListClickHandler(PlayListsFragment playListsFragment) {
        super(2);
        this.fragment = playListsFragment;
    }

    @Override
    public final Object invoke(Object dataArg, Object holderArg) {
        SongList data = (SongList) dataArg;
        RvAdapterPlayLists.RvViewHolder rvViewHolder = (RvAdapterPlayLists.RvViewHolder) holderArg;
        SongListUtils.validate(data);
        // The controller must be a PlayListsFragmentController$MvpPresenterImp, otherwise this
        // cast throws ClassCastException.
        PlayListsFragmentController$MvpPresenterImp fc = (PlayListsFragmentController$MvpPresenterImp) fragment.getController();
        fc.openPlaylist(data, new PlayListsCallback2(fragment));
        // Returns the shared unit value as the result.
        return UnitValue.instance;
    }
}
