/*
 * Requests the generic audio-tagging logger once, during class initialization.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.logging.Logger;

public abstract class AudioTaggerLogConfig {
    static {
        Logger.getLogger("org.jaudiotagger.audio.generic");
    }
}
