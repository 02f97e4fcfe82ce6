/*
 * Holds a VorbisCommentReader made per instance and one static logger named for the jaudiotagger
 * ogg package. No method here uses them.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.logging.Logger;

import org.jaudiotagger.tag.vorbiscomment.VorbisCommentReader;

public final class OggTagReader {

  public static final Logger logger = Logger.getLogger("org.jaudiotagger.audio.ogg");
  public final VorbisCommentReader vorbisReader;

  public OggTagReader() {
    this.vorbisReader = new VorbisCommentReader();
  }
}
