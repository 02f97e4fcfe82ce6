/*
 * Routes one two-argument callback to one of sixteen behaviours picked by caseId, each casting
 * target, p1 and p2 to the types that case expects, so a wrong pairing of caseId and target fails
 * with ClassCastException. Most cases forward a click or a move to a presenter, dialog, popup or
 * adapter and log an analytics event, then return Unit. Case 3 instead returns a Collator
 * comparison of folder names. Case 12 returns an Int accumulator for folding a coroutine context
 * against a collecting context. Cases 6, 10 and 11 take (from, to) indices and act only when both
 * are present and different.
 */
package com.callevex.music.player.mp3.audio.view

import android.content.Intent
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withviewbinding.BasicRvViewHolder
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.eq.adapetr.RvAdapterEqPresetSetting
import com.callevex.music.player.mp3.audio.mvp.activity.BaseDataActionActivity
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseDataActionController
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMusicControllerController
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMvpController
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusic2SongListController
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.AddMusic2SongListActivity
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SleepTimerSettingActivity
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterMusicSourceSelect
import com.callevex.music.player.mp3.audio.ui.dialog.DialogChangePlaybackSpeed
import com.callevex.music.player.mp3.audio.ui.dialog.DialogMusicPlayingMenu
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingLyricsController
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.PlayListsFragment
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.SongsFragment
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.lyrics.MusicPlayingLyricsFragment
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogQuitRetention
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogRingtoneSettingPermission
import com.callevex.music.player.mp3.audio.ui.popwindow.PopWindowMoreAction
import com.callevex.music.player.mp3.audio.ui.popwindow.PopWindowMoreActionInDetail
import com.callevex.music.player.mp3.audio.ui.viewholder.VhListActionTopBar
import java.text.Collator
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job

