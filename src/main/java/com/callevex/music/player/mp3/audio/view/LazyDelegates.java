/*
 * Creates, once at class load, lazy holders for several media query projections using PUBLICATION
 * mode, where concurrent first accesses may each run the initializer but only the first published
 * value is kept. Five holders are kept in fields; the album art holder is created and not stored.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class LazyDelegates {
    public static final Object lazyHandle;
    public static final Object lazyValue;
    public static final Object lazyEmptyProjection;
    public static final Object lazyAlbumListProjection;
    public static final Object lazyArtistProjection;

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        lazyHandle = LazyFactory.lazy(lazyThreadSafetyMode, LazyResourceFactory.SONG_PROJECTION);
        lazyValue = LazyFactory.lazy(lazyThreadSafetyMode, LazyResourceFactory.ALBUM_ID_PROJECTION);
        lazyEmptyProjection = LazyFactory.lazy(lazyThreadSafetyMode, LazyResourceFactory.EMPTY_PROJECTION);
        lazyAlbumListProjection = LazyFactory.lazy(lazyThreadSafetyMode, LazyResourceFactory.ALBUM_LIST_PROJECTION);
        lazyArtistProjection = LazyFactory.lazy(lazyThreadSafetyMode, LazyResourceFactory.ARTIST_PROJECTION);
        LazyFactory.lazy(lazyThreadSafetyMode, LazyResourceFactory.ALBUM_ART_PROJECTION);
    }
}
