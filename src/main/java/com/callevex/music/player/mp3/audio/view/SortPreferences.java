/*
 * Maps a music source to a list type and reads or writes that type's sort settings. toSongListType
 * picks the type from the source type's ordinal, and for ordinal 5 from the source's id.
 * getSortType and isSortOrderAscending read the shared BasicSp preferences, creating that instance
 * lazily under a lock, and fall back to per-type defaults. saveSortPreference keeps one entry per
 * list type in each of two caches, and toSortColumn turns a sort type and direction into an
 * ordering string such as title_key DESC.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.OtherMusicList;
import com.callevex.music.player.mp3.audio.App;

import java.util.HashMap;

public abstract class SortPreferences {
    /**
     * One SortType_ entry per list type, created on first save and reused after.
     */
    public static final HashMap sortTypeCache = new HashMap();
    /**
     * One SortTypeOrderIsAsc_ entry per list type, created on first save and reused after.
     */
    public static final HashMap sortOrderCache = new HashMap();

    /**
     * Returns album_key ASC every time.
     */
    public static final String getAlbumSortOrder() {
        SortType sortType = SortType.Customize;
        return "album_key".concat(" ASC");
    }

    public static final String getArtistSortOrder() {
        SortType sortType = SortType.Customize;
        return "artist_key".concat(" ASC");
    }

    /**
     * Ordinals 0 to 4 map directly; 5 resolves by id against the ActionMenuConfig lists; any other
     * ordinal throws.
     */
    public static final SongListType toSongListType(MusicSource musicSource) {
        int type = musicSource.getSourceType().ordinal();
        if (type == 0) return SongListType.Songs;
        if (type == 1) {
            return SongListType.SongListDetails;
        }
        if (type == 2) {
            return SongListType.AlbumDetails;
        }
        if (type == 3) {
            return SongListType.ArtistDetails;
        }
        if (type == 4) {
            return SongListType.FolderDetails;
        }
        if (type != 5) {
            throw new ConfigurationException(10);
        }
        long id = musicSource.getId();
        OtherMusicList otherMusicList = ActionMenuConfig.songsList;
        // e.g. a source whose id equals albumList's id gives AlbumList; an id matching none of the
        // four gives Songs.
        if (id == ActionMenuConfig.songsList.getId()) {
            return SongListType.Songs;
        }
        if (id == ActionMenuConfig.songListList.getId()) {
            return SongListType.SongListList;
        }
        if (id == ActionMenuConfig.albumList.getId()) {
            return SongListType.AlbumList;
        }
        return id == ActionMenuConfig.artistList.getId() ? SongListType.ArtistList : SongListType.Songs;
    }

    public static final String toSortColumn(SortType sortType, boolean ascending) {
        String column;
        // A null type maps to -1 and so to the default case, giving a null result.
        switch (sortType != null ? sortType.ordinal() : -1) {
            case 0:
                column = "title_key";
                break;
            case 1:
                column = "date_added";
                break;
            // Ordinals 0 and 2 both sort by title_key.
            case 2:
                column = "title_key";
                break;
            case 3:
                column = "artist_key";
                break;
            case 4:
                column = "album_key";
                break;
            default:
                column = null;
                break;
        }
        // Customize is always sorted ascending
        boolean sort = ascending || SortType.Customize == sortType;
        // e.g. ordinal 3 with ascending false gives artist_key DESC; with no column the result is
        // null whatever the direction.
        return column != null ? column.concat(sort ? " ASC" : " DESC") : null;
    }

    /**
     * Looks up a string resource named sort_type_title_ plus the type's key; getIdentifier returns
     * 0 when none exists, giving an empty title.
     */
    public static final String getSortTypeTitle(SortType sortType) {
        Toast toast = App.toast;
        int identifier = AppContextHolder.getContext().getResources()
                .getIdentifier("sort_type_title_".concat(sortType.key), "string", AppContextHolder.getContext().getPackageName());
        String title;
        if (identifier > 0) {
            title = AppContextHolder.getContext().getString(identifier);
        } else {
            title = "";
        }
        return title;
    }

    public static final boolean isSortOrderAscending(MusicSource musicSource) {
        SongListType songListType = toSongListType(musicSource);
        Toast toast = App.toast;
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = PrefsKt.sharedPreferences;
        // Double-checked lazy creation: the second read under the lock keeps two threads from both
        // creating and storing an instance.
        if (prefs == null) {
            synchronized (PrefsKt.lock) {
                prefs = PrefsKt.sharedPreferences;
                if (prefs == null) {
                    prefs = context.getApplicationContext().getSharedPreferences("BasicSp", 0);
                    PrefsKt.sharedPreferences = prefs;
                }
            }
        }
        // Key is the prefix plus the list type name, e.g. SortTypeOrderIsAsc_AlbumList.
        StringBuilder sb = new StringBuilder("SortTypeOrderIsAsc_");
        sb.append(songListType.name());
        String key = sb.toString();
        // Ordinals 0 and 6 default to descending and the other known ones to ascending; a stored
        // value overrides the default.
        switch (songListType.ordinal()) {
            case 0:
            case 6:
                Object result = prefs.getBoolean(key, false);
                return ((Boolean) result).booleanValue();
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                return prefs.getBoolean(key, true);
            default:
                throw new ConfigurationException(10);
        }
    }

    public static final SortType getSortType(MusicSource musicSource) {
        SortType sortType;
        SongListType songListType = toSongListType(musicSource);
        // Default sort type per list ordinal, used when nothing is stored under the key.
        switch (Integer.valueOf(songListType.ordinal())) {
            case 0:
                sortType = SortType.AddedTime;
                break;
            case 1:
            case 3:
            case 5:
            case 7:
                sortType = SortType.SongName;
                break;
            case 2:
                sortType = SortType.AlbumName;
                break;
            case 4:
                sortType = SortType.ArtistName;
                break;
            case 6:
                sortType = SortType.AddedTime;
                break;
            default:
                throw new ConfigurationException(10);
        }
        Toast toast = App.toast;
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = PrefsKt.sharedPreferences;
        if (prefs == null) {
            synchronized (PrefsKt.lock) {
                prefs = PrefsKt.sharedPreferences;
                if (prefs == null) {
                    prefs = context.getApplicationContext().getSharedPreferences("BasicSp", 0);
                    PrefsKt.sharedPreferences = prefs;
                }
            }
        }
        // A stored name wins over the default; valueOf throws if it names no SortType constant.
        String string = prefs.getString(IndexMessages.concatKey("SortType_", songListType.name()), sortType.name());
        return SortType.valueOf(string == null ? sortType.name() : string);
    }

    /**
     * Writes under the same keys getSortType and isSortOrderAscending read, reusing the cached
     * entry for the list type.
     */
    public static final void saveSortPreference(MusicSource musicSource, SortType sortType, boolean isAscending) {
        SongListType songListType = toSongListType(musicSource);
        HashMap typeCache = sortTypeCache;
        SortPreferenceEntry typeEntry = (SortPreferenceEntry) typeCache.get(songListType);
        if (typeEntry == null) {
            typeEntry = new SortPreferenceEntry(IndexMessages.concatKey("SortType_", songListType.name()), sortType.name());
            typeCache.put(songListType, typeEntry);
        }
        // Runs every time, so a first save both builds the entry with the value and sets it again.
        typeEntry.setValue(sortType.name());
        HashMap orderCache = sortOrderCache;
        SortPreferenceEntry orderEntry = (SortPreferenceEntry) orderCache.get(songListType);
        if (orderEntry == null) {
            orderEntry = new SortPreferenceEntry(IndexMessages.concatKey("SortTypeOrderIsAsc_", songListType.name()), isAscending);
            orderCache.put(songListType, orderEntry);
        }
        orderEntry.setValue(isAscending);
    }
}
