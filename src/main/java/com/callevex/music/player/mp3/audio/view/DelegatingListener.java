/*
 * Forwards each cancellation to the wrapped CancellableContinuation2 by calling its cancel method
 * with the same cause and integer.
 */
package com.callevex.music.player.mp3.audio.view;

public final class DelegatingListener implements CancellationListener {
    public final CancellableContinuation2 delegate;

    public DelegatingListener(CancellableContinuation2 cancellableContinuation2) {
        this.delegate = cancellableContinuation2;
    }

    @Override
    public final void onCancel(CancelCause cancelCause, int i) {
        this.delegate.cancel(cancelCause, i);
    }
}
