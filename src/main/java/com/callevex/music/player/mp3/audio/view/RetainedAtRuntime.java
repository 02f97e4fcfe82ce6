/*
 * Marker annotation kept at runtime, so reflection can read it; it also exposes a Companion
 * singleton constant.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAtRuntime {
    public static final RetainedAtRuntimeCompanion Companion = RetainedAtRuntimeCompanion.$$INSTANCE;
}
