/*
 * Runs one media-library search for a text query and emits the result to the SearchResultEmitter
 * passed to invoke. The kind fixed at construction picks the search: 0 matches album names, 1
 * artist names, and any other value song titles. Each case builds a LIKE selection that matches
 * the query anywhere in its column and picks a sort order. It then calls the matching MusicLibrary
 * query with the stored Context, emits the result once and returns UnitValue.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class SearchQueryEmitter extends LambdaBase implements ex {
    public final int kind;
    public final Context context;
    public final String query;

    public SearchQueryEmitter(Context context, String query, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
        this.query = query;
    }

    @Override
    public final Object invoke(Object emitterObj) {
        UnitValue unitObj = UnitValue.INSTANCE;
        String str = query;
        Context context2 = context;
        switch (kind) {
            case 0: {
                SearchResultEmitter emitter = (SearchResultEmitter) emitterObj;
                aE.o(emitter, "emitter");
                MusicLibrary library = MusicLibrary.INSTANCE;
                SortType sortType = SortType.Customize;
                // The album sort order comes from SortPreferences, so changing that preference
                // also changes the order of search results.
                String sortOrder1 = SortPreferences.getAlbumSortOrder();
                aE.o(str, "searchContent");
                // For the query Rock'n this builds album LIKE '%Rock''n%', which matches any album
                // whose name contains Rock'n.
                StringBuilder selection = new StringBuilder("album LIKE '%");
                // single quotes are doubled so the search text stays inside the SQL literal
                selection.append(str.replace("'", "''"));
                selection.append("%'");
                Object albums1 = MusicLibrary.queryAlbums$default(library, context2, selection.toString(), sortOrder1, 4);
                emitter.emit(albums1);
                return unitObj;
            }
            case 1: {
                SearchResultEmitter emitter = (SearchResultEmitter) emitterObj;
                aE.o(emitter, "emitter");
                MusicLibrary library = MusicLibrary.INSTANCE;
                SortType sortType = SortType.Customize;
                String sortOrder2 = SortPreferences.getArtistSortOrder();
                aE.o(str, "searchContent");
                // Follows the same pattern as the album case, using the artist column and the
                // artist sort preference.
                StringBuilder selection = new StringBuilder("artist LIKE '%");
                selection.append(str.replace("'", "''"));
                selection.append("%'");
                Object artists1 = MusicLibrary.queryArtists$default(library, context2, selection.toString(), sortOrder2, 4);
                emitter.emit(artists1);
                return unitObj;
            }
            default: {
                SearchResultEmitter emitter = (SearchResultEmitter) emitterObj;
                aE.o(emitter, "emitter");
                MusicLibrary library = MusicLibrary.INSTANCE;
                // Songs ignore stored preferences and always sort by a column derived from
                // SortType.SongName with the flag true.
                String sortOrder3 = SortPreferences.toSortColumn(SortType.SongName, true);
                aE.o(str, "searchContent");
                StringBuilder selection = new StringBuilder("title LIKE '%");
                selection.append(str.replace("'", "''"));
                selection.append("%'");
                Object songs1 = MusicLibrary.querySongsWithDefaults$default(library, context2, selection.toString(), sortOrder3, 4);
                emitter.emit(songs1);
                return unitObj;
            }
        }
    }
}
