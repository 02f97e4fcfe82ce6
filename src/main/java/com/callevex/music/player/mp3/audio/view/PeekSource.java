/*
 * Reads ahead from an upstream buffered source without consuming it, copying bytes out of the
 * upstream buffer from its own position. It remembers the buffer's head segment and offset, and it
 * refuses to read once they change, because that means the upstream was read directly.
 */
package com.callevex.music.player.mp3.audio.view;

public final class PeekSource implements ByteSource {
    public final BufferedSource upstream;
    public final SegmentBuffer buffer;
    public BufferSegment expectedSegment;
    public int expectedPos;
    public long position;
    public boolean closed;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        this.expectedSegment = this.buffer.head;
        // An empty buffer has no head yet, so the validity check stays off until the first
        // successful read.
        this.expectedPos = this.expectedSegment == null ? -1 : this.expectedSegment.pos;
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            String message = Intrinsics.prefixedMessage(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        } else if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            if (this.expectedSegment != null) {
                BufferSegment segment = this.expectedSegment;
                SegmentBuffer buffer = this.buffer;
                if (!(segment == buffer.head && this.expectedPos == buffer.head.pos)) {
                    throw new IllegalStateException("Peek source is invalid because upstream source was used");
                }
            }

            if (byteCount == 0L) {
                return 0L;
            }
            long requiredSize;
            // Asks upstream to buffer at least one byte past the current position; false means the
            // source is exhausted, so -1 is returned.
            if (!this.upstream.request(requiredSize = this.position + (long) 1)) {
                return -1L;
            } else {
                if (this.expectedSegment == null) {
                    BufferSegment head = this.buffer.head;
                    if (head != null) {
                        this.expectedSegment = head;
                        this.expectedPos = head.pos;
                    }
                }

                // Copies no more than is buffered beyond position: with 10 bytes buffered,
                // position 4 and byteCount 8, 6 bytes are copied.
                long toCopy = Math.min(byteCount, this.buffer.size - this.position);
                this.buffer.copyTo(sink, this.position, toCopy);
                this.position += toCopy;
                return toCopy;
            }
        }
    }

    @Override
    public final SourceTimeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final void close() {
        // Only marks this peek closed; the upstream stays open.
        this.closed = true;
    }
}
