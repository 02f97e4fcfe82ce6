/*
 * One callback object for the multi-select screen, where actionKind, fixed at construction, picks
 * what invoke does with its input. Kind 0 mirrors a boolean onto the top bar's select-all view;
 * kinds 1 to 3 take a song list and add it to the favorites list, delete it, or append it to the
 * play queue; kind 4 removes the selected rows after a true input; any other kind only logs the
 * removal event. Every branch returns the Unit singleton.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.PopDialogDeleteBinding;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseDataActionActivity;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseDataActionController$MvpView;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMusicControllerController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;
import com.callevex.music.player.mp3.audio.ui.activity.controller.MoreSelectController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MoreSelectActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterMusicSourceSelect;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogDelete;
import com.callevex.music.player.mp3.audio.ui.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

public final class MoreSelectActionHandler extends LambdaBase implements Function1 {
    public final int actionKind;
    public final MoreSelectActivity activity;

    /**
     * Any kind other than 0 to 4 falls through to the default branch in invoke.
     */
    public MoreSelectActionHandler(int kind, MoreSelectActivity activity) {
        super(1);
        this.actionKind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        UnitValue unit = UnitValue.INSTANCE;
        MoreSelectActivity activity = this.activity;
        switch (this.actionKind) {
            case 0: {
                boolean booleanValue = (Boolean) input;
                BaseViewHolder topBarHolder = activity.vhTopBar;
                // vhTopBar must be set before this action runs; a null holder is reported as an
                // uninitialized property rather than dereferenced.
                if (topBarHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vhTopBar");
                    throw null;
                }
                View view = ((TopBarViewHolder) topBarHolder).getSelectAllView();
                // Writes the selected state only when it differs from the current one.
                if (view.isSelected() != booleanValue) {
                    view.setSelected(booleanValue);
                }
                return unit;
            }
            case 1: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "it");
                int index = MoreSelectActivity.stability;
                MoreSelectController$MvpPresenterImp imp = (MoreSelectController$MvpPresenterImp) activity.getPresenter();
                SongList.Companion.getClass();
                // The target list is always favorites, looked up by id through the SongList
                // companion.
                long songListId = SongList.favorites().getId();
                SongListAddCallback callback = new SongListAddCallback(imp, songListId, true, null, 1);
                ((MusicModel) imp.model).addSongsToList(((BaseDataActionController$MvpView) imp.view).getContext(), list, callback);
                return unit;
            }
            case 2: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "it");
                int size = list.size();
                // The callback is given the number of songs requested for deletion.
                DeleteResultCallback deleteCallback = new DeleteResultCallback(size, activity);
                int index = BaseDataActionActivity.stability;
                activity.getClass();
                // When directDelete is set the app shows its own confirmation dialog; otherwise
                // the activity's requestDelete flow handles the list.
                if (PlatformPermissions.directDelete) {
                    PopDialogDelete value = (PopDialogDelete) ((LazyHolder) activity.deleteDialog).getValue();
                    value.getClass();
                    // An empty list shows no dialog and drops the callback.
                    if (!list.isEmpty()) {
                        value.prepareView();
                        value.showDialog();
                        value.songs = list;
                        // More than one song uses a fixed message; a single song inserts its
                        // title, wrapped as "( title )", into the formatted message.
                        if (list.size() > 1) {
                            ((PopDialogDeleteBinding) value.getBinding()).tvContent.setText(CharTableOne.getString(value, R.string.Deletethesesongsfromlocal2));
                        } else {
                            ((PopDialogDeleteBinding) value.getBinding()).tvContent.setText(CharTableOne.getFormattedString(value, R.string.Deletethesesongsfromlocal, IndexMessages.concat3("( ", ((Song) list.get(0)).getTitle(), " )")));
                        }
                        // Routes the dialog's delete action to deleteCallback and clears cancel
                        // and dismiss listeners left from an earlier use of the same lazy dialog.
                        value.onDeleteListener = deleteCallback;
                        value.onCancelListener = null;
                        value.onDismissListener = null;
                        value.deleteFiles = true;
                    }
                } else {
                    activity.requestDelete(list, deleteCallback, null);
                }
                return unit;
            }
            case 3: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "it");
                // Analytics are logged only for a non-empty list, but the queue request below is
                // sent in every case, empty or not.
                if (!((Collection) list).isEmpty()) {
                    int index = MoreSelectActivity.stability;
                    MusicSource musicSource = ((MoreSelectController$MvpPresenterImp) activity.getPresenter()).musicSource;
                    Intrinsics.checkNotNullParameter(musicSource, "musicSource");
                    CharTableOne.logSourceAction(musicSource, SourceAction.Add2Queue);
                    AnalyticsLogger.logEvent("multi_page_click", "add_to_queue");
                }
                int index = MoreSelectActivity.stability;
                MoreSelectController$MvpPresenterImp imp = (MoreSelectController$MvpPresenterImp) activity.getPresenter();
                // The queue request carries the presenter's current music source along with the
                // songs.
                QueueRequest queryResult = new QueueRequest(((MoreSelectController$MvpPresenterImp) activity.getPresenter()).musicSource, list);
                ((BaseMusicControllerController$MvpPresenterImp) imp).addToQueue(queryResult);
                return unit;
            }
            case 4:
                // A false input skips both the logging and the removal.
                if ((Boolean) input) {
                    int index = MoreSelectActivity.stability;
                    MusicSource musicSource = ((MoreSelectController$MvpPresenterImp) activity.getPresenter()).musicSource;
                    Intrinsics.checkNotNullParameter(musicSource, "musicSource");
                    CharTableOne.logSourceAction(musicSource, SourceAction.Remove);
                    AnalyticsLogger.logEvent("multi_page_click", "remove");
                    RvAdapterMusicSourceSelect select = activity.getSelectAdapter();
                    // The selection callback gets the selected count taken before removeSelected
                    // runs, for example 3 when three rows are selected.
                    SelectionCountCallback updater = select.selectionCallback;
                    if (updater != null) {
                        updater.invoke(select.selectedItems.size());
                    }
                    select.removeSelected();
                    // After removal the top bar action view is dimmed to 0.3 alpha when the
                    // adapter has no items left, and set to full opacity otherwise.
                    BaseViewHolder topBarHolder = activity.vhTopBar;
                    if (topBarHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vhTopBar");
                        throw null;
                    }
                    ((TopBarViewHolder) topBarHolder).getActionView().setAlpha(activity.getSelectAdapter().items.isEmpty() ? 0.3f : 1.0f);
                }
                return unit;
            default:
                // Default kinds log the same removal analytics as kind 4 but change nothing on
                // screen.
                if ((Boolean) input) {
                    int index = MoreSelectActivity.stability;
                    MusicSource musicSource = ((MoreSelectController$MvpPresenterImp) activity.getPresenter()).musicSource;
                    Intrinsics.checkNotNullParameter(musicSource, "musicSource");
                    CharTableOne.logSourceAction(musicSource, SourceAction.Remove);
                    AnalyticsLogger.logEvent("multi_page_click", "remove");
                }
                return unit;
        }
    }
}
