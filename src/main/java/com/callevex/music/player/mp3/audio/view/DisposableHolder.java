/*
 * Holds one RxJava Disposable so a caller can cancel it later through dispose().
 */
package com.callevex.music.player.mp3.audio.view;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableHolder {

    public final Disposable disposable;

    public DisposableHolder(Disposable disposable) {
        this.disposable = disposable;
    }

    public final void dispose() {
        disposable.dispose();
    }
}
