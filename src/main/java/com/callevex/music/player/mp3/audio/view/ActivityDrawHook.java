/*
 * Adds a draw listener to the decor view of each activity passed in, at most once per activity
 * instance, and adds none once installed is true; the weak-keyed set lets finished activities be
 * garbage-collected.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityDrawHook implements ActivityCallback {

    public final Set activities = Collections.newSetFromMap(new WeakHashMap());
    public volatile boolean installed;

    @Override
    public final void onActivityAttached(FragmentActivity activity) {
        if (this.installed) {
            return;
        }
        // add returns false for an activity already seen, so a repeat call adds no second
        // listener.
        if (!activities.add(activity)) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnDrawListener(
                new SwitchingDrawListener(0, this, decor));
    }
}
