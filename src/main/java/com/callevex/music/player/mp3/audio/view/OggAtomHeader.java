/*
 * A mutable holder of integer header fields, each zero until assigned, plus a shared logger.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.logging.Logger;

public final class OggAtomHeader {
    public OggAtomHeader(){}

    public int    atomSize;
    public int    atomOffset;
    public  int sequence;
    public  int pageCount;
    public  int flags;
    public  int packetCount;
    /** The log writer object */
    public static final Logger LOGGER = Logger.getLogger("org.jaudiotagger.audio.ogg.atom");
}
