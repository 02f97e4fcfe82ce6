/*
 * Class loading fetches or creates the org.jaudiotagger.tag.mp4 logger and discards it.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.logging.Logger;

public final class Mp4TagLogInit {
    static {
        Logger.getLogger("org.jaudiotagger.tag.mp4");
    }
}
