/*
 * Builds the content URI for an album's artwork by appending the album id as the last path segment
 * of the external album-art URI, so id 42 ends the path in /albumart/42.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.ContentUris;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumArtUris {
    public static Uri getAlbumArtUri(long albumId) {
        Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
        return uri;
    }
}
