/*
 * Reads the timescale from a header payload whose first byte selects the layout.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.ByteBuffer;

public final class ParsedHeader extends Box {
    public final int timescale;

    public ParsedHeader(BoxHeader header, ByteBuffer buffer) {
        this.header = header;
        // Version 1 uses 64-bit time fields, which shifts the offsets
        if (buffer.get(0) == 1) {
            this.timescale = (int) StringCodec.readNumber(buffer, 20, 23);
            StringCodec.readNumber(buffer, 24, 31);
            return;
        }
        // Any version other than 1, including 0, takes the 32-bit layout, with the timescale at
        // bytes 12 through 15.
        this.timescale = (int) StringCodec.readNumber(buffer, 12, 15);
        StringCodec.readNumber(buffer, 16, 19);
    }
}
