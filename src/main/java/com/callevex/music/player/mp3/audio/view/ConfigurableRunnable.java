/*
 * Runs one of three small actions chosen by kind on the given target, using workspace as its
 * boolean payload. Kind 0 clears the flag and only touches an AspectRatioFrameLayout; kind 1
 * stores a new connected flag in a NetworkMonitor's state and notifies its listener only on a
 * change; any other kind hands the flag straight to a BackgroundWorker's listener with no change
 * check.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class ConfigurableRunnable implements Runnable {
    public final int kind;
    public final Object sub;
    public boolean workspace;

    public ConfigurableRunnable(int kind, Object sub, boolean workspace) {
        this.kind = kind;
        this.sub = sub;
        this.workspace = workspace;
    }

    @Override
    public final void run() {
        Object target = this.sub;
        switch (this.kind) {
            case 0:
                {
                    this.workspace = false;
                    int mode = AspectRatioFrameLayout.d;
                    ((AspectRatioFrameLayout) target).getClass();
                    return;
                }
            case 1:
                {
                    NetworkMonitor monitor = (NetworkMonitor) target;
                    monitor.getClass();
                    // Requires the main thread before the shared NetworkState is read or written.
                    MainThreadPoster2.ensureMainThread();
                    NetworkState state = monitor.state;
                    boolean wasConnected = state.connected;
                    boolean connected = this.workspace;
                    state.connected = connected;
                    // Example: stored false and workspace true sets the state to true and calls
                    // onNetworkChanged(true); running again with true changes nothing and stays
                    // silent.
                    if (wasConnected != connected) {
                        ((NetworkListener) state.listener).onNetworkChanged(connected);
                    }
                    return;
                }
            default:
                ((BackgroundWorker) target).listener.onNetworkChanged(this.workspace);
                return;
        }
    }

    /**
     * workspace keeps Java's default false with this constructor.
     */
    public ConfigurableRunnable(AspectRatioFrameLayout sub) {
        this.kind = 0;
        this.sub = sub;
    }
}
