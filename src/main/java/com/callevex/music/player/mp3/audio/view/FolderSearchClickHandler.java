/*
 * Handles a tap on a folder in the search results. It checks both arguments, sends one analytics
 * event when the activity's tenth first-click flag is still true, and then passes the folder and
 * its view holder to the activity.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Folder;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterFolderSearchedResult;

import java.util.ArrayList;

public final class FolderSearchClickHandler extends LambdaBase implements TwoArgFunction {
    public final SearchActivity activity;

    public FolderSearchClickHandler(SearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item, Object viewHolder) {
        Folder folder = (Folder) item;
        RvAdapterFolderSearchedResult.RvViewHolder holder = (RvAdapterFolderSearchedResult.RvViewHolder) viewHolder;
        RuntimeChecks.checkParameter(folder, "dataItem");
        RuntimeChecks.checkParameter(holder, "viewHolder");
        int mode = SearchActivity.MODE;
        SearchActivity searchActivity = this.activity;
        ArrayList flags = searchActivity.firstClickFlags;
        // A null flag list counts as size 0, so the index check skips logging.
        int flagCount = flags != null ? flags.size() : 0;
        // Index 9 marks a folder click that is logged only once.
        if (9 < flagCount) {
            ArrayList currentFlags = searchActivity.firstClickFlags;
            if (currentFlags != null && (Boolean) currentFlags.get(9)) {
                ArrayList updatedFlags = searchActivity.firstClickFlags;
                if (updatedFlags != null) {
                    updatedFlags.set(9, Boolean.FALSE);
                }
                AnalyticsLogger.logEvent("search_result_click", "folders_click");
            }
        }
        // The folder is always passed on to the activity, whether or not anything was logged.
        searchActivity.onFolderClicked(folder, holder);
        return UnitValue.INSTANCE;
    }
}
