/*
 * Runs a message channel over one socket. start stores the socket, creates a writer on its output
 * stream, and hands a reader on its input stream to the loader along with a callback task. close
 * shuts the writer, the loader and the socket, in that order, and only once. The reader, writer
 * and callback all receive this object, and pendingMessages is a synchronized map.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Map;

public final class RtspReceiver implements Closeable {
    public static final Charset CHARSET = Encodings.DEFAULT_CHARSET;
    public final Dispatcher listener;
    public final com.callevex.music.player.mp3.audio.view.ConverterRegistry loader;
    public final Map pendingMessages;
    public com.callevex.music.player.mp3.audio.view.RtspMessageWriter writer;
    /**
     * volatile, so a value written by close on one thread is seen by other threads that read it.
     */
    public volatile boolean closed;
    public Socket socket;

    public RtspReceiver(Dispatcher dispatcher) {
        this.listener = dispatcher;
        this.loader = new ConverterRegistry("ExoPlayer:RtspMessageChannel:ReceiverLoader", 3);
        this.pendingMessages = CommonUtils.newSynchronizedMap();
    }

    /**
     * start must run before close has anything to release beyond the loader, because close skips a
     * null writer and socket.
     */
    public final void start(Socket socket) throws IOException {
        this.socket = socket;
        this.writer = new RtspMessageWriter(this, socket.getOutputStream());
        RtspMessageReader reader = new RtspMessageReader(this, socket.getInputStream());
        CallbackTask callback = new CallbackTask(this, 13);
        this.loader.startLoading(reader, callback, 0);
    }
    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        try {
            if (this.writer != null) {
                this.writer.close();
            }
            this.loader.release(null);
            if (this.socket != null) {
                this.socket.close();
            }
        } finally {
            // closed is set in finally, so even when a step throws, later calls return at once and
            // the remaining steps are never retried.
            this.closed = true;
        }
    }


}
