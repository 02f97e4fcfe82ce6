/*
 * Packs many unrelated callbacks into one function object: three untyped slots plus an integer
 * kind pick the branch that invoke runs, and each branch casts the slots back to the types that
 * branch expects. The secondary constructors fix the kind and the slot order for kinds 0, 1, 2, 5
 * and 8. Callers of the other kinds must call the primary constructor with arguments in the order
 * the matching branch reads them. The single argument of invoke also changes type with the kind: a
 * selection, a song list, a source, a count, an emitter, a bitmap, a throwable, a song or a
 * preset.
 */
package com.callevex.music.player.mp3.audio.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.PopDialogDeleteBinding
import com.callevex.music.player.mp3.audio.eq.controller.EqMainController
import com.callevex.music.player.mp3.audio.eq.dialog.PopDialogInputNameCustomEqParameterLisePreset
import com.callevex.music.player.mp3.audio.mvp.activity.BaseDataActionActivity
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.service.MusicPlayService
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusic2SongListController
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogDelete
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance can go wherever a
 * one-argument function is expected. kind is not range-checked: any value other than 0 to 11 falls
 * through to the preset-name branch at the end of invoke.
 */
class ActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(activity: BaseDataActionActivity<*>, select: () -> MutableList<Any>, action: () -> Unit,action2: (MutableList<Any>) -> Unit):this(activity,select,action2,1)

    constructor(activity: BaseMvpActivity<*, *>, source: MusicSource, action: () -> Unit) : this(activity, source, action, 2)

    constructor(presenter: AddMusic2SongListController.MvpPresenterImp, songList: SongList, action: (List<Song>) -> Unit) : this(presenter, songList, action, 0)

    /**
     * Slot order differs from parameter order: model goes first, context second and action third,
     * which is the order the kind 5 branch reads.
     */
    constructor(action: (List<Any>?) -> Unit, model: MusicModel, context: Context) : this(model, context, action, 5)

    constructor(metadataBuilder: MetadataBuilder, service: MusicPlayService, action: () -> Unit) : this(metadataBuilder, service, action, 8)

    /**
     * Branches are tested one after another by kind and each returns on its own. Every branch
     * except kind 10 returns Unit, and a wrong slot type fails with ClassCastException only when
     * the branch runs.
     */
    override fun invoke(t: Any?): Any? {
        // A null selection does nothing. Otherwise the activity gets the selection, the selector
        // from the second slot and the callback from the third.
        if (kind == 1) {
            val select= t as MutableList<Any>?
            if (select!=null) {
                val activity=first as BaseDataActionActivity<*>
                val action=third as (MutableList<Any>) -> Unit
                activity.performAction(
                    select,
                    second as () -> MutableList<Any>,action
                )
            }
            return Unit
        }

        // Three outcomes for a song list. Null is treated as failure: a toast is shown and the
        // callback gets an empty list. An empty list shows a toast and finishes the view if it is
        // an Activity. Any other list is added to the song list.
        if (kind == 0) {
            val songs = t as ArrayList<Song>?
            val action = third as (List<Song>) -> Unit
            if (songs==null) {
                MusicLibrary.showToast(R.string.failed_add_songs)
                action(emptyList())
            }else {
                val activity=first as AddMusic2SongListController.MvpPresenterImp
                if (songs.isEmpty()) {
                    MusicLibrary.showToast(R.string.no_song_to_add)
                    (activity.mvpView as? Activity)?.finish()
                }else {
                    val songList=second as SongList
                    // Only a single marked song first runs a song-list query. Its two result
                    // handlers share one AddSongCallback, and any other list goes straight to
                    // addSongs.
                    if (songs.size==1&&songs.first().isMarked()) {
                        val songId=songs[0].songId()
                        val albumId=songList.listId()
                        val action1 = AddSongCallback(activity, songs, songList, action)
                        val model=activity.model as MusicModel
                        model.runTask(SongListQueryTask(model,albumId,songId),ResultLambda(3,action1) ,ResultLambda(4,action1))
                    }else {
                        activity.addSongs(songs, songList,action)
                    }
                }
            }

            return Unit
        }

        // The branch only checks t for null. The action after the ad uses the source stored in the
        // second slot, not t.
        if (kind==2) {
            val t= t as MusicSource?
            val activty=first as BaseMvpActivity<*,*>
            if (t!=null) {
                val source=second as MusicSource
                activty.showAdThen(PlaylistAdPlacement,"Inter_Playlist",SourceActionLambda(1,activty,source))
            }else {
                MusicLibrary.showToast(R.string.file_not_exists)
                (third as ()->Unit)()
            }
            return Unit
        }


        // t is read as a count, so 1 gives true and 0 or a negative gives false. On success the
        // view is told about the preset before the preset is applied. The callback gets the result
        // either way.
        if (kind == 3) {
            val result=(t as Number).toInt()>0
            if (result) {
                val activity = (first as EqMainController.MvpPresenterImp).mvpView as EqMainController.MvpView
                activity.onPresetChanged(second as EqParameterListPreset?)
                EqPresetManager.applyPreset(second as EqParameterListPreset?)
            }
            (third as ((Boolean) -> Unit))(result)
            return Unit
        }

        // Emits false without touching the database when no music source matches the cover's type
        // and id.
        if (kind == 4) {
            val ia = t as Emitter
            val result:Long
            val task=second as CustomCover
            val mediaId=MusicType.valueOf(task.sourceType)
            val songSource=MusicLibrary.getMusicSource(first as Context,mediaId,task.sourceId)
            if (songSource!=null) {
                val model=third as MusicModel
                val dao=model.customCoverDao()
                val database=dao.database
                database.assertNotSuspendingTransaction()
                // setTransactionSuccessful runs only after the insert returns, and endTransaction
                // sits in finally, so an insert that throws is rolled back and the exception
                // leaves invoke before anything is emitted.
                database.beginTransaction()
                result=try {
                    val insertedId=dao.insertionAdapter.insertAndReturnId(task)
                    database.setTransactionSuccessful()
                    insertedId
                } finally {
                    database.endTransaction()
                }
                // A positive row id counts as a stored cover. Only then is the source's cover
                // updated and an update event posted.
                if (result>0) {
                    model.customCoverDao().updateCover(songSource)
                    EventHub.getDefault().post(MusicSourceUpdateEvent(FolderEvent.UpdateMusicSourceDetails,songSource))
                }
            }else {
                result=0
            }
            ia.emit(result>0)
            return Unit
        }


       // A null list is handed straight to the callback as null. Otherwise the callback runs as
       // the task's result handler between the two MusicActionFunction objects built from the same
       // list.
       if (kind == 5) {
            val sources=t as List<Any>?
            val action = third as (List<Any>?) -> Unit
            if (sources==null) {
                action(null)
            }else {
                val model=first as MusicModel
                val before=MusicActionFunction(11, second as Context, sources)
                val after=MusicActionFunction(action,sources)
                model.runTask(before, action,after)
            }
            return Unit
        }

        if (kind == 6) {
            val ia = t as Emitter
            val model=  first as MusicModel
            val dao=model.customSortDao.value
            val source=  second as MusicSource
            val templateSources=third as ArrayList<MusicSource>
            val sort=CustomSort(source.sourceId(),source.sourceType().name,"",System.currentTimeMillis())
            // Stores the order as ids joined by a bar. For example, sources with ids 7, 3 and 9
            // give "7|3|9", which the kind 7 branch splits again.
            sort.sort = templateSources.joinToString(separator = "|"){
                it.sourceId().toString()
            }
            val database=dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            // Same transaction pattern as kind 4: the row is committed only if the insert returns,
            // and true is emitted for a positive row id.
            val result=try {
                val insertedId=dao.insertionAdapter.insertAndReturnId(sort)
                database.setTransactionSuccessful()
                insertedId
            } finally {
                database.endTransaction()
            }
            ia.emit(result>0L)
            return Unit
        }

        if (kind == 7) {
            val ia = t as Emitter
            val model=  first as MusicModel
            val dao=model.customSortDao.value
            val source=  second as MusicSource
            val sourceId=source.sourceId()
            val sourceType=source.sourceType().name
            val query=RoomSQLiteQuery.acquire("SELECT `CustomSort`.`musicSourceId` AS `musicSourceId`, `CustomSort`.`musicSourceType` AS `musicSourceType`, `CustomSort`.`sort` AS `sort`, `CustomSort`.`updateTime` AS `updateTime` FROM CustomSort Where musicSourceId = ? And musicSourceType = ?",
                2)
            query.bindLong(1,sourceId)
            // Binding index 2 is the musicSourceType placeholder. Index 1 is the id.
            if (sourceType==null) {
                query.bindNull(2)
            }else {
                query.bindString(2,sourceType)
            }
            val database=dao.database
            database.assertNotSuspendingTransaction()
            // Reads at most the first matching row. The finally block closes the cursor and
            // returns the query to Room's pool even if a column lookup throws.
            val cursor=DBUtil.query(database,query,false,null)
            var sort:CustomSort?=null
            try {
                val idIndex=CursorUtil.getColumnIndexOrThrow(cursor,"musicSourceId")
                val typeIndex=CursorUtil.getColumnIndexOrThrow(cursor,"musicSourceType")
                val sortIndex=CursorUtil.getColumnIndexOrThrow(cursor,"sort")
                val timeIndex=CursorUtil.getColumnIndexOrThrow(cursor,"updateTime")
                if (cursor.moveToFirst()) {
                    sort=CustomSort(cursor.getLong(idIndex),cursor.getString(typeIndex),cursor.getString(sortIndex),cursor.getLong(timeIndex))
                }
            } finally {
                cursor.close()
                query.release()
            }
            val sources=third as List<MusicSource>
            // Without a saved row the sources are sorted with SourceComparator(5). With a null
            // sort string they are emitted in their given order.
            if (sort!=null) {
                // unparsable ids count as 0
                val sortIds=sort.sort?.split("|")?.map {
                    runCatching { it.toLong() }.getOrDefault(0L)
                }?:emptyList()
                if (sortIds.isNotEmpty()) {
                    // Worked case: saved "3|9|x" and sources with ids 1, 3 and 9 give ids [3, 9,
                    // 0]. Removing 3 and 9 from the map places them in saved order, and 0 matches
                    // nothing. The leftover id 1 is put in front, giving 1, 3, 9. Ids repeated in
                    // the saved string appear once, because the second remove returns null.
                    // Sources sharing an id keep only the last one. An empty saved string splits
                    // to one blank that becomes 0, so every source ends up among the leftovers.
                    val datas= arrayListOf<MusicSource>()
                    val mapList=hashMapOf<Long,MusicSource>()
                    sources.forEach {
                        mapList[it.sourceId()]=it
                    }
                    sortIds.forEach {
                        val item=mapList.remove(it)
                        if (item!=null) {
                            datas.add(item)
                        }
                    }
                    // sources without a saved position go first
                    datas.addAll(0,mapList.values)
                    ia.emit(datas)
                }else {
                    ia.emit(sources)
                }
            }else {
                ia.emit(sources.sortedWith(SourceComparator(5)))
            }
            return Unit
        }


        // Puts the bitmap in as album art, pushes the rebuilt metadata to the service's session,
        // and only then runs the callback.
        if (kind==8) {
            val result=t as Bitmap
            val metadataExt=first as MetadataBuilder
            metadataExt.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, result)
            (second as MusicPlayService).session().updateMetadata(metadataExt.build())
            (third as () -> Unit).invoke()
            return Unit
        }


        if (kind==9) {
            t as Throwable
            // The third slot is passed to ExceptionHandlers.handle only when callCatching returns
            // a non-null value.
            ErrorUtils.callCatching(first as (Any?) -> Unit, second, null)?.let {
                ExceptionHandlers.handle(third as ExecutionContext, it)
            }
            return Unit
        }

        // Reuses an existing queue item only when the song id maps to a valid index and the item
        // there still holds an equal song. Otherwise the song is converted with the item converter
        // from the third slot.
        if (kind == 10) {
            t as Song
            val index=(first as HashMap<Long,Int>)[t.songId()]
            var result:QueueItem ?=null
            if (index!=null&&IndexUtils.isValid(index)) {
                val item=(second as ArrayList<QueueItem>)[index]
                if (item.holder().entry?.song==t) {
                    result=item
                }
            }
            return (result?: t.toQueueItem(third as ItemConverter))
        }

        if (kind == 11) {
            val song = t as Song
            val datas=first as ArrayList<Song>
            datas.add(song)
            //设置进度值
            val progress = (datas.size* 100F / (second as List<Song>).size).roundToInt()
            val progressBar = ((third as PopDialogDelete).viewBinding() as PopDialogDeleteBinding).pbProgress
            progressBar.progress = progress
            val progressText = ((third as PopDialogDelete).viewBinding() as PopDialogDeleteBinding).tvProgress
            progressText.text = "$progress %"
            return Unit
        }

        // A non-null t means a preset with the requested name already exists, so only a toast is
        // shown.
        if (t as EqParameterListPreset?!=null) {
            MusicLibrary.showShortToast(R.string.had_same_name_eq_preset)
        }else {
            val popDialog=(second as PopDialogInputNameCustomEqParameterLisePreset)
            val handleAction=popDialog.actionData
            val action=PresetCallback(popDialog,9)
            val presenter=first as EqMainController.MvpPresenterImp
            val title=third as String
            val model=presenter.model
            // A custom preset is renamed in place and saved. Its callback is a kind 3 ActionLambda
            // whose slots hold the presenter, the preset and the dialog callback, in the order
            // that branch reads them.
            if (handleAction.isCustom()) {
                handleAction.rename(title)
                val callback=ActionLambda(presenter,handleAction,action,3)
                model.runTask(PresetTask(handleAction,2),callback ,ErrorLambda(7,callback))
            }else {
                if (EqPresetChecker.canCopy(handleAction)) {
                    // The new preset starts with id 0, the entered title and an empty list, and
                    // copyFrom then fills it from the selected preset. A preset that cannot be
                    // copied sends false to the dialog callback.
                    val newPreset=EqParameterListPreset(0L,title,arrayListOf(),1,EqSettings.isEnabled)
                    newPreset.copyFrom(handleAction)
                    val saveCallback=MusicActionFunction(7,action,presenter)
                    model.runTask(PresetTask(newPreset,1),
                        MusicActionFunction(18,saveCallback,newPreset),
                        PresetCallback(saveCallback,3) )
                }else {
                    action(false)
                }
            }
        }
        return Unit
    }
}
