/*
 * Runnable that calls one of two static ComputableLiveData methods on a stored instance, chosen by
 * mode: 0 calls a, and any other value calls b.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunnable implements Runnable {
    /**
     * Set once in the constructor, so each instance always runs the same branch.
     */
    public final int mode;
    @NonNull public final ComputableLiveData liveData;

    public ComputableLiveDataRunnable(@NonNull ComputableLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ComputableLiveData.a(liveData);
                break;
            default:
                ComputableLiveData.b(liveData);
                break;
        }
    }
}
