/*
 * Executor that runs commands inline in mode 0 (the shared DIRECT instance) and in any mode other
 * than 1. Mode 1 posts commands to the main-thread handler, so execute returns before the command
 * runs.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.Executor;

public final class DirectOrMainExecutor implements Executor {
    public static final DirectOrMainExecutor DIRECT = new DirectOrMainExecutor(0);
    public final int mode;

    public DirectOrMainExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                command.run();
                return;
            case 1:
                MainThreadPoster2.mainHandler().post(command);
                return;
            default:
                command.run();
                return;
        }
    }
}
