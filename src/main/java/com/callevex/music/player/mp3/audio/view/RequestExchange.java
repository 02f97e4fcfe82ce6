/*
 * Holds the state of either an HTTP exchange or a disk cache edit, chosen by constructor, in four
 * Object fields that each method casts to the type it expects. The network constructor stores the
 * call, exchange finder and codec and takes the connection from the codec; bodyComplete,
 * createRequestBody, readResponseHeaders and trackFailure cast to those types. The cache
 * constructor stores the cache, its editor, a sink from the editor and a body sink wrapping it,
 * and cancel casts to those.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.net.ProtocolException;

public final class RequestExchange {
    /**
     * DiskCache in the cache form; the codec's connection in the network form.
     */
    public final Object connection;
    /**
     * ExchangeCodec in the network form; RequestBodySink in the cache form.
     */
    public final Object codec;
    /**
     * RealCall in the network form; DiskCacheEditor in the cache form.
     */
    public final Object call;
    /**
     * ExchangeFinder in the network form; the editor's sink in the cache form.
     */
    public final Object finder;
    /**
     * cancel sets it once in the cache form; createRequestBody stores the duplex flag in it.
     */
    public boolean done;

    public RequestExchange(RealCall connection2, ExchangeFinder exchangeFinder, ExchangeCodec exchangeCodec) {
        Intrinsics.checkNotNullParameter(connection2, "call");
        Intrinsics.checkNotNullParameter(exchangeFinder, "finder");
        this.call = connection2;
        this.finder = exchangeFinder;
        this.codec = exchangeCodec;
        this.connection = exchangeCodec.getConnection();
    }

    /**
     * Only the first call goes on: the flag is checked and set while holding the cache's lock,
     * then the sink is closed and the edit aborted outside the lock.
     */
    public final void cancel() {
        synchronized ((DiskCache) this.connection) {
            if (this.done) {
                return;
            }
            this.done = true;
        }
        IoUtils.closeQuietly((Sink) this.finder);
        try {
            ((DiskCacheEditor) this.call).abort();
        } catch (IOException e) {
            // ignored, the edit is being abandoned anyway
        }
    }

    /**
     * Records any failure against the connection first, then returns the result of the call's
     * messageDone for this exchange.
     */
    public final IOException bodyComplete(boolean requestDone, boolean responseDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        RealCall connection2 = (RealCall) this.call;
        if (responseDone) {
            if (e != null) {
                Intrinsics.checkNotNullParameter(connection2, "call");
            } else {
                Intrinsics.checkNotNullParameter(connection2, "call");
            }
        }
        if (requestDone) {
            if (e != null) {
                Intrinsics.checkNotNullParameter(connection2, "call");
            } else {
                Intrinsics.checkNotNullParameter(connection2, "call");
            }
        }
        return connection2.messageDone(this, responseDone, requestDone, e);
    }

    /**
     * The request must have a body; its content length goes both to the codec and to the returned
     * ExchangeSink.
     */
    public final ExchangeSink createRequestBody(ProtocolRequest request, boolean duplex) throws ProtocolException {
        Intrinsics.checkNotNullParameter(request, "request");
        this.done = duplex;
        RequestBodyBase requestBodyBase = request.body;
        Intrinsics.checkNotNull(requestBodyBase);
        long contentLength = requestBodyBase.contentLength();
        Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
        Sink sinkB = ((ExchangeCodec) this.codec).createRequestBody(request, contentLength);
        return new ExchangeSink(this, sinkB, contentLength);
    }

    public final ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            ExchangeCodec exchangeCodec = (ExchangeCodec) this.codec;
            ResponseBuilder responseHeaders = exchangeCodec.readResponseHeaders(expectContinue);
            // A null result is returned as is; a non-null builder is linked back to this exchange.
            if (responseHeaders != null) {
                responseHeaders.exchange = this;
            }
            return responseHeaders;
        } catch (IOException e) {
            // The failure is recorded against the connection before being rethrown.
            Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
            trackFailure(e);
            throw e;
        }
    }

    /**
     * Tells the finder about the failure, then updates the connection's counters under its lock so
     * concurrent exchanges see consistent values.
     */
    public final void trackFailure(IOException e) {
        ((ExchangeFinder) this.finder).trackFailure(e);
        RealConnection realConnection = ((ExchangeCodec) this.codec).getConnection();
        RealCall connection2 = (RealCall) this.call;
        synchronized (realConnection) {
            Intrinsics.checkNotNullParameter(connection2, "call");
            if (e instanceof StreamResetException) {
                // One refused stream is tolerated: the first leaves the connection usable, and the
                // second and later ones stop new exchanges and count a route failure.
                if (((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
                    int i = realConnection.refusedStreamCount + 1;
                    realConnection.refusedStreamCount = i;
                    if (i > 1) {
                        realConnection.noNewExchanges = true;
                        realConnection.routeFailureCount++;
                    }
                } else if (((StreamResetException) e).errorCode != ErrorCode.CANCEL || !connection2.canceled) {
                    // Any other reset marks the connection unusable, except a CANCEL reset on a
                    // call that was itself canceled.
                    realConnection.noNewExchanges = true;
                    realConnection.routeFailureCount++;
                }
            } else if (realConnection.http2Connection == null || (e instanceof RouteException)) {
                // Reached for non-stream errors when there is no http2Connection or the error is a
                // RouteException; a connection with no successes also reports its route as failed.
                realConnection.noNewExchanges = true;
                if (realConnection.successCount == 0) {
                    RealConnection.connectFailed(connection2.client, realConnection.route, e);
                    realConnection.routeFailureCount++;
                }
            }
        }
    }

    /**
     * Cache-edit form: opens a sink with newSink(1) on the editor and wraps it in a
     * RequestBodySink tied to this object.
     */
    public RequestExchange(DiskCache realConnection, DiskCacheEditor realCall) {
        Intrinsics.checkNotNullParameter(realConnection, "this$0");
        this.connection = realConnection;
        this.call = realCall;
        this.finder = realCall.newSink(1);
        this.codec = new RequestBodySink(realConnection, this, (Sink) this.finder);
    }
}
