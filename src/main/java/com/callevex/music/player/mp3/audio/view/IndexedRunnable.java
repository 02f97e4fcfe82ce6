/*
 * Runs one of four TaskHost actions, chosen by mode. Modes 0 to 2 map to the initial, update and
 * refresh actions. Any other mode value runs the release action.
 */
package com.callevex.music.player.mp3.audio.view;

public final class IndexedRunnable implements Runnable {
    public final int mode;
    public final TaskHost target;

    public IndexedRunnable(TaskHost taskHost, int i) {
        this.mode = i;
        this.target = taskHost;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskHostActions.runInitial(this.target);
                return;
            case 1:
                TaskHost.runUpdate(this.target);
                return;
            case 2:
                TaskHost.runRefresh(this.target);
                return;
            default:
                TaskHost.runRelease(this.target);
                return;
        }
    }
}
