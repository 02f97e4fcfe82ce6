/*
 * Receiver for start, stop and destroy lifecycle notifications.
 */
package com.callevex.music.player.mp3.audio.view;

public interface LifecycleCallbacks {
    void onDestroy();
    void onStart();
    void onStop();
}
