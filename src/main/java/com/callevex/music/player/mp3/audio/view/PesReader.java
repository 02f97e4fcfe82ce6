/*
 * Holds state for reading timestamps from MPEG stream headers, with static helpers for big-endian
 * ints and for a 33-bit timestamp packed with marker bits. The first, last and search timestamps
 * start unset and the flags false. seek appends padding to the payload buffer, marks the start as
 * seen and rewinds the given input position to 0.
 */
package com.callevex.music.player.mp3.audio.view;

public final class PesReader {
    public final int type;
    public final TimestampAdjuster timestampAdjuster;
    public boolean seenStart;
    public boolean seenDiscontinuity;
    public boolean seenRandomAccess;
    public long firstTimestampUs;
    public long lastTimestampUs;
    public long searchTimestampUs;
    public final ByteBuffer2 payloadBuffer;

    public PesReader(int type) {
        this.type = type;
        // Both branches set the same values, so every type starts in the same state.
        switch (type) {
            case 1:
                this.payloadBuffer = new ByteBuffer2(3, false);
                this.timestampAdjuster = new TimestampAdjuster(0L);
                this.firstTimestampUs = -9223372036854775807L;
                this.lastTimestampUs = -9223372036854775807L;
                this.searchTimestampUs = -9223372036854775807L;
                break;
            default:
                this.payloadBuffer = new ByteBuffer2(3, false);
                this.timestampAdjuster = new TimestampAdjuster(0L);
                this.firstTimestampUs = -9223372036854775807L;
                this.lastTimestampUs = -9223372036854775807L;
                this.searchTimestampUs = -9223372036854775807L;
                break;
        }
    }

    /**
     * Reads four bytes as a big-endian int; bytes 00 00 01 02 give 258.
     */
    public static int readInt(byte[] data, int offset) {
        return (data[offset + 3] & 255) | ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8);
    }

    /**
     * Returns the unset sentinel when fewer than 9 bytes remain or when a fixed marker bit does
     * not match.
     */
    public static long parsePtsFromHeader(ByteBuffer2 data) {
        int initialPosition = data.position;
        if (data.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scratchBytes = new byte[9];
        // Reading the 9 bytes moves the position, so it is set back and the caller's buffer is
        // left unconsumed.
        data.readBytes(scratchBytes, 0, 9);
        // Rewind to the initial position.
        data.setPosition(initialPosition);
        // Checks the fixed bit patterns in bytes 0, 2, 4, 5 and 8 before trusting the layout.
        if ((scratchBytes[0] & 196) != 68 || (scratchBytes[2] & 4) != 4 || (scratchBytes[4] & 4) != 4 || (scratchBytes[5] & 1) != 1 || (scratchBytes[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Puts together 33 bits from byte 0 bits 5-3 (bits 32-30), byte 0 bits 1-0, byte 1, byte 2
        // bits 7-3 and 1-0, byte 3, and byte 4 bits 7-3; the marker bits between them are dropped,
        // so byte 1 = 0x01 alone adds 1 << 20 = 1048576.
        long pts = (((scratchBytes[0] & 0xFFL) & 56) >> 3) << 30;
        pts |= ((scratchBytes[0] & 0xFFL) & 3) << 28;
        pts |= ((scratchBytes[1] & 0xFFL)) << 20;
        pts |= (((scratchBytes[2] & 0xFFL) & 248) >> 3) << 15;
        pts |= ((scratchBytes[2] & 0xFFL) & 3) << 13;
        pts |= ((scratchBytes[3] & 0xFFL)) << 5;
        pts |= ((scratchBytes[4] & 0xFFL) & 248) >> 3;
        return pts;
    }

    /**
     * Both branches do the same thing: append padding to the payload buffer, set seenStart and
     * rewind the holder to position 0.
     */
    public final void seek(ExtractorInput positionHolder) {
        switch (this.type) {
            case 0:
                byte[] padding = BuildInfo.PADDING;
                ByteBuffer2 buffer = this.payloadBuffer;
                buffer.append(padding, padding.length);
                this.seenStart = true;
                positionHolder.position = 0;
                break;
            default:
                byte[] padding2 = BuildInfo.PADDING;
                ByteBuffer2 buffer2 = this.payloadBuffer;
                buffer2.append(padding2, padding2.length);
                this.seenStart = true;
                positionHolder.position = 0;
                break;
        }
    }
}
