/*
 * Refreshes the multi-select screen after a selection change: it counts the adapter's selected
 * items, turns the activity's selection mode on when that count is above zero and off at zero,
 * then writes a title into the top bar. The title text depends on the count and on whether the
 * presenter's current list is OTHER_MUSIC_LIST.
 */
package com.callevex.music.player.mp3.audio.view;

import android.widget.TextView;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.activity.controller.MoreSelectController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MoreSelectActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterMusicSourceSelect;
import com.callevex.music.player.mp3.audio.ui.viewholder.BaseViewHolder;

public final class SelectionCountUpdater extends LambdaBase implements SingleArgFunction {
    public final RvAdapterMusicSourceSelect adapter;
    public final MoreSelectActivity activity;

    public SelectionCountUpdater(RvAdapterMusicSourceSelect rvAdapter, MoreSelectActivity activity) {
        super(1);
        adapter = rvAdapter;
        this.activity = activity;
    }

    @Override public final Object invoke(Object position) {
        ((Number) position).intValue();
        int count = adapter.selectedItems.size();
        boolean hasSelection = false;
        if (count > 0) hasSelection = true;
        MoreSelectActivity activity = this.activity;
        activity.setSelectionMode(hasSelection);

        TextView titleView;
        String title = null;
        if (hasSelection) {
            // Selection mode has already been switched before this check, so a missing top bar
            // throws after that change but before any title is written.
            BaseViewHolder baseViewHolder = activity.topBar;
            if (baseViewHolder == null) {
                Checks.throwUninitializedPropertyAccessException("vhTopBar");
                throw null;
            }
            titleView = ((TopBarViewHolder) baseViewHolder).getTitleView();
            // Example: a count of 1 in OTHER_MUSIC_LIST shows the fixed one-song-list text; a
            // count of 3 there uses songListsSelected with 3; any count in another list uses
            // n_selected with that count.
            if (count == 1) {
                if (Checks.areEqual(((MoreSelectController$MvpPresenterImp) activity.getPresenter()).currentList, ActionMenuConfig.OTHER_MUSIC_LIST)) {
                    title = CharTableOne.getText(activity, R.string.oneSongListSelected);
                } else title = CharTableOne.getFormattedText(activity, R.string.n_selected, Integer.valueOf(count));
            } else if (Checks.areEqual(((MoreSelectController$MvpPresenterImp) activity.getPresenter()).currentList, ActionMenuConfig.OTHER_MUSIC_LIST)) {
                title = CharTableOne.getFormattedText(activity, R.string.songListsSelected, Integer.valueOf(count));
            } else title = CharTableOne.getFormattedText(activity, R.string.n_selected, Integer.valueOf(count));
        } else {
            BaseViewHolder baseViewHolder = activity.topBar;
            if (baseViewHolder == null) {
                Checks.throwUninitializedPropertyAccessException("vhTopBar");
                throw null;
            }
            titleView = ((TopBarViewHolder) baseViewHolder).getTitleView();
            // With nothing selected, the OTHER_MUSIC_LIST title is blank, while other lists show
            // n_selected formatted with 0.
            if (Checks.areEqual(((MoreSelectController$MvpPresenterImp) activity.getPresenter()).currentList, ActionMenuConfig.OTHER_MUSIC_LIST)) {
                title = "";
            } else title = activity.getString(R.string.n_selected, Integer.valueOf(0));
        }

        titleView.setText(title);
        return UnitValue.INSTANCE;
    }
}
