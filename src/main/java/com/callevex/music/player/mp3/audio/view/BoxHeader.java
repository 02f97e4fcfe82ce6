/*
 * Pairs a type code with a non-negative size. peekHeader decodes both from eight bytes copied into
 * a caller-owned scratch buffer, so the input's read position is left where it was.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class BoxHeader {
    public long size;
    public int type;

    public BoxHeader(int i, boolean z, long j) {
        this.type = i;
        this.size = j;
    }

    // Peeks the 8-byte header: an int followed by the size.
    public static BoxHeader peekHeader(PeekableInput input, ByteBuffer2 scratch) throws IOException {
        // The scratch buffer is overwritten and rewound, so its earlier contents and position are
        // lost.
        input.peekFully(scratch.data, 0, 8, false);
        scratch.setPosition(0);
        int type = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new BoxHeader(type, false, size);
    }

    public boolean isSupportedType() {
        int i = this.type;
        return i == 0 || i == 1;
    }

    public BoxHeader() {
        this.size = 0L;
    }

    public BoxHeader(int i, long j) {
        Preconditions2.checkArgument(j >= 0L);
        this.type = i;
        this.size = j;
    }
}
