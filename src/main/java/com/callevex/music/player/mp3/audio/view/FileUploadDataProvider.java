/*
 * Supplies an upload body to Cronet from a FileChannel that source opens only on first use,
 * whether by getLength, read or rewind. getChannel uses double-checked locking on lock with a
 * volatile field, so concurrent callers open the channel at most once. read fills the buffer with
 * what the channel yields, rewind moves back to position 0, and close closes the channel only if
 * it was opened.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadDataProvider extends UploadDataProvider {
    public volatile FileChannel fileChannel;
    public final Object lock = new Object();
    public final ChannelSource source;

    public FileUploadDataProvider(@NonNull ChannelSource source) {
        this.source = source;
    }

    @Override
    public final long getLength() throws IOException {
        return getChannel().size();
    }

    @Override
    public final void read(
            @NonNull UploadDataSink uploadDataSink,
            @NonNull ByteBuffer byteBuffer
    ) throws IOException {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }

        int bytesRead = 0;
        final var channel = getChannel();
        // The loop repeats while the channel returns 0 bytes and stops at the first positive count
        // or at -1 for end of file; for example, reads of 0 and then 512 leave bytesRead at 512.
        while (bytesRead == 0) {
            int eofOrCount = channel.read(byteBuffer);
            if (eofOrCount == -1) break;
            bytesRead += eofOrCount;
        }

        // false tells Cronet this is not the final chunk of a chunked upload, since the total size
        // comes from getLength.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(@NonNull UploadDataSink uploadDataSink) throws IOException {
        getChannel().position(0);
        uploadDataSink.onRewindSucceeded();
    }

    public final FileChannel getChannel() throws IOException {
        if (fileChannel == null) {
            synchronized (lock) {
                // The second null check inside the lock stops a thread that waited for it from
                // opening a second channel.
                if (fileChannel == null) {
                    fileChannel = source.open();
                }
            }
        }
        return fileChannel;
    }

    @Override
    public final void close() throws IOException {
        // The volatile field is read once into a local, so the check and the close act on the same
        // channel, and close never opens one.
        final var fileChannel = this.fileChannel;
        if (null != fileChannel) fileChannel.close();
    }
}
