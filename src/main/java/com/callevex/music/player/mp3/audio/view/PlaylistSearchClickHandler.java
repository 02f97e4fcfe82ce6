/*
 * Handles a tap on a playlist in the search results. It may report a one-time analytics event,
 * then asks the SearchActivity to open the tapped SongList.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterPlaylistSearchedResult;

import java.util.ArrayList;

public final class PlaylistSearchClickHandler extends LambdaBase implements sx {

    public final SearchActivity activity;

    public PlaylistSearchClickHandler(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object item, Object holderArg) {
        SongList songList = (SongList) item;
        RvAdapterPlaylistSearchedResult.RvViewHolder rvViewHolder = (RvAdapterPlaylistSearchedResult.RvViewHolder) holderArg;
        aE.o(songList, "dataItem");
        aE.o(rvViewHolder, "<anonymous parameter 1>");
        int i = SearchActivity.SEARCH_TYPE;
        SearchActivity searchActivity = this.activity;
        ArrayList clickFlags = searchActivity.clickReportFlags;
        // Report the playlist click only while its flag is still set
        if (3 < (clickFlags != null ? clickFlags.size() : 0)) {
            ArrayList currentFlags = searchActivity.clickReportFlags;
            // The size check above keeps get(3) in range, so lists of three or fewer flags skip
            // reporting. Setting index 3 to FALSE means the first tap logs search_result_click and
            // later taps only open the playlist, until something sets it back.
            if (currentFlags != null && (Boolean) currentFlags.get(3)) {
                ArrayList updatedFlags = searchActivity.clickReportFlags;
                if (updatedFlags != null) {
                    updatedFlags.set(3, Boolean.FALSE);
                }
                AnalyticsLogger.logEvent("search_result_click", "playlist_click");
            }
        }
        // Opening happens on every tap, whether or not the event was logged.
        searchActivity.runAction(new PlaylistOpenAction(searchActivity, songList));
        return UnitValue.INSTANCE;
    }
}
