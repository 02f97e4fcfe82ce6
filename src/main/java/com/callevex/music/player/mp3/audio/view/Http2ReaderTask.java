/*
 * Reads an HTTP/2 connection until the input ends. It reads the connection preface, then reads
 * frames in a loop with this task as the frame handler. It finally closes the owning connection
 * with error codes that reflect how reading ended.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class Http2ReaderTask implements Function0 {
    public final Http2Connection owner;
    public final Http2Source source;

    public Http2ReaderTask(Http2Connection http2Connection, Http2Source source) {
        Intrinsics.checkNotNullParameter(http2Connection, "this$0");
        this.owner = http2Connection;
        this.source = source;
    }
    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.owner;
        Http2Source http2Reader = this.source;
        // INTERNAL_ERROR remains only if something other than an IOException escapes; a normal end
        // gives NO_ERROR for the connection and CANCEL for streams, and an IOException gives
        // PROTOCOL_ERROR for both.
        Http2ErrorCode connectionErrorCode = Http2ErrorCode.INTERNAL_ERROR;
        Http2ErrorCode streamErrorCode = Http2ErrorCode.INTERNAL_ERROR;
        IOException e = null;
        try {
            http2Reader.readConnectionPreface(this);
            while (http2Reader.nextFrame(false, this)) {
            }
            connectionErrorCode = Http2ErrorCode.NO_ERROR;
            streamErrorCode = Http2ErrorCode.CANCEL;
        } catch (IOException e2) {
            e = e2;
            connectionErrorCode = Http2ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = Http2ErrorCode.PROTOCOL_ERROR;
        } finally {
            // The finally block closes the connection and then the reader on every path, with e
            // still null unless an IOException was caught.
            http2Connection.close(connectionErrorCode, streamErrorCode, e);
            IoUtils.closeQuietly(http2Reader);
        }
        return Unit.INSTANCE;
    }
}
