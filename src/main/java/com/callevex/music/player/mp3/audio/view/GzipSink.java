/*
 * Produces gzip output on a buffered sink: the constructor writes the header, each write feeds a
 * CRC32 and then a raw deflater, and close drains the deflater and appends the CRC and input size
 * as the trailer. The CRC has to cover exactly the bytes given to the deflater, since the trailer
 * describes the uncompressed data.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public final BufferedSink sink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public boolean closed;
    public final CRC32 crc;

    public GzipSink(Buffer sink) {
        this.sink = new BufferedSink(sink);
        // nowrap is true, so raw deflate data comes out without a zlib header, leaving gzip
        // framing to this class.
        this.deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        this.deflaterSink = new DeflaterSink(this.sink, deflater);
        this.crc = new CRC32();
        Buffer buffer = this.sink.buffer;

        // GZIP header: magic, deflate method, flags, modification time, extra flags, OS
        buffer.writeShort(0x1f8b);
        buffer.writeByte(0x08);
        buffer.writeByte(0x00);
        buffer.writeInt(0x00);
        buffer.writeByte(0x00);
        buffer.writeByte(0x00);
    }

    @Override
    public void write(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");

        if (!(byteCount >= 0))
            throw new IllegalArgumentException(Intrinsics.K(byteCount, "byteCount < 0: ").toString());

        if (byteCount == 0) {
            return;
        }

        Segment s = source.head;
        Intrinsics.checkNotNull(s);
        // Hashes the same byteCount bytes across segments before deflaterSink.write takes them;
        // for 10 bytes over segments with 6 and 8 readable bytes it hashes 6, then 4.
        long bytesToHash = byteCount;
        while (bytesToHash > 0) {
            int bytesToHashInThisRange = (int) Math.min(bytesToHash, s.limit - s.pos);
            crc.update(s.data, s.pos, bytesToHashInThisRange);
            bytesToHash -= bytesToHashInThisRange;
            s = s.next;
            Intrinsics.checkNotNull(s);
        }
        deflaterSink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.deflaterSink.flush();
    }

    @Override
    public void close() {
        Deflater deflater = this.deflater;
        BufferedSink sink = this.sink;
        if (this.closed) {
            return;
        }
        Throwable thrown = null;
        try {
            ((Deflater) deflaterSink.deflater).finish();
            deflaterSink.deflate(false);
            int crcValue = (int) crc.getValue();
            if (sink.closed) {
                throw new IllegalStateException("closed");
            }
            // gzip stores trailer values low byte first, while writeInt writes the high byte
            // first, as the 0x1f8b magic shows, so each value is byte-reversed.
            int reversedCrcValue = Util.reverseBytes(crcValue);
            sink.buffer.writeInt(reversedCrcValue);
            sink.emitCompleteSegments();
            // Keeps only the low 32 bits of the input length, as gzip's size field does.
            int totalIn = (int) deflater.getBytesRead();
            if (sink.closed) {
                throw new IllegalStateException("closed");
            }
            int reversedTotalIn = Util.reverseBytes(totalIn);
            sink.buffer.writeInt(reversedTotalIn);
            sink.emitCompleteSegments();
        } catch (Throwable t) {
            thrown = t;
        }
        // The deflater and sink are released even when the trailer fails; the first throwable is
        // rethrown after closed is set, so a repeated close returns at once.
        try {
            deflater.end();
        } catch (Throwable t) {
            if (thrown == null)
                thrown = t;
        }

        try {
            sink.close();
        } catch (Throwable t) {
            if (thrown == null)
                thrown = t;
        }
        this.closed = true;
        if (thrown != null)
            throw rethrow(thrown);
    }

    @Override
    public Timeout timeout() {
        return this.sink.sink.timeout();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw rethrow(t), though it never returns
        // normally.
        throw (T) thrown;
    }
}
