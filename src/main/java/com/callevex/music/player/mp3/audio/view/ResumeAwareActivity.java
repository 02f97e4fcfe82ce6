package com.callevex.music.player.mp3.audio.view;

/**
 * Marks an activity on whose resume billing refreshes the purchases
 * (app.billing3.ActivityLifecycleTracker).
 */
public interface ResumeAwareActivity {
}
