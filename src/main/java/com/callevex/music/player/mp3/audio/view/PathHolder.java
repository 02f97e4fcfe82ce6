/*
 * Extends PathBase with one accessor that returns an Android graphics Path.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Path;

public interface PathHolder extends PathBase {
    Path getPath();
}
