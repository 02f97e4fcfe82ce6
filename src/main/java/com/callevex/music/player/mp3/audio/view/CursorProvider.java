/*
 * Supplies a Cursor for a given content Uri.
 */
package com.callevex.music.player.mp3.audio.view;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
    Cursor queryCursor(Uri uri);
}
