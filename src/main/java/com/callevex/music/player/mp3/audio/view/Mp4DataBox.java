/*
 * Reads a track id and a base data offset from a box payload whose layout depends on the version
 * byte at index 0.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.ByteBuffer;

public final class Mp4DataBox extends AbstractBox {
    public final long baseDataOffset;
    public final int trackId;

    public Mp4DataBox(BoxHeader boxHeader, ByteBuffer byteBuffer) {
        this.header = boxHeader;
        // Version 1 reads the track id from offsets 20–23 and a 64-bit offset from 24–31; any
        // other version reads 12–15 and a 32-bit offset from 16–19.
        if (byteBuffer.get(0) == 1) {
            this.trackId = (int) StringCodec.readUnsigned(byteBuffer, 20, 23);
            this.baseDataOffset = StringCodec.readUnsigned(byteBuffer, 24, 31);
            return;
        }
        this.trackId = (int) StringCodec.readUnsigned(byteBuffer, 12, 15);
        // The int cast means a 32-bit value of 0x80000000 or more becomes negative before
        // widening, for example 0x80000000 gives -2147483648.
        this.baseDataOffset = (long) ((int) StringCodec.readUnsigned(byteBuffer, 16, 19));
    }
}
