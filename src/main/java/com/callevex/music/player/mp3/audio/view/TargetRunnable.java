package com.callevex.music.player.mp3.audio.view;

public final class TargetRunnable implements Runnable {
    public final int caseIndex;
    public final TargetHandler target;

    public TargetRunnable(TargetHandler targetHandler, int i) {
        this.caseIndex = i;
        this.target = targetHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches call the same handler, so caseIndex does not change behaviour.
        switch (this.caseIndex) {
            case 0:
                TargetHandler.handle(this.target);
                return;
            default:
                TargetHandler.handle(this.target);
                return;
        }
    }
}
