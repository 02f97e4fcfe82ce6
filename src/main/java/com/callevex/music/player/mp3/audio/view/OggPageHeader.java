/*
 * Parses an Ogg page header from peeked input into public fields, and can scan forward to the next
 * page's capture pattern. populate clears the scalar fields, peeks the fixed 27-byte header and
 * then the segment table. It fills segmentSizes and sums them into payloadSize, only peeking, so
 * the read position is left for the caller. In quiet mode, bad or truncated input returns false
 * instead of throwing. Both methods reuse scratch, so calls on one instance must not overlap.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageHeader {
    public long granulePosition;
    public int headerSize;
    public int pageSegmentCount;
    public int payloadSize;
    public final ByteBuffer2 scratch = new ByteBuffer2(255);
    public final int[] segmentSizes = new int[255];
    public int type;

    public final boolean populate(ExtractorInputReader input, boolean quiet) throws IOException {
        int i = 0;
        // Cleared first, so a failed parse leaves zeros rather than the previous page's values;
        // segmentSizes is not cleared.
        this.type = 0;
        this.granulePosition = 0L;
        this.pageSegmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        ByteBuffer2 buffer = this.scratch;
        buffer.reset(27);
        try {
            // 1332176723 is the "OggS" capture pattern
            if ((!input.peekFully(buffer.data, 0, 27, quiet) || buffer.readUnsignedInt() != 1332176723L) ? false : true) {
                // The version byte must be 0: otherwise quiet mode returns false and non-quiet
                // mode throws.
                if (buffer.readUnsignedByte() != 0) {
                    if (!quiet) {
                        throw PlayerIoException.withMessage("unsupported bit stream revision");
                    }
                    return false;
                }
                this.type = buffer.readUnsignedByte();
                // little-endian 64-bit granule position
                byte[] data = buffer.data;
                int start = buffer.position;
                // The position is moved past the eight bytes by hand because they are assembled
                // directly from the array below.
                buffer.position = start + 8;
                this.granulePosition = (data[start] & 0xffL)
                        | (data[start + 1] & 0xffL) << 8
                        | (data[start + 2] & 0xffL) << 16
                        | (data[start + 3] & 0xffL) << 24
                        | (data[start + 4] & 0xffL) << 32
                        | (data[start + 5] & 0xffL) << 40
                        | (data[start + 6] & 0xffL) << 48
                        | (data[start + 7] & 0xffL) << 56;
                // Skips the three 32-bit fields that the Ogg format places next: stream serial
                // number, page sequence number and checksum; none is kept.
                buffer.readLittleEndianUnsignedInt();
                buffer.readLittleEndianUnsignedInt();
                buffer.readLittleEndianUnsignedInt();
                this.pageSegmentCount = buffer.readUnsignedByte();
                // Example: a page with 3 segments has a header of 3 + 27 = 30 bytes.
                this.headerSize = this.pageSegmentCount + 27;
                // The segment count is one unsigned byte, so it never exceeds 255, which fits both
                // the 255-byte scratch buffer and segmentSizes.
                buffer.reset(this.pageSegmentCount);
                if (input.peekFully(buffer.data, 0, this.pageSegmentCount, quiet)) {
                    while (i < this.pageSegmentCount) {
                        // Each lacing byte adds to payloadSize; for example, sizes 255, 255 and 10
                        // give a payload of 520.
                        int segmentSize = buffer.readUnsignedByte();
                        this.segmentSizes[i] = segmentSize;
                        this.payloadSize += segmentSize;
                        i++;
                    }
                    return true;
                }
            }
            return false;
        } catch (EOFException e) {
            if (quiet) {
                return false;
            }
            throw e;
        }
    }

    public final boolean skipToNextOggPage(ExtractorInputReader input, long limit) throws IOException {
        // Requires no pending peek: the read and peek positions must match.
        Preconditions2.checkState(input.position == input.getPeekPosition());
        ByteBuffer2 buffer = this.scratch;
        buffer.reset(4);
        while (true) {
            if (limit != -1) {
                long position = input.position;
                // Example: with limit 100, position 96 stops the scan, because a 4-byte pattern
                // there would reach the limit.
                if (position + 4 >= limit) {
                    break;
                }
            }
            boolean peeked = false;
            try {
                // Peeks in quiet mode, so reaching the end of input ends the scan instead of
                // throwing.
                if (input.peekFully(buffer.data, 0, 4, true)) {
                    peeked = true;
                }
            } catch (EOFException ignored) {
            }
            if (!peeked) {
                break;
            }
            buffer.setPosition(0);
            if (buffer.readUnsignedInt() == 1332176723L) {
                // On a match the peek is reset, so the input sits at the page start with the
                // pattern not yet consumed.
                input.peekBufferPosition = 0;
                return true;
            }
            // No match: advance one byte and peek again, so a pattern at any byte offset is found.
            input.skipFully(1);
        }
        // Skip byte by byte until the limit or the end of input.
        while (limit == -1 || input.position < limit) {
            // Takes the byte from the peek buffer when one is there; otherwise reads one byte from
            // upstream into scratch space, where -1 means end of input.
            int skipped = Math.min(input.peekBufferLength, 1);
            input.updatePeekBuffer(skipped);
            if (skipped == 0) {
                byte[] scratchSpace = (byte[]) input.scratchSpace;
                skipped = input.readFromUpstream(scratchSpace, 0, Math.min(1, scratchSpace.length), 0, true);
            }
            if (skipped != -1) {
                input.position += (long) skipped;
            }
            if (skipped == -1) {
                break;
            }
        }
        // Reached only when the limit or the end of input comes before any capture pattern.
        return false;
    }
}
