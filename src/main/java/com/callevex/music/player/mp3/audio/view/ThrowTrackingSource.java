/*
 * Forwarding source that hands any IOException from read to its owner before rethrowing it
 * unchanged; successful reads and other exceptions pass straight through.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class ThrowTrackingSource extends ForwardingSource {
    final SourceOwner owner;

    public ThrowTrackingSource(SourceOwner owner, BufferedSource delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A null sink fails before any delegate read.
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            this.owner.setThrownException(e);
            throw e;
        }

    }

}
