/*
 * Measures how many bytes a writer produces without keeping them: each write overload only adds to
 * the public byteCount, which callers read once writing ends.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long byteCount = 0;

    @Override
    public final void write(int b) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Bad ranges throw before anything is counted; the last test catches int overflow, since
        // offset 1 plus length Integer.MAX_VALUE wraps negative.
        if ((offset < 0) || (offset > bytes.length) || (length < 0) || (offset + length > bytes.length) || (offset + length < 0)) {
            throw new IndexOutOfBoundsException();
        } else {
            this.byteCount += length;
        }
    }
}
