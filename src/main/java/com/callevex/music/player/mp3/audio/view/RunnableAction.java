/*
 * Serves two roles set by the constructor. As a player event it passes a position change, with
 * index as the reason, to a PlayerCallback. As guarded work it schedules a transport action on the
 * upload runner's scheduler at index + 1, not immediately; for example, index 2 schedules at 3.
 */
package com.callevex.music.player.mp3.audio.view;

public final class RunnableAction implements ValueProvider2, GuardedWork {
    public final Object target;
    public final Object payload;
    public final int index;

    public RunnableAction(UploadRunner parent, TransportTarget action, int index) {
        this.target = parent;
        this.payload = action;
        this.index = index;
    }

    public RunnableAction(int i, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        this.index = i;
        this.target = oldPosition;
        this.payload = newPosition;
    }

    @Override
    public void dispatch(PlayerCallback callBack) {
        callBack.getClass();
        PlaybackPosition currentTimeLine = (PlaybackPosition) this.target;
        PlaybackPosition newTimeLine = (PlaybackPosition) this.payload;
        int reason = this.index;
        callBack.onPositionChanged(reason, currentTimeLine, newTimeLine);
    }

    @Override
    public Object execute() {
        int i = this.index;

        UploadRunner player = (UploadRunner) this.target;
        TransportTarget action = (TransportTarget) this.payload;
        boolean immediate = false;

        int nextIndex = i + 1;
        player.scheduler.schedule(action, nextIndex, immediate);
        return null;
    }
}
