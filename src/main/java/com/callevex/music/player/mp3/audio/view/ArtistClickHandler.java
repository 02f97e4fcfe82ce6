/*
 * Forwards an artist row tap to the artist fragment's presenter, passing a new ArtistClickListener
 * bound to the fragment, and logs an analytics event on each tap. The view holder argument is only
 * null-checked and is otherwise unused.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Artist;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterArtist;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.ArtistFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.ArtistFragment;

public final class ArtistClickHandler extends LambdaBase implements Function2 {
    public final ArtistFragment fragment;

    public ArtistClickHandler(ArtistFragment artistFragment) {
        super(2);
        this.fragment = artistFragment;
    }

    @Override
    public final Object invoke(Object artist, Object rvViewHolder) {
        Artist artist2 = (Artist) artist;
        RvAdapterArtist.RvViewHolder rvViewHolder2 = (RvAdapterArtist.RvViewHolder) rvViewHolder;
        Intrinsics.checkNotNullParameter(artist2, "data");
        Intrinsics.checkNotNullParameter(rvViewHolder2, "<anonymous parameter 1>");
        ArtistFragment artistFragment = this.fragment;
        ((ArtistFragmentController$MvpPresenterImp) artistFragment.getPresenter()).onArtistClicked(artist2, new ArtistClickListener(artistFragment));
        Analytics.logEvent("artists_tab_click", "artist");
        return Unit.INSTANCE;
    }
}
