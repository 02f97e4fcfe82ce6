/*
 * Implements LifecycleHooks with empty onDestroy, onStart and onStop, so every hook does nothing.
 */
package com.callevex.music.player.mp3.audio.view;

public final class NoOpLifecycleObserver implements LifecycleHooks {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
