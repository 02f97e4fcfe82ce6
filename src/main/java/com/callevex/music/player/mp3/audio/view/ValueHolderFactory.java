/*
 * ClassValue that gives each Class its own new ConcurrentMapHolder, computed on first lookup and
 * then cached for that class.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolderFactory extends ClassValue {
    @Override
    public final Object computeValue(Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new ConcurrentMapHolder();
    }
}
