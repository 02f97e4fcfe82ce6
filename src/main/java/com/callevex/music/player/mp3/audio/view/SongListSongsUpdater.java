package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;

import java.util.ArrayList;

/**
 * Mode 0 adds the songs to the song list and any other mode removes them. Each call emits one
 * result to the emitter.
 */
public final class SongListSongsUpdater extends LambdaBase implements Function1 {
    public final ArrayList songs;
    public final Context context;
    public final MusicModel musicModel;
    public final long songListId;
    public final int mode;

    public SongListSongsUpdater(Context context, ArrayList songs, MusicModel musicModel, long songListId, int i) {
        super(1);
        this.context = context;
        this.songs = songs;
        this.musicModel = musicModel;
        this.songListId = songListId;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object it) {
        int deletedCount;
        switch (mode) {
            case 0:
                Emitter emitter = (Emitter) it;
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ArrayList songs = this.songs;
                MusicLibrary library = MusicLibrary.INSTANCE;
                Context context = this.context;
                ArrayList list = library.querySongsByIds(context, songs, null);
                MusicModel model = this.musicModel;
                SongListDao songListDao = model.getSongListDao();
                long songListId = this.songListId;
                // A missing song list is reported as an error and no result is emitted.
                if (songListDao.getSongListById(context, songListId) != null) {
                    ArrayList list1;
                    SongListSongDao songListSongDao = model.getSongListSongDao();
                    RoomDatabase database = songListSongDao.database;
                    // If the add throws, success is never marked, so endTransaction in finally
                    // rolls the write back.
                    database.beginTransaction();
                    try {
                        list1 = ViewUtils2.addSongsToList(songListSongDao, songListId, list);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Events are posted only when the add returned something. The possibly empty
                    // result is emitted either way.
                    if (!list1.isEmpty()) {
                        SongList songList = model.getSongListDao().getSongListById(context, songListId);
                        if (songList != null) {
                            songList.setCover(model.getSongListDao().deleteSongListById(context, songListId));
                            EventBus.getDefault().post(new MusicDataMessage(FolderEvent.UpdateMusicSourceDetails, songList));
                        }
                        EventBus.getDefault().post(new MusicDataMessage(FolderEvent.AddSongListSongs, new SongListSongsPayload(songListId, list)));
                    }
                    emitter.onNext(list1);
                } else {
                    Throwable th = new Throwable("SongList was Null");
                    emitter.callback.onError(th);
                }
                return UnitValue.INSTANCE;
            default:
                Emitter it2 = (Emitter) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                ArrayList songs2 = this.songs;
                MusicLibrary library2 = MusicLibrary.INSTANCE;
                Context context2 = this.context;
                ArrayList list2 = library2.querySongsByIds(context2, songs2, null);
                long songListId2 = this.songListId;
                MusicModel model2 = this.musicModel;
                SongListSongDao songListSongDao2 = model2.getSongListSongDao();
                // Ids are taken from the songs queried from the library, not from the given list
                // directly.
                ArrayList songIds = new ArrayList(ListUtils.capacityFor(list2, 10));
                for (Song songBean : (ArrayList<Song>) list2) {
                    songIds.add(Long.valueOf(songBean.getId()));
                }
                RoomDatabase database2 = songListSongDao2.database;
                // As with the add, the removal commits only if it returns normally.
                database2.beginTransaction();
                try {
                    deletedCount = ViewUtils2.removeSongsFromPlaylist(songListSongDao2, context2, songListId2, songIds);
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                // Events are posted only when at least one row was deleted. The payload carries
                // every queried song, not just the deleted ones.
                if (deletedCount > 0) {
                    SongList songList2 = model2.getSongListDao().getSongListById(context2, songListId2);
                    if (songList2 != null) {
                        EventBus.getDefault().post(new MusicDataMessage(FolderEvent.UpdateMusicSourceDetails, songList2));
                    }
                    EventBus.getDefault().post(new MusicDataMessage(FolderEvent.RemoveSongListSongs, new SongListSongsPayload(songListId2, list2)));

                    // Emit the songs that were removed from the list.
                    it2.onNext(list2);
                } else {
                    // Nothing was removed.
                    it2.onNext(EmptyList.INSTANCE);
                }
                return UnitValue.INSTANCE;
        }
    }
}
