/*
 * Visibility listener that calls restartAll on the tracked requests while holding the request
 * manager's monitor. It does this only when the new state is visible; becoming hidden does
 * nothing.
 */
package com.callevex.music.player.mp3.audio.view;

public final class LockedCallback implements VisibilityListener {
    public final GlideRequestManager lock;
    public final TrackedRequests callback;

    public LockedCallback(final GlideRequestManager lock, final TrackedRequests callback) {
        this.lock = lock;
        this.callback = callback;
    }

    @Override
    public final void onVisibilityChanged(final boolean b) {
        if (b) {
            synchronized (this.lock) {
                this.callback.restartAll();
            }
        }
    }
}
