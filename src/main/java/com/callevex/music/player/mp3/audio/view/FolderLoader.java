/*
 * Runs one of four music-library loads on a MusicModel and pushes the result to the Emitter that
 * invoke receives. The kind chosen at construction picks the job: 0 emits song lists, 1 reads all
 * folders newest first and emits them after preparation, and 2 loads folders inside a database
 * transaction. Any other kind fills covers for four built-in song lists and emits Unit. Every
 * branch returns Unit to its caller, so the data reaches the caller only through the emitter.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.basic.localmusic.bean.Folder;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;

import java.util.ArrayList;

public final class FolderLoader extends LambdaBase implements Function1 {

    /**
     * Selects the branch in invoke. Any value other than 0, 1 or 2 runs the cover-filling branch.
     */
    public final int kind;
    public final MusicModel model;
    public final Context context;

    public FolderLoader(MusicModel musicModel, Context context, int i) {
        super(1);
        this.kind = i;
        this.model = musicModel;
        this.context = context;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Emitter emitter = (Emitter) obj;

                Intrinsics.checkNotNullParameter(emitter, "it");
                emitter.emit(model.getSongListDao().getSongLists(context, false));
                return UnitValue.INSTANCE;
            case 1:
                Emitter emitter1 = (Emitter) obj;
                Intrinsics.checkNotNullParameter(emitter1, "emitter");
                FolderDao folderDao = model.getFolderDao();
                // A null FolderDao is reported as an error through the emitter's delegate instead
                // of being thrown, so a subscriber gets onError and no item.
                if (folderDao != null) {
                    Context context1 = context;
                    Intrinsics.checkNotNullParameter(context1, "context");
                    // The query has no bind arguments, and rows come back ordered by updateTime,
                    // largest first.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `Folder`.`id` AS `id`, `Folder`.`absolutePath` AS `absolutePath`, `Folder`.`name` AS `name`, `Folder`.`customCover` AS `customCover`, `Folder`.`updateTime` AS `updateTime` FROM Folder Order by updateTime Desc", 0);
                    RoomDatabase database = folderDao.database;
                    // Room's guard against running this blocking query while a suspending
                    // transaction is open.
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList<Folder> folders;
                    try {
                        // Each column lookup throws if the result lacks that name, which keeps the
                        // indices used in the loop valid.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int absolutePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absolutePath");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int customCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCover");
                        int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                        // Sized to the row count. An empty table gives an empty list, which is
                        // still prepared and emitted.
                        folders = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String absolutePath = cursor.getString(absolutePathIndex);
                            String name = cursor.getString(nameIndex);
                            String customCover = cursor.getString(customCoverIndex);
                            long updateTime = cursor.getLong(updateTimeIndex);
                            // Folder's constructor takes the path first and the id second, unlike
                            // the column order of the query.
                            folders.add(new Folder(absolutePath, id, name, customCover, updateTime));
                        }
                    } finally {
                        // Cursor and query are released in finally, so a failing row read leaks
                        // neither. The failure then leaves invoke before anything is emitted.
                        cursor.close();
                        query.release();
                    }
                    emitter1.emit(FolderListExtensions.prepare(folders, context1));
                    return UnitValue.INSTANCE;
                }
                Throwable th = new Throwable(FolderDao.class.getSimpleName().concat(" was Null"));
                emitter1.delegate.onError(th);
                return UnitValue.INSTANCE;

            case 2:
                Emitter emitter2 = (Emitter) obj;
                Intrinsics.checkNotNullParameter(emitter2, "emitter");
                FolderDao folderDao2 = model.getFolderDao();
                RoomDatabase database2 = folderDao2.database;
                // setTransactionSuccessful is reached only if loadFolders returns. If it throws,
                // endTransaction rolls the transaction back and nothing is emitted.
                database2.beginTransaction();
                ArrayList folderList;
                try {
                    folderList = FolderDaoExtensions.loadFolders(folderDao2, context);
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                emitter2.emit(folderList);
                return UnitValue.INSTANCE;

            default:
                Emitter emitter3 = (Emitter) obj;
                Intrinsics.checkNotNullParameter(emitter3, "emitter");
                SongListDao songListDao = model.getSongListDao();
                SongList.Companion.getClass();
                // Covers are filled for the four built-in lists one after another, with the same
                // context each time. Unit is emitted only after all four calls return.
                songListDao.fillCover(this.context, SongList.getFavorites());
                model.getSongListDao().fillCover(this.context, SongList.getMostPlayed());
                model.getSongListDao().fillCover(this.context, SongList.getRecentlyPlayed());
                model.getSongListDao().fillCover(this.context, SongList.getRecentlyAdded());
                UnitValue unit = UnitValue.INSTANCE;
                emitter3.emit(unit);
                return unit;
        }
    }
}
