/*
 * Buffered writer to a FileOutputStream whose byte buffer, requested at size 65536, is borrowed
 * from a BufferPool and handed back on close. Writes fill the buffer and push it to the file each
 * time it becomes full. A large write arriving on an empty buffer bypasses the buffer. flush
 * drains any partial buffer, and close flushes, closes the file, then releases the buffer.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buffer;
    public final BufferPool bufferPool;
    public int count;
    public final FileOutputStream output;

    public PooledBufferedOutputStream(FileOutputStream output, BufferPool pool) {
        this.output = output;
        this.bufferPool = pool;
        // Later writes compare against this array's length, not the requested 65536.
        this.buffer = (byte[]) pool.get(byte[].class, 65536);
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.output;
        try {
            // The finally block closes the file even when flush throws; the buffer release below
            // runs only when both succeed.
            flush();
        } finally {
            fileOutputStream.close();
        }
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.bufferPool.release(bArr);
            // Clearing the field makes a second close release nothing.
            this.buffer = null;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        int i = this.count;
        FileOutputStream fileOutputStream = this.output;
        // Only a nonzero count is written, and count resets so the same bytes are never written
        // twice.
        if (i > 0) {
            fileOutputStream.write(this.buffer, 0, i);
            this.count = 0;
        }
        fileOutputStream.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        int i3 = i2 + 1;
        this.count = i3;
        bArr[i2] = (byte) i;
        // The buffer goes out the moment it fills, so count stays below the buffer length between
        // calls.
        if (i3 == bArr.length && i3 > 0) {
            this.output.write(bArr, 0, i3);
            this.count = 0;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    /**
     * The loop copies as much as fits and writes out each full buffer. With length 65536 and count
     * 65000, writing 1000 bytes copies 536, writes the full buffer, then copies the remaining 464
     * on the next pass.
     */
    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        while (true) {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            FileOutputStream fileOutputStream = this.output;
            // With nothing pending, a write at least as long as the buffer goes straight to the
            // file without reordering any bytes.
            if (i6 == 0 && i4 >= this.buffer.length) {
                fileOutputStream.write(bArr, i5, i4);
                return;
            }
            int min = Math.min(i4, this.buffer.length - i6);
            System.arraycopy(bArr, i5, this.buffer, this.count, min);
            int i7 = this.count + min;
            this.count = i7;
            i3 += min;
            byte[] bArr2 = this.buffer;
            if (i7 == bArr2.length && i7 > 0) {
                fileOutputStream.write(bArr2, 0, i7);
                this.count = 0;
            }
            // Stops once all i2 bytes are handled; a zero-length write copies nothing and returns
            // here.
            if (i3 >= i2) {
                return;
            }
        }
    }
}
