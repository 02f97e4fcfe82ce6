/*
 * Resolves a reflective handle to ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean)
 * once, when the class loads.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy reflectively; null where unavailable.
 */
public abstract class ExecutorCompat {
    public static final Method removeOnCancelMethod;

    static {
        // Stays null unless getMethod succeeds, so callers must null-check removeOnCancelMethod
        // before invoking it.
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        }
        catch (Throwable th) {
            // not available
        }
        removeOnCancelMethod = method;
    }

}
