package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gives the default list the cover of the playing song's album and emits whether a stored row
 * took it; with no current album it emits false without touching the database.
 */
public final class DefaultListCoverTask implements Function1 {
    public final MusicPlayService service;
    public final MusicModel model;
    /** Read on the main thread when the task is made; the task runs on the model's thread. */
    public final long currentAlbumId;

    public DefaultListCoverTask(MusicPlayService service, MusicModel model) {
        this.service = service;
        this.model = model;
        this.currentAlbumId = MusicLibrary.getCurrentAlbumId(service);
    }

    @Override
    public Object invoke(Object obj) {
        Emitter emitter = (Emitter) obj;
        if (currentAlbumId > 0) {
            String albumArtUri = AlbumArtUris.getAlbumArtUri(currentAlbumId).toString();
            SongList list = SongList.getDefault();
            list.setFirstSongCover(albumArtUri);
            int rows = model.getDatabase().getOpenHelper().getWritableDatabase().update("SongList", 0,
                    contentValues(albumArtUri), "id = ?", new Object[]{list.getId()});
            emitter.onSuccess(rows > 0);
        } else {
            emitter.onSuccess(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    private static android.content.ContentValues contentValues(String cover) {
        android.content.ContentValues v = new android.content.ContentValues();
        v.put("firstSongCover", cover);
        return v;
    }
}
