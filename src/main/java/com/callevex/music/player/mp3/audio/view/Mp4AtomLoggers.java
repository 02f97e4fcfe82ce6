/*
 * Holds one java.util.logging Logger for MP4 atom handling, created once when the class loads.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.logging.Logger;

public final class Mp4AtomLoggers {
  public static final Logger LOGGER = Logger.getLogger("org.jaudiotagger.audio.mp4.atom");
}
