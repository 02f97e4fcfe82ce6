/*
 * Callback whose invoke ignores its argument, calls release(null) on the ContinuationHolder it was
 * built with, and returns UnitValue.INSTANCE. Mode 0 releases directly, while any other mode first
 * clears the holder's ownerUpdater field and then releases.
 */
package com.callevex.music.player.mp3.audio.view;

public final class CancelHandler extends LambdaBase implements Function1 {
    public final int mode;
    public final ContinuationHolder owner;
    public final ContinuationWrapper handle;

    public CancelHandler(ContinuationHolder owner, ContinuationWrapper handle, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                this.owner.release(null);
                return UnitValue.INSTANCE;
            default:
                ContinuationHolder.ownerUpdater.set(this.owner, null);
                this.owner.release(null);
                return UnitValue.INSTANCE;
        }
    }
}
