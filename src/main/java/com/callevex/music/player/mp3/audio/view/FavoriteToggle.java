/*
 * Toggles the playing song's membership in the favorite song list and announces the change on
 * EventBus. The list id and the remove flag are fixed before the work is handed to the music
 * model's execute. Its first callback writes or deletes the row, and its second posts a
 * SongListChange naming the single song.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The notification's favorite action: gets whether the playing song is a favorite (Boolean) and
 * adds it to or removes it from the favorite list, then tells everyone (SongListChange).
 */
public final class FavoriteToggle implements Function1 {
    public final MusicPlayService service;

    public FavoriteToggle(MusicPlayService service) {
        this.service = service;
    }

    @Override
    public Object invoke(Object isFavorite) {
        Song song = service.getPlayingSong();
        // With nothing playing there is no song to toggle, so neither the database nor the bus is
        // touched.
        if (song == null) return Unit.INSTANCE;
        // The argument is the current state, so true means the song is already a favorite and gets
        // removed, while false or null adds it.
        boolean remove = Boolean.TRUE.equals(isFavorite);
        long listId = SongList.getFavoriteSongList().getId();
        SongListSongDao dao = service.getMusicModel().getSongListSongDao();
        service.getMusicModel().execute(emitter -> {
            SongListEntry entry = new SongListEntry(listId, song.getId(), System.currentTimeMillis());
            if (remove) {
                dao.database.getOpenHelper().getWritableDatabase().execSQL(
                        "DELETE FROM `SongsInLocalSongList` WHERE `songListId` = ? AND `songId` = ?", new Object[]{listId, song.getId()});
            } else {
                dao.insertAdapter.insert(entry);
            }
            ((Emitter) emitter).onSuccess(Boolean.TRUE);
            return Unit.INSTANCE;
        }, done -> {
            // Example: if song 42 was a favorite, its row in the favorite list is deleted and
            // SongsRemovedFromList is posted with a one-song change for that list id.
            SongListChange change = new SongListChange(listId, Collections.singletonList(song));
            EventBus.getDefault().post(new MusicDataMessage(remove ? MusicDataMessage.Action.SongsRemovedFromList : MusicDataMessage.Action.SongsAddedToList, change));
            return Unit.INSTANCE;
        }, null);
        return Unit.INSTANCE;
    }
}
