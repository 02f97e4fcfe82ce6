/*
 * Exposes a static helper that returns the lifecycle of a lifecycle registry owner, holding no
 * state.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleUtils {

    public static Lifecycle getLifecycle(LifecycleRegistryOwner registry) {
        return registry.getLifecycle();
    }
}
