/*
 * Supplies the placeholder view holder that DefaultMusicDetailActivity shows for an empty list,
 * picking the layout from the activity's current music source. Song lists other than favorites,
 * recent and most played get the variant with an add-songs option, and every other source gets the
 * plain one. The chosen layout is inflated from the activity's binding and paired with the
 * activity's adapter. Both variants get the same action listener before being returned.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.databinding.ActivityDefaultMusicDetailBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.DefaultMusicDetailActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterWithAdItem;
import com.callevex.music.player.mp3.audio.ui.viewholder.BaseEmptyViewHolder;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhEmptyMusicDetail;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhEmptyMusicDetailWithAddSongs;

public final class EmptyViewHolderFactory extends qH implements cx
{
    public final DefaultMusicDetailActivity activity;

    public EmptyViewHolderFactory(final DefaultMusicDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns the holder typed as Object, so callers must cast it to BaseEmptyViewHolder.
     */
    @Override
    public final Object invoke() {
        final DefaultMusicDetailActivity activity = this.activity;
        final MusicSource source = activity.getMusicSource();
        BaseEmptyViewHolder holder;
        // Song lists other than the built-in ones offer an "add songs" action when empty.
        if (source.isSongList()
                && source.getId() != SongList.getFavoriteList().getId()
                && source.getId() != SongList.getRecentList().getId()
                && source.getId() != SongList.getMostPlayedList().getId()) {
            // The inflated view and the activity's shared adapter go into the new holder; the else
            // branch does the same with the plain layout.
            final View view = ((ActivityDefaultMusicDetailBinding) activity.getBinding()).layoutAddSongsOnEmptySongDetail.inflate();
            final RvAdapterWithAdItem adapter = activity.getAdapter();
            holder = new VhEmptyMusicDetailWithAddSongs(view, adapter);
        } else {
            final View view = ((ActivityDefaultMusicDetailBinding) activity.getBinding()).layoutEmptySongsDetail.inflate();
            final RvAdapterWithAdItem adapter = activity.getAdapter();
            holder = new VhEmptyMusicDetail(view, adapter);
        }
        // ActivityAction code 11 is attached to either variant, so both report their actions
        // through the same handler.
        holder.setOnActionListener(new ActivityAction(activity, 11));
        return holder;
    }
}
