/*
 * Runs one of two song-list jobs against an Emitter, chosen by mode: 0 adds songs to a stored song
 * list and any other value removes them. Both branches first resolve the given songs through
 * MusicLibrary.querySongsByIds, change SongListSongDao rows inside one Room transaction, post
 * MusicDataMessage events on the default EventBus when rows changed, and then report a list to the
 * emitter.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongListSongsUpdater extends Lambda implements Function1 {
    public final ArrayList songs;
    public final Context context;
    public final MusicModel musicModel;
    public final long songListId;
    /**
     * 0 selects adding; every other value selects removal.
     */
    public final int mode;

    public SongListSongsUpdater(Context context, ArrayList songs, MusicModel musicModel, long songListId, int i) {
        // super(1) declares that the lambda takes one argument.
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
                // A missing list ends in emitter.onError, with nothing written or posted.
                if (songListDao.getSongListById(context, songListId) != null) {
                    ArrayList list1;
                    SongListSongDao songListSongDao = model.getSongListSongDao();
                    RoomDatabase database = songListSongDao.database;
                    // Room rolls back unless setTransactionSuccessful runs before endTransaction,
                    // so an exception in the loop leaves no partial inserts.
                    database.beginTransaction();
                    try {
                        // Each song is a SongsInLocalSongList row; the songs written are the result.
                        list1 = new ArrayList();
                        for (Object song : list) {
                            // Each row gets its own current timestamp, and a non-positive returned
                            // id keeps the song out of list1.
                            if (songListSongDao.insertAdapter.insertAndReturnId(new SongListEntry(songListId, ((Song) song).getId(), System.currentTimeMillis())) > 0) list1.add(song);
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Events go out only if some row was written: SourceUpdated carries the list
                    // with its song count read again, and SongsAddedToList carries every resolved
                    // song, not just list1.
                    if (!list1.isEmpty()) {
                        SongList songList = model.getSongListDao().getSongListById(context, songListId);
                        if (songList != null) {
                            songList.setSongCount(model.getSongListDao().getSongCountById(context, songListId));
                            EventBus.getDefault().post(new MusicDataMessage(MusicDataMessage.Action.SourceUpdated, songList));
                        }
                        EventBus.getDefault().post(new MusicDataMessage(MusicDataMessage.Action.SongsAddedToList, new SongListChange(songListId, list)));
                    }
                    // The emitter receives only the written songs, which may be an empty list.
                    emitter.onSuccess(list1);
                } else {
                    Throwable th = new Throwable("SongList was Null");
                    emitter.onError(th);
                }
                return Unit.INSTANCE;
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
                // Presized to the number of resolved songs.
                ArrayList songIds = new ArrayList(list2.size());
                for (Song songBean : (ArrayList<Song>) list2) {
                    songIds.add(Long.valueOf(songBean.getId()));
                }
                RoomDatabase database2 = songListSongDao2.database;
                database2.beginTransaction();
                try {
                    // One SongsInLocalSongList row per id goes; the list's listeners hear of it after.
                    ArrayList entries = new ArrayList();
                    // Entries carry a zero timestamp, unlike inserts, which stamp the current
                    // time.
                    for (Object songId : songIds) entries.add(new SongListEntry(songListId2, (Long) songId, 0L));
                    deletedCount = songListSongDao2.deleteSongs(entries);
                    // The cover refresh runs inside the same transaction, so it is rolled back
                    // along with the deletes on failure.
                    songListSongDao2.refreshFirstSongCover(context2, songListId2);
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                // Once any row is deleted, success reports every resolved song, e.g. three songs
                // with one deleted row still yield all three.
                if (deletedCount > 0) {
                    SongList songList2 = model2.getSongListDao().getSongListById(context2, songListId2);
                    if (songList2 != null) {
                        EventBus.getDefault().post(new MusicDataMessage(MusicDataMessage.Action.SourceUpdated, songList2));
                    }
                    EventBus.getDefault().post(new MusicDataMessage(MusicDataMessage.Action.SongsRemovedFromList, new SongListChange(songListId2, list2)));

                    // Emit the songs that were removed from the list.
                    it2.onSuccess(list2);
                } else {
                    // Nothing was removed.
                    it2.onSuccess(Collections.emptyList());
                }
                return Unit.INSTANCE;
        }
    }
}
