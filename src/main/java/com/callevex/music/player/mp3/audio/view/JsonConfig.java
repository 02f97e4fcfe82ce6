/*
 * Holder with only constructors and an empty annotations method; the public marker constructor
 * delegates to the private one.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JsonConfig {

    public JsonConfig(DefaultConstructorMarker marker) {
        this();
    }

    private static void getJson$annotations() {
    }

    private JsonConfig() {
    }

}
