/*
 * Holds one shared java.util.logging Logger named "org.jaudiotagger.audio.ogg.atom".
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.logging.Logger;

public final class OggAtomLogHolder {
   public static final Logger logger = Logger.getLogger("org.jaudiotagger.audio.ogg.atom");
}
