package com.callevex.music.player.mp3.audio.view;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Reads lines of text from a file input stream.
 */
public final class LineReader implements Closeable {
    public final FileInputStream stream;
    public final Charset charset;
    public byte[] buffer;

    public int position;

    public int limit;


    /**
     * Constructs a new {@code LineReader} with the specified charset and an 8192-byte buffer.
     *
     * @param in the {@link FileInputStream} to read from.
     * @param charset the charset used to decode data.
     * @throws NullPointerException if {@code charset == null}.
     * @throws IllegalArgumentException if the specified charset is not supported.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }

          if (!(charset.equals(CharsetConstants.DEFAULT_CHARSET))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        this.buffer = new byte[8192];
    }


    @Override public void close() throws IOException{
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }


   public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more data if buffer is empty
            if (position >= limit) {
                fillBuf();
            }

            // Try to find LF in the buffer
            int lineEnd = -1;
            for (int i = position; i != limit; i++) {
                if (buffer[i] == '\n') {
                    lineEnd = i;
                    break;
                }
            }

            // Found end of line
            if (lineEnd != -1) {
                int length = lineEnd;
                // Skip CR if found
                if (lineEnd != position && buffer[lineEnd - 1] == '\r') {
                    length--;
                }

                String result = new String(buffer, position, length - position, charset.name());
                position = lineEnd + 1;
                return result;
            }

            // We didn't find end of line so we have to use slow path
            CharsetByteArrayOutputStream out = new CharsetByteArrayOutputStream(this, (limit - position) + 80);

            while (true) {
                out.write(buffer, position, limit - position);
                // Mark unfilled buffer.
                limit = -1;

                // Fill buffer and check for EOF
                fillBuf();

                // Look for LF
                for (int i = position; i != limit; i++) {
                    if (buffer[i] == '\n') {
                        // Found end of line, write partial line to out
                        if (i != position) {
                            out.write(buffer, position, i - position);
                        }

                        // Update position to move past the read line
                        position = i + 1;

                        // Create the String
                        return out.toString();
                    }
                }
            }
        }
    }

    private void fillBuf() throws IOException {
        // Read more data
        int read = stream.read(buffer, 0, buffer.length);

        // End of stream? If we had read nothing, then fail
        if (read == -1) {
            throw new EOFException();
        }

        // Reset the position to start at beginning of the buffer
        position = 0;
        limit = read;
    }

}
