package com.callevex.music.player.mp3.audio.view;

import android.content.ContentUris;
import android.net.Uri;

public final class AlbumArtUris {
    public static Uri getAlbumArtUri(long albumId) {
        Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
        NullChecks.checkNotNullExpressionValue(uri, "withAppendedId(...)");
        return uri;
    }
}
