/*
 * Wraps a stream so that readers see a block of header bytes spliced in after the stream's first
 * two bytes, with the given orientation byte at output position 31. Positions 0 and 1, and
 * everything after 31, come from the underlying stream, while positions 2 to 30 come from the
 * fixed exifHeader table. The position field counts bytes handed out so far. Mark and reset are
 * refused because the splice depends on this single forward-only counter.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] exifHeader = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    public static final int orientationOffset = 31;
    public final byte orientation;
    public int position;

    public ExifOrientationStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Accepts -1 through 8; the value is stored as one byte and emitted verbatim at position
        // 31.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(CommonUtils.concatStringInt("Cannot add invalid orientation: ", orientation));
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        int value;
        int current = this.position;
        // Example: position 10 yields exifHeader[8] masked to 0–255, position 31 yields the
        // orientation, and position 40 yields the next underlying byte.
        if (current < 2 || current > orientationOffset) {
            value = super.read();
        } else if (current == orientationOffset) {
            value = this.orientation;
        } else {
            value = exifHeader[current - 2] & 255;
        }
        // End of stream (-1) leaves the position unchanged.
        if (value != -1) {
            this.position++;
        }
        return value;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long jSkip = super.skip(byteCount);
        if (jSkip > 0) {
            this.position = (int) (this.position + jSkip);
        }
        return jSkip;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        int current = this.position;
        int offset = orientationOffset;
        if (current > offset) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (current == offset) {
            buffer[byteOffset] = this.orientation;
            read = 1;
        } else if (current < 2) {
            // Before the splice, only the rest of the first two bytes is requested (2 at position
            // 0), so the read stops exactly where the header begins.
            read = super.read(buffer, byteOffset, 2 - current);
        } else {
            // The copy stops before position 31, so a large buffer at position 2 receives all 29
            // header bytes, and the orientation byte comes on the next call.
            read = Math.min(offset - current, byteCount);
            System.arraycopy(exifHeader, this.position - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
