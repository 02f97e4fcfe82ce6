/*
 * A contract for turning a Uri into a ResolvedSource.
 */
package com.callevex.music.player.mp3.audio.view;

import android.net.Uri;

public interface UriResolver {


    ResolvedSource resolve(Uri uri);
}
