/*
 * Disposable handle that cancels with a cause and reports its parent.
 */
package com.callevex.music.player.mp3.audio.view;

public interface CancellableJob extends DisposableRef {
    boolean cancelWith(Throwable th);

    ParentTask getParent();
}
