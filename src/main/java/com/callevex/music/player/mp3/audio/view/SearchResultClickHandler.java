/*
 * Two-argument click handler for a playlist search result. It may log one analytics event, then
 * opens the activity's playlist menu anchored to that row's more icon. Logging is gated by slot 4
 * of the activity's clickReportFlags list. After logging, that slot is set to false, so repeated
 * clicks report the event only once until the slot is set true again.
 */
package com.callevex.music.player.mp3.audio.view;

import android.widget.ImageView;

import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.databinding.ItemPlaylistsSearchedResultBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterPlaylistSearchedResult;

import java.util.ArrayList;

public final class SearchResultClickHandler extends LambdaBase implements TwoArgFunction {
    public final SearchActivity activity;

    public SearchResultClickHandler(SearchActivity activity) {
        // Arity 2 matches the two arguments: the playlist item and its view holder.
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SongList songList = (SongList) obj;
        RvAdapterPlaylistSearchedResult.RvViewHolder viewHolder = (RvAdapterPlaylistSearchedResult.RvViewHolder) obj2;
        NullChecks.checkNotNullParameter(songList, "dataItem");
        NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
        int i = SearchActivity.STATE_FLAG;
        SearchActivity searchActivity = this.activity;
        ArrayList flags = searchActivity.clickReportFlags;
        // Slot 4 exists only when the list has at least five entries. A null list counts as size
        // 0, so nothing is logged.
        if (4 < (flags != null ? flags.size() : 0)) {
            ArrayList currentFlags = searchActivity.clickReportFlags;
            if (currentFlags != null && (Boolean) currentFlags.get(4)) {
                ArrayList latestFlags = searchActivity.clickReportFlags;
                if (latestFlags != null) {
                    // Clearing the slot before logging stops later clicks from sending the same
                    // event again.
                    Boolean previous = (Boolean) latestFlags.set(4, false);
                }
                AnalyticsLogger.logEvent("search_result_click", "playlist_more");
            }
        }
        // The row's more icon serves as the anchor view for the menu.
        ImageView ivMore = ((ItemPlaylistsSearchedResultBinding) viewHolder.binding).ivMore;
        NullChecks.checkNotNullExpressionValue(ivMore, "ivMore");
        searchActivity.showPlaylistMoreMenu(songList, ivMore);
        return UnitValue.INSTANCE;
    }
}
