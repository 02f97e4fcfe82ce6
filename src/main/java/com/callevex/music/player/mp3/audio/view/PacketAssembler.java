/*
 * Rebuilds sections that are split across packets. For each section it reads a 3-byte header,
 * takes the length from its low 12 bits, and copies header plus payload into its own buffer. When
 * the whole section is present, it optionally checks the CRC, then hands the buffer to the
 * callback. bytesRead and the header fields persist between consume calls, so one section can span
 * several packets. needResync is set on init, on seek, on a 0xFF filler byte and on a CRC failure.
 * While it is set, input is dropped until a packet flagged as unit start arrives.
 */
package com.callevex.music.player.mp3.audio.view;

public final class PacketAssembler implements PayloadReader {

    public final PurchaseCallback callback;
    public final ByteBuffer2 buffer;
    public boolean hasCrc;
    public int payloadSize;
    public boolean needResync;
    public int bytesRead;

    public PacketAssembler(PurchaseCallback purchaseCallback) {
        this.callback = purchaseCallback;
        this.buffer = new ByteBuffer2(32);
    }

    @Override
    public final void consume(int i, ByteBuffer2 byteBuffer2) {
        // Bit 0 marks a unit start. Its first byte is a pointer field: if that byte is 5 at
        // position 0, reading it moves the position to 1 and the section starts at 6.
        boolean z = (i & 1) != 0;
        int iR = -1;
        if (z) {
            int iR2 = byteBuffer2.readUnsignedByte();
            iR = byteBuffer2.position + iR2;
        }
        // While resyncing, packets without a unit start are dropped. The first packet with one
        // jumps to the section start and begins a fresh header.
        if (this.needResync) {
            if (!z) {
                return;
            }
            this.needResync = false;
            byteBuffer2.setPosition(iR);
            this.bytesRead = 0;
        }
        while (byteBuffer2.bytesLeft() > 0) {
            int i2 = this.bytesRead;
            ByteBuffer2 byteBuffer22 = this.buffer;
            // Header phase: the first three bytes of a section, gathered over as many calls as
            // needed.
            if (i2 < 3) {
                if (i2 == 0) {
                    int iR3 = byteBuffer2.readUnsignedByte();
                    // Peeks at the first byte without consuming it, so the byte is still copied
                    // into the header below.
                    byteBuffer2.setPosition(byteBuffer2.position - 1);
                    // 0xFF: drop everything until the next unit start
                    if (iR3 == 255) {
                        this.needResync = true;
                        return;
                    }
                }
                int iMin = Math.min(byteBuffer2.bytesLeft(), 3 - this.bytesRead);
                byteBuffer2.readBytes(byteBuffer22.data, this.bytesRead, iMin);
                int i3 = this.bytesRead + iMin;
                this.bytesRead = i3;
                if (i3 == 3) {
                    byteBuffer22.setPosition(0);
                    byteBuffer22.setLimit(3);
                    // Skips the first header byte. For bytes 0xB0 0x1D, hasCrc is true because
                    // 0x80 is set, the length is 0<<8|0x1D = 29, and payloadSize is 32 including
                    // the 3 header bytes.
                    byteBuffer22.skipBytes(1);
                    int iR4 = byteBuffer22.readUnsignedByte();
                    int iR5 = byteBuffer22.readUnsignedByte();
                    this.hasCrc = (iR4 & 128) != 0;
                    int i4 = ((iR4 & 15) << 8) | iR5;
                    int i5 = i4 + 3;
                    this.payloadSize = i5;
                    byte[] bArr = byteBuffer22.data;
                    if (bArr.length < i5) {
                        // Grows the buffer to at least the section size, doubling where that is
                        // larger. The cap is 4098, the largest 12-bit length (4095) plus the 3
                        // header bytes.
                        byteBuffer22.ensureCapacity(Math.min(4098, Math.max(i5, bArr.length * 2)));
                    }
                }
            } else {
                // Body phase: writes at offset bytesRead, right after bytes already collected,
                // until payloadSize bytes are held.
                int iMin2 = Math.min(byteBuffer2.bytesLeft(), this.payloadSize - this.bytesRead);
                byteBuffer2.readBytes(byteBuffer22.data, this.bytesRead, iMin2);
                int i6 = this.bytesRead + iMin2;
                this.bytesRead = i6;
                int i7 = this.payloadSize;
                if (i6 == i7) {
                    if (this.hasCrc) {
                        byte[] bArr2 = byteBuffer22.data;
                        int i8 = BuildInfo.sdkInt;
                        // CRC-32 over the whole section; an intact section yields zero
                        int iC = -1;
                        for (int i9 = 0; i9 < i7; i9++) {
                            iC = (iC << 8) ^ BuildInfo.crcTable[(((iC >>> 24) ^ (bArr2[i9] & 255)) & 255)];
                        }
                        // A non-zero remainder means the section is corrupt. It is not passed on,
                        // and reading waits for the next unit start.
                        if (iC != 0) {
                            this.needResync = true;
                            return;
                        }
                        // The limit drops the trailing 4 CRC bytes, so the callback sees only the
                        // header and the section data.
                        byteBuffer22.setLimit(i7 - 4);
                    } else {
                        byteBuffer22.setLimit(i7);
                    }
                    // The position resets so the callback reads from the header start. Clearing
                    // bytesRead lets the loop start another section in the rest of the same
                    // packet.
                    byteBuffer22.setPosition(0);
                    this.callback.consume(byteBuffer22);
                    this.bytesRead = 0;
                }
            }
        }
    }

    @Override
    public final void init(TimestampSource timestampSource, OutputSink outputSink, TrackIdSource trackIdSource) {
        this.callback.init(timestampSource, outputSink, trackIdSource);
        // Starting in resync mode makes the first data wait for a unit start instead of reading
        // mid-section.
        this.needResync = true;
    }

    @Override
    public final void seek() {
        // After a seek, the partial section is dropped by waiting for the next unit start.
        this.needResync = true;
    }
}
