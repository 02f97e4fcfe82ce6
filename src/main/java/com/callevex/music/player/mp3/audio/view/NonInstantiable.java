/*
 * Its public constructor takes a Kotlin constructor marker and delegates to the private one.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonInstantiable {
    public NonInstantiable(DefaultConstructorMarker marker) {
        this();
    }

    private NonInstantiable() {}
}
