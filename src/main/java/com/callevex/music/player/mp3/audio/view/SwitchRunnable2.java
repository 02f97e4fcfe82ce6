/*
 * A runnable that calls one static action on ActionTarget, chosen by mode. Mode 0 calls start, 1
 * calls resume, 2 calls pause and 3 calls stop. Any other value calls finish.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SwitchRunnable2 implements Runnable {
    public final int mode;
    public final ActionTarget this$0;

    public SwitchRunnable2(ActionTarget target, int mode) {
        this.mode = mode;
        this.this$0 = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ActionTarget.performStart(this.this$0);
                return;
            case 1:
                ActionTarget.performResume(this.this$0);
                return;
            case 2:
                ActionTarget.performPause(this.this$0);
                return;
            case 3:
                ActionTarget.performStop(this.this$0);
                return;
            // Unknown modes, including negative ones, fall through to finish.
            default:
                ActionTarget.performFinish(this.this$0);
                return;
        }
    }
}
