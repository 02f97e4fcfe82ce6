/*
 * Wraps a box header and its payload buffer, with an integer kind that decides how the payload is
 * set up and how parseBox positions it. The constructor stores both the header and the payload for
 * every kind; only kind 3 works on a slice of the payload. parseBox then either advances the
 * payload buffer by a fixed amount for its kind or, for kind 0, searches it. Kind 1 also checks a
 * leading flag byte.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Mp4Box extends AbstractBox {
    public final int kind;

    public Mp4Box(BoxHeader boxHeader, ByteBuffer byteBuffer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.header = boxHeader;
                this.dataBuffer = byteBuffer;
                return;
            case 1:
                this.header = boxHeader;
                this.dataBuffer = byteBuffer;
                return;
            case 2:
                this.header = boxHeader;
                this.dataBuffer = byteBuffer;
                return;
            case 3:
                this.header = boxHeader;
                // The slice starts at position 0 and has its own position, so the reads below
                // leave the caller's buffer position untouched.
                ByteBuffer byteBufferSlice = byteBuffer.slice();
                this.dataBuffer = byteBufferSlice;
                Exceptions.skip(byteBufferSlice, 4);
                StringCodec.readString(this.dataBuffer, this.dataBuffer.position(), this.dataBuffer.position() + 3);
                Exceptions.skip(this.dataBuffer, 4);
                StringCodec.readString(this.dataBuffer, this.dataBuffer.position(), this.dataBuffer.position() + 3);
                return;
            case 4:
                this.header = boxHeader;
                this.dataBuffer = byteBuffer;
                return;
            default:
                this.header = boxHeader;
                this.dataBuffer = byteBuffer;
                return;
        }
    }

    public void parseBox() throws ResourceException {
        switch (this.kind) {
            case 0:
                // Scan for "esds" and step back to the start of its box.
                while (this.dataBuffer.hasRemaining()) {
                    // Byte 101 is the first byte of the searched type, and get has already moved
                    // past it when the slice is taken. For example, if the 'e' is at index 20, the
                    // position becomes 21, and a match rewinds it to 16, the four bytes before the
                    // type.
                    if (this.dataBuffer.get() == 101) {
                        ByteBuffer byteBufferSlice = this.dataBuffer.slice();
                        // Only compare when at least three bytes follow the 'e'; && stops at the first mismatch.
                        if (byteBufferSlice.remaining() >= 3 && byteBufferSlice.get() == 115 && (byteBufferSlice.get() == 100) && (byteBufferSlice.get() == 115)) {
                            ((Buffer) this.dataBuffer).position(this.dataBuffer.position() - 5);
                            return;
                        }
                    }
                }
                // Without a match the loop consumes the whole buffer, leaving its position at the
                // limit.
                return;
            case 1:
                byte[] bArr = new byte[4];
                // If fewer than four bytes remain, this get throws BufferUnderflowException.
                this.dataBuffer.get(bArr);
                if (bArr[0] != 0) {
                    throw new ResourceException("Expect data in meta box to be null");
                }
                return;
            case 2:
                Exceptions.skip(this.dataBuffer, 28);
                return;
            default:
                // Kinds 3 and 4 and any value without its own case fall through to this 8-byte
                // default.
                Exceptions.skip(this.dataBuffer, 8);
                return;
        }
    }
}
