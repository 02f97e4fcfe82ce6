/*
 * Handles a click on a music source row by selecting that row in the source selection adapter.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.localmusic.bean.MusicSource;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterMusicSourceSelect;

public final class SourceSelectClickHandler extends LambdaBase2 implements Function2 {
    public final RvAdapterMusicSourceSelect adapter;

    public SourceSelectClickHandler(RvAdapterMusicSourceSelect rvAdapterMusicSourceSelect) {
        // Arity 2 matches the source and view holder arguments taken by invoke.
        super(2);
        this.adapter = rvAdapterMusicSourceSelect;
    }

    @Override
    public final Object invoke(Object source, Object holder) {
        MusicSource musicSource = (MusicSource) source;
        RecyclerView.ViewHolder viewHolder = (RvAdapterMusicSourceSelect.ViewHolder) holder;
        Intrinsics.checkNotNullParameter(musicSource, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The clicked source is ignored; selection uses the holder's current adapter position,
        // which follows the row after items shift but is NO_POSITION (-1) while a layout is
        // pending.
        this.adapter.selectItem(viewHolder.getAdapterPosition(), null);
        return Unit.INSTANCE;
    }
}
