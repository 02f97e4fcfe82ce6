/*
 * Handles a tap on the "more" control of an album row in search results. It casts the two
 * arguments to an album and its row view holder. It logs an analytics event gated by slot 6 of the
 * search activity's shared click-flag list, then asks the activity to show the album menu anchored
 * on the row's ivMore image. The flag is cleared on first use, so later taps skip the event while
 * the list keeps that value.
 */
package com.callevex.music.player.mp3.audio.view;

import android.widget.ImageView;

import com.basic.localmusic.bean.Album;
import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.databinding.ItemAlbumSearchedResultBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterAlbumSearchedResult;

import java.util.ArrayList;

public final class AlbumMoreClickHandler extends LambdaBase implements Function2 {
    public final SearchActivity activity;

    /**
     * The arity of 2 passed to the base matches the two arguments invoke takes.
     */
    public AlbumMoreClickHandler(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object album, Object rvViewHolder) {
        SearchActivity searchActivity = this.activity;
        Album album2 = (Album) album;
        BasicRvViewHolder rvViewHolder2 = (RvAdapterAlbumSearchedResult.RvViewHolder) rvViewHolder;
        Intrinsics.checkNotNullParameter(album2, "dataItem");
        Intrinsics.checkNotNullParameter(rvViewHolder2, "viewHolder");
        // The size check guards index 6: a null list counts as size 0, and a list of 6 or fewer
        // entries skips the event but still opens the menu.
        ArrayList arrayList = searchActivity.resultClickFlags;
        int size = arrayList != null ? arrayList.size() : 0;
        if (6 < size) {
            ArrayList arrayList2 = searchActivity.resultClickFlags;
            if (arrayList2 != null && (Boolean) arrayList2.get(6)) {
                ArrayList arrayList3 = searchActivity.resultClickFlags;
                if (arrayList3 != null) {
                    arrayList3.set(6, false);
                }
                Analytics.logEvent("search_result_click", "album_more");
            }
        }
        // The binding is cast to the album search row binding, so this handler only works with
        // holders from that adapter.
        ImageView ivMore = ((ItemAlbumSearchedResultBinding) rvViewHolder2.binding).ivMore;
        Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
        searchActivity.showAlbumMoreMenu(album2, ivMore);
        return Unit.INSTANCE;
    }
}
