/*
 * Runs one of two background jobs for a music source, chosen by which constructor built it: the
 * (context, source, model) form replaces a custom cover record, and the (model, source, context)
 * form records a play. Each job takes an Emitter, sends it a result and posts MusicDataMessage
 * events on the default EventBus.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.bean.SongWithPlayedCount;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;

import java.util.ArrayList;

public final class MusicSourceSaveTask extends LambdaBase implements Function1 {
    public final int actionKind;
    public final Context context;
    public final MusicSource musicSource;
    public final MusicModel musicModel;

    public MusicSourceSaveTask(Context context, MusicSource musicSource, MusicModel musicModel) {
        super(1);
        this.actionKind = 0;
        this.context = context;
        this.musicSource = musicSource;
        this.musicModel = musicModel;
    }

    @Override
    public final Object invoke(Object input) {
        UnitValue unit = UnitValue.INSTANCE;
        Context context = this.context;
        MusicModel musicModel = this.musicModel;
        MusicSource musicSource = this.musicSource;
        switch (this.actionKind) {
            case 0: {
                Emitter emitter = (Emitter) input;
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // Resolves the replacement source; when it is null nothing is deleted and the
                // emitter gets false.
                MusicSource source = AdLabelSource.kindSix.resolveMusicSource(context, musicSource);
                int deletedCount = 0;
                if (source != null) {
                    deletedCount = musicModel.getCustomCoverDao().delete(new CustomCover(musicSource));
                    // The resolved source is inserted and announced only if a cover row for the
                    // original source was deleted: 1 deleted row leads to an insert plus an event,
                    // 0 rows to false with no changes.
                    if (deletedCount > 0) {
                        musicModel.getCustomCoverDao().insert(source);
                        EventBus.getDefault().post(new MusicDataMessage(FolderEvent.UpdateMusicSourceDetails, source));
                    }
                }
                emitter.onSuccess(deletedCount > 0);
                return unit;
            }
            default: {
                Emitter emitter = (Emitter) input;
                Intrinsics.checkNotNullParameter(emitter, "it");
                MusicPlayedCountDao dao = (MusicPlayedCountDao) ((LazyHolder) musicModel.playedCountDao).getValue();
                RoomDatabase database = dao.database;
                // Recording runs inside a Room transaction, and endTransaction in finally commits
                // only when setTransactionSuccessful was reached. An exception from recordSongPlay
                // therefore rolls back and propagates out of invoke instead of reaching the
                // emitter.
                database.beginTransaction();
                MusicPlayedCount musicPlayedCount;
                try {
                    musicPlayedCount = ViewUtils2.recordSongPlay(dao, musicSource, context);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Refresh events for the most-played and recently-played lists are posted even
                // when no play record came back.
                if (musicSource.supportsPlayCount()) {
                    SongList.Companion.getClass();
                    SongList songList = SongList.mostPlayed();
                    Intrinsics.checkNotNullParameter(songList, "songList");
                    EventBus.getDefault().post(new MusicDataMessage(FolderEvent.UpdateMusicSourceDetails, songList));
                    SongList pinned = SongList.recentlyPlayed();
                    Intrinsics.checkNotNullParameter(pinned, "songList");
                    EventBus.getDefault().post(new MusicDataMessage(FolderEvent.UpdateMusicSourceDetails, pinned));
                    // Only Song sources are added to the two lists' song events; other sources get
                    // just the list refresh.
                    if (musicSource instanceof Song) {
                        long listId = SongList.mostPlayed().getId();
                        // A missing record is sent with count 0; otherwise its playedCount is
                        // used, so 5 gives SongWithPlayedCount(song, 5).
                        ArrayList songCounts = CollectionIndexUtils.arrayListOf(new SongWithPlayedCount[]{new SongWithPlayedCount((Song) musicSource, musicPlayedCount != null ? musicPlayedCount.playedCount : 0)});
                        EventBus.getDefault().post(new MusicDataMessage(FolderEvent.AddSongListSongs, new SongListSongsUpdate(listId, songCounts)));
                        long pinnedListId = SongList.recentlyPlayed().getId();
                        ArrayList songs = CollectionIndexUtils.arrayListOf(new Song[]{(Song) musicSource});
                        EventBus.getDefault().post(new MusicDataMessage(FolderEvent.AddSongListSongs, new SongListSongsUpdate(pinnedListId, songs)));
                    }
                }
                // A null record is reported to the emitter as an error.
                if (musicPlayedCount != null) {
                    emitter.onSuccess(musicPlayedCount);
                } else {
                    emitter.onError(new IllegalStateException("No play count record returned"));
                }
                return unit;
            }
        }
    }

    /**
     * Same fields as the first constructor with the parameters reversed; this order selects the
     * play-recording job.
     */
    public MusicSourceSaveTask(MusicModel musicModel, MusicSource musicSource, Context context) {
        super(1);
        this.actionKind = 1;
        this.musicModel = musicModel;
        this.musicSource = musicSource;
        this.context = context;
    }
}
