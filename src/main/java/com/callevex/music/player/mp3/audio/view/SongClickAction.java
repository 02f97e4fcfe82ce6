/*
 * The click handler for songs in the songs tab. It ignores the view holder and logs a
 * "songs_tab_click" event with the value "song". It then asks the fragment's presenter to play the
 * clicked song from the default source, along with the adapter's full song list.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongsWithAdItem;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.SongsFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.SongsFragment;

public final class SongClickAction extends LambdaBase implements Function2 {
    public final SongsFragment this$0;
    public final RvAdapterSongsWithAdItem $adapter;

    public SongClickAction(SongsFragment songsFragment, RvAdapterSongsWithAdItem rvAdapterSongsWithAdItem) {
        super(2);
        this.this$0 = songsFragment;
        this.$adapter = rvAdapterSongsWithAdItem;
    }

    @Override
    public final Object invoke(Object song, Object rvViewHolder) {
        // Arguments of other types throw ClassCastException here.
        invoke2((Song) song, (RvAdapterSongsWithAdItem.RvViewHolder) rvViewHolder);
        return UnitValue.INSTANCE;
    }

    public final void invoke2(Song song, RvAdapterSongsWithAdItem.RvViewHolder holder) {
        Intrinsics.checkNotNullParameter(song, "song");
        // The holder is only null-checked, and a null holder throws before the event is logged.
        Intrinsics.checkNotNullParameter(holder, "<anonymous parameter 1>");
        AnalyticsLogger.logEvent("songs_tab_click", "song");
        // The song list is read from the adapter at click time, so it reflects the adapter's
        // current contents.
        ContinuationUtils.playSong((SongsFragmentController$MvpPresenterImp) this.this$0.getPresenter(),
                ActionMenuConfig.defaultSource, song, this.$adapter.getSongs(), null, 8);
    }
}
