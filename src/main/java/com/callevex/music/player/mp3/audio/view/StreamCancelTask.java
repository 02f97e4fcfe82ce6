/*
 * A queued HTTP/2 task that resets one stream. Modes 0 and 1 do the same thing. They write
 * RST_STREAM with CANCEL, then remove the stream id from the connection's pending push requests
 * under the connection lock, and ignore any IOException. Any other mode writes RST_STREAM with the
 * error code held in payload, and fails the whole connection if that write throws. Every path
 * returns -1.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask extends QueuedTask {
    public final int mode;
    public final Http2Connection connection;
    public final int streamId;
    public final Object payload;

    public StreamCancelTask(String name, Http2Connection connection, int streamId, Object payload, int mode) {
        super(name, true);
        this.mode = mode;
        this.connection = connection;
        this.streamId = streamId;
        this.payload = payload;
    }

    /**
     * This constructor always uses mode 0 and stores the header list as the payload.
     */
    public StreamCancelTask(String name, Http2Connection connection, int streamId, List headers, boolean inFinished) {
        super(name, true);
        this.mode = 0;
        this.connection = connection;
        this.streamId = streamId;
        this.payload = headers;
    }

    @Override
    public final long execute() {
        switch (mode) {
            case 0:
                // getClass() only dereferences pushObserver, so a null observer throws before
                // anything is written.
                this.connection.pushObserver.getClass();
                try {
                    this.connection.writer.rstStream(streamId, Http2ErrorCode.CANCEL);
                    // The removal locks the connection object, so it is serialized with other code
                    // that synchronizes on the connection.
                    synchronized (this.connection) {
                        this.connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException ignored) {
                }
                return -1L;
            case 1:
                return cancelStream();
            default:
                Http2Connection http2Connection = this.connection;
                try {
                    // In this mode payload must be an Http2ErrorCode, or the cast throws
                    // ClassCastException.
                    http2Connection.writer.rstStream(this.streamId, (Http2ErrorCode) payload);
                } catch (IOException e) {
                    // Unlike the cancel modes, a failed write here fails the connection.
                    http2Connection.failConnection(e);
                }
                return -1L;
        }
    }

    private long cancelStream() {
        connection.pushObserver.getClass();
        try {
            connection.writer.rstStream(streamId, Http2ErrorCode.CANCEL);
            synchronized (connection) {
                connection.currentPushRequests.remove(streamId);
            }
        } catch (IOException ignored) {
        }
        return -1L;
    }
}