// Two-argument callback shared by several screens; caseId selects the behaviour applied to target.
class MoreActionHandler(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The result is an Int in cases 3 and 12, which return early, and Unit in every other case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                p1 as SongList
                p2 as BasicRvViewHolder<*>
                // Adds songs to the chosen song list p1 through the activity's presenter, passing
                // ResultCallback(activity, 3) to receive the outcome.
                val activity = target as AddMusic2SongListActivity
                (activity.getPresenter() as AddMusic2SongListController.MvpPresenterImp)
                    .addSongsToSongList(p1, ResultCallback(activity, 3))
            }

            1 -> {
                // The speed arrives as any Number and is narrowed to Float, so 1.5 as a Double
                // becomes 1.5f; the adapter selection is updated before the dialog's speed
                // callback runs.
                val speed = (p1 as Number).toFloat()
                p2 as BasicRvViewHolder<*>
                (target as DialogChangePlaybackSpeed).speedAdapter.setSelectedItem(speed)
                (target as DialogChangePlaybackSpeed).onSpeedSelected.invoke(speed)
            }

            2 -> {
                p1 as PresenterHolderItem<*>
                p2 as BasicRvViewHolder<*>
                // The menu item's data is a string resource id, and the if-chain below matches it
                // against known action titles to pick the action.
                val function = (p1.data as Number).toInt()
                val dialogMusicPlayingMenu = target as DialogMusicPlayingMenu
                // The menu is hidden first; when the music source is not a Song, hiding it is the
                // only effect.
                dialogMusicPlayingMenu.hideMenu()
                val song = dialogMusicPlayingMenu.musicSource as? Song
                if (song != null) {
                    val context = dialogMusicPlayingMenu.activity

                    if (function == R.string.action_title_playback_speed) {
                        dialogMusicPlayingMenu.hideMenu()
                        // A null speed string skips the dialog entirely; a non-numeric string
                        // makes toFloat throw NumberFormatException.
                        val speedStr = ((context as BaseMusicControllerActivity).getPresenter()
                                as BaseMusicControllerController.MvpPresenterImp).getPlaybackSpeed()
                        if (speedStr != null) {
                            val speed = speedStr.toFloat()
                            Analytics.logEvent("playing_page_click", "play_speed")
                            val speedDialog =
                                dialogMusicPlayingMenu.speedDialogLazy.value as DialogChangePlaybackSpeed
                            // Matching uses exact Float equality, so "1.25" opens the dialog only
                            // if speedValues holds 1.25f; any other value logs the event but shows
                            // nothing.
                            if (DialogChangePlaybackSpeed.speedValues.contains(speed)) {
                                speedDialog.speedAdapter.setSelectedItem(speed)
                                speedDialog.show()
                            }
                        }
                    } else if (function == R.string.action_title_sleep_timer) {
                        Analytics.logEvent("playing_page_click", "sleep_timer")
                        context.startActivity(Intent(context, SleepTimerSettingActivity::class.java))
                    } else if (function == R.string.action_title_set_as_ringtone2) {
                        Analytics.logEvent("playing_page_click", "set_as_ringtone")
                        val controllerActivity = context as BaseMusicControllerActivity

                        // The presenter decides whether the ringtone can be set now; if not, the
                        // song is kept on the permission popup instead of being applied.
                        val isRingtoneSettingAllowed =
                            (controllerActivity.getPresenter() as BaseMvpController.MvpPresenterImp)
                                .hasWriteSettingsPermission()
                        if (isRingtoneSettingAllowed) {
                            (controllerActivity.getPresenter() as BaseDataActionController.MvpPresenterImp)
                                .setAsRingtone(song)
                        } else {
                            val permissionPopup = dialogMusicPlayingMenu.ringtonePermissionDialogLazy.value
                                    as PopDialogRingtoneSettingPermission
                            permissionPopup.showPopup()
                            // pendingSong is assigned after showPopup, so whatever showPopup
                            // itself does sees the previous value.
                            permissionPopup.pendingSong = song
                        }
                    } else if (function == R.string.action_title_find_on_youtube) {
                        Analytics.logEvent("YouTube_page_display", "song_more_play")
                        // The search uses the song's display title, not its file path.
                        YouTubeSearchLauncher.open(context, song.getDisplayTitle())
                    } else if (function == R.string.action_title_share) {
                        val dataController = (context as BaseMusicControllerActivity).getPresenter()
                                as BaseDataActionController.MvpPresenterImp
                        dataController.shareSong(song)
                        Analytics.logEvent("playing_page_click", "share")
                    } else if (function == R.string.action_title_delete) {
                        Analytics.logEvent("playing_page_click", "delete")
                        (context as BaseDataActionActivity).deleteMusic(song, null, null, null)
                    }
                }
            }

            3 -> {
                p1 as Folder?
                p2 as Folder?

                val f1: String = p1?.getName() ?: ""
                val f2: String = p2?.getName() ?: ""
                return (target as Collator).compare(f1, f2)
            }

            4 -> {
                p1 as String
                p2 as String
                // The lyrics search runs only while the presenter reports a playing song; p1 and
                // p2 are passed through unchanged along with that song's path.
                val fragment = target as MusicPlayingLyricsFragment
                (fragment.getFragmentPresenter() as MusicPlayingLyricsController.MvpPresenterImp)
                    .getPlayingSong()?.let { song ->
                        fragment.getLyricsLoader().searchLyrics(p1, p2, song.getPath())
                    }
            }

            5 -> {
                p1 as Unit
                p2 as BasicRvViewHolder<*>
                target as PlayListsFragment
                // Opens the create-playlist dialog with ActionCallback(target, 4) as the result
                // handler.
                PlayListsFragment.showCreatePlaylistDialog(target, ActionCallback(target, 4))
            }

            6 -> {
                p1 as Int?
                p2 as Int?
                if (p1 != null && p2 != null && p1 != p2) {
                    // A move such as (2, 5) moves queue item 2 to position 5, while (3, 3) or a
                    // null index does nothing; the event is logged even when musicController is
                    // null and no move happens.
                    val from = p1
                    val to = p2
                    ((target as BaseMusicControllerActivity).getPresenter()
                            as BaseMusicControllerController.MvpPresenterImp)
                        .musicController?.moveQueueItem(from, to)
                    Analytics.logEvent("play_queue_click", "move")
                }
            }

            7 -> {
                p1 as Song
                p2 as BasicRvViewHolder<*>
                target as PopDialogQuitRetention
                target.run {
                    // exitOnDismiss is set to false before hidePopup, so the popup is dismissed
                    // with it cleared after the chosen song starts playing.
                    AppUtils.playSong(hostActivity, ActionMenuConfig.DEFAULT, p1)
                    exitOnDismiss = false
                    hidePopup()
                    Analytics.logEvent("exit_recall_click", "play_single")
                }
            }

            8 -> {
                p1 as MoreAction
                p2 as BasicRvViewHolder<*>
                target as PopWindowMoreAction
                // The action is handled first; analytics are logged afterwards and depend only on
                // the action ordinal and the data model.
                target.onActionClick(p1)
                val model = target.actionData
                // analytics: action ordinal 2 is "play next", ordinal 14 is "hide"
                if (p1.ordinal != 2) {
                    // Every action other than ordinal 2 logs nothing unless it is ordinal 14 on a
                    // folder model.
                    if (p1.ordinal == 14 && model.isFolder()) {
                        Analytics.logEvent("folders_tab_click", "more_hide")
                    }
                } else {
                    // For example, a source type with ordinal 3 logs "artists_tab_click"; ordinals
                    // outside 2 to 4 log nothing.
                    when (model.getSourceType().ordinal) {
                        2 -> "albums_tab_click"
                        3 -> "artists_tab_click"
                        4 -> "folders_tab_click"
                        else -> null
                    }?.let { Analytics.logEvent(it, "more_play_next") }
                }
            }

            9 -> {
                p1 as MoreAction
                p2 as BasicRvViewHolder<*>
                target as PopWindowMoreActionInDetail
                target.onActionClick(p1)
            }

            10 -> {
                p1 as Int?
                p2 as Int?
                if (p1 != null && p2 != null && p1 != p2) {
                    // After a real move, a RefreshEqPresetEvent is posted, the whole reordered
                    // preset list is saved and the selection is cleared.
                    Or.b().e(
                        RefreshEqPresetEvent()
                    )
                    target as RvAdapterEqPresetSetting
                    ColorUtils.saveEqPresets(target.dataList)
                    target.setSelectedItem(null)

                    Analytics.logEvent(
                        "equalizer_settings_click",
                        "move"
                    )
                }
            }

            11 -> {
                p1 as Int?
                p2 as Int?

                with(target as RvAdapterMusicSourceSelect) {
                    // Nothing happens when no move listener is set, when either index is null or
                    // when the indices are equal.
                    if (onItemMoved != null && p1 != null && p2 != null && p1 != p2) {
                        onItemMoved?.invoke(p1, p2)
                    }
                }
            }

            12 -> {
                // Used as a fold over a coroutine context: acc counts elements that match
                // collectContext, which is keyed by element key.
                val acc = (p1 as Number).toInt()
                val curr = p2 as CoroutineContext.Element
                val key = curr.key
                val past = (target as CoroutineContextMap).collectContext[key]
                // The job element gets a special check: the emitting job must descend from the
                // collecting job, skipping any s40 layers in between.
                if (key === AdLabelSource.jobKey) {
                    val pastJob = past as Job?
                    // nearest job up the emitter's chain that is the collecting job or not a scope coroutine
                    var outermost: Job? = null
                    // The walk goes up through parents until it reaches the collecting job or a
                    // job that is not an s40; reaching the root leaves outermost null.
                    var job: Job? = curr as Job
                    while (job != null) {
                        if (job === pastJob || job !is s40<*>) {
                            outermost = job
                            break
                        }
                        job = job.parent
                    }
                    if (outermost !== pastJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $outermost, expected child of $pastJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job counts as one match only when the collecting context also had a job.
                    return if (pastJob != null) acc + 1 else acc
                }
                // Any other element that is not the very same instance yields Int.MIN_VALUE. For
                // example, with acc 0, three matches give 3, but one mismatch leaves a large
                // negative value even after later +1 steps.
                return if (curr !== past) Int.MIN_VALUE else acc + 1
            }

            13 -> {
                p1 as SleepTime
                p2 as BasicRvViewHolder<*>
                (target as BasicRvAdapter<SleepTime>).setSelectedItem(p1)
            }

            14 -> {
                p1 as SortType
                p2 as Boolean
                (target as SongsFragment)
                    .onSortTypeSelected(p1)
            }

            else -> {
                // Handles every caseId outside 0 to 14, negative values included.
                p1 as SortType
                p2 as Boolean
                with(target as VhListActionTopBar) {
                    // Both listeners get the same sort type and flag in this order, and each is
                    // skipped when null.
                    onSortTypeChanged?.invoke(p1, p2)
                    sortListener?.onSortChanged(p1, p2)
                }
            }
        }
        // Unit is the result for all cases that do not return early.
        return Unit
    }
}
