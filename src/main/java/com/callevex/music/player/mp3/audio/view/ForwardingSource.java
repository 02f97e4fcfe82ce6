/*
 * Base for ByteSource wrappers that forward read, timeout and close to one delegate, letting
 * subclasses override only the calls they change.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public abstract class ForwardingSource implements ByteSource {

    private final ByteSource delegate;

    public ForwardingSource(ByteSource delegate) {
        // A null delegate fails here rather than on the first read.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }


    /**
     * Returns the same object as delegate().
     */
    public final ByteSource _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    public final ByteSource delegate() {
        return delegate;
    }


    @Override
    public long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public String toString() {
        // Shows the subclass's simple name with the delegate in parentheses, so a subclass named
        // Counting over source s prints Counting(s).
        return getClass().getSimpleName() + '(' + delegate + ')';
    }
}
