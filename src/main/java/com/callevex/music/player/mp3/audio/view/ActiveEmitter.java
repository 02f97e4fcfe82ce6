/*
 * Forwards a value to the wrapped inner observer's owner, cast to Observer2, and silently drops it
 * once that inner observer reports disposed.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ActiveEmitter {
    public final FlatMapSingleInnerObserver channel;

    public ActiveEmitter(FlatMapSingleInnerObserver observer) {
        this.channel = observer;
    }

    public final void emitIfActive(Object value) {
        FlatMapSingleInnerObserver observer = this.channel;
        if (observer.isDisposed()) {
            return;
        }
        ((Observer2) observer.owner).onValue(value);
    }
}
