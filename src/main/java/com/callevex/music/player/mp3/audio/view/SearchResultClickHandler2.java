/*
 * Handles a click on a song in the search results by opening the activity's song options through
 * SongMoreAction. Before that it logs the single_song_more analytics event when the activity's
 * click flag at index 1 is still true.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongSearchedResult;

import java.util.ArrayList;

public final class SearchResultClickHandler2 extends LambdaBase implements Function2 {
    public final SearchActivity activity;

    public SearchResultClickHandler2(SearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item, Object viewHolder) {
        Song song = (Song) item;
        RvAdapterSongSearchedResult.RvViewHolder holder = (RvAdapterSongSearchedResult.RvViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(song, "dataItem");
        Intrinsics.checkNotNullParameter(holder, "<anonymous parameter 1>");
        SearchActivity activity = this.activity;
        ArrayList flags = activity.firstClickFlags;
        // A null list or one with fewer than two flags skips logging; after logging, the flag is
        // set to false so later clicks do not log again.
        if (1 < (flags != null ? flags.size() : 0)) {
            ArrayList currentFlags = activity.firstClickFlags;
            if (currentFlags != null && (Boolean) currentFlags.get(1)) {
                ArrayList flagsToReset = activity.firstClickFlags;
                if (flagsToReset != null) {
                    flagsToReset.set(1, Boolean.FALSE);
                }
                AnalyticsLogger.logEvent("search_result_click", "single_song_more");
            }
        }
        // The options open on every click, whether or not the event was logged.
        activity.showSongOptions(new SongMoreAction(activity, song));
        return UnitValue.INSTANCE;
    }
}
