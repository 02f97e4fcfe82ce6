/*
 * Builds the list adapter for the multi-select screen each time it is invoked. If the presenter's
 * current list equals the shared song-list source, it returns a song-lists adapter with its flag
 * set to false. Otherwise it returns a songs adapter whose flag follows the presenter's
 * multi-select state, with an empty keyword and a click listener bound to the activity and the
 * adapter. Both branches build the adapter from a request manager obtained through the Glide
 * package for the activity.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.OtherMusicList;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity;
import com.callevex.music.player.mp3.audio.ui.activity.controller.MoreSelectController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MoreSelectActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterMusicSourceSelect;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongListsSelect;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongsSelect;

public final class AdapterFactory extends LambdaBase implements Function0 {
    public final MoreSelectActivity this$0;

    public AdapterFactory(MoreSelectActivity moreSelectActivity) {
        super(0);
        this.this$0 = moreSelectActivity;
    }

    @Override
    public final Object invoke() {
        int selectedCount = MoreSelectActivity.selectedCount;
        BaseMvpActivity activity = this.this$0;
        MoreSelectController$MvpPresenterImp presenter = (MoreSelectController$MvpPresenterImp) activity.getPresenter();
        OtherMusicList songListSource = ActionMenuConfig.songListSource;
        RvAdapterMusicSourceSelect adapter;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a null
        // current list matches a null song-list source.
        if (Intrinsics.areEqual(presenter.currentList, songListSource)) {
            GlideRequestManager with2 = com.bumptech.glide.a_2.b(activity).e(activity);
            Intrinsics.checkNotNullExpressionValue(with2, "with(...)");
            // This branch sets no keyword and no item click listener.
            adapter = new RvAdapterSongListsSelect(with2, false);
        } else {
            GlideRequestManager with = com.bumptech.glide.a_2.b(activity).e(activity);
            Intrinsics.checkNotNullExpressionValue(with, "with(...)");
            boolean multiSelect = ((MoreSelectController$MvpPresenterImp) activity.getPresenter()).isMultiSelect();
            // The multi-select flag is read once, when the adapter is built, so later changes to
            // the presenter's state do not reach this adapter.
            RvAdapterSongsSelect songsAdapter = new RvAdapterSongsSelect(with, multiSelect);
            adapter = songsAdapter;
            songsAdapter.keyword = "";
            // The listener is created with mode 0, the activity and this same adapter.
            adapter.itemClickListener = new SelectItemClickListener(0, activity, adapter);
        }
        return adapter;
    }
}
