/*
 * Function object that runs one of three background media jobs against the emitter passed to
 * invoke, chosen by mode. Mode 0 deletes each song's file, its MediaStore row and its database and
 * song-list records, then emits the song. Mode 1 removes songs only from the app's own records and
 * song lists, leaving files alone, then reports true. Any other mode inserts Folder rows, reads
 * them back, refreshes their details and emits the list. Each job posts EventBus messages about
 * deleted songs, changed song lists or imported folders. The three-argument constructor always
 * selects the folder-import mode.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.basic.localmusic.bean.Folder;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MusicSourceTask extends LambdaBase implements Function1 {
    /**
     * 0 deletes files and records, 1 removes records only, and any other value imports folders; it
     * is fixed at construction.
     */
    public final int mode;
    public final MusicModel model;
    public final Context context;
    /**
     * Songs for modes 0 and 1; for the folder mode, the entities handed to the Folder insertion
     * adapter.
     */
    public final List items;

    public MusicSourceTask(MusicModel model, Context context, List list) {
        super(1);
        this.mode = 2;
        this.model = model;
        this.context = context;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch returns UnitValue.INSTANCE; the real results leave through the emitter.
        Object obj2 = UnitValue.INSTANCE;
        Context context2 = this.context;
        List list = this.items;
        MusicModel musicModel2 = this.model;
        switch (this.mode) {
            case 0:
                // In this mode o must be an ActiveEmitter; any other type throws
                // ClassCastException.
                ActiveEmitter emitter = (ActiveEmitter) o;
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                for (Song song : (Iterable<Song>) list) {
                    // Once the downstream is disposed, the remaining songs are passed over without
                    // work, but the loop still runs to the end of the list.
                    if (!emitter.channel.isDisposed()) {
                        // Memberships are read before anything is deleted, so the song-list ids
                        // are still at hand for the update messages posted after a successful
                        // delete.
                        ArrayList songListSongs = musicModel2.getSongListSongDao().getSongListEntries(song.getId());
                        Intrinsics.checkNotNullParameter(context2, "context");
                        String[] projection = {"_id", "_data", "album_id"};
                        // The id is written into the selection text, for example id 42 gives "_id
                        // = 42", and the same string is reused for the MediaStore delete below.
                        String selection = "_id = " + song.getId();
                        ContentResolver resolver = context2.getContentResolver();
                        Object result;
                        try {
                            // A failing query becomes a FailureResult and then null, so a query
                            // error acts like a missing row: nothing is deleted and nothing is
                            // emitted.
                            result = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, null, null);
                        } catch (Throwable e) {
                            result = ResultKt.createFailure(e);
                        }
                        if (result instanceof FailureResult) {
                            result = null;
                        }
                        Cursor cursor = (Cursor) result;
                        boolean bool = false;
                        if (cursor != null) {
                            boolean success = false;
                            if (cursor.moveToFirst()) {
                                // Column 1 is _data from the projection; a null path is replaced
                                // with an empty one so new File never receives null.
                                String path = cursor.getString(1);
                                if (path == null) {
                                    path = "";
                                }
                                boolean deleted;
                                try {
                                    deleted = new File(path).delete();
                                } catch (SecurityException e) {
                                    deleted = false;
                                }
                                // MediaStore and database cleanup runs only after the file itself
                                // was removed from storage.
                                if (deleted) {
                                    try {
                                        resolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, selection, null);
                                        AppUtils.getSongDao(context2).delete(song);
                                        SongList currentSongList = SongList.getDefault();
                                        long id = currentSongList.getId();
                                        // If the default list uses this song's URI as its cover,
                                        // it is switched to album art, or cleared when the song's
                                        // album_id is not positive.
                                        if (id > 0 && Intrinsics.areEqual(SongList.getDefault().getCover(), song.getUri().toString())) {
                                            long albumId = cursor.getLong(2);
                                            SongListDao songListDao = AppUtils.getSongListDao(context2);
                                            long songListId = SongList.getDefault().getId();
                                            if (albumId > 0) {
                                                String uri = AlbumArtUris.forAlbum(albumId).toString();
                                                songListDao.update(new SongListCoverEntry[]{new SongListCoverEntry(songListId, uri)});
                                            } else {
                                                songListDao.update(new SongListCoverEntry[]{new SongListCoverEntry(songListId, null)});
                                            }
                                        }
                                        // Falls back to initialising AppUtils when its static dao
                                        // is not set yet; checkNotNull throws if init still leaves
                                        // it null.
                                        SongListSongDao songListSongDao = AppUtils.songListSongDao;
                                        if (songListSongDao == null) {
                                            AppUtils.init(context2);
                                            songListSongDao = AppUtils.songListSongDao;
                                            Intrinsics.checkNotNull(songListSongDao);
                                        }
                                        long j = song.getId();
                                        RoomDatabase roomDatabase = songListSongDao.database;
                                        // removeSong's writes commit only if it returns normally;
                                        // an exception skips setTransactionSuccessful, so
                                        // endTransaction rolls them back.
                                        roomDatabase.beginTransaction();
                                        try {
                                            ViewUtils2.removeSong(songListSongDao, context2, j);
                                            roomDatabase.setTransactionSuccessful();
                                        } finally {
                                            roomDatabase.endTransaction();
                                        }
                                        Uri parse = Uri.parse("content://media");
                                        resolver.notifyChange(parse, null);
                                    } catch (SecurityException e) {
                                        // the file is already gone, so the rest of the cleanup is skipped
                                    }
                                }
                                // success follows the file deletion alone, so the song is still
                                // announced and emitted even when the cleanup above stopped on a
                                // SecurityException.
                                success = deleted;
                            }
                            // bool stays false when there was no cursor or the query found no row.
                            cursor.close();
                            bool = success;
                        }
                        if (bool) {
                            EventBus bus = EventBus.getDefault();
                            MusicSourceEvent event = MusicSourceEvent.DeletedMusicSource;
                            bus.post(new DeletedMusicSourceEvent(event, song));
                            // Each song list that held the song and can still be found gets an
                            // UpdateMusicSourceDetails message; lists findSongList returns null
                            // for are skipped.
                            for (SongListEntry entry : (ArrayList<SongListEntry>) songListSongs) {
                                SongList newSongList = musicModel2.getSongListHelper().findSongList(context2, entry.songListId);
                                if (newSongList != null) {
                                    EventBus bus2 = EventBus.getDefault();
                                    FolderEvent event2 = FolderEvent.UpdateMusicSourceDetails;
                                    bus2.post(new MusicDataMessage(event2, newSongList));
                                }
                            }
                            // Model-side handling runs before the song is emitted, so subscribers
                            // see the song only after the model has dealt with it.
                            MusicModel.handleSongDeleted(musicModel2, context2, song);
                            emitter.onNext(song);
                        }
                    }
                }
                // Completion is sent only while not disposed; dispose sits in finally, so the
                // channel is disposed even when onComplete throws.
                if (!emitter.channel.isDisposed()) {
                    EmitterChannel channel = emitter.channel;
                    if (!channel.isDisposed()) {
                        try {
                            ((Observer2) channel.downstream).onComplete();
                        } finally {
                            FutureCallbacks.dispose(channel);
                        }
                    }
                }
                return obj2;
            case 1:
                // From here on o must be an Emitter; this holds for mode 1 and for the folder
                // mode.
                Emitter emitter2 = (Emitter) o;
                Intrinsics.checkNotNullParameter(emitter2, "emitter");
                for (Song song2 : (List<Song>) list) {
                    // Disposal stops the loop early with false, and songs already handled stay
                    // removed; for example, disposal before the third of five songs leaves the
                    // first two processed.
                    if (emitter2.channel.isDisposed()) {
                        emitter2.onSuccess(Boolean.FALSE);
                        return obj2;
                    }
                    Intrinsics.checkNotNullParameter(song2, "musicSource");
                    EventBus bus3 = EventBus.getDefault();
                    MusicSourceEvent event3 = MusicSourceEvent.DeletedMusicSource;
                    // In this mode the deletion event and the model handling come before the
                    // database removal, which is the reverse of mode 0.
                    bus3.post(new DeletedMusicSourceEvent(event3, song2));
                    MusicModel.handleSongDeleted(musicModel2, context2, song2);
                    // Memberships are read before removeSong runs, so the list ids stay available
                    // for the update messages below.
                    ArrayList songListSongs2 = musicModel2.getSongListSongDao().getSongListEntries(song2.getId());
                    SongListSongDao dao = musicModel2.getSongListSongDao();
                    long dbId = song2.getId();
                    RoomDatabase roomDatabase2 = dao.database;
                    roomDatabase2.beginTransaction();
                    try {
                        ViewUtils2.removeSong(dao, context2, dbId);
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                    for (SongListEntry entry2 : (ArrayList<SongListEntry>) songListSongs2) {
                        SongList newSongList2 = musicModel2.getSongListHelper().findSongList(context2, entry2.songListId);
                        if (newSongList2 != null) {
                            EventBus bus4 = EventBus.getDefault();
                            FolderEvent event4 = FolderEvent.UpdateMusicSourceDetails;
                            bus4.post(new MusicDataMessage(event4, newSongList2));
                        }
                    }
                }
                // TRUE is sent only after every song was handled, and an empty list also yields
                // TRUE.
                emitter2.onSuccess(Boolean.TRUE);
                return obj2;
            default:
                Emitter emitter3 = (Emitter) o;
                Intrinsics.checkNotNullParameter(emitter3, "emitter");
                FolderDao dao2 = musicModel2.getFolderDao();
                // With no dao the error "FolderDao was Null" goes to the channel and nothing else
                // in this mode runs.
                if (dao2 == null) {
                    String message = FolderDao.class.getSimpleName() + " was Null";
                    Throwable exception = new Throwable(message);
                    emitter3.channel.onError(exception);
                } else {
                    RoomDatabase roomDatabase3 = dao2.database;
                    roomDatabase3.assertNotSuspendingTransaction();
                    roomDatabase3.beginTransaction();
                    List dbIds;
                    try {
                        // The insert runs in its own transaction and returns the new row ids,
                        // which select the rows read back below.
                        dbIds = dao2.insertionAdapter.insertAndReturnIdsList(list);
                        roomDatabase3.setTransactionSuccessful();
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Intrinsics.checkNotNullParameter(dbIds, "ids");
                    // For three ids this builds "SELECT * FROM Folder Where id in (?,?,?)Order by
                    // updateTime Desc", because appendPlaceholders writes one comma-separated ?
                    // per id.
                    StringBuilder queryIds = StringUtil.newStringBuilder();
                    queryIds.append("SELECT ");
                    queryIds.append("*");
                    queryIds.append(" FROM Folder Where id in (");
                    int size = dbIds.size();
                    StringUtil.appendPlaceholders(queryIds, size);
                    queryIds.append(")Order by updateTime Desc");
                    String sql = queryIds.toString();
                    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, size);
                    // SQLite bind positions start at 1; a null id is bound as NULL, which never
                    // matches inside IN.
                    int index = 1;
                    for (Long l : (List<Long>) dbIds) {
                        if (l == null) {
                            roomSQLiteQuery.bindNull(index);
                        } else {
                            roomSQLiteQuery.bindLong(index, l);
                        }
                        index++;
                    }
                    roomDatabase3.assertNotSuspendingTransaction();
                    Cursor queryResults = DBUtil.query(roomDatabase3, roomSQLiteQuery, false, null);
                    ArrayList<Folder> folders;
                    try {
                        // Column positions are looked up by name so each Folder gets the right
                        // values; a missing column throws IllegalArgumentException.
                        int id2 = CursorUtil.getColumnIndexOrThrow(queryResults, "id");
                        int absolutePath = CursorUtil.getColumnIndexOrThrow(queryResults, "absolutePath");
                        int name = CursorUtil.getColumnIndexOrThrow(queryResults, "name");
                        int customCover = CursorUtil.getColumnIndexOrThrow(queryResults, "customCover");
                        int updateTime = CursorUtil.getColumnIndexOrThrow(queryResults, "updateTime");
                        folders = new ArrayList<>(queryResults.getCount());
                        while (queryResults.moveToNext()) {
                            folders.add(new Folder(queryResults.getString(absolutePath), queryResults.getLong(id2), queryResults.getString(name), queryResults.getString(customCover), queryResults.getLong(updateTime)));
                        }
                    } finally {
                        // Runs even when reading fails: the cursor is closed and the query is
                        // returned to Room's pool.
                        queryResults.close();
                        roomSQLiteQuery.release();
                    }
                    // Details are loaded outside any transaction and then written back in a second
                    // transaction.
                    ArrayList list2 = FolderLoader.loadDetails(folders, context2);
                    roomDatabase3.beginTransaction();
                    try {
                        FolderDaoHelper.updateFolders(dao2, list2);
                        roomDatabase3.setTransactionSuccessful();
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                    // The refreshed list is emitted first and then posted as ImportNewFolders.
                    emitter3.onSuccess(list2);
                    EventBus bus5 = EventBus.getDefault();
                    FolderEvent event5 = FolderEvent.ImportNewFolders;
                    bus5.post(new MusicDataMessage(event5, list2));
                }
                return obj2;
        }
    }

    /**
     * Lets the caller choose the mode; the arguments come in a different order from the
     * three-argument constructor.
     */
    public MusicSourceTask(List list, MusicModel model, Context context, int mode) {
        super(1);
        this.mode = mode;
        this.items = list;
        this.model = model;
        this.context = context;
    }
}
